/*
 * Runs the driver's home screen. It hosts an order-recommendation child fragment, switches order
 * broadcasting on and off through JPush tags, tracks location with the Tencent location SDK and
 * reports it to the server, and fills the ad, notice, live-stream and auto-pick panels from
 * network callbacks. EventBus events routed through onEventComing re-run those fetches, and they
 * carry the results of the tag requests. Shared state includes isPlaying (mirrored to the
 * "tingdan" preference), the tag retry counters, lastReportTime (which throttles reporting) and
 * areaCode (taken from the first location fix for the ad request). initView must run before
 * setPlayUi, because it captures the animation that setPlayUi starts and stops.
 */
package com.prirovik.driver.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertJinjiActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.PickAutoActivity;
import com.prirovik.driver.activity.PickAutoActivity1;
import com.prirovik.driver.activity.PickAutoEditActivity;
import com.prirovik.driver.activity.PickAutoEditActivity1;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.adapter.NoticeAdapter;
import com.prirovik.driver.bean.ConfigInfoBean;
import com.prirovik.driver.bean.HomePopupBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.bean.ServiceBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.CustomUpdateParser;
import com.prirovik.driver.utils.CustomUpdatePrompter;
import com.prirovik.driver.utils.JPushUtil;
import com.prirovik.driver.utils.MapUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.DownloadPopup;
import com.prirovik.driver.widget.InstalledPopup;
import com.prirovik.driver.widget.NoticeLivePopup;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.xuexiang.xupdate.XUpdate;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements TencentLocationListener so the fragment itself is the listener: initLocation
 * registers it and cancelReport removes it.
 */
