/*
 * OkGo Converter that reads an okhttp Response body into T, choosing a path by the target type: a
 * plain Class, a ParameterizedType or any other Type. ResponseBean targets are status-checked, and
 * a status other than "0" becomes a thrown MyException that the callbacks' error handling
 * receives. Each Gson path closes the response after parsing.
 */
package com.dalriza.common.http;

import com.dalriza.common.bean.ResponseBean;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * json convert
 */
public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // Without a Type or Class, the type argument is read from an anonymous subclass such as
        // new JsonConvert<Foo>(){} and cached.
        if (type == null) {
            if (clazz == null) {
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return parseClass(response, clazz);
        }
        // E.g. ResponseBean<User> goes to parseParameterizedType, User.class to parseClass, and
        // other Types such as a generic array to parseType.
        if (type instanceof ParameterizedType) return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class) return parseClass(response, (Class<?>) type);
        else return parseType(response, type);
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        // A missing body yields null rather than an exception.
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body as text; other classes are streamed
        // through Gson.
        if (rawType == String.class) return (T) body.string();
        else if (rawType == JSONObject.class) return (T) new JSONObject(body.string());
        else if (rawType == JSONArray.class) return (T) new JSONArray(body.string());
        else if (rawType == ResponseBean.class) {
            ResponseBean responseBean = Convert.fromJson(jsonReader, ResponseBean.class);
            response.close();
            // Only status "0" counts as success; e.g. status "401" throws MyException carrying the
            // parsed bean.
            if (!"0".equals(responseBean.status))
                throw new MyException(responseBean);
            else {
                return (T) responseBean;
            }
        } else {
            T t = Convert.fromJson(jsonReader, rawType);
            response.close();
            return t;
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        T t = Convert.fromJson(jsonReader, type);
        response.close();
        return t;
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();
        // Only the first type argument is inspected.
        Type typeArgument = type.getActualTypeArguments()[0];
        if (rawType == ResponseBean.class) {
            Type actualType;
            // ResponseBean<Void> is parsed as the raw ResponseBean, so no data type is bound; any
            // other argument keeps the full type so data is parsed as that argument.
            if (typeArgument == Void.class) actualType = ResponseBean.class;
            else actualType = type;
            ResponseBean responseBean = Convert.fromJson(jsonReader, actualType);
            response.close();
            if (!"0".equals(responseBean.status))
                throw new MyException(responseBean);
            else
                return (T) responseBean;
        } else {
            T t = Convert.fromJson(jsonReader, type);
            response.close();
            return t;
        }
    }
}
