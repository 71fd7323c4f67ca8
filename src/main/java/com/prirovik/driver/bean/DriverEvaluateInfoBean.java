/*
 * Read-only evaluation: an int score, free-text content and a list of TagListDTO, where each tag
 * holds only its content string.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class DriverEvaluateInfoBean {
    private String content;
    private int score;
    private List<TagListDTO> tagList;

    public int getScore() {
        return score;
    }

    public List<TagListDTO> getTagList() {
        return tagList;
    }

    public String getContent() {
        return content;
    }

    public static class TagListDTO {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
