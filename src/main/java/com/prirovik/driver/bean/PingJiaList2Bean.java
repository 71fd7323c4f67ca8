/*
 * Evaluation response: an overall evaluateScore string plus a list of RecordsDTO entries. Every
 * level is static, read-only and has no setters.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class PingJiaList2Bean {
    private String evaluateScore;
    private List<RecordsDTO> records;

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    /**
     * Each record holds two int scores, content, evalName, occurTime and an int anonStatus code,
     * and keeps each of them exactly as received without interpreting it.
     */
    public static class RecordsDTO {
        private int anonStatus;
        private String content;
        private int deliveryScore;
        private String evalName;
        private String occurTime;
        private int serviceScore;
        private List<TagListDTO> tagList;

        public int getAnonStatus() {
            return anonStatus;
        }

        public String getContent() {
            return content;
        }

        public int getDeliveryScore() {
            return deliveryScore;
        }

        public String getEvalName() {
            return evalName;
        }

        public String getOccurTime() {
            return occurTime;
        }

        public int getServiceScore() {
            return serviceScore;
        }

        /**
         * Returns the stored tag list itself, or null when the record has no tags.
         */
        public List<TagListDTO> getTagList() {
            return tagList;
        }

        /**
         * Each tag is an object wrapping one content string, not a bare string as in
         * PingJiaListBean.
         */
        public static class TagListDTO {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
