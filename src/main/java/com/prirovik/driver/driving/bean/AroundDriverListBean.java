/*
 * Read-only list response: a total kept as text and a list whose entries carry only a currentLola
 * string. With no setters or constructor arguments, a plain new instance holds null for both.
 */
package com.prirovik.driver.driving.bean;

import java.util.List;

public class AroundDriverListBean {
    private List<DataDTO> list;
    /**
     * The total is a separate string and is not derived from the list size.
     */
    private String total;

    public String getTotal() {
        return total;
    }

    public List<DataDTO> getList() {
        return list;
    }

    public static class DataDTO {
        private String currentLola;

        public String getCurrentLola() {
            return currentLola;
        }
    }
}
