/*
 * Wraps one page's rows; infos is null when nothing filled it.
 */
package com.dalriza.common.bean;

import java.util.List;

/**
 * One page of a paged info list.
 */
public class ListBean<T> {

    private List<T> infos;

    public List<T> getInfos() {
        return infos;
    }
}
