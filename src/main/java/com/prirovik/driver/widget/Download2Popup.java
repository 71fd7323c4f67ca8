/*
 * Centered XPopup dialog that offers an app update: it shows the given text and hands its confirm
 * button to ConfirmClickListener, which downloads the APK and then calls install(). The
 * package-private fields hold the state shared with ConfirmClickListener and
 * ConfirmDownloadListener: status, the progress bar, the confirm label and the downloaded file.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.update.UpDataUtil;

import java.io.File;

public class Download2Popup extends CenterPopupView {


    private Context mContext;
    ProgressBar pb_download;
    TextView tv_content, tv_cancel, tv_confirm;
    String content;
    File apkFile;
    int status = 0;//0未下载，1下载中，2下载完成

    public Download2Popup(Context context, String content) {
        super(context);
        mContext = context;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_download2;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        pb_download = findViewById(R.id.pb_download);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // The constructor's text is applied here because the views are only looked up in onCreate.
        tv_content.setText(content);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }

        });
        findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener(this));
    }

    final void install() {
        // apkFile is set only on a successful download, so null means nothing was downloaded; a
        // toast reports the empty package and the dialog stays open.
        if (apkFile != null) {
            UpDataUtil.getInstance().installCheckApk(apkFile);
            dismiss();
        } else {
            ToastUtil.show("安装包不能为空");
        }
    }

}
