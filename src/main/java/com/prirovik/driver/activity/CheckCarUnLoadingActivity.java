/*
 * Drives the vehicle check a driver completes on arriving at an unloading point: up to four camera
 * photos, a location fix and a submit request. Each photo is taken with the camera, watermarked
 * with the current address and time, and uploaded; the returned URL goes into one of the slot
 * fields imgUrl1..imgUrl4. The location listener overwrites the lon, lat and address passed in
 * with the first usable fix. Submitting checks the required slots, then posts the slot URLs in two
 * comma-joined groups along with the coordinates.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.helper.CleanFileHelper;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.WatermarkImageUtil;
import com.prirovik.driver.widget.CheckCarExampleDialog;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 卸车点到达查验车辆
 */
public class CheckCarUnLoadingActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.tv1)
    TextView tv1;

    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;

    @BindView(R.id.tv2)
    TextView tv2;

    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.ivImg4)
    ImageView ivImg4;

    @BindView(R.id.ivDel1)
    ImageView ivDel1;
    @BindView(R.id.ivDel2)
    ImageView ivDel2;

    @BindView(R.id.ivDel3)
    ImageView ivDel3;
    @BindView(R.id.ivDel4)
    ImageView ivDel4;

    /**
     * Start as empty strings, are replaced by the extras in initView, and are replaced again by
     * the first accepted location fix.
     */
    String lon = "";
    String lat = "";

    String orderno = "";
    /**
     * Only the exact string "1" makes the photos required; any other value, including null, leaves
     * them optional.
     */
    String picUploadFlag = "0"; //1必传 0非必传

    TencentLocationManager mLocationManager;
    /**
     * Set by initLocation and never read in this class.
     */
    boolean isGetLocationPermission = false;

    /**
     * Empty until a location fix arrives; getTime adds it to the watermark only when it is
     * non-empty.
     */
    String address = "";//位置地址

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // All four extras are expected in the bundle; a missing key leaves the field null.
        orderno = extras.getString("orderno");
        lon = extras.getString("lon");
        lat = extras.getString("lat");
        picUploadFlag = extras.getString("picUploadFlag");
        if ("1".equals(picUploadFlag)) {
            tv1.setText("拖车照片（必填）");
            tv2.setText("货物车辆照片（必填）");
        } else {
            tv1.setText("拖车照片（选填）");
            tv2.setText("货物车辆照片（选填）");
        }

        // When the config does not block on missing location, updates start at once; otherwise
        // reportPosition asks for GPS and the permission first and starts updates only on success.
        if (!AppConfigUtil.getInstance().getBlock_order_process_when_driver_location_unavailable()) {
            initLocation();
        } else {
            reportPosition();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fixed to portrait on every resume, so the orientation is reapplied after returning from
        // the camera.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        // The manager exists only if initLocation ran, so it can be null here when the permission
        // request never succeeded.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_check_car_unloading;
    }

    @OnClick({R.id.tvExample, R.id.tvExample2,
            R.id.ivImg1, R.id.ivImg2, R.id.ivImg3, R.id.ivImg4,
            R.id.ivDel1, R.id.ivDel2, R.id.ivDel3, R.id.ivDel4,
            R.id.tvSubmit, R.id.tvCancel})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvExample) {
            // Both example buttons open the same dialog, type 3, with listeners that do nothing.
            new XPopup.Builder(mContext)
                    .asCustom(new CheckCarExampleDialog(mContext, 3, new CheckCarExampleDialog.SelectListener() {
                        @Override
                        public void selectOK() {
                        }

                        @Override
                        public void cancel() {
                        }
                    })).show();
        } else if (id == R.id.tvExample2) {
            new XPopup.Builder(mContext)
                    .asCustom(new CheckCarExampleDialog(mContext, 3, new CheckCarExampleDialog.SelectListener() {
                        @Override
                        public void selectOK() {
                        }

                        @Override
                        public void cancel() {
                        }
                    })).show();
        } else if (id == R.id.ivImg1) {
            selectPic(1, ivImg1);
        } else if (id == R.id.ivImg2) {
            selectPic(2, ivImg2);
        } else if (id == R.id.ivImg3) {
            selectPic(3, ivImg3);
        } else if (id == R.id.ivImg4) {
            selectPic(4, ivImg4);
        } else if (id == R.id.ivDel1) {
            delPic(1, ivImg1);
        } else if (id == R.id.ivDel2) {
            delPic(2, ivImg2);
        } else if (id == R.id.ivDel3) {
            delPic(3, ivImg3);
        } else if (id == R.id.ivDel4) {
            delPic(4, ivImg4);
        } else if (id == R.id.tvSubmit) {
            // When isFastClick returns false, the tap is dropped, which stops a quick second tap
            // from sending a duplicate submit.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // In required mode the slots are checked in order 1 to 4, and only the first empty one
            // is reported, one toast per tap.
            if ("1".equals(picUploadFlag)) {
                if (TextUtils.isEmpty(imgUrl1)) {
                    ToastUtil.show("请上传拖车车头右侧照片");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl2)) {
                    ToastUtil.show("请上传拖车车头左侧照片");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl3)) {
                    ToastUtil.show("请上传货物车辆车头右侧照片");
                    return;
                }
                if (TextUtils.isEmpty(imgUrl4)) {
                    ToastUtil.show("请上传货物车辆车头左侧照片");
                    return;
                }
            }
            transit();
        } else if (id == R.id.tvCancel) {
            onBackPressed();
        }
    }

    /**
     * Sends the arrival-at-unloading request; the RESULT_OK result and event 306 are only produced
     * on a successful response.
     */
    private void transit() {
        List<String> carPictureUrl = new ArrayList<>();
        List<String> goodsPictureUrl = new ArrayList<>();

        // Slots 1 and 2 form the car picture group and slots 3 and 4 the goods group; empty slots
        // are skipped, so in optional mode a group may be an empty string.
        if (!TextUtils.isEmpty(imgUrl1)) {
            carPictureUrl.add(imgUrl1);
        }
        if (!TextUtils.isEmpty(imgUrl2)) {
            carPictureUrl.add(imgUrl2);
        }

        if (!TextUtils.isEmpty(imgUrl3)) {
            goodsPictureUrl.add(imgUrl3);
        }
        if (!TextUtils.isEmpty(imgUrl4)) {
            goodsPictureUrl.add(imgUrl4);
        }

        Map params = new HashMap<>();
        params.put("orderNo", orderno);
        params.put("picUploadFlag", picUploadFlag);
        // Sent as "longitude,latitude"; for example, lon "113.2" and lat "23.1" give "113.2,23.1".
        params.put("current_lola", lon + "," + lat);
        params.put("carPictureUrl", getStr(carPictureUrl));
        params.put("goodsPictureUrl", getStr(goodsPictureUrl));

        OkUtil.post2("/api/orderTrans/arrival/unloading", params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("到达卸车点");
                postEvent(new MessageEvent<>(306, true));

                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Joins the list with commas: ["a","b"] builds "a,b," and the last character is cut to give
     * "a,b". An empty list returns "".
     */
    String getStr(List<String> list) {
        String str = "";
        if (list.size() > 0) {
            for (String s : list) {
                str += s + ",";
            }
            if (!TextUtils.isEmpty(str)) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // Updates keep arriving until onLocationChanged accepts a fix and removes this listener.
        isGetLocationPermission = true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        mLocationManager.requestLocationUpdates(
                TencentLocationRequest.create(), this);
    }

    private void reportPosition() {
        // Both rationale strings are the same; the first lambda, run when the request fails, does
        // nothing, so location stays at the values passed in.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> {
            initLocation();
            return null;
        });
    }

    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix counts only with no error, a latitude and a longitude that are both positive and a
        // non-empty city; anything else is logged and the listener keeps waiting.
        if (error == TencentLocation.ERROR_OK
                && location.getLatitude() > 0
                && location.getLongitude() > 0
                && !TextUtils.isEmpty(location.getCity())) {
            LogUtils.d("onMyLocationChange 定位成功， lon: " + location.getLongitude() + " lat: " + location.getLatitude());
            LoactionSpUtis.save(location);

            lon = String.valueOf(location.getLongitude());//当前经度
            lat = String.valueOf(location.getLatitude());//当前纬度

            address = location.getAddress();

            // Stops after the first accepted fix, so later movement does not change the submitted
            // coordinates.
            mLocationManager.removeUpdates(this);
        } else {
            LogUtils.e("定位失败: " + reason);
        }
    }

    /**
     * One slot per photo: an empty string means no uploaded photo, and a non-empty value is the
     * server URL returned by uploadPic.
     */
    String imgUrl1 = "", imgUrl2 = "", imgUrl3 = "", imgUrl4 = "";

    /**
     * The type argument 1..4 picks the slot and must match the imageView passed; uploadPicDo uses
     * it to choose which URL field to fill.
     */
    void selectPic(int type, ImageView imageView) {
        String[] premission = {"android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE"};
        // Above API 28 only the camera permission is requested before shooting; storage is
        // requested separately just before watermarking.
        if (android.os.Build.VERSION.SDK_INT > 28) {
            premission = new String[]{"android.permission.CAMERA"};
        }
        MyXXPermissions.with(mContext).permission(premission).title("1.申请相机权限用于提供拍照服务").request(new PermissionListener() {
            @Override
            public void onGranted() {
                PictureSelector.create(mContext)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only the first captured item is used; an empty result or a
                                // cancel changes nothing.
                                if (result.size() > 0) {
                                    String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                    // If this storage permission is denied, the captured photo is
                                    // dropped and the slot stays as it was.
                                    MyXXPermissions.with(mContext).
                                            permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"})
                                            .title("1.申请存储权限用于水印图片存储").request(new PermissionListener() {
                                        @Override
                                        public void onGranted() {
                                            // The loading dialog shown here is closed in
                                            // uploadPic's onFinish, so every path after this point
                                            // must end in an upload.
                                            LoadingUtil.getInstance().show();
                                            Glide.with(mContext).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                    // The watermark text comes from getTime, so it
                                                    // includes the address only once a location fix has
                                                    // filled it in.
                                                    String imgPath = new WatermarkImageUtil().setWatermarkImage(CheckCarUnLoadingActivity.this, resource, getTime());
                                                    uploadPicDo(imgPath, type, imageView);
                                                }

                                                @Override
                                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                                    super.onLoadStarted(placeholder);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    // If the bitmap cannot be decoded, the photo is
                                                    // uploaded as it is, without a watermark.
                                                    uploadPicDo(path, type, imageView);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                    try {
                                                        Glide.with(mContext).clear(this);
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            });
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions) {

                                        }
                                    });

                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }

    void uploadPicDo(String path, int type, ImageView imageView) {
        // Uploads to the "auth" folder; on success the slot gets the server URL, and the local
        // file is passed to CleanFileHelper.
        uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                // A type outside 1..4 updates no slot, but the image is still shown in imageView.
                switch (type) {
                    case 1:
                        ivDel1.setVisibility(View.VISIBLE);
                        imgUrl1 = url;
                        break;
                    case 2:
                        ivDel2.setVisibility(View.VISIBLE);
                        imgUrl2 = url;
                        break;
                    case 3:
                        ivDel3.setVisibility(View.VISIBLE);
                        imgUrl3 = url;
                        break;
                    case 4:
                        ivDel4.setVisibility(View.VISIBLE);
                        imgUrl4 = url;
                        break;
                }
                // Displays the remote URL rather than the local file, so the preview is the
                // uploaded copy.
                GlideUtil.showImg(CheckCarUnLoadingActivity.this, url, imageView);
                CleanFileHelper.getInstance().addFile(file);
            }
        });
    }

    /**
     * Resets the preview to the placeholder and empties the slot, so a required-mode submit will
     * ask for this photo again.
     */
    void delPic(int type, ImageView imageView) {
        imageView.setImageResource(R.mipmap.ic_ne_img);
        switch (type) {
            case 1:
                imgUrl1 = "";
                ivDel1.setVisibility(View.GONE);
                break;
            case 2:
                imgUrl2 = "";
                ivDel2.setVisibility(View.GONE);
                break;
            case 3:
                imgUrl3 = "";
                ivDel3.setVisibility(View.GONE);
                break;
            case 4:
                imgUrl4 = "";
                ivDel4.setVisibility(View.GONE);
                break;
        }
    }

    public void uploadPic(Context context, File file, String folder, OnUpdateImgListener listener) {
        HashMap params = new HashMap<>();
        // Sends the file as the multipart part "file" to "/common/uploads/" plus the folder; for
        // example, "auth" gives "/common/uploads/auth".
        OkUtil.upload("/common/uploads/" + folder, params, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> data) {
                // Calls the listener only on success; on error it is not called and the slot is
                // left unchanged.
                listener.onSuccess(data.getData().getUrl(), file);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public Context showLoadingDialog() {
                return context;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes the dialog opened in selectPic, after both success and error.
                LoadingUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * 水印文字：位置地址（有则加上）+ 当前时间
     */
    String getTime() {
        Date currentTime = new Date();
        // The month has no leading zero and the day always has two digits; the result is prefixed
        // with the address and a space when one is known.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
        String sTime = formatter.format(currentTime);
        if (TextUtils.isEmpty(address)) {
            return sTime;
        }
        return address + " " + sTime;
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }
}
