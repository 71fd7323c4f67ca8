/*
 * Shares one Gson instance across static helpers that parse JSON from strings, Readers or
 * JsonReaders into a Class or a generic Type, serialise objects back to JSON, and pretty-print
 * JSON through the chuck JsonConvertor. JsonConvert reads response bodies through the JsonReader
 * overload.
 */
package com.dalriza.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.readystatesoftware.chuck.internal.support.JsonConvertor;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * convert help
 */
public class Convert {

    /**
     * Holder idiom: the nested class, and with it the Gson, is initialised on the first create()
     * call and then reused.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, classOfT);
    }

    /**
     * Type overloads keep generic arguments, e.g. a ResponseBean<User> type, which a plain Class
     * cannot carry.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return create().fromJson(json, typeOfT);
    }

    public static <T> T fromJson(JsonReader jsonReader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(jsonReader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

    /**
     * Any parse or format failure returns the input unchanged, so text that is not JSON comes back
     * as given.
     */
    public static String formatJson(String src) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(src);
            return JsonConvertor.getInstance().toJson(jsonElement);
        }catch (Exception e){}
        return src;
    }

    /**
     * Serialises with toJson first; on failure it returns the exception message rather than the
     * input.
     */
    public static String formatJson(Object src) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonElement = jsonParser.parse(toJson(src));
            return  JsonConvertor.getInstance().toJson(jsonElement);
        }catch (Exception e){return  e.getMessage();}
    }
}
