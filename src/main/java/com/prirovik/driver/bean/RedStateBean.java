/*
 * Holds one int state for feedback progress; being primitive, it reads 0 when never set.
 */
package com.prirovik.driver.bean;

public class RedStateBean {

    private int feedbackProgressRedState;

    public int getFeedbackProgressRedState() {
        return feedbackProgressRedState;
    }

    public void setFeedbackProgressRedState(int feedbackProgressRedState) {
        this.feedbackProgressRedState = feedbackProgressRedState;
    }
}
