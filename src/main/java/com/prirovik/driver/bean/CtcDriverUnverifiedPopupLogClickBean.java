/*
 * Read-only result holding an authSuccess flag and an int operationType, which default to false
 * and 0.
 */
package com.prirovik.driver.bean;

public class CtcDriverUnverifiedPopupLogClickBean {
    private boolean authSuccess;
    private int operationType;

    public int getOperationType() {
        return operationType;
    }

    public boolean isAuthSuccess() {
        return authSuccess;
    }
}
