/*
 * Describes one rating tag: its text, whether it counts as positive or negative, a sort key, the
 * star range it applies to, an ID and a selected flag. All fields use plain accessors with no
 * validation, so the star range and rating type are stored exactly as given.
 */
package com.prirovik.driver.bean;

public class TagListBean {
    private String content;// 标签内容
    private int evalType;// 评价类型 1代表好评 2代表差评评
    private int sort;// 排序值  数字越小，排名越往前
    private int starEnd;// 打星评价语结束星数 " 0表示全部星评价
    private int starStart; // 打星评价语开始星数 0表示全部星评价
    private int tagId;// 标签ID
    /**
     * This starts false and changes only through setSelected. Its isSelected/setSelected pair
     * follows the boolean bean pattern, exposing it as the property "selected".
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getEvalType() {
        return evalType;
    }

    public void setEvalType(int evalType) {
        this.evalType = evalType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStarEnd() {
        return starEnd;
    }

    public void setStarEnd(int starEnd) {
        this.starEnd = starEnd;
    }

    public int getStarStart() {
        return starStart;
    }

    public void setStarStart(int starStart) {
        this.starStart = starStart;
    }

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }
}
