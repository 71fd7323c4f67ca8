/*
 * Shared constants: string keys used with SpUtil (APP_CONFIG holds the saved config JSON,
 * APP_isBackground the background flag) and integer codes for actions such as face check, login
 * expiry, invoices and order errors.
 */
package com.dalriza.common.utils;

public class CommonConst {
    public static final String KEY_NOT_FIRST ="KEY_START_FIRST";
    public static final String KEY_NOT_FIRST_MAIN ="KEY_NOT_FIRST_MAIN";
    public static final String KEY_XINXI_PAY ="KEY_XINXI_PAY";
    public static final String PICK_AUTO ="PICK_AUTO";


    public static final String APP_CONFIG ="APP_CONFIG";
    public static final String APP_isBackground ="isBackground";
    public static final int ACTION_CHECK_FACE=10003;//实名认证
    public static final int ACTION_LOGIN_EXPIRED=65462;//登录过期

    public static final int NewInvoice=4002;//新发票处理

    public static final int ACTION_Order_error=10355;//订单错误


    public static final String CITY = "city" ;


}
