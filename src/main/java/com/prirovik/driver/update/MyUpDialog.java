/*
 * Shows a bottom popup that offers an app update, built from a VersionBean returned by the server.
 * onCreate fills in the texts, decides whether the cancel button may be shown, and stores a "mode"
 * string in the confirm button's tag. The tag is the only state the click handler reads: "" means
 * download (or open a web page), and "1" means install the cached APK. Downloads go through
 * FileCacheModel.saveFile, whose progress, success and failure callbacks drive the progress row
 * and switch the tag. Cancelling starts a silent background download and then notifies the
 * listener handed in by UpDataUtil.
 */
package com.prirovik.driver.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.dalriza.common.implement.FileCacheModel;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.R;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * xpopup 底部升级窗
 */
public class MyUpDialog extends BottomPopupView {

    private LinearLayout progressview, btview;
    /**
     * Server version data; its download URL also serves as the cache key and as the OkGo cancel
     * tag.
     */
    private VersionBean result;
    private TextView title, desc, tv_quxiao, tv_ok, jindu, desctip;
    private SeekBar progressBar;
    private Context mContext;
    /**
     * Only changes the confirm button wording ("体验" variants when true).
     */
    private boolean isFromHttp;
    /**
     * Called when the user cancels, so the caller learns the check is finished.
     */
    private UpDataUtil.OnNoticeListener onNoticeListener;

    public MyUpDialog(Context mContext, VersionBean result, boolean isFromHttp,
                      UpDataUtil.OnNoticeListener onNoticeListener) {
        super(mContext);
        this.mContext = mContext;
        this.result = result;
        this.isFromHttp = isFromHttp;
        this.onNoticeListener = onNoticeListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_my_up;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        progressview = (LinearLayout) findViewById(R.id.progressview);
        btview = (LinearLayout) findViewById(R.id.btview);
        title = (TextView) findViewById(R.id.title);
        desc = (TextView) findViewById(R.id.desc);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_quxiao = (TextView) findViewById(R.id.tv_quxiao);
        progressBar = (SeekBar) findViewById(R.id.progressBar);
        // The SeekBar is only a progress display, so all touch input on it is turned off.
        progressBar.setClickable(false);
        progressBar.setEnabled(false);
        progressBar.setFocusable(false);
        desctip = (TextView) findViewById(R.id.desctip);
        jindu = (TextView) findViewById(R.id.jindu);

        title.setText(result.getDriverAndroidVersionName());
        desc.setText(result.getDriverAndroidLog());
        //强制升级或灰度升级
        if ("1".equals(result.getDriverAndroidIsForceupdate()) || AppUtil.getVersionCode(CommonApp.mInstance) < result.getBaseAndroidDriver() || "1".equals(result.getIsUpdateWhiteUser()))
            tv_quxiao.setVisibility(View.GONE);
        if ("1".equals(result.getIsUpdateWhiteUser()))
            desctip.setVisibility(View.VISIBLE);

        // When the APK for this URL is already cached, the tag is set to "1" so the first tap
        // installs instead of downloading again.
        if (FileCacheModel.INSTANCE.fileIsExitByUrl(result.getDriverAndroidDownload())) {
            if (isFromHttp) {
                tv_ok.setText("安装后立即体验");
            } else {
                tv_ok.setText("立即安装");
            }
            tv_ok.setTag("1");
        } else {
            if (isFromHttp) {
                tv_ok.setText("更新后立即体验");
            } else {
                tv_ok.setText("立即更新");
            }
        }

        // The background download uses no-op callbacks, so progress and result are never shown
        // once the dialog is gone.
        tv_quxiao.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                //取消升级在后台下载
                startDownload();
                if (onNoticeListener != null)
                    onNoticeListener.setListener();
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Taps for which ClickUtils.isFastClick returns false are dropped before the tag
                // is read.
                if (!ClickUtils.isFastClick()) return;
                // Any tag value other than "" and "1" matches no case and does nothing.
                switch (tv_ok.getTag().toString()) {
                    case "":
                        //后台可设置打开网页或下载升级，网页打开异常时仍走下载升级
                        if (result.getDriverAndroidWebUpgradeState() == 0) {
                            startDownloadUI();
                        } else {
                            //后台设置了打开网页 防止用户手机系统无浏览器 机型碎片化 尽可能做兼容处理
                            try {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                Uri webUrl = Uri.parse(result.getDriverAndroidWebUpgradeLink());
                                intent.setData(webUrl);
                                // If no activity can handle the URL, startActivity throws, and the
                                // catch falls back to the in-app download.
                                mContext.startActivity(intent);
                            } catch (Exception e) {
                                //下载升级
                                startDownloadUI();
                            }
                        }
                        break;
                    case "1":
                        //安装文件并跳转
                        UpDataUtil.getInstance().installCheckApk(new File(FileCacheModel.INSTANCE.getFilePath(result.getDriverAndroidDownload())));
                        break;
                }
            }
        });
    }


    /**
     * Returns early when the file is already cached; otherwise it stops any request tagged with
     * the URL so that two downloads of one file don't run at once.
     */
    private void startDownload() {
        if (FileCacheModel.INSTANCE.fileIsExitByUrl(result.getDriverAndroidDownload())) {
            return;
        }
        OkGo.getInstance().cancelTag(result.getDriverAndroidDownload());
        FileCacheModel.INSTANCE.saveFile(result.getDriverAndroidDownload(),
                true,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        return null;
                    }
                }, new Function1<File, Unit>() {
                    @Override
                    public Unit invoke(File file) {
                        return null;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        return null;
                    }
                });
    }


    /**
     * Swaps the button row for the progress row and disables confirm, so no second download can be
     * started while this one runs.
     */
    private void startDownloadUI() {
        progressview.setVisibility(View.VISIBLE);
        btview.setVisibility(View.GONE);
        tv_ok.setEnabled(false);
        jindu.setText("0%");
        // The tag is reset to "" so that after a failure the next tap takes the download branch
        // again.
        tv_ok.setTag("");
        //先停掉之前的下载
        OkGo.getInstance().cancelTag(result.getDriverAndroidDownload());

        FileCacheModel.INSTANCE.saveFile(result.getDriverAndroidDownload(),
                true,
                new Function1<Integer, Unit>() {
                    @Override
                    public Unit invoke(Integer integer) {
                        // The same integer drives the bar and the label, for example 37 becomes
                        // "37%".
                        progressBar.setProgress(integer);
                        jindu.setText(integer + "%");
                        return null;
                    }
                }, new Function1<File, Unit>() {
                    @Override
                    public Unit invoke(File file) {
                        progressview.setVisibility(View.GONE);
                        btview.setVisibility(View.VISIBLE);
                        tv_ok.setEnabled(true);
                        tv_ok.setText("立即安装");
                        // Tag "1" turns the next tap on the restored button into an install.
                        tv_ok.setTag("1");
                        return null;
                    }
                }, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String s) {
                        // On failure the buttons come back with "升级失败", but the tag stays "", so
                        // tapping again restarts the download.
                        progressview.setVisibility(View.GONE);
                        btview.setVisibility(View.VISIBLE);
                        tv_ok.setEnabled(true);
                        tv_ok.setText("升级失败");
                        return null;
                    }
                });
    }
}
