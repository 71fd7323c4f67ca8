/*
 * Singleton holding configuration values for a location reporting library, with waybill operations
 * that take ShippingNoteInfo arrays. stopLastPickOrder builds one such entry from an order and
 * passes it to stop.
 */
package com.prirovik.driver.utils;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.prirovik.driver.bean.OrderBean;

public class LocationOpenApiUtil {


    final String appId = "YOUR_APP_ID";
    final String appSecurity = "YOUR_APP_SECURITY";
    final String enterpriseSenderCode = "YOUR_ENTERPRISE_SENDER_CODE";
    final String environment = "debug";

    private LocationOpenApiUtil() {

    }
    private static LocationOpenApiUtil sInstance = null;

    public static LocationOpenApiUtil getInstance() {
        if (sInstance == null) {
            synchronized (LocationOpenApiUtil.class) {
                if (sInstance == null) {
                    sInstance = new LocationOpenApiUtil();
                }
            }
        }
        return sInstance;
    }

    private String getEnvironment() {
        return "release";
    }

    public void setLog(String log) {
        Log.i("LocationOpenApi", log);
    }

    public void initApp(Application application) {

    }

    public void auth(Context context, OnResultListener onResultListener) {
    }

    //添加运单
    public void send(Context context, String userPhone, String tel, String bloc, ShippingNoteInfo[] shippingNoteInfo) {
    }

    //重新开始
    public void restart(Context context, String userPhone, String tel, String bloc, ShippingNoteInfo[] shippingNoteInfo) {

    }

    //开始
    public void start(Context context, String userPhone, String tel, String bloc, ShippingNoteInfo[] shippingNoteInfo) {
    }

    //暂停
    public void pause(Context context, String userPhone, String tel, String bloc, ShippingNoteInfo[] shippingNoteInfo) {

    }

    //停止
    public void stop(Context context, String userPhone, String tel, String bloc, ShippingNoteInfo[] shippingNoteInfo) {

    }

    //停止该订单的运单（运单号同 OrderDetailActivity：C + 订单号第5位起）
    public void stopLastPickOrder(Context context, OrderBean orderBean) {
        ShippingNoteInfo info = new ShippingNoteInfo();
        // The note number is "C" followed by the order number from index 5 on; for example,
        // ABCDE123 gives C123. An order number shorter than 5 characters makes substring throw
        // StringIndexOutOfBoundsException.
        info.setShippingNoteNumber("C" + orderBean.getOrderno().substring(5));
        info.setSerialNumber("0000");
        // The serial number is fixed at "0000", phone and tel are passed empty, and the order's
        // remark goes in as bloc.
        stop(context, "", "", orderBean.getRemark(), new ShippingNoteInfo[]{info});
    }
}
