/*
 * Both callbacks default to doing nothing, so an implementation with no overrides compiles and
 * stays silent.
 */
package com.dalriza.common.interfaces

/** App-life listener created and kept by AppLifecycleHelper; override only what is needed. */
interface IAppLifeAutoListener : IAppLifeListener {
    override fun onAppCreate() {}
    override fun onAppShow() {}
}
