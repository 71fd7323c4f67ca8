/*
 * One method with no parameters and no result, so any data it loads reaches callers only through
 * the implementation's side effects.
 */
package com.dalriza.common.interfaces

interface IGetData {
    fun getData()
}
