// Stand-in for JPush (not served): the app's receiver base. It turns the stand-in's broadcasts
// (see JPushInterface) into the callbacks below; every callback does nothing by default.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashSet;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /**
     * Only tag, alias, notification-arrived and notification-opened broadcasts are dispatched.
     * onRegister, onConnected, onMessage and the other callbacks are never called here, and every
     * tag or alias result carries error code 0, unlike JPush, which reports failures with nonzero
     * codes.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String op = intent.getStringExtra(JPushInterface.EXTRA_OP);
        if (JPushInterface.OP_TAG.equals(op) || JPushInterface.OP_ALIAS.equals(op)) {
            ArrayList<String> tags = intent.getStringArrayListExtra(JPushInterface.EXTRA_TAGS);
            JPushMessage message = new JPushMessage(intent.getIntExtra(JPushInterface.EXTRA_SEQUENCE, 0), 0,
                    intent.getStringExtra(JPushInterface.EXTRA_ALIAS), tags == null ? null : new HashSet<>(tags));
            if (JPushInterface.OP_TAG.equals(op)) {
                onTagOperatorResult(context, message);
            } else {
                onAliasOperatorResult(context, message);
            }
        } else if (JPushInterface.OP_NOTIFY_ARRIVED.equals(op) || JPushInterface.OP_NOTIFY_OPENED.equals(op)) {
            NotificationMessage message = new NotificationMessage();
            message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRAS);
            if (JPushInterface.OP_NOTIFY_ARRIVED.equals(op)) {
                onNotifyMessageArrived(context, message);
            } else {
                onNotifyMessageOpened(context, message);
            }
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onConnected(Context context, boolean isConnected) {
    }

    public void onCommandResult(Context context, CmdMessage cmdMessage) {
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
    }
}
