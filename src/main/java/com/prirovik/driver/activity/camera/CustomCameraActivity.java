/*
 * Shows a back-camera preview with tap-to-focus and a torch toggle, then takes a photo, compresses
 * it and returns the compressed file's absolute path to the caller under the extra "path" with
 * RESULT_OK. initView fills an optional cardholder label from the "name" extra and starts
 * setUpCamera. setUpCamera waits for the camera provider, then bindPreview binds preview and
 * capture to this activity's lifecycle and fills the camera, cameraControl, cameraInfo and
 * imageCapture fields. The touch, capture and torch handlers do nothing until those fields are
 * set. A capture first goes through a storage permission request; takePhone then saves a JPEG and
 * hands its URI to Luban, whose success callback delivers the result.
 */
package com.prirovik.driver.activity.camera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.statusbar.Eyes;
import com.google.common.util.concurrent.ListenableFuture;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.DateUtils;
import com.prirovik.driver.R;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ExecutionException;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * <p>自定义相机
 */
public class CustomCameraActivity extends BaseActivity {

    @BindView(R.id.previewView)
    PreviewView previewView;
    @BindView(R.id.ivLight)
    ImageView ivLight;
    @BindView(R.id.tvName)
    TextView tvName;

    /**
     * Resolved asynchronously; setUpCamera reads it only from its own listener, after the future
     * has completed.
     */
    private ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    // Camera
    Camera camera;
    CameraControl cameraControl;
    CameraInfo cameraInfo;
    ImageCapture imageCapture;

    /**
     * The int passed here is used as the request code of startActivityForResult, so the caller
     * sees it again as requestCode in onActivityResult.
     */
    public static void startForResult(Activity activity, String name, int resultCode) {
        Intent intent = new Intent(activity, CustomCameraActivity.class);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, resultCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_camera;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        Eyes.setStatusBarTextColor(this, false);
        // An absent or empty name hides the label entirely instead of showing the bare prefix.
        if (!TextUtils.isEmpty(extras.getString("name"))) {
            tvName.setText("持卡人：" + extras.getString("name"));
            tvName.setVisibility(View.VISIBLE);
        } else {
            tvName.setVisibility(View.GONE);
        }

        setUpCamera();

        //点按对焦
        previewView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Maps the touch's view coordinates to a sensor metering point through the
                // preview's own factory, so focus lands where the finger is at any preview scale.
                FocusMeteringAction action = new FocusMeteringAction.Builder(
                        previewView.getMeteringPointFactory().
                                createPoint(event.getX(), event.getY())).build();

                // A touch before the camera is bound is consumed but ignored.
                if (camera != null) {
                    camera.getCameraControl().startFocusAndMetering(action);
                }

                // Returning true consumes every event of the gesture, so each down and move event
                // also restarts focus and metering.
                return true;
            }
        });

    }

    @Override
    protected void initData() {

    }

    private void setUpCamera() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(this);
        // The listener runs on the main executor, so bindPreview uses views and the activity
        // lifecycle from the UI thread; a failure is only printed, which leaves the camera
        // unbound.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                bindPreview(cameraProvider, previewView);
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    void bindPreview(@NonNull ProcessCameraProvider cameraProvider, PreviewView previewView) {
        Preview preview = new Preview.Builder().build();
        CameraSelector cameraSelector = new CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // Latency-first mode trades some image quality for a faster shutter.
        imageCapture = new ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();

        // Binding preview and capture in one call puts both on the same camera, which then opens
        // and closes with this activity's lifecycle.
        camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview, imageCapture);
        cameraControl = camera.getCameraControl();
        cameraInfo = camera.getCameraInfo();
    }

    @OnClick({R.id.llTakePhone, R.id.llLight})
    public void onClick(View view) {
        if (view.getId() == R.id.llTakePhone) {
            // The permission request and capture happen only when ClickUtils.isFastClick returns
            // true.
            if (ClickUtils.isFastClick()) {
                MyXXPermissions.with(mContext)
                        .permission(new String[]{"android.permission.MANAGE_EXTERNAL_STORAGE"})
                        .title("1.申请存储文件权限用于保存照片")
                        .request(new PermissionListener() {
                            @Override
                            public void onGranted() {
                                // A photo is taken only after the permission is granted; a denial
                                // leaves the screen as it is.
                                takePhone();
                            }

                            @Override
                            public void onDenied(List<String> denied) {

                            }
                        });
            }
        } else if (view.getId() == R.id.llLight) {
            toggleTorch();
        }
    }

    void takePhone() {
        if (imageCapture != null) {
            // The file goes in the external storage root, named after the current epoch
            // milliseconds, so shots get distinct names unless two fall in the same millisecond.
            ImageCapture.OutputFileOptions outputOptions =
                    new ImageCapture.OutputFileOptions.Builder(new File(Environment.getExternalStorageDirectory(), Calendar.getInstance().getTimeInMillis() + ".jpg")).build();
            imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(this),
                    new ImageCapture.OnImageSavedCallback() {
                        @Override
                        public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {

                            // ignoreBy(800) leaves images under about 800 KB uncompressed; only
                            // the compressed file's path reaches the caller.
                            Luban.with(mContext).load(outputFileResults.getSavedUri())
                                    .ignoreBy(800)
                                    .setRenameListener(new OnRenameListener() {
                                        @Override
                                        public String rename(String filePath) {
                                            // For "/a/b.png" the postfix is ".png"; a name with no
                                            // dot gets ".jpg", and the base name is always a fresh
                                            // "CMP_"-prefixed name.
                                            int indexOf = filePath.lastIndexOf(".");
                                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                                            return DateUtils.getCreateFileName("CMP_") + postfix;
                                        }
                                    }).filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // A path that looks like an image and is not an http URL is
                                    // always compressed; any other path is compressed unless it
                                    // looks like a GIF.
                                    if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                                        return true;
                                    }
                                    return !PictureMimeType.isUrlHasGif(path);
                                }
                            }).setCompressListener(new OnNewCompressListener() {
                                @Override
                                public void onStart() {

                                }

                                @Override
                                public void onSuccess(String source, File compressFile) {
                                    // The caller reads the compressed file's absolute path from
                                    // "path"; finish closes the camera and returns that result.
                                    Intent intent = new Intent();
                                    intent.putExtra("path", compressFile.getAbsolutePath());
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }

                                @Override
                                public void onError(String source, Throwable e) {

                                }
                            }).launch();


                        }

                        @Override
                        public void onError(ImageCaptureException error) {

                        }
                    });
        }
    }

    private void toggleTorch() {
        if (cameraInfo != null) {
            // The torch state comes from the LiveData's current value; any value other than ON,
            // including none yet, turns the torch on, and the icon is switched to match.
            if (cameraInfo.getTorchState().getValue() == TorchState.ON) {
                cameraControl.enableTorch(false);
                ivLight.setImageResource(R.mipmap.ic_deng_n);
                // 关灯
            } else {
                //开灯
                cameraControl.enableTorch(true);
                ivLight.setImageResource(R.mipmap.ic_deng_s);
            }
        }
    }

}
