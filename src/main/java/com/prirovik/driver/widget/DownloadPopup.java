/*
 * Shows a centered popup with a message, then downloads and installs an APK when the user agrees.
 * The status field is the shared state across the clicks and download callbacks: 0 idle, 1
 * downloading, 2 downloaded. A confirm tap starts the XUpdate download from App.CustomerAPKURL
 * when idle, or installs when the file is ready. The callbacks update the progress bar and button
 * and keep apkFile for install.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate._XUpdate;
import com.xuexiang.xupdate.service.OnFileDownloadListener;

import java.io.File;

public class DownloadPopup extends CenterPopupView {

    private Context mContext;
    ProgressBar pb_download;
    TextView tv_cancel, tv_confirm, tv_content;

    String content;
    /**
     * While the value is 1, confirm taps fall through both branches of the click handler, and the
     * button is also made unclickable.
     */
    int status = 0;
    File apkFile;

    public DownloadPopup(Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        pb_download =findViewById(R.id.pb_download);
        tv_content =findViewById(R.id.tv_content);
        tv_cancel =findViewById(R.id.tv_cancel);
        tv_confirm =findViewById(R.id.tv_confirm);


        tv_content.setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }

        });
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (status == 0) {
                    // The download only starts from status 0, so repeated taps during a download
                    // do not start a second one.
                    XUpdate.newBuild(mContext).build().download(App.CustomerAPKURL, new OnFileDownloadListener() {

                        @Override
                        public void onStart() {
                            status=1;
                            pb_download.setVisibility(View.VISIBLE);
                            tv_confirm.setText("下载中...");
                            tv_confirm.setClickable(false);
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            // Progress arrives as a fraction scaled to a percentage: 0.456 becomes
                            // Math.round(45.6) = 46.
                            pb_download.setProgress(Math.round(progress * 100));
                        }

                        @Override
                        public boolean onCompleted(File file) {
                            apkFile = file;
                            status=2;
                            tv_confirm.setText("安装");
                            tv_confirm.setClickable(true);
                            // Installs at once only if the popup is still showing; otherwise the
                            // file is kept and the button reads install for a later tap.
                            if (!isDismiss()) {
                                install();
                            }
                            return false;
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            // Shows the message and returns to status 0 so the download can be retried.
                            status=0;
                            tv_confirm.setText("下载");
                            tv_confirm.setClickable(true);
                            ToastUtil.show(throwable.getMessage());
                        }
                    });
                }else if(status ==2){
                    install();
                }


            }
        });
    }

    /**
     * Hands the downloaded file to XUpdate's installer and closes the popup. If nothing has been
     * downloaded, it shows a toast and the popup stays open.
     */
    private void install() {
        if (apkFile != null) {
            _XUpdate.startInstallApk(getContext(), apkFile);
            dismiss();
        } else {
            ToastUtil.show("安装包不能为空");
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_download;
    }
}
