package com.prirovik.driver.driving.bean;

import java.util.List;

/**
 * Read-only wrapper around a list of DjOrderBean orders. The list is null until filled.
 */
public class HotOrderListBean {
    private List<DjOrderBean> list;

    public List<DjOrderBean> getList() {
        return list;
    }
}
