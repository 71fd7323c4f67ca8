/*
 * Shows a fixed promotional layout with two buttons: one dials a fixed number through PhoneUtil,
 * and the other asks for external-storage write permission and, once it is granted, writes a
 * bundled image into the device's shared image collection on a background thread. initView and
 * initData are empty, so all behaviour starts from the click handler that the binding class
 * attaches.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;

import java.io.OutputStream;
import java.util.List;

/**
 * 保险广告
 */
public class BaoXianADActivity extends BaseActivity {
    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_baoxian_ad;
    }

    /**
     * The binding class routes both ids here, and the switch picks the action from the clicked
     * view's id; any other id does nothing.
     */
    @OnClick({R.id.tv_save, R.id.tv_call})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                // 联系Ta
                PhoneUtil.call(mContext, "13800000000");
                break;
            case R.id.tv_save:
                // 保存图片
                requestRuntimePermisssions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionListener() {
                            @Override
                            public void onGranted() {
                                SaveImage();
                            }

                            @Override
                            public void onDenied(List<String> deniedPermission) {

                            }
                        });

                break;
        }
    }

    private void SaveImage() {
        // Decoding, inserting and compressing run off the main thread, so writing the JPEG does
        // not block the UI.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                try {
                    bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_baoxian_ad);
                    // Passing an empty ContentValues inserts a new image row with no title or
                    // display name set, and the returned Uri is where the bytes are then written.
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
                    if (TextUtils.isEmpty(uri.toString())) {
                        //异常处理
                        ToastUtil.show("保存失败！");
                        return;
                    }
                    OutputStream os = getContentResolver().openOutputStream(uri);
                    // Quality is 90 on the 0–100 scale. compress returns false when it cannot
                    // write, and that selects the failure toast.
                    boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
                    os.close();
                    if (saved) {
                        ToastUtil.show("保存成功！");
                    } else {
                        ToastUtil.show("保存失败！");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }
}
