/*
 * Holds the refund form's choices, each TypeBean pairing an id with a display title, and keeps
 * refund_money as the text sent.
 */
package com.example.mall.bean;

import java.util.List;

/** Refund form data (/api/mallOrder/refundInfo/{id}): the refund types offered and the amount. */
public class TuiKuanBean {
    private List<TypeBean> type;
    private String refund_money;

    public List<TypeBean> getType() {
        return type;
    }

    public String getRefund_money() {
        return refund_money;
    }

    /**
     * One refund choice: title is its label and id identifies it.
     */
    public static class TypeBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
