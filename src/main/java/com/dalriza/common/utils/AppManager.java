/*
 * Process-wide singleton that keeps open activities in the order they were added. currentActivity
 * reads the newest and getActivity searches by exact class. finishAllActivity and AppExit close
 * them all.
 */
package com.dalriza.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Stack of the open activities (BaseActivity adds and removes itself).
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();
    /**
     * Holds strong references until removeActivity is called.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        // Duplicates aren't checked: adding one activity twice keeps two entries, and remove drops
        // only the first.
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /** The activity opened last, or null when none is open. */
    public Activity currentActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /** The open activity of this class, or null. */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            // Exact class match, so a subclass instance doesn't match its parent class. The
            // earliest added match is returned.
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishAllActivity() {
        // Loops over a copy so that removeActivity calls made during the loop can't disturb it.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Empties the stack at once rather than waiting for each activity to remove itself.
        activityStack.clear();
    }

    /** Closes every activity and ends the process. */
    public void AppExit() {
        finishAllActivity();
        // Runs right after the finish requests, so activities may not reach onDestroy before the
        // process ends.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
