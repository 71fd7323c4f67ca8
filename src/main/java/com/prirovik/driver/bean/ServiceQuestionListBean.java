/*
 * Serializable question and answer pair, both strings, read-only; unset ones read as null.
 */
package com.prirovik.driver.bean;

import java.io.Serializable;

public class ServiceQuestionListBean implements Serializable {
    private String answer;
    private String question;

    public String getAnswer() {
        return answer;
    }

    public String getQuestion() {
        return question;
    }
}
