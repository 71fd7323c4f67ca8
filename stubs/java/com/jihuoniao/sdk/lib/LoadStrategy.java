// Stand-in for the JHN ad SDK lib (not served): how a loader runs its models.
package com.jihuoniao.sdk.lib;

public class LoadStrategy {
    private int strategyType;
    private int runLength;
    private int adType;

    public int getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    /** How many models load at the same time. */
    public int getRunLength() {
        return runLength;
    }

    public void setRunLength(int runLength) {
        this.runLength = runLength;
    }

    public int getAdType() {
        return adType;
    }
}
