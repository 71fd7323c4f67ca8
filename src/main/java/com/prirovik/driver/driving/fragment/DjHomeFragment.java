/*
 * Drives the home screen of the valet-driver app. At start it loads a display config from the
 * server, and that config decides which header blocks, menu icons, banners, hot-order lists and
 * order tabs appear. A checklist of pickup prerequisites gates the "start taking orders" button
 * and the auto-pick switch, whose states are kept in the shared fields pickStatus, turnFlag,
 * querySave, btnFlog and isSwitch and sent to the server through turnListen and turnPick. Location
 * fixes arrive through function1, which throttles position reports and buffers trace points for
 * uploadTrace while runningOrder reports an active order. Event-bus codes handled in onEventComing
 * trigger refreshes, trace start and stop, and recording-service control. The app bar offset
 * listener feeds setTobView, which blends the statistics header between its expanded and collapsed
 * geometry.
 */
package com.prirovik.driver.driving.fragment;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.ValetDriverInformationFeeCouponDisplayBean;
import com.dalriza.common.bean.WgtVersionBean;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FlowBus;
import com.dalriza.common.implement.call.back.fragment.NotificationPermissionCallBackFragment;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.Permissions.MyXXPermissions;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.dalriza.common.widget.state.NoNetCallback;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertJinjiActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.FacialVerificationActivity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.AdIconListBean;
import com.prirovik.driver.bean.ByKeyBean;
import com.prirovik.driver.bean.ListDriverMenuBean;
import com.prirovik.driver.bean.MenuBean;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.bean.ServiceBean;
import com.prirovik.driver.bean.UploadTraceBean;
import com.prirovik.driver.driving.DjJieDanSetActivity;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjMyLocationActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.adapter.DjDriverPickPreCheckAdapter;
import com.prirovik.driver.driving.adapter.DjHomeOrderAdapter;
import com.prirovik.driver.driving.bean.ActionOrderLocationBean;
import com.prirovik.driver.driving.bean.AutoPickPopOrderBean;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.bean.DriverPickPreCheckBean;
import com.prirovik.driver.driving.bean.HomeSummaryBean;
import com.prirovik.driver.driving.bean.HotOrderListBean;
import com.prirovik.driver.driving.bean.ListenQueryBean;
import com.prirovik.driver.driving.bean.RunningOrderBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.driving.bean.ValetDriverAuthInfoBean;
import com.prirovik.driver.driving.service.AudioRecordService;
import com.prirovik.driver.driving.widget.DispatchConfirmationDialog;
import com.prirovik.driver.jpush.JPushUtil;
import com.prirovik.driver.splash.DetailAutoPickOrderTipActivity;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.utils.ConfigUtil;
import com.prirovik.driver.utils.EsignUtil;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.HuiPayUtils;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.LocationUtil;
import com.prirovik.driver.utils.MyPagerAdapter;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.prirovik.driver.widget.BackEmptyCallback;
import com.prirovik.driver.widget.DetailTipPopup;
import com.prirovik.driver.widget.floatIconView.DjFloatIconView;
import com.prirovik.driver.widget.floatIconView.FloatIconView;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import dev.DevUtils;
import dev.utils.app.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;

/**
 * Inherits getLayoutId, initView, initData, useEventBus, onEventComing, postEvent, mContext and
 * loadService from BaseFragment; the annotation gives the page a tracking id, and the other ids
 * reported through TrackHelper below are separate exposure or click ids.
 */
@TrackPage(pageId = "DJ_5_202602051642529743421")
public class DjHomeFragment extends BaseFragment {

