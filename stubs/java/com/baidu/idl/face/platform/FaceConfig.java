// Stand-in for the Baidu face-liveness SDK (not served): detection and liveness settings.
package com.baidu.idl.face.platform;

import java.util.ArrayList;
import java.util.List;

public class FaceConfig {
    /**
     * These values are only held, and no detection runs, so no threshold here changes any result,
     * unlike the Baidu SDK, which applies them to camera frames.
     */
    private float blurnessValue, brightnessValue, notFaceValue, occlusionValue;
    private boolean checkFaceQuality, livenessRandom, sound;
    private int cropFaceValue, faceDecodeNumberOfThreads, headPitchValue, headRollValue, headYawValue, minFaceSize;
    private List<LivenessTypeEnum> livenessTypeList = new ArrayList<>();

    public void setBlurnessValue(float blurnessValue) {
        this.blurnessValue = blurnessValue;
    }

    public void setBrightnessValue(float brightnessValue) {
        this.brightnessValue = brightnessValue;
    }

    public void setCheckFaceQuality(boolean checkFaceQuality) {
        this.checkFaceQuality = checkFaceQuality;
    }

    public void setCropFaceValue(int cropFaceValue) {
        this.cropFaceValue = cropFaceValue;
    }

    public void setFaceDecodeNumberOfThreads(int threads) {
        this.faceDecodeNumberOfThreads = threads;
    }

    public void setHeadPitchValue(int headPitchValue) {
        this.headPitchValue = headPitchValue;
    }

    public void setHeadRollValue(int headRollValue) {
        this.headRollValue = headRollValue;
    }

    public void setHeadYawValue(int headYawValue) {
        this.headYawValue = headYawValue;
    }

    public void setLivenessRandom(boolean livenessRandom) {
        this.livenessRandom = livenessRandom;
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
        this.livenessTypeList = livenessTypeList;
    }

    public void setMinFaceSize(int minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setNotFaceValue(float notFaceValue) {
        this.notFaceValue = notFaceValue;
    }

    public void setOcclusionValue(float occlusionValue) {
        this.occlusionValue = occlusionValue;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }
}
