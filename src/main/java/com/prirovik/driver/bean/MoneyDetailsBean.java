/*
 * Container for two nested read-only types. DateSummaryRespList groups one date's income and
 * expense with a list of RecordList entries, and each RecordList is one money record. The outer
 * class has no fields and serves only as a namespace.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class MoneyDetailsBean {

    public static class DateSummaryRespList {
        private String dateTitle;
        private String expense;
        private String income;
        private List<RecordList> recordList;

        public String getDateTitle() {
            return dateTitle;
        }

        public String getExpense() {
            return expense;
        }

        public String getIncome() {
            return income;
        }

        public List<RecordList> getRecordList() {
            return recordList;
        }
    }

    public static class RecordList {
        private String icon;
        private String id;
        private String money;
        private String name;
        /**
         * revenueExpenditure is stored per record next to money and time. All three are strings
         * that callers must parse themselves.
         */
        private String revenueExpenditure;
        private String time;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getRevenueExpenditure() {
            return revenueExpenditure;
        }

        public String getTime() {
            return time;
        }
    }
}
