/*
 * Runs the driver face-verification flows against the server. Each public entry posts to a token
 * endpoint and passes the returned face token to EsignBaseUtil.faceVerify. It then posts the face
 * result (passed, errCode, msg, plus the flowId from the token response) to the matching submit
 * endpoint, and only that submit calls the caller's callback. Four flows share this shape:
 * real-name submission with ID card data, plain verification with an optional order number,
 * device-exception verification and abnormal-order verification. The context is cast to Activity
 * for the face step, so it must be an Activity. If the token response has no data or no face
 * token, the flow stops and no callback fires.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.esign.facesdk.net.response.FaceResultResponse;
import com.dalriza.common.bean.EsignFaceTokenBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.DeviceIdUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.AuthDriverFaceOcrVerifyBean;

import java.util.HashMap;
import java.util.Map;

public class EsignUtil {

    /**
     * Sends the ID card photo references and fields to get a face token. It then resends the same
     * six fields together with the face result, so the submit request carries everything on its
     * own. The callback sees only the outcome of that second request.
     */
    public static void driverRealmanFaceOcrVerify(final Context mContext, String urlA,
                                                  String urlB, String name,
                                                  String number,
                                                  String numberValidDate,
                                                  String idCardAddress, RealmanResultCallback callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("idPhoto", urlA);
        map.put("idPhotoSecond", urlB);
        map.put("name", name);
        map.put("number", number);
        map.put("numberValidDate", numberValidDate);
        map.put("idCardAddress", idCardAddress);
        OkUtil.post("/api/auth/driverRealmanV2SubmitGetToken", map, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> bean) {
                if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, bean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse faceResultResponse) {
                            String errCode = faceResultResponse.getErrCode();
                            String msg = faceResultResponse.getMsg();
                            LogUtils.e("EsignSDK : " + faceResultResponse.getPassed() + " errCode:" + errCode + " msg:" + msg);
                            // flowId is read from the token response held by this closure, which
                            // ties the submission to the token that started the face step.
                            customerSubmitV2(mContext, faceResultResponse.getPassed(), errCode, msg, bean.getData().getFlowId(), urlA, urlB, name, number, numberValidDate, idCardAddress, callback);
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the real-name submission that combines the ID card fields with the face result. Any
     * successful response goes straight to callback.onSuccess, whatever the AuthBean holds.
     */
    private static void customerSubmitV2(final Context mContext, boolean passed,
                                         String errCode, String msg,
                                         String flowId, String idPhoto, String idPhotoSecond
            , String name
            , String number
            , String numberValidDate
            , String idCardAddress, RealmanResultCallback callback) {

        Map<String, Object> map = new HashMap<>();
        map.put("idPhoto", idPhoto);
        map.put("idPhotoSecond", idPhotoSecond);
        map.put("name", name);
        map.put("number", number);
        map.put("numberValidDate", numberValidDate);
        map.put("idCardAddress", idCardAddress);
        map.put("passed", passed);
        map.put("errCode", errCode);
        map.put("msg", msg);
        map.put("flowId", flowId);

        OkUtil.post("/api/auth/driverRealmanV2Submit", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> bean) {
                callback.onSuccess();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                //抛给app 进行提醒
                Exception exception = callback.onError(e);
                // The app callback sees every error first. For a MyException, its return value
                // decides whether the default handling also runs: non-null lets it run and null
                // suppresses it. Any other exception always gets the default handling.
                if (e instanceof MyException) {
                    if (exception != null) {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Verification without an order. It passes "" as the order number, which driverFaceOcrVerifyV2
     * treats as absent, so no orderNo field is sent.
     */
    public static void driverFaceOcrVerify(final Context mContext, VerifyResultCallback callback) {
        OkUtil.post("/api/auth/driverFaceOcrVerifyV2GetToken", null, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> bean) {
                if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, bean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse faceResultResponse) {
                            if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                                String errCode = faceResultResponse.getErrCode();
                                String msg = faceResultResponse.getMsg();
                                LogUtils.e("EsignSDK : " + faceResultResponse.getPassed() + " errCode:" + errCode + " msg:" + msg);
                                driverFaceOcrVerifyV2(mContext, faceResultResponse.getPassed(), errCode, msg, bean.getData().getFlowId(), "", callback);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Same flow as the overload above but forwards orderNo. A null or empty value behaves exactly
     * like the no-order overload.
     */
    public static void driverFaceOcrVerify(final Context mContext, String orderNo, VerifyResultCallback callback) {
        OkUtil.post("/api/auth/driverFaceOcrVerifyV2GetToken", null, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> bean) {
                if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, bean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse faceResultResponse) {
                            if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                                String errCode = faceResultResponse.getErrCode();
                                String msg = faceResultResponse.getMsg();
                                LogUtils.e("EsignSDK : " + faceResultResponse.getPassed() + " errCode:" + errCode + " msg:" + msg);
                                driverFaceOcrVerifyV2(mContext, faceResultResponse.getPassed(), errCode, msg, bean.getData().getFlowId(), orderNo, callback);
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * Posts the face result. orderNo is added only when non-empty; for example, "" from the
     * no-order overload leaves just passed, errCode, msg and flowId in the map. Errors get only
     * the default JsonCallback handling, since VerifyResultCallback has no error method.
     */
    private static void driverFaceOcrVerifyV2(final Context mContext,
                                              boolean passed,
                                              String errCode,
                                              String msg,
                                              String flowId,
                                              String orderNo,
                                              VerifyResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("passed", passed);
        map.put("errCode", errCode);
        map.put("msg", msg);
        map.put("flowId", flowId);
        if (!TextUtils.isEmpty(orderNo)) {
            map.put("orderNo", orderNo);
        }
        OkUtil.post("/api/auth/driverFaceOcrVerifyV2", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                callback.onSuccess();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Device-exception variant. It uses its own token and submit endpoints and reports errors to
     * the caller as a message string.
     */
    public static void driverExceptionFaceOcrVerify(final Context mContext, DriverExceptionVerifyResultCallback callback) {
        OkUtil.post("/api/auth/deviceException/driverFaceOcrVerifyV2GetToken", null, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> bean) {
                if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, bean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse faceResultResponse) {
                            if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                                String errCode = faceResultResponse.getErrCode();
                                String msg = faceResultResponse.getMsg();
                                LogUtils.e("EsignSDK : " + faceResultResponse.getPassed() + " errCode:" + errCode + " msg:" + msg);
                                driverExceptionFaceOcrVerifyV2(mContext, faceResultResponse.getPassed(), errCode, msg, bean.getData().getFlowId(), callback);
                            }
                        }
                    });
                }
            }
        });
    }

    private static void driverExceptionFaceOcrVerifyV2(final Context mContext, boolean passed, String errCode, String msg,
                                                       String flowId, DriverExceptionVerifyResultCallback callback) {
        Map<String, Object> map = new HashMap<>();
        // device_code prefers the stored "oaid" value and falls back to DeviceIdUtil.getDeviceId
        // when that value is empty. authDriverFaceOcrVerifyV2 picks it the same way.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            map.put("device_code", SpUtil.getInstance().getStringValue("oaid"));
        } else {
            map.put("device_code", DeviceIdUtil.getDeviceId(mContext));
        }
        map.put("passed", passed);
        map.put("errCode", errCode);
        map.put("msg", msg);
        map.put("flowId", flowId);

        OkUtil.post("/api/auth/deviceException/driverFaceOcrVerifyV2", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> bean) {
                callback.onSuccess();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // Any failure while reading the message drops into the catch and falls back to the
                // default handling: e not being a MyException, a null error bean, or an exception
                // thrown by callback.onError. So the caller gets onError only when the server
                // message could be read.
                try {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    String msg = errorBean.getMsg();
                    callback.onError(msg);
                } catch (Exception ignored) {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Abnormal-order variant. The order number goes only with the final submission, not with the
     * token request.
     */
    public static void driverAbnormalFaceOcrVerify(final Context mContext, String order_no, DriverAbnormalFaceOcrVerifyCallback callback) {
        OkUtil.post("/api/auth/driverAbnormal/driverFaceOcrVerifyV2GetToken", null, new JsonCallback<ResponseBean<EsignFaceTokenBean>>() {
            @Override
            public void onSuccess(ResponseBean<EsignFaceTokenBean> bean) {
                if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                    EsignBaseUtil.faceVerify((Activity) mContext, bean.getData().getFaceToken(), new EsignBaseUtil.FaceVerifyResultCallback() {
                        @Override
                        public void faceVerifyResult(FaceResultResponse faceResultResponse) {
                            if (bean.getData() != null && bean.getData().getFaceToken() != null) {
                                String errCode = faceResultResponse.getErrCode();
                                String msg = faceResultResponse.getMsg();
                                LogUtils.e("EsignSDK : " + faceResultResponse.getPassed() + " errCode:" + errCode + " msg:" + msg);
                                authDriverFaceOcrVerifyV2(mContext, order_no, faceResultResponse.getPassed(), errCode, msg, bean.getData().getFlowId(), callback);
                            }
                        }
                    });
                }
            }
        });
    }

    private static void authDriverFaceOcrVerifyV2(final Context mContext, String orderNo, boolean passed, String errCode, String msg,
                                                  String flowId, DriverAbnormalFaceOcrVerifyCallback callback) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            map.put("device_code", SpUtil.getInstance().getStringValue("oaid"));
        } else {
            map.put("device_code", DeviceIdUtil.getDeviceId(mContext));
        }
        map.put("order_no", orderNo);
        map.put("passed", passed);
        map.put("errCode", errCode);
        map.put("msg", msg);
        map.put("flowId", flowId);

        OkUtil.post("/api/auth/driverAbnormal/driverFaceOcrVerifyV2", map, new JsonCallback<ResponseBean<AuthDriverFaceOcrVerifyBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthDriverFaceOcrVerifyBean> bean) {
                callback.onSuccess();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // Only a MyException whose error data is an AuthDriverFaceOcrVerifyBean reaches
                // callback.onError, with getAbnormalFaceOcrDayRemain and the server message. Every
                // other failure gets the default handling, and the caller is not notified.
                if (e instanceof MyException) {
                    ResponseBean errorBean = ((MyException) e).getErrorBean();
                    Object data = errorBean.getData();
                    if (data instanceof AuthDriverFaceOcrVerifyBean) {
                        AuthDriverFaceOcrVerifyBean authBean = (AuthDriverFaceOcrVerifyBean) data;
                        callback.onError(authBean.getAbnormalFaceOcrDayRemain(), errorBean.getMsg());
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    public interface RealmanResultCallback {
        void onSuccess();

        /**
         * The return value is read only for MyException errors: non-null keeps the default error
         * handling, null suppresses it.
         */
        Exception onError(Exception e);
    }

    /**
     * Used by both driverFaceOcrVerify overloads. Failures are never forwarded to it.
     */
    public interface VerifyResultCallback {
        void onSuccess();
    }

    public interface DriverExceptionVerifyResultCallback {
        void onSuccess();

        void onError(String msg);
    }

    public interface DriverAbnormalFaceOcrVerifyCallback {
        void onSuccess();

        /**
         * remain comes from the AuthDriverFaceOcrVerifyBean carried in the error response. This is
         * called only for that error shape.
         */
        void onError(int remain, String msg);
    }
}
