package com.prirovik.driver.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dalriza.common.utils.ToastUtil;

/**
 * Alipay payment through the aggregated-payment channel (channel 2): the server's order string is a
 * link that the Alipay app opens; the caller learns the result later by querying the payment
 * status.
 */
public class HuiPayUtils {
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean checkAliPayInstalled(Context context) {
        return MapUtil.isInstallApk(context, ALIPAY_PACKAGE);
    }

    public static void pay(Context context, String orderString) {
        if (orderString == null || orderString.isEmpty()) {
            ToastUtil.show("支付信息获取失败");
            return;
        }
        if (!checkAliPayInstalled(context)) {
            ToastUtil.show("请先安装支付宝");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(orderString));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("请先安装支付宝");
        }
    }
}
