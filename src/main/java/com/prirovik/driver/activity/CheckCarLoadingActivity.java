/*
 * Runs the driver's "loading finished" step for an order: it collects up to four photos (two
 * vehicle shots, plus either a VIN photo or a cargo plate photo), fills the VIN or plate text, and
 * posts everything with the current coordinates to the transit endpoint. Each photo goes from the
 * camera, through a watermark of address and time, to an upload, and the returned URL is kept in
 * one of the imgUrl1–imgUrl4 slots. Uploading slot 3 or 4 triggers server-side recognition that
 * fills the matching text field. A single Tencent location fix replaces the coordinates passed in
 * the launch bundle and supplies the watermark address. Submission checks the slots against
 * picUploadFlag and, for flag "1", against which of the VIN or plate sections is visible.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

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
import com.prirovik.driver.bean.PlateNumberIdentifyBean;
import com.prirovik.driver.bean.VinBean;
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
 * Registers itself as the Tencent location listener, so onLocationChanged gets fixes until the
 * first accepted one or onDestroy removes the updates.
 */
public class CheckCarLoadingActivity extends BaseActivity implements TencentLocationListener {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tvText1)
    TextView tvText1;

    @BindView(R.id.ivImg1)
    ImageView ivImg1;
    @BindView(R.id.ivDel1)
    ImageView ivDel1;

    @BindView(R.id.ivImg2)
    ImageView ivImg2;
    @BindView(R.id.ivDel2)
    ImageView ivDel2;

    @BindView(R.id.etVin)
    EditText etVin;
    @BindView(R.id.ivImg3)
    ImageView ivImg3;
    @BindView(R.id.ivDel3)
    ImageView ivDel3;
    @BindView(R.id.tvBaoText)
    TextView tvBaoText;

    @BindView(R.id.etPlateNumber)
    EditText etPlateNumber;
    @BindView(R.id.ivImg4)
    ImageView ivImg4;
    @BindView(R.id.ivDel4)
    ImageView ivDel4;

    @BindView(R.id.llVinImg)
    ConstraintLayout llVinImg;
    @BindView(R.id.ivVinImg)
    ImageView ivVinImg;

    @BindView(R.id.llPlateNumberImg)
    ConstraintLayout llPlateNumberImg;
    @BindView(R.id.ivPlateNumberImg)
    ImageView ivPlateNumberImg;


    /**
     * Created only by initLocation, so it stays null if location was never started; onDestroy
     * checks for that.
     */
    TencentLocationManager mLocationManager;
    /**
     * Start as the launch bundle's values and are overwritten by the first accepted location fix;
     * transit sends them joined as "lon,lat".
     */
    String lon="";
    String lat="";
    String orderno="";
    /**
     * When "1", the tvBaoText notice is shown; the flag is not used anywhere else here.
     */
    String guarantyFlag="";

    //1 车辆照片与其他照片必填 2 车辆照片必填 其他 选填
    String picUploadFlag="0";
    /**
     * Set to true once location updates start; nothing else in this class reads it.
     */
    boolean isGetLocationPermission=false;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_check_car_loading;
    }

    /**
     * Reads the order extras, picks section labels from picUploadFlag, and starts location. A
     * missing flag leaves a null, which matches neither "1" nor "2", so both sections are labelled
     * optional.
     */
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        orderno=bundle.getString("orderno");
        lon=bundle.getString("lon");
        lat=bundle.getString("lat");
        picUploadFlag=bundle.getString("picUploadFlag");
        guarantyFlag=bundle.getString("guarantyFlag");
        if("1".equals(picUploadFlag)){
            tv1.setText("装货后车辆照片（必填2张）");
            tv2.setText("其他照片（必填，二选一）");
        }else if("2".equals(picUploadFlag)){
            tv1.setText("装货后车辆照片（必填2张）");
            tv2.setText("其他照片（选填）");
        }else{
            tv1.setText("装货后车辆照片（选填）");
            tv2.setText("其他照片（选填）");
        }
        if("1".equals(guarantyFlag)){
            tvBaoText.setVisibility(View.VISIBLE);
        }else{
            tvBaoText.setVisibility(View.GONE);
        }
        // When the config flag is false, location starts straight away; otherwise the GPS and
        // permission prompt runs first and starts location only through its callback.
        if(!AppConfigUtil.getInstance().getBlock_order_process_when_driver_location_unavailable()){
            initLocation();
        }else {
            reportPosition();
        }

    }

    /**
     * Runs initStr to style the requirements text and getVinMsg to fetch any VIN already stored
     * for the order.
     */
    @Override
    protected void initData() {
        initStr();
        getVinMsg();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Locks the screen to portrait on every resume, not only on creation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * Handles every tappable view: the VIN/plate toggle, submit, the example dialog, and taking or
     * removing each of the four photos.
     */
    @OnClick({R.id.tvExample,R.id.ivImg1,R.id.ivImg2,R.id.ivImg3,R.id.ivImg4,R.id.ivDel1,R.id.ivDel2,R.id.ivDel3,R.id.ivDel4
            ,R.id.tvSubmit,R.id.llVin,R.id.llPlateNumber,R.id.tvCancel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tvCancel:
                onBackPressed();
                break;
            // Shows the VIN input section and hides the plate one, swapping the radio-style icons.
            // Only the visible section is validated on submit under flag "1".
            case R.id.llVin:
                llVinImg.setVisibility(View.VISIBLE);
                etVin.setVisibility(View.VISIBLE);
                ivVinImg.setImageResource(R.mipmap.ic_select_s);

                llPlateNumberImg.setVisibility(View.GONE);
                etPlateNumber.setVisibility(View.GONE);
                ivPlateNumberImg.setImageResource(R.mipmap.ic_select_n);
                break;
            case R.id.llPlateNumber:
                llPlateNumberImg.setVisibility(View.VISIBLE);
                etPlateNumber.setVisibility(View.VISIBLE);
                ivPlateNumberImg.setImageResource(R.mipmap.ic_select_s);

                llVinImg.setVisibility(View.GONE);
                etVin.setVisibility(View.GONE);
                ivVinImg.setImageResource(R.mipmap.ic_select_n);
                break;
            // Submission continues only when ClickUtils.isFastClick() returns true. Each failed
            // check shows a toast and returns before transit runs.
            case R.id.tvSubmit:
                if(ClickUtils.isFastClick()){
                    // Flag "1" needs both vehicle photos, plus the photo and text of whichever VIN
                    // or plate section is visible. If both sections were visible, both would be
                    // checked.
                    if("1".equals(picUploadFlag)){
                        if (TextUtils.isEmpty(imgUrl1)){
                            ToastUtil.show("请上传车头侧面45°照片");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl2)){
                            ToastUtil.show("请上传车尾侧面45°照片");
                            return;
                        }
                        if (llVinImg.getVisibility()==View.VISIBLE) {
                            if (TextUtils.isEmpty(imgUrl3)) {
                                ToastUtil.show("请上传货物车辆车架号照片");
                                return;
                            }
                            if (TextUtils.isEmpty(etVin.getText().toString().trim())) {
                                ToastUtil.show("请填写货物车辆车架号");
                                return;
                            }
                        }
                        if (llPlateNumberImg.getVisibility()==View.VISIBLE){
                            if (TextUtils.isEmpty(imgUrl4)){
                                ToastUtil.show("请上传货物车牌号照片");
                                return;
                            }
                            if (TextUtils.isEmpty(etPlateNumber.getText().toString().trim())){
                                ToastUtil.show("请填写货物车牌号");
                                return;
                            }
                        }

                    }else if("2".equals(picUploadFlag)){
                        if (TextUtils.isEmpty(imgUrl1)){
                            ToastUtil.show("请上传车头右侧照片");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl2)){
                            ToastUtil.show("请上传车头左侧照片");
                            return;
                        }
                    }
                    transit();
                }
                break;
            case R.id.tvExample:
                // Opens the example photo dialog, passing the mode value 2. Its callbacks do
                // nothing, so closing it has no effect on this screen.
                new XPopup.Builder(mContext)
                        .asCustom(new CheckCarExampleDialog(mContext, 2, new CheckCarExampleDialog.SelectListener() {
                            @Override
                            public void cancel() {

                            }

                            @Override
                            public void selectOK() {

                            }
                        }))
                        .show();
                break;
            case R.id.ivImg1:
                selectPic(1,ivImg1);
                break;
            case R.id.ivImg2:
                selectPic(2,ivImg2);
                break;
            case R.id.ivImg3:
                selectPic(3,ivImg3);
                break;
            case R.id.ivImg4:
                selectPic(4,ivImg4);
                break;
            case R.id.ivDel1:
                delPic(1, ivImg1);
                break;
            case R.id.ivDel2:
                delPic(2, ivImg2);
                break;
            case R.id.ivDel3:
                delPic(3, ivImg3);
                break;
            case R.id.ivDel4:
                delPic(4, ivImg4);
                break;
        }
    }

    /**
     * Highlights the two quoted phrases in the requirement text in orange (#FDB423). Each phrase
     * must appear verbatim in the full string to be styled.
     */
    private void initStr(){
        List<String> highLightList=new ArrayList<>();
        highLightList.add("“前后左右45度”");
        highLightList.add("需保证拖车车牌号清晰，并能看到托运的货物");

        SpannableStringUtils.setHighLineText("照片要求：\n运输货物“前后左右45度”照片，需保证拖车车牌号清晰，并能看到托运的货物",
                highLightList,
                tvText1,"#FDB423");
    }

    /**
     * Builds the transit request. Vehicle photos are comma-joined in slot order, skipping empty
     * slots. The vin and plateNumber values are always sent, even when their section is hidden.
     * Picture URLs are added only when not empty.
     */
    private void transit(){
        List<String> listPic=new ArrayList<>();
        if (!TextUtils.isEmpty(imgUrl1)){
            listPic.add(imgUrl1);
        }
        if (!TextUtils.isEmpty(imgUrl2)){
            listPic.add(imgUrl2);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("current_lola",lon+","+lat);
        map.put("goodsPictureUrl",getStr(listPic));
        map.put("orderno",orderno);
        map.put("picUploadFlag",picUploadFlag);

        map.put("vin",etVin.getText().toString().trim());
        if (!TextUtils.isEmpty(imgUrl3)){
            map.put("vinPictureUrl",imgUrl3);
        }

        map.put("plateNumber",etPlateNumber.getText().toString().trim());
        if (!TextUtils.isEmpty(imgUrl4)){
            map.put("platePictureUrl",imgUrl4);
        }
        // On success it shows a toast, posts event 306 with true, returns RESULT_OK and closes the
        // screen. Errors fall through to JsonCallback's default handling.
        OkUtil.post2("/api/orderTrans/transit", map, new JsonCallback<ResponseBean<Object>>(){
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("装货完成");
                postEvent(new MessageEvent<>(306,true));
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
     * Joins the list with commas by adding a trailing comma after each item and then cutting the
     * last character. For example, ["a","b"] becomes "a,b," and then "a,b". An empty list returns
     * "".
     */
    private String getStr(List<String> list){
        String str="";
        if(list.size()>0){
            for (String string:list) {
                str+=string+",";
            }
            if(!TextUtils.isEmpty(str)){
                str= str.substring(0,str.length()-1);
            }
        }
        return str;
    }

    /**
     * Prefills the VIN section from data already stored for the order. A stored photo fills slot 3
     * and disables its image view, so tapping it no longer opens the camera. A stored VIN fills
     * etVin and disables editing.
     */
    private void getVinMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderno);
        OkUtil.get("/order/pic/getByOrder/" + "/" + orderno, map, new JsonCallback<ResponseBean<VinBean>>() {
            @Override
            public void onSuccess(ResponseBean<VinBean> bean) {
                if (bean.getData() != null) {
                    VinBean vinBean = bean.getData();
                    if (!TextUtils.isEmpty(vinBean.getVinPictureUrl())) {
                        imgUrl3 = vinBean.getVinPictureUrl();
                        ivImg3.setEnabled(false);
                        GlideUtil.showImg(CheckCarLoadingActivity.this, vinBean.getVinPictureUrl(), ivImg3);
                    }
                    if (!TextUtils.isEmpty(vinBean.getVin())) {
                        etVin.setEnabled(false);
                        etVin.setText(vinBean.getVin());
                    }

                }
            }
        });
    }

    /**
     * Uses the application context from App.mInstance, so the manager is not tied to this
     * activity. A default request is used, and fixes keep arriving until one passes the checks in
     * onLocationChanged.
     */
    private void initLocation() {
        isGetLocationPermission=true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);

// 创建定位请求
        TencentLocationRequest request = TencentLocationRequest.create();

// 开始定位
        mLocationManager.requestLocationUpdates(request, this);
    }

    /**
     * Asks for GPS and location permission with the same text for both prompts. The first callback
     * does nothing; the second starts location updates. Both return null because the helper
     * expects a value back.
     */
    private void reportPosition() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext,
                true,
                "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务",
                () -> {
                    return null;
                }, () -> {
                    initLocation();
                    return null;
                });
    }

    /**
     * Accepts a fix only if there is no error, both coordinates are greater than zero, and the
     * city is known; any other fix is only logged. An accepted fix is saved, updates lon, lat and
     * address, and stops updates, so at most one fix is used per start.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reasonMsg) {
        if (error == TencentLocation.ERROR_OK
                &&tencentLocation.getLatitude()>0&&tencentLocation.getLongitude()>0
                &&!TextUtils.isEmpty(tencentLocation.getCity())) {
            // 定位成功
            LogUtils.d("onMyLocationChange 定位成功， lon: "+tencentLocation.getLongitude() + " lat: "+tencentLocation.getLatitude());
            LoactionSpUtis.save(tencentLocation);
            lon=String.valueOf(tencentLocation.getLongitude());
            lat=String.valueOf(tencentLocation.getLatitude());
            address = tencentLocation.getAddress();
            mLocationManager.removeUpdates(this);
        } else {
            // 定位失败
            LogUtils.e( "定位失败: " + reasonMsg);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    /**
     * Above API 28 only the camera permission is requested; at 28 and below,
     * MANAGE_EXTERNAL_STORAGE is requested too. If permission is denied, nothing happens and the
     * slot stays unchanged.
     */
    private void selectPic(int type,ImageView ivImage){
        String[] permissions;
        if (Build.VERSION.SDK_INT > 28) {
            permissions=new String[]{Manifest.permission.CAMERA};
        }else{
            permissions=new String[]{Manifest.permission.CAMERA,Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }
        MyXXPermissions.with(mContext)
                .permission(permissions)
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
                                    // Only the first captured image is used. A storage permission
                                    // request follows before the watermark step; if it is denied,
                                    // the photo is dropped without an upload.
                                    if (result.size() > 0) {
                                        String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                        MyXXPermissions.with(mContext)
                                                .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                                .title("1.申请存储权限用于水印图片存储")
                                                .request(new PermissionListener() {
                                                    @Override
                                                    public void onGranted() {
                                                        // Shows the loading dialog before decoding the
                                                        // image. It is dismissed in uploadPic's onFinish,
                                                        // which runs on every path that reaches an upload.
                                                        LoadingUtil.getInstance().show();
                                                        Glide.with(mContext)
                                                                .asBitmap()
                                                                .load(path)
                                                                .into(new CustomTarget<Bitmap>() {
                                                                    @Override
                                                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                        // Stamps the bitmap with getTime's text (address if
                                                                        // known, then time) and uploads the file path that
                                                                        // setWatermarkImage returns.
                                                                        WatermarkImageUtil watermarkImageUtil = new WatermarkImageUtil();
                                                                        String imagePath = watermarkImageUtil.setWatermarkImage(CheckCarLoadingActivity.this, resource,getTime());
                                                                        uploadPicDo(imagePath, type, ivImage);
                                                                    }

                                                                    @Override
                                                                    public void onLoadStarted(@Nullable Drawable placeholder) {
                                                                        super.onLoadStarted(placeholder);
                                                                    }

                                                                    // If Glide cannot decode the photo, the
                                                                    // unwatermarked original path is uploaded instead,
                                                                    // so the slot still gets a picture.
                                                                    @Override
                                                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                        uploadPicDo(path, type, ivImage);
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
                                                    public void onDenied(@NonNull List<String> permissions) {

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
                    public void onDenied(@NonNull List<String> permissions) {

                    }

                });

    }

    /**
     * Uploads the file and, on success, fills the slot given by type and shows its delete button.
     * Slot 3 then runs VIN recognition and slot 4 runs plate recognition. A type outside 1–4 only
     * shows the image. The local file is passed to CleanFileHelper.
     */
    void uploadPicDo(String path,int type,ImageView ivImage){
        uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                switch (type){
                    case 1:
                        ivDel1.setVisibility(View.VISIBLE);
                        imgUrl1=url;
                        break;
                    case 2:
                        ivDel2.setVisibility(View.VISIBLE);
                        imgUrl2=url;
                        break;
                    case 3:
                        ivDel3.setVisibility(View.VISIBLE);
                        imgUrl3=url;
                        ocrVin();
                        break;
                    case 4:
                        ivDel4.setVisibility(View.VISIBLE);
                        imgUrl4=url;
                        plateNumberIdentify();
                        break;
                }
                GlideUtil.showImg(CheckCarLoadingActivity.this,url,ivImage);
                CleanFileHelper.getInstance().addFile(file);
            }
        });
    }

    /**
     * Resets the image to the placeholder and empties the slot, so submit validation treats it as
     * missing. Deleting slot 3 also clears the VIN text; deleting slot 4 leaves the plate text as
     * typed or recognized.
     */
    private void delPic(int type,ImageView ivImage){
        ivImage.setImageResource(R.mipmap.ic_ne_img);
        switch (type){
            case 1:
                imgUrl1="";
                ivDel1.setVisibility(View.GONE);
                break;
            case 2:
                imgUrl2="";
                ivDel2.setVisibility(View.GONE);
                break;
            case 3:
                imgUrl3 = "";
                etVin.setText("");
                ivDel3.setVisibility(View.GONE);
                break;
            case 4:
                imgUrl4 = "";
                ivDel4.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Upload URLs for the head, tail, VIN and plate photos, in that order. An empty string means
     * no photo, which is what the TextUtils.isEmpty checks test for.
     */
    String imgUrl1="";
    String imgUrl2="";
    String imgUrl3="";
    String imgUrl4="";
    /**
     * Posts the file as multipart field "file" to /common/uploads/ plus the template code ("auth"
     * here). On success the URL from the response data and the local file go to the listener.
     */
    private void uploadPic(Context mContext, File file, String templateCode, OnUpdateImgListener onUpdateImgListener) {
        Map<String, Object> map = new HashMap<>();
        OkUtil.upload("/common/uploads/" + templateCode, map, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> bean) {
                onUpdateImgListener.onSuccess(bean.getData().getUrl(), file);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onFinish() {
                // Dismisses the loading dialog that selectPic showed, on success and on error
                // alike.
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * Filled from the accepted location fix and used as the watermark prefix; it stays empty until
     * a fix arrives.
     */
    String address="";
    /**
     * Formats the current time with the month unpadded and the day as two digits. If an address is
     * known, it returns the address, a space, then the time; otherwise just the time.
     */
    private String getTime() {
        Date nowTime = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
        String time = simpleDateFormat.format(nowTime);
        if (TextUtils.isEmpty(address)){
            return time;
        }else{
            return address+" " +time;
        }
    }


    /**
     * Sends the uploaded VIN photo URL for recognition. Any non-null result replaces etVin's text,
     * including what the driver typed.
     */
    private void ocrVin() {
        Map<String, Object> map = new HashMap<>();
        map.put("image", imgUrl3);

        OkUtil.post("/api/ocr/vin", map,
                new JsonCallback<ResponseBean<String>>() {
                    @Override
                    public void onSuccess(ResponseBean<String> bean) {
                        if(bean.getData()!=null){
                            etVin.setText(bean.getData());
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Sends the uploaded plate photo URL for recognition and writes the returned number into
     * etPlateNumber when data is present.
     */
    private void plateNumberIdentify() {
        Map<String, Object> map = new HashMap<>();
        map.put("image", imgUrl4);

        OkUtil.post("/api/auth/plateNumberIdentify", map,
                new JsonCallback<ResponseBean<PlateNumberIdentifyBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<PlateNumberIdentifyBean> bean) {
                        if(bean.getData()!=null){
                            etPlateNumber.setText(bean.getData().getNumber());
                        }
                    }
                });
    }
}
