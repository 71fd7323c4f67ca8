/*
 * Push payload whose only field is an ExtraBean carrying gopage, orderno, status and type as
 * strings. getExtra returns null when the extra part was never set.
 */
package com.prirovik.driver.bean;

public class PushBean {
    private ExtraBean extra;

    public ExtraBean getExtra() {
        return extra;
    }

    public static class ExtraBean {
        private String gopage;
        private String orderno;
        private String status;
        private String type;

        public String getGopage() {
            return gopage;
        }

        public String getOrderno() {
            return orderno;
        }

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
