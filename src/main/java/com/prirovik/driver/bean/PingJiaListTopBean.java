/*
 * Holds the average evaluation score as a string, read-only.
 */
package com.prirovik.driver.bean;

public class PingJiaListTopBean {
    private String avgScore;

    public String getAvgScore() {
        return avgScore;
    }
}
