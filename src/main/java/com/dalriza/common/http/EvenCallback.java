/*
 * OkGo callback that stamps each request with auth, device and signature headers in onStart,
 * converts the body to T through JsonConvert and passes it to the abstract onSuccess(T). onError
 * is final and empty, and exceptions from onSuccess(T) are caught with no further handling, so
 * subclasses receive only parsed data.
 */
package com.dalriza.common.http;

import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Response;

/**
 * 网络请求回调
 */
public abstract class EvenCallback<T> implements Callback<T> {

  private Type type;
  private Class<T> clazz;

  public EvenCallback() {
  }

  public EvenCallback(Type type) {
    this.type = type;
  }

  public EvenCallback(Class<T> clazz) {
    this.clazz = clazz;
  }

  @Override
  public void onStart(Request<T, ? extends Request> request) {
    long timeStamp = System.currentTimeMillis() / 1000;
        // usertype is "driver" only when the app's package name equals the driver package,
        // otherwise "customer"; the same value feeds the sign.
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
        // Sign is the md5 of the seconds timestamp followed by usertype, e.g. timestamp 1000 as
        // customer hashes "1000customer"; the token is not part of it here.
        request.headers("sign", md5(timeStamp + type));
  }

  /**
   * Returns lowercase hex of the MD5 digest, or "" for null or empty input; each byte is masked to
   * 0-255 and zero-padded, so 0x0A gives "0a" and the result has 32 characters.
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
    // Target type comes from the Type constructor, else the Class constructor, else the generic
    // argument of an anonymous subclass such as new EvenCallback<Foo>(){}, which is then cached in
    // type.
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
    try {
      onSuccess(response.body());
    } catch (Exception e) {}
  }

  @Override
  public void onCacheSuccess(com.lzy.okgo.model.Response<T> response) {
  }

  @Override
  public final void onError(com.lzy.okgo.model.Response response) {
  }

  public abstract void onSuccess(T data);

  @Override
  public void onFinish() {
  }
}
