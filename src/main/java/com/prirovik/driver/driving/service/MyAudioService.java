/*
 * Foreground service that starts order audio recording through the DjAudioOpenApi singleton and
 * stops it when the service is destroyed. onCreate creates the notification channel where needed
 * and enters the foreground. Each onStartCommand reads orderNo and waybillNo from the intent and
 * opens recording only while the singleton reports that it is not yet started. onDestroy
 * interrupts the background thread and closes the recording.
 */
package com.prirovik.driver.driving.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.prirovik.driver.R;
import com.prirovik.driver.utils.DjAudioOpenApi;

public class MyAudioService extends Service {
    /**
     * This value is the notification channel id, and getNotification attaches the notification to
     * that same channel.
     */
    private String notificationId = "10086";
    private String notificationName = "MyAudioService";
    String orderNo = "";
    String waybillNo = "";
    private NotificationManager notificationManager;

    boolean isStart=false;

    private Thread idleThread;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above a notification must belong to an existing channel, so the
            // channel is created before startForeground posts it.
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        startForeground(1, getNotification());
    }

    /**
     * Builds the ongoing notification that startForeground shows while the service records.
     */
    private Notification getNotification() {
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(R.mipmap.ic_launcher_notice)
                .setContentTitle("车拖车司机")
                .setContentText("车拖车司机正在录音中");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Background thread that idles forever while the service runs
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });

        // Only the first start keeps and starts a thread; on later calls the new thread object is
        // discarded without running.
        if (idleThread == null) {
            idleThread = thread;
            thread.start();
        }

        // isStart is read from the shared singleton, not kept locally, so recording already open
        // elsewhere prevents a second open.
        isStart= DjAudioOpenApi.getInstance().isStartFlog();

        // intent can be null when the system recreates the service, and then nothing is opened.
        if(!isStart&&intent!=null){

            // If an extra is missing, the value from an earlier start command is kept.
            if (intent.hasExtra("orderNo")) {
                orderNo = intent.getStringExtra("orderNo");
            }

            if (intent.hasExtra("waybillNo")) {
                waybillNo = intent.getStringExtra("waybillNo");
            }

            // Recording opens only with a non-empty waybillNo; orderNo may still be empty.
            if (!TextUtils.isEmpty(waybillNo)) {
                DjAudioOpenApi.getInstance().openOrderAudio(orderNo, waybillNo);
            }
            isStart= DjAudioOpenApi.getInstance().isStartFlog();
        }


        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        isStart=false;
        if (idleThread != null) {
            // The interrupt makes the sleeping loop catch InterruptedException and return, ending
            // the thread.
            idleThread.interrupt();
            idleThread = null;
        }
        DjAudioOpenApi.getInstance().closeOrderAudio();

        super.onDestroy();
    }
}
