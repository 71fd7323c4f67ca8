/*
 * Keeps a per-waybill list of log strings in ACache, stored as a JSON array under the waybill
 * number read from SpUtil. saveLog reads the current waybill number into a field, loads the stored
 * list through getLog, appends the new entry and writes the whole list back. getAllLog reads the
 * same field, so it prints nothing until saveLog has run with a non-empty waybill number.
 */
package com.prirovik.driver.helper;

import android.text.TextUtils;
import android.util.Log;

import com.dalriza.common.acache.ACache;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.driver.App;

import java.util.ArrayList;
import java.util.List;

public class LogDataUtils {
    private static LogDataUtils sInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static LogDataUtils getInstance() {
        if (sInstance == null) {
            synchronized (LogDataUtils.class) {
                if (sInstance == null) {
                    sInstance = new LogDataUtils();
                }
            }
        }
        return sInstance;
    }

    /**
     * Updated only by saveLog; getLog and getAllLog read whatever value saveLog last stored here.
     */
    String waybillNo = "";
    List<String> logList = new ArrayList<>();

    /**
     * Read, append, then write back: if "a" is stored, saveLog("b") stores ["a","b"]. An empty
     * logData still rewrites the existing list unchanged.
     */
    public void saveLog(String logData) {
        waybillNo = SpUtil.getInstance().getStringValue("waybillNo");
        if (TextUtils.isEmpty(waybillNo)) {
            return;
        }
        // The field list is reused across calls, so it is cleared before the stored entries are
        // loaded into it.
        logList.clear();
        logList.addAll(getLog());
        if (!TextUtils.isEmpty(logData)){
            logList.add(logData);
        }
        try {
            if (!logList.isEmpty()) {
                ACache.get(App.instance).put(waybillNo, JsonUtil.toString(logList));
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns an empty list when there is no waybill number, nothing is stored, or parsing throws;
     * in the last case the next saveLog replaces the stored history with just the new entry.
     */
    private List<String> getLog() {
        List<String> logList = new ArrayList<>();
        if (!TextUtils.isEmpty(waybillNo)) {
            try {
                String customer = ACache.get(App.instance).getAsString(waybillNo);
                if (!TextUtils.isEmpty(customer)) {
                    Gson gson = new Gson();
                    logList = gson.fromJson(customer, new TypeToken<List<String>>() {
                    }.getType());
                }
            } catch (Exception ignored) {
            }
        }
        return logList;
    }

    /**
     * Dumps the stored entries to the error log, one line per entry, for the waybill number
     * saveLog last saw.
     */
    public void getAllLog() {
        if (TextUtils.isEmpty(waybillNo)) {
            return;
        }
        List<String> logList = getLog();
        for (String log : logList) {
            Log.e("logListXXX:", log);
        }
    }
}
