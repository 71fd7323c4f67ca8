/*
 * Wraps the Tencent location SDK in a process-wide singleton. The constructor builds one location
 * request from the given interval. requestLocationUpdates registers the single listener field with
 * the SDK manager, and that listener passes each fix and status change to whatever CallBack is set
 * at that moment. removeUpdates unregisters the same listener, so starting and stopping must
 * happen on one instance. The stored context must be an Activity, because requesting updates casts
 * it and checks that it is still alive.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;

import com.hjq.permissions.XXPermissions;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

/**
 * 描述:腾讯地图定位
 */
public class LocationManagerUtil {

    /**
     * Created lazily by getInstance, with a second null check inside the class lock so that
     * concurrent first calls build only one instance.
     */
    private static LocationManagerUtil sInstance;

    TencentLocationRequest request;
    TencentLocationManager mLocationManager;
    Context mContext;

    /**
     * Only the first call builds the instance. Later calls return it with their context, and
     * ignore their interval and callback.
     */
    public static LocationManagerUtil getInstance(Context context, int time, CallBack callBack) {
        if (sInstance == null) {
            synchronized (LocationManagerUtil.class) {
                if (sInstance == null) {
                    sInstance = new LocationManagerUtil(context, time, callBack);
                }
            }
        } else if (context != null) {
            // Only the context is swapped here; mLocationManager is not rebuilt, so it stays the
            // one obtained with the first context.
            sInstance.mContext = context;
        }
        return sInstance;
    }

    String[] permissions = new String[]{
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    CallBack mCallBack;

    public LocationManagerUtil(Context context, int time, CallBack callBack) {
        mContext = context;
        mCallBack = callBack;
        mLocationManager =
                TencentLocationManager.getInstance(context);
        request = TencentLocationRequest.create();
        // 定位间隔，单位秒
        request.setInterval(time * 1000);
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        request.setAllowDirection(true);
        // 设置室内外判断模式
        request.setIndoorLocationMode(true);
        // 设置定位模式 / GPS优先: TencentLocationSdk 7.2.8 has no setLocMode/setGpsFirst(TimeOut);
        // GPS is allowed through setAllowGPS(true) above.
    }

    public void requestLocationUpdates() {
        if (mContext == null) {
            return;
        }
        // Any Context that is not an Activity makes this cast throw.
        Activity activity = (Activity) mContext;
        // Activity已经销毁，就不要再请求定位了
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // If either permission is missing, the method returns without registering or notifying;
        // this class never asks for permissions.
        if (XXPermissions.isGranted(mContext, permissions)) {
            mLocationManager.requestLocationUpdates(request, tencentLocationListener);
            if (mCallBack != null) {
                mCallBack.onStartLocation();
            }
        }
    }

    /**
     * 取消定位
     */
    public void removeUpdates() {
        if (mLocationManager != null) {
            // The same listener object that requestLocationUpdates registered is removed, which
            // ends all forwarding to mCallBack.
            mLocationManager.removeUpdates(tencentLocationListener);
        }
    }

    public CallBack getCallBack() {
        return mCallBack;
    }

    public void setCallBack(CallBack callBack) {
        // The listener reads mCallBack on every event, so a new callback takes effect without
        // registering again; null silences forwarding.
        mCallBack = callBack;
    }

    /**
     * 定位回调监听，监听位置信息变化和位置信息状态变化
     */
    TencentLocationListener tencentLocationListener = new TencentLocationListener() {
        @Override
        public void onLocationChanged(TencentLocation locationResult, int errorCode, String reason) {
            if (mCallBack != null) {
                mCallBack.onLocationChanged(locationResult, errorCode, reason);
            }
        }

        @Override
        public void onStatusUpdate(String s, int status, String s1) {
            if (mCallBack != null) {
                mCallBack.onStatusUpdate(s, status, s1);
            }
        }
    };


    public interface CallBack {

        void onStartLocation();


        void onLocationChanged(TencentLocation locationResult, int errorCode, String reason);


        void onStatusUpdate(String s, int status, String s1);


        /**
         * Nothing in this class calls onDenied.
         */
        void onDenied(List<String> permissions, boolean never);

    }


}
