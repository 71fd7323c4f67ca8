/*
 * Two callbacks, onAppCreate and onAppShow, with no defaults. IAppLifeAutoListener gives them
 * empty bodies.
 */
package com.dalriza.common.interfaces

interface IAppLifeListener {
    fun onAppCreate()
    fun onAppShow()
}
