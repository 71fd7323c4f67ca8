/*
 * Shows one customer-invitation activity and lets the logged-in user share it through WeChat. The
 * activity's id arrives in the launch extras, and activeInfo loads the activity from the server.
 * Its success callback stores activeInfoBean and only then builds the three tab fragments, loads
 * the award total and loads the poster. awardReport, inviteReport, the refresh listener and the
 * share methods all read activeInfoBean, so they depend on that call having finished first. A
 * separate award log feeds a CountDownTimer that pushes one scrolling danmaku line every three
 * seconds until the activity is destroyed. A floating WeChat button bar is shown or hidden from
 * the on-screen position of the in-page WeChat image.
 */
package com.prirovik.driver.activity.inviteNewUser;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.anbetter.danmuku.DanMuView;
import com.anbetter.danmuku.model.DanMuModel;
import com.anbetter.danmuku.model.utils.DimensionUtil;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ScaleAnimationUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.HtmlTextActivity;
import com.prirovik.driver.activity.MingXiV2;
import com.prirovik.driver.activity.inviteNewDriver.ImageAdapterDriver;
import com.prirovik.driver.adapter.ViewFlipperAdapter;
import com.prirovik.driver.bean.ActiveInfoBean;
import com.prirovik.driver.bean.AwardReportBean;
import com.prirovik.driver.bean.InviteQrCodeBean;
import com.prirovik.driver.bean.InviteReportBean;
import com.prirovik.driver.utils.MyPagerAdapter;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WatermarkImageUtil;
import com.prirovik.driver.utils.WeChatUtils;
import com.prirovik.driver.widget.InviteNewUserPopup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 拉新活动详情页
 */
