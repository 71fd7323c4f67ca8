/*
 * A screen where the driver photographs the cargo vehicle and reports arrival at the loading point
 * for one order. Each of six photo slots, numbered 1 to 6, goes through the same path: camera
 * permission, camera capture, storage permission, an address-and-time watermark, then upload. The
 * returned URL is kept in the matching imgUrlN field, which onClick, uploadPicDo, delPic and
 * arrivalLoading all share. A location listener runs from startup, and its first valid fix
 * supplies the address used in the watermark. Submitting checks slots 1 to 4 and the VIN, then
 * posts the URLs and text fields in one request.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.dalriza.common.utils.SpannableStringUtils;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class CheckCarActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.tvText1)
    TextView tvText1;
    @BindView(R.id.tvText2)
    TextView tvText2;
    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.ivImg4)
    ImageView ivImg4;
    @BindView(R.id.ivImg5)
    ImageView ivImg5;
    @BindView(R.id.ivDel1)
    ImageView ivDel1;
    @BindView(R.id.ivDel2)
    ImageView ivDel2;
    @BindView(R.id.ivDel3)
    ImageView ivDel3;
    @BindView(R.id.ivDel4)
    ImageView ivDel4;
    @BindView(R.id.ivDel5)
    ImageView ivDel5;
    @BindView(R.id.ivImg6)
    ImageView ivImg6;
    @BindView(R.id.ivDel6)
    ImageView ivDel6;
    @BindView(R.id.etVin)
    EditText etVin;
    /**
     * Created only in initLocation, so it stays null if location was never started; onDestroy
     * checks for null before removing updates.
     */
    TencentLocationManager mLocationManager;
    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;

    @Override
    public void onStatusUpdate(String name, int status, String desc) {

    }


    private void initLocation() {
        isGetLocationPermission = true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    private void reportPosition() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        return null;
                    }
                }, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        initLocation();
                        return null;
                    }
                });
    }

    /**
     * One handler serves every clickable view. The image views start a capture for their slot
     * number, and the delete views clear the same slot. The slot number passed here must match the
     * N of the imgUrlN and ivDelN that uploadPicDo and delPic update.
     */
    @OnClick({R.id.tvExample, R.id.ivImg1, R.id.ivImg2, R.id.ivImg3, R.id.ivImg4, R.id.ivImg5, R.id.ivImg6, R.id.ivDel1, R.id.ivDel2,
            R.id.ivDel3, R.id.ivDel4, R.id.ivDel5, R.id.ivDel6, R.id.tvCancel, R.id.tvSubmit})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.ivImg1) {
            selectPic(1, ivImg1);

        } else if (i == R.id.ivImg2) {
            selectPic(2, ivImg2);

        } else if (i == R.id.ivImg3) {
            selectPic(3, ivImg3);

        } else if (i == R.id.ivImg4) {
            selectPic(4, ivImg4);

        } else if (i == R.id.ivImg5) {
            selectPic(5, ivImg5);

        } else if (i == R.id.ivImg6) {
            selectPic(6, ivImg6);

        } else if (i == R.id.ivDel1) {
            delPic(1, ivImg1);

        } else if (i == R.id.ivDel2) {
            delPic(2, ivImg2);

        } else if (i == R.id.ivDel3) {
            delPic(3, ivImg3);

        } else if (i == R.id.ivDel4) {
            delPic(4, ivImg4);

        } else if (i == R.id.ivDel5) {
            delPic(5, ivImg5);

        } else if (i == R.id.ivDel6) {
            delPic(6, ivImg6);

        } else if (i == R.id.tvCancel) {
            onBackPressed();
        } else if (i == R.id.tvSubmit) {
            // Submission goes ahead only when ClickUtils.isFastClick() returns true; otherwise the
            // tap is dropped silently.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            // Slots 1 to 4 are checked in order, so only the first missing photo is reported. Slot
            // 5 (the VIN photo) and slot 6 are optional here.
            if (TextUtils.isEmpty(imgUrl1)) {
                ToastUtil.show("请上传车头右侧照片");
                return;
            }
            if (TextUtils.isEmpty(imgUrl2)) {
                ToastUtil.show("请上传车头左侧照片");
                return;
            }

            if (TextUtils.isEmpty(imgUrl3)) {
                ToastUtil.show("请上传车尾右侧照片");
                return;
            }


            if (TextUtils.isEmpty(imgUrl4)) {
                ToastUtil.show("请上传车尾左侧照片");
                return;
            }
            // Only the trimmed VIN text is required, whether it was typed or filled in by ocrVin.
            // The plate number field is not checked.
            if (TextUtils.isEmpty(etVin.getText().toString().trim())) {
                ToastUtil.show("请输入货物车辆车架号");
                return;
            }


            arrivalLoading();

        } else if (i == R.id.tvExample) {
            // Opens the example dialog with mode 1 and a listener whose callbacks do nothing, so
            // closing it has no effect on the screen.
            new XPopup.Builder(mContext)
                    .asCustom(new CheckCarExampleDialog(mContext, 1, new CheckCarExampleDialog.SelectListener() {
                        @Override
                        public void selectOK() {

                        }

                        @Override
                        public void cancel() {

                        }
                    })).show();
        }
    }

    /**
     * Applies highlight colour #FDB423 to the listed phrases inside each instruction text. Each
     * phrase must appear verbatim in its text for the highlight to be applied.
     */
    void initStr() {
        List<String> list = new ArrayList<>();
        list.add("“前后左右45度”");
        list.add("能看清车牌；");
        SpannableStringUtils.setHighLineText("照片要求：\n运输货物的“前后左右45度”照片，能看清车牌；（4张）", list, tvText1, "#FDB423");


        List<String> list1 = new ArrayList<>();
        list1.add("“车架号”");
        list1.add("看清号码");
        SpannableStringUtils.setHighLineText("照片要求：\n运输货物的“车架号”照片，看清号码；（1张）", list1, tvText2, "#FDB423");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_check_car;
    }

    /**
     * orderno, lon and lat start from the launching bundle. Any valid location fix later
     * overwrites lon and lat, but orderno is the only one of the three that the submit request
     * uses.
     */
    String orderno = "";
    String lon = "";
    String lat = "";
    boolean isGetLocationPermission = false;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        orderno = bundle.getString("orderno");
        lon = bundle.getString("lon");
        lat = bundle.getString("lat");
        // When the config flag is false, location starts at once without any prompt. When it is
        // true, reportPosition asks for GPS and permission first, and updates start only if the
        // grant callback runs.
        if (!AppConfigUtil.getInstance().getBlock_order_process_when_driver_location_unavailable()) {
            initLocation();
        } else {
            reportPosition();
        }


    }

    @Override
    protected void initData() {
        initStr();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait orientation is forced again on every resume, not just on creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    void selectPic(int type, ImageView imageView) {

        // Above API 28 only the camera permission is requested at this step. On older versions
        // MANAGE_EXTERNAL_STORAGE is requested together with it.
        String[] needPermission = (Build.VERSION.SDK_INT > 28) ? new String[]{Manifest.permission.CAMERA} :
                new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};

        MyXXPermissions.with(mContext)
                .permission(needPermission)
                .title("1.申请相机权限用于提供拍照服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        PictureSelector.create(mContext)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Only the first captured item is used; an empty result
                                        // list does nothing.
                                        if (result.size() > 0) {
                                            String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                            // Storage permission is requested again before
                                            // watermarking. If it is denied, the photo is dropped
                                            // and the slot stays unchanged.
                                            MyXXPermissions.with(mContext)
                                                    .permission(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE})
                                                    .title("1.申请存储权限用于水印图片存储")
                                                    .request(new PermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            // The loading indicator shown here is dismissed in
                                                            // uploadPic's onFinish, so both branches below must
                                                            // reach uploadPicDo to clear it.
                                                            LoadingUtil.getInstance().show();
                                                            // Stamp the photo with address and time before upload; upload the original if it can't be loaded
                                                            Glide.with(mContext)
                                                                    .asBitmap()
                                                                    .load(path)
                                                                    .into(new CustomTarget<Bitmap>() {
                                                                        @Override
                                                                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                                            new WatermarkImageUtil();
                                                                            // The watermark text comes from getTime(): the
                                                                            // current time, prefixed with the address once a
                                                                            // location fix has set it. The watermarked copy's
                                                                            // path, not the camera file, is uploaded.
                                                                            String watermarkPath = WatermarkImageUtil.setWatermarkImage(CheckCarActivity.this, bitmap, getTime());
                                                                            uploadPicDo(watermarkPath, type, imageView);
                                                                        }

                                                                        @Override
                                                                        public void onLoadStarted(Drawable placeholder) {
                                                                            super.onLoadStarted(placeholder);
                                                                        }

                                                                        @Override
                                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                                            // If the bitmap cannot be decoded, the unmarked
                                                                            // camera file is uploaded instead, so the slot still
                                                                            // fills and the loading indicator is still
                                                                            // dismissed.
                                                                            uploadPicDo(path, type, imageView);
                                                                        }

                                                                        @Override
                                                                        public void onLoadCleared(Drawable placeholder) {
                                                                            try {
                                                                                Glide.with(mContext).clear(this);
                                                                            } catch (Exception ignored) {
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

    /**
     * Uploads into the "auth" folder. On success it shows the slot's delete icon, stores the URL
     * and displays the remote image. It also hands the local file to CleanFileHelper. Nothing is
     * done on failure, so the slot keeps its previous URL.
     */
    void uploadPicDo(String path, int type, ImageView imageView) {

        uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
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
                    case 5:
                        ivDel5.setVisibility(View.VISIBLE);
                        imgUrl5 = url;
                        // A new VIN photo triggers OCR, which may overwrite whatever the driver
                        // typed into the VIN field.
                        ocrVin();
                        break;
                    case 6:
                        ivDel6.setVisibility(View.VISIBLE);
                        imgUrl6 = url;
                        break;
                }
                GlideUtil.showImg(CheckCarActivity.this, url, imageView);
                CleanFileHelper.getInstance().addFile(file);
            }
        });
    }

    /**
     * Resets the image to the placeholder and empties the slot URL, which makes the submit checks
     * fail again for slots 1 to 4. The delete icon is hidden, so it can only be tapped again after
     * a later upload.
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
            case 5:
                imgUrl5 = "";
                // Clearing the VIN photo also clears the VIN text, including text the driver typed
                // by hand.
                etVin.setText("");
                ivDel5.setVisibility(View.GONE);
                break;
            case 6:
                imgUrl6 = "";
                ivDel6.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * An empty string means the slot has no uploaded photo. Every check uses TextUtils.isEmpty on
     * these fields.
     */
    String imgUrl1 = "";
    String imgUrl2 = "";
    String imgUrl3 = "";
    String imgUrl4 = "";
    String imgUrl5 = "";
    String imgUrl6 = "";

    /**
     * Slots 1 to 4 become goodsPictureUrl in slot order, and slot 6 becomes otherPictureUrl. For
     * example, URLs a, b, c, d give "a,b,c,d", and an empty slot 6 gives "".
     */
    private void arrivalLoading() {
        List<String> goodsList = new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrl1)) {
            goodsList.add(imgUrl1);
        }
        if (!TextUtils.isEmpty(imgUrl2)) {
            goodsList.add(imgUrl2);
        }
        if (!TextUtils.isEmpty(imgUrl3)) {
            goodsList.add(imgUrl3);
        }
        if (!TextUtils.isEmpty(imgUrl4)) {
            goodsList.add(imgUrl4);
        }
        List<String> otherList = new ArrayList<>();

        if (!TextUtils.isEmpty(imgUrl6)) {
            otherList.add(imgUrl6);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderno);
        map.put("goodsPictureUrl", getStr(goodsList));
        map.put("vin", etVin.getText().toString().trim());
        // vinPictureUrl is only sent when slot 5 holds a URL; otherwise the key is absent from the
        // request.
        if (!TextUtils.isEmpty(imgUrl5))
            map.put("vinPictureUrl", imgUrl5);

        map.put("plateNumber", etPlateNumber.getText().toString().trim());
        // platePictureUrl is always sent as an empty string; no slot fills it.
        map.put("platePictureUrl", "");
        map.put("otherPictureUrl", getStr(otherList));
        OkUtil.post("/api/orderTrans/arrival/loading", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("到达装车点");
                // On success it posts event code 306 with true, returns RESULT_OK to the caller
                // and closes the screen. On error nothing beyond the base handling happens, so the
                // screen stays open for another try.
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
     * Joins entries with commas by appending "," after each one and then cutting the last
     * character. For example, ["x","y"] builds "x,y," and returns "x,y". An empty list returns "".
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
     * The path argument is appended as the last segment of the upload endpoint, and the file is
     * sent under the form field "file". On success the listener receives the response's URL and
     * the original File object.
     */
    public void uploadPic(Context mContext, File file, String path, OnUpdateImgListener updateImgListener) {
        HashMap<String, Object> map = new HashMap<>();
        OkUtil.upload("/common/uploads/" + path, map, "file", file,
                new JsonCallback<ResponseBean<UploadImgBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UploadImgBean> bean) {
                        updateImgListener.onSuccess(bean.getData().getUrl(), file);

                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Always dismisses the loading indicator that selectPic showed, whether
                        // the upload succeeded or failed.
                        LoadingUtil.getInstance().dismiss();
                    }
                });
    }

    /**
     * city, province and address stay empty until the first accepted fix; getTime only adds the
     * address once it is non-empty.
     */
    String city = "";
    String province = "";
    String address = "";

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A fix is rejected if the error code is not ERROR_OK, if latitude or longitude is zero or
        // negative, or if the city is empty. Rejected fixes are only logged, and updates continue.
        if (i != TencentLocation.ERROR_OK
                || tencentLocation.getLatitude() <= 0
                || tencentLocation.getLongitude() <= 0
                || TextUtils.isEmpty(tencentLocation.getCity())) {
            LogUtils.e("定位失败: " + s);

        } else {
            LogUtils.d("onMyLocationChange 定位成功， lon: " + tencentLocation.getLongitude() + " lat: " + tencentLocation.getLatitude());
            // An accepted fix is saved through LoactionSpUtis, replaces the bundle coordinates and
            // fills the address fields. Updates then stop, so the address used for watermarks
            // comes from this one fix.
            LoactionSpUtis.save(tencentLocation);
            lon = String.valueOf(tencentLocation.getLongitude());
            lat = String.valueOf(tencentLocation.getLatitude());
            city = tencentLocation.getCity();
            province = tencentLocation.getProvince();
            address = tencentLocation.getAddress();
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Formats the current time with pattern "yyyy/M/dd HH:mm:ss": month without a leading zero,
     * day with two digits, 24-hour clock. Once a location fix has arrived, the address and a space
     * go in front.
     */
    String getTime() {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
        String str = simpleDateFormat.format(date);


        if (!TextUtils.isEmpty(address)) {
            str = address + " " + str;
        }

        return str;
    }

    /**
     * Sends the current slot 5 URL as "image". A non-null result replaces the VIN text, and a null
     * result leaves the field as it is.
     */
    public void ocrVin() {
        Map<String, Object> map = new HashMap<>();
        map.put("image", imgUrl5);
        OkUtil.post("/api/ocr/vin", map, new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if (bean.getData() != null) {
                    etVin.setText(bean.getData());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }
}
