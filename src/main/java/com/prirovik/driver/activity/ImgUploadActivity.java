/*
 * Runs the photo step of an order, where the driver uploads one required main photo plus up to
 * four extra photos and then confirms loading or delivery, as chosen by the "isUnload" extra. Each
 * grid pairs a displayed list, which may end with an add-tile placeholder, with a list holding
 * only uploaded images, and setImg rebuilds the placeholder after every change. A picked image
 * gets a watermark from getTime, is uploaded through uploadPic, and its returned URL is appended
 * to both lists. Extra photos are queued in localMediaList and uploaded one at a time by upImg. A
 * one-shot location fix, started after location permission is granted, replaces the lon/lat taken
 * from the extras and the city/province used in the watermark. The confirm button sends every
 * uploaded URL, tagged 1 for main and 2 for extra, to the transit or delivered endpoint.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ImgAdapter;
import com.prirovik.driver.bean.CancelInfoBean;
import com.prirovik.driver.bean.ImageBean;
import com.prirovik.driver.bean.PhotoBean;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.WatermarkImageUtil;
import com.prirovik.driver.widget.PayPopup;
import com.prirovik.driver.widget.XpoImgUploadTipPopup;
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

public class ImgUploadActivity extends BaseActivity implements TencentLocationListener {

    /**
     * At most one main photo; once it is uploaded, setImg adds no placeholder, so the add tile
     * disappears.
     */
    int maxSelect = 1;
    /**
     * imageBeanList is what the main grid shows, real images plus a trailing placeholder, while
     * imageSubList holds only the uploaded images in the same order, so a real image has the same
     * index in both.
     */
    List<ImageBean> imageBeanList = new ArrayList<>();
    List<ImageBean> imageSubList = new ArrayList<>();
    ImgAdapter imgAdapter = new ImgAdapter(imageBeanList);

    /**
     * The extra-photo grid uses the same pair of lists, capped at four images.
     */
    int maxOtherSelect = 4;
    List<ImageBean> imageOtherBeanList = new ArrayList<>();
    List<ImageBean> imageOtherBeanSubList = new ArrayList<>();
    ImgAdapter imgOtherAdapter = new ImgAdapter(imageOtherBeanList);

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_other)
    RecyclerView recycler_view_other;

    @BindView(R.id.tv_ok)
    TextView tv_ok;
    /**
     * Chooses delivery mode (true) or loading mode (false); also picks the titles and the endpoint
     * used on confirm.
     */
    boolean isUnload = false;
    String orderno = "";
    /**
     * Start as the coordinates passed in the extras; onLocationChanged overwrites them once a fix
     * arrives.
     */
    String lon = "", lat = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        isUnload = bundle.getBoolean("isUnload");
        orderno = bundle.getString("orderno");
        lon = bundle.getString("lon");
        lat = bundle.getString("lat");
        // Titles and the confirm label follow the mode: unloading photos and confirm delivered, or
        // loading photos and confirm loaded.
        if (isUnload) {
            mTitleBar.getCenterTextView().setText("卸货照片上传");
            tv_ok.setText("确认送达");
        } else {
            mTitleBar.getCenterTextView().setText("装货照片上传");
            tv_ok.setText("确认装货");
        }

        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Guards against stacking a second spacing decoration if initView runs again on the same
        // RecyclerView.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }
        recycler_view.setAdapter(imgAdapter);
        // Only the delete icon inside an item raises child clicks; taps elsewhere go to the item
        // click listener.
        imgAdapter.addChildClickViewIds(R.id.ivDel);
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDel:
                        // Removing by the same position from both lists works because the
                        // placeholder is always last. Example: list [img, add] at max 1 is not
                        // possible, so the list is [img]; delete 0 leaves both empty, the rebuild
                        // copies the empty sublist, and setImg adds back one add tile.
                        imageBeanList.remove(position);
                        imageSubList.remove(position);
                        imageBeanList.clear();
                        imageBeanList.addAll(imageSubList);
                        setImg(maxSelect, imageBeanList, imgAdapter);
                        break;
                }
            }
        });
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The placeholder opens permission, then gallery; a real image opens the preview
                // instead.
                if (imageBeanList.get(position).isAdd()) {
                    // 先检查权限
                    XXPermissions.with(mContext)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        // The main photo is picked one image at a time and
                                        // returned as soon as it is chosen.
                                        PictureSelector.create(mContext)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setMaxSelectNum(1)
                                                .isDirectReturnSingle(true)
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // Proceeds only with exactly one result; any other
                                                        // count is ignored.
                                                        if (result.size() == 1) {
                                                            String imagePath = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                                            WatermarkImageUtil mWatermarkImageUtil = new WatermarkImageUtil();
                                                            // Stamps the location and time text from getTime on
                                                            // a copy of the image; a null path means no stamped
                                                            // file, so nothing is uploaded.
                                                            String cacheFilePath = mWatermarkImageUtil.setWatermarkImage(ImgUploadActivity.this, imagePath, getTime());
                                                            if (cacheFilePath == null) {
                                                                return;
                                                            }
                                                            uploadPic(mContext, new File(cacheFilePath), "auth", new OnUpdateImgListener() {
                                                                @Override
                                                                public void onSuccess(String imgUrl, File file) {
                                                                    // Rebuilds from the sublist so the old placeholder
                                                                    // is dropped, appends the new URL to both lists, and
                                                                    // lets setImg decide whether a new placeholder fits.
                                                                    imageBeanList.clear();
                                                                    imageBeanList.addAll(imageSubList);
                                                                    imageBeanList.add(new ImageBean(imgUrl, false));
                                                                    imageSubList.add(new ImageBean(imgUrl, false));
                                                                    setImg(maxSelect, imageBeanList, imgAdapter);
                                                                    // The stamped copy is only needed for the upload, so
                                                                    // it is deleted; the result is only logged.
                                                                    boolean r = new File(cacheFilePath).delete();
                                                                    Log.e("ctc", String.valueOf(r));
                                                                }
                                                            });
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtil.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtil.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    // The preview gets only real images. Because the placeholder sits last, the
                    // tapped position still points at the same image in this list.
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    for (ImageBean imageBean : imageBeanList) {
                        if (!imageBean.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imageBean.getPath());
                            localMedia.setCompressPath(imageBean.getPath());
                            localMediaList.add(localMedia);
                        }
                    }
                    PictureSelector.create(ImgUploadActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                // Deleting inside the preview leaves both lists unchanged; removal
                                // happens only through the item's delete icon.
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, (ArrayList<LocalMedia>) localMediaList);
                }
            }
        });

        recycler_view_other.setLayoutManager(new GridLayoutManager(mContext, 2));
        if (recycler_view_other.getItemDecorationCount() == 0) {
            recycler_view_other.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }
        recycler_view_other.setAdapter(imgOtherAdapter);
        imgOtherAdapter.addChildClickViewIds(R.id.ivDel);
        imgOtherAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ivDel:
                        // Same two-list removal as the main grid, with the cap of four used when
                        // the placeholder is restored.
                        imageOtherBeanList.remove(position);
                        imageOtherBeanSubList.remove(position);
                        imageOtherBeanList.clear();
                        imageOtherBeanList.addAll(imageOtherBeanSubList);
                        setImg(maxOtherSelect, imageOtherBeanList, imgOtherAdapter);
                        break;
                }
            }
        });
        imgOtherAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (imageOtherBeanList.get(position).isAdd()) {
                    // 先检查权限
                    XXPermissions.with(mContext)
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        PictureSelector.create(mContext)
                                                .openGallery(SelectMimeType.ofImage())
                                                .setMaxSelectNum(maxOtherSelect - imageOtherBeanSubList.size())
                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // 结果回调
                                                        if (result.size() > 0) {
                                                            // Replaces the upload queue with this selection;
                                                            // upImg then drains it one file at a time.
                                                            localMediaList.clear();
                                                            localMediaList.addAll(result);
                                                            upImg();
                                                        }
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                    }
                                                });
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        ToastUtil.show("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mContext, permissions);
                                    } else {
                                        ToastUtil.show("获取权限失败");
                                    }
                                }
                            });
                } else {
                    // Builds the preview list the same way as the main grid, from real images
                    // only.
                    List<LocalMedia> localMediaList = new ArrayList<>();
                    for (ImageBean imageBean : imageOtherBeanList) {
                        if (!imageBean.isAdd()) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(imageBean.getPath());
                            localMedia.setCompressPath(imageBean.getPath());
                            localMediaList.add(localMedia);
                        }
                    }
                    PictureSelector.create(ImgUploadActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public void onPreviewDelete(int position) {
                                }

                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }
                            })
                            .startActivityPreview(position, false, (ArrayList<LocalMedia>) localMediaList);
                }
            }
        });
        // Starts the location permission request as the last step of view setup.
        initDingWei();
    }

    /**
     * Queue of picked extra images still waiting to upload; the head is element 0.
     */
    List<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Uploads the queue head and, on success, removes it and calls itself, so the files are
     * uploaded in order, one request at a time.
     */
    void upImg() {
        if (localMediaList.size() > 0) {
            String imagePath = UpdateImageUtil.getInstance().getAvailablePath(localMediaList.get(0));
            WatermarkImageUtil mWatermarkImageUtil = new WatermarkImageUtil();
            String cacheFilePath = mWatermarkImageUtil.setWatermarkImage(this, imagePath, getTime());
            // If stamping fails, the method returns and the rest of the queue stays unsent until a
            // new pick replaces it.
            if (cacheFilePath == null) {
                return;
            }
            uploadPic(mContext, new File(cacheFilePath), "auth", new OnUpdateImgListener() {
                @Override
                public void onSuccess(String imgUrl, File file) {
                    // Same rebuild as for the main photo: drop the placeholder, append the URL to
                    // both lists, let setImg restore the add tile while under four.
                    imageOtherBeanList.clear();
                    imageOtherBeanList.addAll(imageOtherBeanSubList);
                    imageOtherBeanList.add(new ImageBean(imgUrl, false));
                    imageOtherBeanSubList.add(new ImageBean(imgUrl, false));
                    setImg(maxOtherSelect, imageOtherBeanList, imgOtherAdapter);
                    boolean r = new File(cacheFilePath).delete();
                    Log.e("ctc", String.valueOf(r));
                    // The head is removed only after its upload succeeds. If a request fails,
                    // onSuccess never runs and the chain stops with the remaining items still
                    // queued.
                    localMediaList.remove(0);
                    upImg();
                }
            });
        }
    }

    @OnClick({R.id.tv_ok, R.id.ivWen})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivWen:
                // The question-mark icon only shows the upload tip popup.
                new XPopup.Builder(mContext)
                        .asCustom(new XpoImgUploadTipPopup(mContext)).show();
                break;
            case R.id.tv_ok:
                // The main photo is required; extra photos may be empty.
                if (imageSubList.isEmpty()) {
                    ToastUtil.show("请上传人货车合照");
                    return;
                }
                // Rebuilt on each tap, so repeat presses do not duplicate entries. Main URLs get
                // type 1 and extra URLs get type 2.
                photoBeanList.clear();
                for (ImageBean imageBean : imageSubList) {
                    photoBeanList.add(new PhotoBean(1, imageBean.getPath()));
                }
                for (ImageBean imageBean : imageOtherBeanSubList) {
                    photoBeanList.add(new PhotoBean(2, imageBean.getPath()));
                }
                // The mode from the extras picks the endpoint: delivered when unloading, transit
                // when loading.
                if (isUnload) {
                    delivered();
                } else {
                    transit();
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // Both lists start empty, so each grid begins with a single add tile.
        setImg(maxSelect, imageBeanList, imgAdapter);
        setImg(maxOtherSelect, imageOtherBeanList, imgOtherAdapter);
    }

    /**
     * Filled by onLocationChanged, or by getTime from stored preferences when still empty.
     */
    String city = "", province = "";

    void setImg(int maxSelect, List<ImageBean> imageBeanList, ImgAdapter imgAdapter) {
        // Adds one add tile only while the list is below the cap. Example: cap 4 with 3 images
        // gives 4 items; with 4 images no tile is added. Callers must first strip any old tile, or
        // a second one would be appended.
        if (imageBeanList.size() < maxSelect) {
            imageBeanList.add(new ImageBean("", true));
        }
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the watermark text as province·city followed by the date and time in year/month/day
     * hours:minutes form, with the month unpadded and a 24-hour clock.
     */
    String getTime() {
        // Before a location fix arrives, falls back to the stored "City" and "Province" values;
        // once filled, these fields are not read from preferences again.
        if (TextUtils.isEmpty(city)) {
            city = SpUtil.getInstance().getStringValue("City");
        }
        if (TextUtils.isEmpty(province)) {
            province = SpUtil.getInstance().getStringValue("Province");
        }
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd HH:mm");
        String time = simpleDateFormat.format(date);
        return province + "·" + city + " " + time;
    }

    /**
     * Uploads one file as the multipart part "file" to /common/uploads/ plus file_name, with no
     * extra form fields. The listener is called only on success, with the returned URL; the
     * loading indicator is dismissed when the request finishes either way.
     */
    public void uploadPic(Context context, File file, String file_name, OnUpdateImgListener listener) {
        HashMap<String, String> map = new HashMap();
        OkUtil.upload("/common/uploads/" + file_name, map, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> bean) {
                listener.onSuccess(bean.getData().getUrl(), file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();

            }
        });
    }

    /**
     * Camera and storage permissions requested before each gallery pick.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private void transit() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderno", orderno);
        // Position is sent as "lon,lat", longitude first.
        map.put("current_lola", lon + "," + lat);
        // The photo list goes as a JSON string inside the form map, not as a nested object.
        map.put("photoList", new Gson().toJson(photoBeanList));
        OkUtil.post2("/api/orderTrans/transitV2", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("到达装车点");
                // On success, posts event 306 with true, returns RESULT_OK to the caller and
                // closes the screen.
                postEvent(new MessageEvent<>(306, true));
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    List<PhotoBean> photoBeanList = new ArrayList<>();

    /**
     * Same payload as transit, except the position is sent under "origin_lola".
     */
    private void delivered() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderno", orderno);
        map.put("origin_lola", lon + "," + lat);
        map.put("photoList", new Gson().toJson(photoBeanList));
        OkUtil.post2("/api/orderTrans/deliveredV2", map, new JsonCallback<ResponseBean<CancelInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<CancelInfoBean> bean) {
                ToastUtil.show("已送达");
                postEvent(new MessageEvent<>(306, true));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception e) {
                // A server error with status "357" opens the payment popup for this order instead
                // of the default error handling; every other error falls through to super.onError.
                if (e instanceof MyException) {
                    if ("357".equals(((MyException) e).getErrorBean().getStatus())) {
                        payDialog();
                    } else {
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    private void payDialog() {
        new XPopup.Builder(mContext)
                .asCustom(new PayPopup(mContext, orderno)).show();

    }

    /**
     * Only delegates to reportPosition.
     */
    void initDingWei() {
        reportPosition();
    }

    /**
     * Stays null until initLocation runs after location permission is granted.
     */
    TencentLocationManager mLocationManager;
    boolean isGetLocationPermission = false;
    private final long locationInterval = 300000;

    /**
     * Requests repeated updates with a default request; onLocationChanged removes them after the
     * first accepted fix.
     */
    private void initLocation() {
        isGetLocationPermission = true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        // 开始定位
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    /**
     * Asks for coarse and fine location; a grant starts location updates, and a denial records
     * "locationPermission" in preferences, so lon/lat stay as passed in.
     */
    private void reportPosition() {
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        requestRuntimePermisssions(permissions, new PermissionListener() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                //表示用户拒绝授予权限并选中了不再提醒
                if (XXPermissions.isPermanentDenied(ImgUploadActivity.this, deniedPermissions)) {
                    SpUtil.getInstance().setBooleanValue("locationPermission", true);
                } else {
                    SpUtil.getInstance().setBooleanValue("locationPermission", true);
                }
            }
        });
    }

    //定位成功后，回调onLocationChanged方法
    @Override
    public void onLocationChanged(TencentLocation location, int error, String reason) {
        // A fix counts only with no error, positive latitude and longitude, and a non-empty city.
        // The first such fix updates the fields and stops updates, so later movement is not
        // tracked; failed fixes are logged and updates continue.
        if (error == TencentLocation.ERROR_OK && location.getLatitude() > 0 && location.getLongitude() > 0 && !TextUtils.isEmpty(location.getCity())) {
            //定位成功
            LogUtil.d("onMyLocationChange 定位成功， lon: " + location.getLongitude() + " lat: " + location.getLatitude());
            lon = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
            city = location.getCity();
            province = location.getProvince();
            mLocationManager.removeUpdates(this);
        } else {
            LogUtil.e("定位失败: " + reason);
        }
    }

    /**
     * Status changes are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
