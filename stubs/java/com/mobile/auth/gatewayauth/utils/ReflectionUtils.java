// Stand-in for the Aliyun number-auth (carrier one-key sign-in) SDK (not served): only its helper
// that finds the activity in front, read from the process's ActivityThread.
package com.mobile.auth.gatewayauth.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class ReflectionUtils {
    /** The resumed activity, else any live one; null when there is none. */
    public static Activity getActivity() {
        Activity fallback = null;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Field resumedField = Activity.class.getDeclaredField("mResumed");
            resumedField.setAccessible(true);
            for (Object record : ((Map<?, ?>) activitiesField.get(thread)).values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                if (activity != null && !activity.isFinishing()) {
                    if (resumedField.getBoolean(activity)) {
                        return activity;
                    }
                    fallback = activity;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return fallback;
        }
        return fallback;
    }
}
