/*
 * Holds the outcome of parsing a QR code: the code and its parsed parameter, a driver name, a
 * failure description and two int flags.
 */
package com.prirovik.driver.bean;

public class ParseQrCodeBean {

    /**
     * bindFlag and flag are plain ints whose values are not checked here. Both read 0 until set,
     * and a caller cannot tell that default from an explicit 0.
     */
    private int bindFlag;
    private String driverName;
    private String failDesc;
    private int flag;
    private String parseParam;
    private String qrCode;

    public int getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(int bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(String failDesc) {
        this.failDesc = failDesc;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getParseParam() {
        return parseParam;
    }

    public void setParseParam(String parseParam) {
        this.parseParam = parseParam;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}
