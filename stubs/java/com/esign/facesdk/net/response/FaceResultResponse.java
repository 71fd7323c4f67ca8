// Stand-in for the eSign face-verification SDK (not served): the outcome of a verification.
package com.esign.facesdk.net.response;

public class FaceResultResponse {
    private final boolean passed;
    private final String errCode;
    private final String msg;

    public FaceResultResponse(boolean passed, String errCode, String msg) {
        this.passed = passed;
        this.errCode = errCode;
        this.msg = msg;
    }

    public boolean getPassed() {
        return passed;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getMsg() {
        return msg;
    }
}
