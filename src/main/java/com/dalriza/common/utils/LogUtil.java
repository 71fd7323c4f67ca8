/*
 * Thin static wrappers over the Logger library. d and e skip null messages, o serialises any
 * object with Gson and logs it as JSON, and json logs a JSON string as given.
 */
package com.dalriza.common.utils;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

public class LogUtil {
    public static void d(String string) {
        if (string != null) {
            Logger.d(string);
        }
    }

    public static void o(Object o) {
        String s = new Gson().toJson(o);
        Logger.json(s);
    }

    public static void e(String string) {
        if (string != null) {
            Logger.e(string);
        }
    }

    public static void json(String string) {
            Logger.json(string);
    }

}