public class QiangDanFragment extends BaseFragment implements TencentLocationListener {
    @BindView(R.id.pb_top)
    ProgressBar pb_top;
    @BindView(R.id.ivDan)
    ImageView ivDan;
    @BindView(R.id.tvOrigin)
    TextView tvOrigin;
    @BindView(R.id.tvCarloadTimeStart)
    TextView tvCarloadTimeStart;
    @BindView(R.id.ivTop)
    ImageView ivTop;
    @BindView(R.id.content)
    FrameLayout content;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_top_gif)
    ImageView iv_top_gif;
    @BindView(R.id.iv_top_state)
    ImageView iv_top_state;
    @BindView(R.id.tv_top_content)
    TextView tv_top_content;
    @BindView(R.id.tv_top_location)
    TextView tv_top_location;
    @BindView(R.id.tv_top_state)
    TextView tv_top_state;
    @BindView(R.id.setimg)
    SVGAImageView setimg;
    @BindView(R.id.setimg2)
    SVGAImageView setimg2;
    @BindView(R.id.bannertop)
    Banner bannertop;
    @BindView(R.id.xBanner)
    Banner xBanner;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.auto_order)
    LinearLayout auto_order;


    /**
     * Created in initView. It receives the first location fix, scroll-to-top requests and activity
     * results with request code 5643.
     */
    OrderRecommendFragment orderFragment;
    private final long locationInterval = 300 * 1000L;
    TencentLocationManager mLocationManager;
    DownloadPopup downloadPopup = null;
    DownloadPopup updatePopup = null;
    /**
     * Zero means no report has been sent yet. onLocationChanged treats zero as the first fix and
     * does its one-time city setup; after that it reports only when more than 290 seconds have
     * passed.
     */
    long lastReportTime = 0L;

    /**
     * True when the last confirmed tag set contains "newOrder". It is persisted as "tingdan" and
     * decides what setPlayUi shows.
     */
    boolean isPlaying = false;
    /**
     * Counts retries after a failed tag-set result (event 501). It is reset to 0 on success, or
     * after the third retry also fails.
     */
    int setNewOrderCount = 0;
    /**
     * Counts retries after a failed cleanTags result (event 506). It is reset only on success, so
     * once it reaches 3, later failures schedule no more retries.
     */
    int cleanTagsCount = 0;


    @Override
    public int getLayoutId() {
        return R.layout.frag_qiangdan;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Logs the user out through UserUtil.
        if (event.getCode() == 65462) {
            UserUtil.getInstance().logout();
        } else if (event.getCode() == 301) {
            // Refreshes every login-dependent panel. reportPosition starts the permission and
            // location flow, and checkZhuShou repeats the installed-package check.
            getHomeNotice();
            reportPosition();
            getHomePopups();
            getAD();
            checkZhuShou();
        } else if (event.getCode() == 302) {
            // getHomeNotice hides the notice strip when the user is no longer logged in, and
            // cancelReport stops the location updates.
            getHomeNotice();
            cancelReport();
        } else if (event.getCode() == 309) {
            // 此事件不做处理
        } else if (event.getCode() == 501) {
            // The event carries the JPushMessage from a tag-set request. On success the returned
            // tags decide the broadcast state, so the UI reflects what the server accepted rather
            // than what was requested.
            JPushMessage message = (JPushMessage)event.getData();
            if(message.getErrorCode()==0){ //设置标签成功，按返回的标签更新播报状态
                setNewOrderCount=0; //设置标签成功，重置次数
                isPlaying  =  message.getTags().contains("newOrder");
                SpUtil.getInstance().setBooleanValue("tingdan",isPlaying);
                setPlayUi();

            }else { //设置标签异常，进行重试操作
                // Each retry waits 5 seconds and asks again for the state stored in
                // "KEY_NEW_ORDER_STATUS": any value other than "unNewOrder" requests broadcasting
                // on. Trace: the first failure moves the count from 0 to 1 and retries, and so on.
                // A failure arriving with the count at 3 gives up.
                if(setNewOrderCount<3){
                    setNewOrderCount++;

                    // This Handler is bound to the calling thread's looper, so the retry runs on
                    // the same thread that delivered the event.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            JPushUtil.getInstance().setNewOrder(!SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder"));

                        }
                    }, 5000);

                }else {
                    // After three failed retries the user is told, and the state falls back to
                    // whatever tags the failed message still reports.
                    ToastUtil.show("抱歉，播报服务在多次尝试设置后仍失败，请稍后再试");
                    setNewOrderCount = 0;
                    isPlaying = message.getTags().contains("newOrder");
                    SpUtil.getInstance().setBooleanValue("tingdan",isPlaying);
                    setPlayUi();
                }
            }
        } else if (event.getCode() == 506) {

            // Result of JPushInterface.cleanTags. The retry below passes sequence 506, so its
            // result comes back through this same branch.
            JPushMessage message = (JPushMessage)event.getData();
            if(message.getErrorCode()!=0){
                if(cleanTagsCount<3){
                    cleanTagsCount++;

                    // Retries are spaced 50 seconds apart, far longer than the 5-second tag-set
                    // retry.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            JPushInterface.cleanTags(App.mInstance,506);
                        }
                    }, 50000);
                }
            }else {
                // A successful clean removes every tag, including "newOrder", so broadcasting is
                // shown and persisted as off.
                cleanTagsCount=0;
                isPlaying=false;
                SpUtil.getInstance().setBooleanValue("tingdan",isPlaying);
                setPlayUi();
            }

        } else if (event.getCode() == 4001) {
            // Re-runs the location permission check, which can show the explanation dialog again.
            initDingWei();
        }
    }

    @Override
    public void initView(View view, Bundle bundle) {
        // Clears the "closed the live popup" flag, so getConfigInfo may show that popup again for
        // this view.
        SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG",false);
        // Pads the top bar by the status bar height so its content is not drawn under the status
        // bar.
        view.findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(getActivity()), 0, 0);
        // Replaces whatever child sits in the content container. Recreating the view therefore
        // installs a fresh OrderRecommendFragment.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        orderFragment = new OrderRecommendFragment();
        ft.replace(R.id.content, orderFragment);
        ft.commit();
        // iv_top_gif's drawable must be an AnimationDrawable, or this cast throws. setPlayUi
        // dereferences anim, so it must not run before this line.
        anim = (AnimationDrawable) iv_top_gif.getDrawable();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = bannertop.getLayoutParams();
        layoutParams.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 30);
        layoutParams.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        bannertop.setLayoutParams(layoutParams);
    }

    /**
     * Starts location updates directly if both location permissions are already granted. Otherwise
     * it either proceeds without location or explains why location is needed before asking.
     */
    void initDingWei() {
        if (XXPermissions.isGranted(mContext, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
            initLocation();
        } else {
            // "locationPermission" is written as true by reportPosition after a denial. Once set,
            // the dialog is skipped and the screen carries on without location.
            if (SpUtil.getInstance().getBooleanValue("locationPermission")) { //拒绝过
                ((MainActivity) requireActivity()).getByType();
                // Loads ads without a city, because areaCode is still empty when no fix has
                // arrived.
                getAD();
            } else {
                new XPopup.Builder(mContext)
                        .asConfirm("权限使用说明",
                                "速达需要打开定位，以便为您匹配合适的订单",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Confirming does not start location itself:
                                        // reportPosition requests the permissions, and only a
                                        // grant leads to initLocation.
                                        reportPosition();
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        ((MainActivity) requireActivity()).getByType();
                                        getAD();
                                    }
                                }).show();
            }
        }
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = bannertop.getLayoutParams();
        // Uses the default display's pixel width. Trace: 1080 px minus 30 dp (90 px at density 3)
        // gives 990, and the height is 990/3=330 px. This differs from onConfigurationChanged,
        // which uses a third of the full width.
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 30);
        layoutParams.height = layoutParams.width / 3;
        bannertop.setLayoutParams(layoutParams);

        String  url ="";
        // The update endpoint gets the token as a query parameter only when logged in.
        if(UserUtil.getInstance().isLogin()){
             url = "https://api.app.example/api/update/updateInfoV2?token="+ CommonApp.token;
        }else{
            url = "https://api.app.example/api/update/updateInfoV2";
        }
        if (TextUtils.isEmpty("")) {
            // XUpdate fetches the update info, CustomUpdateParser parses the response, and
            // CustomUpdatePrompter shows any prompt on the current activity.
            XUpdate.newBuild(mContext)
                    .updateUrl(url)
                    .updateParser(new CustomUpdateParser())
                    .updatePrompter(new CustomUpdatePrompter(getActivity()))
                    .update();
        }
        // Logged-out users only see the paused broadcast state. Logged-in users get their
        // broadcast state later, when requestNotification runs.
        if (UserUtil.getInstance().isLogin()) {
            getHomeNotice();
            getHomePopups();
            checkZhuShou();
        } else {
            setPlayUi();
        }
        // Service contacts and ads load whether or not the user is logged in.
        getServiceInfo();
        getAD();
    }

    @OnClick({R.id.ll_top, R.id.ivDan, R.id.ivTop, R.id.setimg, R.id.auto_order, R.id.tv_top_location})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_top:
                if (UserUtil.getInstance().isLogin()) {
                    // The state icon is hidden while a tag request is in flight (showTopLoading),
                    // so taps during that time are ignored and cannot send a second request.
                    if (iv_top_state.getVisibility() == View.VISIBLE) {
                        if(isPlaying){
                            // The bar stays in its loading state until setPlayUi runs again, for
                            // example from the tag-result handling in onEventComing.
                            showTopLoading();
                            JPushUtil.getInstance().setNewOrder(false);

                        }else {
                            // Turning broadcasting on goes through the notification check. It is
                            // only requested once system notifications are enabled.
                            checkNotification();
                        }
                    }
                } else {
                    // Tapping the bar while logged out starts one-key login instead.
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            case R.id.ivDan:
                // Asks before switching to the companion user app. Opening the dialog, confirming
                // and cancelling are each logged as separate behavior events.
                new XPopup.Builder(requireActivity())
                        .asCustom(new XTipCenterPopup(requireActivity(), "提示", "'速达司机'想要打开'速达'", "取消", "确定", new XTipCenterPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                userBehaviorCollection("click_grabbing_order_confirm","grabbing");
                                publishOrder();
                            }

                            @Override
                            public void cancel() {
                                userBehaviorCollection("click_grabbing_order_cancel","grabbing");
                            }
                        }))
                        .show();
                // Runs right after show() returns, so the open event is logged before the user
                // picks either button.
                userBehaviorCollection("click_grabbing_order","grabbing");
                break;
            case R.id.ivTop:
                // Hides the button and scrolls the child list to the top. showIvTop and hideIvTop
                // let other code toggle the same button.
                ivTop.setVisibility(View.INVISIBLE);
                if (null != orderFragment) {
                    orderFragment.setToTop();
                }
                break;
            case R.id.setimg:
                // Reads configInfoBean, which is the default-constructed bean until getConfigInfo
                // succeeds. When live state is 1, platform types 1 to 3 open the platform link by
                // an implicit intent, but only if that platform's app package is installed;
                // otherwise a toast names the missing app. Any other type, or live off, opens the
                // web page instead.
                if (configInfoBean.getLiveState() == 1) {
                    switch (configInfoBean.getPlatformType()) {
                        case 1:
                            if (MapUtil.isInstallApk(getActivity(), "com.ss.android.ugc.aweme")) {
                                Intent intentDy = new Intent();
                                intentDy.setData(Uri.parse(configInfoBean.getPlatformLink()));
                                intentDy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentDy);
                            } else {
                                ToastUtil.show("当前手机未安装抖音");
                            }
                            break;
                        case 2:
                            if (MapUtil.isInstallApk(getActivity(), "com.smile.gifmaker")) {
                                Intent intentKs = new Intent();
                                intentKs.setData(Uri.parse(configInfoBean.getPlatformLink()));
                                intentKs.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intentKs);
                            } else {
                                ToastUtil.show("当前手机未安装快手");
                            }
                            break;
                        case 3:
                            if (MapUtil.isInstallApk(getActivity(), "com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setData(Uri.parse(configInfoBean.getPlatformLink()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                ToastUtil.show("当前手机未安装淘宝");
                            }
                            break;
                        default:
                            Web.startWebActivity(mContext, "", "https://www.app.example/conduct/sell.html", "", true);
                    }
                } else {
                    Web.startWebActivity(mContext, "", "https://www.app.example/conduct/sell.html", "", true);
                }
                break;
            case R.id.auto_order:
                // An existing config (non-empty id) opens a view screen, and no config opens an
                // edit screen. The "PICK_AUTO" preference chooses between the two variants of
                // each.
                OkUtil.get("/autoPick/queryAutoPickConfig", new HashMap<>(), new JsonCallback<ResponseBean<PickConfigBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<PickConfigBean> bean) {
                        if (bean.data != null && !TextUtils.isEmpty(bean.data.getId())) {
                            if(SpUtil.getInstance().getBooleanValue("PICK_AUTO")){
                                ActivityRouter.startActivity(getActivity(), PickAutoActivity.class);
                            }else {
                                ActivityRouter.startActivity(getActivity(), PickAutoActivity1.class);
                            }

                        } else {
                            if(SpUtil.getInstance().getBooleanValue("PICK_AUTO")){
                                ActivityRouter.startActivity(mContext, PickAutoEditActivity.class);
                            }else {
                                ActivityRouter.startActivity(mContext, PickAutoEditActivity1.class);
                            }
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        // On a failed query the view screen is opened anyway, as if a config
                        // existed.
                        if(SpUtil.getInstance().getBooleanValue("PICK_AUTO")){
                            ActivityRouter.startActivity(getActivity(), PickAutoActivity.class);
                        }else {
                            ActivityRouter.startActivity(getActivity(), PickAutoActivity1.class);
                        }

                    }
                });
                break;
            case R.id.tv_top_location:
                // Tapping the city label re-runs the permission and location flow.
                reportPosition();
                break;
        }
    }

    public void showIvTop() {
        ivTop.setVisibility(View.VISIBLE);
    }

    public void hideIvTop() {
        ivTop.setVisibility(View.INVISIBLE);
    }


    private void initBugly() {
        CrashReport.initCrashReport(App.mInstance, "YOUR_BUGLY_APP_ID", false);

        // 设置设备信息
        CrashReport.setDeviceModel(App.mInstance, CommonApp.phoneModel);
    }

    /**
     * Assigned in initView from iv_top_gif. It animates only while broadcasting is on.
     */
    AnimationDrawable anim;

    /**
     * Ends the loading state (hides the progress bar, shows the icon) and renders isPlaying. The
     * right-hand label names the action a tap will take: close while playing, open while paused.
     */
    private void setPlayUi() {

        pb_top.setVisibility(View.GONE);
        iv_top_state.setVisibility(View.VISIBLE);

        if (isPlaying) {
            anim.start();
            tv_top_content.setText("听单播报中");
            iv_top_state.setImageResource(R.mipmap.ic_zt);
            tv_top_state.setText("关闭");
        } else {
            anim.stop();
            tv_top_content.setText("听单暂停中");
            iv_top_state.setImageResource(R.mipmap.ic_bf);
            tv_top_state.setText("开启");
        }
    }

    /**
     * Hiding the state icon also blocks the ll_top toggle until setPlayUi shows it again.
     */
    private void showTopLoading() {
        pb_top.setVisibility(View.VISIBLE);
        iv_top_state.setVisibility(View.GONE);
    }

    /**
     * Shows one confirm popup per returned item, all opened in the same loop. Null data shows
     * nothing. Only the "emergencyContact" type does anything on confirm: it opens
     * CertJinjiActivity.
     */
    private void getHomePopups() {
        OkUtil.post("/api/message/appHomePagePopups", null, new JsonCallback<ResponseBean<List<HomePopupBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<HomePopupBean>> bean) {
                if (null == bean.getData()) {
                    return;
                }
                for (int i = 0; i < bean.getData().size(); i++) {
                    HomePopupBean homePopupBean = bean.getData().get(i);
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", homePopupBean.content, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    if ("emergencyContact".equals(homePopupBean.type)) {
                                        startActivity(new Intent(mContext, CertJinjiActivity.class));
                                    }
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Opens the companion user app if it is installed, or offers to install it through a
     * particular app market. When neither package is present, nothing happens.
     */
    private void publishOrder() {
        PackageManager pm = requireActivity().getPackageManager();
        if (checkPackInfo(mContext, "com.prirovik.obnoren")) {
            try {
                PackageInfo packageInfo = pm.getPackageInfo("com.prirovik.obnoren", 0);
                Intent intent = new Intent();
                intent.putExtra("index", 0);
                ComponentName componentName;
                // Version codes of 172 and above launch the newer main activity class; older
                // installs get the legacy one. Both receive the extra index=0.
                if (packageInfo.versionCode >= 172) {
                    componentName = new ComponentName("com.prirovik.obnoren", "com.prirovik.obnoren.newly.activity.NewMainActivity");
                } else {
                    componentName = new ComponentName("com.prirovik.obnoren", "com.prirovik.obnoren.activity.MainActivity");
                }
                intent.setComponent(componentName);
                startActivity(intent);
            } catch (Exception e) {
            }
        } else {
            if (checkPackInfo(mContext, "com.huawei.appmarket")) {
                new XPopup.Builder(mContext)
                        .asConfirm("", "您还未安装速达用户端，是否去华为应用市场安装？", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                launchAppDetail("com.prirovik.obnoren", "com.huawei.appmarket");
                            }
                        }).show();
            }
        }
    }


    /**
     * Kept in a field so the popup's own listeners can dismiss it.
     */
    BasePopupView popupView;

    /**
     * Tells the server, as a /1 or /0 path suffix, whether the checked package was installed at
     * call time. If the request succeeds and the package is still present, a warning popup is
     * shown that back and outside taps cannot close.
     */
    private void checkZhuShou() {
        OkUtil.get("/common/check" + (checkPackInfo(mContext, "com.canking.notifymrg") ? "/1" : "/0"), null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                // The response body is ignored. Only a fresh install check decides whether to show
                // the popup, and a failed request shows nothing.
                if (!checkPackInfo(mContext, "com.canking.notifymrg")) {
                    return;
                }
                popupView = new XPopup.Builder(mContext)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .autoDismiss(false)
                        .asCustom(new InstalledPopup(mContext).setTitleContent("提示",
                                "系统检测到非法外挂软件，请卸载外挂后重新打开系统。",
                                "重新检测", "去卸载")
                                .setListener(new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Both listeners dismiss the popup only once the package
                                        // is gone. While it remains, confirm opens the uninstall
                                        // screen and cancel shows a toast.
                                        if (!checkPackInfo(mContext, "com.canking.notifymrg")) {
                                            popupView.dismiss();
                                        } else {
                                            showInstalledAppDetails(getActivity(), "com.canking.notifymrg");
                                        }
                                    }
                                }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                        if (!checkPackInfo(mContext, "com.canking.notifymrg")) {
                                            popupView.dismiss();
                                        } else {
                                            ToastUtil.show("请卸载外挂后重新检测");
                                        }
                                    }
                                }));
                popupView.show();
            }
        });
    }

    /**
     * Despite its name, this sends an ACTION_DELETE intent with a package: URI, which asks the
     * system to uninstall that package. The new-task flag lets it start from any context.
     */
    private void showInstalledAppDetails(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DELETE);
        intent.setData(Uri.parse("package:" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns true only when PackageManager returns info for the name. NameNotFoundException is
     * printed and turned into false.
     */
    private boolean checkPackInfo(Context context, String packname) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packname, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    private void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Empty until the first accepted location fix sets it to the city code, which getAD then
     * sends.
     */
    String areaCode = "";
    /**
     * Replaced on each successful ad response. A null response becomes an empty list, so
     * addHeadView never sees null.
     */
    List<UrlBean> urlTopBeanList;

    private void getAD() {
        // Once the top banner is showing, every later call does nothing. While it is hidden, each
        // call from location callbacks, events or permission denials queries again.
        if (bannertop.getVisibility() == View.VISIBLE) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("type", "6");
        map.put("areaCode", areaCode);
        OkUtil.post("/api/ad/adInfo/1/20", map, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> beans) {
                if (null == beans.getData()) {
                    urlTopBeanList = new ArrayList<>();
                } else {
                    urlTopBeanList = beans.getData();
                }
                addHeadView();
            }

            // Errors are ignored and the banner stays hidden, so the next getAD call tries again.
            @Override
            protected void onError(Exception e) {
            }
        });
    }

    private void addHeadView() {
        // The banner becomes visible only for a non-empty list, which is also what stops getAD
        // from refetching.
        if (urlTopBeanList.size() > 0) {
            bannertop.setVisibility(View.VISIBLE);
            bannertop.setAdapter(new BannerImageAdapter<UrlBean>(urlTopBeanList) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                    GlideUtil.showImg(mContext, data.getUrl(), holder.imageView);
                }
            })
                    .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                    .setIndicator(new CircleIndicator(mContext))
                    .setOnBannerListener(new OnBannerListener<UrlBean>() {
                        @Override
                        public void OnBannerClick(UrlBean data, int position) {
                            // Link type 2 builds an in-app class name from the package: for
                            // example, "Foo" becomes "<package>.activity.Foo". Link types other
                            // than 2 and 3 do nothing when tapped.
                            if (data.getLink_type() == 2) {
                                ActivityRouter.toPoint(mContext, mContext.getPackageName() + ".activity." + data.getLink_inside_android());
                            } else if (data.getLink_type() == 3) {
                                // An activity id that is empty or "0" means a plain external link.
                                // Otherwise the page needs login and receives token, activeId,
                                // app=1 and userId in the query, is opened with request code 101,
                                // and the click is logged.
                                if (!TextUtils.isEmpty(data.getActiveId()) && !data.getActiveId().equals("0")) {//活动页面
                                    if (UserUtil.getInstance().isLogin()) {
                                        UserBean userBean = UserUtil.getInstance().getUserBean();
                                        Web.startWebActivityForResult2(mContext, "", data.getLink_outside() + "?token=" + CommonApp.token + "&activeId=" + data.getActiveId() + "&app=1&userId=" + userBean.getUserid(), data.getActiveId(), "", true, 101);

                                        activeDataCollection("click_grabbing_header", "grabbing", data.getActiveId());
                                    } else {

                                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                                    }
                                } else {
                                    Web.startWebActivity(mContext, "", data.getLink_outside(), "", true);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 获取首页消息提醒
     */
    private void getHomeNotice() {
        // Logged in: shows the notice strip only for a non-empty list, rotating vertically every
        // 18000 ms. Logged out: hides it. A failed request leaves the visibility unchanged.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/advices/driverInfo", new HashMap<>(), new JsonCallback<ResponseBean<List<UrlBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<UrlBean>> beans) {
                    List<UrlBean> response = beans.getData();
                    if (null != response && response.size() > 0) {
                        ll_banner.setVisibility(View.VISIBLE);
                        banner.setAdapter(new NoticeAdapter(response, getActivity()))
                                .addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                                .setLoopTime(18000)
                                .setOrientation(1);
                    } else {
                        ll_banner.setVisibility(View.GONE);
                    }

                }

                @Override
                protected void onError(Exception e) {

                }
            });

        } else {
            ll_banner.setVisibility(View.GONE);
        }

    }

    /**
     * 上报地理位置
     */
    private void reportPosition() {
        // Requests coarse and fine location. A grant starts updates. A denial carries on without
        // location and records "locationPermission" so initDingWei skips the explanation next
        // time.
        String[] permissionArray;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        } else {
            permissionArray = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        }
        requestRuntimePermisssions(permissionArray, new PermissionListener() {
            @Override
            public void onGranted() {
                initLocation();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ((MainActivity) requireActivity()).getByType();
                getAD();
                if (XXPermissions.isPermanentDenied(mContext, deniedPermissions)) {

                    SpUtil.getInstance().setBooleanValue("locationPermission", true);
                } else {
                    SpUtil.getInstance().setBooleanValue("locationPermission", true);
                }
            }
        });
    }

    /**
     * The manager exists only after initLocation, so this is a no-op if updates were never
     * started. Called from event 302 and onDestroy.
     */
    private void cancelReport() {
        if (null != mLocationManager) {
            mLocationManager.removeUpdates(this);
        }
    }

    /**
     * Uses a default request and the application instance, with this fragment as the callback.
     * Fixes arrive in onLocationChanged until cancelReport removes it.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
        ((MainActivity) requireActivity()).getByType();
    }

    /**
     * Caches the service phone numbers and service hours in preferences for other screens.
     * Failures keep whatever values were stored before.
     */
    private void getServiceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean serviceBean = bean.getData();
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE", serviceBean.getNumber());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE1", serviceBean.getCar_service_verifyphone());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_TIME", serviceBean.getTime());
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    /**
     * Initialises push and the SDK user, then restores the saved broadcast state. Every
     * getConfigInfo outcome leads here, either directly or through the live popup's close button.
     */
    void requestNotification() {
        JPushUtil.getInstance().init(getActivity());
        UserUtil.getInstance().initSDKUser();

        isPlaying  =  SpUtil.getInstance().getBooleanValue("tingdan");
        if (isPlaying) {
            // The first time, the state goes through checkNotification; the flag then makes later
            // calls re-request the "newOrder" tag directly. If the user is logged out, nothing is
            // rendered here.
            if(!SpUtil.getInstance().getBooleanValue("KEY_NO_CHECK_NOTIFICATION")){
              checkNotification();
                SpUtil.getInstance().setBooleanValue("KEY_NO_CHECK_NOTIFICATION",true);
            }else {
                if (UserUtil.getInstance().isLogin()) {
                    showTopLoading();
                    JPushUtil.getInstance().setNewOrder(true);

                }
            }

        } else {
            setPlayUi();
        }
    }

    /**
     * With system notifications off, only the settings prompt appears and no tag is requested.
     * With them on and logged in, the bar shows loading and broadcasting is requested.
     */
    private void checkNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(mContext);
        if (!manager.areNotificationsEnabled()) {
            new XPopup.Builder(mContext)
                    .isDestroyOnDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);

                        }
                    })
                    .asConfirm("",
                            "请在“通知”中打开通知权限",
                            "取消", "去设置",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    try {
                                        Intent intent = new Intent();
                                        // Each SDK range uses the extras its settings screen
                                        // reads. API 26 and up uses the package extra, 21 to 25
                                        // uses "app_package" and "app_uid", and older versions
                                        // fall back to the app details screen.
                                        if (Build.VERSION.SDK_INT >= 26) { // android 8.0引导
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                                            intent.putExtra("android.intent.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
                                        } else if (Build.VERSION.SDK_INT >= 21) {// android 5.0-7.1
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            intent.putExtra("app_package", mContext.getPackageName());
                                            intent.putExtra("app_uid", mContext.getApplicationInfo().uid);

                                        } else {  // 其他
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));

                                        }
                                        // Request code 1001 returns through onActivityResult,
                                        // which re-initialises push. It does not request the tag
                                        // again.
                                        startActivityForResult(intent, 1001);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        // If the notification settings screen cannot be started,
                                        // the general app details screen is opened with the same
                                        // request code.
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                        startActivityForResult(intent, 1001);
                                    }
                                }
                            }, null, false)
                    .show();
        } else {
            if (UserUtil.getInstance().isLogin()) {
                showTopLoading();
                JPushUtil.getInstance().setNewOrder(true);

            }
        }
    }

    /**
     * Sends two independent posts: the position, with "currentLola" as longitude then latitude
     * (lon 116.4, lat 39.9 becomes "116.4,39.9"), and the city and province for driver tags.
     * Results and errors are ignored. Logged-out users send nothing.
     */
    private void reportDriverPosition(double lon, double lat, String city, String pro) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("currentLola", lon + "," + lat);
            map.put("city", city);
            map.put("province", pro);
            OkUtil.post("/api/location/V2/reportLocation", map, new JsonCallback<ResponseBean<Object>>() {
                @Override
                protected void onError(Exception e) {
                }

                @Override
                public void onSuccess(ResponseBean<Object> bean) {
                }
            });
            Map<String, String> map1 = new HashMap<>();
            map1.put("city", city);
            map1.put("province", pro);
            OkUtil.post("/api/accountTag/driverTags", map1, new JsonCallback<ResponseBean<Object>>() {
                @Override
                protected void onError(Exception e) {
                }

                @Override
                public void onSuccess(ResponseBean<Object> bean) {
                }
            });
        }

    }

    /**
     * Reports position against the order being transported, with the same longitude-first format.
     */
    private void reportOrderPosition(String orderNo, double lon, double lat) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("orderno", orderNo);
            map.put("currentLola", lon + "," + lat);
            OkUtil.post("/api/position/reportPosition", map, new JsonCallback<ResponseBean<Object>>() {
                @Override
                protected void onError(Exception e) {
                    // Only a MyException clears the stored transporting order, which stops later
                    // fixes from reporting for it. Other exceptions keep it, so the next report
                    // tries again.
                    if (e instanceof MyException) {
                        SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                    }
                }

                @Override
                public void onSuccess(ResponseBean<Object> bean) {
                }
            });
        }

    }

    /**
     * Accepts a fix only when the error code is 0, latitude and longitude are both above zero and
     * the city is non-empty. Any other fix counts as a failure: it is logged and ads load without
     * an area code.
     */
    @Override
    public void onLocationChanged(TencentLocation location, int i, String s) {
        if (i == 0 && location.getLatitude() > 0 && location.getLongitude() > 0 && !TextUtils.isEmpty(location.getCity())) {
            LogUtil.d("onMyLocationChange 定位成功， lon: " + location.getLongitude() + " lat: " + location.getLatitude());
            // One-time setup on the first accepted fix: pass the position to the child, show and
            // persist the city, province and city code, then reload ads with the code.
            // lastReportTime changes only when a report is sent, so while logged out this block
            // repeats on every fix.
            if (lastReportTime == 0) {
                if (null != orderFragment) {
                    orderFragment.setLatLng(new LatLng(location.getLatitude(), location.getLongitude()), location.getCity());
                }
                tv_top_location.setText(location.getCity());
                SpUtil.getInstance().setStringValue("City", location.getCity());
                SpUtil.getInstance().setStringValue("Province", location.getProvince());
                SpUtil.getInstance().setStringValue("City_code", location.getCityCode());
                areaCode = location.getCityCode();
                getAD();
            }

            // Throttles reports to one per 290 seconds. Trace: lastReportTime 0 reports at once; a
            // fix 200 s later is skipped; one at 295 s reports and resets the clock.
            if ((System.currentTimeMillis() - lastReportTime) > 290 * 1000L && UserUtil.getInstance().isLogin()) {
                String transportOrderNo = SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER");
                if (!TextUtils.isEmpty(transportOrderNo)) {
                    reportOrderPosition(transportOrderNo, location.getLongitude(), location.getLatitude());
                }
                reportDriverPosition(location.getLongitude(), location.getLatitude(), location.getCity(), location.getProvince());
                lastReportTime = System.currentTimeMillis();
            }
        } else {
            LogUtil.e("定位失败: " + s);
            getAD();
        }
    }

    /**
     * Status changes from the location SDK are ignored.
     */
    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with code 5643 are passed on to the child order fragment. Code 1001 comes back
        // from the notification settings screen and re-initialises push and the SDK user.
        if (requestCode == 5643) {
            if (null != orderFragment) {
                orderFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else if (requestCode == 1001) {
            JPushUtil.getInstance().init(getActivity());
            UserUtil.getInstance().initSDKUser();
        }
    }

    /**
     * Starts as a default instance so the setimg tap handler can read it before the first config
     * arrives.
     */
    ConfigInfoBean configInfoBean = new ConfigInfoBean();

    /**
     * Loads the live-stream config. No data, or live off, shows the fallback asset "xiaoche.svga".
     * Live on shows the live popup or resumes broadcasting, then loads both remote SVGA images and
     * the inner banner. A bad URL, an IO failure or a network error shows "zhibo.svga" instead.
     */
    public void getConfigInfo() {
        Log.e("ctc", "getConfigInfo");
        OkUtil.get("/api/liveBroadcastConfig/getConfigInfo/2", new HashMap<>(), new JsonCallback<ResponseBean<ConfigInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ConfigInfoBean> beans) {
                if (null == beans || null == beans.getData()) {
                    SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG",false);
                    loadSvgaError1();
                    return;
                }
                configInfoBean = beans.getData();
                if (configInfoBean.getLiveState() == 1) {
                    if (configInfoBean.getPopupState() == 1) {
                        // A true flag means the user closed the live popup since initView last
                        // reset it. The popup is then skipped and broadcasting resumes.
                        if (SpUtil.getInstance().getBooleanValue("KEY_LIVE_DIALOG")) {
                            requestNotification();
                        } else {
                            noticeLiveDialog(configInfoBean);
                        }
                    } else {
                        requestNotification();
                    }
                    xBanner.setVisibility(View.VISIBLE);
                    setimg2.setVisibility(View.VISIBLE);
                    try {
                        // Installs a 128 MiB (134,217,728-byte) HTTP response cache under
                        // ImageDir/svga for the SVGA downloads. An IOException from this install
                        // sends the flow to loadSvgaError.
                        HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                        SVGAParser parser = new SVGAParser(mContext);
                        // A malformed top image URL throws before anything is decoded, which skips
                        // the inner banner and the second image too.
                        URL mURL = new URL(configInfoBean.getTopImage());
                        parser.decodeFromURL(mURL, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                                if (null != setimg) {
                                    setimg.setVideoItem(videoItem);
                                    setimg.stepToFrame(0, true);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);

                        // Runs before the second image is parsed, so the banner is filled even if
                        // that URL is malformed.
                        initBanner(configInfoBean);

                        HttpResponseCache.install(new File(CommonApp.ImageDir, "svga"), 1024 * 1024 * 128);
                        SVGAParser parser1 = new SVGAParser(mContext);
                        URL mURL1 = new URL(configInfoBean.getImage());
                        parser1.decodeFromURL(mURL1, new SVGAParser.ParseCompletion() {
                            @Override
                            public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                                if (null != setimg2) {
                                    setimg2.setVideoItem(videoItem);
                                    setimg2.stepToFrame(0, true);
                                }
                            }

                            @Override
                            public void onError() {

                            }
                        }, null);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                        loadSvgaError();
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadSvgaError();
                    }
                } else {
                    SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG",false);
                    loadSvgaError1();
                }
            }

            @Override
            protected void onError(Exception e) {
                loadSvgaError();
            }
        });
    }


    /**
     * Fallback used on errors: resumes broadcast setup, plays the bundled "zhibo.svga" in setimg,
     * and hides the second image and the inner banner.
     */
    private void loadSvgaError() {
        requestNotification();
        setimg.setVisibility(View.VISIBLE);
        SVGAParser parser = new SVGAParser(mContext);
        parser.decodeFromAssets("zhibo.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {
                if (null != setimg) {
                    setimg.setVideoItem(videoItem);
                    setimg.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, null);


        setimg2.setVisibility(View.GONE);
        xBanner.setVisibility(View.GONE);
    }


    /**
     * Fallback used when there is no config or live is off. It does the same as loadSvgaError but
     * plays "xiaoche.svga".
     */
    private void loadSvgaError1() {
        requestNotification();
        setimg.setVisibility(View.VISIBLE);
        xBanner.setVisibility(View.GONE);
        setimg2.setVisibility(View.GONE);
        SVGAParser parser1 = new SVGAParser(mContext);
        parser1.decodeFromAssets("xiaoche.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity videoItem) {

                if (null != setimg) {
                    setimg.setVideoItem(videoItem);
                    setimg.stepToFrame(0, true);
                }
            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Created on the first call to noticeLiveDialog and reused afterwards.
     */
    NoticeLivePopup noticeLivePopup;

    /**
     * The first call builds and shows the popup. Later calls re-show it with new data only when it
     * has been dismissed, so two copies are never open at once.
     */
    void noticeLiveDialog(ConfigInfoBean configInfoBean1) {
        if (null == noticeLivePopup) {
            noticeLivePopup = (NoticeLivePopup) new XPopup.Builder(mContext)
                    .asCustom(new NoticeLivePopup(mContext, configInfoBean1, new NoticeLivePopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            // Uses the same platform dispatch as the setimg tap: open the link in
                            // the installed app, toast if the app is missing, or fall back to the
                            // web page.
                            if (configInfoBean1.getLiveState() == 1) {
                                switch (configInfoBean1.getPlatformType()) {
                                    case 1:
                                        if (MapUtil.isInstallApk(requireActivity(), "com.ss.android.ugc.aweme")) {
                                            Intent intentDy = new Intent();
                                            intentDy.setData(Uri.parse(configInfoBean1.getPlatformLink()));
                                            intentDy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intentDy);
                                        } else {
                                            ToastUtil.show("当前手机未安装抖音");
                                        }
                                        break;
                                    case 2:
                                        if (MapUtil.isInstallApk(requireActivity(), "com.smile.gifmaker")) {
                                            Intent intentKs = new Intent();
                                            intentKs.setData(Uri.parse(configInfoBean1.getPlatformLink()));
                                            intentKs.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intentKs);
                                        } else {
                                            ToastUtil.show("当前手机未安装快手");
                                        }
                                        break;
                                    case 3:
                                        if (MapUtil.isInstallApk(requireActivity(), "com.taobao.taobao")) {
                                            Intent intent = new Intent();
                                            intent.setData(Uri.parse(configInfoBean1.getPlatformLink()));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        } else {
                                            ToastUtil.show("当前手机未安装淘宝");
                                        }
                                        break;
                                    default:
                                        Web.startWebActivity(mContext, "", "https://www.app.example/conduct/sell.html", "", true);

                                }
                            } else {
                                Web.startWebActivity(mContext, "", "https://www.app.example/conduct/sell.html", "", true);
                            }
                        }

                        @Override
                        public void selectNO() {
                            // Remembers the close so getConfigInfo skips this popup until initView
                            // resets the flag, then continues with the broadcast setup.
                            SpUtil.getInstance().setBooleanValue("KEY_LIVE_DIALOG", true);
                            requestNotification();//关闭回调听单
                        }
                    }));
            noticeLivePopup.show();
        } else {
            if (noticeLivePopup.isDismiss()) {
                noticeLivePopup.setData(configInfoBean1);
                noticeLivePopup.show();
            }
        }
    }

    /**
     * Splits innerImage on commas into banner items: "a.png,b.png" gives two. Swiping is disabled
     * and images are drawn circular. An empty value hides the banner, undoing the visibility
     * getConfigInfo set just before.
     */
    private void initBanner(ConfigInfoBean infoBeans) {
        List<UrlBean> list = new ArrayList<>();
        if (!TextUtils.isEmpty(infoBeans.getInnerImage())) {
            xBanner.setVisibility(View.VISIBLE);
            String[] item = infoBeans.getInnerImage().split(",");
            List<String> kindList = Arrays.asList(item);
            for (String s : kindList) {
                UrlBean item1 = new UrlBean();
                item1.setUrl(s);
                list.add(item1);
            }
            xBanner.setUserInputEnabled(false);
            xBanner.setAdapter(new BannerImageAdapter<UrlBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                    GlideUtil.showImgCircle(mContext, data.getUrl(), holder.imageView);
                }
            })
                    .addBannerLifecycleObserver(requireActivity())//添加生命周期观察者
                    .setIndicator(new CircleIndicator(requireActivity()));
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tvBanner.startViewAnimator();
        initQueryAutoPickConfig();
    }

    @Override
    public void onStop() {
        // Stops the text animation while the screen is not visible.
        super.onStop();
        tvBanner.stopViewAnimator();
    }

    @Override
    public void onDestroy() {
        // Removes the location listener before the fragment is torn down, so fixes stop reaching
        // it.
        cancelReport();
        super.onDestroy();
    }

    /**
     * Builds up to three destination labels for the rotating text. An empty first destination
     * becomes "全国"; an empty second or third is simply left out. For example, only the first set
     * gives one entry, and all three give three.
     */
    void initTvBanner(PickConfigBean bean
    ) {
        list.clear();
        String str1 = getFormatLabel(bean.getDestinationProvince(), bean.getDestinationCity(), bean.getDestinationDistrict());
        String str2 = getFormatLabel(bean.getDestinationProvinceTwo(), bean.getDestinationCityTwo(), bean.getDestinationDistrictTwo());
        String str3 = getFormatLabel(bean.getDestinationProvinceThree(), bean.getDestinationCityThree(), bean.getDestinationDistrictThree());
        if (!TextUtils.isEmpty(str1)) {
            list.add(str1);
        } else {
            list.add("全国");
        }
        if (!TextUtils.isEmpty(str2)) {
            list.add(str2);
        }
        if (!TextUtils.isEmpty(str3)) {
            list.add(str3);
        }
        tvBanner.setDatas(list);
    }

    /**
     * Reused by initTvBanner, which clears it on every call before adding the labels.
     */
    List<String> list = new ArrayList<>();

    /**
     * Shows the auto-pick card only when a config exists and its status is 1; otherwise, or on
     * error, the card is hidden. Logged out: no request is made and the visibility is left
     * unchanged.
     */
    void initQueryAutoPickConfig() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/autoPick/queryAutoPickConfig", new HashMap<>(), new JsonCallback<ResponseBean<PickConfigBean>>() {
                @Override
                public void onSuccess(ResponseBean<PickConfigBean> bean) {

                    if (bean.data == null || TextUtils.isEmpty(bean.data.getId())) {
                        auto_order.setVisibility(View.GONE);
                    } else {
                        PickConfigBean bean1 = bean.getData();
                        if (bean1.getAutoPickStatus() == 1) {//开启
                            auto_order.setVisibility(View.VISIBLE);
                            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MM月dd日 HH:mm");
                            // The start time arrives in seconds and is multiplied by 1000 for the
                            // millisecond formatter, then shown as month, day, hour and minute
                            // followed by "以后".
                            tvCarloadTimeStart.setText(TimeUtil.millis2String(bean1.getCarloadTimeStart() * 1000L, simpleDateFormat2) + "以后");
                            tvOrigin.setText(bean1.getOriginProvince() + bean1.getOriginCity() + bean1.getOriginDistrict() + bean1.getOrigin());
                            initTvBanner(bean1);

                        } else {
                            auto_order.setVisibility(View.GONE);

                        }
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    auto_order.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Picks the most specific label. An empty city gives the province (P,"","" → P), an empty
     * district gives the city (P,C,"" → C), and all three give "C/D".
     */
    private String getFormatLabel(String province, String city, String district) {
        if (TextUtils.isEmpty(city)) {
            return province;
        } else {
            if (TextUtils.isEmpty(district)) {
                return city;
            } else {
                return city + "/" + district;
            }
        }
    }
    /**
     * Posts one behavior event as JSON: appType "2", userType "2", eventType "operation", the
     * userId, and a one-element data array holding the given eventType and page. The request is
     * tagged with eventType, and the response is ignored.
     */
    private void userBehaviorCollection(String eventType, String operationPage) {
        if (UserUtil.getInstance().isLogin()) {
            JSONArray jsonArray = new JSONArray();
            Map<String, String> itemMap = new HashMap<>();
            itemMap.put("eventType", eventType);
            itemMap.put("operationPage", operationPage);
            jsonArray.put(new JSONObject(itemMap));
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("appType", "2");
            dataMap.put("data", jsonArray);
            dataMap.put("eventType", "operation");
            dataMap.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            dataMap.put("userType", "2");
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(eventType)
                    .upJson(new JSONObject(dataMap))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> bean) {
                        }
                    });
        }
    }

    /**
     * Posts a flat JSON record of an activity click (userId, appType "2", activeId, page,
     * eventType) to the event host. It is tagged by eventType and sent only when logged in.
     */
    private void activeDataCollection(String eventType, String operationPage, String activeId) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            dataMap.put("appType", "2");
            dataMap.put("activeId", activeId);
            dataMap.put("operationPage", operationPage);
            dataMap.put("eventType", eventType);
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/activeData/activeDataCollection/collection").tag(eventType)
                    .upJson(new JSONObject(dataMap))
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> bean) {
                        }
                    });
        }
    }

}
