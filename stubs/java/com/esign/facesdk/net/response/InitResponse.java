// Stand-in for the eSign face-verification SDK (not served): the outcome of init.
package com.esign.facesdk.net.response;

public class InitResponse {
    private final boolean success;
    private final String msg;

    public InitResponse(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
