/*
 * OkGo callback that stamps and signs each request like EvenCallback, adds an environment header,
 * optionally shows a loading dialog, converts the body through JsonConvert and passes it to the
 * abstract onSuccess(T). Failures from the network, from JsonConvert (a MyException for a status
 * other than "0") or from onSuccess(T) all reach the overridable onError(Exception), which turns
 * server status codes into EventBus events or toasts. The final onError(Response) runs first for
 * request errors, triggering re-login on status 401 and reporting JSON syntax errors to Bugly.
 * onFinish always dismisses the loading dialog.
 */
package com.dalriza.common.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.tencent.bugly.crashreport.CrashReport;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public abstract class JsonCallback<T> implements Callback<T> {

  private Type type;
  private Class<T> clazz;

  public JsonCallback() {
  }

  public JsonCallback(Type type) {
    this.type = type;
  }

  public JsonCallback(Class<T> clazz) {
    this.clazz = clazz;
  }

  @Override
  public void onStart(Request<T, ? extends Request> request) {
    // Subclasses opt in to the loading dialog by overriding showLoadingDialog to return a non-null
    // Context; the Context itself is not passed on.
    if (showLoadingDialog() != null) {
      LoadingUtil.getInstance().show();
    }
      long timeStamp = System.currentTimeMillis() / 1000;
      String type = "customer";
      if (CommonApp.mInstance.getPackageName().equals("com.prirovik.driver")) {
        type = "driver";
      }
      request.headers("Authorization", CommonApp.token);
      request.headers("platform", "android");
      request.headers("usertype", type);
      request.headers("version-name", CommonApp.versionName);
      request.headers("version-num", CommonApp.versionCode);
      request.headers("platform-version-num", CommonApp.systemVersion);
      request.headers("phone-model", CommonApp.phoneModel);
      request.headers("timestamp", String.valueOf(timeStamp));
      // Sign is the md5 of token, seconds timestamp and usertype joined, e.g. token "abc",
      // timestamp 1000, customer hashes "abc1000customer"; a null token is joined as "null".
      request.headers("sign", md5(CommonApp.token + timeStamp + type));
      request.headers("environment", HttpConstHost.environment);
  }

  /**
   * Lowercase zero-padded hex MD5 of 32 characters, or "" for empty input.
   */
  public String md5(String planText) {
    if (TextUtils.isEmpty(planText)) {
      return "";
    }
    try {
      byte[] btInput = planText.getBytes();
      MessageDigest mdInst = MessageDigest.getInstance("MD5");
      mdInst.update(btInput);
      byte[] md = mdInst.digest();
      String hash = "";
      for (byte aMd : md) {
        String temp = Integer.toHexString(aMd & 0xFF);
        if (temp.length() == 1) {
          temp = "0" + temp;
        }
        hash += temp;
      }
      return hash;
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
      return "";
    }
  }

  @Override
  public T convertResponse(Response response) throws Throwable {
    // Same type resolution as EvenCallback: Type constructor, then Class constructor, then the
    // anonymous subclass's generic argument, cached after first use.
    if (type == null) {
      if (clazz != null) {
        return new JsonConvert<T>(clazz).convertResponse(response);
      } else {
        Type genType = getClass().getGenericSuperclass();
        type = ((ParameterizedType) genType).getActualTypeArguments()[0];
      }
    }
    return new JsonConvert<T>(type).convertResponse(response);
  }

  @Override
  public void downloadProgress(Progress progress) {
  }

  @Override
  public void uploadProgress(Progress progress) {

  }

  @Override
  public final void onSuccess(com.lzy.okgo.model.Response<T> response) {
    // Exceptions thrown by the subclass's onSuccess(T) are logged and routed to
    // onError(Exception), so they surface as toasts and crash reports.
    try {
      onSuccess(response.body());
    } catch (Exception e) {
      LogUtil.e(e.getMessage());
      onError(e);
    }
  }

  @Override
  public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
  }

  @Override
  public final void onError(com.lzy.okgo.model.Response response) {
    Exception exception = (Exception) response.getException();
    LogUtil.e(exception.getMessage());
    // Status 401 posts event 65462 and re-logs in; onError(Exception) then returns early for 401,
    // so no toast is shown.
    if (exception instanceof MyException && "401".equals(((MyException) exception).getErrorBean().status)){
      EventBus.getDefault().post(new MessageEvent<>(65462));
      CommonApp.mInstance.reLogin();
    } else if (exception instanceof JsonSyntaxException){
      // For requests sent through OkUtil the tag is the url string; it is recorded with the
      // current time so the crash report shows which response failed to parse.
      CrashReport.putUserData(CommonApp.mInstance, "request" , response.getRawCall().request().tag() + " " + TimeUtil.millis2String(System.currentTimeMillis()));
      CrashReport.postCatchedException(response.getException());
    }
    onError(exception);
  }

  /**
   * Overridable failure handler; by default 10003 posts event 10003, 355, 356 and 376 each post
   * event 10355 with the server msg, 113 and 105 stay silent, and any other MyException toasts the
   * server msg.
   */
  protected void onError(Exception exception){
    if (exception instanceof MyException && "401".equals(((MyException) exception).getErrorBean().status)){
      return;
    } else if (exception instanceof MyException && ("10003").equals(((MyException) exception).getErrorBean().status)){
      EventBus.getDefault().post(new MessageEvent<>(10003));
    } else if (exception instanceof MyException && ("355").equals(((MyException) exception).getErrorBean().status)){
      EventBus.getDefault().post(new MessageEvent<>(10355, ((MyException) exception).getErrorBean().msg));
    } else if (exception instanceof MyException && ("356").equals(((MyException) exception).getErrorBean().status)){
      EventBus.getDefault().post(new MessageEvent<>(10355, ((MyException) exception).getErrorBean().msg));
    } else if (exception instanceof MyException && ("376").equals(((MyException) exception).getErrorBean().status)){
      EventBus.getDefault().post(new MessageEvent<>(10355, ((MyException) exception).getErrorBean().msg));
    } else if (exception instanceof MyException && "401".equals(((MyException) exception).getErrorBean().status)){
    } else if (!((exception instanceof MyException) && (("113").equals(((MyException)exception).getErrorBean().status) || ("105").equals(((MyException)exception).getErrorBean().status)))){
      if (exception instanceof MyException){
        ToastUtil.show(((MyException)exception).getErrorBean().getMsg());
      } else {
        // An unknown host shows the network hint only when no connected network exists; with a
        // connection it stays silent.
        if (exception instanceof UnknownHostException) {
          ConnectivityManager connectivityManager = (ConnectivityManager) CommonApp.mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
          NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
          if (networkInfo != null && networkInfo.isConnected()) {
          } else {
            ToastUtil.show("请求失败，请检查网络设置");
          }
        } else {
          // Timeouts, socket errors, JSON syntax errors and OkGo HttpExceptions stay silent;
          // anything else is reported to Bugly and toasted with its message.
          if (!(exception instanceof SocketTimeoutException) && !(exception instanceof SocketException) && !(exception instanceof JsonSyntaxException) && !(exception instanceof HttpException)){
            CrashReport.postCatchedException(exception);
            ToastUtil.show("错误：" + exception.getMessage());
          }
        }
      }
    }
  }

  public abstract void onSuccess(T data);

  @Override
  public void onFinish() {
    LoadingUtil.getInstance().dismiss();
  }

  public Context showLoadingDialog() {
    return null;
  }
}
