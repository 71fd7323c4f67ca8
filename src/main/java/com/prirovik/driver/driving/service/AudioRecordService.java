/*
 * Static helpers start and stop the recording service, passing the order and waybill numbers as
 * intent extras.
 */
package com.prirovik.driver.driving.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Records the trip audio of the running order as a foreground service (the recording work is
 * MyAudioService's); start/stop are the calls of the Dj home screen.
 */
public class AudioRecordService extends MyAudioService {

    public static void start(Context context, String orderNo, String waybillNo) {
        Intent intent = new Intent(context, AudioRecordService.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("waybillNo", waybillNo);
        // Started as a foreground service, so from Android O on the service has to call
        // startForeground soon after starting, or the system stops it.
        ContextCompat.startForegroundService(context, intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, AudioRecordService.class));
    }
}
