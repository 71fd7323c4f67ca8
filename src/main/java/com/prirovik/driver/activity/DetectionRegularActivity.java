/*
 * Runs an order-taking readiness check and shows the results in three groups: account, system and
 * order. When online, requests run in sequence: violation info, then driver profile, then app
 * version. Each success callback fills one group's CheckBean list and calls the next step, and
 * addCheckOrder comes last and starts a timed reveal. Device state (location, notifications,
 * volume, broadcast setting) is read locally by checkSystem beforehand. mHandler then reveals rows
 * one at a time and calls checkResult, which counts rows in state 3 as abnormal and updates the
 * header and badges. Row buttons open other screens, whose results come back through
 * onActivityResult or an event to refresh one row and recount.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.call.back.fragment.NotificationPermissionCallBackFragment;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.AudioHelper;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.NetUtil;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.DetectionChildAdapter;
import com.prirovik.driver.bean.CheckBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.update.VersionBean;
import com.prirovik.driver.bean.ViolationBean;
import com.prirovik.driver.bean.YaJinOrderBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Description: 接单检测
 */
public class DetectionRegularActivity extends BaseActivity {


    /**
     * Message codes tell the handler which group it is revealing. It always moves from the account
     * code to the system code to the order code.
     */
    private final int MSG_WHAT_ACCOUNT = 1001;//账号消息标记
    private final int MSG_WHAT_SYSTEM = 1002;//系统消息标记
    private final int MSG_WHAT_ORDER = 1003;//订单消息标记
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvQuJiedan)
    TextView tvQuJiedan;
    @BindView(R.id.tvReCheck)
    TextView tvReCheck;

    @BindView(R.id.ivAccountExpand)
    ImageView ivAccountExpand;
    @BindView(R.id.rcvAccount)
    RecyclerView rcvAccount;
    @BindView(R.id.tvAccountCheck)
    TextView tvAccountCheck;
    @BindView(R.id.ivSystemExpand)
    ImageView ivSystemExpand;
    @BindView(R.id.rcvSystem)
    RecyclerView rcvSystem;
    @BindView(R.id.tvSystemCheck)
    TextView tvSystemCheck;
    @BindView(R.id.ivOrderExpand)
    ImageView ivOrderExpand;
    @BindView(R.id.rcvOrder)
    RecyclerView rcvOrder;
    @BindView(R.id.tvOrderCheck)
    TextView tvOrderCheck;
    @BindView(R.id.tvAccountNetYichang)
    TextView tvAccountNetYichang;
    @BindView(R.id.tvSystemNetYichang)
    TextView tvSystemNetYichang;
    @BindView(R.id.tvOrderNetYichang)
    TextView tvOrderNetYichang;
    @BindView(R.id.tvCheckStatus)
    TextView tvCheckStatus;
    @BindView(R.id.vTopBg)
    View vTopBg;
    @BindView(R.id.tvCheckResult)
    TextView tvCheckResult;
    @BindView(R.id.ivRadar)
    ImageView ivRadar;

    /**
     * Profile from the last successful account check. The deposit row's click handler does nothing
     * while this is null, for example after an offline check.
     */
    UserBean userBean;
    /**
     * Request codes passed to startActivityForResult. onActivityResult matches them to refresh the
     * row the launched screen affects.
     */
    private final int REQUEST_TINGDAN = 1004;
    private final int REQUEST_NOTIFICATION = 1005;
    private final int REQUEST_DRIVER = 1006;
    private final int REQUEST_REALNAME = 1007;
    private final int REQUEST_BOUND = 1007;
    private final int REQUEST_WIFI = 1008;
    private final int REQUEST_VOICE = 1009;

    /**
     * Rows of the account, system and order groups. Other methods read rows by fixed index:
     * account 1 real-name, 2 driver auth, 3 deposit; system 1 location, 2 notification, 3 volume.
     * So the add order in addCheckAccount and addCheckSystem must be kept.
     */
    List<CheckBean> data1 = new ArrayList<>();
    List<CheckBean> data2 = new ArrayList<>();
    List<CheckBean> data3 = new ArrayList<>();
    /**
     * Each adapter is built over the list beside it. The code edits the list and then notifies
     * that adapter to redraw.
     */
    private DetectionChildAdapter adapter1 = new DetectionChildAdapter(data1);
    private DetectionChildAdapter adapter2 = new DetectionChildAdapter(data2);
    private DetectionChildAdapter adapter3 = new DetectionChildAdapter(data3);
    /**
     * Delay in milliseconds between reveal steps of mHandler.
     */
    private int checkTime = 300;
    /**
     * total_num and checked_num drive the progress text. checkResult only adds to the yc counters,
     * so they must be zeroed before each call, which startAnimation and reCheckResult do.
     */
    private int total_num = 0;
    private int account_yc_num = 0;
    private int system_yc_num = 0;
    private int jiedan_yc_num = 0;
    private int yc_num = 0;
    private int checked_num = 0;

    private boolean isLocation = false;//是否可定位
    private boolean isLocationPermission = false;//是否有定位权限
    /**
     * Foreground location permissions checked by checkSystem and after a permission grant.
     */
    String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private boolean isNotification = false;//是否有通知权限
    private boolean isVolume = false;//手机音量是否正常
    private boolean isPlaying = false;//抢单播报是否开启
    /**
     * Read by showBackDialog. While true, back and the tvQuJiedan button finish straight away with
     * the result and no confirmation.
     */
    private boolean isCheckEnd = true;//是否检测完毕
    /**
     * cancelRate, isAbnormal and violationNum come from checkViolation before the profile is
     * fetched. isAbnormal drives the order row and violationNum drives the violation row.
     */
    private int cancelRate = 0;
    private int isAbnormal = 0;
    private int violationNum = 0;//违规记录数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detection_regular;
    }

    /**
     * Returning true opts in to event delivery, which onEventComing relies on to refresh the
     * broadcast row.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Each group gets its own vertical list and its own click listener.
        rcvAccount.setLayoutManager(new LinearLayoutManager(this));
        rcvAccount.setAdapter(adapter1);
        rcvSystem.setLayoutManager(new LinearLayoutManager(this));
        rcvSystem.setAdapter(adapter2);
        rcvOrder.setLayoutManager(new LinearLayoutManager(this));
        rcvOrder.setAdapter(adapter3);
        // Registering the child view ids is what lets the child listener receive clicks on them.
        // Only tvChuli clicks are acted on below.
        adapter1.addChildClickViewIds(R.id.tvChuli, R.id.tvNetYichang);
        adapter1.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Dispatch uses the row's check name text, so these literals must match the ones
                // used to build the rows in addCheckAccount.
                String checkName = ((CheckBean) adapter.getItem(position)).getCheckName();
                if (view.getId() == R.id.tvChuli) {
                    if (checkName.equals("账号状态")) {
                        PushEven.getInstance().pushEventName("account_status_to_handle");
                        ActivityRouter.startActivity(DetectionRegularActivity.this, ServiceQuestionActivity.class);
                    }
                    if (checkName.equals("司机认证")) {
                        // Navigation here only proceeds when ClickUtils.isFastClick returns true.
                        // A logged-out user is sent to one-key login instead.
                        if (ClickUtils.isFastClick()) {
                            if (UserUtil.getInstance().isLogin()) {
                                PushEven.getInstance().pushEventName("driver_auth_to_auth");
                                // 1006 equals REQUEST_DRIVER, so returning from this screen makes
                                // onActivityResult re-fetch the profile and refresh the
                                // driver-auth row.
                                ActivityRouter.startActivityForResult(DetectionRegularActivity.this, CertificationActivity.class, 1006);
                            } else {
                                OneKeyLoginUtil.getInstance(DetectionRegularActivity.this).init();
                            }
                        }
                    }
                    if (checkName.equals("实名认证")) {
                        if (ClickUtils.isFastClick()) {
                            if (UserUtil.getInstance().isLogin()) {
                                PushEven.getInstance().pushEventName("auth_to_auth");
                                ActivityRouter.startActivityForResult(DetectionRegularActivity.this, CertificationActivity.class, 1007);
                            } else {
                                OneKeyLoginUtil.getInstance(DetectionRegularActivity.this).init();
                            }
                        }
                    }
                    if (checkName.equals("接单保证金")) {
                        // userBean is null until a profile has loaded, so the deposit row does
                        // nothing before then.
                        if (userBean == null) {
                            return;
                        }
                        // isDeposit 0 creates a deposit order and goes to payment. 2 opens the
                        // wallet screen. 1 is treated as paid in addCheckAccount, so no branch
                        // handles it.
                        if (userBean.getIsDeposit() == 0) {
                            bond();
                        } else if (userBean.getIsDeposit() == 2) {
                            ActivityRouter.startActivityForResult(DetectionRegularActivity.this, QianBaoActivity.class, REQUEST_BOUND, extras);
                        }
                    }
                    if (checkName.equals("违规记录")) {
                        // The violation page is a web view at a URL built from HttpConst.HtmlHOST
                        // by LinkOutUrlBuildUtil.
                        String url = LinkOutUrlBuildUtil.reBuildUrl(DetectionRegularActivity.this, HttpConst.HtmlHOST + "/appweb/#/violation", 1, "");
                        Web2.startWebActivity(mContext, "", url, "", true);
                    }
                }
            }
        });
        adapter2.addChildClickViewIds(R.id.tvChuli, R.id.tvNetYichang);
        adapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String checkName = ((CheckBean) adapter.getItem(position)).getCheckName();
                if (view.getId() == R.id.tvChuli) {
                    if (checkName.equals("网络连接")) {
                        toWifiSetting();
                    }
                    if (checkName.equals("定位权限")) {
                        // Location fixing first checks the location service and only then asks for
                        // permissions; see isLocationEnable.
                        isLocationEnable();
                    }
                    if (checkName.equals("通知权限")) {
                        openNotification();
                    }
                    if (checkName.equals("手机音量")) {
                        toVoice();
                    }
                    if (checkName.equals("司机版本")) {
                        if (ClickUtils.isFastClick()) {
                            PushEven.getInstance().pushEventName("driver_version_update");// 版本更新
                            ActivityRouter.startActivity(DetectionRegularActivity.this, SettingActivity.class);
                        }
                    }
                }
            }
        });
        adapter3.addChildClickViewIds(R.id.tvChuli, R.id.tvNetYichang);
        adapter3.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                String checkName = ((CheckBean) adapter.getItem(position)).getCheckName();
                if (view.getId() == R.id.tvChuli) {
                    if (checkName.equals("接单播报")) {
                        if (UserUtil.getInstance().isLogin()) {
                            PushEven.getInstance().pushEventName("order_receive_broadcast_on");// 是否开启接单播报
                            // onActivityResult has no REQUEST_TINGDAN branch. The broadcast state
                            // is refreshed instead when event 311 arrives in onEventComing.
                            ActivityRouter.startActivityForResult(DetectionRegularActivity.this, JieDanSet.class, REQUEST_TINGDAN);
                        } else {
                            OneKeyLoginUtil.getInstance(DetectionRegularActivity.this).init();
                        }
                    }
                }

            }
        });
        // Fills the device-state flags that addCheckSystem reads later, so it must run before the
        // system rows are built.
        checkSystem();
    }

    /**
     * Opens Wi-Fi settings for a result so that, on return, onActivityResult can rerun the whole
     * check once the network is up.
     */
    private void toWifiSetting() {
        PushEven.getInstance().pushEventName("network_connection_set");// 网络连接设置
        Intent wifiSettingsIntent;
        wifiSettingsIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivityForResult(wifiSettingsIntent, REQUEST_WIFI);
    }

    private void toVoice() {
        Intent volumeIntent;
        // On API 29 and above the volume panel opens. Older systems get the full sound settings.
        // Both return with REQUEST_VOICE, so the volume row is re-read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            volumeIntent = new Intent(Settings.Panel.ACTION_VOLUME);
        } else {
            volumeIntent = new Intent(Settings.ACTION_SOUND_SETTINGS);
        }
        startActivityForResult(volumeIntent, REQUEST_VOICE);

    }

    private void bond() {
        // The server creates a deposit order. Its depositno is passed to PayActivity, and
        // returning with REQUEST_BOUND re-fetches the profile to refresh the deposit row.
        OkUtil.get("/withdraw/depositSave", null, new JsonCallback<ResponseBean<YaJinOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinOrderBean> yaJinOrderBeanResponseBean) {
                PushEven.getInstance().pushEventName("order_receive_deposit_pay");// 抢单保证金缴纳点击
                Bundle bundle = new Bundle();
                bundle.putString("depositno", yaJinOrderBeanResponseBean.getData().getDepositno());
                ActivityRouter.startActivityForResult(DetectionRegularActivity.this, PayActivity.class, REQUEST_BOUND, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void initData() {
        startCheck();
    }

    private void startCheck() {
        isCheckEnd = true;
        // Online, the request chain fills each group in turn and ends in addCheckOrder. Offline,
        // the groups are built with no server data, rows are marked as lacking network, and
        // checkResult later counts every row as abnormal.
        if (isNetConnect()) {
            checkViolation();
        } else {
            addCheckAccount(null);
            addCheckSystem(null);
            addCheckOrder(false);
        }
    }

    @OnClick({R.id.ivAccountExpand, R.id.ivBack, R.id.ivOrderExpand, R.id.ivSystemExpand, R.id.tvAccountNetYichang
            , R.id.tvOrderNetYichang, R.id.tvSystemNetYichang, R.id.tvQuJiedan, R.id.tvReCheck})
    public void onClick(View view) {
        // Back and tvQuJiedan both go through showBackDialog. All three network-error labels open
        // Wi-Fi settings.
        switch (view.getId()) {
            case R.id.ivBack:
                showBackDialog();
                break;
            case R.id.ivAccountExpand:
                viewExpand(ivAccountExpand, rcvAccount);
                break;
            case R.id.ivOrderExpand:
                viewExpand(ivOrderExpand, rcvOrder);
                break;
            case R.id.ivSystemExpand:
                viewExpand(ivSystemExpand, rcvSystem);
                break;
            case R.id.tvAccountNetYichang:
            case R.id.tvOrderNetYichang:
            case R.id.tvSystemNetYichang:
                toWifiSetting();
                break;
            case R.id.tvQuJiedan:
                PushEven.getInstance().pushEventName("order_receive_check_to_receive");// 检测完成抢单点击
                showBackDialog();
                break;
            case R.id.tvReCheck:
                PushEven.getInstance().pushEventName("order_receive_check_retry");// 检测完成重试点击
                // tvQuJiedan stays hidden until checkResult shows it again. checkSystem re-reads
                // device state before the rows are rebuilt.
                tvQuJiedan.setVisibility(View.GONE);
                checkSystem();
                //重试，重新检测，动画也要重新执行
                startReAnimation();
                break;
        }
    }

    private void viewExpand(ImageView imageView, RecyclerView recycleView) {
        // Visibility is read once before any change. The listener below captures it, so the end
        // action uses the state from before the click.
        int visibility = recycleView.getVisibility();

        // The arrow turns to 180 degrees when expanding and to 360, which looks the same as 0,
        // when collapsing.
        imageView.setRotation(visibility == View.GONE ? 180 : 360);
        // The list must be visible before the expand animation starts, or the animation would not
        // be seen.
        if (visibility == View.GONE) {
            recycleView.setVisibility(View.VISIBLE);
        }
        Animation animationY = AnimationUtils.loadAnimation(this,
                visibility == View.GONE ? R.anim.anim_expand : R.anim.anim_retract);
        animationY.setDuration(500);
        recycleView.startAnimation(animationY);
        animationY.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When collapsing, the list is hidden only after the retract animation ends, so
                // the animation can play.
                if (visibility == View.VISIBLE) {
                    recycleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }

    /**
     * 重启动画
     */
    private void startReAnimation() {
        // Group result badges and network-error labels are hidden until checkResult shows them
        // again.
        tvAccountCheck.setVisibility(View.GONE);
        tvSystemCheck.setVisibility(View.GONE);
        tvOrderCheck.setVisibility(View.GONE);
        tvAccountNetYichang.setVisibility(View.GONE);
        tvSystemNetYichang.setVisibility(View.GONE);
        tvOrderNetYichang.setVisibility(View.GONE);

        // Online, old rows and parent status markers are hidden so the lists look unchecked while
        // the requests run. The add methods then replace the rows with new CheckBeans.
        if (isNetConnect()) {
            adapter1.setParentStatusVisble(0);
            adapter2.setParentStatusVisble(0);
            adapter3.setParentStatusVisble(0);
            for (CheckBean bean : adapter1.getData()) {
                bean.setIsVisible(0);
            }
            adapter1.notifyDataSetChanged();
            for (CheckBean bean : adapter2.getData()) {
                bean.setIsVisible(0);
            }
            adapter2.notifyDataSetChanged();
            for (CheckBean bean : adapter3.getData()) {
                bean.setIsVisible(0);
            }
            adapter3.notifyDataSetChanged();
        }
        startCheck();
    }

    /**
     * 开始转圈动画
     */
    private void startRotation() {
        // Rotates about the view's centre, one full turn every 1500 ms, repeating forever at
        // constant speed. checkResult stops it with clearAnimation.
        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1500);
        rotate.setRepeatCount(-1);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotate.setInterpolator(interpolator);
        ivRadar.startAnimation(rotate);
    }

    /**
     * 执行动画
     */
    private void startAnimation() {

        // With the deposit row shown there are 5 account, 5 system and 1 order rows, so total_num
        // is 11. Without the deposit row it is 10.
        total_num = data1.size() + data2.size() + data3.size();
        account_yc_num = 0;
        system_yc_num = 0;
        jiedan_yc_num = 0;
        yc_num = 0;
        checked_num = 0;
        tvCheckStatus.setText("正在检测中（" + "0/" + total_num + ")");
        tvCheckResult.setText("已检测完" + 0 + "项");
        tvReCheck.setVisibility(View.GONE);
        Message msg = new Message();
        msg.what = MSG_WHAT_ACCOUNT;
        msg.arg1 = 0;
        // The first account row appears checkTime (300 ms) after the reveal starts.
        mHandler.sendMessageDelayed(msg, checkTime);

    }

    private void checkProgress() {
        // After the third reveal out of 11 rows, the header reads 3/11 and the result line says
        // three items are done.
        checked_num++;
        tvCheckStatus.setText("正在检测中（" + checked_num + "/" + total_num + ")");
        tvCheckResult.setText("已检测完" + checked_num + "项");
    }

    /**
     * 检查结果
     *
     * @param ycNum
     * @param textView
     */
    private void checkItemResult(int ycNum, TextView textView) {
        // Shows the group badge as "N abnormal" in red when ycNum is above 0, and as normal in
        // blue otherwise.
        textView.setVisibility(View.VISIBLE);
        if (ycNum > 0) {
            textView.setText(ycNum + "项异常");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_ff3f));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r20_ff3f40));
        } else {
            textView.setText("正常");
            textView.setTextColor(mContext.getResources().getColor(R.color.color_3268F5));
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r20_e0ebfe));
        }
    }

    private void checkResult() {
        // Any row in state 3 counts as abnormal and marks its group with setParentStatusVisble(1).
        // startReAnimation sets it back to 0.
        for (int i = 0; i < adapter1.getData().size(); i++) {//账号
            if (adapter1.getData().get(i).getCheckState() == 3) {
                account_yc_num++;
                adapter1.setParentStatusVisble(1);
                adapter1.notifyItemChanged(i);
            }
        }
        for (int i = 0; i < adapter2.getData().size(); i++) {//系统
            if (adapter2.getData().get(i).getCheckState() == 3) {
                system_yc_num++;
                adapter2.setParentStatusVisble(1);
                adapter2.notifyItemChanged(i);
            }
        }
        for (int i = 0; i < adapter3.getData().size(); i++) {//订单
            if (adapter3.getData().get(i).getCheckState() == 3) {
                jiedan_yc_num++;
                adapter3.setParentStatusVisble(1);
                adapter3.notifyItemChanged(i);
            }
        }
        tvReCheck.setVisibility(View.VISIBLE);
        tvQuJiedan.setVisibility(View.VISIBLE);
        // Offline, every row in each group counts as abnormal, whatever its state. For example, 5
        // + 5 + 1 rows give 11.
        if (!isNetConnect()) {
            account_yc_num = adapter1.getData().size();
            system_yc_num = adapter2.getData().size();
            jiedan_yc_num = adapter3.getData().size();
        }
        // yc_num is what setCheckResult hands back to the caller.
        yc_num = account_yc_num + system_yc_num + jiedan_yc_num;
        // Any abnormal row switches the header to the red radar and background images. Zero
        // abnormal rows switch it to the normal ones.
        if (yc_num > 0) {
            tvReCheck.setTextColor(getResources().getColor(R.color.color_ff3f));
            ivRadar.setImageDrawable(getResources().getDrawable(R.mipmap.check_radar2));
            vTopBg.setBackground(getResources().getDrawable(R.mipmap.check_bg2));
            tvCheckStatus.setText(yc_num + "项异常问题");
            tvCheckResult.setText("请及时优化");

        } else {
            tvReCheck.setTextColor(getResources().getColor(R.color.color_2c84));
            ivRadar.setImageDrawable(getResources().getDrawable(R.mipmap.check_radar1));
            vTopBg.setBackground(getResources().getDrawable(R.mipmap.check_bg1));
            tvCheckStatus.setText("没有异常哦");
            tvCheckResult.setText("快去接单吧！");
        }

        // Stops the radar rotation started by startRotation.
        ivRadar.clearAnimation();
        checkItemResult(account_yc_num, tvAccountCheck);
        checkItemResult(system_yc_num, tvSystemCheck);
        checkItemResult(jiedan_yc_num, tvOrderCheck);
        isCheckEnd = true;

    }

    private boolean isNetConnect() {
        return NetUtil.isNetworkConnected(this);
    }

    /**
     * 账号-违规检测
     */
    private void checkViolation() {
        // Only onSuccess is overridden, so the account check starts only after this request
        // succeeds.
        OkUtil.get("/control/ViolationInfo/getViolationDetect", null, new JsonCallback<ResponseBean<ViolationBean>>() {
            @Override
            public void onSuccess(ResponseBean<ViolationBean> responseBean) {
                ViolationBean bean = responseBean.getData();
                // These values are kept in fields because addCheckAccount and addCheckOrder read
                // them later.
                cancelRate = bean.getCancelRate();
                isAbnormal = bean.getIsAbnormal();
                violationNum = bean.getViolationNum();
                checkAccount();
            }
        });

    }

    /**
     * 账号检测
     */
    private void checkAccount() {
        OkUtil.get("/api/user/profileDriver", null, new JsonCallback<ResponseBean<UserBean>>() {

            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                // The profile is kept in userBean for the deposit row's click handler.
                userBean = responseBean.getData();
                isDepositWhiteList = userBean.getIsDepositWhiteList();
                depositUnpaidPickStatus = userBean.getDepositUnpaidPickStatus();
                // 白名单或已开启未缴保证金接单时不检测保证金
                isCheckDeposit = !"1".equals(isDepositWhiteList) && !"1".equals(depositUnpaidPickStatus);
                LogUtils.e("接单检测保证金：" + isCheckDeposit);
                addCheckAccount(userBean);
            }
        });

    }

    /**
     * 添加账号检测结果
     *
     * @param userBean
     */
    private void addCheckAccount(UserBean userBean) {
        // The group is rebuilt from scratch on every call, so a recheck never duplicates rows.
        data1.clear();
        CheckBean checkBean1 = new CheckBean("账号状态");
        CheckBean checkBean2 = new CheckBean("实名认证");
        CheckBean checkBean3 = new CheckBean("司机认证");
        CheckBean checkBean4 = new CheckBean("接单保证金");
        CheckBean checkBean5 = new CheckBean("违规记录");

        // State 2 means normal and 3 means abnormal; checkResult counts only 3. Without a profile,
        // rows keep their default state and are marked as lacking network.
        if (userBean != null) {
            //账号状态
            checkBean1.setCheckState(userBean.getIsLock().equals("0") ? 2 : 3);
            checkBean1.setNet(true);
            checkBean1.setYcChuliName("去处理");
            //实名认证
            checkBean2.setCheckState(userBean.getRealManStatus() == 2 ? 2 : 3);
            checkBean2.setNet(true);
            checkBean2.setYcChuliName("去认证");
            //司机认证
            checkBean3.setCheckState(userBean.getAuth_status() == 3 ? 2 : 3);
            checkBean3.setNet(true);
            checkBean3.setYcChuliName("去认证");
            //接单保证金
            checkBean4.setCheckState(userBean.getIsDeposit() == 1 ? 2 : 3);
            checkBean4.setNet(true);
            checkBean4.setYcChuliName("去缴纳");
            //违规记录
            checkBean5.setCheckState(violationNum > 0 ? 3 : 2);
            checkBean5.setNet(true);
            checkBean5.setYcChuliName("去处理");

        } else {
            checkBean1.setNet(false);
            checkBean2.setNet(false);
            checkBean3.setNet(false);
            checkBean4.setNet(false);
            checkBean5.setNet(false);
        }
        data1.add(checkBean1);
        data1.add(checkBean2);
        data1.add(checkBean3);
        // When the deposit row is left out, the account group has four rows and total_num drops by
        // one.
        if (isCheckDeposit) {
            data1.add(checkBean4);
        }
        data1.add(checkBean5);
        adapter1.notifyDataSetChanged();
        // With a profile the chain goes on to the version check. Without one, the system group is
        // built straight away with no version info.
        if (userBean != null) {
            checkAppVersion();
        } else {
            addCheckSystem(null);
        }
    }

    private void checkSystem() {
        // The broadcast preference counts as off only when it equals "unNewOrder"; any other value
        // counts as on.
        isLocation = LocationUtil.isLocServiceEnable(mContext); //定位判断可定位
        isLocationPermission = XXPermissions.isGranted(this, permissions);// 是否有定位权限
        isNotification = NotificationManagerCompat.from(mContext).areNotificationsEnabled();// 判断是否可以弹出通知
        isVolume = AudioHelper.isNormalVolume(this);
        isPlaying = !SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder"); //抢单播报：开启/没开
        LogUtils.e("是否可定位  " + isLocation + "  " + "是否有位置权限  " + isLocationPermission
                + " 是否有通知权限 " + isNotification
                + " 听单播报是否开启 " + isPlaying);
        LogUtils.e("当前音量是否正常：" + isVolume);
    }

    private void checkAppVersion() {
        String url;
        // When logged in, the session token is added as a query parameter. This request uses a
        // full URL, unlike the path-only requests above.
        if (UserUtil.getInstance().isLogin()) {
            url = "https://api.driverapp.example/api/update/updateInfoV2" + "?token=" + CommonApp.token;
        } else {
            url = "https://api.driverapp.example/api/update/updateInfoV2";
        }

        OkUtil.get(url, null, new JsonCallback<ResponseBean<VersionBean>>() {

            @Override
            public void onSuccess(ResponseBean<VersionBean> responseBean) {
                VersionBean bean = responseBean.getData();
                addCheckSystem(bean);
            }
        });
    }

    /**
     * 系统检测
     */
    private void addCheckSystem(VersionBean bean) {
        data2.clear();
        // Rows are marked as having network only when version info was received.
        boolean isNet = bean != null;
        CheckBean checkBean1 = new CheckBean("网络连接");
        CheckBean checkBean2 = new CheckBean("定位权限");
        CheckBean checkBean3 = new CheckBean("通知权限");
        CheckBean checkBean4 = new CheckBean("手机音量");
        CheckBean checkBean5 = new CheckBean("司机版本");

        // The network row is always state 2. A missing connection shows only through the net flag
        // on the rows.
        checkBean1.setCheckState(2);
        checkBean1.setNet(isNet);
        checkBean1.setYcChuliName("去设置");
        checkBean2.setCheckState(isLocation && isLocationPermission ? 2 : 3);
        checkBean2.setNet(isNet);
        checkBean2.setYcChuliName("去开启");
        checkBean3.setCheckState(isNotification ? 2 : 3);
        checkBean3.setNet(isNet);
        checkBean3.setYcChuliName("去开启");
        checkBean4.setCheckState(isVolume ? 2 : 3);
        checkBean4.setNet(isNet);
        checkBean4.setYcChuliName("去开启");

        if (bean != null) {
            // If the server reports 120 and the installed version code is 118, the row becomes 3
            // and needs an update. A non-numeric value makes parseInt throw NumberFormatException.
            // Without version info the row keeps CheckBean's default state.
            checkBean5.setCheckState(Integer.parseInt(bean.getDriverAndroidVersionNum()) > AppUtil.getVersionCode(this) ? 3 : 2);
        }
        checkBean5.setNet(isNet);
        checkBean5.setYcChuliName("去更新");

        data2.add(checkBean1);
        data2.add(checkBean2);
        data2.add(checkBean3);
        data2.add(checkBean4);
        data2.add(checkBean5);
        adapter2.notifyDataSetChanged();
        // Always passes true for the order group, whether or not version info was received.
        addCheckOrder(true);

    }

    private void addCheckJiedan(boolean isNet) {
        data3.clear();
        CheckBean checkBean5 = new CheckBean("接单播报");
        //播报
        checkBean5.setCheckState(isPlaying ? 2 : 3);
        checkBean5.setNet(isNet);
        checkBean5.setYcChuliName("去开启");
        data3.add(checkBean5);
        adapter3.notifyDataSetChanged();
    }

    /**
     * 订单
     *
     * @param isNet 是否有网络
     */
    private void addCheckOrder(boolean isNet) {
        // Replaces the order group with a single cancellation-rate row: isAbnormal 0 is normal and
        // anything else is abnormal. Then it starts the timed reveal and the radar spin.
        data3.clear();
        CheckBean checkBean1 = new CheckBean("订单取消率");
        checkBean1.setCheckState(isAbnormal == 0 ? 2 : 3);
        checkBean1.setNet(isNet);
        checkBean1.setYcChuliName("我知道了");
        data3.add(checkBean1);
        adapter3.notifyDataSetChanged();
        startAnimation();
        startRotation();
    }

    public void isLocationEnable() {
        PushEven.getInstance().pushEventName("location_permissions_on");//定位权限开启
        // Location service off: a confirm dialog offers location settings with request 5643, and
        // returning from there comes back here. Service on: location permissions are requested.
        if (!LocationUtil.isLocServiceEnable(mContext)) {
            new XPopup.Builder(mContext)
                    .asConfirm("", "检测到您未开启定位服务，是否前往开启？",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    startActivityForResult(intent, 5643);
                                }
                            }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            ToastUtil.show("未开启定位服务");
                        }
                    })
                    .show();
        } else {
            requestLocationPermisssions();
        }
    }

    public void requestLocationPermisssions() {
        MyXXPermissions
                .with(mContext)
                // 申请定位权限
                .permission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
                .title("1.申请定位权限以便提供订单服务")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // On API 29 and above, background location is requested separately after
                        // foreground permissions are granted. Its result is ignored, and the row
                        // update below does not depend on it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            XXPermissions.with(mContext)
                                    .permission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                        } @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                        } });
                        }
                        // Both flags are re-read rather than assumed. Row 1 of the system group is
                        // the location row, and reCheckResult recounts the totals.
                        isLocation = LocationUtil.isLocServiceEnable(mContext); //定位判断可定位
                        isLocationPermission = XXPermissions.isGranted(DetectionRegularActivity.this, permissions);// 是否有定位权限
                        adapter2.getData().get(1).setCheckState(isLocation && isLocationPermission ? 2 : 3);
                        adapter2.notifyItemChanged(1);
                        reCheckResult();
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }

                });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WIFI) {
            // After Wi-Fi settings, the full check reruns only if the device is now connected.
            if (isNetConnect()) {
                startCheck();
            }
        }
        // Returning from location settings runs isLocationEnable again, which either prompts again
        // or moves on to the permission request.
        if (requestCode == 5643) {
            isLocationEnable();
        }
        if (requestCode == REQUEST_NOTIFICATION) {
            isNotification = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
            // Row 2 is the notification row and row 3 the volume row. Each refresh ends with
            // reCheckResult so the header and badges match.
            adapter2.getData().get(2).setCheckState(isNotification ? 2 : 3);
            adapter2.notifyItemChanged(2);
            reCheckResult();
        }
        if (requestCode == REQUEST_VOICE) {
            isVolume = AudioHelper.isNormalVolume(this);
            adapter2.getData().get(3).setCheckState(isVolume ? 2 : 3);
            adapter2.notifyItemChanged(3);
            reCheckResult();
        }
        if (requestCode == REQUEST_DRIVER) {
            reCheckAccount(REQUEST_DRIVER);
        }
        if (requestCode == REQUEST_REALNAME) {
            reCheckAccount(REQUEST_REALNAME);
        }
        if (requestCode == REQUEST_BOUND) {
            reCheckAccount(REQUEST_BOUND);
        }
    }

    /**
     * 刷新接单播报状态
     */
    private void updatePlayStatus() {
        // Re-reads the same preference checkSystem uses and updates the first order row, then
        // recounts.
        isPlaying = !SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("unNewOrder"); //抢单播报：开启/没开
        adapter3.getData().get(0).setCheckState(isPlaying ? 2 : 3);
        adapter3.notifyItemChanged(0);
        reCheckResult();
    }


    @Override
    protected void onEventComing(MessageEvent messageEvent) {
        super.onEventComing(messageEvent);
        switch (messageEvent.getCode()) {//播报是否开启
            case 311: {
                // Event 311 refreshes the broadcast state only when its data is 2. Its data is
                // cast to int.
                if (2 == (int) messageEvent.getData()) {
                    updatePlayStatus();
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * 重新检测账号
     *
     * @param code
     */
    private void reCheckAccount(int code) {
        // Re-fetches the profile and updates only the row selected by code, using the account row
        // positions set in addCheckAccount: 1 real-name, 2 driver auth, 3 deposit.
        OkUtil.get("/api/user/profileDriver", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> responseBean) {
                UserBean bean1 = responseBean.getData();
                if (code == REQUEST_REALNAME) {
                    adapter1.getData().get(1).setCheckState(bean1.getRealManStatus() == 2 ? 2 : 3);
                    adapter1.notifyItemChanged(1);
                }
                if (code == REQUEST_DRIVER) {
                    adapter1.getData().get(2).setCheckState(bean1.getAuth_status() == 3 ? 2 : 3);
                    adapter1.notifyItemChanged(2);
                }
                if (code == REQUEST_BOUND) {
                    adapter1.getData().get(3).setCheckState(bean1.getIsDeposit() == 1 ? 2 : 3);
                    adapter1.notifyItemChanged(3);
                }
                reCheckResult();
            }
        });
    }

    private void reCheckResult() {
        // These counters must be zeroed first, because checkResult only adds to them.
        account_yc_num = 0;
        system_yc_num = 0;
        jiedan_yc_num = 0;
        yc_num = 0;
        checkResult();
    }

    @Override
    public void onBackPressed() {
        // The system back button goes through the same exit path as the back icon.
        showBackDialog();
    }

    private void showBackDialog() {
        // While isCheckEnd is true the result is returned at once. Otherwise a confirm dialog asks
        // before leaving.
        if (this.isCheckEnd) {
            setCheckResult();
            return;
        }
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asConfirm("", "还未检测完毕，确定要返回吗？",
                "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        setCheckResult();
                    }
                }, null, false).show();

    }

    private void setCheckResult() {
        // Puts yc_num on the launching intent and returns RESULT_OK, whatever the count.
        Intent intent = getIntent();
        intent.putExtra("yc_num", yc_num);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void openNotification() {
        PushEven.getInstance().pushEventName("notice_permissions_on");//通知权限开启
        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        super.onDismiss(popupView);
                    }
                }).asConfirm("", "请在“通知”中打开通知权限", "取消",
                "去设置", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The helper starts notification settings with request 10005. Its callback
                        // calls onActivityResult directly with REQUEST_NOTIFICATION, so the
                        // notification row refreshes as it does for other returns.
                        NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005,
                            intent -> onActivityResult(REQUEST_NOTIFICATION, Activity.RESULT_OK, null));
                    }
                }, null, false).show();
    }

    /**
     * 逐项展示检测进度：账号 -> 系统 -> 订单
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // arg1 holds the index of the next row to reveal in the current group.
            int index = msg.arg1;
            if (msg.what == MSG_WHAT_ACCOUNT) {
                // With 5, 5 and 1 rows: account rows appear from 300 to 1500 ms, system rows from
                // 2100 to 3300 ms, and the order row at 3900 ms. checkResult then runs at 4200 ms.
                if (index < data1.size()) {
                    checkProgress();//进度
                    adapter1.getData().get(index).setIsVisible(1);
                    adapter1.notifyItemChanged(index);
                    index++;
                    Message msg2 = new Message();
                    msg2.what = MSG_WHAT_ACCOUNT;
                    msg2.arg1 = index;
                    mHandler.sendMessageDelayed(msg2, checkTime);
                } else {
                    // After the last row of a group, one more checkTime delay passes before the
                    // next group starts at index 0.
                    Message msg1 = new Message();
                    msg1.what = MSG_WHAT_SYSTEM;
                    msg1.arg1 = 0;
                    mHandler.sendMessageDelayed(msg1, checkTime);
                }
            }
            if (msg.what == MSG_WHAT_SYSTEM) {
                if (index < data2.size()) {
                    checkProgress();
                    adapter2.getData().get(index).setIsVisible(1);
                    adapter2.notifyItemChanged(index);
                    index++;
                    Message msg2 = new Message();
                    msg2.what = MSG_WHAT_SYSTEM;
                    msg2.arg1 = index;
                    mHandler.sendMessageDelayed(msg2, checkTime);
                } else {
                    Message msg1 = new Message();
                    msg1.what = MSG_WHAT_ORDER;
                    msg1.arg1 = 0;
                    mHandler.sendMessageDelayed(msg1, checkTime);
                }
            }
            if (msg.what == MSG_WHAT_ORDER) {
                if (index < data3.size()) {
                    checkProgress();
                    adapter3.getData().get(index).setIsVisible(1);
                    adapter3.notifyItemChanged(index);
                    Message msg1 = new Message();
                    msg1.what = MSG_WHAT_ORDER;
                    msg1.arg1 = index + 1;
                    mHandler.sendMessageDelayed(msg1, checkTime);
                } else {
                    // Once every order row is shown, the summary is computed and the header and
                    // badges are updated.
                    checkResult();
                }
            }

        }
    };

    /**
     * Filled by checkAccount. isCheckDeposit starts true, so the deposit row is shown until a
     * profile says otherwise, including offline.
     */
    private String isDepositWhiteList = "";
    private String depositUnpaidPickStatus = "";
    private boolean isCheckDeposit = true;


}
