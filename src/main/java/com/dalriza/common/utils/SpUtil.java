/*
 * A singleton over the "sp_data" SharedPreferences file. Setters write with apply, and getters
 * fall back to fixed defaults for missing keys.
 */
package com.dalriza.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalriza.common.CommonApp;

/**
 * SharedPreferences of the app ("sp_data"). Missing values read as "", false or 0.
 */
public class SpUtil {

    private static SpUtil sInstance;
    /**
     * Kept only so getInstance can compare it by identity with CommonApp.mInstance.
     */
    private final Context context;
    private final SharedPreferences sp;

    private SpUtil(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("sp_data", Context.MODE_PRIVATE);
    }

    /** The store of the running application (made anew when the application changes). */
    public static synchronized SpUtil getInstance() {
        // Synchronized so that concurrent first calls share one instance; the identity check
        // rebuilds the instance once CommonApp.mInstance is another object.
        if (sInstance == null || sInstance.context != CommonApp.mInstance) {
            sInstance = new SpUtil(CommonApp.mInstance);
        }
        return sInstance;
    }

    public String getStringValue(String key) {
        // Because "" is also the default, a missing key cannot be told apart from a stored empty
        // string.
        return sp.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return sp.getBoolean(key, false);
    }

    public void setBooleanValue(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getIntValue(String key) {
        // Reading a key that was stored with another type makes SharedPreferences throw
        // ClassCastException.
        return sp.getInt(key, 0);
    }

    public void setIntValue(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public long getLongValue(String key) {
        return sp.getLong(key, 0);
    }

    public void setLongValue(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void removeValue(String... keys) {
        // All keys go through one editor and one apply, so they are removed together.
        SharedPreferences.Editor editor = sp.edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
