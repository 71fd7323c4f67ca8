package com.prirovik.driver.utils;

import android.app.Activity;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.UpdateImageUtil;
import com.dalriza.common.utils.pictureselector.GlideEngine;
import com.dalriza.common.utils.pictureselector.ImageFileCompressEngine;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.prirovik.driver.bean.OCRBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * ID-card recognition: picks one photo of side "A" (portrait) or "B" (issuing authority and
 * validity), uploads it to the OCR endpoint and hands back the recognised fields.
 */
public class OCRUtil {
    private static final OCRUtil instance = new OCRUtil();

    public static OCRUtil getInstance() {
        return instance;
    }

    public void startSelector(Activity activity, String side, OnOCRListener listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .isDirectReturnSingle(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new ImageFileCompressEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result.size() == 1) {
                            upload(activity, new File(UpdateImageUtil.getInstance().getAvailablePath(result.get(0))), side, listener);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void upload(Activity activity, File file, String side, OnOCRListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("side", side);
        OkUtil.upload(HttpConst.OCRv2, params, "file", file, new JsonCallback<ResponseBean<OCRBean>>() {
            @Override
            public android.content.Context showLoadingDialog() {
                return activity;
            }

            @Override
            public void onSuccess(ResponseBean<OCRBean> bean) {
                if (bean.getData() != null) {
                    listener.onSuccess(bean.getData(), file);
                }
            }
        });
    }
}
