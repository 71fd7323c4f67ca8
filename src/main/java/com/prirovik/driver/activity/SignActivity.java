/*
 * Captures a handwritten signature and returns it to the caller as an uploaded image URL. On
 * confirm, the board's bitmap is halved in both dimensions, written to a file, and uploaded to the
 * "auth" upload path. On success, the local file is deleted and the URL is returned as a RESULT_OK
 * extra named "url" before the screen closes. Only a caller that started this activity for a
 * result receives the URL.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.UploadImgBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LoadingUtil;
import com.dalriza.common.utils.OnUpdateImgListener;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.HandwritingBoardView;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.WatermarkImageUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

/**
 * 签名
 */
public class SignActivity extends BaseActivity  {
    /**
     * The signature board. It is injected by SignActivity_ViewBinding and read through getBitmap.
     */
    @BindView(R.id.ll_sign_panel)
    HandwritingBoardView tuya;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Full-screen mode hides the status bar, giving the signature board the whole screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initData() {

    }

    /**
     * Only these three buttons are wired. The back button finishes without setting a result.
     */
    @OnClick({R.id.btn_sign_confirm, R.id.btn_redo,R.id.ivBack})
    public void onClick(View view) {
        if (view.getId() == R.id.btn_sign_confirm) {//确定
            onConfirmClick(view);
        } else if (view.getId() == R.id.btn_redo) {//重新签署
            redo(view);
        }else if (view.getId() == R.id.ivBack) {//返回
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * 确定签名，缩小后保存并上传
     * @param view
     */
    public void onConfirmClick(View view) {
        // A null bitmap from the board means nothing is signed, which only triggers the prompt in
        // the else branch.
        if (tuya.getBitmap() != null) {
            Bitmap bitmap = tuya.getBitmap();

            Matrix matrix = new Matrix();
            // Scaling by 0.5 on both axes with filtering turns an 800x400 signature into a 400x200
            // image before saving, cutting the uploaded size to about a quarter.
            matrix.setScale(0.5f, 0.5f);
            Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            String filePath = WatermarkImageUtil.bitmapSaveToImage(this, resizeBmp);
            // If the upload fails, onSuccess is never called. The screen stays open and the saved
            // file remains on disk.
            uploadPic(mContext, new File(filePath), "auth", new OnUpdateImgListener() {
                @Override
                public void onSuccess(String url, File file) {
                    // The deletion result is only logged; a failed delete does not stop the URL
                    // from being returned.
                    boolean delete = new File(filePath).delete();
                    Log.e("ctc",delete + "");
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }else {
            ToastUtil.show("请输入签名");
        }
    }

    public void uploadPic(Context context, File file, String type, OnUpdateImgListener listener) {
        HashMap<String, Object> params = new HashMap<>();
        // The type argument completes the upload path, so "auth" posts to /common/uploads/auth.
        // The file is sent in the form field "file".
        OkUtil.upload("/common/uploads/" + type, params, "file", file, new JsonCallback<ResponseBean<UploadImgBean>>() {
            @Override
            public void onSuccess(ResponseBean<UploadImgBean> response) {
                // The listener receives the server's URL along with the same file object that was
                // uploaded.
                listener.onSuccess(response.getData().getUrl(), file);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LoadingUtil.getInstance().dismiss();
            }


        });
    }

    /**
     * 取消签名，直接返回
     * @param view
     */
    public void onCancelClick(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * 撤销笔迹
     * @param view
     */
    public void undo(View view) {
        tuya.undo();
    }

    /**
     * 重写笔迹
     * @param view
     */
    public void redo(View view) {
        // Reached from btn_redo through onClick.
        tuya.redo();
    }

    public void SaveImage() {
        String imagePath = Environment.getExternalStorageDirectory().toString() + "/android/data/test.png";
        try {
            if ((tuya.getBitmap()) == null)
                return;
            Bitmap bit = tuya.getBitmap();
            FileOutputStream out = new FileOutputStream(new File(imagePath));
            bit.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
