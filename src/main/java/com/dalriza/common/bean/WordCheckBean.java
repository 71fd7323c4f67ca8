/*
 * Carries a word check result as a flag and a sensitive word string, starting as false and a
 * non-null string.
 */
package com.dalriza.common.bean;

public class WordCheckBean {
    boolean judgeOk = false;
    String sensitiveWord = "";

    public boolean isJudgeOk() {
        return judgeOk;
    }

    public void setJudgeOk(boolean judgeOk) {
        this.judgeOk = judgeOk;
    }

    public String getSensitiveWord() {
        return sensitiveWord;
    }

    public void setSensitiveWord(String sensitiveWord) {
        this.sensitiveWord = sensitiveWord;
    }
}
