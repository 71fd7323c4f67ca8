/*
 * Callback carrying an action code, a position and a string whose meaning depends on the caller.
 */
package com.example.mall.interfaces;

public interface OnNoticeListener {
    void setNoticeListener(int type, int position, String id);
}
