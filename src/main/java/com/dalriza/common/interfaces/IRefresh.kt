/*
 * One parameterless refresh with no result, and each implementer decides what is reloaded.
 */
package com.dalriza.common.interfaces

interface IRefresh {
    fun refresh()
}
