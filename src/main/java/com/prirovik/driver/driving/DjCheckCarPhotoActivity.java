/*
 * Runs the vehicle-inspection photo screen. The driver captures eight fixed slot photos (four
 * exterior, four interior) and up to twelve damage-detail photos; each is watermarked and
 * uploaded, and the returned URL is kept. initView reads the order identifiers and bizType from
 * the bundle, starts a one-shot location fix and wires up the damage-photo grid, and initData
 * fetches the photo-requirement config and seeds the grid's add tile. Slot captures pass through
 * selectPic and uploadPicDo into the imgUrl fields, and grid captures pass through uploadPic2Do
 * into imageSubList. On submit the fetched config decides which groups must be filled, and
 * vehicleInspection posts every URL with the location and order identifiers.
 */
package com.prirovik.driver.driving;

import android.Manifest;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.ImgAdapter;
import com.prirovik.driver.bean.ImageBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.driving.widget.DjCheckCarExampleDialog;
import com.prirovik.driver.utils.GridSpacingItemDecoration;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.WatermarkImageUtil;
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

public class DjCheckCarPhotoActivity extends BaseActivity {

    /**
     * Slots one to eight in click order: 1 to 4 are the front, rear, driver-side and
     * passenger-side exterior photos, and 5 to 8 are the front seats, steering wheel with
     * dashboard, rear seats and trunk, matching the toast texts checked on submit.
     */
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
    @BindView(R.id.ivImg6)
    ImageView ivImg6;
    @BindView(R.id.ivImg7)
    ImageView ivImg7;
    @BindView(R.id.ivImg8)
    ImageView ivImg8;
    /**
     * Per-slot delete buttons. uploadPicDo shows one when its slot's upload succeeds, and delPic
     * hides it again.
     */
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
    @BindView(R.id.ivDel6)
    ImageView ivDel6;
    @BindView(R.id.ivDel7)
    ImageView ivDel7;
    @BindView(R.id.ivDel8)
    ImageView ivDel8;

    /**
     * Group labels for the exterior, interior and damage photos; valetAppConfigGetByKey rewrites
     * them to mark each group as required or optional.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Two-column grid of damage-detail photos driven by imgAdapter.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Interior-photo section, hidden when bizType is 3 because that mode neither validates nor
     * labels interior photos.
     */
    @BindView(R.id.llNei)
    LinearLayout llNei;


    /**
     * Cap on the damage grid. setImg appends the add tile only while the list is below this, so
     * with 11 photos the grid shows 12 tiles, and after the 12th upload no add tile remains.
     */
    int maxSelect = 12;
    /**
     * Adapter's backing list: the uploaded damage photos followed by at most one trailing add
     * tile. It is rebuilt from imageSubList after every add or delete.
     */
    List<ImageBean> imageBeanList = new ArrayList<>();
    /**
     * Uploaded damage photos only, in the same order as imageBeanList minus its add tile, so a
     * photo's grid position indexes this list directly. Its paths become damageDetailPics on
     * submit.
     */
    List<ImageBean> imageSubList = new ArrayList<>();
    /**
     * Built over imageBeanList itself, so the grid refreshes by mutating that list and calling
     * notifyDataSetChanged.
     */
    ImgAdapter imgAdapter = new ImgAdapter(imageBeanList);

    /**
     * Order identifiers read from the launch bundle in initView and sent unchanged with the
     * inspection post; orderNo also goes into every watermark.
     */
    String code = "";
    String orderNo = "";
    String waybillNo = "";
    /**
     * A value of 3 selects the designated-driving rules (DesignatedDriving config flags, no
     * interior photos); any other value uses the pickup-and-delivery flags.
     */
    int bizType = 0;
    /**
     * Gate for grid captures. It is cleared when a captured photo starts processing and set again
     * on upload success or error, so the add tile ignores taps while a grid upload is pending.
     * Slot captures do not consult it.
     */
    boolean imgClick = true;

    boolean isGetLocationPermission = false;
    /**
     * 定位服务
     */
    TencentLocationManager mLocationManager;
    /**
     * Filled only by an accepted location fix and empty until then. getTime falls back to saved
     * preferences for city and province, and lon and lat form the lola value posted on submit.
     */
    String city = "";
    String province = "";
    String address ="";
    String lon = "";
    String lat = "";

