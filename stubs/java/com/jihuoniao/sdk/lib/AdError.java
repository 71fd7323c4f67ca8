// Stand-in for the JHN ad SDK lib (not served): an error code with its message.
package com.jihuoniao.sdk.lib;

public class AdError {
    private final int code;
    private final String msg;

    public AdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "AdError[" + code + " - " + msg + "]";
    }
}
