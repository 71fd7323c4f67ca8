/*
 * Holds two information-fee ratios as doubles: the current one, and one named for the
 * paid-annual-fee case. Both read 0.0 until set.
 */
package com.prirovik.driver.bean;

public class InformationFeeRatioBean {
    /**
     * These are binary doubles, so values such as 0.1 are not exact. Use a tolerance when
     * comparing them and explicit formatting when showing them.
     */
    private double currentInformationFeeRatio;
    private double informationFeeRatioPaidAnnualFee;

    public double getCurrentInformationFeeRatio() {
        return currentInformationFeeRatio;
    }

    public void setCurrentInformationFeeRatio(double currentInformationFeeRatio) {
        this.currentInformationFeeRatio = currentInformationFeeRatio;
    }

    public double getInformationFeeRatioPaidAnnualFee() {
        return informationFeeRatioPaidAnnualFee;
    }

    public void setInformationFeeRatioPaidAnnualFee(double informationFeeRatioPaidAnnualFee) {
        this.informationFeeRatioPaidAnnualFee = informationFeeRatioPaidAnnualFee;
    }
}
