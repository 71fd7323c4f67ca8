/*
 * Evaluation entry holding an anonym code, phone, ctime, content, a list of tag strings and a list
 * of CommentsBean score lines. None of the outer fields has a setter.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class PingJiaListBean {
    private int anonym;
    private List<CommentsBean> comments;
    private String content;
    private String ctime;
    private String phone;
    private List<String> tags;

    public int getAnonym() {
        return anonym;
    }

    public String getPhone() {
        return phone;
    }

    public String getCtime() {
        return ctime;
    }

    public String getContent() {
        return content;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<String> getTags() {
        return tags;
    }

    /**
     * Pairs a title with a float score, and the constructor fixes both; the float type allows
     * fractional scores such as 4.5.
     */
    public static class CommentsBean {
        private float score;
        private String title;

        public CommentsBean(String title, float score) {
            this.title = title;
            this.score = score;
        }

        public float getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }
    }
}
