/*
 * Static helpers that send GET, JSON-body POST and multipart upload requests through OkGo and
 * deliver results to the given Callback. A url starting with "http" is used as is, otherwise it is
 * appended to CommonApp.HOST; each request is tagged with the url as passed, which is the key
 * cancel expects.
 */
package com.dalriza.common.http;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * ok 网络请求
 */
public class OkUtil {

  public static<T> void get(String url, Map<String, ?> params, Callback<T> callback){
      // E.g. "/user/info" requests HOST + "/user/info" but is tagged "/user/info".
      GetRequest getRequest = OkGo.get(url.startsWith("http") ? url : CommonApp.HOST + url);
      getRequest.tag(url);
      getRequest.params(params);
      getRequest.execute(callback);
  }

  public static<T> void post(String url, Map<String, ?> params, Callback<T> callback) {
    // A null map becomes empty, so the JSON body is "{}".
    if (params == null) {
      params = new HashMap<>();
    }
    PostRequest postRequest = OkGo.post(url.startsWith("http") ? url : CommonApp.HOST + url);
    postRequest.tag(url);
    postRequest.upJson(new JSONObject(params));
    postRequest.execute(callback);
  }

    /**
     * Same as post, for callers holding a Map<String, Object>.
     */
    public static<T> void post2(String url, Map<String, Object> params, Callback<T> callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        PostRequest postRequest = OkGo.post(url.startsWith("http") ? url : CommonApp.HOST + url);
        postRequest.tag(url);
        postRequest.upJson(new JSONObject(params));
        postRequest.execute(callback);
    }

    /** Like post: the params go as a JSON body. */
    public static<T> void post3(String url, Map<String, String> params, Callback<T> callback) {
        post(url, params, callback);
    }

    /** Like post2, with extra request headers. */
    public static<T> void postWithHeader(String url, HttpHeaders headers, Map<String, Object> params, Callback<T> callback) {
        if (params == null) {
            params = new HashMap<>();
        }
        PostRequest postRequest = OkGo.post(url.startsWith("http") ? url : CommonApp.HOST + url);
        postRequest.tag(url);
        postRequest.headers(headers);
        postRequest.upJson(new JSONObject(params));
        postRequest.execute(callback);
    }

  public static<T> void upload(String url, Map<String, ?> params, String key, File file, Callback<T> callback){
      PostRequest postRequest = OkGo.post(url.startsWith("http") ? url : CommonApp.HOST + url);
      postRequest.tag(url);
      postRequest.params(params);
      // The file is added as a multipart part under key, alongside the form params.
      postRequest.params(key,file);
      postRequest.execute(callback);
  }

  public static <T> void request(String url, String method, Map<String, ?> params, Callback<T> callback) {
    // Method matching ignores case; anything other than POST or GET only shows a toast and sends
    // nothing.
    switch (method.toUpperCase()) {
      case "POST":
        post(url, params, callback);
        break;
      case "GET":
        get(url, params, callback);
        break;
      default:
        ToastUtil.show("不支持的请求方式：" + method.toUpperCase());
    }
  }

  /**
   * Cancels every OkGo request tagged with this string, i.e. those sent with this url as passed.
   */
  public static void cancel(String tag) {
    OkGo.getInstance().cancelTag(tag);
  }
}
