/*
 * Callback with two argument-free events, callBack and onShow, and Java implementers must supply
 * both.
 */
package com.dalriza.common.interfaces;

public interface IEmptyCallBack {
    void callBack();

    void onShow();
}
