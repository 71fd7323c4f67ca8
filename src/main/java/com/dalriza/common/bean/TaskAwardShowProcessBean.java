/*
 * Exposes only the activity id; no code here assigns it, so parsing fills it.
 */
package com.dalriza.common.bean;

/**
 * Progress of a task-reward activity shown on the home page.
 */
public class TaskAwardShowProcessBean {

    private String activityId;

    public String getActivityId() {
        return activityId;
    }
}
