/*
 * Holds a minimum and maximum quote as text; callers must parse both before comparing, and nothing
 * checks that the minimum is below the maximum.
 */
package com.prirovik.driver.bean;

public class QuoteRangBean {

    private String maxQuote;
    private String minQuote;

    public String getMaxQuote() {
        return maxQuote;
    }

    public void setMaxQuote(String maxQuote) {
        this.maxQuote = maxQuote;
    }

    public String getMinQuote() {
        return minQuote;
    }

    public void setMinQuote(String minQuote) {
        this.minQuote = minQuote;
    }

}
