/*
 * Drives the driver home screen: a collapsing header with ad banners, a notice board, coupon
 * strips, location and order-check prompts, and broadcast and auto-pick toggles, above a ViewPager
 * of three order-list child fragments. Most state is filled by asynchronous OkUtil callbacks that
 * write fields or view tags. Several tags (pb_top, llPick, bannerview, cdViewAuth, ic_cs_img) act
 * as flags that later calls read. Location fixes seed the child lists on the first fix and are
 * then reported to the server under two throttles. EventBus codes 302, 301, 311, 330 and 10041
 * re-run the matching refreshes. Turning auto-pick on chains several requests, each started from
 * the previous one's success.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalriza.common.CommonApp;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.BankCardBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.TaskAwardShowProcessBean;
import com.dalriza.common.fragment.TaskAwardFragment;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.call.back.fragment.NotificationPermissionCallBackFragment;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.AudioHelper;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.NetUtil;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CardActivity;
import com.prirovik.driver.activity.CertCarActivity;
import com.prirovik.driver.activity.CertJinjiActivity;
import com.prirovik.driver.activity.CertUserActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.DetectionRegularActivity;
import com.prirovik.driver.activity.FacialVerificationActivity;
import com.prirovik.driver.activity.JieDanSet;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.ZhiPaiOrder;
import com.prirovik.driver.activity.chuda.ChuDaDialogUtil;
import com.prirovik.driver.adapter.NoticeAdapter;
import com.prirovik.driver.adapter.ViewPagerAdapter;
import com.prirovik.driver.bean.AdBannerListBean;
import com.prirovik.driver.bean.AdIconListBean;
import com.prirovik.driver.bean.AdSuspendListBean;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.AuthDriverFaceOcrVerifyBean;
import com.prirovik.driver.bean.AutoPickGetTipBean;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.CtcDriverUnverifiedPopupLogCheckPopupBean;
import com.prirovik.driver.bean.DriverInformationFeeCouponDisplayBean;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.bean.LocationConfigBean;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.bean.QueryStatusBean;
import com.prirovik.driver.bean.TitleTipBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.update.VersionBean;
import com.prirovik.driver.bean.ViolationBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.jpush.JPushUtil;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.EsignUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.LocationOpenApiUtil;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ScaleTransitionPagerTitleView;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.prirovik.driver.widget.AppBarStateChangeListener;
import com.prirovik.driver.widget.AuthPop;
import com.prirovik.driver.widget.AutoPickXieYiPopup;
import com.prirovik.driver.widget.BoBaoPopup;
import com.prirovik.driver.widget.DescPopup;
import com.prirovik.driver.widget.DescPopup2;
import com.prirovik.driver.widget.DetailTip4Popup;
import com.prirovik.driver.widget.DetailTipPopup;
import com.prirovik.driver.widget.DownloadPopup;
import com.prirovik.driver.widget.PartShadowPopupView;
import com.prirovik.driver.widget.PickQiPaoPopup;
import com.prirovik.driver.widget.UMExpandLayout;
import com.prirovik.driver.widget.VerifyTipsLogOffPopup;
import com.prirovik.driver.widget.WeiGuiDescPopup;
import com.prirovik.driver.widget.XCsTipCenterPopup;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.prirovik.driver.widget.ZhuShouPopup;
import com.prirovik.driver.widget.floatIconView.FloatIconView;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

//附近订单，全国订单，返程订单 对应的界面
@TrackPage(pageId = "XB_4_202602051640059298088")
public class HomeFragment extends BaseFragment implements TencentLocationListener {
    /**
     * Top ad carousel. getAD fills it with the whole returned list, and each image is stretched
     * with FIT_XY into the 4.6:1 box that initView sizes.
     */
    @BindView(R.id.bannertop)
    Banner bannertop;
    /**
     * Container for the top ad. Its tag is a flag: reportPosition sets it to "", and the next
     * accepted location fix sees the empty tag, reloads both ad lists for the new area and sets it
     * to "1". So ads reload once per location request, not on every fix.
     */
    @BindView(R.id.bannerview)
    RelativeLayout bannerview;
    /**
     * Close button for the top ad. Its visibility comes from the cached display config in getByKey
     * and from the first ad's own close flag in getAD, and whichever runs last decides.
     */
    @BindView(R.id.bannerno)
    TextView bannerno;
    /**
     * Order-check card. It is visible only when the display config enables it and location
     * permission is granted. After a completed remote check it also needs at least one failing
     * item. checkNoException and checkHaveException switch its look.
     */
    @BindView(R.id.receiveOrderAcceptance)
    LinearLayout receiveOrderAcceptance;
    /**
     * onClick compares this text to choose the analytics event, so it must stay in step with the
     * two strings written by checkNoException and checkHaveException.
     */
    @BindView(R.id.detection)
    TextView detection;
    @BindView(R.id.indicator)
    MagicIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_banner)
    LinearLayout ll_banner;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Clear-search button for the nationwide list. onPageSelected shows it only on page 1, and
     * only while that child reports an active search.
     */
    @BindView(R.id.iv_close)
    LinearLayout iv_close;
    @BindView(R.id.menu1)
    TextView menu1;
    @BindView(R.id.menu2)
    TextView menu2;
    @BindView(R.id.menu3)
    TextView menu3;
    @BindView(R.id.dingweiview)
    LinearLayout dingweiview;
    /**
     * Bottom ad strip, expanded only while a suspend ad exists. The header listener also folds it
     * when the header collapses and reopens it on expand.
     */
    @BindView(R.id.cdView)
    UMExpandLayout cdView;
    /**
     * Unverified-driver strip. A tag of "1" means the driver dismissed it or is already verified,
     * and setCdViewAuth then keeps it folded until clear resets the tag to "".
     */
    @BindView(R.id.cdViewAuth)
    UMExpandLayout cdViewAuth;
    /**
     * Its tag holds the bottom ad's picture URL, or "" when there is none. The header listener
     * tests it to decide whether cdView may be expanded again.
     */
    @BindView(R.id.ic_cs_img)
    ImageView ic_cs_img;
    @BindView(R.id.rrimg)
    ImageView rrimg;
    @BindView(R.id.zhipaiview)
    LinearLayout zhipaiview;
    @BindView(R.id.zhipaitext)
    TextView zhipaitext;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.llbobao)
    LinearLayout llbobao;
    /**
     * Spinner for the broadcast toggle. While it is visible a notification request is in flight,
     * and requestNotification refuses to start another. Its tag tells setBoBao who started the
     * refresh: "1" a user tap, "2" a silent refresh, "" anything else.
     */
    @BindView(R.id.pb_top)
    ProgressBar pb_top;
    @BindView(R.id.ivbobao)
    ImageView ivbobao;
    @BindView(R.id.fl_task_reward)
    FrameLayout fl_task_reward;
    @BindView(R.id.llTextBubble)
    ConstraintLayout llTextBubble;
    @BindView(R.id.tvTextBubble)
    TextView tvTextBubble;
    @BindView(R.id.tvCouponBubble)
    TextView tvCouponBubble;
    @BindView(R.id.clCouponLong)
    ConstraintLayout clCouponLong;
    @BindView(R.id.tvCouponLong)
    TextView tvCouponLong;
    @BindView(R.id.clCouponShort)
    ConstraintLayout clCouponShort;
    @BindView(R.id.tvCouponShort)
    TextView tvCouponShort;
    @BindView(R.id.tvCouponShortNum)
    TextView tvCouponShortNum;
    @BindView(R.id.tvCouponCloseLong)
    TextView tvCouponCloseLong;
    @BindView(R.id.tvCouponCloseShort)
    TextView tvCouponCloseShort;
    @BindView(R.id.ivRadar)
    ImageView ivRadar;
    @BindView(R.id.tvCheckTitle)
    TextView tvCheckTitle;
    @BindView(R.id.tvCheckResult)
    TextView tvCheckResult;
    @BindView(R.id.ivPick)
    ImageView ivPick;
    /**
     * getUserInfo sets this tag to "1" after a successful auto-pick update. setPickBtn shows its
     * popup only while the tag is non-empty and then clears it, so only a user-made change
     * produces the popup.
     */
    @BindView(R.id.llPick)
    LinearLayout llPick;
    /**
     * Its visibility is the auto-pick state used throughout the class: VISIBLE means on and GONE
     * means off. setAutoPick sends the opposite status to flip it.
     */
    @BindView(R.id.tvPick)
    TextView tvPick;

    /**
     * lastReportTime throttles order-position reports and also marks the first fix in
     * onLocationChanged. Only reportDriverPosition writes it, and only for a logged-in driver, so
     * while logged out every accepted fix repeats the first-fix step. lastReportTime1 throttles
     * the general location report.
     */
    private long lastReportTime = 0L, lastReportTime1 = 0L;
    /**
     * Milliseconds between order-position reports. getByKey replaces it with the configured
     * seconds times 1000, so a configured 300 becomes 300000 ms.
     */
    private long pickOrderLocationRefreshTime = 5 * 60 * 1000L; // 5分钟
    /**
     * Milliseconds between general location reports, and also how long the address text stays
     * shown. getByKey and getLocationConfig overwrite it with configured seconds times 1000.
     */
    private long locationRefreshTime = 3 * 1000L;
    /**
     * Null means no location listener is registered. initLocation registers only while it is null,
     * and cancelReport sets it back to null.
     */
    private TencentLocationManager mLocationManager = null;
    private TencentLocationRequest mTencentLocationRequest = null;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private HomeOrderFragment homeOrderFragment;
    private HomeAllOrderFragment homeAllOrderFragment;
    private HomeBackOrderFragment homeBackOrderFragment;
    /**
     * Every location-permission check in this class passes this same pair, coarse and fine.
     */
    private String[] permissions = new String[]{ "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"};
    /**
     * True when the header is expanded or mid-scroll, and false only when it is fully collapsed.
     * The coupon bubble and the auth strip appear only in the collapsed state.
     */
    public boolean appBarLayoutState = false;
    /**
     * Set true only by a tap on the broadcast toggle. The notice listener then shows the follow-up
     * dialog once broadcast turns on. The other callers of requestNotification set it false first.
     */
    private boolean isClick = false;
    public FloatIconView floatIconView;
    /**
     * Latest floating-button ad, or null after an empty or failed fetch. While it is null, a tap
     * on the floating button offers to open the other app instead of following an ad.
     */
    private AdIconListBean adFloatListBean = null;
    /**
     * Keeps the last non-empty banner list so that closing the banner can report the first item's
     * mark. It is filled even when getAD then decides not to show the banner.
     */
    private List<AdBannerListBean> bannerListBeans = new ArrayList<>();
    /**
     * Mirrors setUserVisibleHint. Banner page exposures are reported only while it is true.
     */
    private boolean isVisibleToUser = false;
    private CommonNavigatorAdapter commonNavigatorAdapter;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Order-check results, each true when that item has no problem. They start true and are
     * overwritten step by step by checkAccount, checkVersion and checkViolation. isDepositNoYc is
     * rewritten only when the driver is neither on the deposit whitelist nor flagged for unpaid
     * pick; otherwise it keeps its earlier value.
     */
    private boolean isAccountNoYc = true, isDriverNoYc = true, isRealManNoYc = true, isDepositNoYc = true, isNewVersion = true, isNetConnect = true, isDingWeiNoYc = true,
            isNotificationNoYc = true, isVolumeNoYc = true, isViolationNoYc = true, isOderCancelRateNoYc = true;
    /**
     * True until the first successful queryStatus. onResume skips its own status query until then,
     * because initView already issues one.
     */
    boolean isFrist = true;

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Routes app-wide events by code. 302 wipes per-user UI and reloads the account check and ads.
     * 301 repeats most of the initial load. 311 with data 2 refreshes tips and pick state, and
     * with data 3 asks for location. 330 reloads the report interval and pick state. 10041
     * re-evaluates the auth strip.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // clear runs first so that the previous user's UI, including the location listener and the
        // pick button, is gone before the reloads fill it again.
        if (event.getCode() == 302) {//更换用户登录  调用四个接口
            clear();
            checkAccount();
            getADCarSticker();
            getAD();
            getFloatAd();
            isClick = false;
        } else if (event.getCode() == 301) {
            getByKey();
            getADCarSticker();
            getAD();
            getFloatAd();
            if(homeOrderFragment!=null){
                homeOrderFragment.queryAutoPickConfig();
            }
            isClick = false;
            requestNotification(true);
            getTitleTip();
            queryStatus();
        } else if (event.getCode() == 311) {//更新userBean
            // The data is unboxed as an int, so code 311 must carry an Integer. The value 2 is
            // what getUserInfo posts after an auto-pick update.
            if (2 == (int) event.getData()) {
                if (UserUtil.getInstance().isLogin()) {
                    getTitleTip();
                }
                if(homeOrderFragment!=null){
                    homeOrderFragment.queryAutoPickConfig();
                }
                // Tag "2" tells the next setBoBao call to skip the turned-on popup. queryStatus
                // then repaints the pick button, whose own popup depends on llPick's tag instead.
                pb_top.setTag("2");
                queryStatus();
            } else if (3 == (int) event.getData()) {
                // Takes the same path as the locate button: GPS and permission prompts, then
                // location updates.
                reportPosition("");
            }
        } else if (event.getCode() == 330) {
            // The report interval may have changed, so it is fetched again before the pick state
            // is refreshed.
            getLocationConfig();
            pb_top.setTag("2");
            queryStatus();
        } else if (event.getCode() == 10041) {
            setCdViewAuth();
        }
    }

    /**
     * Sizes the banner box, wires the header collapse listener, embeds the task reward child and
     * issues the first pick-state query.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initFloatView();
        // Pads the top bar by the status bar height so its content starts below the status bar.
        view.findViewById(R.id.topview).setPadding(0, Eyes.getStatusBarHeight(getActivity()), 0, 0);
        ViewGroup.LayoutParams params = bannerview.getLayoutParams();
        // Width is the screen width minus 24 dp of side margins. For example, 1080 px at density 3
        // gives 1080 - 72 = 1008 px, and the ratio below makes the height 1008 / 4.6 = 219 px
        // after truncation.
        params.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 24);
        // 高度按宽度 4.6:1 的比例计算
        params.height = (int) ((double) params.width / 4.6);
        bannerview.setLayoutParams(params);
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Both the expanded and collapsed states swap the main tab image, fold or unfold
                // the bottom ad, and recompute the coupon bubble and auth strip, all of which
                // depend on appBarLayoutState.
                if (state == AppBarStateChangeListener.State.EXPANDED) {
                    //展开状态
                    appBarLayoutState = true;
                    // The cast requires the host to be MainActivity. Any failure here is swallowed
                    // so that the rest of the state change still runs.
                    try {
                        ((MainActivity)getActivity()).getTabButton().setOtherImg(false);
                    }catch (Exception o){

                    }
                    // The ad strip reopens only when an ad picture URL is stored in the tag.
                    // ic_cs_img's tag must already be non-null when the header first moves.
                    if (!TextUtils.isEmpty(ic_cs_img.getTag().toString()) && !cdView.isExpand()) {
                        cdView.expand();
                    }
                    setCouponBubbleUi();
                    setCdViewAuth();
                } else if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    //折叠状态
                    appBarLayoutState = false;
                    try {
                        ((MainActivity)getActivity()).getTabButton().setOtherImg(true);
                    }catch (Exception o){

                    }
                    if (!TextUtils.isEmpty(ic_cs_img.getTag().toString()) && cdView.isExpand()) {
                        cdView.collapse();
                    }
                    setCouponBubbleUi();
                    setCdViewAuth();
                } else {
                    //中间状态
                    appBarLayoutState = true;
                }
            }
        });
        // Sets the auth strip's first state before any header change event arrives.
        setCdViewAuth();
        // Tapping the task widget opens the task page, passing the activity id under both
        // activityId and activeId.
        taskAwardFragment = TaskAwardFragment.newInstance(new TaskAwardFragment.Callback() {
            @Override
            public void onClick(TaskAwardShowProcessBean data) {
                String activeId = data.getActivityId() + "";
                String url = HttpConst.HtmlHOSTNew + "/task-reward-new/?userType=2&activityId=" + activeId + "&activeId=" + activeId;
                AdUtils.webPage(getActivity(), url, 1, "");
            }
        });
        // Places the child into the reward container. taskAwardShowProcess later refreshes it, but
        // only while logged in.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_task_reward, taskAwardFragment).commit();
        // First pick-state query. onResume skips its own query until this one succeeds and clears
        // isFrist.
        queryStatus();
    }

    /**
     * Builds the three order tabs with a custom indicator and binds them to the ViewPager. It then
     * fires the first round of config, ad and notification requests and chooses the starting page
     * from the permission state and app config.
     */
    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>();
        // The order of these adds fixes the page indexes: homeOrderFragment 0,
        // homeAllOrderFragment 1, homeBackOrderFragment 2. onPageSelected, setRefreshLayout and
        // the starting-page choice all rely on these indexes.
        homeOrderFragment = HomeOrderFragment.newInstance();
        fragmentList.add(homeOrderFragment);
        titles.add("附近订单");
        homeAllOrderFragment = HomeAllOrderFragment.newInstance();
        fragmentList.add(homeAllOrderFragment);
        titles.add("全国订单");
        homeBackOrderFragment = HomeBackOrderFragment.newInstance();
        fragmentList.add(homeBackOrderFragment);
        titles.add("返程订单");
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // titles is a local list that is filled above, so the count is always 3.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles shift between an unselected grey and a selected dark colour, at 17 dp
                // with 6 dp of side padding.
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_757575));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
                simplePagerTitleView.setPadding(AllUtils.dip2px(getActivity(), 6), 0,AllUtils.dip2px(getActivity(), 6),0);
                simplePagerTitleView.setText(titles.get(index));
                // Tapping a title moves the pager, and ViewPagerHelper keeps the indicator in step
                // with it.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (viewpager != null) {
                            viewpager.setCurrentItem(index);
                        }
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 22));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2f));
                indicator.setColors(getResources().getColor(R.color.color_3268F5));
                return indicator;
            }
        });
        indicator.setNavigator(commonNavigator);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragmentList);
        viewpager.setAdapter(viewPagerAdapter);
        // With three pages, a limit equal to the list size keeps every child page retained when
        // the driver switches tabs.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        ViewPagerHelper.bind(indicator, viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Both header controls are hidden first, then reopened only for the page that uses
                // them.
                ll_time.setVisibility(View.GONE);
                iv_close.setVisibility(View.GONE);
                if (i == 0) {
                    PushEven.getInstance().pushEventName("nearby_order_list");
                    ll_time.setVisibility(View.VISIBLE);
                    // On the nearby page without location permission, a confirm dialog explains
                    // the need, and confirming starts reportPosition.
                    if (!XXPermissions.isGranted(getActivity(), permissions)) {
                        new XPopup.Builder(mContext).asConfirm("权限使用说明", "车拖车需要打开定位，以便为您匹配合适的订单", () -> {
                            reportPosition("");
                        }).show();
                    }
                } else if (1 == i) {
                    PushEven.getInstance().pushEventName("national_order_list");
                    // The close button appears only when the nationwide child reports an active
                    // search.
                    if (homeAllOrderFragment != null && homeAllOrderFragment.getSearchStatus()) {
                        iv_close.setVisibility(View.VISIBLE);
                    }
                } else if (2 == i) {
                    PushEven.getInstance().pushEventName("return_journey_order_list");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // First round of loads. requestNotification(true) runs the initial alias setup rather than
        // a toggle.
        getByKey();
        getAD();
        getFloatAd();
        isClick = false;
        requestNotification(true);
        getADCarSticker();
        // Without location permission, the cached location keys are blanked and the pager opens on
        // index 1, the nationwide tab.
        if (!XXPermissions.isGranted(getActivity(), permissions)) {
            SpUtil.getInstance().setStringValue("city", "");
            SpUtil.getInstance().setStringValue("province", "");
            SpUtil.getInstance().setStringValue("City_code", "");
            SpUtil.getInstance().setStringValue("lon", "");
            SpUtil.getInstance().setStringValue("lat", "");
            SpUtil.getInstance().setStringValue("detailAddress", "");
            SpUtil.getInstance().setStringValue("district", "");
            viewpager.setCurrentItem(1);
        } else {
            // With permission, a home list type of "1" in the app config opens the nationwide tab.
            // Any other value, or no config, opens index 0.
            if (AppConfigUtil.getInstance().isConfigOk() && AppConfigUtil.getInstance().getConfig().getHomeListType() != null) {
                if ("1".equals(AppConfigUtil.getInstance().getConfig().getHomeListType().getConfigValue())) {
                    viewpager.setCurrentItem(1);
                } else {
                    viewpager.setCurrentItem(0);
                }
            } else {
                viewpager.setCurrentItem(0);
            }
        }
    }

    /**
     * The floating create-order button is obtained per activity. A tap follows the current ad when
     * one is loaded; otherwise it asks for confirmation and hands off to publishOrder.
     */
    private void initFloatView() {
        floatIconView = FloatIconView.getInstance(getActivity());
        floatIconView.setClickListener(new FloatIconView.ClickListener() {
            @Override
            public void clickListener() {
                PushEven.getInstance().pushEventName("creat_order_button");
                PushEven.getInstance().userBehaviorCollection("click_grabbing_order", "grabbing");
                if (adFloatListBean != null) {
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "icon", String.valueOf(adFloatListBean.getId()), "driver_new_order_pool_create_order", adFloatListBean.getMark());
                    AdUtils.floatAdJumpPage(requireActivity(), adFloatListBean, "driver_new_order_pool_create_order");
                } else {
                    XPopup.Builder builder = new XPopup.Builder(getActivity());
                    builder.asCustom(new XTipCenterPopup(getActivity(), "提示", "'车拖车司机'想要打开'车拖车'", "取消", "确定", new XTipCenterPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            PushEven.getInstance().userBehaviorCollection("click_grabbing_order_confirm", "grabbing");
                            publishOrder();
                        }

                        @Override
                        public void cancel() {
                            PushEven.getInstance().userBehaviorCollection("click_grabbing_order_cancel", "grabbing");
                        }
                    })).show();
                }

            }
        });
    }

    public ViewPager getViewpager() {
        return viewpager;
    }

    /**
     * Loads the floating-button ad for the current area code and device. Only the first item is
     * used, and an empty list or an error clears both the image and adFloatListBean.
     */
    private void getFloatAd() {
        Map<String, String> map = new HashMap<>();
        map.put("adType", "driver_new_order_pool_create_order");
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/icon/list", map, new JsonCallback<ResponseBean<List<AdIconListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdIconListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    adFloatListBean = bean.getData().get(0);
                    if (floatIconView != null) {
                        floatIconView.setImage(adFloatListBean);
                    }
                } else {
                    adFloatListBean = null;
                    if (floatIconView != null)
                        floatIconView.clearImage();
                }
            }

            @Override
            protected void onError(Exception e) {
                adFloatListBean = null;
                if (floatIconView != null)
                    floatIconView.clearImage();
            }
        });
    }

    /**
     * Kept from the last non-empty bottom-ad response and read by the cdView tap. While it is
     * null, a tap does nothing.
     */
    private AdSuspendListBean adSuspendListBean;

    /**
     * 获取广告贴片接口
     */
    private void getADCarSticker() {
        // Loads the bottom suspend ad. Success with items expands cdView, records the picture URL
        // in ic_cs_img's tag and loads the image. An empty list or an error collapses the strip
        // and stores "", so the header listener will not reopen it.
        Map<String, String> map = new HashMap<>();
        map.put("adType", "order-pool-bottom");
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/suspend/list", map, new JsonCallback<ResponseBean<List<AdSuspendListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdSuspendListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    if (!cdView.isExpand()) {
                        cdView.expand();
                    }
                    adSuspendListBean = bean.getData().get(0);
                    ic_cs_img.setTag(bean.getData().get(0).getSuspendPicUrl());
                    GlideUtil.showImg(mContext, bean.getData().get(0).getSuspendPicUrl(), ic_cs_img);
                } else {
                    if (cdView.isExpand()) {
                        cdView.collapse();
                    }
                    ic_cs_img.setTag("");
                }
            }

            @Override
            protected void onError(Exception e) {
                if (cdView.isExpand()) {
                    cdView.collapse();
                }
                ic_cs_img.setTag("");
            }
        });
    }

    /**
     * Refreshes notices, the location prompt and the task widget on every resume. The pick-state
     * query is left out until initView's first query has succeeded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // 公告
        setGongGao();
        // 定位View
        setDingWeiView();
        // 任务悬浮窗
        taskAwardShowProcess();
        if(!isFrist){
            pb_top.setTag("2");
            queryStatus();
        }
    }

    /**
     * Records visibility for banner exposure tracking. On becoming visible it refreshes notices
     * and the task widget, and it queries pick state only once llPick is bound, because that
     * callback writes to the bound views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        if (isVisibleToUser) {
            setGongGao();
            taskAwardShowProcess();
            if (llPick!=null) {
                pb_top.setTag("2");
                queryStatus();
            }
        }
    }

    /**
     * 开始位置监听
     */
    private void setDingWeiView() {
        // With permission, hides the enable-location prompt, shows the order-check card only if
        // the config allows it, and starts location. Without permission, shows the prompt and
        // hides the card.
        if (XXPermissions.isGranted(getActivity(), permissions)) {
            dingweiview.setVisibility(View.GONE);
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null && ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isReceiveOrderAcceptance())
                receiveOrderAcceptance.setVisibility(View.VISIBLE);
            // initLocation does nothing while a listener is already registered, so repeated
            // resumes do not stack registrations.
            initLocation();
        } else {
            dingweiview.setVisibility(View.VISIBLE);
            receiveOrderAcceptance.setVisibility(View.GONE);
        }
    }

    /**
     * 清空最新添加UI
     */
    private void clear() {
        // Resets the notice board's tag and the coupon and notice views. They come back only
        // through a later getHomeNotice and coupon load.
        ll_banner.setTag("");
        clCouponShort.setVisibility(View.GONE);
        clCouponLong.setVisibility(View.GONE);
        tvCouponBubble.setVisibility(View.GONE);
        llGongGao.setVisibility(View.GONE);
        if(homeOrderFragment!=null){
            // The child reloads its auto-pick config for the new account state.
            homeOrderFragment.queryAutoPickConfig();
        }
        receiveOrderAcceptance.setVisibility(View.GONE);
        // Location reporting stops here. It restarts through initLocation, which registers the
        // listener again.
        cancelReport();
        if (cdViewAuth.isExpand())
            cdViewAuth.collapse();
        cdViewAuth.setTag("");
        if (taskAwardFragment != null) {
            taskAwardFragment.hide();
        }
        // Paints the pick button off directly instead of going through setPickBtn, so no state
        // popup appears during the reset.
        ivPick.setImageResource(R.mipmap.icon_pick_off);
        llPick.setBackgroundResource(R.drawable.bg_r25_d6d6d6_f4f4f4);
        tvPick.setVisibility(View.GONE);
    }

    /**
     * 取消定位
     */
    public void cancelReport() {
        // Unregisters this listener and drops the manager reference so initLocation registers
        // again.
        if (mLocationManager != null)
            mLocationManager.removeUpdates(this);
        mLocationManager = null;
    }

    @BindView(R.id.llGongGao)
    LinearLayout llGongGao;

    /**
     * The null check covers calls from setUserVisibleHint that arrive before views are bound.
     * Logged-in drivers are checked for assigned orders first; everyone else gets the notice board
     * directly.
     */
    private void setGongGao() {
        if (null == llGongGao) {
            return;
        }
        //判断是否登录
        if (UserUtil.getInstance().isLogin()) {
            needDriverOrderList();
        } else {
            zhipaiview.setVisibility(View.GONE);
            getHomeNotice();
        }
    }

    /**
     * 判断司机是否有待处理的指派订单
     */
    private void needDriverOrderList() {
        if (!UserUtil.getInstance().isLogin()) {
            zhipaiview.setVisibility(View.GONE);
            getHomeNotice();
            return;
        }
        // POST with no body. Any assigned orders take over the notice slot and show their count; a
        // list of 2, for example, gives "您有2条指派订单". An empty list or an error falls through to the
        // notice board.
        OkUtil.post("/api/orderTrans/needDriverOrderList", null, new JsonCallback<ResponseBean<List<OrderBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<OrderBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    zhipaitext.setText("您有" + bean.getData().size() + "条指派订单");
                    zhipaiview.setVisibility(View.VISIBLE);
                    llGongGao.setVisibility(View.GONE);
                } else {
                    zhipaiview.setVisibility(View.GONE);
                    getHomeNotice();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                getHomeNotice();
            }
        });
    }

    public LinearLayout getIvClose() {
        return iv_close;
    }

    public TextView getTvTime() {
        return tv_time;
    }

    /**
     * 获取首页展示配置，有缓存时直接使用
     */
    private void getByKey() {
        // Applies the home display config: menu labels, the order-check card, the banner close
        // button, both report intervals, the floating button and the auto-pick label. A cached
        // config is applied at once. Otherwise the config is fetched, cached in ConfigUtil and
        // then applied, so later calls take the cached branch.
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null) {
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar1() != null) {
                menu1.setVisibility(View.VISIBLE);
                menu1.setText(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar1().getName());
            }
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar2() != null) {
                menu2.setVisibility(View.VISIBLE);
                menu2.setText(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar2().getName());
            }
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar3() != null) {
                menu3.setVisibility(View.VISIBLE);
                menu3.setText(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getNavigationBar3().getName());
            }
            // The order-check card is evaluated only when the config enables it; otherwise it is
            // hidden outright.
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isReceiveOrderAcceptance()) {
                checkAccount();
            } else {
                receiveOrderAcceptance.setVisibility(View.GONE);
            }
            bannerno.setVisibility(ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isBannerCanBeClosed() ? View.VISIBLE : View.GONE);
            // Config values are in seconds and 0 keeps the current value. A configured 120, for
            // example, becomes 120000 ms.
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() != 0) {
                pickOrderLocationRefreshTime = ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() * 1000;
            }
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getLocationRefreshTime() != 0) {
                locationRefreshTime = ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getLocationRefreshTime() * 1000;
                // When getLocationConfig returns, it may overwrite the interval again with the
                // server's own report interval.
                getLocationConfig();
            }
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isCreateOrderDisplay()) {
                // This only shows the button. Nothing here hides it when the flag is off.
                floatIconView.show();
            }
            // Rewrites the settings menu label to match the driver's auto-pick permission.
            queryAutoPickDriver();
        } else {
            // Fetched only when nothing is cached. A response without data or without config
            // detail changes nothing.
            OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_DISPLAY_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
                @Override
                public void onSuccess(ResponseBean<ByKeyBean> bean) {
                    if (bean.getData() != null && bean.getData().getConfigDetail() != null) {
                        ConfigUtil.getInstance().set_HOME_PAGE_DISPLAY_CONFIG(bean.getData());
                        if (bean.getData().getConfigDetail().getNavigationBar1() != null) {
                            menu1.setVisibility(View.VISIBLE);
                            menu1.setText(bean.getData().getConfigDetail().getNavigationBar1().getName());
                        }
                        if (bean.getData().getConfigDetail().getNavigationBar2() != null) {
                            menu2.setVisibility(View.VISIBLE);
                            menu2.setText(bean.getData().getConfigDetail().getNavigationBar2().getName());
                        }
                        if (bean.getData().getConfigDetail().getNavigationBar3() != null) {
                            menu3.setVisibility(View.VISIBLE);
                            menu3.setText(bean.getData().getConfigDetail().getNavigationBar3().getName());
                        }
                        // The config was cached just above, so reading it back here and inside
                        // checkAccount sees the fresh value.
                        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isReceiveOrderAcceptance()) {
                            checkAccount();
                        } else {
                            receiveOrderAcceptance.setVisibility(View.GONE);
                        }
                        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() != 0) {
                            pickOrderLocationRefreshTime = bean.getData().getConfigDetail().getPickOrderLocationRefreshTime() * 1000;
                        }
                        if (bean.getData().getConfigDetail().getLocationRefreshTime() != 0) {
                            locationRefreshTime = bean.getData().getConfigDetail().getLocationRefreshTime() * 1000;
                            getLocationConfig();
                        }
                        if (bean.getData().getConfigDetail().isCreateOrderDisplay()) {
                            floatIconView.show();
                        }
                        queryAutoPickDriver();
                    }
                }
            });
        }
        // Runs in both branches without waiting for the config fetch to finish.
        getTitleTip();
    }

    /**
     * 获取位置上报间隔
     */
    private void getLocationConfig() {
        // The server's report interval is in seconds. Missing data or 0 leaves locationRefreshTime
        // unchanged; 10, for example, becomes 10000 ms.
        OkUtil.get("/api/location/V2/locationConfig", null, new JsonCallback<ResponseBean<LocationConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<LocationConfigBean> bean) {
                if (bean.getData() != null && bean.getData().getReportLocationInterval() != 0) {
                    locationRefreshTime = bean.getData().getReportLocationInterval() * 1000;
                }
            }
        });
    }

    /**
     * 展开头部并刷新当前列表
     */
    public void setRefreshLayout() {
        // An offset of 0 means the header is fully expanded. After the header snaps open, the
        // visible page's own refresh runs, chosen by the pager index.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams()).getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            if (appBarLayoutBehavior.getTopAndBottomOffset() != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
        if (viewpager.getCurrentItem() == 0) {
            if (homeOrderFragment != null) {
                homeOrderFragment.setRefreshLayout();
            }
        } else if (1 == viewpager.getCurrentItem()) {
            if (homeAllOrderFragment != null) {
                homeAllOrderFragment.setRefreshLayout();
            }
        } else if (2 == viewpager.getCurrentItem()) {
            if (homeBackOrderFragment != null) {
                homeBackOrderFragment.setRefreshLayout();
            }
        }
    }


    /**
     * ButterKnife routes every listed view id here. Several branches act only when
     * ClickUtils.isFastClick returns true, and most actions need login and start the login flow
     * otherwise.
     */
    @OnClick({R.id.receiveOrderAcceptance, R.id.menu1,R.id.bannerno, R.id.iv_close, R.id.zhipaiorder, R.id.ll_address,
            R.id.dingweiview, R.id.more, R.id.ll_time, R.id.cdView, R.id.ivClose, R.id.tvCouponCloseShort, R.id.tvCouponCloseLong, R.id.clCouponShort, R.id.clCouponLong,
            R.id.ivCloseAuth, R.id.tvToAuth,R.id.llbobao,R.id.menu2,R.id.menu3,R.id.llPick})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.receiveOrderAcceptance://接单准入
                if (ClickUtils.isFastClick()) {
                    if (UserUtil.getInstance().isLogin()) {
                        // The event name follows the card's current state, read from the button
                        // text.
                        if(detection.getText().equals("立即处理")){
                            PushEven.getInstance().pushEventName("order_receive_check_to_handle");
                        }else if(detection.getText().equals("立即检测")){
                            PushEven.getInstance().pushEventName("order_receive_check");
                        }
                        // Once HAS_CHECK is true, checkAccount runs the full remote check instead
                        // of showing the card in its default state. The check screen's result
                        // returns under request code 1002.
                        SpUtil.getInstance().setBooleanValue("HAS_CHECK",true);
                        startActivityForResult(new Intent(getActivity(), DetectionRegularActivity.class), 1002);
                    } else {
                        OneKeyLoginUtil.getInstance(mContext).init();
                    }
                }
                break;
            case R.id.llbobao:
                // With notifications off, the settings callback reuses onActivityResult with
                // request 1001, which this class passes to super only.
                if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                    new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                            .asConfirm("", "请在“通知”中打开通知权限", "取消", "去设置", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005, intent -> {
                                        onActivityResult(1001, Activity.RESULT_OK, null);
                                    });
                                }

                            }, null, false)
                            .show();
                } else {
                    // Tag "1" marks a user toggle, so setBoBao shows the popup for both on and
                    // off. isClick lets the follow-up dialog appear after broadcast turns on, and
                    // requestNotification(false) flips the alias state.
                    pb_top.setTag("1");
                    isClick = true;
                    requestNotification(false);
                }
                break;
            case R.id.more://助手按钮
                LocationOpenApiUtil.getInstance().setLog("复制");
                PushEven.getInstance().pushEventName("storage_bar_button");
                // Without a cached display config, the tap only starts fetching it. The assistant
                // popup opens on a later tap.
                if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() == null) {
                    getByKey();
                    return;
                }
                // The popup reports the chosen label, and toNavigationBar handles it as coming
                // from the dialog.
                new XPopup.Builder(mContext).asCustom(new ZhuShouPopup(mContext, new ZhuShouPopup.SelectListener() {
                    @Override
                    public void selectOK(String title) {
                        toNavigationBar(title, true);
                    }
                })).show();
                break;
            case R.id.bannerno://banner关闭
                // Close tracking reports the first banner's mark when a list has been loaded, and
                // an empty mark otherwise.
                if(bannerListBeans.isEmpty()){
                    PushEvenUtil.adUserBehaviorDataCollectionClose(mContext, "banner", "0", "new_index_upper", "");
                }else {
                    PushEvenUtil.adUserBehaviorDataCollectionClose(mContext, "banner", "0", "new_index_upper", bannerListBeans.get(0).getMark());
                }
                PushEven.getInstance().pushEventName("banner_close");
                // BANNER_NO_NUM counts closes across sessions. getAD stops showing the banner once
                // it reaches the ad's userCloseCount; for example, 3 closes against a limit of 3.
                SpUtil.getInstance().setIntValue("BANNER_NO_NUM",SpUtil.getInstance().getIntValue("BANNER_NO_NUM")+1);
                bannerview.setVisibility(View.GONE);
                break;
            case R.id.zhipaiorder://指派订单
                if(UserUtil.getInstance().isLogin()){
                    ActivityRouter.startActivity(getActivity(), ZhiPaiOrder.class);
                }else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
                break;
            case R.id.ll_address://位置按钮
                PushEven.getInstance().pushEventName("location_button");
                // A locate tap reloads the top ad and asks for location again.
                getAD();
                reportPosition("1.申请定位权限以便提供订单服务");
                // If an address is known and the text is hidden, it shows for locationRefreshTime
                // ms (3000 by default) and then hides. A second tap while it is visible hides it
                // at once.
                if (!TextUtils.isEmpty(tvText.getText().toString()) && tvText.getVisibility() == View.GONE) {
                    tvText.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tvText.setVisibility(View.GONE);
                        }
                    }, locationRefreshTime);
                } else {
                    tvText.setVisibility(View.GONE);
                }
                break;
            case R.id.menu1://按钮
                if (ClickUtils.isFastClick()) {
                    toNavigationBar(menu1.getText().toString(), false);
                }
                break;
            case R.id.menu2://按钮
                if (ClickUtils.isFastClick()) {
                    toNavigationBar(menu2.getText().toString(), false);
                }
                break;
            case R.id.menu3://按钮
                if (ClickUtils.isFastClick()) {
                    toNavigationBar(menu3.getText().toString(), false);
                }
                break;
            case R.id.iv_close://收起筛选
                iv_close.setVisibility(View.GONE);
                // Clears the nationwide search. homeAllOrderFragment is created in initData,
                // before any tap can arrive.
                homeAllOrderFragment.setClear();
                break;
            case R.id.ll_time://距离筛选
                // tv_time's tag carries the current distance choice into the popup and must be
                // non-null. An empty choice reads "不限", and "50" reads "50km". The value is then
                // passed unchanged to the nearby list as its filter.
                new XPopup.Builder(getContext()).atView(view).isLightStatusBar(true).popupPosition(PopupPosition.Bottom)
                        .asCustom(new PartShadowPopupView(getContext(), tv_time.getTag().toString(), new PartShadowPopupView.OnListener() {
                            @Override
                            public void onConfirm(JuLiBean str) {
                                if (TextUtils.isEmpty(str.getData())) {
                                    tv_time.setText("不限");
                                } else {
                                    tv_time.setText(str.getData() + "km");
                                }
                                tv_time.setTag(str.getData());
                                homeOrderFragment.setSearch(str.getData());
                            }
                        })).show();
                break;
            case R.id.dingweiview://开启定位
                reportPosition("1.申请定位权限以便提供订单服务");
                break;
            case R.id.cdView://跳转页面
                if (ClickUtils.isFastClick()) {
                    // Nothing happens until a bottom ad has been loaded.
                    if (adSuspendListBean == null) {
                        return;
                    }
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "suspend", String.valueOf(adSuspendListBean.getId()), "order-pool-bottom", adSuspendListBean.getMark());
                    AdUtils.suspendJumpPage(requireActivity(), adSuspendListBean, "order-pool-bottom");
                }
                break;
            case R.id.ivClose://冒泡文本关闭
                if (ClickUtils.isFastClick()) {
                    llTextBubble.setVisibility(View.GONE);
                }
                break;
            case R.id.tvCouponCloseLong:
            case R.id.tvCouponCloseShort://关闭通知外提示
                // coupon_display_config_num counts closes and is compared against closedCountLimit
                // in setGongGaoCouponUI. Closing also re-checks whether the notice container still
                // has content.
                SpUtil.getInstance().setIntValue("coupon_display_config_num", SpUtil.getInstance().getIntValue("coupon_display_config_num") + 1);
                clCouponShort.setVisibility(View.GONE);
                clCouponLong.setVisibility(View.GONE);
                setGongGaoUI();
            break;
            case R.id.clCouponShort:
            case R.id.clCouponLong://跳转工本费优惠券页面
                // Opens the coupon page with coupon type 3, the same target as the "优惠券" menu
                // entry.
                Web.startWebActivity(mContext, "", LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/driver-coupon/?couponType=" + "3", 1, ""), "", true);
                TrackHelper.INSTANCE.reportClick(requireContext(),"XB_4_202602051640481823212",null);
                break;
            case R.id.ivCloseAuth:
                if (ClickUtils.isFastClick()) {
                    // Tag "1" keeps the auth strip folded on later setCdViewAuth calls until clear
                    // resets it.
                    cdViewAuth.setTag("1");
                    if (cdViewAuth.isExpand())
                        cdViewAuth.collapse();
                }
                break;
            case R.id.tvToAuth:
                if (ClickUtils.isFastClick()) {
                    TrackHelper.INSTANCE.reportClick(mContext, "XB_4_202602121422533648701", null);

                    // The server's answer decides which verification screen the driver lands on.
                    ctcDriverUnverifiedPopupLogGetJumpAuth();
                }
                break;
            case R.id.llPick:
                if (ClickUtils.isFastClick()) {
                    if(!UserUtil.getInstance().isLogin()){
                        OneKeyLoginUtil.getInstance(requireActivity()).init();
                        return;
                    }
                    if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                        new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                                .setPopupCallback(new SimpleCallback(){
                                    @Override
                                    public void onDismiss(BasePopupView popupView) {
                                        super.onDismiss(popupView);
                                    }
                                }).asConfirm("", "请在“通知”中打开通知权限", "取消", "去设置", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005, intent -> {
                                                });
                                            }

                                        }, null, false)
                                .show();
                    } else {
                        // GONE means auto-pick is off, so the tap starts the enable chain.
                        // Otherwise the driver confirms switching off, and listenPickQuery, seeing
                        // tvPick visible, sends the off update straight away.
                        if (tvPick.getVisibility() == View.GONE) {
                            listenPickQueryEnable();
                        } else {
                            new XPopup.Builder(mContext).asCustom(new DetailTip4Popup(mContext, "提示", "确定关闭自动接单？", "", "取消", "确定", true, new DetailTip4Popup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    listenPickQuery();
                                }

                                @Override
                                public void closeOk() {

                                }
                            })).show();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Dispatches by the visible menu label. Both "接单设置" and "听单设置" open the settings screen,
     * because queryAutoPickDriver swaps the label between these two.
     */
    private void toNavigationBar(String str, boolean isFromDialog) {
        if ("接单设置".equals(str)||"听单设置".equals(str)) {
            if (UserUtil.getInstance().isLogin()) {
                isClick = false;
                ActivityRouter.startActivity(getActivity(), JieDanSet.class);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if ("热力图".equals(str)) {
            PushEven.getInstance().pushEventName("order_receive_set");
            ToastUtil.show("热力图");
        } else if ("切换版本".equals(str)) {
            // When logged out, the id segment of the path is "0". The request's result is ignored
            // in both callbacks.
            String userId = UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0";
            OkUtil.get("/biz/driverDeviceHome/save/" + SpUtil.getInstance().getStringValue("oaid") + "/" + userId + "/" + "2", null, new JsonCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> bean) {

                }

                @Override
                protected void onError(Exception e) {

                }
            });
            // The activity is unregistered from EventBus and the floating button is recycled
            // before MainActivity restarts. Location is stopped after the restart has been
            // requested.
            EventBus.getDefault().unregister(requireActivity());
            if (floatIconView != null) {
                floatIconView.onRecovery();
                floatIconView = null;
            }
            PushEven.getInstance().pushEventName("switch_version_button");
            // IS_FAST_NEW is set to "2" before MainActivity is started in a new, cleared task.
            SpUtil.getInstance().setStringValue("IS_FAST_NEW", "2");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            cancelReport();
        } else if ("接单检测".equals(str)) {
            if (UserUtil.getInstance().isLogin()) {
                PushEven.getInstance().pushEventName("order_receive_check");
                SpUtil.getInstance().setBooleanValue("HAS_CHECK",true);
                startActivityForResult(new Intent(getActivity(), DetectionRegularActivity.class), 1002);
            } else {
                OneKeyLoginUtil.getInstance(mContext).init();
            }
        } else if ("代驾模式".equals(str)) {
            if (isFromDialog)
                PushEvenUtil.valetCollection(mContext, "cc_driver_tc_homepage_dialog_app_switch ", "");
            else
                PushEvenUtil.valetCollection(mContext, "cc_driver_tc_homepage_text_app_switch ", "");
            // "2" is the target type sent to the switch check.
            switchDriver("2");
        } else if ("优惠券".equals(str)) {
            Web.startWebActivity(mContext, "", LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/driver-coupon/?couponType=" + "3", 1, ""), "", true);
        }
    }

    /**
     * 判断切换身份是否要跳转
     */
    private void switchDriver(String type) {
        // Asks the server whether switching is possible. A logged-in driver must confirm in a
        // dialog that shows the auto-accept and unfinished-order data, and only a successful
        // switch call then marks the app type and replaces this activity. A logged-out user
        // switches without the second call. Null data stops the flow at either step.
        String id = UserUtil.getInstance().isLogin() ? UserUtil.getInstance().getUserBean().getUserid() : "0";
        OkUtil.get(HttpConst.switchDriverCheck + "/" + id + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                if (bean.getData() != null) {
                    SwitchDriverBean data = bean.getData();
                    if (UserUtil.getInstance().isLogin()) {
                        new XPopup.Builder(mContext).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                                .asCustom(new SwitchTipDialog(mContext, data.getAutoAcceptOrder(), data.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        String oaid = SpUtil.getInstance().getStringValue("oaid");
                                        OkUtil.get(HttpConst.switchDriver + "/" + oaid + "/" + id + "/" + type, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                                                if (bean.getData() != null) {
                                                    AppSwitchUtil.setAppTypeIsDaiJia();
                                                    ActivityRouter.startActivity(getActivity(), DjMainActivity.class);
                                                    getActivity().finish();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void cancel() {

                                    }
                                })).show();
                    } else {
                        AppSwitchUtil.setAppTypeIsDaiJia();
                        ActivityRouter.startActivity(getActivity(), DjMainActivity.class);
                        getActivity().finish();
                    }
                }
            }
        });
    }

    /**
     * 设置请求通知权限
     */
    private void requestNotification(boolean isInit) {
        // pb_top's visibility is the in-flight guard. A second call while it is shown returns at
        // once, and setBoBao hides it when the push callback answers.
        if (pb_top.getVisibility() == View.VISIBLE) {
            return;
        }
        pb_top.setVisibility(View.VISIBLE);

        JPushUtil.getInstance().setOnNoticeListener(new JPushUtil.OnNoticeListener() {
            @Override
            public void setNoticeListener(boolean isNotice) {
                // The callback can arrive after the fragment is gone, so it checks isFragmentAlive
                // before touching any views.
                if (!isFragmentAlive()) {
                    return;
                }
                setBoBao(isNotice);
                // The follow-up dialog appears only when a user tap turned broadcast on.
                if (isNotice && isClick){
                    ChuDaDialogUtil.getInstance().showDialog(getActivity(),"order_broadcast_on",()->{
                    });
                }
            }
        });
        if (isInit)
            JPushUtil.getInstance().initAliasTags(true);
        else {
            // The toggle inverts the stored state: a stored "newOrder" passes false, and anything
            // else passes true.
            boolean isNewOrder = SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS").equals("newOrder");
            JPushUtil.getInstance().setAliasTagsData(!isNewOrder, true);
        }
    }

    /**
     * Status changes from the location provider are ignored; only fixes in onLocationChanged are
     * used.
     */
    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    /**
     * Paints the toggle and decides on the popup from pb_top's tag. Turning on pops up unless the
     * tag is "2" (silent); turning off pops up only for "1" (user tap). For example, a tap that
     * ends on off has tag "1" and pops up, while a silent 311 refresh that ends on on has "2" and
     * does not. The spinner is then hidden and the tag cleared.
     */
    void setBoBao(boolean isBoBao) {
        if (isBoBao) {
            ivbobao.setImageResource(R.mipmap.icon_bobao_on);
            llbobao.setBackgroundResource(R.drawable.bg_h_r25_a1c7ff_cee2ff_f3fbff);
            if (!pb_top.getTag().toString().equals("2"))
                BoBaoQiPopup(isBoBao);
        } else {
            ivbobao.setImageResource(R.mipmap.icon_bobao_off);
            llbobao.setBackgroundResource(R.drawable.bg_r25_d6d6d6_f4f4f4);
            if (pb_top.getTag().toString().equals("1"))
                BoBaoQiPopup(isBoBao);
        }
        pb_top.setVisibility(View.GONE);
        pb_top.setTag("");
    }

    /**
     * The last argument is true when pb_top's tag is empty, meaning the change came neither from a
     * tap nor from a silent refresh. setBoBao calls this before it clears the tag.
     */
    void BoBaoQiPopup(boolean isFrist) {
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .atView(llbobao)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asCustom(new BoBaoPopup(getContext(), isFrist, TextUtils.isEmpty(pb_top.getTag().toString()))).show();
    }

    /**
     * Handles only request 1002, the code the order-check screen is started with. yc_num is the
     * number of failing items and is 0 when absent. checkAccount then refreshes the card from the
     * server, and any exception is swallowed.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (requestCode == 1002) {
                int yc_num = 0;
                if (data != null && data.hasExtra("yc_num")) {
                    yc_num = data.getIntExtra("yc_num", 0);
                }
                if (yc_num == 0) {
                    checkNoException();
                } else {
                    checkHaveException(yc_num);
                }
                checkAccount();
            }
        }catch (Exception o){

        }
    }

    /**
     * 无异常显示的标题
     */
    private void checkNoException() {
        // Returns the card to its neutral look: white background, plain radar image and a "立即检测"
        // button.
        receiveOrderAcceptance.setBackground(mContext.getResources().getDrawable(R.drawable.r_bai10));
        ivRadar.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.img217));
        detection.setText("立即检测");
        detection.setTextColor(mContext.getResources().getColor(R.color.color_2c84));
        detection.setBackground(mContext.getResources().getDrawable(R.drawable.r_lanxian30));
        tvCheckTitle.setText("接单检测");
        tvCheckTitle.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        tvCheckResult.setText("接单检测设置好，好单全来没烦恼");
        tvCheckResult.setTextColor(mContext.getResources().getColor(R.color.color_333333));
    }

    /**
     * 有异常显示的标题
     */
    private void checkHaveException(int num) {
        // Alarm look with the count in the title; 2 failures, for example, give "接单检测(2项异常)".
        // onClick relies on the "立即处理" text set here.
        receiveOrderAcceptance.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_fd6023_ff3f40));
        ivRadar.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.check_radar3));
        detection.setText("立即处理");
        detection.setTextColor(mContext.getResources().getColor(R.color.color_ff3f));
        detection.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r20_ffffff));
        tvCheckTitle.setText("接单检测(" + num + "项异常)");
        tvCheckTitle.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
        tvCheckResult.setText("接单检测设置好，好单全来没烦恼");
        tvCheckResult.setTextColor(mContext.getResources().getColor(dev.utils.R.color.white));
    }

    private void reportPosition(String title) {
        // Clearing bannerview's tag makes the next accepted fix reload both ads. The helper
        // handles GPS and permission prompts, and its second callback hides the prompt and starts
        // location updates.
        bannerview.setTag("");
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> {
            return null;
        }, () -> {
            dingweiview.setVisibility(View.GONE);
            initLocation();
            return null;
        });
    }

    /**
     * 对当前位置进行上报服务
     */
    private void initLocation() {
        // Nothing registers while AppConfigUtil forbids position reporting.
        if (!AppConfigUtil.getInstance().isCanReportPosition()) {
            return;
        }
        // The manager is created and registered only while mLocationManager is null. cancelReport
        // removes the listener and clears mLocationManager, so the next call registers again.
        if (null == mLocationManager) {
            mLocationManager = TencentLocationManager.getInstance(App.mInstance);
            mTencentLocationRequest = TencentLocationRequest.create();
            // Fixes arrive about every 10 s on the main looper, so onLocationChanged can touch
            // views directly. The manager is obtained with the application instance.
            mTencentLocationRequest.setInterval(10000);
            mLocationManager.requestLocationUpdates(mTencentLocationRequest, this, requireActivity().getMainLooper());
        }
    }

    /**
     * 获取广告位接口
     */
    private void getAD() {
        // Loads the top banner list for the current area. An empty list or an error hides the
        // banner; with items, the banner is shown unless one of the checks below returns first.
        Map<String, String> map = new HashMap<>();
        map.put("adType", "new_index_upper");
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        OkUtil.get("/biz/banner/list", map, new JsonCallback<ResponseBean<List<AdBannerListBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AdBannerListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    // The list is stored before any early return, so close tracking has a mark
                    // even when the banner stays hidden.
                    bannerListBeans.clear();
                    bannerListBeans.addAll(bean.getData());
                    // The next two checks return and leave the banner's visibility as it was. One
                    // fires when the first ad's activeFlag is not 1. The other fires when a close
                    // limit has been reached: a userCloseCount of 0 means no limit, and a limit of
                    // 3 with BANNER_NO_NUM at 3 returns.
                    if(bean.getData().get(0).getAdManage().getActiveFlag()!=1){
                        return;
                    }
                    //未设置不显示此项  或者显示次数小于设置
                    if(bean.getData().get(0).getAdManage().getUserCloseCount()!=0 && SpUtil.getInstance().getIntValue("BANNER_NO_NUM") >= bean.getData().get(0).getAdManage().getUserCloseCount()){
                        return;
                    }
                    // The close button follows the first ad's userCloseFlag, overriding the
                    // config-based visibility set in getByKey.
                    bannerno.setVisibility(bean.getData().get(0).getAdManage().getUserCloseFlag()==1? View.VISIBLE : View.GONE);
                    bannerview.setVisibility(View.VISIBLE);
                    bannertop.setAdapter(new BannerImageAdapter<AdBannerListBean>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, AdBannerListBean data, int position, int size) {
                            // FIT_XY stretches each image into the 4.6:1 box.
                            holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            GlideUtil.showImg(mContext, data.getPicUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity()).setIndicator(new RectangleIndicator(mContext))
                            .addOnPageChangeListener(new OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Exposure is reported only while the fragment is visible.
                                    // Start and end are both the current time, formatted
                                    // yyyy-MM-dd HH:mm:ss.
                                    if (isVisibleToUser) {
                                        PushEvenUtil.userBehaviorCollectionAllList(requireActivity(), "ad_manager_banner_new_index_upper", String.valueOf(bean.getData().get(position).getId()),
                                                "{\"exposureStartTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\","
                                                        + "\"exposureEndTime\":\"" + TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")) + "\"}", TimeUtil.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")), "banner", "new_index_upper");
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            })
                            .setOnBannerListener(new OnBannerListener<AdBannerListBean>() {
                                @Override
                                public void OnBannerClick(AdBannerListBean data, int position) {
                                    PushEven.getInstance().pushEventName("banner");
                                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "ad_manager_banner_new_index_upper", "click", String.valueOf(data.getId()), "", "", "banner", "new_index_upper", data.getMark());
                                    AdUtils.bannerJumpPage(requireActivity(), data, "new_index_upper");
                                }
                            });
                } else {
                    bannerview.setVisibility(View.GONE);
                }
            }

            @Override
            protected void onError(Exception e) {
                bannerview.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Recomputes the banner box from the new screen width in dp. For example, 360 dp at density 3
     * gives 1080 - 72 = 1008 px wide and 219 px tall. The null check covers calls that arrive
     * before views are bound.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (bannerview == null) {
            return;
        }
        ViewGroup.LayoutParams params = bannerview.getLayoutParams();
        params.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 24);
        // 高度按宽度 4.6:1 的比例计算
        params.height = (int) ((double) params.width / 4.6);
        bannerview.setLayoutParams(params);
    }

    /***
     * 获取公告
     */
    private void getHomeNotice() {
        // The coupon check always follows, whether the notice board was hidden, loaded or failed,
        // so the coupon strips can be placed relative to it.
        if (!UserUtil.getInstance().isLogin()) {
            ll_banner.setVisibility(View.GONE);
            //优惠券显示
            couponDisplayConfig();
            return;
        }
        // Runs only when the cached display config turns the board on. With no cached config the
        // board stays hidden.
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null && ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isBulletinBoardDisplay())// 公告开关
            OkUtil.get("/api/advices/driverInfo", null, new JsonCallback<ResponseBean<List<UrlBean>>>() {
                @Override
                public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                    ll_banner.setTag("1");
                    List<UrlBean> list = bean.getData();
                    if (list != null && list.size() > 0) {
                        ll_banner.setVisibility(View.VISIBLE);
                        // Link types 2 and 3 show the arrow. The page listener updates it for each
                        // page the vertical board scrolls to, every 18 s.
                        if (list.get(0).getLink_type() == 2 || list.get(0).getLink_type() == 3)
                            rrimg.setVisibility(View.VISIBLE);
                        else
                            rrimg.setVisibility(View.GONE);
                        NoticeAdapter mNoticeAdapter = new NoticeAdapter(list, getActivity());
                        banner.setAdapter(mNoticeAdapter).addBannerLifecycleObserver(getActivity()).setLoopTime(18000)
                                .addOnPageChangeListener(new OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        if (list.get(position).getLink_type() == 2 || list.get(position).getLink_type() == 3)
                                            rrimg.setVisibility(View.VISIBLE);
                                        else
                                            rrimg.setVisibility(View.GONE);
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                }).setOrientation(Banner.VERTICAL);
                    } else {
                        ll_banner.setVisibility(View.GONE);
                    }
                    //公告接口成功失败都要展示优惠券
                    couponDisplayConfig();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    couponDisplayConfig();
                }
            });
        else {
            ll_banner.setVisibility(View.GONE);
            //优惠券显示
            couponDisplayConfig();
        }
    }

    /**
     * Accepts a fix only when the error code is 0, both coordinates are above zero and the city is
     * non-empty. Every other fix is dropped.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        if (i == 0 && tencentLocation.getLatitude() > 0 && tencentLocation.getLongitude() > 0 && !TextUtils.isEmpty(tencentLocation.getCity())) {
            // The first fix seeds all three order lists, the nationwide list also receiving the
            // city, and caches the location through LoactionSpUtis.
            if (lastReportTime == 0) {//第一次定位后需要通知给订单页条件筛选
                if (null != homeOrderFragment) {
                    //设置定位信息
                    homeOrderFragment.setLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
                }
                if (null != homeAllOrderFragment) {
                    homeAllOrderFragment.setLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()), tencentLocation.getCity());
                }
                if (null != homeBackOrderFragment) {
                    homeBackOrderFragment.setLatLng(new LatLng(tencentLocation.getLatitude(), tencentLocation.getLongitude()));
                }
                LoactionSpUtis.save(tencentLocation);
            }
            // Ads reload once after each reportPosition, using the new position.
            if (TextUtils.isEmpty(bannerview.getTag().toString())) {
                getAD();
                getADCarSticker();
                bannerview.setTag("1");
            }
            reportDriverPosition(tencentLocation.getLongitude(), tencentLocation.getLatitude(), tencentLocation.getCity(), tencentLocation.getProvince());
            // The address text is updated on every fix. The automatic reveal below happens only
            // once, because tvText's tag becomes "show" and nothing here clears it; the tag must
            // start non-null.
            tvText.setText(tencentLocation.getAddress());
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null && ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isLocationExpand() && TextUtils.isEmpty(tvText.getTag().toString())) {
                tvText.setTag("show");
                tvText.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tvText.setVisibility(View.GONE);
                    }
                }, locationRefreshTime);
            }
        }
    }

    /**
     * Two independent throttles. The order position is reported every
     * pickOrderLocationRefreshTime, and only while a transporting order is stored; location and
     * driver tags are reported every locationRefreshTime. Fixes arrive about every 10 s, so with
     * the 3000 ms default every fix passes the second check, while with 300000 ms roughly one fix
     * in 30 passes the first.
     */
    private void reportDriverPosition(double longitude, double latitude, String city, String province) {
        if (!UserUtil.getInstance().isLogin())
            return;
        //有运输中订单时上报订单位置
        if (System.currentTimeMillis() - lastReportTime > pickOrderLocationRefreshTime) {
            lastReportTime = System.currentTimeMillis();
            String orderNo = SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER");
            // The timer advances even when no order is stored, so a newly stored order waits out
            // the rest of the interval.
            if (!TextUtils.isEmpty(orderNo)) {
                Map<String, String> bodyParams = new HashMap<>();
                bodyParams.put("orderno", orderNo);
                bodyParams.put("currentLola", longitude + "," + latitude);
                OkUtil.post("/api/position/reportPosition", bodyParams, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> responseBean) {

                    }

                    @Override
                    protected void onError(Exception e) {
                        // A server-side rejection (MyException) drops the stored order, so later
                        // fixes stop reporting it; other errors keep it.
                        if (e instanceof MyException) {
                            SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                        }
                    }
                });
            }
        }
        //回传地理位置服务
        if (System.currentTimeMillis() - lastReportTime1 > locationRefreshTime) {
            lastReportTime1 = System.currentTimeMillis();
            Map<String, String> map = new HashMap<>();
            map.put("currentLola", longitude + "," + latitude);
            map.put("city", city);
            map.put("province", province);
            OkUtil.post("/api/location/V2/reportLocation", map, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> bean) {

                }

                @Override
                protected void onError(Exception e) {

                }
            });
            // Driver tags are sent under the same throttle as the location report.
            Map<String, String> params = new HashMap<>();
            params.put("city", city);
            params.put("province", province);
            OkUtil.post("/api/accountTag/driverTags", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> bean) {

                }

                @Override
                protected void onError(Exception e) {

                }
            });
        }
    }

    /**
     * Both are set by the coupon requests and reset at every couponDisplayConfig. The coupon
     * strips and the bubble appear only while both are non-null.
     */
    private DriverInformationFeeCouponDisplayBean driverInformationFeeCouponDisplayBean;
    private ByKeyBean byKeyBean;

    /**
     * Chains profile, version and violation checks, each started from the previous success, ending
     * in orderCheckView. A failed step stops the chain and leaves the card as it was.
     */
    public void checkAccount() {
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null && ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().isReceiveOrderAcceptance()) {
            //未开启位置
            if (!XXPermissions.isGranted(getActivity(), permissions)) {
                receiveOrderAcceptance.setVisibility(View.GONE);
            } else if (!SpUtil.getInstance().getBooleanValue("HAS_CHECK")) {
                receiveOrderAcceptance.setVisibility(View.VISIBLE);
            } else if (!UserUtil.getInstance().isLogin()) {
                // When logged out, the card shows its neutral look and no remote check runs.
                receiveOrderAcceptance.setVisibility(View.VISIBLE);
                checkNoException();
            } else {
                OkUtil.get("/api/user/profileDriver", null, new JsonCallback<ResponseBean<UserBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<UserBean> responseBean) {
                        UserBean userBean = responseBean.getData();
                        // The account passes when isLock is "0", driver verification when
                        // auth_status is 3, the real-person check when its status is 2, and the
                        // deposit when getIsDeposit is 1.
                        isAccountNoYc = userBean.getIsLock().equals("0");
                        isDriverNoYc = userBean.getAuth_status() == 3;
                        isRealManNoYc = userBean.getRealManStatus() == 2;
                        if (!"1".equals(userBean.getIsDepositWhiteList()) && !"1".equals(userBean.getDepositUnpaidPickStatus())) {
                            isDepositNoYc = userBean.getIsDeposit() == 1;
                        }
                        checkVersion();
                    }
                });
            }
        } else {
            receiveOrderAcceptance.setVisibility(View.GONE);
        }
    }

    private void checkVersion() {
        // The update request carries the token only when the user is logged in.
        String url = UserUtil.getInstance().isLogin() ? "https://api.tow-driver.example/api/update/updateInfoV2?token=" + CommonApp.token : "https://api.tow-driver.example/api/update/updateInfoV2";
        OkUtil.get(url, new HashMap<>(), new JsonCallback<ResponseBean<VersionBean>>() {
            @Override
            public void onSuccess(ResponseBean<VersionBean> versionBeanResponseBean) {
                // Passes when the server's version number is not above the installed version code;
                // server "120" against installed 118, for example, gives false. A non-numeric
                // value throws inside the callback.
                isNewVersion = Integer.parseInt(versionBeanResponseBean.getData().getDriverAndroidVersionNum()) <= AppUtil.getVersionCode(mContext);
                isNetConnect = NetUtil.isNetworkConnected(mContext);
                // Location passes only when the system location service is on and the permissions
                // are granted. Notifications and volume are also read locally here.
                isDingWeiNoYc = LocationUtil.isLocServiceEnable(mContext) && XXPermissions.isGranted(mContext, permissions);
                isNotificationNoYc = NotificationManagerCompat.from(mContext).areNotificationsEnabled();
                isVolumeNoYc = AudioHelper.isNormalVolume(getContext());
                checkViolation();
            }
        });
    }

    private void checkViolation() {
        OkUtil.get("/control/ViolationInfo/getViolationDetect", null, new JsonCallback<ResponseBean<ViolationBean>>() {
            @Override
            public void onSuccess(ResponseBean<ViolationBean> responseBean) {
                ViolationBean data = responseBean.getData();
                // Any violation count above zero, and any isAbnormal value other than 0, count as
                // failures.
                isViolationNoYc = data.getViolationNum() <= 0;
                isOderCancelRateNoYc = data.getIsAbnormal() == 0;
                orderCheckView();
            }
        });

    }

    /**
     * Sets HAS_CHECK and combines the eleven flags. If all pass, the card is hidden; otherwise it
     * shows a failure count, in which the deposit item counts only when the driver has no
     * annual-fee info or its rule is not 1. For example, notifications off plus low volume gives
     * 2.
     */
    private void orderCheckView() {
        SpUtil.getInstance().setBooleanValue("HAS_CHECK", true);
        boolean isOrderCheckNoYc = isAccountNoYc && isDriverNoYc && isRealManNoYc && isDepositNoYc && isNewVersion && isNetConnect
                && isDingWeiNoYc && isNotificationNoYc && isVolumeNoYc && isViolationNoYc && isOderCancelRateNoYc;
        if (!UserUtil.getInstance().isLogin()) {
            receiveOrderAcceptance.setVisibility(View.GONE);
        } else if (isOrderCheckNoYc) {
            receiveOrderAcceptance.setVisibility(View.GONE);
        } else {
            receiveOrderAcceptance.setVisibility(View.VISIBLE);
            int num = 0;
            if (!isAccountNoYc)
                num++;
            if (!isDriverNoYc)
                num++;
            if (!isRealManNoYc)
                num++;
            if ((!UserUtil.getInstance().isLogin()
                    || UserUtil.getInstance().getUserBean().getDriverAnnualFeeInfo() == null
                    || UserUtil.getInstance().getUserBean().getDriverAnnualFeeInfo().getRule() != 1)
                    && !isDepositNoYc)
                num++;
            if (!isNewVersion)
                num++;
            if (!isNetConnect)
                num++;
            if (!isDingWeiNoYc)
                num++;
            if (!isNotificationNoYc)
                num++;
            if (!isVolumeNoYc)
                num++;
            if (!isViolationNoYc)
                num++;
            if (!isOderCancelRateNoYc)
                num++;
            checkHaveException(num);
        }
    }

    /**
     * 跳转到车拖车用户端发单页
     */
    private void publishOrder() {
        // If the other app is installed, a deep link opens its order page, and a failure to open
        // it offers a download. If it is not installed but a particular app market is, a confirm
        // leads to the market's detail page. With neither installed, nothing happens.
        if (AllUtils.checkPackInfo(mContext, "com.prirovik.obnoren")) {
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("ctc://obnoren/deeplink?linkJumpType=2&tabName=" + "buggy"));
                startActivity(intent);
            } catch (Exception e) {
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asCustom(new DownloadPopup(mContext, "您的车拖车用户端版本过低，是否下载最新版本？"))
                        .show();
            }
        } else if (AllUtils.checkPackInfo(mContext, "com.huawei.appmarket")) {
            //判断手机是否安装应用市场
            new XPopup.Builder(mContext).asConfirm("", "您还未安装车拖车用户端，是否去华为应用市场安装？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    launchAppDetail("com.prirovik.obnoren", "com.huawei.appmarket");
                }

            }).show();
        }
    }

    /**
     * @param appPkg    （需要跳转应用的包名）
     * @param marketPkg （应用市场的包名）
     */
    private void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // An empty package name returns at once. Any failure to start the market is printed
            // and otherwise ignored.
            if (TextUtils.isEmpty(appPkg))
                return;
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Setting the package sends the URI only to that market app; an empty market name
            // leaves the choice to the system.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The floating button is recycled and the location listener removed before super, so no
        // further fix reaches the destroyed fragment.
        if (floatIconView != null) {
            floatIconView.onRecovery();
            floatIconView = null;
        }
        cancelReport();
        super.onDestroy();
    }

    /**
     * Anchors the tip bubble under the first visible menu labelled "接单设置". With no such menu, or
     * an empty title, nothing changes.
     */
    private void setTitleView(String title) {
        View view = null;
        if (menu1 != null &&  menu1.getVisibility()==View.VISIBLE&&menu1.getText().equals("接单设置")) {
            view = menu1;
        } else if (menu2 != null &&  menu2.getVisibility()==View.VISIBLE && menu2.getText().equals("接单设置")) {
            view = menu2;
        } else if (menu3 != null &&  menu3.getVisibility()==View.VISIBLE && menu3.getText().equals("接单设置")) {
            view = menu3;
        }else{
            view = null;
        }
        if (view == null){
            return;
        }
        if (!TextUtils.isEmpty(title)) {
            tvTextBubble.setText(title);
            // INVISIBLE lets the bubble be measured with its new text before the posted runnable
            // runs, so its width is known when it is placed.
            llTextBubble.setVisibility(View.INVISIBLE);
            View finalView = view;
            llTextBubble.post(new Runnable() {
                @Override
                public void run() {
                    // 获取控件在屏幕上的位置
                    int[] location = new int[2];
                    // Screen coordinates of the anchor menu, so the bubble's X and Y come from its
                    // left and top edges.
                    finalView.getLocationOnScreen(location);
                    int x = location[0];
                    int y = location[1];

                    // 获取屏幕宽度
                    int screenWidth = getResources().getDisplayMetrics().widthPixels;

                    // 计算冒泡的位置
                    int bubbleX = (int) (x + finalView.getMeasuredWidth() / 2 - llTextBubble.getMeasuredWidth() / 2 + llTextBubble.getMeasuredWidth() * 0.078);
                    // The bubble is centred under the menu and nudged right by 7.8% of its own
                    // width. A menu at x 600 and 200 wide with a 300-wide bubble gives 600 + 100 -
                    // 150 + 23.4, truncated to 573. If the right edge would pass the screen, the
                    // bubble is pinned 15 dp from the edge.
                    if ((bubbleX + llTextBubble.getMeasuredWidth()) > screenWidth) {
                        llTextBubble.setX(screenWidth - llTextBubble.getMeasuredWidth() - AllUtils.dip2px(getContext(), 15));
                    } else {
                        llTextBubble.setX(bubbleX);
                    }
                    llTextBubble.setY(y + finalView.getMeasuredHeight());
                    llTextBubble.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Posts event 4008 in every outcome: with the bean when one came back, and with null on error.
     * The bubble shows only for tipFlag 1. Logged-out callers get nothing.
     */
    public void getTitleTip() {
        if (UserUtil.getInstance().isLogin())
            OkUtil.get("/driver/autoPick/getTitleTip", null, new JsonCallback<ResponseBean<TitleTipBean>>() {
                @Override
                public void onSuccess(ResponseBean<TitleTipBean> bean) {
                    if (bean != null) {
                        TitleTipBean mBean = bean.getData();
                        if (mBean != null && mBean.getTipFlag() == 1) {
                            setTitleView(mBean.getTipContentOne());
                            EventBus.getDefault().post(new MessageEvent<>(4008, mBean));
                        } else {
                            llTextBubble.setVisibility(View.GONE);
                            EventBus.getDefault().post(new MessageEvent<>(4008, mBean));
                        }
                    }
                }

                @Override
                protected void onError(Exception e) {
                    llTextBubble.setVisibility(View.GONE);
                    EventBus.getDefault().post(new MessageEvent<>(4008, null));
                }
            });
    }

    /**
     * Swaps the menu labels: drivers with the permission see "接单设置", and the rest see "听单设置".
     * Labels with any other text are left alone.
     */
    private void queryAutoPickDriver() {
        if (UserUtil.getInstance().isLogin())
            OkUtil.get("/listenPick/queryEnable", null, new JsonCallback<ResponseBean<Boolean>>() {
                @Override
                public void onSuccess(ResponseBean<Boolean> bean) {
                    if (bean.getData() == null) {
                        return;
                    }
                    if (bean.getData()) {
                        if (menu1.getText().toString().trim().equals("听单设置")) {
                            menu1.setText("接单设置");
                        }
                        if (menu2.getText().toString().trim().equals("听单设置")) {
                            menu2.setText("接单设置");
                        }
                        if (menu3.getText().toString().trim().equals("听单设置")) {
                            menu3.setText("接单设置");
                        }
                    } else {
                        if (menu1.getText().toString().trim().equals("接单设置")) {
                            menu1.setText("听单设置");
                        }
                        if (menu2.getText().toString().trim().equals("接单设置")) {
                            menu2.setText("听单设置");
                        }
                        if (menu3.getText().toString().trim().equals("接单设置")) {
                            menu3.setText("听单设置");
                        }
                    }
                }
            });
    }

    /**
     * Resets both coupon fields and hides every coupon view. It then fetches the coupon display
     * config and, on success, the driver's coupon. A failed config request ends here, and
     * llGongGao keeps its earlier visibility.
     */
    private void couponDisplayConfig() {
        if (!UserUtil.getInstance().isLogin())
            return;
        if (null == llGongGao) {
            return;
        }
        byKeyBean = null;
        clCouponShort.setVisibility(View.GONE);
        clCouponLong.setVisibility(View.GONE);
        tvCouponBubble.setVisibility(View.GONE);
        OkUtil.get("/api/homePageConfig/getByKey/COUPON_DISPLAY_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ByKeyBean> responseBean) {
                if (responseBean.getData() != null && responseBean.getData().getConfigDetail() != null) {
                    byKeyBean = responseBean.getData();
                    driverInformationFeeCouponDisplay();
                }
            }
        });
    }

    /**
     * Fills the coupon texts and highlights the amount and count in the long text, larger number
     * first. Amount "20" with count 3 gives ["20","3"], and amount "2" with count 5 gives
     * ["5","2"]; a non-numeric amount throws. setGongGaoCouponUI runs even without data so the
     * notice container is recomputed.
     */
    private void driverInformationFeeCouponDisplay() {
        driverInformationFeeCouponDisplayBean = null;
        Map<String, String> map = new HashMap<>();
        map.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
        OkUtil.get("/api/coupon/driverInformationFeeCouponDisplay", map, new JsonCallback<ResponseBean<DriverInformationFeeCouponDisplayBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverInformationFeeCouponDisplayBean> responseBean) {
                if (responseBean.getData() != null) {
                    driverInformationFeeCouponDisplayBean = responseBean.getData();
                    tvCouponBubble.setText("省" + driverInformationFeeCouponDisplayBean.getAmount() + "元");
                    tvCouponShortNum.setText("x" + driverInformationFeeCouponDisplayBean.getCount());
                    tvCouponShort.setText("省" + driverInformationFeeCouponDisplayBean.getAmount() + "元");
                    List<String> textList = new ArrayList<>();
                    if (!TextUtils.isEmpty(driverInformationFeeCouponDisplayBean.getAmount())) {
                        if (Double.parseDouble(driverInformationFeeCouponDisplayBean.getAmount()) > driverInformationFeeCouponDisplayBean.getCount()) {
                            textList.add(String.valueOf(driverInformationFeeCouponDisplayBean.getAmount()));
                            textList.add(String.valueOf(driverInformationFeeCouponDisplayBean.getCount()));
                        } else {
                            textList.add(String.valueOf(driverInformationFeeCouponDisplayBean.getCount()));
                            textList.add(String.valueOf(driverInformationFeeCouponDisplayBean.getAmount()));
                        }
                    } else {
                        textList.add(String.valueOf(driverInformationFeeCouponDisplayBean.getCount()));
                    }
                    SpannableStringUtils.setHighLineText(driverInformationFeeCouponDisplayBean.getCouponDisplayContent(), textList, tvCouponLong, "#FF3821");
                }
                setGongGaoCouponUI();
            }
        });
    }

    /**
     * Shows at most one coupon strip: the long one when the notice board is hidden, the short one
     * beside it otherwise. If closing is allowed and the close counter is at or above
     * closedCountLimit, such as 2 of 2, neither shows. When the config turns the strip off, the
     * counter resets to 0.
     */
    private void setGongGaoCouponUI() {
        clCouponShort.setVisibility(View.GONE);
        clCouponLong.setVisibility(View.GONE);
        if (byKeyBean != null && driverInformationFeeCouponDisplayBean != null) {
            setCouponBubbleUi();
            if (byKeyBean.getConfigDetail().getBulletinBoardCouponDisplay() == 1) {
                if (byKeyBean.getConfigDetail().getCanBeClosed() == 1 && SpUtil.getInstance().getIntValue("coupon_display_config_num") >= byKeyBean.getConfigDetail().getClosedCountLimit()) {
                } else {
                    if (ll_banner.getVisibility() == View.GONE) {
                        clCouponLong.setVisibility(View.VISIBLE);
                    } else {
                        clCouponShort.setVisibility(View.VISIBLE);
                    }
                    TrackHelper.INSTANCE.reportExpose(requireContext(),"XB_4_202602051648209661107",null);
                }
            } else {
                SpUtil.getInstance().setIntValue("coupon_display_config_num", 0);
            }
            if (byKeyBean.getConfigDetail().getCanBeClosed() == 1) {
                tvCouponCloseLong.setVisibility(View.VISIBLE);
                tvCouponCloseShort.setVisibility(View.VISIBLE);
            } else {
                tvCouponCloseLong.setVisibility(View.GONE);
                tvCouponCloseShort.setVisibility(View.GONE);
            }
            setGongGaoUI();
        } else {
            //优惠券没有重新推一下公告
            setGongGaoUI();
        }
    }

    /**
     * The container is shown while the notice board or either coupon strip is visible, so it must
     * run again after any of them changes.
     */
    private void setGongGaoUI() {
        if (ll_banner.getVisibility() == View.VISIBLE || clCouponLong.getVisibility() == View.VISIBLE || clCouponShort.getVisibility() == View.VISIBLE) {
            llGongGao.setVisibility(View.VISIBLE);
        } else {
            llGongGao.setVisibility(View.GONE);
        }
    }

    /**
     * 屏幕伸缩的时候判断bubble
     */
    private void setCouponBubbleUi() {
        // The bubble appears only with both coupon records loaded, the assistant-bubble flag at 1,
        // and the header collapsed.
        tvCouponBubble.setVisibility(View.GONE);
        if (byKeyBean != null && driverInformationFeeCouponDisplayBean != null && byKeyBean.getConfigDetail().getDriverAssistantBubbleCouponDisplay() == 1) {
            if (appBarLayoutState) {
                tvCouponBubble.setVisibility(View.GONE);
            } else {
                tvCouponBubble.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 车拖车CTC司机未认证认证非弹窗记录查询
     */
    public void ctcDriverUnverifiedPopupLogCheckPopup(SelectListener selectListener) {
        // Public entry for the unverified-driver popup. The listener gets selectOK or cancel from
        // the popup itself. It gets cancel directly when logged out, when there is no data, or
        // when the popup type is not 1. A failed request calls neither.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/ctcDriverUnverifiedPopupLog/checkPopup", null, new JsonCallback<ResponseBean<CtcDriverUnverifiedPopupLogCheckPopupBean>>() {
                @Override
                public void onSuccess(ResponseBean<CtcDriverUnverifiedPopupLogCheckPopupBean> responseBean) {
                    if (responseBean.getData() != null) {
                        CtcDriverUnverifiedPopupLogCheckPopupBean checkPopupBean = responseBean.getData();
                        if (checkPopupBean.getPopupType() == 1) {
                            AuthPop authPop = new AuthPop(mContext, checkPopupBean, new AuthPop.SelectListener() {
                                @Override
                                public void selectOK() {
                                    //直接跳转认证
                                    ctcDriverUnverifiedPopupLogGetJumpAuth();
                                    if (selectListener != null) {
                                        selectListener.selectOK();
                                    }
                                }

                                @Override
                                public void cancel(boolean isNeedHideAll) {
                                    //关闭弹窗下次不出来
                                    if (isNeedHideAll) {
                                        // "Hide all" folds the strip and tags it "1", so
                                        // setCdViewAuth keeps it folded afterwards.
                                        cdViewAuth.setTag("1");
                                        if (cdViewAuth.isExpand()) {
                                            cdViewAuth.collapse();
                                        }
                                    }
                                    if (selectListener != null) {
                                        selectListener.cancel();
                                    }
                                }
                            });
                            new XPopup.Builder(getActivity()).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(authPop).show();
                        } else {
                            if (selectListener != null) {
                                selectListener.cancel();
                            }
                        }
                    } else {
                        if (selectListener != null) {
                            selectListener.cancel();
                        }
                    }
                }
            });
        } else {
            if (selectListener != null) {
                selectListener.cancel();
            }
        }
    }

    /**
     * Outcome callback for ctcDriverUnverifiedPopupLogCheckPopup: selectOK after the driver chose
     * to verify, and cancel in every other answered case.
     */
    public interface SelectListener {
        void selectOK();

        void cancel();
    }

    /**
     * 判断认证过来悬浮窗
     */
    private void setCdViewAuth() {
        // The strip expands only for a logged-in driver whose auth_status is not 3, whose tag is
        // not "1", and only while the header is collapsed. Every other case folds it.
        cdViewAuth.setVisibility(View.VISIBLE);
        if (UserUtil.getInstance().isLogin()) {
            if (UserUtil.getInstance().getUserBean().getAuth_status() != 3 && !cdViewAuth.getTag().equals("1")) {//尚未认证
                if (appBarLayoutState) {
                    if (cdViewAuth.isExpand())
                        cdViewAuth.collapse();
                } else {
                    if (!cdViewAuth.isExpand())
                        cdViewAuth.expand();
                }
            } else {
                if (cdViewAuth.isExpand())
                    cdViewAuth.collapse();
            }
        } else {
            if (cdViewAuth.isExpand())
                cdViewAuth.collapse();
        }
    }

    /**
     * 车拖车CTC司机未认证认证非弹窗记录获取跳转认证
     */
    private void ctcDriverUnverifiedPopupLogGetJumpAuth() {
        // Maps the server's answer to a screen. 2 fetches the auth info first and opens the
        // personal form with it; 1, 4 and 3 open their screens directly. 0 reports success and
        // folds the strip for good, and other values do nothing.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/ctcDriverUnverifiedPopupLog/getJumpAuth", null, new JsonCallback<ResponseBean<Integer>>() {
                @Override
                public void onSuccess(ResponseBean<Integer> responseBean) {
                    if (responseBean.getData() != null) {
                        int typeValue = responseBean.getData();
                        switch (typeValue) {
                            case 2://实名认证
                                OkUtil.get("/api/auth/driverInfo", null, new JsonCallback<ResponseBean<AuthBean>>() {
                                    @Override
                                    public void onSuccess(ResponseBean<AuthBean> bean) {
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("authBean", bean.getData());
                                        ActivityRouter.startActivity(mContext, CertUserActivity.class, bundle);
                                    }
                                });
                                break;
                            case 1://驾驶认证
                                ActivityRouter.startActivity(getActivity(), CertificationActivity.class);
                                break;
                            case 4://车辆认证
                                ActivityRouter.startActivity(getActivity(), CertCarActivity.class);
                                break;
                            case 3:
                                ActivityRouter.startActivity(getActivity(), CertJinjiActivity.class);
                                break;
                            case 0:
                                ToastUtil.show("您已认证通过");
                                cdViewAuth.setTag("1");
                                if (cdViewAuth.isExpand())
                                    cdViewAuth.collapse();
                                break;
                            default:
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Created once in initView and hidden by clear. A null check guards the calls that may arrive
     * before that.
     */
    private TaskAwardFragment taskAwardFragment;

    /**
     * A null fl_task_reward means the views are not bound yet. The widget refreshes only while
     * logged in.
     */
    private void taskAwardShowProcess() {
        if (null == fl_task_reward) {
            return;
        }
        if (UserUtil.getInstance().isLogin()) {
            if (taskAwardFragment != null) {
                taskAwardFragment.taskAwardShowProcess();
            }
        }
    }

    /**
     * The auto-pick settings loaded by listenPickQuery. setAutoPick sends them back with the
     * flipped status, so they must be loaded first.
     */
    PickConfigBean configBean;

    QueryStatusBean queryStatusBean;

    /**
     * Reads the auto-pick status: 1 paints the button on, and anything else paints it off. Only a
     * success clears isFrist, so onResume keeps skipping its own query until one succeeds.
     */
    void queryStatus() {
        if(UserUtil.getInstance().isLogin()){
            OkUtil.get("/listenPick/queryStatus", null, new JsonCallback<ResponseBean<QueryStatusBean>>() {
                @Override
                public void onSuccess(ResponseBean<QueryStatusBean> bean) {
                    if (bean.getData() == null) {
                        return;
                    }
                    queryStatusBean = bean.getData();
                    if (1 == bean.getData().getAutoPickStatus()) {
                        setPickBtn(true);
                    } else {
                        setPickBtn(false);
                    }
                    isFrist = false;
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }

    }

    /**
     * The on state is an animated GIF loaded with Glide. llPick's tag must be non-null; a
     * non-empty tag means a user change just finished, so the state popup shows once before the
     * tag is cleared.
     */
    void setPickBtn(boolean isPick) {
        if (isPick) {
            Glide.with(this).asGif().load(R.mipmap.icon_pick_on).into(ivPick);
            llPick.setBackgroundResource(R.drawable.bg_h_r25_a1c7ff_cee2ff_f3fbff);
            tvPick.setVisibility(View.VISIBLE);
        } else {
            ivPick.setImageResource(R.mipmap.icon_pick_off);
            llPick.setBackgroundResource(R.drawable.bg_r25_d6d6d6_f4f4f4);
            tvPick.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(llPick.getTag().toString())){
            pickQiPopup(isPick);
        }
        llPick.setTag("");
    }

    void pickQiPopup(boolean isPick) {
        new XPopup.Builder(getContext()).isDestroyOnDismiss(true)
                .atView(ivPick)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asCustom(new PickQiPaoPopup(getContext(), isPick)).show();
    }

    /**
     * First link of the enable chain. Without the server-side permission, a toast explains and the
     * chain stops.
     */
    void listenPickQueryEnable() {
        OkUtil.get("/listenPick/queryEnable", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                if (bean.getData() == null) {
                    return;
                }
                if (bean.getData()) {
                    existsAutoPickConfig();
                } else {
                    ToastUtil.show("您的账号无自动接单权限，可联系客服咨询");
                }
            }
        });
    }

    /**
     * Second link. With no saved settings, the driver is sent to the settings screen instead;
     * otherwise the chain continues.
     */
    void existsAutoPickConfig() {
        OkUtil.get("/listenPick/existsAutoPickConfig", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                if (bean.getData() == null) {
                    return;
                }
                if (!bean.getData()) {
                    new XPopup.Builder(mContext).asCustom(new DetailTip4Popup(mContext, "提示", "请完善接单设置后再开启自动接单", "", "取消", "确定", true, new DetailTip4Popup.SelectListener() {
                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(getActivity(), JieDanSet.class);
                        }

                        @Override
                        public void closeOk() {

                        }
                    })).show();
                } else {
                    listenPickQuery();
                }
            }
        });
    }

    /**
     * Needs settings with an id. Turning on shows the agreement popup and continues with the
     * bank-card check; turning off goes straight to the update.
     */
    void listenPickQuery() {
        OkUtil.get("/listenPick/query", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<PickConfigBean> bean) {
                if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getId())) {
                    return;
                }
                configBean = bean.getData();
                if (tvPick.getVisibility() == View.GONE)
                    new XPopup.Builder(mContext).asCustom(new AutoPickXieYiPopup(mContext, configBean.getOrderTypeVehicle(), configBean.getOrderTypeRescue(), new AutoPickXieYiPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                            getDataCard();
                        }

                        @Override
                        public void closeOk() {

                        }
                    })).show();
                else
                    setAutoPick();
            }
        });
    }

    /**
     * Warns when no card is bound or the bound card belongs to someone else. "知道了" continues the
     * chain, while the bind button opens the card screen and ends it. An own bound card, or a
     * request error, continues directly.
     */
    public void getDataCard() {
        OkUtil.get("/withdraw/driverBankInfo", null, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> bean) {
                if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getId())) {
                    //未绑定银行卡
                    new XPopup.Builder(mContext).asCustom(new DescPopup2(mContext, "提示", "您当前未绑定本人银行卡，开发票的订单将不会给您派单", "知道了", "去绑卡", new DescPopup2.SelectListener() {
                        @Override
                        public void selectOK() {
                            ActivityRouter.startActivity(mContext, CardActivity.class);
                        }

                        @Override
                        public void clearOK() {
                            autoPickGetTip();
                        }
                    })).show();
                } else {
                    if (bean.getData().getIsOther() == 1) {
                        new XPopup.Builder(mContext)
                                .asCustom(new DescPopup2(mContext, "提示", "您当前未绑定本人银行卡，开发票的订单将不会给您派单", "知道了", "去换绑", new DescPopup2.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        ActivityRouter.startActivity(mContext, CardActivity.class);
                                    }

                                    @Override
                                    public void clearOK() {
                                        autoPickGetTip();
                                    }
                                })).show();
                    } else {
                        autoPickGetTip();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                autoPickGetTip();//接口异常时继续后续流程
            }
        });
    }

    /**
     * Sends the whole settings record with the flipped status as raw JSON. getText turns null or
     * empty strings into "". Area fields are sent only for match type "1", and lines only for type
     * "2".
     */
    private void setAutoPick() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", getText(configBean.getId()));
        map.put("driverMatchType", getText(configBean.getDriverMatchType()));
        if (configBean.getDriverMatchType().equals("1")) {
            map.put("driverMatchLocationType", getText(configBean.getDriverMatchLocationType()));
            map.put("distance", configBean.getDistance());
            map.put("origin", getText(configBean.getOrigin()));
            map.put("originProvince", getText(configBean.getOriginProvince()));
            map.put("originCity", getText(configBean.getOriginCity()));
            map.put("originDistrict", getText(configBean.getOriginDistrict()));
            map.put("originPointAddress", getText(configBean.getOriginPointAddress()));
            if (!TextUtils.isEmpty(configBean.getOriginLola())) {
                // The stored "longitude,latitude" pair is sent in the same order. A value without a
                // comma has no second part, and indexing it throws.
                String[] lala = configBean.getOriginLola().split(",");
                map.put("originLola", lala[0] + "," + lala[1]);
            }
            map.put("nationwide", configBean.getNationwide());
            map.put("destinationProvince", getText(configBean.getDestinationProvince()));
            map.put("destinationCity", getText(configBean.getDestinationCity()));
            map.put("destinationDistrict", getText(configBean.getDestinationDistrict()));
            map.put("destinationProvinceTwo", getText(configBean.getDestinationProvinceTwo()));
            map.put("destinationCityTwo", getText(configBean.getDestinationCityTwo()));
            map.put("destinationDistrictTwo", getText(configBean.getDestinationDistrictTwo()));
            map.put("destinationProvinceThree", getText(configBean.getDestinationProvinceThree()));
            map.put("destinationCityThree", getText(configBean.getDestinationCityThree()));
            map.put("destinationDistrictThree", getText(configBean.getDestinationDistrictThree()));
            map.put("destinationProvinceFour", getText(configBean.getDestinationProvinceFour()));
            map.put("destinationCityFour", getText(configBean.getDestinationCityFour()));
            map.put("destinationDistrictFour", getText(configBean.getDestinationDistrictFour()));
            map.put("destinationProvinceFive", getText(configBean.getDestinationProvinceFive()));
            map.put("destinationCityFive", getText(configBean.getDestinationCityFive()));
            map.put("destinationDistrictFive", getText(configBean.getDestinationDistrictFive()));
            map.put("destinations", configBean.getDestinations() == null ? new ArrayList<>() : configBean.getDestinations());
        } else if (configBean.getDriverMatchType().equals("2")) {
            map.put("lines", configBean.getLines() == null ? new ArrayList<>() : configBean.getLines());
        }
        //时段
        map.put("orderTimeTypeNow", getText(configBean.getOrderTimeTypeNow()));
        map.put("orderTimeTypeReservation", getText(configBean.getOrderTimeTypeReservation()));
        // The reservation start time is sent only when reservation orders are enabled with "1".
        if (configBean.getOrderTimeTypeReservation().equals("1")) {
            map.put("carloadTimeStart", configBean.getCarloadTimeStart());
        }
        //订单类型
        map.put("orderTypeRescue", getText(configBean.getOrderTypeRescue()));
        map.put("orderTypeVehicle", getText(configBean.getOrderTypeVehicle()));

        map.put("moneyMin", configBean.getMoneyMin());
        map.put("moneyMax", configBean.getMoneyMax());
        map.put("price", getNum(configBean.getPrice()));
        map.put("carTypeCode", configBean.getCarTypeCode() == null ? new ArrayList<>() : configBean.getCarTypeCode());
        map.put("carstateArray", configBean.getCarstateArray() == null ? new ArrayList<>() : configBean.getCarstateArray());
        map.put("driverEarnestFlag", configBean.getDriverEarnestFlag());
        // GONE (off) sends "1" to switch on, and VISIBLE sends "0" to switch off.
        map.put("autoPickStatus", tvPick.getVisibility() == View.GONE ? "1" : "0");
        map.put("autoPickDistanceStatus", configBean.getAutoPickDistanceStatus());
        // Posted directly through OkGo with a raw JSON body, and tagged with its path.
        OkGo.<ResponseBean<Object>>post("https://api.tow-driver.example/listenPick/update").tag("/listenPick/update")
                .upJson(new JSONObject(map))
                .execute(new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                        // Success shows a dialog whose callback runs getUserInfo. That refreshes
                        // the profile and, through event 311, the pick button.
                        ChuDaDialogUtil.getInstance().showDialog(mContext,"reach_driver_modify_pick_broadcast",()->{
                            getUserInfo();
                        });
                    }

                    @Override
                    protected void onError(Exception e) {
                        // Known error statuses each get their own handling. 10004 leads to the
                        // face check, 105 to the violation notice, 131, 132 and 133 to
                        // outdated-document prompts, 348 to the unpaid-deposit prompt with the
                        // server message, and 113 to a toast. Anything else falls back to the
                        // default handling. Errors that are not MyException are ignored here.
                        if (e instanceof MyException) {
                            ResponseBean errorBean = ((MyException) e).getErrorBean();
                            if ("10004".equals(errorBean.status)) {
                                faceOcrVerifyRemain(errorBean.getMsg());
                            } else if ("105".equals(errorBean.status)) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                builder.asCustom(new WeiGuiDescPopup(mContext, new WeiGuiDescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {

                                    }
                                })).show();
                            } else if ("131".equals(errorBean.getStatus())) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                builder.asCustom(new DescPopup(mContext, "提示", "请先更新您的认证信息后， 再来接单哦~", "", "去更新", new DescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        //填写个人信息
                                        OkUtil.get("/api/auth/driverInfo", null, new JsonCallback<ResponseBean<AuthBean>>() {
                                            @Override
                                            public void onSuccess(ResponseBean<AuthBean> bean) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("authBean", bean.getData());
                                                ActivityRouter.startActivity(mContext, CertUserActivity.class, bundle);
                                            }
                                        });
                                    }

                                    @Override
                                    public void clearOK() {

                                    }
                                })).show();
                            } else if ("132".equals(errorBean.getStatus())) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                builder.asCustom(new DescPopup(mContext, "提示", "请先更新您的驾驶证件后， 再来接单哦~", "", "去更新", new DescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        ActivityRouter.startActivity(mContext, CertCarActivity.class);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                })).show();
                            } else if ("133".equals(errorBean.getStatus())) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                builder.asCustom(new DescPopup(mContext, "提示", "请先更新您的行驶证件后， 再来接单哦~", "", "去更新", new DescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        ActivityRouter.startActivity(mContext, CertCarActivity.class);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                })).show();
                            } else if ("348".equals(errorBean.getStatus())) {
                                XPopup.Builder builder = new XPopup.Builder(mContext);
                                builder.asCustom(new DescPopup(mContext, "提示", errorBean.getMsg(), "", "去缴纳", new DescPopup.SelectListener() {
                                    @Override
                                    public void selectOK() {
                                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                                    }

                                    @Override
                                    public void clearOK() {
                                    }
                                })).show();
                            } else if ("113".equals(errorBean.getStatus())) {
                                ToastUtil.show(errorBean.getMsg());
                            } else {
                                super.onError(e);
                            }
                        }
                    }

                    @Override
                    public Context showLoadingDialog() {
                        return mContext;
                    }
                });
    }

    /**
     * Turns a null or empty optional text field into "".
     */
    String getText(String tt) {
        return TextUtils.isEmpty(tt) ? "" : tt;
    }

    /**
     * Sends an empty price as "0".
     */
    String getNum(String tt) {
        return TextUtils.isEmpty(tt) ? "0" : tt;
    }

    /**
     * Stores the profile and tags llPick "1" so the next setPickBtn shows its popup. When
     * switching on, tvPick is still GONE here, so that case also stores "newOrder" and enables the
     * push tags. Event 311 with 2 then leads onEventComing to mark the broadcast refresh silent
     * and call queryStatus.
     */
    private void getUserInfo() {
        OkUtil.get("/api/user/profileDriver", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                if (bean.getData() != null) {
                    UserUtil.getInstance().updateUserBean(bean.getData());
                    ToastUtil.show("成功");
                    llPick.setTag("1");
                    if (tvPick.getVisibility() == View.GONE) {//启动
                        SpUtil.getInstance().setStringValue("KEY_NEW_ORDER_STATUS", "newOrder");
                        JPushUtil.getInstance().setAliasTagsData(true, true);
                    }
                    EventBus.getDefault().post(new MessageEvent<>(311, 2));
                }
            }
        });
    }

    /**
     * 判断是否需要人脸验证
     */
    private void faceOcrVerifyRemain(String msg) {
        // Handles a face-check failure reported by the pick update. isRemain is true while
        // attempts remain today. With public face verification on, the dialog always offers
        // verification and passes along the remaining count; otherwise remaining attempts lead to
        // checkFace, and none lead to a notice.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.post("/api/auth/driverAbnormal/faceOcrVerifyRemain", null, new JsonCallback<ResponseBean<AuthDriverFaceOcrVerifyBean>>() {
                @Override
                public void onSuccess(ResponseBean<AuthDriverFaceOcrVerifyBean> bean) {
                    boolean isRemain = false;
                    if (bean.getData() != null && bean.getData().getAbnormalFaceOcrDayRemain() > 0) {
                        isRemain = true;
                    }
                    if (AppConfigUtil.getInstance().getFaceVerificationPublic()) {
                        boolean isESignCan = isRemain;
                        new XPopup.Builder(mContext).asCustom(new DetailTipPopup(mContext, "提示", msg, "去验证", new DetailTipPopup.SelectListener() {
                            @Override
                            public void selectOK() {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 3);
                                bundle.putBoolean("isESignCan", isESignCan);
                                bundle.putInt("verifyNum", bean.getData() != null ? bean.getData().getAbnormalFaceOcrDayRemain() : 0);
                                ActivityRouter.startActivityForResult(getActivity(), FacialVerificationActivity.class, 1002, bundle);
                            }

                            @Override
                            public void closeOk() {
                            }
                        })).show();
                    } else {
                        if (isRemain) {
                            new XPopup.Builder(mContext).asCustom(new DetailTipPopup(mContext, "提示", msg, "去验证", new DetailTipPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    checkFace("10004");
                                }

                                @Override
                                public void closeOk() {
                                }
                            })).show();
                        } else {
                            new XPopup.Builder(mContext).asCustom(new DetailTipPopup(mContext, "温馨提示", "当前账号人脸验证失败，无法接单！请明日人脸验证通过后接单", "好的", new DetailTipPopup.SelectListener() {
                                @Override
                                public void closeOk() {
                                }

                                @Override
                                public void selectOK() {

                                }
                            })).show();
                        }
                    }
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }
            });
        }
    }

    /**
     * Above API level 28 only the camera permission is requested; earlier versions also request
     * the storage permission. After the grant, only tag "10004" leads anywhere.
     */
    private void checkFace(String tag) {
        String[] permissionList = {"android.permission.CAMERA", "android.permission.MANAGE_EXTERNAL_STORAGE"};
        // Android 10 以上只申请相机权限
        if (Build.VERSION.SDK_INT > 28) {
            permissionList = new String[]{"android.permission.CAMERA"};
        }
        MyXXPermissions.with(mContext).permission(permissionList)
                .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        switch (tag) {
                            case "10004":
                                esignFaceOcrVerify();//人脸验证
                                break;
                            default:
                                break;
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                    }
                });
    }

    /**
     * 人脸验证接口
     */
    private void esignFaceOcrVerify() {
     // Any error shows a popup whose retry calls this method again. Success and cancel do nothing
     // here.
     EsignUtil.driverAbnormalFaceOcrVerify(mContext, "", new EsignUtil.DriverAbnormalFaceOcrVerifyCallback() {
         @Override
         public void onError(int code, String message) {
             new XPopup.Builder(mContext).dismissOnTouchOutside(false).asCustom(new VerifyTipsLogOffPopup(mContext, code, message, new VerifyTipsLogOffPopup.SelectListener() {
                 @Override
                 public void reVerify() {
                     esignFaceOcrVerify();
                 }

                 @Override
                 public void onCancel() {
                 }
             })).show();
         }

         @Override
         public void onSuccess() {
         }
     });
    }

    /**
     * The tip shows only when it is active and flagged and csDate differs from today's yyyy-MM-dd.
     * Otherwise the chain goes straight to setAutoPick. This class only reads csDate.
     */
    private void autoPickGetTip() {
        OkUtil.get("/driver/autoPick/getTip", null, new JsonCallback<ResponseBean<AutoPickGetTipBean>>() {
            @Override
            public void onSuccess(ResponseBean<AutoPickGetTipBean> bean) {
                if (bean.getData() != null && bean.getData().getActiveFlag() == 1 && bean.getData().getTipFlag() == 1) {
                    if (!SpUtil.getInstance().getStringValue("csDate").equals(TimeUtil.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy-MM-dd")))) {
                        showDialog(bean.getData());
                    } else {
                        setAutoPick();
                    }
                } else {
                    setAutoPick();
                }
            }
        });
    }

    /**
     * Forward type 3 makes the dialog dismissable, and both of its buttons continue to
     * setAutoPick. Type 1 opens the embedded app page through WgtLaunchUtils without updating. Any
     * other type ends the chain.
     */
    private void showDialog(AutoPickGetTipBean autoPickGetTipBean) {
        boolean isDismiss = autoPickGetTipBean.getForwardType() == 3;
        new XPopup.Builder(mContext).dismissOnTouchOutside(isDismiss).dismissOnBackPressed(isDismiss).asCustom(new XCsTipCenterPopup(mContext, "提示", autoPickGetTipBean.getTipContent(), "", autoPickGetTipBean.getConfirmContent(), autoPickGetTipBean.getForwardType(), new XCsTipCenterPopup.SelectListener() {
            @Override
            public void selectOK() {
                switch (autoPickGetTipBean.getForwardType()) {
                    case 1:
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__AC682F0", false, "");
                        break;
                    case 3:
                        setAutoPick();//听单
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void cancel() {
                if (autoPickGetTipBean.getForwardType() == 3) {
                    setAutoPick();//听单
                }
            }
        })).show();
    }
}
