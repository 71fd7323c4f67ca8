/*
 * Shows a PDF from a URL passed in the launch bundle. The title is taken from the bundle name,
 * with Chinese book-title marks removed. After a storage permission request succeeds, the PDF is
 * loaded into a PDFView configured for vertical swiping with page spacing. A separate download
 * path saves a file with OkGo and shows download progress in a ProgressDialog. That dialog is
 * updated through a Handler and closed on error or one second after success. The downloaded file
 * is then offered to another app through a FileProvider URI.
 */
package com.prirovik.driver.driving;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.PDFViewUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.king.zxing.util.LogUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.m7.imkfsdk.utils.ToastUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ContractBean;
import com.tencent.qcloud.tuikit.timcommon.util.FileProvider;

import java.io.File;
import java.util.List;

/**
 * 描述：查看PDF文件
 */
public class DjSeePDFActivity extends BaseActivity implements OnPageChangeListener, OnLoadCompleteListener {
    ContractBean contractBean;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    String pdfUrl, name;
    /**
     * Created in the download's onStart. The handler, the error callback and the timer all use it
     * afterwards, so each of them relies on onStart having run first.
     */
    ProgressDialog progressDialog;


    /**
     * Message what == 1 carries a percentage in arg1, which is applied to the progress dialog.
     * Other message codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    int m = msg.arg1;
                    progressDialog.setProgress(m);
                    break;
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Missing keys default to an empty string. An empty name leaves the title bar unchanged.
        pdfUrl = bundle.getString("pdfUrl", "");
        name = bundle.getString("name", "");
        if (!TextUtils.isEmpty(name)) {
            String title = name;
            // The book-title marks are removed, so a name wrapped in 《 and 》 shows only its inner
            // text.
            if (title.contains("《")) {
                title = title.replace("《", "");
            }
            if (title.contains("》")) {
                title = title.replace("》", "");
            }
            mTitleBar.getCenterTextView().setText(title);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Portrait is set again on every resume, not just once at creation.
        setRequestedOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//强制竖屏

    }

    /**
     * Returns the text after the last dot, for example "report.v2.pdf" gives "pdf". A name with no
     * dot is returned whole, and a null or empty name gives "". "report." gives "report", because
     * split drops trailing empty strings.
     */
    public String getMineType(String filename) {
        String tmps = "";
        if (!TextUtils.isEmpty(filename)) {
            String[] tmp = filename.split("\\.");
            if (tmp.length > 0) {
                tmps = tmp[tmp.length - 1];
            }
        }

        return tmps;
    }


    @Override
    protected void onTitleListener(View v, int action, String msg) {
        super.onTitleListener(v, action, msg);
    }

    @Override
    protected void initData() {
        // The PDF is loaded only after this permission request reports success. If permission is
        // denied, the view stays empty.
        MyXXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .title("1.申请文件权限用于储存文件")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        try {
                            // The configurator is set up inside the lambda, which returns null as
                            // its result.
                            PDFViewUtils.INSTANCE.loadUrl(pdfView, pdfUrl, configurator -> {
                                configurator
                                        .onPageChange(DjSeePDFActivity.this)
                                        .enableAnnotationRendering(true)
                                        .onLoad(DjSeePDFActivity.this)
                                        .scrollHandle(new DefaultScrollHandle(DjSeePDFActivity.this))
                                        .spacing(10)   // in dp
                                        .enableSwipe(true)
                                        .swipeHorizontal(false)
                                        .enableAntialiasing(true); //抗锯齿

                                return null;
                            });

                        } catch (Exception e) {
                        }


                    }

                    @Override
                    public void onDenied(List<String> denied) {

                    }

                });

    }

    /**
     * The file is saved under loadFilePath/loadFileName. The passLog header is sent with the
     * request.
     */
    private void downFile(String url, final String loadFilePath, final String loadFileName, final int m) {
        OkGo.<File>get(url)
                .tag(this)
                .headers("passLog", "true")
                .execute(new FileCallback(loadFilePath, loadFileName) {
                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        LogUtils.e("正在下载中。。。。。");
                        // A new non-cancelable horizontal dialog is created for each download, so
                        // the user cannot dismiss it while the download runs.
                        progressDialog = new ProgressDialog(mContext);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                        progressDialog.setCancelable(false);
                        progressDialog.show();
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        //这里response.body()就是文件
                        LogUtils.e("下载完成");
                        LogUtils.e("response.body()==" + String.valueOf(response.body()));

                        ToastUtils.showLong(mContext, loadFileName + "下载完成");
                        // The file is opened before the one-second delay that closes the dialog.
                        openFile(response.body());
                        DownTimer();

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        ToastUtils.showLong(mContext, "下载出错");
                        progressDialog.dismiss();
                    }


                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        Log.e("=========：", String.valueOf(progress.fraction));
                        //这里回调下载进度
                        Message msg = handler.obtainMessage();
                        msg.what = 1;
                        // The fraction in 0..1 becomes a whole percentage; for example, 0.427
                        // becomes 42 because the cast truncates.
                        msg.arg1 = (int) (progress.fraction * 100);
                        // The value goes through the handler, so setProgress runs on the handler's
                        // looper thread.
                        handler.sendMessage(msg);
                    }
                });
    }

    private void DownTimer() {
        // A total of 1000 ms with a 1000 ms interval means only onFinish does anything, about one
        // second after start.
        new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                progressDialog.dismiss();
            }

        }.start();
    }

    void openFile(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The authority is the package name plus ".fileprovider". It has to match a provider
            // declared for this app, or getUriForFile fails.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
            // Lets the receiving app read the content URI without storage permission of its own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The type may be null when the name has no extension or the extension is unknown.
            intent.setDataAndType(uri, getMimeType(file));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show("此设备没有可以打开此文件的软件");
        }
    }

    /**
     * Maps the extension to a MIME type through the platform table; for example, "a.pdf" gives
     * "pdf", then "application/pdf". Returns null for an unknown extension or a name with no dot.
     */
    public static String getMimeType(File file) {
        String suffix = getFileExtension(file.getName());
        if (suffix == null) {
            return null;
        }
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        return type;
    }

    /**
     * Uses the last dot only: "a.tar.gz" gives "gz", "README" gives null, and "file." gives "".
     */
    public static String getFileExtension(String url) {
        String prefix = null;
        int lastIndex = url.lastIndexOf('.');
        if (lastIndex < 0) {
            return null;
        }
        prefix = url.substring(lastIndex + 1);
        return prefix;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_see_pdf;
    }

    /**
     * The activity is registered as the load listener, but nothing happens when the document
     * finishes loading.
     */
    @Override
    public void loadComplete(int nbPages) {

    }

    /**
     * The activity is also the page-change listener, and page changes are ignored.
     */
    @Override
    public void onPageChanged(int page, int pageCount) {

    }

}
