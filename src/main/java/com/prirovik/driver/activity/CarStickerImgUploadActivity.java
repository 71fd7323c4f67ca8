/*
 * Lets a driver take three car-sticker photos with the camera, upload each one and submit the
 * three resulting URLs for review, or view and resubmit an earlier submission. initView reads
 * isFirst, and on a repeat visit photologGetInfo loads the earlier URLs and sets the submit button
 * from the audit status. Tapping an image slot runs selectPic, which asks for camera permission,
 * opens the camera and passes the photo to uploadPic; the URL it returns is stored in that slot's
 * field. The submit button checks that all three URL fields are filled before photologSubmit posts
 * them and closes the screen with RESULT_OK.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.helper.CleanFileHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PhotologGetInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStickerImgUploadActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_sticker_img_upload;
    }

    @BindView(R.id.iv1)
    ImageView iv1;

    @BindView(R.id.iv2)
    ImageView iv2;

    @BindView(R.id.iv3)
    ImageView iv3;

    @BindView(R.id.tv_ok)
    TextView tv_ok;

    /**
     * Defaults to true, meaning a first upload with empty slots; false makes initView fetch the
     * earlier submission.
     */
    boolean isFirst = true;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // The key is optional; without it the screen behaves as a first upload.
        isFirst = bundle.getBoolean("isFirst",true);
        if (!isFirst){//不是第一次上传
            photologGetInfo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setRequestedOrientation(1);
        //设置仅竖屏的方法
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv1,R.id.iv2,R.id.iv3,R.id.tv_ok})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv1:
                // Each branch acts only when ClickUtils.isFastClick() returns true, and the number
                // given to selectPic picks the slot: 1 for iv1, 2 for iv2, 3 for iv3.
                if (ClickUtils.isFastClick()) {
                    selectPic(1);
                }
                break;
            case R.id.iv2:
                if (ClickUtils.isFastClick()) {
                    selectPic(2);
                }
                break;
            case R.id.iv3:
                if (ClickUtils.isFastClick()) {
                    selectPic(3);
                }
                break;
            case R.id.tv_ok:
                if (ClickUtils.isFastClick()) {
                    // All three URL fields must be non-empty; the first empty one is named in a
                    // toast and nothing is sent. After photologGetInfo they hold the earlier URLs
                    // when the server returns them, so a resubmission works without retaking every
                    // photo.
                    if(TextUtils.isEmpty(imageOne)){
                        ToastUtil.show("请上传第一张图片");
                        return;
                    }
                    if(TextUtils.isEmpty(imageTwo)){
                        ToastUtil.show("请上传第二张图片");
                        return;
                    }
                    if(TextUtils.isEmpty(imageThree)){
                        ToastUtil.show("请上传第三张图片");
                        return;
                    }
                    photologSubmit();
                }
                break;

        }
    }

    /**
     * flog names the target slot and is read only after the upload succeeds, inside the nested
     * callbacks.
     */
    void selectPic(int flog){

        String[] permissions;
        // Above API level 28 only the camera permission is requested; on older versions a storage
        // permission is requested along with it.
        if (Build.VERSION.SDK_INT > 28) {
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        }

        // A denied permission does nothing, and cancelling the camera below is ignored as well.
        MyXXPermissions.with(mContext).permission(permissions).title("1.申请相机权限用于提供拍照服务").request(new PermissionListener() {
            @Override
            public void onGranted() {
                PictureSelector.create(mContext)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // Only a result with exactly one item is used; any other count
                                // leaves the slot unchanged.
                                if (result.size() == 1) {

                                    String path = UpdateImageUtil.getInstance().getAvailablePath(result.get(0));

                                    // The "auth" model makes the request go to
                                    // /common/uploads/auth.
                                    uploadPic(mContext, new File(path), "auth", new OnUpdateImgListener() {

                                        @Override
                                        public void onSuccess(String url, File file) {
                                            // The slot keeps the server URL for submission but
                                            // previews the local file, so the preview needs no
                                            // download.
                                            switch (flog){
                                                case 1:
                                                    imageOne = url;
                                                    GlideUtil.showImg(mContext,file, iv1);
                                                    break;
                                                case 2:
                                                    imageTwo = url;
                                                    GlideUtil.showImg(mContext,file, iv2);
                                                    break;
                                                case 3:
                                                    imageThree = url;
                                                    GlideUtil.showImg(mContext,file, iv3);
                                                    break;
                                            }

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
     * Sends the file under the field name "file" to /common/uploads/ followed by model, then
     * passes the returned URL together with the same File to the listener.
     */
    public void uploadPic(Context context, File file, String model, OnUpdateImgListener listener) {
        Map<String, Object> map = new HashMap<>();
        OkUtil.upload("/common/uploads/" + model, map, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> response) {
                // Only success reaches the listener, so a failed upload leaves the slot as it was.
                listener.onSuccess(response.getData().getUrl(), file);
                CleanFileHelper.getInstance().addFile(file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
                CleanFileHelper.getInstance().addFile(file);
            }
        });
    }

    /**
     * Server URLs of the three photos; an empty string marks an unfilled slot, which is what the
     * submit check tests.
     */
    String imageOne = "";
    String imageTwo = "";
    String imageThree = "";
    /**
     * Sent as the id field of the submit request.
     */
    String id = "";

    /**
     * Sends the id and all three URLs in one POST; on success it shows the server's message, sets
     * RESULT_OK for the caller and closes the screen.
     */
    void photologSubmit(){
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("imageOne", imageOne);
        map.put("imageTwo", imageTwo);
        map.put("imageThree", imageThree);

        OkUtil.post("/active/carsticker/photolog/submit", map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.show(response.getMsg());
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

        });
    }

    PhotologGetInfoBean photologGetInfoBean;
    /**
     * Loads the earlier submission, copies its three URLs into the fields, shows them in the slots
     * and configures the submit button from the audit status.
     */
    void photologGetInfo(){
        Map<String, Object> map = new HashMap<>();

        OkUtil.get("/active/carsticker/photolog/getInfo", map, new JsonCallback<ResponseBean<PhotologGetInfoBean>>() {

            @Override
            public void onSuccess(ResponseBean<PhotologGetInfoBean> response) {
                if (response.getData() != null) {
                    photologGetInfoBean = response.getData();
                    //设置图片
                    imageOne = photologGetInfoBean.getImageOne();
                    imageTwo = photologGetInfoBean.getImageTwo();
                    imageThree = photologGetInfoBean.getImageThree();

                    GlideUtil.showImg(mContext,imageOne, iv1);
                    GlideUtil.showImg(mContext,imageTwo, iv2);
                    GlideUtil.showImg(mContext,imageThree, iv3);

                    // Status 1 ("submitted") and 2 ("approved") disable the button with the
                    // bg_r10_e8e8e8 background; 3 ("resubmit") and any other value ("submit for
                    // review") keep it enabled with bg_r10_3268f5.
                    if(photologGetInfoBean.getAuditStatus()==1){
                        tv_ok.setText("已提交");
                        tv_ok.setBackgroundResource(R.drawable.bg_r10_e8e8e8);
                        tv_ok.setEnabled(false);
                    }else if(photologGetInfoBean.getAuditStatus()==2){
                        tv_ok.setText("审核通过");
                        tv_ok.setBackgroundResource(R.drawable.bg_r10_e8e8e8);
                        tv_ok.setEnabled(false);
                    }else if(photologGetInfoBean.getAuditStatus()==3){
                        tv_ok.setText("重新提交");
                        tv_ok.setBackgroundResource(R.drawable.bg_r10_3268f5);
                        tv_ok.setEnabled(true);
                    }else {
                        tv_ok.setText("提交审核");
                        tv_ok.setBackgroundResource(R.drawable.bg_r10_3268f5);
                        tv_ok.setEnabled(true);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

        });
    }
}
