/*
 * Counts started activities to tell when the app comes to the foreground. Each step of the count
 * from 0 to 1 calls onAppShow on every listener, and init calls onAppCreate once. The list holds
 * the entries added at start-up and the instances getAutoListener creates on demand. Both events
 * iterate over a copy, so a listener added meanwhile does not disturb the loop.
 */
package com.dalriza.common.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalriza.common.interfaces.IAppLifeAutoListener
import com.dalriza.common.interfaces.IAppLifeListener
import com.prirovik.driver.helper.DJUploadAudioHelper

/**
 * Tells the app-life listeners when the app is created (init, from Application.onCreate) and each
 * time it comes back to the foreground. IAppLifeAutoListener implementations are kept here as one
 * instance each (getAutoListener).
 */
object AppLifecycleHelper {
    private val listeners = ArrayList<IAppLifeListener>()
    private var started = 0

    init {
        // the listeners the app declares (gathered by AndroidAOP in the original build)
        listeners += PermissionTrackHelper
        listeners += DJUploadAudioHelper()
    }

    @JvmStatic
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Only the first start after all activities stopped counts; a new activity starts
                // before the old one stops, so switching screens keeps the count above zero.
                if (started++ == 0) listeners.toList().forEach { it.onAppShow() }
            }

            override fun onActivityStopped(activity: Activity) {
                started--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // onAppCreate runs after the callbacks are registered, on the thread that calls init.
        listeners.toList().forEach { it.onAppCreate() }
    }

    /** The kept instance of [clazz], created on first use. */
    @Synchronized
    fun getAutoListener(clazz: Class<out IAppLifeAutoListener>): IAppLifeAutoListener =
        listeners.find { it.javaClass == clazz } as? IAppLifeAutoListener
            ?: clazz.getDeclaredConstructor().newInstance().also { listeners += it }
}