    /**
     * Uploaded URL for each fixed slot, empty while the slot has no photo. Emptiness decides
     * whether a slot tap captures or previews, and whether submit validation passes.
     */
    String imgUrl1 = "";
    String imgUrl2 = "";
    String imgUrl3 = "";
    String imgUrl4 = "";
    String imgUrl5 = "";
    String imgUrl6 = "";
    String imgUrl7 = "";
    String imgUrl8 = "";

    /**
     * Request payload lists rebuilt on each submit. The exterior and interior lists each carry
     * four entries, empty strings included.
     */
    List<String> exteriorPics = new ArrayList<>();
    List<String> interiorPics = new ArrayList<>();
    List<String> damageDetailPics = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_check_car_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        ImmersionBar.with(this).statusBarDarkFont(false).keyboardEnable(true).init();
        // Expects a non-null bundle. A missing string extra leaves its field null, and a missing
        // bizType reads as 0, which selects the pickup-and-delivery rules.
        code = bundle.getString("code");
        orderNo = bundle.getString("orderNo");
        waybillNo = bundle.getString("waybillNo");
        bizType = bundle.getInt("bizType");

        if (bizType != 3) {
            llNei.setVisibility(View.VISIBLE);
        } else {
            llNei.setVisibility(View.GONE);
        }

        // Starts the location request before any photo is taken. Until a fix arrives, watermarks
        // use the saved city and province, and lola is posted as a lone comma.
        reportPosition();
        recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Keeps a second spacing decoration from stacking if initView runs again on the same
        // RecyclerView.
        if (recycler_view.getItemDecorationCount() == 0) {
            recycler_view.addItemDecoration(new GridSpacingItemDecoration(2, 25, false));
        }


        recycler_view.setAdapter(imgAdapter);

