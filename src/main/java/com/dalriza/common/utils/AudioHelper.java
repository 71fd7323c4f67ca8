/*
 * Decides from the system's media stream volume alone.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.media.AudioManager;

/**
 * Whether order announcements can be heard.
 */
public class AudioHelper {

    /** True when the media volume is not muted. */
    public static boolean isNormalVolume(Context context) {
        // getSystemService can return null, and the answer is then false.
        AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Only STREAM_MUSIC is checked, so the ringer and notification volumes don't count.
        return manager != null && manager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0;
    }
}
