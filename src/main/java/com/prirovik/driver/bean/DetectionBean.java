/*
 * Mutable group of check results for one list section: a type, a CheckBean list, a fold flag, an
 * int statusVisible, an int ycNum count and a DetectionChildAdapter. Every field has a setter, and
 * the no-arg constructor leaves them all empty, so callers must set the list and the adapter
 * before reading them.
 */
package com.prirovik.driver.bean;

import com.prirovik.driver.adapter.DetectionChildAdapter;

import java.util.List;

public class DetectionBean {
    /**
     * Each bean holds its own adapter reference, so setting a new one replaces it for this group
     * only.
     */
    private DetectionChildAdapter adapter;
    private List<CheckBean> checkList;
    private boolean fold;
    private int statusVisible;
    private String type;
    private int ycNum;

    public DetectionBean() {
    }

    public DetectionChildAdapter getAdapter() {
        return adapter;
    }

    public List<CheckBean> getCheckList() {
        return checkList;
    }

    public int getYcNum() {
        return ycNum;
    }

    public int getStatusVisible() {
        return statusVisible;
    }

    public boolean isFold() {
        return fold;
    }

    public String getType() {
        return type;
    }

    public void setStatusVisible(int statusVisible) {
        this.statusVisible = statusVisible;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setCheckList(List<CheckBean> checkList) {
        this.checkList = checkList;
    }

    public void setYcNum(int ycNum) {
        this.ycNum = ycNum;
    }

    public void setAdapter(DetectionChildAdapter adapter) {
        this.adapter = adapter;
    }
}
