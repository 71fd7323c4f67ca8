/*
 * Drives a driver-invitation campaign page. initData fetches the campaign by activeId; on success
 * it fills the header text, images and colours, then requests the poster, reward total and QR code
 * and builds three list fragments in a tabbed pager, whose setup fetches the invite counts. Those
 * counts rename the tabs and switch the collapsing toolbar's scroll flags, while award-log strings
 * feed a barrage view paced by a self-restarting countdown timer. Share buttons send WeChat a
 * mini-program card, a web link or a bitmap of the poster view, and the share actions and
 * pull-to-refresh act only when the loaded campaign has status 2. activeId and
 * activeInfoBeanDriver are the shared state: activeInfo sets them and the other requests and
 * handlers read them.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.dalriza.common.utils.PriceUtil;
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
import com.prirovik.driver.adapter.ViewFlipperAdapter;
import com.prirovik.driver.bean.ActiveInfoBeanDriver;
import com.prirovik.driver.bean.AwardReportBeanDriver;
import com.prirovik.driver.bean.InviteQrCodeBean;
import com.prirovik.driver.bean.InviteReportBeanDriver;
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
 * Activity for the invite page. getLayoutId, initView and initData are the hooks it fills in, and
 * mContext and mTitleBar come from the base class.
 */
@TrackPage(pageId = "XB_4_202604021755433912167")
public class InviteNewDriverActivity extends BaseActivity {

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.ivWechat)
    ImageView ivWechat;
    @BindView(R.id.ivBg)
    ImageView ivBg;
    @BindView(R.id.ll_wechat_bg)
    LinearLayout ll_wechat_bg;
    @BindView(R.id.llWechatQuan)
    LinearLayout llWechatQuan;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;

    @BindView(R.id.llBg)
    LinearLayout llBg;
    @BindView(R.id.tvInviteAwardAll)
    TextView tvInviteAwardAll;
    @BindView(R.id.recyclerViewImage)
    RecyclerView recyclerViewImage;


    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tv_history_str)
    TextView tv_history_str;
    @BindView(R.id.ivimg)
    ImageView ivimg;
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    /**
     * Poster layout. initView sizes it to the screen width at a 9:19 ratio, and the moments share
     * renders it to a bitmap.
     */
    @BindView(R.id.view_invite_new_user_poster)
    View shareView;
    /**
     * Theme colour. It is passed to the share page, the history page and each fragment, and it
     * tints the tab indicator, the selected tab text and the history label.
     */
    String color = "#006eff";

    /**
     * Comes from the launch extras and is overwritten with the id returned by activeInfo. Each
     * request sends it, as "id" or, for the poster, as "driverActiveId".
     */
    String activeId = "";

    /**
     * When true, activeInfo skips the no-running-campaign toast for a campaign whose status is not
     * 2.
     */
    boolean flog;

    /**
     * Only activeInfo's success callback sets this, so it stays null until that request returns;
     * this is why the click handlers return early when it is null.
     */
    ActiveInfoBeanDriver activeInfoBeanDriver;
    AwardReportBeanDriver awardReportBeanDriver;
    InviteReportBeanDriver inviteReportBeanDriver;
    @BindView(R.id.danMuView)
    DanMuView danMuView;

    /**
     * Set by inviteQrCode and passed to the face-to-face QR popup, so it can still be null if that
     * request has not answered yet.
     */
    InviteQrCodeBean inviteQrCodeBean;
    /**
     * defaultPost stores this only when the response has a non-empty banner URL. The moments share
     * refuses to run while it is null.
     */
    CustomViewsInfoDriver customViewsInfo;

    /**
     * The adapter holds this same list instance, so activeInfo clears and refills it in place and
     * then notifies the adapter.
     */
    List<String> imageList = new ArrayList<>();
    ImageAdapterDriver imageAdapterDriver = new ImageAdapterDriver(imageList);
    CountDownTimer countDownTimer;

    ViewFlipperAdapter viewFlipperAdapter;

    /**
     * Titles and fragments stay index-aligned: 0 is registered, 1 is orders taken and 2 is
     * completed. The refresh listener's casts depend on this order.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    /**
     * Index of the selected pager page, updated in onPageSelected.
     */
    int positionIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_driver;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Without a login, this starts the one-key login flow and finishes the screen.
        if (!UserUtil.getInstance().isLogin()) {
            OneKeyLoginUtil.getInstance(this).init();
            finish();

        }
        // flog defaults to false when the extra is absent.
        activeId = extras.getString("activeId");
        flog = extras.getBoolean("flog", false);
        // The barrage view is prepared here, before sendDanMu adds any model to it.
        danMuView.prepare();
        // numList must be filled before the flipper adapter is built from it on the next line.
        setNum();
        viewFlipperAdapter = new ViewFlipperAdapter(mContext, numList);
        // A 60 s timer with 3 s ticks gives about 20 barrage lines per cycle, one per tick.
        // onFinish restarts it, so it loops until onDestroy cancels it. Only awardLog starts it,
        // and only when log strings arrived.
        countDownTimer = new CountDownTimer(1 * 60 * 1000, 3 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setDanMuPlay();
            }

            @Override
            public void onFinish() {
                countDownTimer.start();
            }
        };
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads everything only for a loaded campaign in status 2; otherwise
                // it shows a toast and stops the spinner at once. In the reload path the spinner
                // is left running here, and finishRefreshLayout is the public way to stop it.
                if (activeInfoBeanDriver != null && activeInfoBeanDriver.getStatus() == 2) {
                    defaultPost();
                    awardReport();
                    inviteQrCode();
                    inviteReport();
                    // Each fragment is cast by its index, following the order initFragment adds
                    // them in, then given the current campaign id and told to reload. An index
                    // past 2 would throw.
                    for (int i = 0; i < fragments.size(); i++) {
                        switch (i) {
                            case 0:
                                InviteNewDriverRegistListFragment fragment0 = (InviteNewDriverRegistListFragment) fragments.get(i);
                                fragment0.activeId = activeInfoBeanDriver.getId();
                                fragment0.getNewData();
                                break;
                            case 1:
                                InviteNewDriverSendListFragment fragment1 = (InviteNewDriverSendListFragment) fragments.get(i);
                                fragment1.activeId = activeInfoBeanDriver.getId();
                                fragment1.getNewData();
                                break;
                            case 2:
                                InviteNewDriverFinishListFragment fragment2 = (InviteNewDriverFinishListFragment) fragments.get(i);
                                fragment2.activeId = activeInfoBeanDriver.getId();
                                fragment2.getNewData();
                                break;
                            default:
                                throw new IllegalStateException("Unexpected value: " + i);
                        }
                    }

                } else {
                    ToastUtil.show("没有进行中的活动");
                    refreshLayout.finishRefresh();
                }


            }
        });
        // Only pull-down refresh is enabled; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        // Every scroll offset change of the app bar re-checks whether the floating WeChat bar
        // should show.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset != 0) {
                    Math.abs(verticalOffset);
                    appBarLayout.getTotalScrollRange();
                }
                setWechatView();
            }
        });
        // Height is computed as width / 9 * 19 using integer division first. A width of 1080 gives
        // 120 * 19 = 2280, and 1081 gives 2280 as well.
        ViewGroup.LayoutParams params = shareView.getLayoutParams();
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.height = (params.width / 9) * 19;
        shareView.setLayoutParams(params);
        ScaleAnimationUtils.pulse(ll_wechat);
        ScaleAnimationUtils.pulse(llWechatQuan);
        PushEvenUtil.userBehaviorCollectionAllView(mContext, "invite_driver_detail_page", "view");
        // Vertical scrolling is disabled in the layout manager, so the reward-image list never
        // scrolls by itself.
        recyclerViewImage.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerViewImage.setAdapter(imageAdapterDriver);
    }

    /**
     * Shows the floating WeChat bar only while the in-page WeChat button is out of view. The
     * button counts as visible when its top is above the screen bottom and its bottom edge reaches
     * below the title bar. For example, with a title bar of 150 px and a 120 px button whose top
     * is at 20, 20 + 120 - 150 = -10, so the bar is shown; with the top at 400 on a 2000 px
     * screen, the bar is hidden.
     */
    void setWechatView() {

        // 获取ImageView在屏幕上的位置
        int[] location = new int[2];
        ivWechat.getLocationOnScreen(location);
        int top = location[1]; // 相对于屏幕顶部的y坐标
        if (top < getResources().getDisplayMetrics().heightPixels && top +
                ivWechat.getHeight() - mTitleBar.getHeight() > 0) {
            ll_wechat_bg.setVisibility(View.GONE);
        } else {
            ll_wechat_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each branch acts only when ClickUtils.isFastClick returns true. The campaign-dependent
     * branches return early while activeInfoBeanDriver is null.
     */
    @OnClick({R.id.llSharePoint, R.id.tv_history, R.id.tv_guize, R.id.llMingXi, R.id.ivWechat, R.id.ll_wechat, R.id.llErCode, R.id.llWechatQuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llSharePoint:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    // A running campaign opens the share page with the rule HTML, the id, the
                    // share texts, the picture, the link and the theme colour.
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
                        bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
                        bundle.putString("sharePicUrl", activeInfoBeanDriver.getSharePicUrl());
                        bundle.putString("shareTitle", activeInfoBeanDriver.getShareTitle());
                        bundle.putString("shareTitleSecond", activeInfoBeanDriver.getShareTitleSecond());
                        bundle.putString("shareLink", activeInfoBeanDriver.getShareLink());
                        bundle.putString("color", color);
                        ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, bundle);
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_post");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.llErCode:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        // Opens the face-to-face QR popup with the last QR bean, which may still
                        // be null.
                        new XPopup.Builder(this).asCustom(new InviteNewUserPopup(this, inviteQrCodeBean)).show();
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_face");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            // The records page needs no campaign data, so this branch has no null or status check.
            case R.id.llMingXi:
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_come_in_record");
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }

                break;
            case R.id.tv_history:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_history_active");
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
                    bundle.putString("color", color);
                    ActivityRouter.startActivity(mContext, InviteNewDriverHistoryActivity.class, bundle);
                }

                break;
            // Shows the reward rules HTML in a generic HTML page; unlike the share actions, this
            // works whatever the status is.
            case R.id.tv_guize:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_active_rule");
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "奖励规则");
                    bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
                    ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
                }
                break;
            case R.id.ivWechat:

                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        // Share-link type 2 sends a mini-program card; any other type sends a web
                        // link. This button appends ".1" to the share link, and the bottom button
                        // appends ".6".
                        if (activeInfoBeanDriver.getShareLinkType() == 2) {
                            weixin(".1");
                        } else {
                            weixinH5(".1");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_wechat");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.llWechatQuan:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        // The moments share needs the poster data from defaultPost. Without it, a
                        // toast is shown and nothing is shared.
                        if (customViewsInfo == null) {
                            ToastUtil.show("获取活动海报失败");
                            return;
                        }
                        // A non-empty poster description is copied to the clipboard first; the
                        // poster view is then rendered to a bitmap and shared as an image.
                        if (!TextUtils.isEmpty(customViewsInfo.getDescription())) {
                            // 将要复制的文字放入剪贴文本框中
                            ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                            ClipData mClipdata = ClipData.newPlainText("str", customViewsInfo.getDescription());
                            mClipboardManager.setPrimaryClip(mClipdata);
                        }
                        weixinQuan(WatermarkImageUtil.loadBitmapFromView(shareView));
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_detail_page_friends");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }
                break;
            case R.id.ll_wechat:
                if (ClickUtils.isFastClick()) {
                    if (activeInfoBeanDriver == null) {
                        return;
                    }
                    if (activeInfoBeanDriver.getStatus() == 2) {
                        if (activeInfoBeanDriver.getShareLinkType() == 2) {
                            weixin(".6");
                        } else {
                            weixinH5(".6");
                        }
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_page_bottom_invite_driver");
                    } else {
                        ToastUtil.show("该活动已结束");
                    }
                }

                break;
        }
    }

    //跳转邀请页面
    public void goToSharePage() {
        // Same navigation as the llSharePoint branch but with its own tracking event and no
        // fast-click guard, for callers outside this click handler.
        if (activeInfoBeanDriver == null) {
            return;
        }
        if (activeInfoBeanDriver.getStatus() == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("mHtml", activeInfoBeanDriver.getActiveRule());
            bundle.putString("activeId", String.valueOf(activeInfoBeanDriver.getId()));
            bundle.putString("sharePicUrl", activeInfoBeanDriver.getSharePicUrl());
            bundle.putString("shareTitle", activeInfoBeanDriver.getShareTitle());
            bundle.putString("shareTitleSecond", activeInfoBeanDriver.getShareTitleSecond());
            bundle.putString("shareLink", activeInfoBeanDriver.getShareLink());
            bundle.putString("color", color);
            ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, bundle);
            PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_page_invite_recommend_driver");
        } else {
            ToastUtil.show("该活动已结束");
        }

    }


    @Override
    protected void initData() {
        // Only the campaign request starts here; the poster, reward, QR and fragment setup all
        // chain from its success callback.
        activeInfo();
    }


    /**
     * Requires activeInfoBeanDriver to be non-null; activeInfo's success callback calls it after
     * setting that field. The titles start with zero counts, and inviteReport replaces them.
     */
    void initFragment() {
        titles.clear();
        titles.add("已注册(" + 0 + ")");
        titles.add("已接单(" + 0 + ")");
        titles.add("已完成(" + 0 + ")");

        fragments.clear();
        fragments.add(InviteNewDriverRegistListFragment.newInstance(activeInfoBeanDriver.getId(), color));
        fragments.add(InviteNewDriverSendListFragment.newInstance(activeInfoBeanDriver.getId(), color));
        fragments.add(InviteNewDriverFinishListFragment.newInstance(activeInfoBeanDriver.getId(), color));

        adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the fragment count (3), so all pages stay created while
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                positionIndex = position;
                if (fragments != null && fragments.size() > 0) {
                    fragments.get(position).onResume(); // 调用切换后Fragment的onResume()
                }

                // Each page switch refetches the invite counts and the reward total and records a
                // tab-specific tracking event.
                inviteReport();
                switch (position) {
                    case 0:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_register");
                        break;
                    case 1:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_publish");
                        break;
                    case 2:
                        PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_driver_tab_finish");
                        break;
                }
                awardReport();
            }
        });
        // The tab strip is bound only after the adapter is set. The inviteReport call that follows
        // needs these tab views to exist for setTabTitle.
        tabLayout.setViewPager(viewPager);
        inviteReport();
    }

    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }

    /**
     * Replaces the barrage strings with the server's award-log list and starts the timer when the
     * list is non-empty. A null data field leaves the old strings untouched.
     */
    void awardLog() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getAwardLogs", map, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onSuccess(ResponseBean<List<String>> result) {
                if (result.getData() != null) {
                    danMuStrList.clear();
                    danMuStrList.addAll(result.getData());
                    if (danMuStrList.size() > 0) {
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
     * Barrage source strings, plus a round-robin cursor into them.
     */
    List<String> danMuStrList = new ArrayList<>();
    int danmuPosition = 0;

    /**
     * Emits one string per call and wraps around. With 3 strings the cursor goes 0, 1, 2, then
     * back to 0. The size check also resets the cursor if a refill shrank the list. Each line gets
     * a leading space.
     */
    public void setDanMuPlay() {
        if (danMuStrList.size() > 0) {
            if (danmuPosition >= danMuStrList.size()) {
                danmuPosition = 0;
            }
            sendDanMu(new SpannableString(" " + danMuStrList.get(danmuPosition)));
            danmuPosition = danmuPosition + 1;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling matters because onFinish restarts the timer, so ticks would otherwise keep
        // arriving after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Builds one barrage item: the text on a rounded translucent background with 6 dp side and 3
     * dp vertical padding, 12 dp white text and priority 50, then adds it to the view.
     */
    void sendDanMu(SpannableString str) {
        DanMuModel danMuModel = new DanMuModel();
        danMuModel.setDisplayType(1);
        danMuModel.setPriority(50);//显示优先级。当优先级较低的弹幕请求显示时，若没有空余轨道显示，优先级较高的弹幕会被覆盖掉。优先级数值越高，优先级越高
        danMuModel.textBackground = getDrawable(R.drawable.bg_r40_40000000);
        danMuModel.textBackgroundPaddingTop = DimensionUtil.dpToPx(this, 3);
        danMuModel.textBackgroundPaddingLeft = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingRight = DimensionUtil.dpToPx(this, 6);
        danMuModel.textBackgroundPaddingBottom = DimensionUtil.dpToPx(this, 3);
        danMuModel.textSize = DimensionUtil.dpToPx(this, 12);//弹幕文字大小
        danMuModel.textColor = ContextCompat.getColor(this, dev.utils.R.color.white);//弹幕文字颜色
        danMuModel.text = str;//弹幕文字内容
        //添加弹幕
        danMuView.add(danMuModel);

    }

    /*生成100个【3-1999】范围内不重复的有序随机数*/
    public void setNum() {
        while (numList.size() < 100) {
            // Math.random() is in [0, 1), so this yields the ints 3 to 1999 inclusive; 0.5 gives 3
            // + 998.5, truncated to 1001. Duplicates are dropped and drawn again, and with 1997
            // possible values against 100 wanted, redraws are rare.
            int num = (int) (3 + Math.random() * (1999 - 3 + 1));
            if (!this.numList.contains(num)) {
                this.numList.add(num);
            }
        }
        Collections.sort(this.numList);
    }

    /**
     * Declared after its use, but field initialisers run when the object is constructed, before
     * initView, so setNum never sees it as null.
     */
    List<Integer> numList = new ArrayList<>();


    /**
     * Loads the campaign, then updates the UI and starts the dependent requests. A null data field
     * changes nothing.
     */
    void activeInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/get", map, new JsonCallback<ResponseBean<ActiveInfoBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<ActiveInfoBeanDriver> result) {
                if (result.getData() != null) {
                    activeInfoBeanDriver = result.getData();
                    // awardLog is requested only when the page was opened with an empty activeId,
                    // checked before activeId is replaced by the returned id.
                    if (TextUtils.isEmpty(activeId)) {
                        awardLog();
                    }
                    activeId = activeInfoBeanDriver.getId();
                    // The highlight is optional; an empty one is passed as "".
                    if (!TextUtils.isEmpty(activeInfoBeanDriver.getActiveDescribe())) {
                        if (TextUtils.isEmpty(activeInfoBeanDriver.getHighLightText())) {
                            initStr(activeInfoBeanDriver.getActiveDescribe(), "");
                        } else {
                            initStr(activeInfoBeanDriver.getActiveDescribe(), activeInfoBeanDriver.getHighLightText());
                        }

                    }
                    // The intro images arrive as one comma-separated string, so "a.png,b.png"
                    // becomes two list items. An empty value leaves the list empty.
                    imageList.clear();
                    if (!TextUtils.isEmpty(activeInfoBeanDriver.getAwardIntroduceImage())) {
                        imageList.addAll(Arrays.asList(activeInfoBeanDriver.getAwardIntroduceImage().split(",")));
                    }
                    imageAdapterDriver.notifyDataSetChanged();

                    TextUtils.isEmpty(activeInfoBeanDriver.getHeadBackgroundImage());
                    // Uses the server background image when one is given, otherwise the bundled
                    // default.
                    if (!TextUtils.isEmpty(activeInfoBeanDriver.getBgImg())) {
                        GlideUtil.showImg(mContext, activeInfoBeanDriver.getBgImg(), ivBg);
                    } else {
                        ivBg.setImageResource(R.mipmap.ic_inu_bg);
                    }
                    // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                    // IllegalArgumentException for text it cannot parse.
                    if (!TextUtils.isEmpty(activeInfoBeanDriver.getBackgroundColour())) {
                        ll_wechat_bg.setBackgroundColor(Color.parseColor(activeInfoBeanDriver.getBackgroundColour()));
                        llBg.setBackgroundColor(Color.parseColor(activeInfoBeanDriver.getBackgroundColour()));
                    }
                    tabLayout.setIndicatorColor(Color. parseColor(color));
                    tabLayout.setTextSelectColor(Color. parseColor(color));
                    tabLayout.setTextUnselectColor( Color. parseColor("#333333"));
                    tv_history_str.setTextColor(Color. parseColor(color));
                    if (activeInfoBeanDriver.getStatus() != 2&&!flog){
                        ToastUtil.show("没有进行中的活动");
                    }
                    // These requests are asynchronous and independent, so their order does not
                    // matter. Each reads the activeId set just above.
                    defaultPost();
                    initFragment();
                    awardReport();
                    inviteQrCode();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Marks the first occurrence of str inside str1 in red at 15 dp. With str1 "earn 100" and str
     * "100", the span covers index 5 to 8. An empty str is always "contained", giving a zero-width
     * span at index 0.
     */
    void initStr(String str1, String str) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(str1);
        if (str1.contains(str)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F40")), str1.indexOf(str), str1.indexOf(str) + str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), str1.indexOf(str), str1.indexOf(str) + str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }


    /**
     * Shows the finished reward money. An empty value or one that parses to zero shows "0.00", so
     * "0.0" also becomes "0.00"; any other value is formatted by PriceUtil.getPrice2. A
     * non-numeric value makes Double.valueOf throw NumberFormatException.
     */
    void awardReport() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveAwardReport", map, new JsonCallback<ResponseBean<AwardReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBeanDriver> result) {
                if (result.getData() != null) {
                    awardReportBeanDriver = result.getData();
                    if (TextUtils.isEmpty(awardReportBeanDriver.getFinishAwardMoney()) || Double.valueOf(awardReportBeanDriver.getFinishAwardMoney()) == 0) {
                        tvInviteAwardAll.setText("0.00");
                    } else {
                        tvInviteAwardAll.setText(PriceUtil.getPrice2(awardReportBeanDriver.getFinishAwardMoney()));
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
     * Keeps the latest QR bean for the popup; a null data field or an error keeps the previous
     * value.
     */
    void inviteQrCode() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getQrCode", map, new JsonCallback<ResponseBean<InviteQrCodeBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteQrCodeBean> result) {
                if (result.getData() != null) {
                    inviteQrCodeBean = result.getData();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Writes the three counts into the tab titles. When all three are empty or "0", the toolbar
     * uses EXIT_UNTIL_COLLAPSED; otherwise it uses ENTER_ALWAYS_COLLAPSED.
     */
    void inviteReport() {
        Map<String, String> map = new HashMap<>();
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveReport", map, new JsonCallback<ResponseBean<InviteReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<InviteReportBeanDriver> result) {
                if (result.getData() != null) {
                    inviteReportBeanDriver = result.getData();
                    setTabTitle(0, inviteReportBeanDriver.getRegisterCount());
                    setTabTitle(1, inviteReportBeanDriver.getOrderCount());
                    setTabTitle(2, inviteReportBeanDriver.getFinishOrderCount());

                    if (isEmptry(inviteReportBeanDriver.getRegisterCount()) && isEmptry(inviteReportBeanDriver.getOrderCount()) && isEmptry(inviteReportBeanDriver.getFinishOrderCount())) {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(params);
                    } else {
                        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) collapsingToolbarLayout.getLayoutParams();
                        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
                        collapsingToolbarLayout.setLayoutParams(params);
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
     * Only null, "" or exactly "0" count as empty, so "00" or "0.0" count as non-empty.
     */
    boolean isEmptry(String str) {
        if (TextUtils.isEmpty(str)) {
            return true;
        }
        if ("0".equals(str)) {
            return true;
        }
        return false;
    }

    /**
     * Positions 0 to 2 get their label with the count in brackets; any other position gets an
     * empty title. A null count prints as "(null)" through string concatenation. getTitleView
     * needs the tabs created by setViewPager first.
     */
    public void setTabTitle(int position, String str) {
        String title = "";
        switch (position) {
            case 0:
                title = "已注册(" + str + ")";
                break;
            case 1:
                title = "已接单(" + str + ")";
                break;
            case 2:
                title = "已完成(" + str + ")";
                break;

        }
        TextView tabView = tabLayout.getTitleView(position);
        tabView.setText(title);
    }


    /**
     * 微信好友分享（小程序）
     *
     */
    public void weixin(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform wxAuth = ShareSDK.getPlatform(Wechat.NAME);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(activeInfoBeanDriver.getShareTitle());
        params.setText(activeInfoBeanDriver.getShareTitleSecond());
        params.setUrl("https://app.example");
        params.setImageUrl(activeInfoBeanDriver.getSharePicUrl());
        // A null or empty suffix shares the bare link.
        if (TextUtils.isEmpty(str)) {
            params.setWxPath(activeInfoBeanDriver.getShareLink());

        } else {
            params.setWxPath(activeInfoBeanDriver.getShareLink() + str);
        }
        params.setWxMiniProgramType(HttpConstHost.getMiniprogramType());
        params.setWxUserName(HttpConstHost.getDRIVER_WXMINIPROGRAM_APPID());
        params.setShareType(Platform.SHARE_WXMINIPROGRAM);
        wxAuth.setPlatformActionListener(new PlatformActionListener() {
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
        wxAuth.share(params);

    }

    /**
     * 微信好友分享（网页）
     *
     */
    public void weixinH5(String str) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setImageUrl(activeInfoBeanDriver.getSharePicUrl());
        sp.setTitle(activeInfoBeanDriver.getShareTitle());
        sp.setText(activeInfoBeanDriver.getShareTitleSecond());
        if (TextUtils.isEmpty(str)) {
            sp.setUrl(activeInfoBeanDriver.getShareLink());

        } else {
            sp.setUrl(activeInfoBeanDriver.getShareLink() + str);
        }
        Platform wxAuth = ShareSDK.getPlatform(Wechat.NAME);
        wxAuth.setPlatformActionListener(new PlatformActionListener() {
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
        wxAuth.share(sp);

    }

    /**
     * 微信朋友圈分享
     *
     */
    public void weixinQuan(Bitmap bitmap) {
        if (!WeChatUtils.isWeChatAppInstalled(mContext)) {
            ToastUtil.show("分享失败，请先安装微信");
            return;
        }
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_IMAGE);
        sp.setImageData(bitmap);
        Platform wxAuth = ShareSDK.getPlatform(WechatMoments.NAME);
        wxAuth.setPlatformActionListener(new PlatformActionListener() {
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
        wxAuth.share(sp);

    }


    /**
     * Fetches the poster for this campaign with platform "4". The result is kept only when it has
     * a banner URL, so an empty-banner reply leaves the earlier poster, or null, in place. The
     * banner and the QR code are then loaded into their image views when present.
     */
    void defaultPost() {
        Map<String, String> map = new HashMap<>();
        map.put("driverActiveId", activeId);
        map.put("platform", "4");
        OkUtil.get("/inviteDriverPost/get", map, new JsonCallback<ResponseBean< CustomViewsInfoDriver>>() {
            @Override
            public void onSuccess(ResponseBean< CustomViewsInfoDriver> result) {
                if (result.getData() != null) {
                    if (!TextUtils.isEmpty(result.getData().getXBannerUrl())) {
                        customViewsInfo = result.getData();
                        if (!TextUtils.isEmpty(customViewsInfo.getXBannerUrl())) {
                            GlideUtil.showImg(mContext, customViewsInfo.getXBannerUrl(), ivimg);
                        }
                        if (!TextUtils.isEmpty(customViewsInfo.getQrCode())) {
                            GlideUtil.showImg(mContext, customViewsInfo.getQrCode(), iv_qr_code);
                        }
                    }

                }
            }

        });
    }


}
