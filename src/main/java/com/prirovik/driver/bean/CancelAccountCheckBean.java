/*
 * Holds the result of an account-cancellation check: an overall type plus a list of summary
 * entries. Each entry carries data, tip, warning and type text, a link flag and optional extra
 * order data. The entry DTO is static and can be built alone, but its ExtData is a non-static
 * inner class, so plain Java code needs a DTO instance to create one.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class CancelAccountCheckBean {

    private String type;
    private List<UserDataSummaryListDTO> userDataSummaryList;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<UserDataSummaryListDTO> getUserDataSummaryList() {
        return userDataSummaryList;
    }

    public void setUserDataSummaryList(List<UserDataSummaryListDTO> userDataSummaryList) {
        this.userDataSummaryList = userDataSummaryList;
    }

    public static class UserDataSummaryListDTO {

        private String data;
        private String tip;
        private String type;
        private String warning;
        private String ptype;
        /**
         * Package-private and null until set, so reading its order number needs a null check
         * first.
         */
        ExtData extData;
        /**
         * An int flag that reads 0 when absent.
         */
        private int toLink;

        public int getToLink() {
            return toLink;
        }

        public void setToLink(int toLink) {
            this.toLink = toLink;
        }

        public ExtData getExtData() {
            return extData;
        }

        public void setExtData(ExtData extData) {
            this.extData = extData;
        }

        /**
         * The accessors spell the property PType while the field is named ptype. Tools that map by
         * accessor name see PType, and tools that map by field see ptype.
         */
        public String getPType() {
            return ptype;
        }

        public void setPType(String ptype) {
            this.ptype = ptype;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getWarning() {
            return warning;
        }

        public void setWarning(String warning) {
            this.warning = warning;
        }

        public class ExtData {

            private String orderNo;
            /**
             * valet and ctc are int flags with no checked range, and both read 0 when absent.
             */
            private int valet;
            private int ctc;

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getCtc() {
                return ctc;
            }

            public void setCtc(int ctc) {
                this.ctc = ctc;
            }

            public int getValet() {
                return valet;
            }

            public void setValet(int valet) {
                this.valet = valet;
            }
        }
    }
}
