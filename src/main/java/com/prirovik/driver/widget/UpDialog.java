/*
 * Shows an app-update prompt built from an XUpdate UpdateEntity and runs the upgrade from its
 * buttons. onCreate inflates the layout, makes the dialog non-cancelable and binds the views
 * through ButterKnife. It then fills them in initData, which needs the bound fields to exist
 * first. The ok button either opens the entity's web upgrade link in another app or hands the
 * entity to the IUpdateProxy for download. The download listener turns progress into progress-bar
 * and button-text state. The dialog stays open while downloading; only the quxiao view dismisses
 * it.
 */
package com.prirovik.driver.widget;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.AppManager;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class UpDialog extends Dialog {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.quxiao)
    ImageView quxiao;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.ok)
    Button ok;
    private Context mContext;

    private UpdateEntity updateEntity;

    IUpdateProxy updateProxy;

    public UpDialog(Context context, UpdateEntity updateEntity, IUpdateProxy updateProxy) {
        super(context);
        this.mContext = context;
        this.updateEntity = updateEntity;
        this.updateProxy = updateProxy;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_up, null);
        setContentView(view);
        // With the back key and outside taps both disabled, quxiao is the only way out, so when
        // initData hides it for a forced update the user cannot leave the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogAnim);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(Gravity.CENTER);
        // Binding has to follow setContentView on the inflated view and precede initData, which
        // reads title, desc and quxiao.
        ButterKnife.bind(this, view);
        initData();
    }


    private void initData() {

        title.setText(String.format("是否升级到%s版本？", updateEntity.getVersionName()));
        quxiao.setVisibility(updateEntity.isForce() ? View.GONE : View.VISIBLE);
        desc.setText(UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity));
    }

    @OnClick({R.id.quxiao, R.id.ok})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.quxiao) {
            // Reads the top activity from AppManager and posts event code 4001 with -1 only when
            // that activity is MainActivity; otherwise the dialog just closes.
            ComponentName currentAct = AppManager.getAppManager().currentActivity().getComponentName();
            if (currentAct.getClassName().equals(MainActivity.class.getName())) {
                EventBus.getDefault().post(new MessageEvent<>(4001, Integer.valueOf(-1)));
            }
            dismiss();
        } else if (id == R.id.ok) {
            // A web upgrade state of 0 downloads through the proxy; any other value tries the web
            // link first.
            if (updateEntity.getWebUpgradeState() == 0) {
                startDownload();
            } else {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(updateEntity.getWebUpgradeLink()));
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    startDownload();
                }
            }
        }
    }

    private void startDownload() {
        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {
                progressBar.setVisibility(View.VISIBLE);
                // Disabling ok while downloading stops a second tap from starting another
                // download; onCompleted and onError enable it again.
                ok.setEnabled(false);
                ok.setText("升级中0%");
            }

            @Override
            public void onProgress(float progress, long total) {
                // Progress is multiplied by 100 and rounded, so it is read as a fraction: 0.456
                // puts 46 on the bar and "升级中46%" on the button.
                progressBar.setProgress(Math.round(progress * 100));
                ok.setText("升级中" + Math.round(progress * 100) + "%");
            }

            @Override
            public boolean onCompleted(File file) {
                ok.setEnabled(true);
                ok.setText("升级完成");
                return true;
            }

            @Override
            public void onError(Throwable throwable) {
                progressBar.setVisibility(View.INVISIBLE);
                ok.setEnabled(true);
                ok.setText("升级失败");
            }
        });
    }
}
