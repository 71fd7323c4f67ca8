/*
 * Static Gson helpers that share one Gson instance, created when the class loads. toString
 * serialises any object, toBean parses JSON into one class, and toList parses a JSON array into a
 * List of a given element class.
 */
package com.dalriza.common.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class JsonUtil {

    private static Gson gson = null;

    static {
        if (gson == null) {
            gson = new Gson();
        }
    }

    private JsonUtil() {
    }

    /**
     * 转成json
     */
    public static String toString(Object object) {
        String gsonString = null;
        if (gson != null) {
            gsonString = gson.toJson(object);
        }
        return gsonString;
    }

    /**
     * 转成bean
     */
    public static <T> T toBean(String gsonString, Class<T> cls) {
        T t = null;
        if (gson != null) {
            t = gson.fromJson(gsonString, cls);
        }
        return t;
    }

    /**
     * 转成list
     * 泛型在编译期类型被擦除导致报错
     */
    public static <T> List<T> toList(String gsonString, Class<T> cls) {
        List<T> list = null;
        if (gson != null) {
            // getParameterized builds the full List-of-cls type at run time. With only List.class,
            // Gson would fill the list with its own map objects instead of instances of cls.
            Type type = TypeToken.getParameterized(List.class, cls).getType();
            list = gson.fromJson(gsonString, type);
        }

        return list;
    }
}
