package com.prirovik.driver.bean;

public class LocationConfigBean {
    private int reportLocationInterval;

    public int getReportLocationInterval() {
        return reportLocationInterval;
    }

    public void setReportLocationInterval(int reportLocationInterval) {
        this.reportLocationInterval = reportLocationInterval;
    }
}
