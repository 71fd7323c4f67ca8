/*
 * Runs the driver's side menu screen. initData sizes the ad banner, builds a fixed five-entry
 * shortcut grid, then starts six independent GET requests (ads, wallet, allied merchants, service
 * contacts, cached user display and driver profile). Each callback fills only its own views, so
 * they may finish in any order. Event-bus messages with known codes later refresh parts of the
 * same views after login, logout, avatar, name, auth or VIP changes. Clicks mostly check
 * UserUtil's login state first and open LoginActivity instead when logged out, while the three eye
 * icons swap wallet figures between the cached AccountBean values and a "****" mask.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mall.activity.MallMain;
import com.dalriza.common.adapter.MyLeftMenuAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LeftMenuBean;
import com.dalriza.common.bean.LeftMenuUrlBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.NoScrollGridView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.LeftMenuAdapter;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.ServiceBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 左侧菜单
 */
public class LeftMenuActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.gridview)
    NoScrollGridView gridview;
    @BindView(R.id.gridview1)
    NoScrollGridView gridview1;
    @BindView(R.id.yincang)
    ImageView yincang;
    @BindView(R.id.yincang1)
    ImageView yincang1;
    @BindView(R.id.yincang2)
    ImageView yincang2;
    @BindView(R.id.daichuli)
    TextView daichuli;
    @BindView(R.id.shouyi)
    TextView shouyi;
    @BindView(R.id.yue)
    TextView yue;
    /**
     * Wallet figures cached by getWallet's callback and read by the three reveal toggles in
     * onClick. It stays null until that request succeeds, and while null a toggle click starts
     * another fetch instead of changing any text.
     */
    AccountBean accountBean;
    @BindView(R.id.tv_driver_status)
    TextView tv_driver_status;
    @BindView(R.id.iv_driver_status2)
    ImageView iv_driver_status2;
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Customer service number dialled by the kefu click. getServiceInfo's callback and showUser
     * (from SpUtil key "KEY_SERVICE_PHONE") both write it, so whichever runs last decides the
     * value. An empty value makes the click do nothing.
     */
    String phone;
    @BindView(R.id.btview)
    LinearLayout btview;
    /**
     * Reveal state for the yue balance text, with isCleartext1 and isCleartext2 doing the same for
     * shouyi and daichuli. false means the next click reveals the value: starting at false, one
     * click shows the amount with icon img23 and flips to true, and a second click restores "****"
     * with img24.
     */
    private boolean isCleartext = false;
    private boolean isCleartext1 = false;
    private boolean isCleartext2 = false;

    @BindView(R.id.zhichi)
    TextView zhichi;
    /**
     * Technical support number, set only by getServiceInfo's callback and dialled by the zhichi
     * click. The click does nothing while it is still null or empty.
     */
    String phone1;
    @BindView(R.id.sviptime)
    TextView sviptime;
    @BindView(R.id.svipview)
    LinearLayout svipview;
    @BindView(R.id.vipview)
    ImageView vipview;
    @BindView(R.id.kaitong)
    TextView kaitong;
    @BindView(R.id.vipallview)
    RelativeLayout vipallview;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        // The base handler runs first, then codes are checked in order and at most one branch acts
        // per event.
        super.onEventComing(event);
        // Code 301 reloads the displayed user from UserUtil and refreshes the cached wallet. Code
        // 302 puts back the default avatar and login prompt and hides the auth status label.
        if (event.getCode() == 301) {
            showUser();
            getWallet();
        } else if (event.getCode() == 302) {
            GlideUtil.showImg(this, R.mipmap.tou, iv_avatar);
            tv_login.setText("立即登录");
            tv_driver_status.setVisibility(View.GONE);
        } else if (event.getCode() == 312) {
            // For 312 the event data is passed straight to Glide as the avatar image source.
            GlideUtil.showImgCircle(this, event.getData(), iv_avatar);
        } else if (event.getCode() == 314) {
            tv_login.setText(UserUtil.getInstance().getUserBean().getShowname());
        } else if (event.getCode() == 303) {
            // For 303 and 316 the event data must be an Integer, as the casts require. 316 passes
            // msg_type 0, so initVip's renewal override never applies on that path.
            initAuth((Integer) event.getData());
        } else if (event.getCode() == 316) {
            initVip((Integer) event.getData(), 0);
        } else if (event.getCode() == 308) {
            getUser_2();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leftmenu;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Banner width is the screen width minus 26dp, and its height is a third of that width
        // with integer division. For example, on a 1080px screen at density 3, 26dp is 78px,
        // giving a width of 1002 and a height of 334.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth() - AutoSizeUtils.dp2px(mContext, 26);
        layoutParams.height = layoutParams.width / 3;
        banner.setLayoutParams(layoutParams);
        // The click listener below matches entries by their label string, not by position.
        // Renaming a label here means changing the matching equals check too, or that entry stops
        // responding.
        List<LeftMenuBean> menuList = new ArrayList<>();
        menuList.add(new LeftMenuBean("评价记录", R.mipmap.img21));
        menuList.add(new LeftMenuBean("意见反馈", R.mipmap.img22));
        menuList.add(new LeftMenuBean("联系客服", R.mipmap.img18));
        menuList.add(new LeftMenuBean("邀请有奖", R.mipmap.img19));
        menuList.add(new LeftMenuBean("商城", R.mipmap.imgmall8));

        gridview1.setAdapter(new MyLeftMenuAdapter(this, menuList));
        gridview1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Every entry except 联系客服 needs a logged-in user. Otherwise the click opens
                // LoginActivity instead of the target screen.
                if ("评价记录".equals(menuList.get(position).getName())) {
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(LeftMenuActivity.this, PingJiaListActivity.class);
                    } else {
                        ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                    }
                } else if ("意见反馈".equals(menuList.get(position).getName())) {
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(LeftMenuActivity.this, ReportActivity.class);
                    } else {
                        ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                    }
                } else if ("联系客服".equals(menuList.get(position).getName())) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, ServiceActivity.class);
                } else if ("邀请有奖".equals(menuList.get(position).getName())) {
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(LeftMenuActivity.this, InviteActivity.class);
                    } else {
                        ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                    }
                } else if ("商城".equals(menuList.get(position).getName())) {
                    if (UserUtil.getInstance().isLogin()) {
                        ActivityRouter.startActivity(LeftMenuActivity.this, MallMain.class);
                    } else {
                        ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                    }
                }
            }
        });
        // These requests don't depend on one another's results, except that getServiceInfo and
        // showUser both write phone.
        getAD();
        getWallet();
        getAmList();
        getServiceInfo();
        showUser();
        getUser_2();
    }

    private void getUser_2() {
        // Fetches the driver profile and applies its VIP type and message type. Unlike showUser,
        // it reads the server copy rather than UserUtil's cached bean.
        OkUtil.get("/api/user/profileDriver", new HashMap<String, String>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                UserBean loginBean = bean.getData();
                // A zero end time is treated as no SVIP expiry, so the label is only set and shown
                // for nonzero values and is never hidden here.
                if (loginBean.getSvip_end_time() != 0) {
                    sviptime.setVisibility(View.VISIBLE);
                    sviptime.setText("有效期至：" + AllUtils.settimeNYRSFNM(String.valueOf(loginBean.getSvip_end_time())));
                }
                int type = loginBean.getType();
                initVip(type, loginBean.getMsg_type());
            }
        });
    }

    /**
     * type selects the base VIP layout. 1 hides the whole VIP panel and shows the ic_vip2 badge, 2
     * shows the upgrade panel without a badge, and 3 shows the upgrade panel with the ic_vip
     * badge. Any other type leaves the views unchanged.
     */
    private void initVip(int type, int msg_type) {

        if (type == 1) {
            vipallview.setVisibility(View.GONE);
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_vip2);
        } else if (type == 2) {
            vipallview.setVisibility(View.VISIBLE);
            svipview.setVisibility(View.GONE);
            vipview.setVisibility(View.VISIBLE);
            kaitong.setText("立即升级");
            iv_driver_status2.setVisibility(View.GONE);
        } else if (type == 3) {
            vipallview.setVisibility(View.VISIBLE);
            kaitong.setText("立即升级");
            svipview.setVisibility(View.GONE);
            vipview.setVisibility(View.VISIBLE);
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_vip);
        }

        // msg_type 3 is applied after the type branches and overrides them. For example, type 2
        // with msg_type 3 first hides svipview and shows vipview, then this block reverses both,
        // switches the button to the renewal text and shows the ic_vip1 badge.
        if (3 == msg_type) {
            vipallview.setVisibility(View.VISIBLE);
            kaitong.setText("立即续费");
            svipview.setVisibility(View.VISIBLE);
            vipview.setVisibility(View.GONE);
            iv_driver_status2.setVisibility(View.VISIBLE);
            iv_driver_status2.setImageResource(R.mipmap.ic_vip1);
        }
    }

    private void initAuth(int status) {
        // Statuses 1 and 4 share the unverified look, 2 is under review and 3 is verified. Any
        // other value keeps the previous text and style but still makes the label visible.
        if (status == 1 || status == 4) {
            tv_driver_status.setText("未实名认证，立即认证");
            tv_driver_status.setBackgroundResource(R.drawable.r_huixian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.textSecondary));
        } else if (status == 2) {
            tv_driver_status.setText("审核中");
            tv_driver_status.setBackgroundResource(R.drawable.r_huixian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.textSecondary));
        } else if (status == 3) {
            tv_driver_status.setText("已认证");
            tv_driver_status.setBackgroundResource(R.drawable.r_huangxian30);
            tv_driver_status.setTextColor(getResources().getColor(R.color.colorAccentDark));
        }
        tv_driver_status.setVisibility(View.VISIBLE);
    }

    private void getAmList() {
        Map<String, String> params = new HashMap<>();
        // Requests the merchant list with type "2". btview, the section holding the grid, is shown
        // only when at least one entry comes back, and is hidden for a null or empty result.
        params.put("type", "2");
        OkUtil.get("/api/alliedmerchants/amlist", params, new JsonCallback<ResponseBean<List<LeftMenuUrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<LeftMenuUrlBean>> bean) {

                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    btview.setVisibility(View.VISIBLE);
                    gridview.setAdapter(new LeftMenuAdapter(LeftMenuActivity.this, bean.getData()));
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

    private void getWallet() {
        // Logged-out users get no request, so accountBean stays as it was. The callback only
        // caches the data and doesn't update any wallet text, which the toggles in onClick do
        // later.
        if (!UserUtil.getInstance().isLogin()) return;
        Map<String, String> params = new HashMap<>();
        OkUtil.get("/api/order/driverWalletInfo", params, new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> bean) {
                accountBean = bean.getData();
            }
        });
    }

    private void getServiceInfo() {
        // Fills both support numbers and the visible technical support line from one response. The
        // customer service number written here can later be replaced by showUser's stored value.
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {
            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {
                ServiceBean bean1 = bean.getData();
                phone = bean1.getNumber();
                phone1 = bean1.getTechnology_phone();
                zhichi.setText("技术支持：" + bean1.getTechnology_phone());
            }
        });
    }

    @Override
    protected void onTitleListener(View view, int position, String btnTxt) {
        // Title bar positions 2 and 4 close this screen and open settings respectively. Other
        // positions are ignored.
        if (position == 2) {
            finish();
        } else if (position == 4) {
            ActivityRouter.startActivity(this, SettingActivity.class);
        }
    }

    /**
     * 显示信息
     */
    private void showUser() {
        // When logged out it returns before touching any view, so the logged-out avatar and name
        // shown come from the layout or from event 302.
        if (!UserUtil.getInstance().isLogin()) return;
        UserBean bean = UserUtil.getInstance().getUserBean();
        // The avatar is only replaced when the cached picture is non-empty, so an empty value
        // keeps whatever image is already shown.
        if (bean.getPic() != null && !bean.getPic().equals("")) {
            GlideUtil.showImgCircle(mContext, bean.getPic(), iv_avatar);
        }
        tv_login.setText(UserUtil.getInstance().getUserBean().getShowname());
        phone = SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE");
        initAuth(bean.getAuth_status());
    }


    /**
     * Each listed view id routes to one case below. A view added here without a matching case is
     * bound but does nothing when clicked.
     */
    @OnClick({R.id.quanbu, R.id.jinxingzhong, R.id.yiwancheng, R.id.qianbao, R.id.yincang, R.id.yincang1, R.id.yincang2, R.id.kefu, R.id.ll_login, R.id.tv_driver_status, R.id.kaitong, R.id.zhichi})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quanbu: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    // The three order shortcuts open MyOrderActivity with "index" 0, 1 or 2, while
                    // the wallet shortcut passes "position" 0 to WalletActivity instead.
                    bundle.putInt("index", 0);
                    ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                } else {
                    ActivityRouter.startActivity(mContext, LoginActivity.class);
                }
            }
            break;
            case R.id.jinxingzhong: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 1);
                    ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                } else {
                    ActivityRouter.startActivity(mContext, LoginActivity.class);
                }
            }
            break;
            case R.id.yiwancheng: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", 2);
                    ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                } else {
                    ActivityRouter.startActivity(mContext, LoginActivity.class);
                }
            }
            break;
            case R.id.qianbao: {
                if (UserUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", 0);
                    ActivityRouter.startActivity(this, WalletActivity.class, bundle);
                } else {
                    ActivityRouter.startActivity(this, LoginActivity.class);
                }
            }
            break;
            case R.id.yincang: {
                // The three toggle cases end with return on the early exits rather than break,
                // with the same effect, since nothing follows the switch.
                if (!UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(this, LoginActivity.class);
                    return;
                }
                // A click before the wallet has loaded only starts another fetch. The user has to
                // click again after it succeeds for the value to appear.
                if (accountBean == null) {
                    getWallet();
                    return;
                }
                if (isCleartext) {
                    yincang.setImageResource(R.mipmap.img24);
                    yue.setText("****");
                } else {
                    yincang.setImageResource(R.mipmap.img23);
                    yue.setText(accountBean.getWallet_balance());
                }
                isCleartext = !isCleartext;
            }
            break;
            case R.id.yincang1: {
                if (!UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(this, LoginActivity.class);
                    return;
                }
                if (accountBean == null) {
                    getWallet();
                    return;
                }
                if (isCleartext1) {
                    yincang1.setImageResource(R.mipmap.img24);
                    shouyi.setText("****");
                } else {
                    yincang1.setImageResource(R.mipmap.img23);
                    shouyi.setText(accountBean.getUnfinished_income());
                }
                isCleartext1 = !isCleartext1;
            }
            break;
            case R.id.yincang2: {
                if (!UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(this, LoginActivity.class);
                    return;
                }
                if (accountBean == null) {
                    getWallet();
                    return;
                }
                if (isCleartext2) {
                    yincang2.setImageResource(R.mipmap.img24);
                    daichuli.setText("****");
                } else {
                    yincang2.setImageResource(R.mipmap.img23);
                    daichuli.setText(accountBean.getPending_withdraw());
                }
                isCleartext2 = !isCleartext2;
            }
            break;
            case R.id.kefu: {
                // No call is placed while the service number is still unknown, for example before
                // getServiceInfo's callback has run.
                if (TextUtils.isEmpty(phone)) return;
                PhoneUtil.call(mContext, phone);
            }
            break;
            case R.id.ll_login: {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, PersonalActivity.class);
                } else {
                    ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                }
            }
            break;
            case R.id.tv_driver_status: {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, CertificationActivity.class);
                } else {
                    ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                }
            }
            break;

            case R.id.kaitong: {
                if (UserUtil.getInstance().isLogin()) {
                    ActivityRouter.startActivity(LeftMenuActivity.this, BuyVipActivity.class);
                } else {
                    ActivityRouter.startActivity(LeftMenuActivity.this, LoginActivity.class);
                }
            }
            break;
            case R.id.zhichi: {
                if (TextUtils.isEmpty(phone1)) return;
                PhoneUtil.call(mContext, phone1);
            }
            break;
        }
    }


    /**
     * 广告位
     */
    private void getAD() {
        // Loads type "5" ads into the banner. A non-empty result gets a clickable adapter bound to
        // each image URL, while a null or empty result falls back to one placeholder slide.
        Map<String, String> params = new HashMap<>();
        params.put("type", "5");
        OkUtil.get("/api/ad/adInfo", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    // The lifecycle observer ties the banner's auto-play to this activity's
                    // lifecycle, and the circle indicator shows one dot per slide.
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(bean.getData()) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean bean, int position, int size) {
                            GlideUtil.showImg(mContext, bean.getUrl(), holder.imageView);
                        }
                    }).addBannerLifecycleObserver(LeftMenuActivity.this).setIndicator(new CircleIndicator(LeftMenuActivity.this)).setOnBannerListener(new OnBannerListener<UrlBean>() {
                        @Override
                        public void OnBannerClick(UrlBean bean, int position) {
                            // Link type 2 names an activity class relative to this package's
                            // activity folder, and type 3 opens an external URL in Web.
                            // Any other type ignores the click.
                            if (bean.getLink_type() == 2) {
                                // The target class name is built as this app's package name plus
                                // ".activity." plus the value from the ad.
                                ActivityRouter.toPoint(mContext, getPackageName() + ".activity." + bean.getLink_inside_android());
                            } else if (bean.getLink_type() == 3) {
                                Bundle bundle = new Bundle();
                                bundle.putString("url", bean.getLink_outside());
                                ActivityRouter.startActivity(mContext, Web.class, bundle);
                            }
                        }
                    });
                } else {
                    // One blank UrlBean makes the adapter produce a single slide, and onBindView
                    // ignores the bean and always shows the local sybanner1 image. No click
                    // listener is set on this fallback, so tapping it does nothing.
                    List<UrlBean> list = new ArrayList<>();
                    list.add(new UrlBean());
                    banner.setAdapter(new BannerImageAdapter<UrlBean>(list) {
                        @Override
                        public void onBindView(BannerImageHolder holder, UrlBean bean, int position, int size) {
                            GlideUtil.showImg(mContext, R.mipmap.sybanner1, holder.imageView);
                        }
                    }).addBannerLifecycleObserver(LeftMenuActivity.this).setIndicator(new CircleIndicator(LeftMenuActivity.this));
                }


            }
        });
    }
}
