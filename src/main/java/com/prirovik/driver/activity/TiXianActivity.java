/*
 * Lets a driver withdraw wallet balance to one of three payout accounts picked in rg_type: rb_wx,
 * rb_card or rb_al, the last bound through the Alipay SDK. initView fills the balance text and
 * account rows from Serializable beans in the launch extras. Tapping tv_ok starts binding for an
 * unbound chosen account, or else checks the amount and opens SecPswdOldActivity; only its
 * RESULT_OK triggers submit(). Binding results arrive via onActivityResult, event code 321 or the
 * auth Handler, and each one updates its bean, refreshes its row and reposts it. Separately,
 * initData fetches app config that chooses a feed ad, an image ad or none.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ads.sdk.api.FeedAd;
import com.ads.sdk.api.FeedData;
import com.ads.sdk.api.JHNFeedAd;
import com.alipay.sdk.app.AuthTask;
import com.dalriza.common.TestPosIdDriver;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SensitiveInfoUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayBean;
import com.prirovik.driver.bean.AuthResult;
import com.dalriza.common.bean.BankCardBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.prirovik.driver.splash.WebAd;
import com.prirovik.driver.utils.DecimalDigitsInputFilter;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.WxLogin;
import com.prirovik.driver.utils.WxLoginCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiXianActivity extends BaseActivity {
    /**
     * Opens this screen with no extras of its own; initView reads the four beans from extras, so
     * callers that need filled rows must pass them another way.
     */
    public static void start(Context context) { ActivityRouter.startActivity(context, TiXianActivity.class); }

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_card_title)
    TextView tv_card_title;
    @BindView(R.id.rb_card)
    RadioButton rb_card;

    @BindView(R.id.tv_bank_add_note)
    TextView tv_bank_add_note;
    @BindView(R.id.tv_wx_title)
    TextView tv_wx_title;
    @BindView(R.id.rb_wx)
    RadioButton rb_wx;

    @BindView(R.id.tv_wx_add_note)
    TextView tv_wx_add_note;

    @BindView(R.id.ll_al)
    LinearLayout ll_al;
    @BindView(R.id.tv_al_title)
    TextView tv_al_title;
    @BindView(R.id.rb_al)
    RadioButton rb_al;

    @BindView(R.id.tv_al_add_note)
    TextView tv_al_add_note;

    @BindView(R.id.container)
    ViewGroup adContainer;

    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_note_1)
    TextView tv_note_1;
    @BindView(R.id.tv_note_2)
    TextView tv_note_2;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.rg_type)
    RadioGroup rg_type;

    /**
     * Current payout bindings. Each is null or has an empty id until bound; tv_ok uses that to
     * decide between starting a binding flow and validating the amount. Each binding flow replaces
     * its field.
     */
    WeiXinBean weiXinBean;
    BankCardBean bankCardBean;
    AliPayBean aliPayBean;
    AccountBean accountBean;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.llAd)
    LinearLayout llAd;
    @BindView(R.id.ivAd)
    ImageView ivAd;

    /**
     * Set only by getNewAD from the first returned ad; it stays null until then, so ivAd clicks
     * are ignored before an image ad loads.
     */
    UrlBean urlBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected boolean useEventBus() {
        // Returning true makes BaseActivity deliver events to onEventComing, which is how the wx
        // login result reaches this screen.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Replaces any filters already on the field with this single DecimalDigitsInputFilter
        // built with 2.
        DecimalDigitsInputFilter decimalDigitsInputFilter = new DecimalDigitsInputFilter(2);
        et_money.setFilters(new InputFilter[]{decimalDigitsInputFilter});
        weiXinBean = (WeiXinBean) extras.getSerializable("weiXinBean");
        bankCardBean = (BankCardBean) extras.getSerializable("bankCardBean");
        accountBean = (AccountBean) extras.getSerializable("accountBean");
        aliPayBean = (AliPayBean) extras.getSerializable("aliPayBean");
        if (accountBean != null) {
            tv_total_money.setText("可提现余额" + accountBean.getWallet_balance() + "元");
            tv_note_1.setText(accountBean.getWithdrawal_fee_info());
            tv_note_2.setText(accountBean.getTransfer_time_info());
            tv_time.setText("•工作时间：" + accountBean.getWithdrawal_service_time());
        }
        // The wx row is always refreshed. The al row is shown and fetched only when the config
        // flag is on, and it is read from AppConfigUtil before appConfigAD below has stored fresh
        // config.
        showWX();
        if (AppConfigUtil.getInstance().getDriver_alipay_withdraw_state()) {
            getDataAl();
            ll_al.setVisibility(View.VISIBLE);
        } else {
            ll_al.setVisibility(View.GONE);
        }
        // showCard changes the row only when a card number exists, so an unbound card keeps the
        // layout's default texts.
        showCard();

        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (urlBean == null) {
                    return;
                }
                // Link type 2 builds an activity class name from the package name plus
                // ".activity." plus the given name; type 3 opens the outside link in WebAd. Both
                // use request code 101, which onActivityResult does not handle, and any other type
                // does nothing.
                if (urlBean.getLink_type() == 2){
                    ActivityRouter.toPointForResult(TiXianActivity.this, getPackageName() + ".activity." + urlBean.getLink_inside_android(), 101);
                }else if (urlBean.getLink_type() == 3){
                    WebAd.startWebActivity(TiXianActivity.this, "", urlBean.getLink_outside(), "", true, 101);
                }
            }
        });
    }

    @Override
    protected void initData() {
        ViewGroup.LayoutParams layoutParams = adContainer.getLayoutParams();
        // Both ad views get the screen width minus a 26dp margin and a third of that as height;
        // for example a 1002px width gives 1002/3 = 334px with integer division.
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26);
        layoutParams.height = layoutParams.width / 3;
        adContainer.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams1 = ivAd.getLayoutParams();
        layoutParams1.width = getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26);
        layoutParams1.height = layoutParams1.width/3 ;
        ivAd.setLayoutParams(layoutParams1);
        // Must be created before appConfigAD can lead to loadAd, since loadViews and onADClose use
        // this list.
        feedDataList = new ArrayList<>();
        appConfigAD();
    }


    @OnClick({R.id.ll_al, R.id.ll_phone,  R.id.tv_total, R.id.ll_wx, R.id.ll_card, R.id.tv_ok})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                // With no account data there is no balance to check against, so the tap is
                // ignored.
                if (accountBean == null) {
                    return;
                }
                // Only the checked method is checked for a binding. If it is unbound, its binding
                // flow starts and the tap ends; the user must tap again after binding. When
                // nothing is checked, this falls through to the amount checks.
                if (rb_wx.isChecked()) {
                    if (weiXinBean == null || TextUtils.isEmpty(weiXinBean.getOpenId())) {
                        WxLogin.initWx(TiXianActivity.this);
                        WxLogin.longWx();
                        return;
                    }
                } else if (rb_card.isChecked()) {
                    if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankCardBean", bankCardBean);
                        // Request code 11 brings the new card back in onActivityResult; the
                        // current bean, possibly null, is passed in.
                        ActivityRouter.startActivityForResult((Activity) mContext, CardActivity.class, 11, bundle);
                        return;
                    }
                } else if (rb_al.isChecked()) {
                    if (aliPayBean == null || TextUtils.isEmpty(aliPayBean.getAliUserId())) {
                        albind();
                        return;
                    }
                }
                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }
                // The negated test also rejects NaN; for example "0" or "0.00" shows the
                // must-be-above-zero toast.
                if (!(Double.parseDouble(money) > Double.parseDouble("0"))) {
                    ToastUtil.show("提现金额需大于0");
                    return;
                }
                if (accountBean == null) {
                    ToastUtil.show("可提现金额不足");
                    return;
                }
                // An empty balance counts as 0, so any positive amount is then rejected.
                if (Double.parseDouble(money) > (TextUtils.isEmpty(accountBean.getWallet_balance()) ? 0 : Double.parseDouble(accountBean.getWallet_balance()))) {
                    ToastUtil.show("可提现金额不足");
                    return;
                }

                if (rg_type.getCheckedRadioButtonId() == -1) {
                    ToastUtil.show("请选择到账账户");
                    return;
                }
                // Amount rules by method: below 3000 the card is refused, and 10000 or more must
                // use the card. So 2500 by card fails, 12000 by rb_wx fails, and 5000 passes
                // either way.
                if (Double.parseDouble(money) < 3000 && rg_type.getCheckedRadioButtonId() == R.id.rb_card) {
                    ToastUtil.show("3000元以下金额请使用微信" + (AppConfigUtil.getInstance().getDriver_alipay_withdraw_state() ? "或支付宝" : "") + "提现");
                    return;
                }
                if (Double.parseDouble(money) >= 10000 && rg_type.getCheckedRadioButtonId() != R.id.rb_card) {
                    ToastUtil.show("10000元以上金额请使用银行卡提现");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putBoolean("verifySecPSWD", true);
                // Request code 1 gates the actual withdrawal: submit() runs only when this
                // activity returns RESULT_OK.
                ActivityRouter.startActivityForResult((Activity) mContext, SecPswdOldActivity.class, 1, bundle);
                break;
            case R.id.tv_total:
                if (accountBean != null) {
                    // Fills in the whole balance and puts the cursor after the last character.
                    et_money.setText(accountBean.getWallet_balance());
                    et_money.setSelection(et_money.getText().toString().trim().length());
                } else {
                    et_money.setText("0");
                    et_money.setSelection(et_money.getText().toString().trim().length());
                }

                break;
            case R.id.ll_wx:
                // Tapping a row checks its radio button through the group, so only one method
                // stays selected.
                rg_type.check(R.id.rb_wx);
                break;
            case R.id.ll_al:
                rg_type.check(R.id.rb_al);
                break;
            case R.id.ll_card:
                rg_type.check(R.id.rb_card);
                break;
            case R.id.ll_phone:
                // Goes on only when ClickUtils.isFastClick() returns true, which limits repeated
                // taps.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                ServiceUtil.initYKF();
                break;
        }
    }

    /**
     * Sends the trimmed amount and payType, with rb_wx as 2, rb_card as 1 and rb_al as 3. If none
     * is checked, payType is left out. On success it returns RESULT_OK to the caller and closes.
     */
    public void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("money", et_money.getText().toString().trim());
        if (rb_wx.isChecked()) {
            map.put("payType", "2");
        } else if (rb_card.isChecked()) {
            map.put("payType", "1");
        } else if (rb_al.isChecked()) {
            map.put("payType", "3");
        }
        OkUtil.post("/withdraw/driverWithdraw", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> data) {
                ToastUtil.show("已提交申请，请等待审核通过");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    public void showWX() {
        // An empty openId counts as unbound even when the bean exists, and then the binding prompt
        // and add note are shown.
        if (weiXinBean != null && !TextUtils.isEmpty(weiXinBean.getOpenId())) {
            tv_wx_title.setText("微信昵称:" + weiXinBean.getWxNickName());
            tv_wx_add_note.setVisibility(View.GONE);
        } else {
            tv_wx_title.setText("绑定微信钱包");
            tv_wx_add_note.setVisibility(View.VISIBLE);
        }
    }

    public void showAl() {
        if (aliPayBean != null && !TextUtils.isEmpty(aliPayBean.getAliUserId())) {
            tv_al_title.setText("支付宝昵称:" + aliPayBean.getAliNickName());
            tv_al_add_note.setVisibility(View.GONE);
        } else {
            tv_al_title.setText("绑定支付宝钱包");
            tv_al_add_note.setVisibility(View.VISIBLE);
        }
    }

    public void showCard() {
        if (bankCardBean != null && !TextUtils.isEmpty(bankCardBean.getNumber())) {
            tv_card_title.setText(bankCardBean.getBankname());
            // Name and card number pass through SensitiveInfoUtils before display; the bank name
            // and branch are shown as they are.
            tv_card_name.setText("用户名：" + SensitiveInfoUtils.chineseName(bankCardBean.getName()));
            tv_card_num.setText("卡号：" + SensitiveInfoUtils.bankCard(bankCardBean.getNumber()));
            tv_bank_name.setText("开户行：" + bankCardBean.getSubbranch());
            // Hides the add note and shows the three detail lines, which the unbound layout may
            // keep hidden.
            tv_bank_add_note.setVisibility(View.GONE);
            tv_card_name.setVisibility(View.VISIBLE);
            tv_card_num.setVisibility(View.VISIBLE);
            tv_bank_name.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled password check, leaves everything unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                submit();
            }else if (requestCode == 11){
                // Takes the card chosen in CardActivity, shows it, selects the card method and
                // shares it on the event bus with code 319.
                bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
                showCard();
                rg_type.check(R.id.rb_card);
                postEvent(new MessageEvent<BankCardBean>(319, bankCardBean));
            }
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 321 carries a String that is handed to WxLogin.getWxInfo; on success the bean is
        // stored, shown, selected and reposted with code 318.
        if (event.getCode() == 321) {
            WxLogin.getWxInfo((String) event.getData(), new WxLoginCallback() {
                @Override
                public void success(WeiXinBean weiXinBean) {
                    TiXianActivity.this.weiXinBean = weiXinBean;
                    showWX();
                    rg_type.check(R.id.rb_wx);
                    postEvent(new MessageEvent<>(318, weiXinBean));
                }
            });
        }

    }

    /**
     * Every FeedData handed to loadViews is kept here so onDestroy can release it; a closed ad is
     * removed and destroyed at once.
     */
    private List<FeedData> feedDataList;

    public void loadAd() {
        JHNFeedAd jhnNativeAd = new JHNFeedAd();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int w = dm.widthPixels;
        // The SDK width is in dp: pixel width divided by density, for example 1080 / 3.0 gives
        // 360.
        int adWidth = (int) (w / density);//单位dp
        jhnNativeAd.setDpWidth(adWidth);
        jhnNativeAd.setVideoSound(false);
        jhnNativeAd.loadAd(this, TestPosIdDriver.POSID_FEED.value, new FeedAd.AdListener() {
            @Override
            public void onADLoaded(List<FeedData> datas) {
                // llAd is the outer ad area: shown on load and hidden on error or close.
                llAd.setVisibility(View.VISIBLE);
                loadViews(datas);
            }

            @Override
            public void onADError(int errCode, String msg, String detail) {
                llAd.setVisibility(View.GONE);
                Log.e("ctc", String.format("error [%d - %s - %s]", errCode, msg, detail)+ "---detail:" +detail);
            }

            @Override
            public void onRenderSuccess(FeedData currentData) {
            }

            @Override
            public void onADClick() {
            }

            @Override
            public void onADClose(FeedData currentData) {
                llAd.setVisibility(View.GONE);
                if (currentData != null) {
                    // Removed from the list before being destroyed, so onDestroy will not destroy
                    // it a second time.
                    feedDataList.remove(currentData);
                    currentData.onDestroy();
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                }
            }

            @Override
            public void onADExposure() {
            }
        });
    }

    /**
     * All loaded items are tracked, but only the first is rendered, after clearing the container
     * so one ad view is shown at a time.
     */
    private void loadViews(List<FeedData> datas) {
        feedDataList.addAll(datas);
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        FeedData fd = datas.get(0);
        fd.render();
        View v = fd.getViews();
        adContainer.addView(v);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs after super.onDestroy and calls onDestroy on each non-null tracked ad.
        if (feedDataList != null && feedDataList.size() > 0) {
            int size = feedDataList.size();
            FeedData fd = null;
            for (int i = 0; i < size; i++) {
                fd = feedDataList.get(i);
                if (fd != null) {
                    fd.onDestroy();
                }
            }
        }
    }

    private void appConfigAD() {
        String url = "https://api.carrier-service.example/api/appConfig/list";
        OkUtil.get(url, new HashMap<>(), new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> data) {
                AppConfigBean appConfigBean = data.getData();
                // Stores the new config in the shared AppConfigUtil instance, where later reads of
                // the withdraw flag will see it.
                AppConfigUtil.getInstance().setConfig(appConfigBean);
                // Config value "0" hides the ad area, "1" loads the feed ad but only when the
                // KEY_NOT_FIRST_MAIN preference is true, and "2" loads the server image ad. Any
                // other value changes nothing.
                switch (appConfigBean.getDriverWithdrawalPageBottomAdvertisingType().getConfigValue()) {
                    case "0":
                        llAd.setVisibility(View.GONE);
                        break;
                    case "1":
                        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")){
                            adContainer.setVisibility(View.VISIBLE);
                            ivAd.setVisibility(View.GONE);
                            loadAd();
                        }
                        break;
                    case "2":
                        adContainer.setVisibility(View.GONE);
                        ivAd.setVisibility(View.VISIBLE);
                        getNewAD();
                        break;
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    private void getNewAD() {
        Map<String, String> map = new HashMap<>();
        // Requests ads of type "11"; an empty or missing list leaves llAd as it is and urlBean
        // null.
        map.put("type", "11");
        OkUtil.post("https://api.carrier-service.example/api/ad/adInfo/1/10", map, new JsonCallback<ResponseBean<List<UrlBean>>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> data) {
                if (data == null || data.getData() == null || data.getData().size() <= 0) {
                    return;
                }
                // Only the first ad is used; its url becomes the image and the whole bean drives
                // the ivAd click.
                urlBean = data.getData().get(0);
                llAd.setVisibility(View.VISIBLE);
                GlideUtil.showImg(TiXianActivity.this, urlBean.getUrl(), ivAd);
            }

            @Override
            protected void onError(Exception e) {
                llAd.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Tags the Message that carries the auth result from the worker thread to mHandler.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this activity, so
     * handleMessage runs there and can call bindDriverAlipay, even though authV2 ran on a worker
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且 result_code 为“200”代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        bindDriverAlipay(authResult.getAuthCode(),authResult.getAlipayOpenId(),authResult.getUserId());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Two-step binding: first get an auth string from the server, then pass it to the Alipay
     * AuthTask. A null or empty string stops the flow without any message.
     */
    void albind() {
        String authorization = "https://api.carrier-service.example/alipay/getAuthorization";
        OkUtil.post(authorization, new HashMap<>(), new JsonCallback<ResponseBean<String>>() {

            @Override
            public void onSuccess(ResponseBean<String> data) {
                if (data != null){
                    if (data.getData() != null && data.getData().length() > 0){
                        final String authInfo = data.getData();
                        Runnable authRunnable = new Runnable() {

                            @Override
                            public void run() {
                                AuthTask authTask = new AuthTask(TiXianActivity.this);
                                Map<String, String> result = authTask.authV2(authInfo, true);
                                Message msg = new Message();
                                msg.what = SDK_AUTH_FLAG;
                                msg.obj = result;
                                // The result goes back through mHandler instead of being handled
                                // on the worker thread.
                                mHandler.sendMessage(msg);
                            }
                        };

                        // 必须异步调用
                        Thread authThread = new Thread(authRunnable);
                        authThread.start();
                    }

                }
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    /**
     * Sends the three values from the auth result. On success it reloads the account through
     * getDataAl, so the row shows what the server stored, not the local auth values.
     */
    void bindDriverAlipay(String aliAuthCode, String alipayOpenId, String userId) {
        String authorization = "https://api.carrier-service.example/alipay/bindDriverAlipay";
        Map<String,String> map = new HashMap<>();
        map.put("aliAuthCode", aliAuthCode);
        map.put("aliOpenId", alipayOpenId);
        map.put("aliUserId", userId);
        OkUtil.post(authorization, map, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> data) {
                getDataAl();
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }

    public void getDataAl(){
        String url = "/alipay/getAliInfo";
        // Posts with null parameters. The returned bean, which may be null, replaces aliPayBean,
        // refreshes the row and is broadcast with event code 325.
        OkUtil.post(url, null, new JsonCallback<ResponseBean<AliPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliPayBean> data) {
                aliPayBean = data.getData();
                showAl();
                postEvent(new MessageEvent<AliPayBean>(325, aliPayBean));
            }

        });
    }
}
