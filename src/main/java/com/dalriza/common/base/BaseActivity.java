/*
 * Base for screens: onCreate restarts the app if the activity is being recreated from saved state,
 * then registers the activity with AppManager and optionally EventBus. It inflates the layout from
 * getLayoutId, binds views, and looks up an optional title bar and content container by resource
 * name. It then calls initView and initData in that order, with a network warning between them.
 * onResume restarts the polling service when its static flag is false, and onDestroy undoes both
 * registrations. Subclasses hook in through the abstract layout and init methods, onTitleListener,
 * useEventBus and onEventComing.
 */
package com.dalriza.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalriza.common.CommonApp;
import com.dalriza.common.R;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.service.PollingService;
import com.dalriza.common.service.PollingUtils;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.NetUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.core.LoadService;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类
 * 原Activity:AppCompatActivity -> .FragmentActivity -> .Activity
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    protected CommonTitleBar mTitleBar;
    protected ViewGroup mContent;
    protected LoadService loadService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so anything later in onCreate, including subclass init methods, can use it.
        mContext = this;

        // Non-null saved state means the system recreated this activity. Instead of restoring, it
        // starts the class named "<package>.splash.AppStart" in a fresh cleared task and finishes
        // this instance. The rest of onCreate still runs afterwards.
        if (savedInstanceState != null) {
            Intent intent = null;
            try {
                intent = new Intent(BaseActivity.this, Class.forName(getPackageName() + ".splash.AppStart"));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        // 司机端保持屏幕常亮
        if ("com.prirovik.driver.activity.MainActivity".equals(CommonApp.mainActivity.getName())) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // Paired with removeActivity in onDestroy, so AppManager tracks only activities that have
        // not been destroyed.
        AppManager.getAppManager().addActivity(this);
        // Registration and the unregister in onDestroy are both gated on useEventBus, so an
        // override must return the same value for the activity's whole life.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        // The content view must be set before ButterKnife.bind and the findViewById calls below,
        // which search the inflated layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        Eyes.setTranslucent(this);

        // Both ids are resolved by name at runtime, so layouts without a "titleBar" or "content"
        // view simply leave these fields null.
        mTitleBar = findViewById(getResources().getIdentifier("titleBar", "id", getPackageName()));
        mContent = findViewById(getResources().getIdentifier("content", "id", getPackageName()));
        if (mTitleBar != null) {
            mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    onTitleListener(v, action, extra);
                }
            });
        }

        // initView always receives a non-null bundle: an empty one when the intent carries no
        // extras.
        Bundle bundle = getIntent().getExtras();
        initView(savedInstanceState, bundle == null ? new Bundle() : bundle);
        // The warning only shows a dialog. initData still runs right after, whether or not the
        // device is connected.
        if (needNet() && !NetUtil.isNetworkConnected(BaseActivity.this)) {
            networkWarning();
        }

        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 轮询服务未运行时重新启动
        if (!PollingService.flag) {
            PollingUtils.startPollingService(this);
        }
    }

    protected boolean needNet() {
        return true;
    }

    protected void networkWarning() {
        new XPopup.Builder(BaseActivity.this)
                .isDestroyOnDismiss(true)
                .asConfirm("提示", "检测到当前无网络，请设置网络连接", "取消", "立即设置", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        goToWifiSetting();
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {

                    }
                }, false)
                .show();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState, Bundle bundle);

    protected abstract void initData();

    /**
     * 默认左边文字图标的回调监听
     */
    protected void onTitleListener(View v, int action, String extra) {
        // Only action 2 closes the screen. Every other action is ignored unless a subclass
        // overrides this.
        if (action == 2) {
            finish();
        }
    }

    /**
     * 动态申请权限
     *
     * @param permissions 权限数组
     * @param listener    监听器
     */
    public void requestRuntimePermisssions(String[] permissions, PermissionListener listener) {
        // The listener's onGranted fires only when every requested permission was granted. Denials
        // are passed to the listener first, then either a toast is shown, or, for a permanent
        // denial, the app's permission settings page is opened.
        XXPermissions.with(mContext)
                .permission(permissions)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            if (listener != null) {
                                listener.onGranted();
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        if (listener != null) {
                            listener.onDenied(permissions);
                        }
                        if (doNotAskAgain) {
                            ToastUtil.show("被永久拒绝授权，请手动授予权限");
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtil.show("获取权限失败");
                        }
                    }
                });
    }

    /**
     * 跳转到Wifi设置界面
     */
    protected void goToWifiSetting() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes through this method, so ordinary starts get the same
        // slide-in transition.
        super.startActivityForResult(intent, requestCode, options);
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public void finish() {
        // The keyboard is hidden after finishing, and any exception from that call is only
        // printed, so finish never throws from here.
        super.finish();
        try {
            SoftKeyboardUtils.closeInoutDecorView(BaseActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void postEvent(MessageEvent msgEvent) {
        // Null events are dropped rather than posted.
        if (msgEvent != null) {
            EventBus.getDefault().post(msgEvent);
        }
    }

    /**
     * Final so every subclass receives events on the main thread through onEventComing, and null
     * events never reach it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onMessageEvent(MessageEvent event) {
        if (event != null) {
            onEventComing(event);
        }
    }

    /**
     * 事件处理
     *
     * @param event 事件
     */
    protected void onEventComing(MessageEvent event) {

    }

    /**
     * 是否使用EventBus(默认false)
     *
     * @return false则onEventComing方法不会被触发
     */
    protected boolean useEventBus() {
        // Default false keeps activities off EventBus. Returning true makes onCreate register and
        // onDestroy unregister.
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
    }

}