    private static final String TAG = "DjHomeFragment";

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.llBody)
    ConstraintLayout llBody;
    @BindView(R.id.ivMenu1)
    ImageView ivMenu1;
    @BindView(R.id.llMenu1)
    LinearLayout llMenu1;
    @BindView(R.id.tvMenu1)
    TextView tvMenu1;
    @BindView(R.id.ivMenu2)
    ImageView ivMenu2;
    @BindView(R.id.llMenu2)
    LinearLayout llMenu2;
    @BindView(R.id.tvMenu2)
    TextView tvMenu2;
    @BindView(R.id.ivMenu3)
    ImageView ivMenu3;
    @BindView(R.id.llMenu3)
    LinearLayout llMenu3;
    @BindView(R.id.tvMenu3)
    TextView tvMenu3;
    @BindView(R.id.ivMenu4)
    ImageView ivMenu4;
    @BindView(R.id.llMenu4)
    LinearLayout llMenu4;
    @BindView(R.id.tvMenu4)
    TextView tvMenu4;
    @BindView(R.id.llIcon)
    LinearLayout llIcon;
    /**
     * Pager adapter over titles and fragments, created once in initFragment.
     */
    private MyPagerAdapter adapter;
    /**
     * Ad slot name sent to /biz/icon/list and passed to ad click tracking; onPageSelected changes
     * it per tab, and the config response in valetAppConfigGetByKey resets it from
     * defaultOrderType.
     */
    private String adType = "driver_valet_home_all_order";
    /**
     * First entry of the last successful icon-list response, or null after an error or an empty
     * list; the float icon click handler does nothing while it is null.
     */
    private AdIconListBean adFloatListBean = null;
    /**
     * True only while the app bar is fully collapsed (offset magnitude at or past the total scroll
     * range); written only by the offset listener in initAppBarLayout.
     */
    boolean isExt = false;
    /**
     * True whenever the app bar offset is non-zero, partly or fully collapsed; tipUi scrolls the
     * nested scroll view back to the top only when this is set.
     */
    boolean isNeedTop = false;

    /**
     * Lets code outside this fragment read the collapsed state that the offset listener keeps in
     * isExt.
     */
    public boolean isExt() {
        return isExt;
    }

    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.llTop)
    LinearLayout llTop;
    @BindView(R.id.tvJrsr)
    TextView tvJrsr;
    @BindView(R.id.tvJrsr2)
    TextView tvJrsr2;
    @BindView(R.id.tvJrdd)
    TextView tvJrdd;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.llOrderNum)
    LinearLayout llOrderNum;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvDuring)
    TextView tvDuring;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.rlv)
    View rlv;
    @BindView(R.id.rlv2)
    View rlv2;
    @BindView(R.id.fl_ad)
    FrameLayout fl_ad;
    @BindView(R.id.llHotOrder)
    LinearLayout llHotOrder;
    @BindView(R.id.llHotEmpty)
    LinearLayout llHotEmpty;
    @BindView(R.id.tvHotOrder)
    TextView tvHotOrder;
    @BindView(R.id.recyclerViewHotOrder)
    RecyclerView recyclerViewHotOrder;
    @BindView(R.id.vMengban1)
    View vMengban1;
    @BindView(R.id.vMengban2)
    View vMengban2;
    @BindView(R.id.llMengban)
    LinearLayout llMengban;
    @BindView(R.id.clMengban)
    ConstraintLayout clMengban;
    /**
     * Added to every collapsed height and y target computed in initAppBarLayout; it starts at 0
     * and the shown code does not assign it.
     */
    int StatusBarHeight = 0;
    //首页悬浮广告
    public FloatIconView floatIconView;
    /**
     * Coupon float view made in initFloatViewCoupon; d_coupon_display_config and
     * valetDriverInformationFeeCouponDisplay decide whether it is shown.
     */
    public DjFloatIconView djFloatIconView;

    /**
     * Captures the statistics header's expanded geometry (no suffix) and collapsed geometry (m
     * suffix) for setTobView, and installs the offset listener. valetAppConfigGetByKey calls it
     * only while h is 0, after it has set rl's visibility, so the rl-visible branch here reflects
     * the config.
     */
    void initAppBarLayout() {

        // h is the scroll distance, 56dp in pixels, over which the header animates from fraction 0
        // to 1; it being non-zero is also what stops valetAppConfigGetByKey from running this
        // method again.
        h = AllUtils.dip2px(requireActivity(), 56);
        // t stays 0 when the statistics block rl is hidden, so the toolbar then collapses down to
        // StatusBarHeight alone.
        int t = 0;
        if (rl.getVisibility() == View.VISIBLE) {
            t = Math.round(getResources().getDimension(com.dalriza.common.R.dimen.dp_10) +
                    getResources().getDimension(com.dalriza.common.R.dimen.dp_63));
            // rlH is rl's measured height at this moment; rlHm is the height rl shrinks to at
            // fraction 1 in setTobView.
            rlH = rl.getMeasuredHeight();
            rlHm = StatusBarHeight + t;
        }

        // The minimum height is where SCROLL_FLAG_EXIT_UNTIL_COLLAPSED stops collapsing the
        // toolbar.
        collapsingToolbarLayout.setMinimumHeight(StatusBarHeight + t);
        AppBarLayout.LayoutParams lp = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        // setMengban rewrites these same flags, dropping SCROLL while the mask is visible and
        // restoring both when it is hidden.
        lp.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        collapsingToolbarLayout.setLayoutParams(lp);

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // x is one third of the screen width after a 20dp margin; for example, 1080px wide at
        // density 3 gives (1080 - 60) / 3 = 340px, the collapsed cell width used for llTop, ll1,
        // ll2 and the price.
        x = (dm.widthPixels - AllUtils.dip2px(getActivity(), 20)) / 3;
        // Posting defers the reads until after the next layout pass, so getLocationOnScreen and
        // the view sizes hold real values instead of 0.
        llTop.post(new Runnable() {
            @Override
            public void run() {
                int[] xy = new int[2];
                llTop.getLocationOnScreen(xy); //xy中x,y分别对应v在屏幕上的坐标
                llTopY = xy[1];
                llTopW = llTop.getWidth();
                llTopH = llTop.getHeight();
                llTopYm = StatusBarHeight + AllUtils.dip2px(mContext, 10);
                llTopWm = x;
            }
        });


        // The nested posts read tvJrsr2 after both it and tvJrdd have been laid out. The collapsed
        // x centres the label in an x-wide cell: with x 340 and width 100, tvJrsrXm = 170 - 50 =
        // 120.
        tvJrdd.post(new Runnable() {
            @Override
            public void run() {
                tvJrsr2.post(new Runnable() {
                    @Override
                    public void run() {
                        tvJrsrX = tvJrsr2.getLeft();
                        tvJrsrY = tvJrsr2.getTop();
                        tvJrsrW = tvJrsr2.getWidth();
                        tvJrsrH = tvJrsr2.getHeight();
                        tvJrsrXm = x / 2 - tvJrsrW / 2;
                        tvJrsrYm = tvJrdd.getTop();
                    }
                });
            }
        });

        // The price's expanded position, size and text size come from tvPrice2; collapsed, it sits
        // at the left edge (x 0) at llOrderNum's top in an x-wide cell. setTobView uses
        // tvPriceTextSize as the text size at fraction 0.
        llOrderNum.post(new Runnable() {
            @Override
            public void run() {
                tvPrice2.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] xy = new int[2];
                        tvPrice2.getLocationOnScreen(xy); //xy中x,y分别对应v在屏幕上的坐标

                        tvPriceX = tvPrice2.getLeft();
                        tvPriceY = tvPrice2.getTop();
                        tvPriceW = tvPrice2.getWidth();
                        tvPriceH = tvPrice2.getHeight();
                        tvPriceTextSize = tvPrice2.getTextSize();
                        tvPriceXm = 0;
                        tvPriceYm = llOrderNum.getTop();
                        tvPriceWm = x;
                    }
                });
            }
        });

        // ll1 and ll2 collapse to width x; their expanded widths are read here after layout.
        ll1.post(new Runnable() {
            @Override
            public void run() {
                int[] xy = new int[2];
                ll1.getLocationOnScreen(xy); //xy中x,y分别对应v在屏幕上的坐标
                ll1Y = xy[1];
                ll1W = ll1.getWidth();
                ll1H = ll1.getHeight();
                ll1Ym = StatusBarHeight + AllUtils.dip2px(mContext, 10);
                ll1Wm = x;
            }
        });
        ll2.post(new Runnable() {
            @Override
            public void run() {
                int[] xy = new int[2];
                ll2.getLocationOnScreen(xy); //xy中x,y分别对应v在屏幕上的坐标
                ll2X = xy[0];
                ll2Y = xy[1];
                ll2W = ll2.getWidth();
                ll2H = ll2.getHeight();
                ll2Ym = StatusBarHeight + AllUtils.dip2px(mContext, 10);
                ll2Wm = x;
            }
        });
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses, so only its magnitude is compared.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Three states: offset 0 gives isExt false and isNeedTop false; a partial collapse
                // gives false and true; at or beyond getTotalScrollRange it gives true and true.
                if (verticalOffset == 0) {
                    isExt = false;
                    isNeedTop = false;
                } else {
                    if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                        isExt = true;
                        isNeedTop = true;
                    } else {
                        isExt = false;
                        isNeedTop = true;
                    }
                }
                // isOne starts true, so the first callback at offset 0 does not touch the bottom
                // view or reset the header. Any later return to 0 shows DjMainActivity's bottom
                // view again and resets the header to fraction 0.
                if (Math.abs(verticalOffset) == 0) {
                    if (!isOne) {
                        ((DjMainActivity) getActivity()).setBottomView(true);
                        setTobView(0);
                    }
                    isOne = false;
                } else {
                    isOne = false;
                    // The bottom view is hidden on scroll only when every checklist item is
                    // complete; with an incomplete or empty checklist it is left as it is.
                    if (getDriverPickPreCheckResult()) {
                        ((DjMainActivity) getActivity()).setBottomView(false);
                    }

                    // The fraction is offset / h, clamped at 1. With h = 168px (56dp at density
                    // 3), an offset of -84 gives 0.5, and any offset of 168px or more gives 1.
                    if (Math.abs(verticalOffset) < h) {
                        setTobView((double) Math.abs(verticalOffset) / (double) h);
                    }
                    if (Math.abs(verticalOffset) >= h) {
                        setTobView(1);
                    }
                }

            }


        });
    }

    /**
     * Skips the header reset on the listener's first callback at offset 0; set false by the first
     * callback of either kind.
     */
    boolean isOne = true;
    /**
     * rlH is the expanded height and rlHm the collapsed height of rl; both stay 0 when rl was
     * hidden during initAppBarLayout.
     */
    int rlH = 0;
    int rlHm = 0;
    /**
     * Pixel scroll distance for the header animation; 0 until initAppBarLayout runs, which
     * valetAppConfigGetByKey checks.
     */
    float h;

    /**
     * Re-reads tvJrsr2's position and re-measures tvPrice2 after the income text changes, then
     * reapplies setTobView with the last fraction s1 so the header keeps its current blend.
     * homeSummary calls it after filling in new numbers, and clearDate after zeroing them.
     */
    void getTobViewSize() {
        tvJrsr2.post(new Runnable() {
            @Override
            public void run() {
                tvJrsr2.post(new Runnable() {
                    @Override
                    public void run() {
                        tvJrsrX = tvJrsr2.getLeft();
                        tvJrsrY = tvJrsr2.getTop();
                        tvJrsrW = tvJrsr2.getWidth();
                        tvJrsrH = tvJrsr2.getHeight();
                        tvPrice2.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] xy = new int[2];
                                tvPrice2.getLocationOnScreen(xy); //xy中x,y分别对应v在屏幕上的坐标

                                tvPriceX = tvPrice2.getLeft();
                                tvPriceY = tvPrice2.getTop();
                                // These local w and h shadow the fields; the field h used as the
                                // scroll distance is not changed here. The specs are built AT_MOST
                                // from the layout params so the measured width follows the new
                                // text.
                                int w = View.MeasureSpec.makeMeasureSpec(tvPrice2.getLayoutParams().width, View.MeasureSpec.AT_MOST);
                                int h = View.MeasureSpec.makeMeasureSpec(tvPrice2.getLayoutParams().height, View.MeasureSpec.AT_MOST);
                                //重新测量
                                tvPrice2.measure(w, h);
                                tvPriceW = tvPrice2.getMeasuredWidth();
                                // Passing s1 rather than 0 keeps a partly collapsed header at its
                                // current state instead of snapping it open.
                                setTobView(s1);
                            }
                        });
                    }
                });

            }
        });
    }

    /**
     * Geometry shared by initAppBarLayout, getTobViewSize and setTobView: names without a suffix
     * hold expanded values, names ending in m hold collapsed targets, and all start at 0 until the
     * posted runnables fill them.
     */
    int x = 0;
    int llTopY = 0;
    int llTopW = 0;
    int llTopH = 0;
    int llTopYm = 0;
    int llTopWm = 0;
    int ll1Y = 0;
    int ll1W = 0;
    int ll1H = 0;
    int ll1Ym = 0;
    int ll1Wm = 0;
    int ll2X = 0;
    int ll2Y = 0;
    int ll2W = 0;
    int ll2H = 0;
    int ll2Ym = 0;
    int ll2Wm = 0;
    int tvJrsrX = 0;
    int tvJrsrY = 0;
    int tvJrsrW = 0;
    int tvJrsrH = 0;
    int tvJrsrXm = 0;
    int tvJrsrYm = 0;

    int tvPriceX = 0;
    int tvPriceY = 0;
    int tvPriceW = 0;
    float tvPriceTextSize = 0;

    int tvPriceH = 0;
    int tvPriceXm = 0;
    int tvPriceYm = 0;
    int tvPriceWm = 0;
    /**
     * Last fraction passed to setTobView, kept so getTobViewSize can reapply it after a
     * re-measure.
     */
    double s1 = 0;

    /**
     * Blends the header for a collapse fraction s from 0 (expanded) to 1 (collapsed), applying
     * each value as expanded + (collapsed - expanded) * s or a similar linear form.
     */
    void setTobView(double s) {
        s1 = s;
        // The 150ms delay lets posted measurements and layout settle before positions are applied;
        // each call schedules its own runnable, which captures the s of that call.
        rl.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = rl.getLayoutParams();
                // Height example: with rlH 600, rlHm 250 and s 0.5, the height is 250 + 350 * 0.5
                // = 425.
                lp.height = (int) (rlHm + (rlH - rlHm) * (1 - s));
                // tvJrsr slides from x 0 toward the centre of llTop: with llTop 1000 wide, the
                // label 200 wide and s 1, x = 400.
                float x = (float) ((llTop.getWidth() - tvJrsr.getWidth()) / 2.0 * s);
                float y = (float) (tvJrsrYm + (tvJrsrY - tvJrsrYm) * (1 - s));
                tvJrsr.setX(x);
                tvJrsr.setY(y);

                // Text size goes from the captured expanded size down to 20dp: with 84px expanded,
                // 60px for 20dp and s 0.5, it is 60 + 24 * 0.5 = 72px.
                float textSize = (float) (AllUtils.dip2px(mContext, 20) +
                        (tvPriceTextSize - AllUtils.dip2px(mContext, 20)) * (1 - s));
                tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

                // The price's x shrinks to half of its expanded left at s 1: with tvPriceX 200 and
                // s 0.5, x3 = 200 - 100 * 0.5 = 150.
                float x3 = (float) (tvPriceX - tvPriceX / 2.0f * s);
                float y3 = (float) (tvPriceYm + (tvPriceY - tvPriceYm) * (1 - s));
                tvPrice.setX(x3);
                tvPrice.setY(y3);
                Drawable drawable = ll1.getBackground();
                // The background alpha fades from 255 to 0; s 0.5 gives 127 after the int cast.
                drawable.setAlpha((int) (255 * (1 - s) + 0));
                // The widths are written straight into the layout params; the requestLayout on rl
                // at the end applies them together with rl's new height.
                ll1.getLayoutParams().width = (int) (ll1Wm + (ll1W - ll1Wm) * (1 - s));
                ll2.getBackground().setAlpha((int) (255 * (1 - s) + 0));
                ll2.getLayoutParams().width = (int) (ll2Wm + (ll2W - ll2Wm) * (1 - s));
                rl.setLayoutParams(lp);
                rl.requestLayout();
            }
        }, 150);

    }

    /**
     * titles and fragments are parallel lists, so index i of one matches index i of the other;
     * onPageSelected reads the tab meaning back from the title text.
     */
    List<String> titles = new ArrayList<>();

    List<Fragment> fragments = new ArrayList<>();
    /**
     * The four child order fragments are created when this fragment is built, each with its own
     * type arguments; initFragment adds only the ones the config enables, and function1 still
     * passes location to the pickup and valet ones.
     */
    DjHomeOrderFragment allDjHomeOrderFragment = DjHomeOrderFragment.newInstance("0");
    DjHomeOrderFragment quSongDjHomeOrderFragment =
            DjHomeOrderFragment.newInstance("1", "2");
    DjHomeOrderFragment chunDjHomeOrderFragment = DjHomeOrderFragment.newInstance("4");

    DjHomeOrderFragment daiJiaDjHomeOrderFragment = DjHomeOrderFragment.newInstance("3");

    /**
     * Builds the order tabs from the display config. The "全部" tab comes first in every case, then
     * the pickup, pure-valet and valet tabs when their flags are set, so tab indexes depend on the
     * config. driverPickPreCheck calls it only while fragments is empty and the config is loaded,
     * so the tabs are built once.
     */
    void initFragment() {
        titles.add("全部");
        fragments.add(allDjHomeOrderFragment);
        // Dereferences the config without a null check; the single caller checks that both
        // valetAppConfigGetByKeyBean and its configDetail are non-null first.
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPickupShow()) {
            titles.add("取送车");
            fragments.add(quSongDjHomeOrderFragment);
        }
        if (valetAppConfigGetByKeyBean.getConfigDetail().getPureValetShow()) {
            titles.add("纯代驾");
            fragments.add(chunDjHomeOrderFragment);
        }
        if (valetAppConfigGetByKeyBean.getConfigDetail().getValetShow()) {
            titles.add("代驾");
            fragments.add(daiJiaDjHomeOrderFragment);
        }

        // The casts hold because both fields are initialised as ArrayList.
        adapter = new MyPagerAdapter(getChildFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // Setting the offscreen limit to the page count keeps every order page alive while the
        // user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        //埋点
        TrackHelper.INSTANCE.reportExpose(mContext, "DJ_5_202603201139408573550",null);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The selected title picks the ad slot and the exposure id. The "代驾" tab sets an
                // empty id, so its exposure is not reported by the isEmpty check below.
                String s = titles.get(i);
                String s1 = "DJ_5_202603201139408573550";
                switch (s) {
                    case "全部":
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_switch_all", "");
                        adType = "driver_valet_home_all_order";
                        s1 = "DJ_5_202603201139408573550";
                        break;
                    case "取送车":
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_switch_qusongche", "");
                        adType = "driver_valet_home_deliver_order";
                        s1 = "DJ_5_202603201142220645508";
                        break;
                    case "代驾":
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_switch_daijia", "");
                        adType = "driver_valet_home_valet_order";
                        s1 = "";
                        break;
                    case "纯代驾":
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_switch_chun", "");
                        adType = "driver_valet_home_pure_order";
                        s1 = "DJ_5_202603201143300998739";
                        break;
                    default:
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_switch_all", "");
                        adType = "driver_valet_home_all_order";
                        break;
                }
                // The float ad is fetched again right away for the new adType; isGetIcon is then
                // cleared so a later config response does not fetch it a second time.
                getFloatAd();
                isGetIcon = false;
                if(!TextUtils.isEmpty(s1)){
                    TrackHelper.INSTANCE.reportExpose(mContext, s1,null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setViewPager(viewPager);
        // defaultOrderType 1 maps to the pickup tab, 2 to valet, 3 to all and 4 to pure valet; any
        // other value keeps "全部".
        String tab = "全部";
        if (valetAppConfigGetByKeyBean != null && valetAppConfigGetByKeyBean.getConfigDetail() != null) {
            switch (valetAppConfigGetByKeyBean.getConfigDetail().getDefaultOrderType()) {
                case 1:
                    tab = "取送车";
                    break;
                case 2:
                    tab = "代驾";
                    break;
                case 3:
                    tab = "全部";
                    break;
                case 4:
                    tab = "纯代驾";
                    break;
            }
            // When the chosen tab is not among the enabled titles, index stays 0. For example,
            // titles [全部, 取送车, 代驾] with type 4 select page 0.
            int index = 0;
            for (int i = 0; i < titles.size(); i++) {
                if (titles.get(i).equals(tab)) {
                    index = i;
                    break;
                }
            }
            viewPager.setCurrentItem(index);
        } else {
            viewPager.setCurrentItem(0);
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_home;
    }

    boolean isTip = false;
    boolean isSwitch = false;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.rvDriverPickPreCheck)
    RecyclerView rvDriverPickPreCheck;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.switchAutoPickStatus)
    ImageView switchAutoPickStatus;
    @BindView(R.id.llDriverPickPreCheck)
    LinearLayout llDriverPickPreCheck;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Sets placeholder amounts, starts push alias setup, the top banner, location tracking, the
     * hot-order list and both float views, and wires the checklist recycler; server data arrives
     * later, through initData.
     */
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Indexes 1 to 2 cover the trailing unit character, drawn in normal style at 13dp;
        // homeSummary applies the same styling to the last character of real amounts.
        SpannableStringBuilder builder = new SpannableStringBuilder("0元");
        builder.setSpan(new StyleSpan(Typeface.NORMAL), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(AllUtils.dip2px(getContext(), 13)), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(builder);
        tvPrice2.setText(builder);
        requestNotification();
        setAd("driver_valet_home_top");
        initLocation();

        initHotOrder();
        initFloatView();
        initFloatViewCoupon();
        rvDriverPickPreCheck.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A checklist row does something only for a signed-in user with notifications enabled and
        // only for an item not yet completed; each code opens the screen that completes that step.
        djDriverPickPreCheckAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    DriverPickPreCheckBean driverPickPreCheckBean =
                            (DriverPickPreCheckBean) adapter.getItem(position);
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    // checkNotificationResult shows its own prompt before returning false, so the
                    // tap just ends here.
                    if (!checkNotificationResult()) {
                        return;
                    }
                    switch (driverPickPreCheckBean.getCode()) {
                        case "deposit":
                            if (!driverPickPreCheckBean.getCompleted()) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_prepare_step_deposit", "");
                                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
                            }

                            break;
                        case "auth":
                            if (!driverPickPreCheckBean.getCompleted()) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_prepare_step_cer", "");
                                valetDriverAuthInfo();

                            }
                            break;
                        case "study":
                            if (!driverPickPreCheckBean.getCompleted()) {
                                PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_prepare_step_video", "");
                                Web.startWebActivityForResult2(getActivity(),
                                        "",
                                        LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/driver-lesson/", 1, ""),
                                        "",
                                        "",
                                        false, 101);
                            }
                            break;
                        case "activation_fee":
                            if (!driverPickPreCheckBean.getCompleted()) {
                                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
                            }
                            break;
                    }
                }
            }
        });
        rvDriverPickPreCheck.setAdapter(djDriverPickPreCheckAdapter);
    }

    /**
     * Starts the float icon with an empty bean until getFloatAd supplies one; its click reports
     * the ad and jumps using the current adType.
     */
    private void initFloatView() {
        floatIconView = FloatIconView.getInstance(getActivity());
        floatIconView.setImage(new AdIconListBean());
        floatIconView.setClickListener(new FloatIconView.ClickListener() {
            @Override
            public void clickListener() {
                if (adFloatListBean != null) {
                    PushEvenUtil.adUserBehaviorDataCollection(mContext, "icon",
                            String.valueOf(adFloatListBean.getId()), adType, adFloatListBean.getMark());
                    AdUtils.floatAdJumpPage(requireActivity(), adFloatListBean, adType);
                }

            }
        });
    }

    /**
     * Three independent requests; the display-config response from valetAppConfigGetByKey drives
     * most of the screen, including the checklist, summary and float ad.
     */
    void getData() {
        getServiceInfo();
        valetAppConfigGetByKey("D_HOME_PAGE_DISPLAY_CONFIG");
        d_coupon_display_config();
    }

    /**
     * Stores the service phone numbers and hours under fixed SpUtil keys for other screens to
     * read; errors only go to the default handler.
     */
    private void getServiceInfo() {
        OkUtil.get("/api/service/serviceInfo", null, new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean serviceBean = bean.getData();
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE", serviceBean.getNumber());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE1", serviceBean.getCar_service_verifyphone());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_TIME", serviceBean.getTime());
            }
        });
    }

    /**
     * Lets the config response in valetAppConfigGetByKey fetch the float ad. It is cleared on tab
     * change and set again by events 301 and 302.
     */
    boolean isGetIcon = true;

    /**
     * Requests icons for the current adType, area code and device id and shows only the first
     * entry; an empty list or an error resets the icon to an empty bean and hides it.
     */
    public void getFloatAd() {
        Map<String, String> map = new HashMap<>();
        map.put("adType", adType);
        map.put("areaCode", SpUtil.getInstance().getStringValue("areaCode"));
        map.put("deviceCode", PushEvenUtil.getDistinctId(mContext));
        String url = "/biz/icon/list";
        OkUtil.get(url, map, new JsonCallback<ResponseBean<List<AdIconListBean>>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                adFloatListBean = null;
                if (floatIconView != null) {
                    floatIconView.setImage(new AdIconListBean());
                    floatIconView.hide();
                }
            }

            @Override
            public void onSuccess(ResponseBean<List<AdIconListBean>> bean) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    adFloatListBean = bean.getData().get(0);
                    if (floatIconView != null) {
                        floatIconView.setImage(adFloatListBean);
                        floatIconView.show();
                    }

                } else {
                    adFloatListBean = null;
                    if (floatIconView != null) {
                        floatIconView.setImage(new AdIconListBean());
                        floatIconView.hide();
                    }

                }
            }
        });
    }

    /**
     * Set once the checklist has been seen complete. If a later check comes back incomplete while
     * this is set, driverPickPreCheck treats it as a server-side reset: it turns listening off,
     * clears local state and reloads.
     */
    boolean isBackEndClear = false;//后台设置过pickPreCheck

    /**
     * Dispatches bus events by code. 301 reloads config, summary, menus and coupon display; 302
     * clears the screen with clearDate and refetches the menus and float ad; 317 starts or stops
     * the recording service; 5003 starts or ends trace upload; 5006 and 10036 re-read listen
     * state; 10040 also shows the dispatch popup; 306 refreshes the summary.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Setting isFirst back to true stops onResume from calling getData until the next
        // checklist response sets it false again.
        if (event.getCode() == 301) {
            isGetIcon = true;
            getByKey();
            isFirst = true;
            homeSummary();
            if (valetAppConfigGetByKeyBean != null &&
                    valetAppConfigGetByKeyBean.getConfigDetail().getIconDisplay()) {
                getListMineMenu();
            }
            isGetIcon = true;
            valetAppConfigGetByKey("D_HOME_PAGE_DISPLAY_CONFIG");
            d_coupon_display_config();
        } else if (event.getCode() == 302) {
            isGetIcon = true;
            LogUtils.e("--------------" + "ACTION_LOGIN_OUT");
            getListMineMenu();
            clearDate();
            floatIconViewHide();
            getFloatAd();
        } else if (event.getCode() == 317) {
            ActionOrderLocationBean data = (ActionOrderLocationBean) event.getData();
            int i = data.getFlog();
            if (i == 1) {
                orderNo = data.getOrderNo();
                waybillNo = data.getWaybillNo();
                startService();
            } else if (i == 2) {
                stopService();
            }
        } else if (event.getCode() == 5003) {
            ActionOrderLocationBean data = (ActionOrderLocationBean) event.getData();
            int i = data.getFlog();
            if (i == 1) {
                // For the order already tracked, the trace config is fetched only when buffering
                // has not started yet. For a different order, the ids are replaced and buffering
                // is reset before valetAppConfigGetByKeyOrder, whose runningOrder call decides
                // whether buffering turns on.
                if (data.getOrderNo().equals(orderNo) && data.getWaybillNo().equals(waybillNo)) {
                    if (!isStartUploadTraceFlog) {
                        valetAppConfigGetByKeyOrder();
                    }
                } else {
                    orderNo = data.getOrderNo();
                    waybillNo = data.getWaybillNo();
                    isStartUploadTraceFlog = false;
                    valetAppConfigGetByKeyOrder();
                }
            } else if (i == 2) {
                // End of trace applies only to the tracked order while buffering is on. Buffered
                // points go out as the final batch, whose success posts 5005 with flag 2; with
                // nothing buffered, 5005 with flag 2 is posted at once.
                if (isStartUploadTraceFlog) {
                    if (data.getOrderNo().equals(orderNo) && data.getWaybillNo().equals(waybillNo)) {
                        orderNo = data.getOrderNo();
                        waybillNo = data.getWaybillNo();
                        isStartUploadTraceFlog = false;
                        if (uploadTraceBeans.size() > 0) {
                            uploadTrace(true);
                        } else {
                            postEvent(new MessageEvent<ActionOrderLocationBean>(5005,
                                    new ActionOrderLocationBean(2, orderNo, waybillNo)));
                        }
                    }
                }
            }
        } else if (event.getCode() == 5006) {
            //抢单
            listenQuery();

        } else if (event.getCode() == 10040) {
            // The listen state is re-read before the popup so the home controls reflect any change
            // that came with the push.
            listenQuery();
            if (event.getData() != null) {
                autoPickPop((MessageExtraBean) event.getData());
            }
        } else if (event.getCode() == 306) {
            homeSummary();
        } else if (event.getCode() == 10036) {
            listenQuery();
        }
    }

    /**
     * Fetches the auto-picked order named in the push extras and shows a
     * DispatchConfirmationDialog on the app's current top activity, which back and outside taps
     * cannot dismiss; errors while building the popup are printed and ignored.
     */
    void autoPickPop(MessageExtraBean data) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("orderNo", data.getValetOrderNo());
            OkUtil.get(HttpConst.autoPickPop, map, new JsonCallback<ResponseBean<AutoPickPopOrderBean>>() {
                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(ResponseBean<AutoPickPopOrderBean> bean) {
                    if (bean.getData() != null) {
                        try {
                            Activity mActivity = AppManager.getAppManager().currentActivity();
                            new XPopup.Builder(mActivity)
                                    .dismissOnTouchOutside(false)
                                    .dismissOnBackPressed(false)
                                    .isDestroyOnDismiss(true)
                                    .asCustom(new DispatchConfirmationDialog(mActivity, bean.getData()))
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }

    private void requestNotification() {
        // Only starts the push alias and tag setup; the notification-permission checks are
        // checkNotificationResult and checkNotification.
        JPushUtil.getInstance().initAliasTags(false);
    }

    /**
     * Wraps llBody in LoadSir, starting on the loading page when location permission is granted
     * and on the empty page otherwise, then loads data and the refresh intervals. Signed-out users
     * get the scroll view with the hot list instead of the tabs.
     */
    @Override
    protected void initData() {
        loadService = new LoadSir.Builder()
                .addCallback(new ErrorCallback())
                .addCallback(new BackEmptyCallback())
                .addCallback(new LoadingCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(XXPermissions.isGranted(getActivity(), Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION) ? LoadingCallback.class : BackEmptyCallback.class)//设置默认页面
                .build()
                .register(llBody, new Callback.OnReloadListener() {
                    @Override
                    public void onReload(View v) {
                        // On the no-network page, retrying also wires the page's desc view to
                        // ServiceUtil.initYKF; both branches reload through getData, the other one
                        // after showing the loading page.
                        Class currentCallback = loadService.getCurrentCallback();
                        if (NoNetCallback.class == currentCallback) {
                            v.findViewById(R.id.desc).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ServiceUtil.initYKF();
                                }
                            });
                            getData();
                        } else {
                            loadService.showCallback(LoadingCallback.class);
                            getData();
                        }
                    }
                });
        getData();
        getByKey();
        // The tabs are built only after a completed checklist, which needs a signed-in user, so
        // this shows the scroll view in their place.
        if (!UserUtil.getInstance().isLogin()) {
            nsv.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Every case runs only when ClickUtils.isFastClick returns true, and most require a signed-in
     * user, sending others to one-key login. The start/stop and auto-pick paths set btnFlog and
     * isSwitch before calling btnDo, which reads them to choose its branch.
     */
    @OnClick({R.id.ivHomeMap, R.id.ivHomeSet, R.id.ivTip, R.id.llMenu1, R.id.llMenu2, R.id.llMenu3, R.id.llMenu4, R.id.llBtn2,
            R.id.tvSubmit, R.id.switchAutoPickStatus})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llMenu1:
                // Menu slots 1 to 4 map to indexes 0 to 3 of the nav list loaded by
                // getListMineMenu.
                if (ClickUtils.isFastClick()) {
                    adJump(0);
                }
                break;
            case R.id.llMenu2:
                if (ClickUtils.isFastClick()) {
                    adJump(1);
                }
                break;
            case R.id.llMenu3:
                if (ClickUtils.isFastClick()) {
                    adJump(2);
                }
                break;
            case R.id.llMenu4:
                if (ClickUtils.isFastClick()) {
                    adJump(3);
                }
                break;
            case R.id.ivHomeMap:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_btn_map", "");
                    ActivityRouter.startActivity(mContext, DjMyLocationActivity.class);
                }
                break;
            case R.id.ivHomeSet:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    if (!checkNotificationResult()) {
                        return;
                    }
                    //设置
                    if (driverPickPreCheckBeanList.isEmpty()) {
                        return;
                    }
                    PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_btn_set", "");
                    // tipUi shows the tip, and when the checklist is incomplete it also toasts and
                    // shakes the tip; the settings screen opens only when every item is complete.
                    tipUi();
                    if (getDriverPickPreCheckResult()) {
                        // With saved settings, the current listen settings are fetched first and
                        // passed along, and the screen opens only if data came back; without them,
                        // it opens with querySave false alone.
                        if (querySave) {
                            //已经有设置
                            OkUtil.get(HttpConst.listenQuery, null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
                                @Override
                                protected void onError(Exception e) {

                                }

                                @Override
                                public void onSuccess(ResponseBean<ListenQueryBean> bean) {
                                    if (bean.getData() != null) {
                                        listenQueryBean = bean.getData();
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("querySave", querySave);
                                        bundle.putSerializable("listenQueryBean", listenQueryBean);
                                        ActivityRouter.startActivity(mContext, DjJieDanSetActivity.class, bundle);
                                    }

                                }
                            });
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("querySave", querySave);
                            ActivityRouter.startActivity(mContext, DjJieDanSetActivity.class, bundle);
                        }
                    } else {
                        tvTip.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ivTip:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    // Information-only popup; both listener methods are empty.
                    new XPopup.Builder(mContext)
                            .asCustom(new DetailTipPopup(mContext,
                                    "自动抢单",
                                    "开启后，将按照您的设置为您自动接取一次订单。",
                                    "我已知晓", new DetailTipPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }

                                @Override
                                public void closeOk() {

                                }
                            })).show();
                }
                break;
            case R.id.switchAutoPickStatus:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    if (driverPickPreCheckBeanList.isEmpty()) {
                        return;
                    }


                    // turnFlag 1 means auto-pick is on, so this branch turns it off. btnDo then
                    // sees the switch tag "1" and calls turnPick with turnFlag 0.
                    if (turnFlag == 1) {
                        //关闭
                        PushEvenUtil.valetCollection(mContext,
                                "cc_driver_pd_homepage_btn_autoPick_off", "");
                        btnFlog = 2;
                        isSwitch = true;
                        btnDo();
                    } else {
                        //打开
                        if (!checkNotificationResult()) {
                            return;
                        }
                        // The checks run in order (notifications, battery optimisation, location),
                        // and the first one that returns false ends the tap.
                        if (!checkIgnoreBatteryPermission()) {
                            return;
                        }
                        if (!checkLocationPermission()) {
                            return;
                        }
                        // Re-running initLocation here starts location updates if permission is
                        // now granted; it re-registers the callback rather than adding a second
                        // one.
                        initLocation();
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_btn_autoPick_on", "");
                        if (getDriverPickPreCheckResult()) {
                            btnFlog = 2;
                            isSwitch = true;
                            // While already listening, btnDo can switch auto-pick on straight
                            // away; otherwise needFaceVerifiy runs first and calls btnDo itself
                            // once verification is skipped or passes.
                            if (pickStatus == 1) {
                                LogUtils.i("zmh", "------------------------");
                                btnDo();
                            } else {
                                needFaceVerifiy();
                            }
                        } else {
                            tipUi();
                            tvTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
                break;
            case R.id.llBtn2:
            case R.id.tvSubmit:
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(getActivity()).init();
                        return;
                    }
                    if (driverPickPreCheckBeanList.isEmpty()) {
                        return;
                    }
                    // While listening, this stops: submit sees pickStatus 1, sets it to 0 and
                    // calls turnListen.
                    if (pickStatus == 1) {
                        //结束
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_btn_endPick", "");
                        isSwitch = false;
                        btnDo();

                    } else {
                        //开始
                        if (!checkNotificationResult()) {
                            return;
                        }
                        if (!checkIgnoreBatteryPermission()) {
                            return;
                        }
                        if (!checkLocationPermission()) {
                            return;
                        }
                        initLocation();
                        PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_btn_startPick", "");
                        // Starting is allowed only with a complete checklist; isSwitch false sends
                        // the later btnDo to submit.
                        if (getDriverPickPreCheckResult()) {
                            isSwitch = false;
                            if (pickStatus == 1) {
                                //结束接单
                                btnDo();
                            } else {
                                needFaceVerifiy();
                            }
                        } else {
                            tipUi();
                        }
                    }


                }
                break;
        }
    }

    /**
     * Set locally to the target state before turnListen, so the request path carries it;
     * turnListen's error handler flips it back, and setUiData replaces it with the server's
     * listenStatus.
     */
    int pickStatus = 0;//0关闭 1监听中
    MenuBean menuBean;

    /**
     * Opens nav entry i of menuBean by its link type. Every failure, including an index past the
     * end of the list, is caught and ignored.
     */
    void adJump(int i) {
        try {
            if (menuBean != null) {
                // Each link type returns early when the field it needs is empty or null, so a
                // half-filled entry does nothing.
                if (!menuBean.getValet_driver_home_nav().isEmpty()) {
                    ListDriverMenuBean listDriverMenuBean = menuBean.getValet_driver_home_nav().get(i);
                    PushEvenUtil.valetCollection(mContext, "cc_driver_pd_homepage_icon_" + listDriverMenuBean.getMenuCode(), "");
                    //1：外链链接    2：站内链接	3：wgt 应用	4：微信小程序
                    if (listDriverMenuBean.getLinkType().equals("1")) {
                        if (TextUtils.isEmpty(listDriverMenuBean.getLinkOutUrl())) {
                            return;
                        }
                        // The jump stops here whenever LinkOutUrlBuildUtil.judgmentLogin returns
                        // true.
                        if (LinkOutUrlBuildUtil.judgmentLogin(requireActivity(), listDriverMenuBean.getIsOutLinkVerifyLogin())) {
                            return;
                        }
                        String url = LinkOutUrlBuildUtil.reBuildUrl(requireActivity(), listDriverMenuBean.getLinkOutUrl(), listDriverMenuBean.getIsOutLinkVerifyLogin(), "");
                        Web.startWebActivity(mContext, "", url, "", true);
                    } else if (listDriverMenuBean.getLinkType().equals("2")) {
                        if (TextUtils.isEmpty(listDriverMenuBean.getLinkInsideAndroid())) {
                            return;
                        }
                        ActivityRouter.toPoint(mContext, ActivityRouter.getPageUri(getActivity(), listDriverMenuBean.getLinkInsideAndroid()));
                    } else if (listDriverMenuBean.getLinkType().equals("3")) {

                        if (listDriverMenuBean.getWgtVersionVO() == null) {
                            return;
                        }
                        WgtVersionBean wgtVersionVO = listDriverMenuBean.getWgtVersionVO();
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, false, wgtVersionVO.getSource(),
                                wgtVersionVO.getVersion(), wgtVersionVO.getAppId(), "");
                    } else if (listDriverMenuBean.getLinkType().equals("4")) {
                        AdUtils.toWeChatMiniProgram(mContext, listDriverMenuBean.getMicroId(), listDriverMenuBean.getLinkOutUrl());
                    }

                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * Toggles order listening for the start/stop button. It needs a non-empty checklist, and it
     * changes pickStatus only when every item is complete.
     */
    void submit() {
        if (driverPickPreCheckBeanList.isEmpty()) {
            return;
        }
        // With saved settings, the mask is hidden and the app bar made scrollable again before the
        // state changes.
        if (querySave) {
            setMengbanVisibility(View.GONE);
            setMengban();
        }
        tipUi();
        // Example with settings not yet saved: pickStatus goes 0 to 1 and the settings screen
        // opens with request 101; RESULT_OK sets querySave and calls turnListen, and any other
        // result puts pickStatus back to 0.
        if (getDriverPickPreCheckResult()) {
            btnFlog = 1;
            //所有准备完毕
            if (pickStatus == 1) {
                pickStatus = 0;
                turnListen();
            } else {
                pickStatus = 1;
                if (!querySave) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("querySave", querySave);
                    ActivityRouter.startActivityForResult(getActivity(), DjJieDanSetActivity.class, 101, bundle);
                } else {
                    turnListen();
                }

            }

        } else {
            tvTip.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the tip and sets isTip, which driverPickPreCheck copies onto later checklist rows.
     * With an incomplete checklist it also toasts and, after 500ms, shakes the tip, marks every
     * row clicked and animating, and scrolls to the top if the header has moved.
     */
    private void tipUi() {
        if (driverPickPreCheckBeanList.isEmpty()) {
            return;
        }
        tvTip.setVisibility(View.VISIBLE);
        isTip = true;
        final Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.translate_checkbox_shake);
        if (!getDriverPickPreCheckResult()) {
            ToastUtil.show("请先完成接单前全部准备内容");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvTip.startAnimation(animation);
                    for (DriverPickPreCheckBean bean : driverPickPreCheckBeanList) {
                        bean.setClick(isTip);
                        bean.setAnimation(true);
                    }
                    djDriverPickPreCheckAdapter.notifyDataSetChanged();
                    if (isNeedTop) {
                        scrollToTop();
                    }
                }
            }, 500);
        }
    }

    /**
     * Shared continuation for the start/stop button (isSwitch false, handled by submit) and the
     * auto-pick switch. needFaceVerifiy, checkFace and the 1002 result call it again, so it must
     * read the flags set when the user tapped.
     */
    void btnDo() {
        if (!isSwitch) {
            submit();
        } else {
            if (querySave) {
                setMengbanVisibility(View.GONE);
                setMengban();
            }
            // The switch tag is "1" when auto-pick is on; setUiData, onResume's notice listener
            // and clearDate write it, along with the icon.
            if (!switchAutoPickStatus.getTag().equals("1")) {
                turnFlag = 1;
                // Without saved settings, the settings screen opens with request 102; its
                // RESULT_OK either starts listening or calls turnPick, depending on pickStatus.
                if (!querySave) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("querySave", querySave);
                    ActivityRouter.startActivityForResult(getActivity(), DjJieDanSetActivity.class, 102, bundle);
                } else {
                    // When not listening yet, listening is started first. With btnFlog 2,
                    // turnListen's success calls turnPick instead of updating the UI itself.
                    if (pickStatus == 0) {
                        pickStatus = 1;
                        turnListen();
                    } else {
                        //打开自动拉单
                        turnPick();
                    }
                }
            } else {
                // Turning auto-pick off sends turnFlag 0; turnPick's success shows the "closed"
                // toast because btnFlog is 2 on this path.
                turnFlag = 0;
                //关闭自动拉单
                turnPick();
            }
        }
    }

    /**
     * Auto-pick target or state, 0 or 1: sent in the turnPick URL, flipped back on error and
     * restored from autoPickStatus in setUiData.
     */
    int turnFlag = 0;
    /**
     * Besides the two modes, it decides whether turnListen's success chains into turnPick (2) and
     * whether turning auto-pick off shows a toast (any value but 1).
     */
    int btnFlog = 1;//1 开始接单 2自动拉单

    /**
     * Result code -1 is Activity.RESULT_OK. 101 and 102 come back from the pickup settings screen,
     * 1001 from the notification settings callback, 1002 from face verification and 5643 from the
     * location settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                if (resultCode == -1) {
                    querySave = true;
                    turnListen();
                } else {
                    // A cancelled settings screen puts back the pickStatus that submit had set to
                    // 1.
                    pickStatus = 0;
                }
                break;
            case 102:
                // pickStatus is still 0 after the 102 launch from btnDo, so success normally
                // starts listening; with btnFlog 2, that leads on to turnPick.
                if (resultCode == -1) {
                    if (pickStatus == 0) {
                        pickStatus = 1;

                        turnListen();
                    } else {
                        //打开自动拉单
                        turnPick();
                    }

                }
                break;
            // Once notifications are on, the push tags are set from pickStatus, with the listening
            // form (true, true) while pickStatus is 1.
            case 1001: {
                if (NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
                    if (pickStatus == 0) {
                        JPushUtil.getInstance().setAliasTagsData(false, true);
                    } else {
                        JPushUtil.getInstance().setAliasTagsData(true, true);
                    }
                }
                break;
            }
            // Verification success is reported to the server, then btnDo resumes whichever flow
            // the saved isSwitch and btnFlog describe.
            case 1002: {//人脸验证
                if (resultCode == -1) {
                    //验证成功
                    faceVerifiySuccess();
                    btnDo();
                }
            }
            break;
            // Coming back from the location settings screen re-runs initLocation, which starts
            // updates if permission is now held.
            case 5643: {
                initLocation();
            }
        }
    }

    /**
     * Sends the already updated pickStatus as the target listen state; example path: /1/0 to start
     * and /0/0 to stop.
     */
    void turnListen() {
        OkUtil.get(HttpConst.turnListen + "/" + pickStatus + "/" + "0", null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On failure the local toggle is undone: a failed start returns pickStatus from 1
                // to 0.
                if (pickStatus == 1) {
                    pickStatus = 0;
                } else {
                    pickStatus = 1;
                }
            }

            @Override
            public void onSuccess(ResponseBean<ListenQueryBean> bean) {
                // After stopping, the push tags are reset to the non-listening form, matching
                // checkNotification's pickStatus 0 case.
                if (pickStatus == 0) {
                    ToastUtil.show("已关闭接单推送");
                    listenQueryBean = bean.getData();
                    setUiData();
                    JPushUtil.getInstance().setAliasTagsData(false, true);
                } else {
                    // On the auto-pick path (btnFlog 2), turnPick runs next and its success calls
                    // setUiData, so the UI is updated once.
                    if (btnFlog != 2) {
                        ToastUtil.show("已开启接单推送");
                        listenQueryBean = bean.getData();
                        setUiData();
                    } else {
                        turnPick();
                    }

                }
            }
        });
    }

    ListenQueryBean listenQueryBean;

    /**
     * Applies listenQueryBean to the button, timer, mask and switch; it returns early if nothing
     * has been loaded yet.
     */
    void setUiData() {
        if (listenQueryBean == null) {
            return;
        }
        // The timer is paused first so a repeated call never leaves two runnable chains adding
        // seconds.
        pauseTimer();
        // The server's listenStatus overrides any local pickStatus, and checkNotification then
        // runs while listening.
        pickStatus = listenQueryBean.getListenStatus();
        if (pickStatus == 1) {
            checkNotification();
        }
        setSubmit(listenQueryBean.getListenStatus());
        if (listenQueryBean.getListenStatus() == 1) {
            if (querySave) {
                setMengbanVisibility(View.GONE);
                setMengban();
            }
            startTimer();
        }
        // turnFlag and the switch tag are both taken from autoPickStatus, so btnDo's tag test and
        // the next turnPick agree.
        turnFlag = listenQueryBean.getAutoPickStatus();
        if (listenQueryBean.getAutoPickStatus() == 1) {
            switchAutoPickStatus.setImageResource(R.mipmap.ic_switch_s);
            switchAutoPickStatus.setTag("1");
        } else {
            switchAutoPickStatus.setImageResource(R.mipmap.ic_switch_n);
            switchAutoPickStatus.setTag("0");
        }
    }

    /**
     * Sends turnFlag as the target auto-pick state, for example /1 to turn it on; turnFlag must be
     * set before the call.
     */
    void turnPick() {
        OkUtil.get(HttpConst.turnPick + "/" + turnFlag, null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
            @Override
            protected void onError(Exception e) {
                // The toggle is undone before error handling, so turnFlag goes back to the state
                // before the tap.
                if (turnFlag == 1) {
                    turnFlag = 0;
                } else {
                    turnFlag = 1;
                }
                // errorDo can swallow a server error by returning null; the default error handling
                // then does not run.
                if (e instanceof MyException) {
                    e = errorDo(e);
                    if (e == null) {
                        return;
                    }
                    super.onError(e);
                } else {
                    super.onError(e);
                }
            }

            @Override
            public void onSuccess(ResponseBean<ListenQueryBean> bean) {
                // Turning off while btnFlog is 1 is silent; with any other btnFlog value, turning
                // off shows the "closed" toast.
                if (turnFlag == 0) {
                    if (btnFlog == 1) {

                    } else {
                        ToastUtil.show("已关闭自动抢单");
                    }

                } else {
                    ToastUtil.show("已开启自动抢单");
                }
                listenQueryBean = bean.getData();
                setUiData();
            }
        });
    }

    /**
     * For a MyException whose status matches the code below, fetches the no-auto-pick popup config
     * and opens DetailAutoPickOrderTipActivity with a slide-up animation, then returns null so the
     * caller skips its default error. Any other status comes back unchanged.
     */
    Exception errorDo(Exception e) {
        MyException myException = ((MyException) e);
        if ("13053".equals(myException.getErrorBean().getStatus())) {//自动拉单风险用户
            OkUtil.get(HttpConst.valetAppConfigGetByKey + "/D_NO_AUTO_PICK_POP_UP_CONFIG", null,
                    new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                            if (bean.getData() != null) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("ValetAppConfigGetByKeyBean", bean.getData());
                                ActivityRouter.startActivity(mContext, DetailAutoPickOrderTipActivity.class, bundle);
                                getActivity().overridePendingTransition(
                                        R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                            }

                        }
                    });
            // Returning null marks the error as handled by the screen opened above.
            e = null;
        }
        return e;
    }

    /**
     * Puts a ColumnsAdFragment for the given slot into fl_ad; replace() swaps out any earlier one,
     * so calling this again does not stack fragments.
     */
    void setAd(String adType) {
        ColumnsAdFragment buttomAdFragment = ColumnsAdFragment.newInstance(adType, true, new ColumnsAdFragment.Callback() {
            @Override
            public void onClose() {
                fl_ad.setVisibility(View.GONE);
            }

            @Override
            public void onOpen() {
                // The ad fragment's open callback shows the container only when the loaded config
                // enables banners; without a config it stays hidden.
                if (valetAppConfigGetByKeyBean != null) {
                    if (valetAppConfigGetByKeyBean.getConfigDetail().getBannerDisplay()) {
                        fl_ad.setVisibility(View.VISIBLE);
                    } else {
                        fl_ad.setVisibility(View.GONE);
                    }
                } else {
                    fl_ad.setVisibility(View.GONE);
                }
            }
        });
        getChildFragmentManager().beginTransaction().replace(R.id.fl_ad, buttomAdFragment).commit();
    }

    /**
     * Asks for GPS and location permission with both rationale texts; only the grant callback
     * acts, calling initLocation. The alias argument is not read.
     */
    private void reportPosition(String alias) {
        LocationHelper.INSTANCE.requestGpsAndPermission(
                mContext,
                true,
                "需要使用您的位置信息获取装/卸货地点，并计算订单里程和费用金额",
                "需要持续获取位置信息，计算订单里程和费用，并上报给交通运输部",
                () -> null,
                () -> {
                    initLocation();
                    return null;
                }
        );
    }

    /**
     * Sets the background-location notification, starts updates and loads the trace config when
     * permission is already held, and listens for later permission changes.
     */
    private void initLocation() {
        LocationHelper.INSTANCE.setNotification(
                LocationHelper.INSTANCE.buildNotification(R.mipmap.ic_launcher_notice, "车拖车司机", "正在后台运行")
        );
        // valetAppConfigGetByKeyOrder leads on to runningOrder, which decides whether trace points
        // are buffered and whether the recording service starts.
        if (LocationHelper.INSTANCE.judgeHavePermission()) {
            LocationHelper.INSTANCE.startLocation(false);
            valetAppConfigGetByKeyOrder();
        }

        // The observer is tied to this fragment's lifecycle and does the same start-up as above
        // when a true arrives.
        FlowBus.observe(FlowBus.INSTANCE.<Boolean>with("location_permission_change"), this, b -> {
            if (b) {
                LocationHelper.INSTANCE.startLocation(false);
                valetAppConfigGetByKeyOrder();
            }
            return null;
        });
        // Unregistering before registering keeps exactly one function1 registration, however many
        // times this runs from initView, taps and activity results.
        LocationHelper.INSTANCE.unRegisterCallBack(function1);
        LocationHelper.INSTANCE.registerCallBack(function1);
    }

    /**
     * The display config (D_HOME_PAGE_DISPLAY_CONFIG) from the last successful response; many
     * methods check it for null before reading flags.
     */
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    /**
     * Loads a display config by key. Here it is always the home display key, and its response
     * shows or hides the statistics block, menu icons and banner, then starts the checklist,
     * summary and float-ad requests.
     */
    void valetAppConfigGetByKey(String key) {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + key, null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        // A failed config load switches the page to the no-network state, whose
                        // retry calls getData.
                        if (loadService != null) {
                            loadService.showCallback(NoNetCallback.class);
                        }

                    }

                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        if (loadService != null) {
                            loadService.showSuccess();
                        }
                        if (bean.getData() != null) {
                            valetAppConfigGetByKeyBean = bean.getData();
                            // Statistics shown makes rl and rlv visible and hides the rlv2 spacer;
                            // hidden makes the reverse swap.
                            if (valetAppConfigGetByKeyBean.getConfigDetail().getStatisticsModuleDisplay()) {
                                rl.setVisibility(View.VISIBLE);
                                rlv.setVisibility(View.VISIBLE);
                                rlv2.setVisibility(View.GONE);
                            } else {
                                rl.setVisibility(View.GONE);
                                rlv.setVisibility(View.GONE);
                                rlv2.setVisibility(View.VISIBLE);
                            }
                            // The header geometry is captured only on the first successful
                            // response, after rl's visibility has been decided above.
                            if (h == 0) {
                                initAppBarLayout();
                            }

                            // llIcon becomes visible here, but getListMineMenu can hide it again
                            // when the menu list comes back empty.
                            if (valetAppConfigGetByKeyBean.getConfigDetail().getIconDisplay()) {
                                llIcon.setVisibility(View.VISIBLE);
                                getListMineMenu();
                            } else {
                                llIcon.setVisibility(View.GONE);
                            }
                            if (valetAppConfigGetByKeyBean.getConfigDetail().getBannerDisplay()) {
                                fl_ad.setVisibility(View.VISIBLE);
                            } else {
                                fl_ad.setVisibility(View.GONE);
                            }

                            SpUtil.getInstance().setIntValue("orderPushDisplayTime",
                                    valetAppConfigGetByKeyBean.getConfigDetail().getOrderPushDisplayTime());
                            // The checklist request decides between the tabbed order list and the
                            // scroll view, and the summary fills the header numbers.
                            driverPickPreCheck();
                            homeSummary();
                            if (valetAppConfigGetByKeyBean != null && valetAppConfigGetByKeyBean.getConfigDetail() != null) {
                                // Same type mapping as initFragment's default tab, so the float ad
                                // is requested for the tab that will open.
                                switch (valetAppConfigGetByKeyBean.getConfigDetail().getDefaultOrderType()) {
                                    case 1:
                                        adType = "driver_valet_home_deliver_order";
                                        break;
                                    case 2:
                                        adType = "driver_valet_home_valet_order";
                                        break;
                                    case 3:
                                        adType = "driver_valet_home_all_order";
                                        break;
                                    case 4:
                                        adType = "driver_valet_home_pure_order";
                                        break;
                                }

                            }
                            // isGetIcon is false after a tab change, so only the first load and
                            // event-driven reloads fetch the float ad from here.
                            if (isGetIcon) {
                                getFloatAd();
                            }
                        }
                    }
                });

    }

    /**
     * True until a checklist response arrives; onResume skips getData while it is true, so the
     * first resume does not repeat initData's load.
     */
    boolean isFirst = true;

    /**
     * Re-fetches data on later resumes and registers a push notice listener. That listener redraws
     * the button, timer, mask and switch from the cached listenQueryBean without touching
     * pickStatus or turnFlag, and returns early when signed out or nothing has been loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            getData();
        }
        JPushUtil.getInstance().setOnNoticeListener(new JPushUtil.OnNoticeListener() {
            @Override
            public void setNoticeListener(boolean b) {
                if (!UserUtil.getInstance().isLogin()) {
                    return;
                }
                if (listenQueryBean == null) {
                    return;
                }
                pauseTimer();
                setSubmit(listenQueryBean.getListenStatus());
                if (listenQueryBean.getListenStatus() == 1) {
                    if (querySave) {
                        setMengbanVisibility(View.GONE);
                        setMengban();
                    }
                    startTimer();
                }

                if (listenQueryBean.getAutoPickStatus() == 1) {
                    switchAutoPickStatus.setImageResource(R.mipmap.ic_switch_s);
                    switchAutoPickStatus.setTag("1");
                } else {
                    switchAutoPickStatus.setImageResource(R.mipmap.ic_switch_n);
                    switchAutoPickStatus.setTag("0");
                }
            }
        });
    }

    /**
     * Loads the pickup checklist and chooses the layout: the tabbed order pages once every item is
     * complete, otherwise the scroll view with the checklist and hot orders. It also detects the
     * server clearing a checklist that was complete before.
     */
    void driverPickPreCheck() {
        tvTip.setVisibility(View.GONE);
        // Signed-out users get only the hot list; the checklist is not requested.
        if (!UserUtil.getInstance().isLogin()) {
            hotOrderList();
            return;
        }
        OkUtil.get(HttpConst.driverPickPreCheckV2, null, new JsonCallback<ResponseBean<List<DriverPickPreCheckBean>>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // On failure the mask is hidden and the scroll view shown, so the tabs are not
                // left up over an error page.
                if (querySave) {
                    setMengbanVisibility(View.GONE);
                    setMengban();
                }
                nsv.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                viewPager.setVisibility(View.GONE);
                hotOrderList();
                isFirst = false;
                if (loadService != null) {
                    loadService.showCallback(NoNetCallback.class);
                }
            }

            @Override
            public void onSuccess(ResponseBean<List<DriverPickPreCheckBean>> bean) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
                isFirst = false;
                llDriverPickPreCheck.setVisibility(View.VISIBLE);
                // The list is shared with djDriverPickPreCheckAdapter, so it is cleared and
                // refilled in place and not replaced.
                driverPickPreCheckBeanList.clear();
                driverPickPreCheckBeanList.addAll(bean.getData());
                // Copies the current tip flag onto each new row, so highlighted rows stay
                // highlighted after a refresh.
                for (DriverPickPreCheckBean bean1 : driverPickPreCheckBeanList) {
                    bean1.setClick(isTip);
                }
                djDriverPickPreCheckAdapter.notifyDataSetChanged();
                if (isTip) {
                    tvTip.setVisibility(View.VISIBLE);
                }
                if (getDriverPickPreCheckResult()) {
                    isBackEndClear = true;
                    // The tabs are built only once, and only with a loaded config, because
                    // initFragment reads config flags without checking for null.
                    if (fragments.isEmpty() && valetAppConfigGetByKeyBean != null
                            && valetAppConfigGetByKeyBean.getConfigDetail() != null) {
                        initFragment();
                    }
                    nsv.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                    viewPager.setVisibility(View.VISIBLE);
                    // A tag of "0" means the mask has not been shown since the last clearDate; it
                    // is shown once and the tag set to "1". Both branches call querySave.
                    if (llMengban.getTag().equals("0")) {
                        querySave();
                        setMengbanVisibility(View.VISIBLE);
                        llMengban.setTag("1");
                        setMengban();
                    } else {
                        querySave();
                    }

                    setUi();
                } else {
                    // An incomplete checklist that was never complete shows the scroll view; one
                    // that was complete before triggers a full reset, with listening turned off,
                    // state cleared and the config reloaded.
                    if (!isBackEndClear) {
                        if (querySave) {
                            setMengbanVisibility(View.GONE);
                            setMengban();
                        }

                        nsv.setVisibility(View.VISIBLE);
                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        hotOrderList();
                        setUi();

                    } else {
                        turnListen0();

                        clearDate();
                        getByKey();
                        isFirst = true;
                        if (valetAppConfigGetByKeyBean != null &&
                                valetAppConfigGetByKeyBean.getConfigDetail().getIconDisplay()) {
                            getListMineMenu();
                        }
                        valetAppConfigGetByKey("D_HOME_PAGE_DISPLAY_CONFIG");
                        // Cleared so the reloaded config's checklist run does not count as another
                        // reset.
                        isBackEndClear = false;
                    }

                }

            }
        });

    }

    /**
     * The three mask views always change visibility together.
     */
    void setMengbanVisibility(int view) {
        llMengban.setVisibility(view);
        vMengban1.setVisibility(view);
        vMengban2.setVisibility(view);
    }

    /**
     * Shows the tip only when every checklist item is complete; it hides nothing otherwise.
     */
    void setUi() {
        if (getDriverPickPreCheckResult()) {
            tvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills income, order count and online time for a signed-in user, then re-measures the header
     * for the new text widths.
     */
    void homeSummary() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get(HttpConst.homeSummary, null, new JsonCallback<ResponseBean<HomeSummaryBean>>() {
                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                }

                @Override
                public void onSuccess(ResponseBean<HomeSummaryBean> bean) {
                    if (bean.getData() != null) {
                        // The response can arrive after the fragment has been detached; getContext
                        // is needed for the dp conversion below.
                        if (getContext() == null) {
                            return;
                        }
                        String income = bean.getData().getIncome() + "元";
                        SpannableStringBuilder builder = new SpannableStringBuilder(income);
                        // Styles only the last character, the unit appended above: for "128.5元"
                        // that is index 5 to 6.
                        builder.setSpan(new StyleSpan(Typeface.NORMAL), income.length() - 1,
                                income.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        builder.setSpan(new AbsoluteSizeSpan(AllUtils.dip2px(getContext(), 13)), income.length() - 1,
                                income.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        tvPrice.setText(builder);
                        tvPrice2.setText(builder);
                        tvOrderNum.setText(String.valueOf(bean.getData().getOrderCounts()));
                        // With lastBegin 0 the stored duration is shown as is; otherwise the time
                        // since lastBegin is added, for example currentTimeStamp 1000, lastBegin
                        // 400 and during 300 give 900 seconds.
                        if (bean.getData().getLastBegin() == 0) {
                            shouTime = bean.getData().getDuring();
                        } else {
                            shouTime = (bean.getData().getCurrentTimeStamp() - bean.getData().getLastBegin()) + bean.getData().getDuring();
                        }
                        tvDuring.setText(TimeUtil.secondsToHMS(shouTime));
                        // Runs after the texts are set, so the re-measure sees the new widths.
                        getTobViewSize();
                    }
                }
            });
        }

    }

    /**
     * Main-thread handler that runs timerRunnable once per second while listening is on.
     */
    Handler handler = new Handler();
    /**
     * Checked by timerRunnable before each tick, so a tick already queued does nothing after a
     * pause.
     */
    boolean isPaused = false;
    long lastStartTime = 0;
    /**
     * Seconds shown in tvDuring; homeSummary sets it from the server and each tick adds one.
     */
    long shouTime = 0;

    /**
     * Posts the first tick at once, so the counter goes up by one as soon as the timer starts.
     */
    void startTimer() {
        isPaused = false;
        lastStartTime = SystemClock.elapsedRealtime();
        // setUiData and the notice listener call pauseTimer before this, so only one chain of
        // ticks runs.
        handler.post(timerRunnable);
    }

    /**
     * Removes any queued tick and blocks any that is already running from reposting.
     */
    void pauseTimer() {
        isPaused = true;
        handler.removeCallbacks(timerRunnable);
    }

    /**
     * Restarts ticking without changing shouTime.
     */
    void resumeTimer() {
        isPaused = false;
        handler.post(timerRunnable);
    }

    /**
     * Each run adds one second and reposts itself 1000ms later, until pauseTimer or onDestroy
     * stops it; for example 59 becomes 60, and the displayed text updates at once.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isPaused) {
                {
                    lastStartTime = SystemClock.elapsedRealtime();
                    shouTime += 1;
                    tvDuring.setText(TimeUtil.secondsToHMS(shouTime));
                    handler.postDelayed(this, 1000);
                }
            }
        }
    };

    /**
     * Releases both float views and stops the timer; timerRunnable is nulled after its callbacks
     * are removed, so nothing can repost it.
     */
    @Override
    public void onDestroy() {
        if (floatIconView != null) {
            floatIconView.onRecovery();
            floatIconView = null;
        }
        if (djFloatIconView != null) {
            djFloatIconView.onRecovery();
            djFloatIconView = null;
        }
        super.onDestroy();
        // handler is a final-style field set when the fragment is built, so this check does not
        // fail while the fragment is being torn down.
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            timerRunnable = null;
        }
    }


    /**
     * Hides both float views when they exist; the views are kept for later show calls.
     */
    public void floatIconViewHide() {
        if (floatIconView != null) {
            floatIconView.hide();
        }
        if (djFloatIconView != null) {
            djFloatIconView.hide();
        }
    }

    /**
     * Picks the signed-in or no-auth menu endpoint, stores the response for adJump and fills up to
     * four menu slots; slots past the list length are hidden, and a null or empty list hides
     * llIcon.
     */
    public void getListMineMenu() {
        boolean islogin = UserUtil.getInstance().isLogin();
        String url = islogin ? "/biz/serviceMenu/listDriverMenuV2" : "/biz/serviceMenu/noAuth/listDriverMenuV2";
        OkUtil.get(url, null, new JsonCallback<ResponseBean<MenuBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                llIcon.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseBean<MenuBean> bean) {
                if (bean == null || bean.getData() == null) {
                    llIcon.setVisibility(View.GONE);
                    return;
                }
                // Stored before the list check, so adJump indexes the same data the slots show.
                menuBean = bean.getData();
                // Example: a three-entry list shows slots 1 to 3 and hides slot 4.
                if (bean.getData().getValet_driver_home_nav() != null && bean.getData().getValet_driver_home_nav().size() > 0) {
                    if (bean.getData().getValet_driver_home_nav().size() > 0) {
                        llMenu1.setVisibility(View.VISIBLE);
                        tvMenu1.setText(bean.getData().getValet_driver_home_nav().get(0).getMenuName());
                        GlideUtil.showImg(getContext(), bean.getData().getValet_driver_home_nav().get(0).getMenuIcon(), ivMenu1);
                    } else {
                        llMenu1.setVisibility(View.GONE);
                    }
                    if (bean.getData().getValet_driver_home_nav().size() > 1) {
                        llMenu2.setVisibility(View.VISIBLE);
                        tvMenu2.setText(bean.getData().getValet_driver_home_nav().get(1).getMenuName());
                        GlideUtil.showImg(getContext(), bean.getData().getValet_driver_home_nav().get(1).getMenuIcon(), ivMenu2);
                    } else {
                        llMenu2.setVisibility(View.GONE);
                    }
                    if (bean.getData().getValet_driver_home_nav().size() > 2) {
                        llMenu3.setVisibility(View.VISIBLE);
                        tvMenu3.setText(bean.getData().getValet_driver_home_nav().get(2).getMenuName());
                        GlideUtil.showImg(getContext(), bean.getData().getValet_driver_home_nav().get(2).getMenuIcon(), ivMenu3);
                    } else {
                        llMenu3.setVisibility(View.GONE);
                    }
                    if (bean.getData().getValet_driver_home_nav().size() > 3) {
                        llMenu4.setVisibility(View.VISIBLE);
                        tvMenu4.setText(bean.getData().getValet_driver_home_nav().get(3).getMenuName());
                        GlideUtil.showImg(getContext(), bean.getData().getValet_driver_home_nav().get(3).getMenuIcon(), ivMenu4);
                    } else {
                        llMenu4.setVisibility(View.GONE);
                    }

                } else {
                    llIcon.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks whether the driver has saved pickup settings; when true it also loads the listen state,
     * which sets the button, timer and switch.
     */
    void querySave() {
        OkUtil.get(HttpConst.querySave, null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                // querySave decides whether starting goes through DjJieDanSetActivity first and
                // whether the mask is hidden when listening begins.
                querySave = bean.getData();
                if (querySave) {
                    listenQuery();
                }
            }
        });
    }

    /**
     * False until the server confirms saved settings; a 101 result from the settings screen also
     * sets it, and clearDate resets it.
     */
    boolean querySave = false;

    /**
     * Loads the server's listen and auto-pick state into listenQueryBean and applies it; errors
     * are ignored, so the screen keeps its last state.
     */
    void listenQuery() {
        OkUtil.get(HttpConst.listenQuery, null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
            @Override
            protected void onError(Exception e) {

            }

            @Override
            public void onSuccess(ResponseBean<ListenQueryBean> bean) {
                if (bean.getData() != null) {
                    listenQueryBean = bean.getData();
                    setUiData();
                }
            }
        });
    }

    /**
     * Flag 1 (listening) shows the stop label on one background; any other value shows the start
     * label on the other.
     */
    void setSubmit(int flag) {
        if (flag == 1) {
            tvSubmit.setText("结束接单");
            tvSubmit.setBackgroundResource(R.drawable.bg_r49_ff6f00);
        } else {
            tvSubmit.setText("开始接单");
            tvSubmit.setBackgroundResource(R.drawable.bg_r49_006eff);
        }
    }

    /**
     * Records the visibility that the coupon display checks, and refreshes the checklist, summary
     * and coupon config each time the fragment becomes visible to a signed-in user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisibleToUserIndex = isVisibleToUser;
        // The hint can be set before the fragment is attached, when the requests could not update
        // any view.
        if (getActivity() != null) {
            if (isVisibleToUser) {
                if (UserUtil.getInstance().isLogin()) {
                    driverPickPreCheck();
                    homeSummary();
                    d_coupon_display_config();
                }

            }
        }

    }

    /**
     * Prefixes log lines with the runtime class name.
     */
    private void showLog(String s) {
        LogUtils.e(this.getClass().getSimpleName() + " : " + s);
    }

    /**
     * Makes the mask views absorb touches and locks or unlocks app bar scrolling to match the
     * mask; callers set the mask's visibility first.
     */
    void setMengban() {
        // Returning true consumes every touch on the two mask views, so nothing underneath
        // receives it.
        vMengban1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        vMengban2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        // ACTION_DOWN goes to the view's own handling, because returning false lets onTouchEvent
        // run; every later event is consumed.
        llMengban.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    return false;
                }
                return true;
            }
        });
        // Without SCROLL the app bar stays put while the mask is visible; with the mask hidden,
        // both flags from initAppBarLayout come back.
        AppBarLayout.LayoutParams lp2 = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
        if (llMengban.getVisibility() == View.VISIBLE) {
            lp2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            lp2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL |
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        }
        collapsingToolbarLayout.setLayoutParams(lp2);
    }

    /**
     * Stops location callbacks and trace buffering together with the view; initLocation registers
     * the callback again when the view is recreated.
     */
    @Override
    public void onDestroyView() {
        LocationHelper.INSTANCE.unRegisterCallBack(function1);
        isStartUploadTraceFlog = false;
        super.onDestroyView();
    }

    /**
     * Returns the screen to its empty, non-listening state: empty checklist, zeroed summary,
     * stopped timer and recording service, default button and switch, trace buffering off, and the
     * scroll view with the hot list.
     */
    void clearDate() {
        driverPickPreCheckBeanList.clear();
        llDriverPickPreCheck.setVisibility(View.GONE);
        // Resetting the tag makes the next complete checklist show the mask again in
        // driverPickPreCheck.
        llMengban.setTag("0");

        SpannableStringBuilder builder = new SpannableStringBuilder("0元");
        builder.setSpan(new StyleSpan(Typeface.NORMAL), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(AllUtils.dip2px(getContext(), 13)), 1, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvPrice.setText(builder);
        tvPrice2.setText(builder);
        tvOrderNum.setText("0");
        // The timer is paused after the counter is zeroed, so a tick already running cannot write
        // the old time back.
        shouTime = 0;
        tvDuring.setText("00:00:00");
        pauseTimer();

        isTip = false;
        tvTip.setVisibility(View.GONE);
        isFirst = true;
        // Re-measures the header for the shortened "0元" text.
        getTobViewSize();
        querySave = false;
        turnFlag = 0;
        tvSubmit.setText("开始接单");
        tvSubmit.setBackgroundResource(R.drawable.bg_r49_006eff);
        pickStatus = 0;
        switchAutoPickStatus.setImageResource(R.mipmap.ic_switch_n);
        switchAutoPickStatus.setTag("0");
        btnFlog = 1;
        isStartUploadTraceFlog = false;
        // Stops the recording service along with trace buffering, so no per-order work outlives
        // the reset.
        stopService();
        nsv.setVisibility(View.VISIBLE);
        tabLayout.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        hotOrderList();
        setMengbanVisibility(View.GONE);
    }

    /**
     * Interval in ms between order position reports; 300 seconds by default, replaced by getByKey
     * when the config gives a non-zero value.
     */
    private long pickOrderLocationRefreshTime = 300 * 1000;
    /**
     * Interval in ms between general location and tag reports; 3 seconds by default, replaced the
     * same way.
     */
    private long locationRefreshTime = 3000;
    /**
     * Time of the last order-position slot; it is 0 until the first signed-in fix, and function1
     * uses the 0 to push the first fix into the child fragments.
     */
    long lastReportTime = 0;
    /**
     * Time of the last general location report; starting at 0 makes the first signed-in fix report
     * at once.
     */
    long lastReportTime1 = 0;
    /**
     * Location callback registered by initLocation. A fix counts only with positive latitude and
     * longitude and a non-empty city; it is saved, passed on while lastReportTime is 0, reported
     * with throttling and, during an active trace, buffered for upload.
     */
    Function1<LocationNewBean, Unit> function1 = new Function1<LocationNewBean, Unit>() {
        @Override
        public Unit invoke(LocationNewBean locationNewBean) {


            // Any other fix is only logged.
            if (locationNewBean.getLatitude() > 0 && locationNewBean.getLongitude() > 0 && !TextUtils.isEmpty(locationNewBean.getCity())) {
                LogUtils.i(TAG, "LocationHelper 定位成功， lon: " + locationNewBean.getLongitude() + " lat: " + locationNewBean.getLatitude());
                LoactionSpUtis.save(locationNewBean);
                // For a signed-in user reportDriverPosition sets lastReportTime on the first fix,
                // so the child fragments get only that one; signed out, every valid fix is passed
                // on.
                if (lastReportTime == 0) {
                    if (quSongDjHomeOrderFragment != null) {
                        quSongDjHomeOrderFragment.setLatLng(new LatLng(locationNewBean.getLatitude(), locationNewBean.getLongitude()), locationNewBean.getCity());
                    }

                    if (daiJiaDjHomeOrderFragment != null) {
                        daiJiaDjHomeOrderFragment.setLatLng(new LatLng(locationNewBean.getLatitude(), locationNewBean.getLongitude()), locationNewBean.getCity());
                    }

                    DjHomeFragment.this.setLatLng(new LatLng(locationNewBean.getLatitude(), locationNewBean.getLongitude()), locationNewBean.getCity());

                }

                // Runs on every valid fix; the throttling happens inside.
                reportDriverPosition(
                        locationNewBean.getLongitude(),
                        locationNewBean.getLatitude(),
                        locationNewBean.getCity(),
                        locationNewBean.getProvince()

                );


                // Buffered points carry a timestamp in seconds; the buffer is emptied only by
                // successful uploads.
                if (isStartUploadTraceFlog) {
                    Log.i("zmh上传", "LocationHelper 定位成功， lon: " + locationNewBean.getLongitude() + " lat: " + locationNewBean.getLatitude());
                    uploadTraceBeans.add(new UploadTraceBean(locationNewBean.getAccuracy(),
                            locationNewBean.getAltitude(), locationNewBean.getDirection(),
                            locationNewBean.getLatitude(), locationNewBean.getLongitude(),
                            System.currentTimeMillis() / 1000, locationNewBean.getSpeed()));
                    // The first buffered fix only opens the window. For example, with a 100s
                    // interval a fix at t0 sets lastReportTime2, and the first fix after t0 + 100s
                    // uploads everything buffered so far.
                    if (System.currentTimeMillis() - lastReportTime2 > locationRefreshTimeOrder) {
                        if (lastReportTime2 != 0) {
                            uploadTrace(false);
                        }
                        lastReportTime2 = System.currentTimeMillis();
                    }

                }
            } else {
                Log.i("DjHomeFragment", "定位失败");
            }

            return null;
        }
    };
    /**
     * True only while runningOrder has seen status 20 at node 70; runningOrder, clearDate,
     * onDestroyView and the 5003 end event clear it.
     */
    boolean isStartUploadTraceFlog = false;

    /**
     * Sets the two reporting intervals from the home display config, given in seconds and
     * multiplied by 1000 (60 becomes 60000ms), using the copy cached in ConfigUtil when there is
     * one and otherwise fetching and caching it. Zero values keep the current intervals.
     */
    private void getByKey() {
        if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG() != null) {
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() != 0) {
                pickOrderLocationRefreshTime =
                        ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() * 1000;
            }
            if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getLocationRefreshTime() != 0) {
                locationRefreshTime =
                        ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getLocationRefreshTime() * 1000;
            }
            return;
        }
        // Responses with no data or no configDetail are ignored and leave nothing cached, so the
        // next call fetches again.
        OkUtil.get("/api/homePageConfig/getByKey/HOME_PAGE_DISPLAY_CONFIG", null, new JsonCallback<ResponseBean<ByKeyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ByKeyBean> bean) {
                if (bean.getData() == null || bean.getData().getConfigDetail() == null) {
                    return;
                }
                ConfigUtil.getInstance().set_HOME_PAGE_DISPLAY_CONFIG(bean.getData());
                if (ConfigUtil.getInstance().get_HOME_PAGE_DISPLAY_CONFIG().getConfigDetail().getPickOrderLocationRefreshTime() != 0) {
                    pickOrderLocationRefreshTime =
                            bean.getData().getConfigDetail().getPickOrderLocationRefreshTime() * 1000;
                }
                if (bean.getData().getConfigDetail().getLocationRefreshTime() != 0) {
                    locationRefreshTime =
                            bean.getData().getConfigDetail().getLocationRefreshTime() * 1000;
                }
            }
        });
    }


    /**
     * 上报司机位置
     */
    private void reportDriverPosition(double lon, double lat, String city, String province) {
        // Nothing is reported for a signed-out user, and lastReportTime stays unchanged.
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        // lastReportTime is updated even when there is no transporting order, so the order check
        // also runs only once per interval.
        if (System.currentTimeMillis() - lastReportTime > pickOrderLocationRefreshTime) {
            lastReportTime = System.currentTimeMillis();
            // Only a stored transporting order number makes this report; a server error of type
            // MyException removes the key and stops further reports until it is stored again.
            String currentOrderNo = SpUtil.getInstance().getStringValue("KEY_TRANSPORTING_ORDER");
            if (!TextUtils.isEmpty(currentOrderNo)) {
                Map<String, String> params = new HashMap<>();
                params.put("orderno", currentOrderNo);
                params.put("currentLola", lon + "," + lat);
                OkUtil.post("/api/position/reportPosition", params, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {

                    }

                    @Override
                    protected void onError(Exception e) {
                        if (e instanceof MyException) {
                            SpUtil.getInstance().removeValue("KEY_TRANSPORTING_ORDER");
                        }
                    }
                });
            }
        }

        // Two posts share this throttle. With the 3000ms default and one fix per second starting
        // at t 0, reports go out at t 0 and t 4s, because exactly 3000ms is not greater than the
        // interval.
        if (System.currentTimeMillis() - lastReportTime1 > locationRefreshTime) {
            lastReportTime1 = System.currentTimeMillis();
            Map<String, String> params = new HashMap<>();
            params.put("currentLola", lon + "," + lat);
            params.put("city", city);
            params.put("province", province);
            OkUtil.post("/api/location/V2/reportLocation", params, new JsonCallback<ResponseBean<Object>>() {
                @Override
                public void onSuccess(ResponseBean<Object> bean) {

                }

                @Override
                protected void onError(Exception e) {

                }
            });

            Map<String, String> params1 = new HashMap<>();
            params1.put("city", city);
            params1.put("province", province);
            OkUtil.post("/api/accountTag/driverTags", params1, new JsonCallback<ResponseBean<Object>>() {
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
     * With location services off, it shows a prompt that opens the location settings (result 5643)
     * and returns false. With both permissions granted it returns true; otherwise it starts the
     * permission request and returns whatever result holds when the method ends.
     */
    public boolean checkLocationPermission() {
        // A one-element array lets the lambdas below write the result, since Java lambdas may only
        // capture effectively final locals.
        boolean[] result = new boolean[1];
        result[0] = false;
        //判断位置信息是否开启
        if (LocationUtil.isLocServiceEnable(mContext)) {
            //只要有一个拒绝了，就不能使用定位功能
            String[] permissionsStr = new String[]{Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_FINE_LOCATION};
            //判断是否已经授权
            if (XXPermissions.isGranted(mContext, permissionsStr)) {
                result[0] = true;
            } else {
                LocationHelper.INSTANCE.requestPermission(
                        mContext,
                        true,
                        "需要使用您的位置信息获取装/卸货地点，并计算订单里程和费用金额",
                        "需要持续获取位置信息，计算订单里程和费用，并上报给交通运输部；",
                        () -> {
                            result[0] = false;
                            return null;
                        },
                        () -> {
                            result[0] = true;
                            valetAppConfigGetByKeyOrder();
                            return null;
                        }
                );
            }
        } else {
            result[0] = false;
            new XPopup.Builder(mContext).asCustom(new DetailTipPopup(mContext, "提示", "因业务需要，请开启手机定位功能，并完成授权", "去设置", new DetailTipPopup.SelectListener() {
                @Override
                public void selectOK() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // startActivityForResult on the fragment routes the return to onActivityResult
                    // case 5643, which calls initLocation.
                    startActivityForResult(intent, 5643);
                }

                @Override
                public void closeOk() {

                }
            })).show();
        }
        return result[0];
    }

    /**
     * Returns true when the battery-optimisation exemption is already granted; otherwise it starts
     * a titled request through MyXXPermissions and returns the value result holds when the method
     * ends.
     */
    public boolean checkIgnoreBatteryPermission() {
        boolean[] result = new boolean[1];
        result[0] = false;
        String[] permissionsStr = new String[]{Permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS};
        boolean granted = XXPermissions.isGranted(mContext, permissionsStr);
        if (granted) {
            result[0] = true;
        } else {
            MyXXPermissions.with(mContext)
                    .permission(permissionsStr)
                    .title("申请忽略电池优化权限选择“无限制”用于支持后台定位")
                    .request(new PermissionListener() {
                        @Override
                        public void onGranted() {
                            result[0] = true;
                        }

                        @Override
                        public void onDenied(List<String> permissions) {
                            result[0] = false;
                        }
                    });
        }
        return result[0];
    }

    /**
     * Decides whether face verification must come before btnDo. When the
     * D_FACE_VERIFICATION_CONFIG config is missing, closed or not at node 1, or when either
     * request fails, btnDo runs at once.
     */
    void needFaceVerifiy() {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + "D_FACE_VERIFICATION_CONFIG", null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        btnDo();
                    }

                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        // Node 1 is the only node checked here; any other node skips verification
                        // for this flow.
                        if (bean.getData() == null
                                || !bean.getData().getConfigDetail().getOpen()
                                || bean.getData().getConfigDetail().getNode() != 1) {
                            btnDo();
                            return;
                        }
                        // The server then says whether this driver needs verifying now; false
                        // continues straight to btnDo.
                        OkUtil.get(HttpConst.needFaceVerifiy, null, new JsonCallback<ResponseBean<Boolean>>() {
                            @Override
                            protected void onError(Exception e) {
                                super.onError(e);
                                btnDo();
                            }

                            @Override
                            public void onSuccess(ResponseBean<Boolean> bean) {
                                // true shows a prompt whose confirm button starts checkFace;
                                // closing it leaves pickStatus and the switch unchanged.
                                if (!bean.getData()) {
                                    btnDo();
                                } else {
                                    new XPopup.Builder(mContext)
                                            .asCustom(new DetailTipPopup(mContext,
                                                    "人脸验证",
                                                    "请先完成实名人脸验证",
                                                    "立即验证", new DetailTipPopup.SelectListener() {
                                                @Override
                                                public void selectOK() {
                                                    checkFace();
                                                }

                                                @Override
                                                public void closeOk() {

                                                }
                                            })).show();
                                }

                            }
                        });
                    }
                });

    }

    /**
     * Requests the camera, then verifies by one of two routes, and both routes end with
     * faceVerifiySuccess and btnDo. A denied permission does nothing.
     */
    public void checkFace() {
        MyXXPermissions.with(mContext)
                .permission(new String[]{Permission.CAMERA})
                .title("1.申请相机权限用于提供拍照服务\n2.申请音频权限用于音频录制")
                .request(new PermissionListener() {
                    @Override
                    public void onGranted() {
                        // The activity route returns through onActivityResult case 1002; the other
                        // route calls back directly with onSuccess.
                        if (AppConfigUtil.getInstance().getFaceVerificationPublic() && HuiPayUtils.checkAliPayInstalled(mContext)) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 2);
                            ActivityRouter.startActivityForResult(mContext, FacialVerificationActivity.class, 1002, bundle);
                        } else {
                            EsignUtil.driverFaceOcrVerify(mContext, new EsignUtil.VerifyResultCallback() {
                                @Override
                                public void onSuccess() {
                                    faceVerifiySuccess();
                                    btnDo();
                                }
                            });
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions) {

                    }
                });
    }

    /**
     * Reports a successful verification; the response is ignored.
     */
    void faceVerifiySuccess() {
        OkUtil.get(HttpConst.faceVerifiySuccess, null, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {

            }
        });
    }

    /**
     * Mirror of the last setUserVisibleHint value; d_coupon_display_config shows the coupon only
     * while it is true.
     */
    boolean isVisibleToUserIndex = false;

    /**
     * Requests a new layout pass for rl when the view is bound.
     */
    private Runnable lastRunnable = new Runnable() {
        @Override
        public void run() {
            if (rl != null) {
                rl.requestLayout();
            }
        }
    };

    /**
     * Returns false and shows a popup that back and outside taps cannot dismiss when notifications
     * are off. The popup's settings button opens the notification settings, and on return calls
     * onActivityResult(1001, -1, null), which sets the push tags once notifications are on.
     */
    private boolean checkNotificationResult() {
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new DetailTipPopup(mContext,
                    "提示",
                    "请先授权通知权限",
                    "", "去设置", true, new DetailTipPopup.SelectListener() {
                @Override
                public void selectOK() {
                    NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005,
                            intent -> onActivityResult(1001, -1, null));
                }
                @Override
                public void closeOk() {

                }
            })).show();
            return false;

        }
        return true;
    }

    /**
     * Same prompt as checkNotificationResult but returns nothing; when notifications are already
     * on it sets the push tags from pickStatus at once.
     */
    private void checkNotification() {
        if (!NotificationManagerCompat.from(mContext).areNotificationsEnabled()) {
            new XPopup.Builder(mContext).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(new DetailTipPopup(mContext,
                    "提示",
                    "请先授权通知权限",
                    "", "去设置", true, new DetailTipPopup.SelectListener() {
                @Override
                public void selectOK() {
                    NotificationPermissionCallBackFragment.Companion.startActivityCallBack(mContext, 10005,
                            intent -> onActivityResult(1001, -1, null));
                }
                @Override
                public void closeOk() {

                }
            })).show();

        } else {
            if (pickStatus == 0) {
                JPushUtil.getInstance().setAliasTagsData(false, true);
            } else {
                JPushUtil.getInstance().setAliasTagsData(true, true);
            }
        }
    }

    /**
     * Sends all buffered trace points as one JSON array. The sent points are removed only on success,
     * so points from a failed upload go out with the next batch. Success posts 5005 with flag 2 for
     * the final batch and flag 1 otherwise. The request is tagged with its URL, which OkGo can use
     * to cancel it.
     */
    void uploadTrace(boolean isEnd) {
        try {
            // The copy fixes which points go into this request while function1 keeps adding to
            // uploadTraceBeans; only this copy is removed on success.
            final List<UploadTraceBean> sentTraceBeans = new ArrayList<>(uploadTraceBeans);
            OkGo.<ResponseBean<Object>>post(HttpConst.uploadTrace)
                    .tag(HttpConst.uploadTrace)
                    .upJson(new JSONArray(new Gson().toJson(sentTraceBeans)))
                    .execute(new JsonCallback<ResponseBean<Object>>() {
                        @Override
                        public void onSuccess(ResponseBean<Object> bean) {
                            uploadTraceBeans.removeAll(sentTraceBeans);
                            if (isEnd) {
                                postEvent(new MessageEvent<ActionOrderLocationBean>(5005,
                                        new ActionOrderLocationBean(2, orderNo, waybillNo)));
                            } else {
                                postEvent(new MessageEvent<ActionOrderLocationBean>(5005,
                                        new ActionOrderLocationBean(1, orderNo, waybillNo)));

                            }
                        }
                    });
        } catch (Exception e) {
            // new JSONArray throws the checked JSONException, which is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Start of the current trace window; 0 means no window has opened yet, so the first buffered
     * fix does not upload.
     */
    long lastReportTime2 = 0;
    String orderNo;
    String waybillNo;
    /**
     * Trace upload window in ms; 100 seconds by default, replaced by packInterval times 1000 from
     * TRACE_CONFIG (30 becomes 30000).
     */
    private long locationRefreshTimeOrder = 100 * 1000;
    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBeanTRACE_CONFIG;
    RunningOrderBean runningOrderBean;
    /**
     * Trace points waiting for upload; function1 adds to it and uploadTrace removes the points it
     * has sent.
     */
    List<UploadTraceBean> uploadTraceBeans = new ArrayList<>();

    /**
     * Loads TRACE_CONFIG to set the upload window, then calls runningOrder; runningOrder is not
     * reached when the config has no data or the request fails.
     */
    public void valetAppConfigGetByKeyOrder() {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/TRACE_CONFIG", null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        if (bean.getData() != null) {
                            valetAppConfigGetByKeyBeanTRACE_CONFIG = bean.getData();
                            locationRefreshTimeOrder = bean.getData().getConfigDetail().getPackInterval() * 1000;
                            runningOrder();
                        }
                    }
                });

    }

    /**
     * Reads the driver's running order and, from its type, node and status, starts the recording
     * service and turns trace buffering on.
     */
    void runningOrder() {
        // Cleared before the request, so buffering stays on only if this response confirms it
        // again.
        isStartUploadTraceFlog = false;
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get(HttpConst.runningOrder, null, new JsonCallback<ResponseBean<RunningOrderBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
                stopService();
                isStartUploadTraceFlog = false;
            }

            @Override
            public void onSuccess(ResponseBean<RunningOrderBean> bean) {
                if (bean.getData() != null) {
                    runningOrderBean = bean.getData();
                    orderNo = runningOrderBean.getOrderNo();
                    waybillNo = runningOrderBean.getWaybillNo();
                    // bizType 3 at node 70 starts the recording service with the ids just stored.
                    if (bean.getData().getBizType() == 3) {
                        //代驾
                        if (bean.getData().getNode() == 70) {
                            startService();
                        }
                    }
                    // Trace buffering turns on only at status 20 and node 70; other combinations
                    // leave it off.
                    if (runningOrderBean.getStatus() == 20) {
                        if (bean.getData().getNode() == 70) {
                            isStartUploadTraceFlog = true;
                        }
                    }
                } else {
                    // With no running order, the service stops and buffering stays off.
                    stopService();
                    isStartUploadTraceFlog = false;
                }
            }
        });

    }

    /**
     * True when PowerManager reports that this package ignores battery optimisations; false also
     * when the service is missing.
     */
    private boolean hasAutoStartPermission(Context context) {
        String packageName = context.getPackageName();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isIgnoringBatteryOptimizations(packageName);
    }

    /**
     * Scans the running services for a matching class name and returns false on a null or empty
     * list.
     */
    private boolean isServiceRunning(String className) {
        final ActivityManager activityManager = AppUtils.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningServices = activityManager.getRunningServices(Integer.MAX_VALUE);
        if (runningServices == null || runningServices.size() == 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : runningServices) {
            if (className.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stops the recording service; clearDate, runningOrder and the 317 event call it.
     */
    void stopService() {
        AudioRecordService.stop(mContext);
    }

    /**
     * Kept so repeated startService calls while it is showing do not stack more popups.
     */
    DetailTipPopup detailTipPopup;

    /**
     * Starts recording for the current orderNo and waybillNo only when both storage management and
     * audio permissions are held. Otherwise it shows a single prompt on the top activity that asks
     * for audio and then storage in turn, and starts recording after both grants.
     */
    void startService() {
        if (!XXPermissions.isGranted(App.instance, android.Manifest.permission
                .MANAGE_EXTERNAL_STORAGE, Permission.RECORD_AUDIO)) {
            // Returns while the earlier prompt is still on screen.
            if (detailTipPopup != null && detailTipPopup.isShow()) {
                return;
            }
            // Uses the top activity from DevUtils, so the prompt appears even when this fragment
            // is not in front.
            detailTipPopup = (DetailTipPopup) new XPopup.Builder(DevUtils.getTopActivity()).asCustom(new DetailTipPopup(DevUtils.getTopActivity(),
                    "提示",
                    "因业务需要，请先完成麦克风授权",
                    "去设置", new DetailTipPopup.SelectListener() {
                @Override
                public void selectOK() {
                    MyXXPermissions.with(DevUtils.getTopActivity())
                            .permission(new String[]{Permission.RECORD_AUDIO})
                            .title("1.申请音频权限用于音频录制")
                            .request(new PermissionListener() {
                                @Override
                                public void onGranted() {
                                    MyXXPermissions.with(DevUtils.getTopActivity())
                                            .permission(new String[]{android.Manifest.permission.MANAGE_EXTERNAL_STORAGE})
                                            .title("2.申请文件权限用于储存文件")
                                            .request(new PermissionListener() {
                                                @Override
                                                public void onGranted() {
                                                    AudioRecordService.start(mContext, orderNo, waybillNo);
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions) {

                                                }
                                            });

                                }

                                @Override
                                public void onDenied(List<String> permissions) {

                                }
                            });

                }
                @Override
                public void closeOk() {
                }
            }));
            detailTipPopup.show();
            return;
        }
        // The ids come from the 317 event or runningOrder, which set them before calling this.
        AudioRecordService.start(mContext, orderNo, waybillNo);
    }

    /**
     * Turns listening off on the server and ignores the result; the reset path in
     * driverPickPreCheck calls clearDate right after, which resets the local state.
     */
    void turnListen0() {
        //0 关闭接单
        OkUtil.get(HttpConst.turnListen + "/0/0", null, new JsonCallback<ResponseBean<ListenQueryBean>>() {
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

            @Override
            public void onSuccess(ResponseBean<ListenQueryBean> bean) {
            }
        });
    }

    //热门订单
    void initHotOrder() {
        // The hot-order adapter takes 1 as its constructor argument; clicks on a row and on its
        // child view sl both go to clickDo.
        djHomeOrderAdapter = new DjHomeOrderAdapter(1);
        recyclerViewHotOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerViewHotOrder.setAdapter(djHomeOrderAdapter);
        djHomeOrderAdapter.addView(getActivity());
        djHomeOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    DjMyMultipleItem orderBean = (DjMyMultipleItem) adapter.getItem(position);
                    clickDo(orderBean);
                }
            }
        });
        djHomeOrderAdapter.addChildClickViewIds(R.id.sl);
        djHomeOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (ClickUtils.isFastClick()) {
                    DjMyMultipleItem orderBean = (DjMyMultipleItem) baseQuickAdapter.getItem(i);
                    if (view.getId() == R.id.sl) {
                        clickDo(orderBean);
                    }

                }
            }
        });
    }

    /**
     * Opens an item: rows without an order number are ad-flow entries and jump through AdUtils;
     * order rows need a signed-in user and open DjOrderDetailActivity.
     */
    void clickDo(DjMyMultipleItem orderBean) {
        // Ad rows with no flow data do nothing.
        if (TextUtils.isEmpty(orderBean.getData().getOrderNo())) {
            AdFlowListBean adFlow = orderBean.getAdFlow();
            if(adFlow!=null){
                PushEvenUtil.adUserBehaviorDataCollection(mContext, "flow", String.valueOf(adFlow.getId()),adType);
                AdUtils.flowJumpPage(requireActivity(), adFlow,adType);
            }
        } else {
            if (!TextUtils.isEmpty(orderBean.getData().getOrderNo())) {
                if (!UserUtil.getInstance().isLogin()) {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                    return;
                }
                // After one second the order number is put at the front of the comma-separated
                // DJ_HOME_LIST_DATA value (for example "B,A" becomes "C,B,A" after clicking C),
                // and the list is redrawn.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String oldData = SpUtil.getInstance().getStringValue("DJ_HOME_LIST_DATA");
                        oldData = orderBean.getData().getOrderNo() + "," + oldData;
                        SpUtil.getInstance().setStringValue("DJ_HOME_LIST_DATA", oldData);
                        djHomeOrderAdapter.notifyDataSetChanged();
                    }
                }, 1000);

                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderBean.getData().getOrderNo());
                ActivityRouter.startActivity(mContext, DjOrderDetailActivity.class, bundle);
            }
        }

    }

    /**
     * Requests page 1 with 20 items only when the config enables the hot list. Empty results hide
     * the section for signed-in users and show an empty state for signed-out users; with the list
     * disabled, signed-out users get the empty state without a title.
     */
    void hotOrderList() {
        if (valetAppConfigGetByKeyBean != null &&
                valetAppConfigGetByKeyBean.getConfigDetail().getHotListDisplay()) {
            tvHotOrder.setVisibility(View.VISIBLE);
            OkUtil.get(HttpConst.hotOrderList + "/1/20", null, new JsonCallback<ResponseBean<HotOrderListBean>>() {
                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    llHotOrder.setVisibility(View.VISIBLE);
                    recyclerViewHotOrder.setVisibility(View.GONE);
                    llHotEmpty.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(ResponseBean<HotOrderListBean> bean) {

                    // The same login split applies to an empty response and to a disabled hot
                    // list.
                    if (bean == null || bean.getData().getList().isEmpty()) {
                        if (UserUtil.getInstance().isLogin()) {
                            llHotOrder.setVisibility(View.GONE);
                        } else {
                            llHotOrder.setVisibility(View.VISIBLE);
                            recyclerViewHotOrder.setVisibility(View.GONE);
                            llHotEmpty.setVisibility(View.VISIBLE);

                        }
                        return;
                    }
                    djHomeOrderAdapter.replaceAll(bean.getData().getList());
                    llHotOrder.setVisibility(View.VISIBLE);
                    llHotEmpty.setVisibility(View.GONE);
                    recyclerViewHotOrder.setVisibility(View.VISIBLE);
                }
            });
        } else {
            if (UserUtil.getInstance().isLogin()) {
                llHotOrder.setVisibility(View.GONE);
            } else {
                llHotOrder.setVisibility(View.VISIBLE);
                tvHotOrder.setVisibility(View.GONE);
                recyclerViewHotOrder.setVisibility(View.GONE);
                llHotEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Stores the city and location and hands the location to the hot-order adapter before
     * redrawing; before initHotOrder has created the adapter it only logs.
     */
    public void setLatLng(LatLng locationLatLng, String currentCity) {
        if (djHomeOrderAdapter == null) {
            LogUtils.e("mAdapter == null");
            return;
        }
        this.currentCity = currentCity;
        if (this.locationLatLng == null) {
            this.locationLatLng = locationLatLng;
            djHomeOrderAdapter.setLocationLatLng(locationLatLng);
            djHomeOrderAdapter.notifyDataSetChanged();
        } else {
            this.locationLatLng = locationLatLng;
            djHomeOrderAdapter.setLocationLatLng(locationLatLng);
            djHomeOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Created in initHotOrder, which initView calls before location updates can reach setLatLng.
     */
    DjHomeOrderAdapter djHomeOrderAdapter;
    LatLng locationLatLng;
    String currentCity;
    /**
     * Passed by reference to djDriverPickPreCheckAdapter below, so refilling it in place and
     * calling notifyDataSetChanged updates the rows.
     */
    List<DriverPickPreCheckBean> driverPickPreCheckBeanList = new ArrayList<>();
    DjDriverPickPreCheckAdapter djDriverPickPreCheckAdapter = new DjDriverPickPreCheckAdapter(driverPickPreCheckBeanList);

    /**
     * True only when the list is non-empty and every item is completed. [done, done] gives true;
     * [done, not done, done] stops at the second item with false; an empty list gives false.
     */
    boolean getDriverPickPreCheckResult() {
        boolean result = false;
        for (DriverPickPreCheckBean bean : driverPickPreCheckBeanList) {
            if (bean.getCompleted()) {
                result = true;
            } else {
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Posted so the scroll runs after any pending layout; tipUi calls it.
     */
    void scrollToTop() {
        nsv.post(new Runnable() {
            @Override
            public void run() {
                nsv.smoothScrollTo(0, 0);
            }
        });
    }

    //实名认证
    void valetDriverAuthInfo() {
        // Opens the screen for the first entry in nextPages: realman or an unknown code open
        // CertificationActivity, valetAuth and insurance open web pages, and emergencyContact
        // opens CertJinjiActivity for result 1008. A null or empty list also opens
        // CertificationActivity.
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get(HttpConst.valetDriverAuthInfo, null,
                    new JsonCallback<ResponseBean<ValetDriverAuthInfoBean>>() {
                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(ResponseBean<ValetDriverAuthInfoBean> bean) {
                            if (bean.getData() != null) {
                                ValetDriverAuthInfoBean valetDriverAuthInfoBean = bean.getData();
                                if (valetDriverAuthInfoBean.getNextPages() == null
                                        || valetDriverAuthInfoBean.getNextPages().isEmpty()) {
                                    ActivityRouter.startActivity(getActivity(), CertificationActivity.class);
                                    return;
                                }
                                switch (valetDriverAuthInfoBean.getNextPages().get(0)) {
                                    case "realman":
                                        ActivityRouter.startActivity(getActivity(),
                                                CertificationActivity.class);
                                        break;
                                    case "valetAuth": {
                                        String url = LinkOutUrlBuildUtil.reBuildUrl(
                                                AppManager.getAppManager().currentActivity(),
                                                HttpConst.HtmlHOSTNew + "/driver-auth-insurance/pages/driver/index",
                                                1,
                                                "");
                                        Web.startWebActivity(mContext, "", url, "", false, true);
                                        break;
                                    }
                                    case "insurance": {
                                        String url = LinkOutUrlBuildUtil.reBuildUrl(
                                                AppManager.getAppManager().currentActivity(),
                                                HttpConst.HtmlHOSTNew + "/driver-auth-insurance/pages/index/index",
                                                1,
                                                "");
                                        Web.startWebActivity(mContext, "", url, "", false, true);
                                        break;
                                    }
                                    case "emergencyContact": {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isTuoche", false);
                                        ActivityRouter.startActivityForResult(getActivity(),
                                                CertJinjiActivity.class, 1008, bundle);
                                        break;
                                    }
                                    default:
                                        ActivityRouter.startActivity(getActivity(),
                                                CertificationActivity.class);
                                        break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Wires the coupon float view: a click reports the tap and opens the coupon web page, and a
     * close adds one to the stored close count and hides the view.
     */
    private void initFloatViewCoupon() {
        djFloatIconView = DjFloatIconView.getInstance(getActivity());
        djFloatIconView.setClickListener(new DjFloatIconView.ClickListener() {
            @Override
            public void onClick() {
                TrackHelper.INSTANCE.reportClick(requireContext(), "DJ_5_202602051643319620391",null);
                Web.startWebActivity(mContext,
                        "",
                        LinkOutUrlBuildUtil.reBuildUrl(getActivity(), HttpConst.HtmlHOSTNew + "/valet-mine-coupon-driver/", 1, ""),
                        "",
                        true);
            }

            @Override
            public void onClose() {
                // The close count is stored under d_coupon_display_config_num;
                // d_coupon_display_config compares it with the limit and resets it to 0 when
                // display is switched off.
                int closeCouponDisplayNum =
                        SpUtil.getInstance().getIntValue("d_coupon_display_config_num");
                closeCouponDisplayNum++;
                SpUtil.getInstance().setIntValue("d_coupon_display_config_num", closeCouponDisplayNum);
                if (djFloatIconView != null) {
                    djFloatIconView.hide();
                }
            }
        });
    }

    /**
     * Decides whether the coupon view may show: only while the fragment is visible and display is
     * 1. A closable coupon shows only while the close count is below closedCountLimit. Every other
     * case, and any error, hides it.
     */
    public void d_coupon_display_config() {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/" + "D_COUPON_DISPLAY_CONFIG", null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        if (djFloatIconView != null) {
                            djFloatIconView.hide();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        if (bean.getData() != null) {
                            ValetAppConfigGetByKeyBean configGetByKeyBean = bean.getData();
                            if (isVisibleToUserIndex) {
                                //1显示 0 关闭
                                if (configGetByKeyBean.getConfigDetail().getDisplay() == 1) {
                                    if (configGetByKeyBean.getConfigDetail().getCanBeClosed() == 1) {
                                        int closeCouponDisplayNum =
                                                SpUtil.getInstance().getIntValue("d_coupon_display_config_num");
                                        // Example with limit 3: after three closes the count is 3
                                        // and the coupon is not requested; with display set to 0
                                        // on the server, the count goes back to 0.
                                        if (closeCouponDisplayNum < configGetByKeyBean.getConfigDetail().getClosedCountLimit()) {
                                            valetDriverInformationFeeCouponDisplay(configGetByKeyBean);
                                        }
                                    } else {
                                        valetDriverInformationFeeCouponDisplay(configGetByKeyBean);
                                    }
                                } else {
                                    SpUtil.getInstance().setIntValue("d_coupon_display_config_num", 0);
                                    //隐藏！！
                                    if (djFloatIconView != null) {
                                        djFloatIconView.hide();
                                    }
                                }
                            } else {
                                if (djFloatIconView != null) {
                                    djFloatIconView.hide();
                                }
                            }
                        } else {
                            if (djFloatIconView != null) {
                                djFloatIconView.hide();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the driver's coupon data, puts it and the config into the float view, and shows it
     * only if the fragment is still visible when the response arrives; no data or an error hides
     * it.
     */
    void valetDriverInformationFeeCouponDisplay(ValetAppConfigGetByKeyBean byKeyBean) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The driver id comes from the stored user bean, which is read only after the login check
        // above.
        params.put("driverId", UserUtil.getInstance().getUserBean().getUserid());
        OkUtil.get(HttpConst.valetDriverInformationFeeCouponDisplay, params,
                new JsonCallback<ResponseBean<ValetDriverInformationFeeCouponDisplayBean>>() {
                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                        if (djFloatIconView != null) {
                            djFloatIconView.hide();
                        }
                    }

                    @Override
                    public void onSuccess(ResponseBean<ValetDriverInformationFeeCouponDisplayBean> bean) {
                        if (bean.getData() != null) {
                            ValetDriverInformationFeeCouponDisplayBean configGetByKeyBean = bean.getData();
                            if (djFloatIconView != null) {
                                djFloatIconView.setText(byKeyBean, configGetByKeyBean);
                            }
                            // Visibility is checked again because it can change while the request
                            // is in flight.
                            if (djFloatIconView != null && getUserVisibleHint()) {
                                djFloatIconView.show();
                                TrackHelper.INSTANCE.reportExpose(requireContext(), "DJ_5_202602051650160921161",null);
                            }
                        } else {
                            if (djFloatIconView != null) {
                                djFloatIconView.hide();
                            }

                        }
                    }
                });
    }
}
