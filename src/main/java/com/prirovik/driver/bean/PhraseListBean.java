/*
 * Holds one review phrase: its id, a sort weight, a review type, the star range it matches and its
 * text, all stored and returned without checks.
 */
package com.prirovik.driver.bean;

/**
 * 自定义点评短语
 */
public class PhraseListBean {
    private int phraseId;//短语ID
    private int sort;//排序(越大，排序越靠前)
    private int evalType;//点评类型1-司机点评；2-客户点评
    /**
     * The setters accept any ints, so a range with starStart above starEnd, or an evalType outside
     * the listed codes, is stored as given.
     */
    private int starStart;//匹配星级-开始
    private int starEnd;//匹配星级-结束
    private String content;//短语内容

    public int getPhraseId() {
        return phraseId;
    }

    public void setPhraseId(int phraseId) {
        this.phraseId = phraseId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getEvalType() {
        return evalType;
    }

    public void setEvalType(int evalType) {
        this.evalType = evalType;
    }

    public int getStarStart() {
        return starStart;
    }

    public void setStarStart(int starStart) {
        this.starStart = starStart;
    }

    public int getStarEnd() {
        return starEnd;
    }

    public void setStarEnd(int starEnd) {
        this.starEnd = starEnd;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
