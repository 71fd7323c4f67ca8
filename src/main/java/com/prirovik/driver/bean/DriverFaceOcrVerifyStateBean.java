/*
 * Wraps one package-private int, state, which reads 0 until setState is called.
 */
package com.prirovik.driver.bean;

/**
 * 用于保存司机人脸校验状态bean类
 */

public class DriverFaceOcrVerifyStateBean {
    int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
