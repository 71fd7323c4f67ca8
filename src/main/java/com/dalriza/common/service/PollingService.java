/*
 * Started service that, while it runs, posts a MessageEvent carrying POLLING to the default
 * EventBus every six seconds from a Timer thread. onCreate and onDestroy keep the static flag in
 * step with the service's life. Each start request rebuilds the timer in onStart, and onDestroy
 * stops it and sends a "com.destroy" broadcast.
 */
package com.dalriza.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dalriza.common.bean.MessageEvent;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class PollingService extends Service {
    //参数单位是毫秒
    private static final int DELAY= 6000;
    private static final int PERIOD = 6000;
    private Timer mTimer;
    private TimerTask mTimerTask;
    public static boolean   flag  =  false;

    public static final int POLLING = 1001;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // 每次开启服务都调用
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation passes the request on to onStart, which is where the timer is
        // built.
        return super.onStartCommand(intent, START_STICKY, startId);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        flag =  true;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Cancelling first keeps only one timer alive when start requests repeat; without it each
        // start would add another six-second poll.
        if (mTimer != null){//取消旧定时器
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent<>(POLLING));
            }
        };
        // The first post comes after DELAY (6000 ms), then one every PERIOD (6000 ms), posted from
        // the timer thread.
        mTimer.schedule(mTimerTask, DELAY, PERIOD);
    }

    @Override
    public void onDestroy() {
        flag = false;
        if (mTimer != null){//取消旧定时器
            mTimer.cancel();
        }
        sendBroadcast(new Intent("com.destroy"));
        super.onDestroy();
    }

}
