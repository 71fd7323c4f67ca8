/*
 * Keeps one process-wide list of permission tracks and asks each track to check and upload its
 * grant state when the app is created or shown. Tracks join the list in two ways: collectTrack,
 * which the nested class calls for the location and notification tracks when it is constructed, or
 * getPermissionTrack, which creates and adds a track of the requested class on first lookup. The
 * list is the only state, and every entry point reads it or appends to it.
 */
package com.dalriza.common.helper

import com.dalriza.common.implement.LocationPermissionTrack
import com.dalriza.common.implement.NotificationPermissionTrack
import com.dalriza.common.interfaces.IAppLifeListener
import com.dalriza.common.interfaces.IPermissionTrack
import com.flyjingfish.android_aop_annotation.Conversions
import dev.utils.common.ReflectUtils
import kotlin.jvm.JvmStatic

object PermissionTrackHelper : IAppLifeListener {

    /**
     * collectTrack does not skip duplicates, so a class added twice has judgeAndUpload run on both
     * instances.
     */
    private val permissionTrackList = ArrayList<IPermissionTrack>()

    @JvmStatic
    fun collectTrack(bean: IPermissionTrack) {
        permissionTrackList += bean
    }

    // Registers the built-in permission tracks; a missing class is reported instead of thrown
    init {
        try {
            Conversions.collectObject(Inneref555e33b3b663755662fea92e047e86_e2d45d57c7e2941b65c6ccd64af4223e())
        } catch (e: NoClassDefFoundError) {
            Conversions.collectThrowable(e)
        }
    }

    class Inneref555e33b3b663755662fea92e047e86_e2d45d57c7e2941b65c6ccd64af4223e {
        init {
            try {
                collectTrack(LocationPermissionTrack())
            } catch (e: IllegalAccessError) {
                e.printStackTrace()
            }
            try {
                collectTrack(NotificationPermissionTrack())
            } catch (e: IllegalAccessError) {
                e.printStackTrace()
            }
        }
    }

    fun getPermissionTrack(clazz: Class<out IPermissionTrack>): IPermissionTrack {
        // Matches on the exact runtime class, so a subclass instance does not satisfy a lookup for
        // its parent class.
        var track = permissionTrackList.find { it.javaClass == clazz }

        if (track == null) {
            // The reflection path needs clazz to have a no-argument constructor; the new instance
            // is stored so later lookups return the same object.
            track = ReflectUtils.reflect(clazz).newInstance().get<IPermissionTrack>()
            permissionTrackList += track!!
        }
        return track
    }

    fun judgeAndUpload() {
        permissionTrackList.forEach {
            it.judgeAndUpload()
        }
    }

    override fun onAppShow() {
        judgeAndUpload()
    }

    override fun onAppCreate() {
        // Creation is treated as a first show, so the check also runs once at startup.
        onAppShow()
    }
}
