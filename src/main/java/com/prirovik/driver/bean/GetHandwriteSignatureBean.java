/*
 * Holds one image string with accessors. The field is named handwriteSignatureImage, not
 * DriverBean's handwrittenSignatureImage, so copying by name between the two does not line up.
 */
package com.prirovik.driver.bean;

/**
 * 获取可复写签名地址
 */
public class GetHandwriteSignatureBean {
    private String handwriteSignatureImage;

    public String getHandwriteSignatureImage() {
        return handwriteSignatureImage;
    }

    public void setHandwriteSignatureImage(String handwriteSignatureImage) {
        this.handwriteSignatureImage = handwriteSignatureImage;
    }
}
