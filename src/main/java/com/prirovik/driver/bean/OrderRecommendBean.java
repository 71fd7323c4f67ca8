/*
 * Groups three lists of OrderBean: list, pickList and recommondList. Each getter returns the
 * stored list itself, or null when that list was never set.
 */
package com.prirovik.driver.bean;

import java.util.List;

public class OrderRecommendBean {
    private List<OrderBean> list;
    private List<OrderBean> pickList;
    private List<OrderBean> recommondList;

    public List<OrderBean> getList() {
        return list;
    }

    public List<OrderBean> getRecommondList() {
        return recommondList;
    }

    public List<OrderBean> getPickList() {
        return pickList;
    }
}