        imgAdapter.addChildClickViewIds(R.id.ivDel);
        imgAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Removes the tapped photo from both lists at the same index, which lines up
                // because the add tile is always last. imageBeanList is then rebuilt from
                // imageSubList so setImg re-appends exactly one add tile, including when the grid
                // had been full at 12.
                if (view.getId() == R.id.ivDel) {
                    imageBeanList.remove(position);
                    imageSubList.remove(position);
                    imageBeanList.clear();
                    imageBeanList.addAll(imageSubList);
                    setImg(maxSelect, imageBeanList, imgAdapter);
                }
            }
        });

        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The add tile starts a capture; any photo tile opens a preview of all photos at
                // the tapped one.
                if (imageBeanList.get(position).isAdd()) {
                    // Taps on the add tile are dropped while a previous grid upload is still
                    // pending.
                    if(imgClick){
                        MyXXPermissions.with(mContext)
                                .permission(new String[]{Manifest.permission.CAMERA})
                                .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                                .request(new PermissionListener() {

                                    @Override
                                    public void onGranted() {
                                        PictureSelector.create(mContext)
                                                .openCamera(SelectMimeType.ofImage())
                                                .setCompressEngine(new ImageFileCompressEngine())
                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        // An empty result returns before imgClick is
                                                        // cleared, so the add tile stays usable; the same
                                                        // holds when the camera is cancelled.
                                                        if(result.size()<=0){
                                                            return;
                                                        }
                                                        // Cleared before the asynchronous decode so further
                                                        // add-tile taps are blocked until uploadPic2 reports
                                                        // success or error.
                                                        imgClick = false;
                                                        LoadingUtil.getInstance().show();
                                                        String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                                        // Decodes the capture to a bitmap so
                                                        // WatermarkImageUtil can stamp it with the location
                                                        // text from getTime and the timestamp-plus-order
                                                        // line from getOrderNoStr; the stamped file is then
                                                        // uploaded.
                                                        Glide.with(mContext).asBitmap()
                                                                .load(path).into(
                                                                        new CustomTarget<Bitmap>() {
                                                                            @Override
                                                                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                WatermarkImageUtil watermarkImageUtil =new WatermarkImageUtil();
                                                                                String filePath = WatermarkImageUtil.setWatermarkImageValet(DjCheckCarPhotoActivity.this,
                                                                                        resource,getTime(),getOrderNoStr());
                                                                                uploadPic2Do(filePath);
                                                                            }

                                                                            @Override
                                                                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                                                                super.onLoadStarted(placeholder);
                                                                            }

                                                                            @Override
                                                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                // If the bitmap cannot be decoded, the unstamped
                                                                                // capture is uploaded instead, so the photo still
                                                                                // reaches the grid.
                                                                                uploadPic2Do(path);
                                                                            }

                                                                            @Override
                                                                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                                                                try {
                                                                                    // Releases the target when Glide clears it; any
                                                                                    // exception from the clear is ignored.
                                                                                    Glide.with(mContext).clear(this);
                                                                                } catch (Exception ignored) {

                                                                                }
                                                                            }
                                                                        }
                                                                );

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
                } else {
                    // Builds the preview list from photo tiles only. Because the add tile is last,
                    // the tapped position is also the photo's index in this list.
                    ArrayList<LocalMedia> localMediays = new ArrayList<>();
                    for (ImageBean localMedia : imageBeanList) {
                        if (!localMedia.isAdd()) {
                            LocalMedia localMedia1 = new LocalMedia();
                            localMedia1.setPath(localMedia.getPath());
                            localMedia1.setCompressPath(localMedia.getPath());
                            localMediays.add(localMedia1);
                        }
                    }

                    PictureSelector.create(DjCheckCarPhotoActivity.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                                @Override
                                public boolean onLongPressDownload(Context context, LocalMedia media) {
                                    return false;
                                }

                                @Override
                                public void onPreviewDelete(int position) {

                                }
                            })
                            .startActivityPreview(position, false, localMediays);
                }
            }
        });

    }

    /**
     * Uploads a grid capture. On success it rebuilds imageBeanList from imageSubList plus the new
     * URL, appends the same URL to imageSubList, and lets setImg re-add the add tile, so both
     * lists keep the identical order that deletion by position relies on.
     */
    void uploadPic2Do(String filePath){
        uploadPic2(mContext, new File(filePath), "temp", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String url, File file) {
                imageBeanList.clear();
                imageBeanList.addAll(imageSubList);
                imageBeanList.add(new ImageBean(url, false));
                imageSubList.add(new ImageBean(url, false));
                setImg(maxSelect, imageBeanList, imgAdapter);
                File dir = new File(filePath);
                // Re-enables the add tile only after the grid already shows the new photo.
                imgClick = true;
            }
        });
    }
    /**
     * Opens the full-screen preview for a single uploaded slot photo, by its URL.
     */
    void lookImg(String url){
        ArrayList<LocalMedia> localMediays = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(url);
        localMedia.setCompressPath(url);
        localMediays.add(localMedia);
        PictureSelector.create(DjCheckCarPhotoActivity.this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }

                    @Override
                    public void onPreviewDelete(int position) {

                    }
                })
                .startActivityPreview(0, false, localMediays);
    }



    @Override
    protected void initData() {
        // The config arrives asynchronously. Until it does, submit does nothing and the group
        // labels keep their layout text.
        valetAppConfigGetByKey("D_ORDER_CONFIG");
        // Seeds the empty grid with its add tile, since 0 is below maxSelect.
        setImg(maxSelect, imageBeanList, imgAdapter);
    }

    /**
     * Appends one add tile when the list holds fewer than maxSelect entries, then refreshes the
     * adapter. Callers pass a list without an add tile, which is why every caller first rebuilds
     * it from imageSubList.
     */
    void setImg(int maxSelect, List<ImageBean> list, ImgAdapter imgAdapter) {
        if (list.size() < maxSelect) {
            list.add(new ImageBean("", true));
        }
        imgAdapter.notifyDataSetChanged();
    }

    /**
     * Photo-requirement config for the D_ORDER_CONFIG key; null until valetAppConfigGetByKey
     * succeeds with data.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    @Override
    protected void onResume() {
        super.onResume();
        // Locks the screen to portrait each time the activity resumes.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @OnClick({R.id.ivImg1, R.id.ivImg2, R.id.ivImg3, R.id.ivImg4, R.id.ivImg5, R.id.ivImg6, R.id.ivImg7, R.id.ivImg8,
            R.id.ivDel1, R.id.ivDel2, R.id.ivDel3, R.id.ivDel4, R.id.ivDel5, R.id.ivDel6, R.id.ivDel7, R.id.ivDel8,
            R.id.tvExample, R.id.tvExample2, R.id.tvExample3, R.id.tvSubmit})
    public void onClick(View view) {
        // Fixed slots share one pattern: an empty URL means capture into that slot, and a filled
        // one opens its preview. A delete button clears the slot so the next tap captures again.
        int i = view.getId();
        if (i == R.id.ivImg1) {
            if (TextUtils.isEmpty(imgUrl1)) {
                selectPic(1,ivImg1);
            } else {
                lookImg(imgUrl1);
            }
        } else if (i == R.id.ivImg2) {
            if (TextUtils.isEmpty(imgUrl2)) {
                selectPic(2,ivImg2);
            } else {
                lookImg(imgUrl2);
            }
        } else if (i == R.id.ivImg3) {
            if (TextUtils.isEmpty(imgUrl3)) {
                selectPic(3,ivImg3);
            } else {
                lookImg(imgUrl3);
            }
        }
        else if (i == R.id.ivImg4) {
            if (TextUtils.isEmpty(imgUrl4)) {
                selectPic(4,ivImg4);
            } else {
                lookImg(imgUrl4);
            }
        }
        else if (i == R.id.ivImg5) {
            if (TextUtils.isEmpty(imgUrl5)) {
                selectPic(5,ivImg5);
            } else {
                lookImg(imgUrl5);
            }
        }
        else if (i == R.id.ivImg6) {
            if (TextUtils.isEmpty(imgUrl6)) {
                selectPic(6,ivImg6);
            } else {
                lookImg(imgUrl6);
            }
        }
        else if (i == R.id.ivImg7) {
            if (TextUtils.isEmpty(imgUrl7)) {
                selectPic(7,ivImg7);
            } else {
                lookImg(imgUrl7);
            }
        }
        else if (i == R.id.ivImg8) {
            if (TextUtils.isEmpty(imgUrl8)) {
                selectPic(8,ivImg8);
            } else {
                lookImg(imgUrl8);
            }
        }
        else if (i == R.id.ivDel1) {
            delPic(1,ivImg1);
        }
        else if (i == R.id.ivDel2) {
            delPic(2,ivImg2);
        }
        else if (i == R.id.ivDel3) {
            delPic(3,ivImg3);
        }
        else if (i == R.id.ivDel4) {
            delPic(4,ivImg4);
        }
        else if (i == R.id.ivDel5) {
            delPic(5,ivImg5);
        }
        else if (i == R.id.ivDel6) {
            delPic(6,ivImg6);
        }
        else if (i == R.id.ivDel7) {
            delPic(7,ivImg7);
        }
        else if (i == R.id.ivDel8) {
            delPic(8,ivImg8);
        }
        else if (i == R.id.tvExample) {
            checkCarExample(1);
        } else if (i == R.id.tvExample2) {
            checkCarExample(2);
        } else if (i == R.id.tvExample3) {
            checkCarExample(3);
        }
        else if (i == R.id.tvSubmit) { // 车辆验收提交

            // Proceeds only when ClickUtils.isFastClick returns true, and returns silently while
            // the config is still missing.
            if (ClickUtils.isFastClick()) {
                if (valetAppConfigGetByKeyBean == null) {
                    return;
                }
                // Checks stop at the first missing photo, so the toast names only that one. Each
                // group is enforced only when its config flag equals 1.
                if (bizType != 3) {
                    if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryAppearancePhotos() == 1) {
                        if (TextUtils.isEmpty(imgUrl1)) {
                            ToastUtil.show("车辆正前方照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl2)) {
                            ToastUtil.show("车辆正后方照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl3)) {
                            ToastUtil.show("车辆主驾驶侧照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl4)) {
                            ToastUtil.show("车辆副驾驶侧照片未上传");
                            return;
                        }
                    }
                    if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryInteriorPhotos() == 1) {
                        if (TextUtils.isEmpty(imgUrl5)) {
                            ToastUtil.show("车辆前排座椅照片未上传");
                            return;
                        }

                        if (TextUtils.isEmpty(imgUrl6)) {
                            ToastUtil.show("车辆方向盘和仪表盘照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl7)) {
                            ToastUtil.show("车辆后排座椅照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl8)) {
                            ToastUtil.show("车辆后备箱照片未上传");
                            return;
                        }
                    }

                // Damage URLs come from imageSubList rather than imageBeanList, so the add tile's
                // empty path is not sent.
                damageDetailPics.clear();
                for (ImageBean imageBean : imageSubList) {
                    damageDetailPics.add(imageBean.getPath() );
                }

                    if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryDamagePhotos() == 1) {
                        if (damageDetailPics.isEmpty()) {
                            ToastUtil.show("车损细节照片未上传");
                            return;
                        }
                    }

                } else {
                    // Designated-driving mode validates only exterior and damage photos. Interior
                    // slots are not checked and are still posted as their current values.
                    if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDrivingAppearancePhotos() == 1) {
                        if (TextUtils.isEmpty(imgUrl1)) {
                            ToastUtil.show("车辆正前方照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl2)) {
                            ToastUtil.show("车辆正后方照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl3)) {
                            ToastUtil.show("车辆主驾驶侧照片未上传");
                            return;
                        }
                        if (TextUtils.isEmpty(imgUrl4)) {
                            ToastUtil.show("车辆副驾驶侧照片未上传");
                            return;
                        }
                    }


                damageDetailPics.clear();
                for (ImageBean imageBean : imageSubList) {
                    damageDetailPics.add(imageBean.getPath() );
                }
                    if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDrivingDamagePhotos() == 1) {
                        if (damageDetailPics.isEmpty()) {
                            ToastUtil.show("车损细节照片未上传");
                            return;
                        }
                    }
                }

                // Reached only when every requirement the config enables has been met.
                vehicleInspection();

            }
        }
    }

    /**
     * 车辆验收示例
     */
    void checkCarExample(int type) {
        // Shows the example dialog for the group matching the tapped example button (type 1, 2 or
        // 3). Both dialog callbacks are empty, so closing the dialog changes no state.
        new XPopup.Builder(mContext).
                asCustom(new DjCheckCarExampleDialog(mContext, type, new DjCheckCarExampleDialog.SelectListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void selectOK() {

                    }
                })).show();
    }

    /**
     * 根据 key 获取配置
     */
    void valetAppConfigGetByKey(String key) {
        // Requests the config with the key as the last path segment. When data is present, it
        // stores the config for submit and labels each group required when its flag is 1 and
        // optional otherwise; a response without data leaves the bean null, which keeps submit
        // inert.
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + key, null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        if (bean.getData() != null) {
                            valetAppConfigGetByKeyBean = bean.getData();
                            if (bizType != 3) {
                                if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryAppearancePhotos() == 1) {
                                    tv1.setText("车辆外观（必填）");
                                } else {
                                    tv1.setText("车辆外观（选填）");
                                }
                                if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryInteriorPhotos() == 1) {
                                    tv2.setText("车辆内饰（必填）");
                                } else {
                                    tv2.setText("车辆内饰（选填）");
                                }
                                if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupAndDeliveryDamagePhotos() == 1) {
                                    tv3.setText("车损细节（必填）");
                                } else {
                                    tv3.setText("车损细节（选填）");
                                }
                            } else {
                                // tv2 is not relabeled in mode 3 because the interior section is
                                // hidden there.
                                if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDrivingAppearancePhotos() == 1) {
                                    tv1.setText("车辆外观（必填）");
                                } else {
                                    tv1.setText("车辆外观（选填）");
                                }
                                if (valetAppConfigGetByKeyBean.getConfigDetail().getDesignatedDrivingDamagePhotos() == 1) {
                                    tv3.setText("车损细节（必填）");
                                } else {
                                    tv3.setText("车损细节（选填）");
                                }
                            }
                        }
                    }
                });
    }

    private void reportPosition() {
        // Asks for GPS and location permission. Only the second callback starts initLocation; the
        // first does nothing.
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, false, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null,
                () -> {
            initLocation();
            return null;
        });
    }

    private void initLocation() {
        isGetLocationPermission = true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        // Requests a single fresh fix delivered on the main looper, so the fields below are
        // written on the UI thread that also reads them.
        mLocationManager.requestSingleFreshLocation(TencentLocationRequest.create(),
                new TencentLocationListener() {
                    @Override
                    public void onLocationChanged(TencentLocation location,
                                                  int error, String reason) {
                        // A fix is kept only when there is no error, both coordinates are positive
                        // and a city name is present. Otherwise the fields keep their previous
                        // values and only the reason is logged.
                        if (error == 0 && location.getLatitude() > 0d && location.getLongitude() > 0d && !TextUtils.isEmpty(location.getCity())) {
                            LogUtils.d("onMyLocationChange 定位成功， lon: " + location.getLongitude() +
                                    " lat: " + location.getLatitude() );
                            // Persists the fix through LoactionSpUtis in addition to filling the
                            // fields below.
                            LoactionSpUtis.save(location);
                            lon = String.valueOf(location.getLongitude());
                            lat = String.valueOf(location.getLatitude());
                            city = location.getCity();
                            province = location.getProvince();
                            address = location.getAddress();
                        } else {
                            LogUtils.e("定位失败: " + reason);
                        }
                    }

                    @Override
                    public void onStatusUpdate(String name, int status, String desc) {
                    }
                }, Looper.getMainLooper());
    }


    /**
     * Captures a photo for slot type into ivImg: camera permission, then the camera, then a
     * storage permission, then stamping and upload. A denial or cancel at any step ends silently
     * and leaves the slot empty. No tap gate applies here, so a slot can be captured again while
     * its first upload is pending.
     */
    private void selectPic(int type, ImageView ivImg) {
        MyXXPermissions.with(mContext)
                .permission(new String[]{Manifest.permission.CAMERA})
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
                                        if (result.size() > 0) {
                                            String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));
                                            MyXXPermissions.with(mContext)
                                                    .permission(new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE})
                                                    .title("1.申请存储权限用于水印图片存储")
                                                    .request(new PermissionListener() {
                                                        @Override
                                                        public void onGranted() {
                                                            // The loading indicator shown here is dismissed by
                                                            // uploadPic's onFinish.
                                                            LoadingUtil.getInstance().show();
                                                            Glide.with(mContext).asBitmap()
                                                                    .load(path).into(
                                                                            new CustomTarget<Bitmap>() {
                                                                                @Override
                                                                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                                                                    WatermarkImageUtil watermarkImageUtil =new WatermarkImageUtil();
                                                                                    String filePath = WatermarkImageUtil.setWatermarkImageValet(DjCheckCarPhotoActivity.this,
                                                                                            resource,getTime(),getOrderNoStr());
                                                                                    uploadPicDo(filePath,type,ivImg);
                                                                                }

                                                                                @Override
                                                                                public void onLoadStarted(@Nullable Drawable placeholder) {
                                                                                    super.onLoadStarted(placeholder);
                                                                                }

                                                                                @Override
                                                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                                                    // Falls back to the raw capture path when the bitmap
                                                                                    // cannot be decoded, so the slot still gets an
                                                                                    // upload.
                                                                                    uploadPicDo(path,type,ivImg);
                                                                                }

                                                                                @Override
                                                                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                                                                    try {
                                                                                        Glide.with(mContext).clear(this);
                                                                                    } catch (Exception ignored) {

                                                                                    }
                                                                                }
                                                                            }
                                                                    );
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
     * After a successful upload, records the returned URL in the slot numbered type, reveals its
     * delete button and loads the remote image into ivImg. A type outside 1 to 8 still shows the
     * image but stores no URL.
     */
    void uploadPicDo(String path,int type,ImageView ivImg){
        uploadPic(mContext, new File(path), "temp", new OnUpdateImgListener() {
            @Override
            public void onSuccess(String imgUrl, File file) {
                switch (type){
                    case 1:
                        ivDel1.setVisibility(View.VISIBLE);
                        imgUrl1 = imgUrl;
                        break;
                    case 2:
                        ivDel2.setVisibility(View.VISIBLE);
                        imgUrl2 = imgUrl;
                        break;
                    case 3:
                        ivDel3.setVisibility(View.VISIBLE);
                        imgUrl3 = imgUrl;
                        break;
                    case 4:
                        ivDel4.setVisibility(View.VISIBLE);
                        imgUrl4 = imgUrl;
                        break;
                    case 5:
                        ivDel5.setVisibility(View.VISIBLE);
                        imgUrl5 = imgUrl;
                        break;
                    case 6:
                        ivDel6.setVisibility(View.VISIBLE);
                        imgUrl6 = imgUrl;
                        break;
                    case 7:
                        ivDel7.setVisibility(View.VISIBLE);
                        imgUrl7 = imgUrl;
                        break;
                    case 8:
                        ivDel8.setVisibility(View.VISIBLE);
                        imgUrl8 = imgUrl;
                        break;
                }
                GlideUtil.showImg(DjCheckCarPhotoActivity.this, imgUrl, ivImg);
            }
        });
    }

    private void delPic(int type, ImageView ivImg) {
        // Resets the slot to the placeholder image, clears its URL so submit treats it as missing,
        // and hides its delete button. Only local state changes; no server call is made.
        ivImg.setImageResource(R.mipmap.ic_ne_img);
        switch (type){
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
                ivDel5.setVisibility(View.GONE);
                break;
            case 6:
                imgUrl6 = "";
                ivDel6.setVisibility(View.GONE);
                break;
            case 7:
                imgUrl7 = "";
                ivDel7.setVisibility(View.GONE);
                break;
            case 8:
                imgUrl8 = "";
                ivDel8.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Uploads file as the multipart field file to /common/uploads/ plus folder, with no other
     * parameters, and passes the returned URL to listener. The callback supplies mContext for the
     * loading dialog and dismisses the shared loading indicator in onFinish.
     */
    private void uploadPic(Context mContext, File file,String folder, OnUpdateImgListener listener) {
        HashMap map = new HashMap<>();
        OkUtil.upload( "/common/uploads/" + folder, map, "file", file ,new JsonCallback<ResponseBean<UploadImgBean>>() {

            @Override
            public void onSuccess(ResponseBean<UploadImgBean> bean) {
                // Reads the URL from the response data without a null check; on failure listener
                // is not called, so the slot stays empty.
                listener.onSuccess(bean.getData().getUrl(),file);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }
        });
    }


    /**
     * Same upload as uploadPic but used by the damage grid. An error re-enables imgClick, so the
     * add tile does not stay locked after a failed upload.
     */
    public void uploadPic2(Context mContext, File file, String folder, OnUpdateImgListener listener) {
        HashMap map = new HashMap<>();
        OkUtil.upload("/common/uploads/" + folder, map, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> bean) {
                listener.onSuccess(bean.getData().getUrl(), file);
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                imgClick = true;
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }
        });
    }



    /**
     * Builds the location line for the watermark. An empty city or province is filled from the
     * saved preference and cached in the field. With no address the result is province·city plus a
     * space (province P and city C give "P·C "); otherwise it is the address plus a space.
     */
    private String getTime() {
        if(TextUtils.isEmpty(city)){
            city=SpUtil.getInstance().getStringValue("city");
        }
        if(TextUtils.isEmpty(province)){
            province=SpUtil.getInstance().getStringValue("province");
        }
        if(TextUtils.isEmpty(address)){
            return province+"·"+city+" ";
        }
        return address+" ";
    }

    public  String getOrderNoStr() {
        Date date = new Date();
        // The pattern gives an unpadded month and a two-digit day, and the order number follows
        // after one space. A new formatter per call keeps each formatter confined to its calling
        // thread.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/M/dd HH:mm:ss");
        return  simpleDateFormat.format(date) + " " + orderNo ;
    }
    /**
     * 车辆验收
     */
    void vehicleInspection() {
        // Each list is cleared first so repeated submits after a failed post do not duplicate
        // entries. Slots keep fixed positions, front first and trunk last.
        exteriorPics.clear();
        exteriorPics.add(imgUrl1);
        exteriorPics.add(imgUrl2);
        exteriorPics.add(imgUrl3);
        exteriorPics.add(imgUrl4);

        interiorPics.clear();
        interiorPics.add(imgUrl5);
        interiorPics.add(imgUrl6);
        interiorPics.add(imgUrl7);
        interiorPics.add(imgUrl8);

        Map map = new HashMap();
        map.put("code", code);
        // Longitude then latitude, joined by a comma; without a fix this is just a comma.
        map.put("lola",lon+","+ lat);
        map.put("orderNo", orderNo);
        map.put("waybillNo", waybillNo);
        map.put("damageDetailPics", damageDetailPics);
        map.put("exteriorPics", exteriorPics);
        map.put("interiorPics", interiorPics);
        // Only a successful post closes the screen with RESULT_OK. On failure the activity stays
        // open with its state intact, so the driver can submit again.
        OkUtil.post2(HttpConst.vehicleInspection, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }


}
