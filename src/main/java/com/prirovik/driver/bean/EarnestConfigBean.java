/*
 * Configuration for the driver earnest-money feature. Day counts, the feature switch, the default
 * refund option, the auto-pick switch and the auto-pick duration are ints, while the money limits
 * are strings. Every value is stored on its own, and nothing here relates the minimum to the
 * refund limits or checks the switches against the other settings.
 */
package com.prirovik.driver.bean;

public class EarnestConfigBean {
    /**
     * Both day counts are plain ints with no unit conversion, and each reads 0 if never set.
     */
    private int driverEarnestApplyRefundDays;//司机定金提现允许申请天数
    private int driverEarnestAutoRefundDays;//司机定金自动提现天数
    /**
     * All money amounts are strings. Comparing them, for example a requested refund against
     * driverEarnestRefundMax, means parsing them first outside this class.
     */
    private String driverEarnestMin;//司机缴纳定金最小金额
    private String driverEarnestNoRefundMax;//司机可不退定金的金额上限
    /**
     * The switch-like settings here are ints rather than booleans, so which values count as on,
     * off or a given option is not enforced by this class.
     */
    private int driverEarnestOrderAutoPick;//司机定金不足自动抢单开关
    private int driverEarnestRefundDefault;//司机定金提现默认选项
    private String driverEarnestRefundMax;//司机定金提现限额
    private int driverEarnestSwitch;//司机定金功能开关
    /**
     * The value is in seconds according to its comment. Convert it before passing it to a timer
     * that takes milliseconds: 30 becomes 30000.
     */
    private int earnestAutoPickCancelSeconds;//定金自动抢单抢单时长，单位秒
    public int getDriverEarnestApplyRefundDays() {
        return driverEarnestApplyRefundDays;
    }

    public void setDriverEarnestApplyRefundDays(int driverEarnestApplyRefundDays) {
        this.driverEarnestApplyRefundDays = driverEarnestApplyRefundDays;
    }

    public int getDriverEarnestAutoRefundDays() {
        return driverEarnestAutoRefundDays;
    }

    public void setDriverEarnestAutoRefundDays(int driverEarnestAutoRefundDays) {
        this.driverEarnestAutoRefundDays = driverEarnestAutoRefundDays;
    }

    public String getDriverEarnestMin() {
        return driverEarnestMin;
    }

    public void setDriverEarnestMin(String driverEarnestMin) {
        this.driverEarnestMin = driverEarnestMin;
    }

    public String getDriverEarnestNoRefundMax() {
        return driverEarnestNoRefundMax;
    }

    public void setDriverEarnestNoRefundMax(String driverEarnestNoRefundMax) {
        this.driverEarnestNoRefundMax = driverEarnestNoRefundMax;
    }

    public int getDriverEarnestOrderAutoPick() {
        return driverEarnestOrderAutoPick;
    }

    public void setDriverEarnestOrderAutoPick(int driverEarnestOrderAutoPick) {
        this.driverEarnestOrderAutoPick = driverEarnestOrderAutoPick;
    }

    public int getDriverEarnestRefundDefault() {
        return driverEarnestRefundDefault;
    }

    public void setDriverEarnestRefundDefault(int driverEarnestRefundDefault) {
        this.driverEarnestRefundDefault = driverEarnestRefundDefault;
    }

    public String getDriverEarnestRefundMax() {
        return driverEarnestRefundMax;
    }

    public void setDriverEarnestRefundMax(String driverEarnestRefundMax) {
        this.driverEarnestRefundMax = driverEarnestRefundMax;
    }

    public int getDriverEarnestSwitch() {
        return driverEarnestSwitch;
    }

    public void setDriverEarnestSwitch(int driverEarnestSwitch) {
        this.driverEarnestSwitch = driverEarnestSwitch;
    }

    public int getEarnestAutoPickCancelSeconds() {
        return earnestAutoPickCancelSeconds;
    }

    public void setEarnestAutoPickCancelSeconds(int earnestAutoPickCancelSeconds) {
        this.earnestAutoPickCancelSeconds = earnestAutoPickCancelSeconds;
    }
}
