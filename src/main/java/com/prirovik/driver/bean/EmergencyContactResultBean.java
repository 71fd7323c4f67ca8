package com.prirovik.driver.bean;

import java.util.List;

/**
 * Holds a result message, a pop flag and a list of next pages.
 */
public class EmergencyContactResultBean {

    private String msg;
    private boolean isPop;
    private List<String> nextPages;

    /**
     * The accessors are named getIsPop/setIsPop and getNextPage/setNextPage. Property names
     * derived from them therefore differ from the field names isPop and nextPages.
     */
    public boolean getIsPop() {
        return isPop;
    }

    public void setIsPop(boolean pop) {
        isPop = pop;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<String> getNextPage() {
        return nextPages;
    }

    /**
     * Stores the list reference passed in, so later changes to the caller's list show through
     * getNextPage.
     */
    public void setNextPage(List<String> nextPages) {
        this.nextPages = nextPages;
    }
}
