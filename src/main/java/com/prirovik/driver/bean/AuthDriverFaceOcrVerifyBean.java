/*
 * Carries one int counter with a getter and setter; the field is package-private, so code in the
 * same package can also reach it directly.
 */
package com.prirovik.driver.bean;

/**
 * 描述：人脸核身
 */
public class AuthDriverFaceOcrVerifyBean {

    int abnormalFaceOcrDayRemain;//异常接口当日剩余次数

    public int getAbnormalFaceOcrDayRemain() {
        return abnormalFaceOcrDayRemain;
    }

    public void setAbnormalFaceOcrDayRemain(int abnormalFaceOcrDayRemain) {
        this.abnormalFaceOcrDayRemain = abnormalFaceOcrDayRemain;
    }
}