@TrackPage(pageId = "XB_4_202604021755379222934")
public class InviteNewUserActivity extends BaseActivity {
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_history_str)
    TextView tv_history_str;
    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    /**
     * Fixed accent colour, independent of the server's bgColor. It tints the tab indicator, the
     * selected tab text and the history label, and is passed to every fragment and to the share
     * and history screens.
     */
    String color = "#006eff";
    @BindView(R.id.tvInviteAwardAll)
    TextView tvInviteAwardAll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerViewImage)
    RecyclerView recyclerViewImage;
    /**
     * Id from the launch extras. It is sent as-is to activeInfo and defaultPost, and may be null
     * if the extra is missing.
     */
    String activeId = "";
    /**
     * Backing list shared with imageAdapterDriver: activeInfo clears and refills this same
     * instance, then notifies the adapter, so the list must never be replaced by a new object.
     */
    List<String> imageList = new ArrayList<>();
    ImageAdapterDriver imageAdapterDriver = new ImageAdapterDriver(imageList);
    /**
     * Null until activeInfo succeeds. Every click branch checks it before use; awardReport,
     * inviteReport, initFragment and the share methods dereference it without a check.
     */
    ActiveInfoBean activeInfoBean;
    AwardReportBean awardReportBean;

    private MyPagerAdapter adapter;
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the tab last selected in the pager; it is written only by onPageSelected.
     */
    int positionIndex = 0;
    /**
     * Set from inviteQrCode and handed to InviteNewUserPopup. It is still null if that request has
     * not returned or returned no data.
     */
    InviteQrCodeBean inviteQrCodeBean;
    /**
     * Poster layout that is rendered to a bitmap for the Moments share; initView sizes it to a
     * 9:19 portrait frame.
     */
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_wechat_bg)
    LinearLayout ll_wechat_bg;
    @BindView(R.id.llWechatQuan)
    LinearLayout llWechatQuan;
    @BindView(R.id.ivimg)
    ImageView ivimg;
    /**
     * Poster data from defaultPost. It stays null until a response arrives with a non-empty
     * XBannerUrl, and the Moments branch refuses to share while it is null.
     */
    CustomViewsInfo customViewsInfo;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    InviteReportBean inviteReportBean;

    @BindView(R.id.danMuView)
    DanMuView danMuView;
    /**
     * Created in initView but started only by awardLog once it has at least one line to show.
     */
    CountDownTimer countDownTimer;
    /**
     * Server-supplied award messages; setDanMuPlay cycles through them in order.
     */
    List<String> danMuStrList = new ArrayList<>();
    /**
     * Next index into danMuStrList. It is reset to 0 by setDanMuPlay when it reaches the list
     * size, which also covers the list shrinking after a reload.
     */
    int danmuPosition = 0;

    /**
     * Filled by setNum with 100 distinct sorted values before viewFlipperAdapter is built from it.
     */
    List<Integer> numList = new ArrayList<>();
    ViewFlipperAdapter viewFlipperAdapter;
    List<CustomViewsInfo> bannerAllList = new ArrayList<>();

    /**
     * Launch flag read from extras, defaulting to false; when true, activeInfo suppresses the
     * no-running-activity toast.
     */
    boolean flog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // With no logged-in user, the one-key login flow is started and this screen is finished.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            finish();
        }
        // extras is dereferenced directly, so the activity must be launched with a Bundle. Both
        // keys are optional: getString yields null and flog defaults to false.
        activeId = extras.getString("activeId");
        flog = extras.getBoolean("flog", false);
        // The danmaku view is prepared before any model can be added by sendDanMu.
        danMuView.prepare();
        setNum();
        viewFlipperAdapter = new ViewFlipperAdapter(mContext, numList);
        // A 60 s countdown ticking every 3 s, so one cycle yields about 20 danmaku lines.
        countDownTimer = new CountDownTimer(60 * 1000, 3000) {
            @Override
            public void onTick(long l) {
                setDanMuPlay();
            }

            @Override
            public void onFinish() {
                // Restarting on finish turns the countdown into an endless 3 s loop. Only
                // onDestroy's cancel stops it.
                countDownTimer.start();
            }
        };
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Status 2 is the only status treated as running. For any other status, or before
                // activeInfo has succeeded, the spinner is finished here and nothing reloads.
                if (activeInfoBean == null || activeInfoBean.getActiveStatus() != 2) {
                    ToastUtil.show("没有进行中的活动");
                    refreshlayout.finishRefresh();
                    return;
                }
                awardReport();
                defaultPost();
                inviteReport();
                // Indices must match the order initFragment adds fragments: 0 registered, 1
                // published, 2 finished. Each fragment gets the bean's id and reloads. The spinner
                // is not finished in this path; finishRefreshLayout does that.
                for (int i = 0; i < fragments.size(); i++) {
                    switch (i) {
                        case 0:
                            InviteNewRegistListFragment inviteNewRegistListFragment = (InviteNewRegistListFragment) fragments.get(i);
                            inviteNewRegistListFragment.activeId = activeInfoBean.getId();
                            inviteNewRegistListFragment.getNewData();
                            break;
                        case 1:
                            InviteNewSendListFragment inviteNewSendListFragment = (InviteNewSendListFragment) fragments.get(i);
                            inviteNewSendListFragment.activeId = activeInfoBean.getId();
                            inviteNewSendListFragment.getNewData();
                            break;
                        case 2:
                            InviteNewFinishListFragment inviteNewFinishListFragment = (InviteNewFinishListFragment) fragments.get(i);
                            inviteNewFinishListFragment.activeId = activeInfoBean.getId();
                            inviteNewFinishListFragment.getNewData();
                            break;
                        default:
                            // Reached only if more than three fragments were ever added.
                            throw new IllegalStateException("Unexpected value: " + i);
                    }

                }
            }
        });
        // Only pull-down refresh is used; paging is left to the fragments' own lists.
        refreshLayout.setEnableLoadMore(false);

        // Every offset change of the collapsing header moves ivWechat on screen, so the floating
        // bar visibility is recomputed on each callback.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (i == 0) {
                } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                }
                setWechatView();
            }
        });

        // Width is the display width and height is width / 9 * 19 in integer arithmetic. Example:
        // 1080 gives 1080 / 9 = 120, times 19 = 2280. A width of 1079 gives 119 * 19 = 2261,
        // because the division truncates first.
        ViewGroup.LayoutParams layoutParams = shareView.getLayoutParams();
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = layoutParams.width / 9 * 19;
        shareView.setLayoutParams(layoutParams);

        // Both WeChat entry buttons get a continuous pulse animation from ScaleAnimationUtils.
        ScaleAnimationUtils.pulse(ll_wechat);
        ScaleAnimationUtils.pulse(llWechatQuan);
        PushEvenUtil.userBehaviorCollectionAllView(mContext,"invite_customer_detail_page","view");

        // Disabling vertical scrolling lets the outer scrolling layout move the whole page, so all
        // award images are laid out at full height instead of scrolling inside their own box.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewImage.setAdapter(imageAdapterDriver);
    }

    /**
     * Reads ivWechat's top Y on screen and decides whether the in-page button is still usable
     * below the title bar.
     */
    void setWechatView() {
        int[] location2 = new int[2];
        ivWechat.getLocationOnScreen(location2);
        // If the image's top lies below the bottom of the screen, it is out of view, so the
        // floating bar is shown.
        if (location2[1] < getResources().getDisplayMetrics().heightPixels) {
            // The image counts as visible while its bottom edge is below the title bar. Example:
            // top -100, height 150, title bar 120 gives -100 + 150 - 120 = -70, which is not above
            // 0, so the bar is shown.
            if (location2[1] + ivWechat.getHeight() - mTitleBar.getHeight() > 0) {
                ll_wechat_bg.setVisibility(View.GONE);
            } else {
                ll_wechat_bg.setVisibility(View.VISIBLE);
            }
        } else {
            ll_wechat_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each branch proceeds only when ClickUtils.isFastClick returns true. Branches that need
     * server data also return silently while activeInfoBean is null.
     */
    @OnClick({R.id.llErCode, R.id.llMingXi, R.id.llSharePoint, R.id.tv_history, R.id.tv_guize, R.id.ivWechat, R.id.ll_wechat, R.id.llWechatQuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llErCode:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                // The QR popup opens only for a running activity (status 2). inviteQrCodeBean may
                // still be null here if its request has not returned.
                if (activeInfoBean.getActiveStatus() == 2) {
                    new XPopup.Builder(this)
                            .asCustom(new InviteNewUserPopup(this, inviteQrCodeBean))
                            .show();
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_detail_page_face");
                } else {
                    ToastUtil.show("该活动已结束");
                }
                break;
            case R.id.llMingXi:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_come_in_record");
                ActivityRouter.startActivity(mContext, MingXiV2.class);
                break;
            case R.id.llSharePoint:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                if (activeInfoBean.getActiveStatus() == 2) {
                    Bundle bundle = new Bundle();
                    // Passes the rule HTML, the share title, subtitle, picture and link, and the
                    // accent colour to the share screen. goToSharePage builds the same Bundle.
                    bundle.putString("mHtml", activeInfoBean.getActiveRule());
                    bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
                    bundle.putString("sharePicUrl", activeInfoBean.getSharePicUrl());
                    bundle.putString("shareTitle", activeInfoBean.getShareTitle());
                    bundle.putString("shareTitleSecond", activeInfoBean.getShareTitleSecond());
                    bundle.putString("shareLink", activeInfoBean.getShareLink());
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewUserShareActivity.class, bundle);
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_detail_page_post");
                } else {
                    ToastUtil.show("该活动已结束");
                }
                break;
            case R.id.tv_history:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_history_active");
                // The cases of one switch share a single scope, so tv_guize below reuses this local.
                Bundle bundle = new Bundle();
                // The id is sent as a String even though it comes from getId().
                bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
                bundle.putString("color", color);
                ActivityRouter.startActivity(mContext, InviteNewUserHistoryActivity.class, bundle);
                break;
            case R.id.tv_guize:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_active_rule");
                bundle = new Bundle();
                bundle.putString("title", "奖励规则");
                bundle.putString("mHtml", activeInfoBean.getActiveRule());
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                break;
            case R.id.ivWechat:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                if (activeInfoBean.getActiveStatus() == 2) {
                    // Share link type 2 selects the mini-program share; any other value shares a
                    // web page. ivWechat appends the suffix ".1" to the link.
                    if (activeInfoBean.getShareLinkType() == 2) {
                        weixin(".1");
                    } else {
                        weixinH5(".1");
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_detail_page_wechat");
                } else {
                    ToastUtil.show("该活动已结束");
                }
                break;
            case R.id.ll_wechat:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                if (activeInfoBean.getActiveStatus() == 2) {
                    if (activeInfoBean.getShareLinkType() == 2) {
                        // Same choice as the ivWechat branch, but the suffix appended to the link
                        // is ".6".
                        weixin(".6");
                    } else {
                        weixinH5(".6");
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_page_bottom_invite_friend");
                } else {
                    ToastUtil.show("该活动已结束");
                }
                break;
            case R.id.llWechatQuan:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                if (activeInfoBean == null) {
                    return;
                }
                if (activeInfoBean.getActiveStatus() == 2) {
                    // The Moments share needs the poster from defaultPost. A missing poster shows
                    // a toast instead of sharing an empty image.
                    if (customViewsInfo == null) {
                        ToastUtil.show("获取活动海报失败");
                        return;
                    }

                    // The describe text goes onto the clipboard before the image share starts, and
                    // only when it is non-empty.
                    if (!TextUtils.isEmpty(customViewsInfo.getDescribe())) {
                        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建一个新的文本clip对象
                        ClipData clipData = ClipData.newPlainText("str", customViewsInfo.getDescribe());
                        // 把数据集设置（复制）到剪贴板
                        cm.setPrimaryClip(clipData);
                    }
                    // shareView is rendered to a bitmap at its current layout size, so any images
                    // that Glide has not yet loaded into it will not appear.
                    weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_detail_page_friends");
                } else {
                    ToastUtil.show("该活动已结束");
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The award log is requested only when no activeId was passed; the timer therefore runs
        // only on that path.
        if (TextUtils.isEmpty(activeId))
            awardLog();
        // activeInfo and inviteQrCode run in parallel; neither waits for the other.
        activeInfo();
        inviteQrCode();
    }

    /**
     * Builds the three tabs. Callers must set activeInfoBean first, because its id is passed to
     * each fragment.
     */
    void initFragment() {
        // Placeholder counts; inviteReport overwrites them through setTabTitle once the report
        // arrives.
        titles.add("已注册(0)");
        titles.add("已发单(0)");
        titles.add("已完成(0)");
        // This order fixes the tab indices used by the refresh listener, setTabTitle and the
        // page-change analytics.
        fragments.add(InviteNewRegistListFragment.newInstance(activeInfoBean.getId(), color));
        fragments.add(InviteNewSendListFragment.newInstance(activeInfoBean.getId(), color));
        fragments.add(InviteNewFinishListFragment.newInstance(activeInfoBean.getId(), color));
        // The casts work because both fields were created as ArrayList instances.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // With a limit equal to the fragment count, all three pages stay alive, so the refresh
        // listener can cast and reload each one.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // On every page switch, the selected fragment's onResume is called directly and
                // the tab counts are reloaded.
                positionIndex = i;
                if (fragments != null && fragments.size() > 0) {
                    fragments.get(i).onResume();
                }
                inviteReport();
                switch (i) {
                    case 0:
                        PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_tab_register");
                        break;
                    case 1:
                        PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_tab_publish");
                        break;
                    case 2:
                        PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_tab_finish");
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Binding the tab strip to the pager creates the title views that setTabTitle later reads
        // by index.
        tabLayout.setViewPager(viewPager);
        inviteReport();
    }

    /**
     * Ends the pull-to-refresh animation. The refresh listener ends it itself only when it returns
     * early.
     */
    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    /**
     * Loads the list of award messages for the danmaku.
     */
    void awardLog() {
        OkUtil.get("/api/invite/customer/order/awardLog", null, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> response) {
                // A null data field leaves the old list and timer untouched. An empty list clears
                // the messages but does not start the timer.
                if (response.getData() != null) {
                    danMuStrList.clear();
                    danMuStrList.addAll(response.getData());
                    if (danMuStrList.size() > 0) {
                        // If the timer is already running, start() cancels and restarts it rather
                        // than creating a second one.
                        countDownTimer.start();
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Called on each timer tick. It sends one message and advances the index, wrapping around.
     * Example with 3 messages: indices 0, 1, 2, 0, ...
     */
    public void setDanMuPlay() {
        if (danMuStrList.size() > 0) {
            if (danmuPosition >= danMuStrList.size()) {
                danmuPosition = 0;
            }
            // A leading space is prepended to every message before it is wrapped in a
            // SpannableString.
            SpannableString spannableString = new SpannableString(" " + danMuStrList.get(danmuPosition));
            sendDanMu(spannableString);
            danmuPosition = danmuPosition + 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel, onFinish would keep restarting the timer and ticks would keep
        // adding to danMuView after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Wraps the text in a DanMuModel with a drawable background and adds it to the view's queue.
     */
    void sendDanMu(SpannableString spannableString) {
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);
        danMuModel.textBackground = getDrawable(R.drawable.bg_r40_40000000);
        // Padding is 3 dp top and bottom and 6 dp left and right, all converted to pixels for this
        // context; text is 12 dp and white.
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(this, 3);
        danMuModel.textBackgroundPaddingLeft = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(this, 3);
        danMuModel.textSize = DimensionUtil.dpToPx(this, 12);
        danMuModel.textColor = ContextCompat.getColor(this, dev.utils.R.color.white);
        danMuModel.text = spannableString;
        danMuView.add(danMuModel);
    }

    /**
     * Draws random integers until 100 distinct values exist, then sorts them ascending.
     */
    public void setNum() {
        while (numList.size() < 100) { //生成100个不重复的数
            // Math.random() is in [0, 1), so the value is 3 + up to 1996.99 truncated, giving the
            // range 3 to 1999 inclusive. With about 1997 possible values, the loop finishes
            // quickly.
            int a = (int) (3 + Math.random() * (2000 - 3));  //确定随机数范围
            if (!numList.contains(a)) { //判断是否已经生成了该随机数，如果没有添加到数组中
                numList.add(a);
            }
        }
        // Ascending order, so the flipper adapter receives smallest to largest.
        Collections.sort(numList);//进行排序操作
    }

    /**
     * Fetches the activity config and drives the rest of the page set-up from its callback.
     */
    void activeInfo() {
        Map<String, String> map = new HashMap<>();
        // The raw activeId from extras is sent; a null value is placed in the map as-is.
        map.put("id", activeId);
        OkUtil.post("/api/invite/customer/config/activeInfo", map, new JsonCallback<ResponseBean<ActiveInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBean> response) {

                if (response.getData() != null) {
                    // Must be stored before initFragment, awardReport and defaultPost below,
                    // because those read it.
                    activeInfoBean = response.getData();

                    if (TextUtils.isEmpty(activeInfoBean.getHighLightText())) {
                        initStr(activeInfoBean.getActiveDescribe(), "");
                    } else {
                        initStr(activeInfoBean.getActiveDescribe(), activeInfoBean.getHighLightText());
                    }
                    if (TextUtils.isEmpty(activeInfoBean.getTopBannerImg())) {
                    }
                    // Without a server background image, the bundled default is shown.
                    if (!TextUtils.isEmpty(activeInfoBean.getBgImg())) {
                        GlideUtil.showImg(mContext, activeInfoBean.getBgImg(), ivBg);
                    } else {
                        ivBg.setImageResource(R.mipmap.ic_inu_bg);
                    }

                    // The default colour is written back into the bean. Color.parseColor throws
                    // IllegalArgumentException for any string it cannot parse, including a colour
                    // sent by the server.
                    if (TextUtils.isEmpty(activeInfoBean.getBgColor())) {
                        activeInfoBean.setBgColor("#4A95F4");
                    }
                    // The same colour is applied to the page background and the floating WeChat
                    // bar, so the two match.
                    llBg.setBackgroundColor(Color.parseColor(activeInfoBean.getBgColor()));
                    ll_wechat_bg.setBackgroundColor(Color.parseColor(activeInfoBean.getBgColor()));

                    // Tabs use the fixed accent colour for the selected state and #333333 for
                    // unselected text.
                    tabLayout.setIndicatorColor(Color.parseColor(color));
                    tabLayout.setTextSelectColor(Color.parseColor(color));
                    tabLayout.setTextUnselectColor(Color.parseColor("#333333"));
                    tv_history_str.setTextColor(Color.parseColor(color));

                    // Comma-separated URLs. For example, "a.png,b.png" gives two rows. The list is
                    // cleared first so a second response does not append duplicates.
                    imageList.clear();
                    if (!TextUtils.isEmpty(activeInfoBean.getAwardIntroduceImage())) {
                        imageList.addAll(Arrays.asList(activeInfoBean.getAwardIntroduceImage().split(",")));
                    }
                    imageAdapterDriver.notifyDataSetChanged();

                    // The toast appears only when the activity is not running and the flag from
                    // extras is false. The tabs are built either way.
                    if (activeInfoBean.getActiveStatus() != 2&&!flog) {
                        ToastUtil.show("没有进行中的活动");
                    }
                    // inviteReport is triggered inside initFragment, so the tab counts load after
                    // this point as well.
                    initFragment();
                    awardReport();

                    defaultPost();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void initStr(String str, String str2) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(str);
        if (str.contains(str2)) {
            //设置文字的前景色
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F40")), str.indexOf(str2), str.indexOf(str2) + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            //设置文字的大小，是否随着系统的字体大小设置改变而改变
            builder.setSpan(new AbsoluteSizeSpan(15, true), str.indexOf(str2), str.indexOf(str2) + str2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * Shows the current invite award total. The URL embeds activeInfoBean's id, so this call is
     * valid only after activeInfo has succeeded.
     */
    void awardReport() {
        // Callers are activeInfo's success path and the refresh listener, both of which have a
        // non-null activeInfoBean at this point.
        OkUtil.get("/api/invite/customer/order/awardReport/" + activeInfoBean.getId(), null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> response) {
                if (response.getData() != null) {
                    awardReportBean = response.getData();
                    tvInviteAwardAll.setText(awardReportBean.getCurrentInviteAward());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Loads the QR data for the face-to-face popup. A null data field keeps any earlier value.
     */
    void inviteQrCode() {
        OkUtil.get("/api/invite/customer/config/inviteQrCode", null, new JsonCallback<ResponseBean<InviteQrCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteQrCodeBean> response) {
                if (response.getData() != null) {
                    inviteQrCodeBean = response.getData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    // 邀请报表加载
    void inviteReport() {
        // Called from initFragment, from every page selection and from refresh. Each call needs
        // activeInfoBean set, because its id is part of the path.
        OkUtil.get("/api/invite/customer/inviteReport/" + activeInfoBean.getId(), null, new JsonCallback<ResponseBean<InviteReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBean> response) {
                if (response.getData() != null) {
                    inviteReportBean = response.getData();
                    setTabTitle(0, inviteReportBean.getRegisterNum());
                    setTabTitle(1, inviteReportBean.getPublishOrderNum());
                    setTabTitle(2, inviteReportBean.getFinishOrderNum());

                    // Branches on whether all three counts are empty or "0" and sets the header's
                    // scroll flags accordingly.
                    if (isEmptry(inviteReportBean.getRegisterNum()) && isEmptry(inviteReportBean.getPublishOrderNum()) && isEmptry(inviteReportBean.getFinishOrderNum())) {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        // With no invites, the header scrolls up only until its collapsed height
                        // is reached.
                        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        // With at least one non-zero count, the header re-enters in collapsed form
                        // first when scrolling back down.
                        layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }

        });
    }

    /**
     * Treats null, "" and exactly "0" as empty. For example, "00" or " 0" count as non-empty.
     */
    boolean isEmptry(String str) {
        return TextUtils.isEmpty(str) || "0".equals(str);
    }

    /**
     * Formats a count into the tab label for indices 0 to 2. For example, (1, "5") produces
     * 已发单(5). A null count is concatenated as the text null.
     */
    public void setTabTitle(int tabIndex, String title) {
        switch (tabIndex) {
            case 0:
                title = "已注册(" + title + ")";
                break;
            case 1:
                title = "已发单(" + title + ")";
                break;
            case 2:
                title = "已完成(" + title + ")";
                break;
            // Any other index gets an empty title, but it is still passed to getTitleView, and
            // there are only three tabs.
            default:
                title = "";
                break;
        }
        // The tab strip must already be bound to the pager, which initFragment does, or the title
        // view does not exist.
        tabLayout.getTitleView(tabIndex).setText(title);
    }

    /**
     * Shares the activity as a WeChat mini-program card. The given suffix is appended to the share
     * link to form the mini-program path.
     */
    public void weixin(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setTitle(activeInfoBean.getShareTitle());
        shareParams.setText(activeInfoBean.getShareTitleSecond());
        // A fixed web URL is set alongside the mini-program path; the title, subtitle and picture
        // come from activeInfoBean.
        shareParams.setUrl("https://share.example");
        shareParams.setImageUrl(activeInfoBean.getSharePicUrl());
        // An empty or null suffix leaves the link unchanged; otherwise it is joined directly. For
        // example, link + ".1".
        if (TextUtils.isEmpty(str)) {
            shareParams.setWxPath(activeInfoBean.getShareLink());//微信小程序
        } else {
            shareParams.setWxPath(activeInfoBean.getShareLink() + str);//微信小程序
        }
        // The mini-program type and the app id both come from HttpConstHost.
        shareParams.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        shareParams.setWxUserName(HttpConstHost.getAPP_WXMINIPROGRAM_APPID());
        // The share type set here makes ShareSDK treat the params as a mini-program share rather
        // than a web page.
        shareParams.setShareType(Platform.SHARE_WXMINIPROGRAM);

        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        weChat.share(shareParams);
    }

    /**
     * Shares the activity as a WeChat web-page card whose URL is the share link plus the suffix.
     */
    public void weixinH5(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // This path sets no mini-program fields; the title, subtitle and image match weixin.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setImageUrl(activeInfoBean.getSharePicUrl());
        shareParams.setTitle(activeInfoBean.getShareTitle());
        shareParams.setText(activeInfoBean.getShareTitleSecond());
        // As in weixin, an empty suffix leaves the link unchanged.
        if (TextUtils.isEmpty(str)) {
            shareParams.setUrl(activeInfoBean.getShareLink());
        } else {
            shareParams.setUrl(activeInfoBean.getShareLink() + str);
        }
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        weChat.share(shareParams);
    }

    /**
     * Shares a ready-made bitmap as an image to WeChat Moments. The result callbacks show the same
     * three toasts as the other shares.
     */
    public void weixinQuan(final Bitmap bitmap) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        final Platform.ShareParams shareParams = new Platform.ShareParams();
        // The image share type uses the bitmap data directly instead of an image URL.
        shareParams.setShareType(cn.sharesdk.framework.Platform.SHARE_IMAGE);  //分享图片
        shareParams.setImageData(bitmap);//微信朋友圈分享图片
        // The platform is WechatMoments, not the Wechat chat platform used by the other two share
        // methods.
        Platform weChat = ShareSDK.getPlatform(WechatMoments.NAME);
        weChat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtil.show("分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtil.show("分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtil.show("分享取消");
            }
        });
        weChat.share(shareParams);
    }

    /**
     * Loads the poster shown inside shareView and used by the Moments share.
     */
    void defaultPost() {
        Map<String, String> map = new HashMap<>();
        // The launch activeId is sent, not activeInfoBean's id, together with the fixed platform
        // value "4".
        map.put("activeId", activeId);
        map.put("platform", "4");
        OkUtil.post("/api/invite/customer/config/defaultPost", map, new JsonCallback<ResponseBean<CustomViewsInfo>>() {
            @Override
            public void onSuccess(ResponseBean<CustomViewsInfo> response) {
                if (response.getData() != null) {
                    // A response without a banner URL is ignored entirely, so customViewsInfo
                    // keeps its previous value, which is null on first load.
                    if (TextUtils.isEmpty(response.getData().getXBannerUrl())) {
                        return;
                    }
                    // Assigned before the images are requested, so the Moments branch accepts it
                    // even while Glide is still loading into ivimg and iv_qr_code.
                    customViewsInfo = response.getData();
                    if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl()))
                        GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                    if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                        GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                    }
                }
            }
        });
    }

    /**
     * Opens the share screen with the same Bundle as the llSharePoint click, but with no
     * fast-click check and a different analytics event.
     */
    public void goToSharePage() {
        if (activeInfoBean == null) {
            return;
        }
        // Only a running activity (status 2) opens the share screen; any other status shows a
        // toast.
        if (activeInfoBean.getActiveStatus() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("mHtml", activeInfoBean.getActiveRule());
            bundle.putString("activeId", String.valueOf(activeInfoBean.getId()));
            bundle.putString("sharePicUrl", activeInfoBean.getSharePicUrl());
            bundle.putString("shareTitle", activeInfoBean.getShareTitle());
            bundle.putString("shareTitleSecond", activeInfoBean.getShareTitleSecond());
            bundle.putString("shareLink", activeInfoBean.getShareLink());
            bundle.putString("color", color);
            ActivityRouter.startActivity(mContext, InviteNewUserShareActivity.class, bundle);
            PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_customer_page_invite_blank_invite_friend");
        } else {
            ToastUtil.show("该活动已结束");
        }
    }
}
