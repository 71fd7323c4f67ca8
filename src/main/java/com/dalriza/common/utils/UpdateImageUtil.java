/*
 * Lets the user pick one gallery image, optionally cropped, uploads it and passes the returned URL
 * to a listener. Both selector entries first request camera and both external-storage permissions
 * through XXPermissions. PictureSelector opens only when every one of them is granted, for a
 * single image, loaded with Glide and compressed. getAvailablePath resolves the chosen item's
 * final file. uploadPic then sends it to a path ending in the caller's type and dismisses the
 * shared loading dialog when the request ends.
 */
package com.dalriza.common.utils;

import android.content.Context;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCropEngine;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateImageUtil {
    public static final String TAG = "UpdateImageUtil";


    /**
     * Each call builds a new instance; the only per-instance state is the permission array.
     */
    public static UpdateImageUtil getInstance() {
        return new UpdateImageUtil();
    }

    /**
     * All three must be granted before the gallery opens.
     */
    String[] permissions = new String[]{
            Permission.CAMERA,
            Permission.WRITE_EXTERNAL_STORAGE,
            Permission.READ_EXTERNAL_STORAGE};


    /**
     * The same flow as startSelector, plus a crop engine, so the picked image is cropped before
     * the result arrives.
     */
    public void startSelectorWithCrop(Context mContext, String type, OnUpdateImgListener listener) {
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // A partial grant does nothing and shows no message.
                        if (allGranted) {
                            OnResultCallbackListener<LocalMedia> onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Any other count, including an empty result, uploads nothing.
                                    if (result.size() == 1) {
                                        String availablePath = getAvailablePath(result.get(0));
                                        uploadPic(mContext, new File(availablePath), type, listener);
                                    }

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            // At most one image can be picked, and with direct return the result
                            // comes back after a single pick.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDirectReturnSingle(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .setCropEngine(new ImageFileCropEngine())
                                    .forResult(onResultCallbackListener);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Both denial branches only show a toast; the listener is never called.
                        if (never) {
                            ToastUtil.show("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtil.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * Like startSelectorWithCrop but without a crop step, so the compressed pick is uploaded as
     * is.
     */
    public void startSelector(Context mContext, String type, OnUpdateImgListener listener) {
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            OnResultCallbackListener onResultCallbackListener = new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result.size() == 1) {
                                        String availablePath = getAvailablePath(result.get(0));
                                        uploadPic(mContext, new File(availablePath), type, listener);
                                    }

                                }

                                @Override
                                public void onCancel() {

                                }
                            };
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setMaxSelectNum(1)
                                    .isDirectReturnSingle(true)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .forResult(onResultCallbackListener);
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
    }

    /**
     * Sends the file under the form field "file" with no other parameters to "/common/uploads/"
     * plus type, e.g. type "avatar" gives "/common/uploads/avatar".
     */
    public void uploadPic(Context context, File file, String type, OnUpdateImgListener listener) {
        Map<String, String> params = new HashMap<>();
        OkUtil.upload("/common/uploads/" + type, params, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> responseBean) {
                // Only this success path calls the listener, with the URL from the response data
                // and the local file that was sent.
                listener.onSuccess(responseBean.getData().getUrl(), file);
            }

            @Override
            public void onFinish() {
                // The loading dialog is dismissed however the request ends, though this method
                // never shows it.
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }
        });
    }

    /**
     * Later checks override earlier ones. Watermark beats original, original beats sandbox,
     * sandbox beats compressed, compressed beats cropped, and the real path is used when none
     * apply. For example, a cropped and compressed image yields its compress path.
     */
    public String getAvailablePath(LocalMedia media) {
        String availablePath  = media.getRealPath();
        if (media.isCut()) {
            availablePath = media.getCutPath();
        }
        if (media.isCompressed()) {
            availablePath = media.getCompressPath();
        }
        if (media.isToSandboxPath()) {
            availablePath = media.getSandboxPath();
        }
        if (media.isOriginal()) {
            availablePath = media.getOriginalPath();
        }
        if (media.isWatermarkPath()) {
            availablePath = media.getWatermarkPath();
        }
        return availablePath;
    }
}
