/*
 * Drives the driver's personal page: profile, verification and membership badges, wallet figures
 * that can be masked, order shortcuts, a menu grid built from remote configuration, an image
 * banner, a bottom ad slot and up to three expiry notices. initData, onResume and event 301 start
 * network requests whose callbacks fill shared fields (accountBean, phone1, urlBean, list1,
 * feedDataList) and update views. Click handlers read those fields and open the one-key login flow
 * when the user is not logged in. appConfigAD must rebuild list1 before it calls appConfig, which
 * may then append the auto-pick entry. Feed ad objects are collected as they load so onDestroy can
 * release each one.
 */
package com.prirovik.driver.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ads.sdk.api.FeedAd;
import com.ads.sdk.api.FeedData;
import com.ads.sdk.api.JHNFeedAd;
import com.obnoren.carmall.activity.CarErShouListActivity;
import com.obnoren.carmall.activity.CarXinListActivity;
import com.example.mall.activity.MallMain;
import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.TestPosIdDriver;
import com.dalriza.common.adapter.MyLeftMenuAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.bean.LeftMenuUrlBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.BindAccountActivity;
import com.prirovik.driver.activity.BlackListActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.InviteActivity;
import com.prirovik.driver.activity.MingxiActivity;
import com.prirovik.driver.activity.MyOrderActivity;
import com.prirovik.driver.activity.PersonalActivity;
import com.prirovik.driver.activity.PickAutoActivity;
import com.prirovik.driver.activity.PickAutoActivity1;
import com.prirovik.driver.activity.PickAutoEditActivity;
import com.prirovik.driver.activity.PickAutoEditActivity1;
import com.prirovik.driver.activity.PingJiaList2Activity;
import com.prirovik.driver.activity.QianBaoActivity;
import com.prirovik.driver.activity.ReportActivity;
import com.prirovik.driver.activity.ServiceQuestionActivity;
import com.prirovik.driver.activity.SettingActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.activity.Web2;
import com.prirovik.driver.adapter.LeftMenuAdapter;
import com.prirovik.driver.adapter.NoticeAdapter2;
import com.prirovik.driver.bean.AccountBean;
import com.dalriza.common.bean.AppConfigBean;
import com.prirovik.driver.bean.GuoQiBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.bean.ServiceBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.splash.WebAd;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.GuoQiPopup;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_driver_status)
    TextView tv_driver_status;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    @BindView(R.id.gridview1)
    NoScrollGridView gridview1;
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.yincang)
    ImageView yincang;
    @BindView(R.id.yincang1)
    ImageView yincang1;
    @BindView(R.id.yincang2)
    ImageView yincang2;


    @BindView(R.id.yue)
    TextView yue;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.daichuli)
    TextView daichuli;
    @BindView(R.id.btview)
    LinearLayout btview;


    @BindView(R.id.vipview)
    ImageView vipview;
    @BindView(R.id.vipallview)
    RelativeLayout vipallview;
    @BindView(R.id.svipview)
    LinearLayout svipview;
    @BindView(R.id.kaitong)
    TextView kaitong;
    @BindView(R.id.iv_driver_status2)
    ImageView iv_driver_status2;
    @BindView(R.id.sviptime)
    TextView sviptime;
    @BindView(R.id.zhichi)
    TextView zhichi;
    @BindView(R.id.banner_notice1)
    Banner banner_notice1;
    @BindView(R.id.banner_notice2)
    Banner banner_notice2;
    @BindView(R.id.banner_notice3)
    Banner banner_notice3;

    @BindView(R.id.container)
    ViewGroup adContainer;

    @BindView(R.id.ivAd)
    ImageView ivAd;


    /**
     * Each flag is true while its figure is shown in clear. A tap with the flag false writes the
     * value and sets the flag. The next tap writes "****" and clears it. isCleartext covers yue,
     * isCleartext1 covers shouyi, and isCleartext2 covers daichuli.
     */
    private boolean isCleartext = false;
    private boolean isCleartext1 = false;
    private boolean isCleartext2 = false;


    /**
     * Holds every FeedData handed to loadViews so onDestroy can call onDestroy on each one. It is
     * created at the end of initData, and loadViews and onADClose need it to be non-null.
     */
    private List<FeedData> feedDataList;


    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public int getLayoutId() {
        return R.layout.frag_my;
    }


    /**
     * Code 301 reloads remote config, the banner, the merchant grid and service info. Code 302
     * puts the header back into its logged-out look: default avatar, the "立即登录" label and a hidden
     * status tag.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 301) {
            appConfigAD();
            getAD();
            getAmList();
            getServiceInfo();
        } else if (event.getCode() == 302) {

            GlideUtil.showImg(getActivity(), R.mipmap.tou, iv_avatar);
            tv_login.setText("立即登录");
            tv_driver_status.setVisibility(View.GONE);
            int size = list1.size();
            for (int i = 0; i < size; i++) {
                if ("自动接单".equals(list1.get(i).getName())) {
                    return;
                }
            }
        }
    }


    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // list1 is shared by reference with the adapter, so appConfigAD and appConfig only change
        // its contents and call notifyDataSetChanged; replacing the list would detach it from the
        // grid.
        myLeftMenuAdapter = new MyLeftMenuAdapter(getActivity(), list1);
        gridview1.setAdapter(myLeftMenuAdapter);
        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Items are told apart by their display name, so a name here must match, character
                // for character, the names added in appConfigAD and appConfig.
                String s = list1.get(i).getName();
                if ("客户服务".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), ServiceQuestionActivity.class);
                } else if ("评价记录".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), PingJiaList2Activity.class);
                } else if ("邀请有奖".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), InviteActivity.class);
                } else if ("意见反馈".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), ReportActivity.class);
                } else if ("商城".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), MallMain.class);
                } else if ("黑名单".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), BlackListActivity.class);
                } else if ("新车".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), CarXinListActivity.class);
                } else if ("二手车".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), CarErShouListActivity.class);
                } else if ("账号绑定".equals(s)) {
                    ActivityRouter.startActivity(getActivity(), BindAccountActivity.class);
                } else if ("自动接单".equals(s)) {
                    // Before opening a screen, asks the server whether an auto-pick configuration
                    // exists. With no data or an empty id, the PickAutoEdit variant opens;
                    // otherwise the PickAuto variant opens. In both cases the PICK_AUTO flag
                    // stored by appConfig picks the plain class or the class ending in "1".
                    OkUtil.get("/autoPick/queryAutoPickConfig", new HashMap<>(), new JsonCallback<ResponseBean<PickConfigBean>>() {
                        @Override
                        public void onSuccess(ResponseBean<PickConfigBean> bean) {
                            if (bean.getData() == null || TextUtils.isEmpty(bean.getData().getId())) {
                                if (SpUtil.getInstance().getBooleanValue("PICK_AUTO")) {
                                    ActivityRouter.startActivity(mContext, PickAutoEditActivity.class);
                                } else {
                                    ActivityRouter.startActivity(mContext, PickAutoEditActivity1.class);
                                }
                            } else {
                                if (SpUtil.getInstance().getBooleanValue("PICK_AUTO")) {
                                    ActivityRouter.startActivity(getActivity(), PickAutoActivity.class);
                                } else {
                                    ActivityRouter.startActivity(getActivity(), PickAutoActivity1.class);
                                }
                            }

                        }

                        // A failed query skips the edit screens and opens the PickAuto variant
                        // chosen by PICK_AUTO, as if a configuration already existed.
                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);
                            if (SpUtil.getInstance().getBooleanValue("PICK_AUTO")) {
                                ActivityRouter.startActivity(getActivity(), PickAutoActivity.class);
                            } else {
                                ActivityRouter.startActivity(getActivity(), PickAutoActivity1.class);
                            }
                        }
                    });

                } else if ("二手车贷款".equals(s)) {
                    String url = HttpConst.HtmlHOST + "/punter/#/pages/loan/loan";
                    Web2.startWebActivity(mContext, "二手车贷款", url, "", true);
                } else if ("商务对接".equals(s)) {
                    String url = HttpConst.HtmlHOST + "/punter/#/pages/business/business";
                    Web2.startWebActivity(mContext, " ", url, "", true);
                } else if ("会员权益".equals(s)) {
                    // The member-benefits page receives the session token and usertype=driver as
                    // query parameters. The kaitong button and the banner's "BuyVipActivity" link
                    // build the same URL.
                    String url = HttpConst.HtmlHOST + "/punter/#/pages/equity/equity?token=" + App.token + "&usertype=driver";
                    Web2.startWebActivity(mContext, "会员权益", url, "", true);
                } else if ("违规中心".equals(s)) {
                    String url = HttpConst.HtmlHOST + "/appweb//#/violation?token=" + App.token;
                    Web2.startWebActivity(mContext, "违规中心", url, "", true);
                }
            }
        });
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action 4 is handled, and it opens settings; any other action is
                // ignored.
                if (action == 4) {
                    ActivityRouter.startActivity(getActivity(), SettingActivity.class);
                }
            }
        });
        // Sets the banner to the display width minus the value AllUtils.dip2px returns for 26,
        // with a height of one third of that width. For example, a 1080-pixel display with a
        // 78-pixel margin gives width 1002 and height 334, because integer division drops the
        // remainder.
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.width = getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26);
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // urlBean stays null until getNewAD succeeds, so taps before then do nothing.
                if (urlBean == null)
                    return;
                if (urlBean.getLink_type() == 2) {
                    // Link type 2 names an activity class that is resolved under the app's
                    // package. If the package is "a.b" and the link is "X", the target is
                    // "a.b.activity.X". Link type 3 opens the outside URL in WebAd. Both start
                    // with request code 101, and any other type is ignored.
                    ActivityRouter.toPointForResult(getActivity(), getActivity().getPackageName() + ".activity." + urlBean.getLink_inside_android(), 101);
                } else if (urlBean.getLink_type() == 3) {
                    WebAd.startWebActivity(getActivity(), "", urlBean.getLink_outside(), "", true, 101);

                }

            }
        });
    }

    /**
     * All bound clicks pass through this one handler, which branches on the view id. Most branches
     * act only when the user is logged in; otherwise they start OneKeyLoginUtil.
     */
    @OnClick({R.id.quanbu, R.id.kaitong, R.id.zhichi, R.id.llYue, R.id.llshouyi, R.id.lldaichuli, R.id.jinxingzhong, R.id.yiwancheng, R.id.qianbao, R.id.yincang, R.id.yincang1, R.id.yincang2, R.id.tv_login, R.id.iv_avatar, R.id.tv_driver_status})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.quanbu) {
            if (UserUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.jinxingzhong) {
            if (UserUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 1);
                ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.yiwancheng) {
            if (UserUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", 2);
                ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.qianbao) {
            if (UserUtil.getInstance().isLogin()) {
                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.yincang) {
            // The check event is pushed before the login test, but pushEven itself returns early
            // for guests, so only logged-in taps are reported.
            pushEven("my_wallet_check");
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
                return;
            }
            // With no wallet data yet, the tap only starts a fetch and leaves the icon and flag
            // unchanged. The user must tap again after the response arrives to reveal the value.
            if (accountBean == null) {
                getWallet();
                return;
            }
            // The icon and the text change together, and the flag flips afterwards, so it always
            // describes what is now on screen.
            if (isCleartext) {
                yincang.setImageResource(R.mipmap.img24);//bukejian
                yue.setText("****");
            } else {
                yincang.setImageResource(R.mipmap.img23);//kejian
                yue.setText(accountBean.getWallet_balance());
            }
            isCleartext = !isCleartext;
        } else if (id == R.id.yincang1) {
            pushEven("my_wallet_check");
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
                return;
            }
            if (accountBean == null) {
                getWallet();
                return;
            }
            if (isCleartext1) {
                yincang1.setImageResource(R.mipmap.img24);//bukejian
                shouyi.setText("****");
            } else {
                yincang1.setImageResource(R.mipmap.img23);//kejian
                shouyi.setText(accountBean.getUnfinished_income());
            }
            isCleartext1 = !isCleartext1;
        } else if (id == R.id.yincang2) {
            pushEven("my_wallet_check");
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
                return;
            }
            if (accountBean == null) {
                getWallet();
                return;
            }
            if (isCleartext2) {
                yincang2.setImageResource(R.mipmap.img24);//bukejian
                daichuli.setText("****");
            } else {
                yincang2.setImageResource(R.mipmap.img23);//kejian
                daichuli.setText(accountBean.getPending_withdraw());
            }
            isCleartext2 = !isCleartext2;
        } else if (id == R.id.tv_login) {
            if (UserUtil.getInstance().isLogin()) {
                ActivityRouter.startActivity(getActivity(), PersonalActivity.class);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();

            }
        } else if (id == R.id.iv_avatar) {
            // These branches go ahead only when ClickUtils.isFastClick() returns true; otherwise
            // the tap is dropped.
            if (ClickUtils.isFastClick()) {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(getActivity(), PersonalActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
            }
        } else if (id == R.id.tv_login) {
            if (ClickUtils.isFastClick()) {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(getActivity(), PersonalActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
            }
        } else if (id == R.id.tv_driver_status) {
            if (ClickUtils.isFastClick()) {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(getActivity(), CertificationActivity.class);
                } else {
                    OneKeyLoginUtil.getInstance(requireActivity()).init();
                }
            }
        } else if (id == R.id.kaitong) {
            if (UserUtil.getInstance().isLogin()) {
                String url = HttpConst.HtmlHOST + "/punter/#/pages/equity/equity?token=" + App.token + "&usertype=driver";

                Web2.startWebActivity(mContext, "会员权益", url, "", true);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.zhichi) {
            // phone1 is filled only by getServiceInfo. Until that succeeds, or if the server sends
            // an empty number, the support button does nothing.
            if (TextUtils.isEmpty(phone1)) {
                return;
            }
            PhoneUtil.call(mContext, phone1);
        } else if (id == R.id.llYue) {
            if (UserUtil.getInstance().isLogin()) {
                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.llshouyi) {
            if (UserUtil.getInstance().isLogin()) {
                Bundle bundle = new Bundle();
                // MingxiActivity reads its title and the request path from the bundle, so this one
                // screen serves this detail list.
                bundle.putString("title", "未完成收益明细");
                bundle.putString("url", "/withdraw/unfinishedIncomeDetails");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        } else if (id == R.id.lldaichuli) {
            if (UserUtil.getInstance().isLogin()) {
                ActivityRouter.startActivity(getActivity(), QianBaoActivity.class);
            } else {
                OneKeyLoginUtil.getInstance(requireActivity()).init();
            }
        }
    }


    @Override
    public void initData() {

        // Uses the same width-minus-margin and one-third-height sizing as the banner in initView,
        // so the feed container and the image ad take the same slot size.
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        layoutParams.width = (getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26));
        layoutParams.height = layoutParams.width / 3;
        adContainer.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = ivAd.getLayoutParams();
        layoutParams1.width = (getActivity().getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26));
        layoutParams1.height = layoutParams1.width / 3;
        ivAd.setLayoutParams(layoutParams1);

        // Guests get none of the remote content here; it is loaded later when event 301 arrives.
        if (UserUtil.getInstance().isLogin()) {
            getAD();
            getAmList();
            getServiceInfo();
            showUser();
            appConfigAD();

        }
        // Created after appConfigAD is started. loadAd, which fills it, runs only from that
        // request's success callback.
        feedDataList = new ArrayList<>();
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // Width is the new screen width, converted with dip2px, minus the 26 margin value. Height
        // is the converted full screen width divided by three, not the reduced width.
        layoutParams.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 26);
        layoutParams.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        adContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = ivAd.getLayoutParams();
        layoutParams1.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 26);
        layoutParams1.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        ivAd.setLayoutParams(layoutParams1);
        ViewGroup.LayoutParams layoutParams2 = banner.getLayoutParams();
        layoutParams2.width = AllUtils.dip2px(mContext, newConfig.screenWidthDp) - AllUtils.dip2px(mContext, 26);
        layoutParams2.height = AllUtils.dip2px(mContext, newConfig.screenWidthDp) / 3;
        banner.setLayoutParams(layoutParams2);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Wallet and profile are fetched again on every resume, so changes made on other screens
        // show up when the user returns here.
        if (UserUtil.getInstance().isLogin()) {
            getWallet();
            getUser();
            // Notices load only when the notice banner has been bound; a null view skips them.
            if (banner_notice1 != null) {
                initNotic();
            }
        }

    }


    /**
     * May append the "自动接单" menu item for the current user. It stores two server flags and returns
     * early if the item is already present, so repeated calls never add it twice.
     */
    private void appConfig() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        int size = list1.size();
        for (int i = 0; i < size; i++) {
            if ("自动接单".equals(list1.get(i).getName())) {
                return;
            }
        }
        OkUtil.get("/api/appConfig/list", new HashMap<>(), new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> bean) {
                // Each flag is true only when the config value equals "1"; any other value,
                // including an empty one, stores false.
                SpUtil.getInstance().setBooleanValue("PICK_AUTO", "1".equals(bean.getData().getAutomaticOrderReceivingVersion().getConfigValue()));
                SpUtil.getInstance().setBooleanValue("KEY_XINXI_PAY", "1".equals(bean.getData().getEnabledOfflinePayment().getConfigValue()));
                if ("1".equals(bean.getData().getEnableAutomaticOrderReceiving().getConfigValue())) {
                    if (TextUtils.isEmpty(bean.getData().getAutomaticOrderReceivingDriverMsgType().getConfigValue())) {
                        return;
                    }
                    // The allowed driver types arrive as a comma-separated list. With "2,3" and a
                    // user msg_type of 3, the loop matches "3" and adds the item once.
                    String[] se = bean.getData().getAutomaticOrderReceivingDriverMsgType().getConfigValue().split(",");
                    String msg_Type = String.valueOf(UserUtil.getInstance().getUserBean().getMsg_type());
                    int size = list1.size();
                    for (int i = 0; i < size; i++) {
                        if ("自动接单".equals(list1.get(i).getName())) {
                            return;
                        }
                    }
                    // The presence check repeats here because the list can change between the
                    // first check and this response.
                    for (String s : se) {
                        if (msg_Type.equals(s)) {
                            list1.add(new LeftMenuBean("自动接单", R.mipmap.ic_pick_auto));
                            if (myLeftMenuAdapter != null) {
                                myLeftMenuAdapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * On success the fresh profile replaces the cached UserBean before showUser redraws from that
     * cache. A response with null data leaves both untouched.
     */
    private void getUser() {
        OkUtil.get("/api/user/profileDriver", new HashMap<>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                if (bean.getData() != null) {
                    UserUtil.getInstance().updateUserBean(bean.getData());
                    showUser();
                }

            }
        });
    }

    /**
     * Sets the membership area and badge from msg_type and shows the expiry date when
     * svip_end_time is nonzero. A zero value leaves sviptime as it was.
     */
    private void initVip(UserBean userBean) {
        if (userBean.getSvip_end_time() != 0) {

            sviptime.setVisibility(View.VISIBLE);

            // The end time is read as seconds. The L suffix makes the product long, so
            // 2,000,000,000 becomes 2,000,000,000,000 milliseconds without int overflow.
            String date = TimeUtil.millis2String(userBean.getSvip_end_time() * 1000L, new SimpleDateFormat("yyyy年MM月dd日"));

            sviptime.setText("有效期至：" + date);

        }

        // msg_type 1 hides the upgrade block. Type 2 shows the ordinary VIP block with "立即升级", and
        // its badge depends on getType() == 3. Type 3 shows the SVIP block with "立即续费". Any other
        // value shows only the ic_putong badge.
        if (userBean.getMsg_type() == 1) {
            vipallview.setVisibility(View.GONE);
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_vip2);


        } else if (userBean.getMsg_type() == 2) {
            vipallview.setVisibility(View.VISIBLE);
            svipview.setVisibility(View.GONE);
            vipview.setVisibility(View.VISIBLE);
            kaitong.setText("立即升级");

            if (userBean.getType() == 3) {

                iv_driver_status2.setVisibility(View.VISIBLE);
                iv_driver_status2.setImageResource(R.mipmap.ic_vip);
            } else {
                iv_driver_status2.setVisibility(View.VISIBLE);
                iv_driver_status2.setImageResource(R.mipmap.ic_putong);
            }

        } else if (userBean.getMsg_type() == 3) {
            vipallview.setVisibility(View.VISIBLE);
            kaitong.setText("立即续费");

            svipview.setVisibility(View.VISIBLE);
            vipview.setVisibility(View.GONE);
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_vip1);
        } else {
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_putong);
        }
    }


    /**
     * Statuses 1 and 4 share the prompt to verify identity, 2 means under review, 3 uses the
     * accent colour and 5 asks for driver verification. Other values keep the previous text, but
     * the tag is still made visible below.
     */
    private void initAuth(int auth_status) {
        if (auth_status == 1 || auth_status == 4) {
            tv_driver_status.setText("未实名认证，立即认证");
            tv_driver_status.setBackgroundResource(R.drawable.r_huixian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.textSecondary));
        } else if (auth_status == 2) {
            tv_driver_status.setText("审核中");
            tv_driver_status.setBackgroundResource(R.drawable.r_huixian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.textSecondary));
        } else if (auth_status == 3) {
            tv_driver_status.setText("已认证");
            tv_driver_status.setBackgroundResource(R.drawable.r_huangxian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.colorAccentDark));
        } else if (auth_status == 5) {
            tv_driver_status.setText("已实名，立即司机认证");
            tv_driver_status.setBackgroundResource(R.drawable.r_huixian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.textSecondary));
        }
        tv_driver_status.setVisibility(View.VISIBLE);
    }


    /**
     * Filled only by getWallet. A null value makes the mask toggles fetch instead of toggle.
     */
    AccountBean accountBean;


    /**
     * Requests merchant entries with type "2". A non-empty result gets its own LeftMenuAdapter on
     * gridview; an empty result leaves the grid's old adapter in place.
     */
    private void getAmList() {
        Map<String, String> p = new HashMap<>();
        p.put("type", "2");
        OkUtil.post("/api/AlliedMerchants/amList/1/20", p, new JsonCallback<ResponseBean<List<LeftMenuUrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<LeftMenuUrlBean>> bean) {
                // Both branches hide btview, so the block stays hidden whatever the result.
                if (bean != null && bean.getData()!=null&&bean.getData().size() > 0) {
                    btview.setVisibility(View.GONE);
                    gridview.setAdapter(new LeftMenuAdapter(getActivity(), bean.getData()));
                } else {
                    btview.setVisibility(View.GONE);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }


    /**
     * Guests are skipped here as well as at the call sites, so toggle taps and onResume can call
     * this directly.
     */
    private void getWallet() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        OkUtil.get("/withdraw/driverWalletInfo", new HashMap<>(), new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> bean) {
                // The reference is replaced on every success, so a later toggle shows the newest
                // figures. A null data field brings the toggles back to fetch mode.
                accountBean = bean.getData();

            }
        });
    }

    /**
     * phone is written by getServiceInfo and also by showUser from the cached "KEY_SERVICE_PHONE"
     * value, so whichever runs last wins. phone1 is what the support button dials.
     */
    String phone;
    String phone1;

    private void getServiceInfo() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean serviceBean = bean.getData();

                phone = serviceBean.getNumber();
                phone1 = serviceBean.getCar_service_verifyphone();
            }
        });
    }

    /**
     * Draws the header from the cached UserBean, not from the network. It is called after getUser
     * stores a fresh copy and from initData when the user is logged in.
     */
    private void showUser() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        UserBean userBean = UserUtil.getInstance().getUserBean();
        if (userBean.getPic() != null && !userBean.getPic().equals("")) {
            GlideUtil.showImgCircle(mContext, userBean.getPic(), iv_avatar);
        }
        tv_login.setText(UserUtil.getInstance().getUserBean().getPhone());
        // Reads the service phone from preferences, replacing any value getServiceInfo stored
        // earlier.
        phone = SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE");
        initAuth(userBean.getAuth_status());
        if (userBean != null) {
            initVip(userBean);
        }
    }

    MyLeftMenuAdapter myLeftMenuAdapter;
    /**
     * This is the backing list for the menu grid. appConfigAD clears and refills it, and appConfig
     * may append one item.
     */
    List<LeftMenuBean> list1 = new ArrayList<>();


    /**
     * Reports a browse event for the given page name. The body is {appType "2", userType "2",
     * eventType "browse", userId, data: [{operationPage}]}. The request is tagged with the page
     * name and the response is ignored.
     */
    private void pushEven(String operation) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            // The page name goes inside a one-element array under "data" rather than at the top
            // level of the body.
            JSONArray jsonArray = new JSONArray();
            Map<String, String> m1 = new HashMap<>();
            m1.put("operationPage", operation);
            jsonArray.put(new JSONObject(m1));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "2");
            jsonObject.put("eventType", "browse");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", jsonArray);
            // Goes straight through OkGo to the separate EvenHost with a JSON body instead of
            // using OkUtil. A JSONException while building the body only prints the trace, and
            // nothing is sent.
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(operation)
                    .upJson(jsonObject).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> res) {
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Asks whether insurance has expired and shows GuoQiPopup with the server's tips text only
     * when tipsFlag is 1. No query parameters are sent.
     */
    public void getGuoQi() {
        OkUtil.get("/api/auth/checkInsureExpire", null, new JsonCallback<ResponseBean<GuoQiBean>>() {
            @Override
            public void onSuccess(ResponseBean<GuoQiBean> bean) {
                if (bean.getData().tipsFlag == 1) {
                    new XPopup.Builder(mContext)
                            .asCustom(new GuoQiPopup(mContext, bean.getData().tipsText, bean.getData()))
                            .show();
                }
            }
        });
    }


    /**
     * Fills the image banner from ad type "5". Each slide loads its image URL, and a tap follows
     * that slide's link rules.
     */
    private void getAD() {
        Map<String, String> p = new HashMap<>();
        p.put("type", "5");
        OkUtil.post("/api/ad/adInfo/1/20", p, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                if (bean != null && bean.getData() != null&&bean.getData().size() > 0) {
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, data.getUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity())
                            .setIndicator(new CircleIndicator(getActivity()))
                            .setOnBannerListener(new OnBannerListener<UrlBean>() {
                                @Override
                                public void OnBannerClick(UrlBean data, int position) {
                                    // An inside link naming "BuyVipActivity" opens the
                                    // member-benefits web page; every other name is resolved as a
                                    // class under the package's ".activity." path.
                                    if (data.getLink_type() == 2) {
                                        if ("BuyVipActivity".equals(data.getLink_inside_android())) {
                                            String url = HttpConst.HtmlHOST + "/punter/#/pages/equity/equity?token=" + App.token + "&usertype=driver";
                                            Web2.startWebActivity(mContext, "会员权益", url, "", true);
                                        }else {
                                            ActivityRouter.toPoint(mContext, getActivity().getPackageName() + ".activity." + data.getLink_inside_android());

                                        }
                                    } else if (data.getLink_type() == 3) {
                                        // An activeId that is present and not "0" marks an
                                        // activity link. Opening it needs login, adds token,
                                        // activeId, app=1 and userId to the link, and records a
                                        // click_my_bottom event for page "my". Other outside links
                                        // open as they are.
                                        if (!TextUtils.isEmpty(data.getActiveId()) && !data.getActiveId().equals("0")) {
                                            if (UserUtil.getInstance().isLogin()) {
                                                UserBean userBean = UserUtil.getInstance().getUserBean();
                                                Web.startWebActivityForResult2(mContext, "", data.getLink_outside() + "?token=" + CommonApp.token + "&activeId=" + data.getActiveId() + "&app=1&userId=" + userBean.getUserid(), data.getActiveId(), "", true, 101);
                                                activeDataCollection("click_my_bottom", "my", data.getActiveId());
                                            } else {
                                                OneKeyLoginUtil.getInstance(requireActivity()).init();
                                            }

                                        } else {
                                            Web.startWebActivity(mContext, "", data.getLink_outside(), "", true);
                                        }

                                    }
                                }
                            });
                } else {
                    // With no ads, a one-item list holding an empty UrlBean keeps the banner
                    // showing the local sybanner1 image, and no click listener is set.
                    List<UrlBean> list = new ArrayList<>();
                    list.add(new UrlBean());
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(list) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean data, int position, int size) {
                            GlideUtil.showImg(mContext, R.mipmap.sybanner1, holder.imageView);
                        }
                    }).addBannerLifecycleObserver(getActivity())
                            .setIndicator(new CircleIndicator(getActivity()));
                }
            }
        });
    }

    /**
     * Loads a feed ad for the driver feed position. The width is given in dp, for example 1080
     * pixels at density 3.0 gives 360. Sound is off. Loaded ads are rendered into adContainer, and
     * llAd is hidden on error or close.
     */
    public void loadAd() {
        JHNFeedAd adModel = new JHNFeedAd();

        DisplayMetrics metric = getResources().getDisplayMetrics();
        float density = metric.density;

        adModel.setDpWidth((int) (metric.widthPixels / density));
        adModel.setVideoSound(false);
        adModel.loadAd(requireActivity(), TestPosIdDriver.POSID_FEED.value, new FeedAd.AdListener() {
            @Override
            public void onADLoaded(List<FeedData> displayDataList) {
                llAd.setVisibility(View.VISIBLE);
                loadViews(displayDataList);
            }

            @Override
            public void onADError(int errorCode, String errorMsg, String errorDetail) {
                llAd.setVisibility(View.GONE);
                String err = String.format("error [%d - %s - %s]", errorCode, errorMsg, errorDetail);
            }

            @Override
            public void onRenderSuccess(FeedData displayData) {

            }

            @Override
            public void onADExposure() {

            }

            @Override
            public void onADClick() {

            }

            // A closed ad is removed from feedDataList before it is destroyed, so onDestroy will
            // not destroy it a second time.
            @Override
            public void onADClose(FeedData data) {
                llAd.setVisibility(View.GONE);
                if (data != null) {
                    feedDataList.remove(data);
                    data.onDestroy();
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                }
            }
        });
    }

    @BindView(R.id.llAd)
    LinearLayout llAd;

    /**
     * Keeps every delivered ad for later cleanup but renders only the first one, after clearing
     * any view left from an earlier load. An empty list would fail at get(0).
     */
    private void loadViews(List<FeedData> displayDataList) {
        feedDataList.addAll(displayDataList);
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }
        FeedData feedData = displayDataList.get(0);
        feedData.render();
        View img = feedData.getViews();
        adContainer.addView(img);

    }


    /**
     * Releases every collected feed ad; null entries and a list never created are skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (feedDataList != null && feedDataList.size() > 0) {
            for (int i = 0, size = feedDataList.size(); i < size; i++) {
                FeedData data = feedDataList.get(i);
                if (data != null) {
                    data.onDestroy();
                }
            }
        }
    }


    /**
     * Loads app configuration and stores it in AppConfigUtil. The personal-center ad type then
     * picks the bottom slot: "1" shows the feed ad, "0" hides llAd and "2" shows the image ad. Any
     * other value changes nothing. The menu list is rebuilt next.
     */
    private void appConfigAD() {
        OkUtil.get("https://api.app.example/api/appConfig/list", new HashMap<>(), new JsonCallback<ResponseBean<com.dalriza.common.bean.AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<com.dalriza.common.bean.AppConfigBean> bean) {
                int type;

                com.dalriza.common.bean.AppConfigBean config = bean.getData();
                AppConfigUtil.getInstance().setConfig(config);
                // Strings are first mapped to ints. An unknown or new value becomes -1, and no
                // branch of the second switch matches it.
                switch (config.getDriverPersonalCenterBottomAdvertisingType().getConfigValue()) {
                    case "0":
                        type = 0;
                        break;
                    case "1":
                        type = 1;
                        break;
                    case "2":
                        type = 2;
                        break;
                    default:
                        type = -1;
                        break;
                }
                switch (type) {
                    case 1:
                        // The feed ad loads only once the KEY_NOT_FIRST_MAIN preference is true;
                        // otherwise the slot keeps its current visibility.
                        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
                            adContainer.setVisibility(View.VISIBLE);
                            ivAd.setVisibility(View.GONE);
                            loadAd();
                        }
                        break;
                    case 0:
                        llAd.setVisibility(View.GONE);
                        break;
                    case 2:
                        adContainer.setVisibility(View.GONE);
                        ivAd.setVisibility(View.VISIBLE);
                        getNewAD();
                        break;
                }

                // The fixed items always appear in this order. The loan, business and benefits
                // items are added only when their config value is exactly "1", and "违规中心" is
                // always last.
                list1.clear();
                list1.add(new LeftMenuBean("客户服务", R.mipmap.ic_kefu));
                list1.add(new LeftMenuBean("评价记录", R.mipmap.img21));
                list1.add(new LeftMenuBean("邀请有奖", R.mipmap.img19));

                list1.add(new LeftMenuBean("商城", R.mipmap.ic_shop));
                list1.add(new LeftMenuBean("新车", R.mipmap.ic_car_new));
                list1.add(new LeftMenuBean("二手车", R.mipmap.ic_car_ershou));

                list1.add(new LeftMenuBean("黑名单", R.mipmap.ic_black));
                if (config.getDriverUsedCarLoanShowState().getConfigValue().equals("1")) {
                    list1.add(new LeftMenuBean("二手车贷款", R.mipmap.escdk));
                }
                if (config.getDriverCommerceShowState().getConfigValue().equals("1")) {
                    list1.add(new LeftMenuBean("商务对接", R.mipmap.swdj));

                }
                if (config.getDriverMemberBenefitsState().getConfigValue().equals("1")) {
                    list1.add(new LeftMenuBean("会员权益", R.mipmap.hyqy));

                }

                list1.add(new LeftMenuBean("违规中心", R.mipmap.ic_wgzx));


                // Relies on the adapter created in initView. appConfig must run after the clear,
                // because it returns early whenever "自动接单" is already in the list.
                myLeftMenuAdapter.notifyDataSetChanged();
                appConfig();


            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);

            }
        });


    }

    /**
     * Fetches image ads of type "9" and shows only the first. It keeps that ad in urlBean for the
     * ivAd click handler, and an error hides llAd.
     */
    private void getNewAD() {
        Map<String, String> p = new HashMap<>();
        p.put("type", "9");
        OkUtil.post("https://api.app.example/api/ad/adInfo/1/10", p, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    // Only a non-empty result replaces urlBean and makes llAd visible; an empty
                    // one keeps the previous ad and visibility.
                    urlBean = bean.getData().get(0);
                    llAd.setVisibility(View.VISIBLE);
                    GlideUtil.showImg(requireContext(), urlBean.getUrl(), ivAd);
                }
            }


            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                llAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Holds the ad shown in ivAd. It is null until getNewAD succeeds.
     */
    UrlBean urlBean;


    /**
     * Shows up to three expiry reminders, one per vertical banner, each cycling every 18000 ms.
     * Every text gets the "证件到期提醒：" prefix. An empty or absent result hides all three, and so does
     * a request error.
     */
    void initNotic() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/api/auth/driverExpirationReminder", new HashMap<>(), new JsonCallback<ResponseBean<List<String>>>() {
                @Override
                public void onSuccess(ResponseBean<List<String>> bean) {
                    // A size of 0 is handled here, so case 0 below never runs.
                    if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                        banner_notice1.setVisibility(View.GONE);
                        banner_notice2.setVisibility(View.GONE);
                        banner_notice3.setVisibility(View.GONE);
                    } else {
                        List<UrlBean> list = new ArrayList<>();
                        List<UrlBean> list2 = new ArrayList<>();
                        List<UrlBean> list3 = new ArrayList<>();
                        UrlBean urlBean = new UrlBean();
                        UrlBean urlBean2 = new UrlBean();
                        UrlBean urlBean3 = new UrlBean();
                        int size = bean.getData().size();
                        // Only sizes 1 to 3 match. A larger list matches no case, so the banners
                        // keep their earlier content and visibility, and banners beyond the count
                        // are not hidden.
                        switch (size) {
                            case 0:
                                banner_notice1.setVisibility(View.GONE);
                                banner_notice2.setVisibility(View.GONE);
                                banner_notice3.setVisibility(View.GONE);
                                break;
                            case 1:
                                list.clear();
                                // Each banner gets its own list and UrlBean, so the three adapters
                                // never share data.
                                urlBean.setText("证件到期提醒：" + bean.getData().get(0));
                                list.add(urlBean);
                                banner_notice1.setVisibility(View.VISIBLE);
                                banner_notice1.setAdapter(new NoticeAdapter2(list, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                break;
                            case 2:
                                list.clear();
                                urlBean.setText("证件到期提醒：" + bean.getData().get(0));
                                list.add(urlBean);
                                banner_notice1.setVisibility(View.VISIBLE);
                                banner_notice1.setAdapter(new NoticeAdapter2(list, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                list2.clear();
                                urlBean2.setText("证件到期提醒：" + bean.getData().get(1));
                                list2.add(urlBean2);
                                banner_notice2.setVisibility(View.VISIBLE);
                                banner_notice2.setAdapter(new NoticeAdapter2(list2, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                break;
                            case 3:
                                list.clear();
                                urlBean.setText("证件到期提醒：" + bean.getData().get(0));
                                list.add(urlBean);
                                banner_notice1.setVisibility(View.VISIBLE);
                                banner_notice1.setAdapter(new NoticeAdapter2(list, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                list2.clear();
                                urlBean2.setText("证件到期提醒：" + bean.getData().get(1));
                                list2.add(urlBean2);
                                banner_notice2.setVisibility(View.VISIBLE);
                                banner_notice2.setAdapter(new NoticeAdapter2(list2, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                list3.clear();
                                urlBean3.setText("证件到期提醒：" + bean.getData().get(2));

                                list3.add(urlBean3);
                                banner_notice3.setVisibility(View.VISIBLE);
                                banner_notice3.setAdapter(new NoticeAdapter2(list3, requireContext())).addBannerLifecycleObserver(requireActivity())
                                        .setLoopTime(18000)
                                        .setOrientation(Banner.VERTICAL);
                                break;
                        }

                    }

                }

                @Override
                protected void onError(Exception e) {
                    banner_notice1.setVisibility(View.GONE);
                    banner_notice2.setVisibility(View.GONE);
                    banner_notice3.setVisibility(View.GONE);
                }
            });
        }
    }


    /**
     * Records an activity event with userId, appType "2", the activity id, page and event type,
     * sent as a flat JSON map to EvenHost. The request is tagged with the event type, the response
     * is ignored, and guests are skipped.
     */
    private void activeDataCollection(String eventType, String operationPage, String activeId) {
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            paramsMap.put("appType", "2");
            paramsMap.put("activeId", activeId);
            paramsMap.put("operationPage", operationPage);
            paramsMap.put("eventType", eventType);
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/activeData/activeDataCollection/collection").tag(eventType)
                    .upJson(new JSONObject(paramsMap)).execute(new EvenCallback<ResponseBean<String>>() {
                @Override
                public void onSuccess(ResponseBean<String> res) {
                }
            });
        }


    }
}
