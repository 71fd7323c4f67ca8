package com.prirovik.driver.driving.bean;

import java.util.List;

/**
 * Read-only count of nearby orders: a total as text and a list whose entries carry only an
 * originLola string. The total is stored separately, not derived from the list size.
 */
public class NearByOrderCountBean {
    private List<ListDTO> list;
    private String total;

    public String getTotal() {
        return total;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String originLola;

        public String getOriginLola() {
            return originLola;
        }
    }
}
