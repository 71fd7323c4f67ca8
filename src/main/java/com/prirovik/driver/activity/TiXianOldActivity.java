/*
 * Lets a driver move wallet balance to a WeChat, Alipay or bank card account, with a fee and an
 * optional fee coupon. initView fills the balance and account rows from the launching bundle, and
 * fetches the wallet when none was passed; initData loads the fee and coupon rules. Each edit of
 * the amount runs judgeCoupon and then countMoeny, which show the fee and the net amount. The
 * confirm button checks the amount and the bound account, then opens SecPswdOldActivity with
 * request code 1, and only its RESULT_OK makes onActivityResult call submit. An unbound account is
 * bound through a WeChat login event, CardActivity (request 11) or an Alipay auth task relayed
 * through mHandler, and each new binding is rebroadcast with postEvent.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.BankCardBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SensitiveInfoUtils;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayBean;
import com.prirovik.driver.bean.AuthResult;
import com.prirovik.driver.bean.CouponBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.VoucherBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.prirovik.driver.utils.DecimalDigitsInputFilter;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.WxLogin;
import com.prirovik.driver.utils.WxLoginCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiXianOldActivity extends BaseActivity {


    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_total_money)
    TextView tv_total_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_note_1)
    TextView tv_note_1;
    @BindView(R.id.tv_note_2)
    TextView tv_note_2;


    @BindView(R.id.ll_al)
    LinearLayout ll_al;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.rb_al)
    RadioButton rb_al;
    @BindView(R.id.rb_wx)
    RadioButton rb_wx;
    @BindView(R.id.rb_card)
    RadioButton rb_card;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;

    @BindView(R.id.tv_wx_title)
    TextView tv_wx_title;
    @BindView(R.id.tv_wx_add_note)
    TextView tv_wx_add_note;

    @BindView(R.id.tv_al_title)
    TextView tv_al_title;
    @BindView(R.id.tv_al_add_note)
    TextView tv_al_add_note;

    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_card_title)
    TextView tv_card_title;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_bank_add_note)
    TextView tv_bank_add_note;


    /**
     * WeChat account from the bundle, replaced when event 321 resolves; null or a blank openId
     * counts as unbound, so showWX shows the bind prompt and confirming with WeChat selected
     * starts a login instead of a withdrawal.
     */
    WeiXinBean weiXinBean;
    /**
     * Counts as bound only when its number is non-empty; replaced by the card returned for request
     * code 11.
     */
    BankCardBean bankCardBean;
    UrlBean urlBean;
    /**
     * Wallet info from the bundle or from getDataQB; while it is null the confirm button does
     * nothing and the all-balance button fills in "0".
     */
    AccountBean accountBean;
    /**
     * Counts as bound only when aliUserId is non-empty; getDataAl overwrites it with whatever the
     * server returns, null included.
     */
    AliPayBean aliPayBean;
    @BindView(R.id.llCoupon)
    LinearLayout llCoupon;
    @BindView(R.id.llDecou)
    LinearLayout llDecou;
    @BindView(R.id.cbDekou)
    CheckBox cbDekou;
    @BindView(R.id.tvFee)
    TextView tvFee;
    @BindView(R.id.tvCoupon)
    TextView tvCoupon;
    @BindView(R.id.tvRealMoney)
    TextView tvRealMoney;
    @BindView(R.id.tv_total)
    TextView tv_total;

    @Override
    protected boolean useEventBus() {
        return true;
    }
    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        InputFilter[] filters = {new DecimalDigitsInputFilter(2)};
        et_money.setFilters(filters);

        // Any bean missing from the bundle reads as null and is treated as unbound, but the bundle
        // itself must not be null.
        weiXinBean = (WeiXinBean) bundle.getSerializable("weiXinBean");
        bankCardBean = (BankCardBean) bundle.getSerializable("bankCardBean");
        accountBean = (AccountBean) bundle.getSerializable("accountBean");
        aliPayBean = (AliPayBean) bundle.getSerializable("aliPayBean");
        // Passed-in wallet info is shown at once; otherwise getDataQB fills the same four views
        // when its request returns.
        if (accountBean != null) {
            tv_total_money.setText("可提现余额" + accountBean.getWallet_balance() + "元");
            tv_note_1.setText(accountBean.getWithdrawal_fee_info());
            tv_note_2.setText(accountBean.getTransfer_time_info());
            tv_time.setText("•工作时间：" + accountBean.getWithdrawal_service_time());
        }else {
            getDataQB();
        }

        // Each payout row appears only when AppConfigUtil enables it; the Alipay account is always
        // re-fetched from the server, while the WeChat and card rows render from the bundle as
        // given.
        if (AppConfigUtil.getInstance().getDriver_alipay_withdraw_state()) {
            getDataAl();
            ll_al.setVisibility(View.VISIBLE);
        } else {
            ll_al.setVisibility(View.GONE);
        }

        if (AppConfigUtil.getInstance().getDriver_WeChatPay_withdraw_state()) {
            showWX();
            ll_wx.setVisibility(View.VISIBLE);
        } else {
            ll_wx.setVisibility(View.GONE);
        }
        if (AppConfigUtil.getInstance().getDriver_BankCard_withdraw_state()) {
            showCard();
            ll_card.setVisibility(View.VISIBLE);
        } else {
            ll_card.setVisibility(View.GONE);
        }

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // judgeCoupon runs first so countMoeny prices with the coupon picked for the new
                // amount; typing "5" then "50" reprices twice, with 5.0 and then 50.0, and
                // clearing the field hides the deduction row.
                if (s.length() > 0 ) {
                    judgeCoupon(Double.parseDouble(s.toString()));
                    countMoeny(Double.parseDouble(s.toString()));
                    llDecou.setVisibility(View.VISIBLE);
                } else {
                    llDecou.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Toggling the checkbox only reprices; the chosen coupon stays, because the amount has not
        // changed.
        cbDekou.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (et_money.getText().toString().trim().length() > 0) {
                    countMoeny(Double.parseDouble(et_money.getText().toString()));
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    protected void initData() {
        // Until this answers, voucherBean is null and countMoeny returns without updating
        // anything.
        getWithdrawFees();
    }


    @OnClick({R.id.tv_ok, R.id.ll_wx, R.id.ll_al, R.id.ll_card, R.id.ll_phone,R.id.tv_total})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_total:
                if (accountBean!=null){
                    // setText fires the TextWatcher, so the coupon and fee update for the whole
                    // balance; setSelection moves the cursor to the end.
                    et_money.setText(accountBean.getWallet_balance());
                    et_money.setSelection(et_money.getText().toString().trim().length());
                }else{
                    // Without wallet info the field gets "0", which also goes through the watcher
                    // and prices a zero amount.
                    et_money.setText("0");
                    et_money.setSelection(et_money.getText().toString().trim().length());
                }
                break;
            case R.id.tv_ok:
                if (accountBean==null){
                    return;
                }
                // The selected method's binding is checked before the amount; if it is unbound,
                // the tap starts binding and returns, and the WeChat result comes back later as
                // event 321.
                if (rb_wx.isChecked()) {
                    if (weiXinBean == null || TextUtils.isEmpty(weiXinBean.getOpenId())) {
                        WxLogin.initWx(TiXianOldActivity.this);
                        WxLogin.longWx();
                        return;
                    }
                } else if (rb_card.isChecked()) {
                    if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("bankCardBean", bankCardBean);
                        // Hands the current card, possibly null, to CardActivity; the chosen card
                        // comes back through onActivityResult with request code 11.
                        ActivityRouter.startActivityForResult((Activity) mContext, CardActivity.class, 11, bundle);
                        return;
                    }
                }else if (rb_al.isChecked()) {
                    if (aliPayBean == null || TextUtils.isEmpty(aliPayBean.getAliUserId())) {
                        this.albind();
                        return;
                    }
                }

                String money = et_money.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    ToastUtil.show("请输入提现金额");
                    return;
                }

                // Rejects zero and negative amounts.
                if (!(Double.parseDouble(money) > Double.parseDouble("0"))) {
                    ToastUtil.show("提现金额需大于0");
                    return;
                }

                if (accountBean==null){
                    ToastUtil.show("可提现金额不足");
                    return;
                }
                // An empty balance counts as 0, so every positive amount fails; with a balance of
                // "120.5", entering 121 is refused.
                if (Double.parseDouble(money) > (TextUtils.isEmpty(accountBean.getWallet_balance()) ? 0 : Double.parseDouble(accountBean.getWallet_balance()))) {
                    ToastUtil.show("可提现金额不足");
                    return;
                }

                // A value of -1 means no radio is checked; the binding checks above match no
                // branch then, so this is where a missing choice is caught.
                if (rg_type.getCheckedRadioButtonId() == -1) {
                    ToastUtil.show("请选择到账账户");
                    return;
                }
                // The card minimum is read from config as an integer string, and an empty value
                // means 0, which turns the check off; with "100" configured, 50 by card is
                // refused.
                int driver_BankCard_WithdrawalAmount = TextUtils.isEmpty(AppConfigUtil.getInstance().getDriver_BankCard_WithdrawalAmount()) ? 0 : Integer.parseInt(AppConfigUtil.getInstance().getDriver_BankCard_WithdrawalAmount());
                if (Double.parseDouble(money) < driver_BankCard_WithdrawalAmount && rg_type.getCheckedRadioButtonId() == R.id.rb_card) {
                    ToastUtil.show(driver_BankCard_WithdrawalAmount + "元以下不能使用银行卡，请选择其他提现方式");
                    return;
                }

                //10000元以上不能使用除银行卡以外的提现
                if (Double.parseDouble(money) >= 10000 && rg_type.getCheckedRadioButtonId() != R.id.rb_card) {
                    // The test uses >=, so exactly 10000 is already refused for WeChat and Alipay.
                    ToastUtil.show("10000元以上金额请使用银行卡提现");
                    return;
                }

                // The withdrawal is sent only after the password screen returns RESULT_OK for
                // request code 1, and submit re-reads the amount from the field at that point.
                Bundle bundle = new Bundle();
                bundle.putBoolean("verifySecPSWD", true);
                ActivityRouter.startActivityForResult((Activity) mContext, SecPswdOldActivity.class, 1, bundle);


                break;
            case R.id.ll_wx:
                rg_type.check(R.id.rb_wx);
                break;
            case R.id.ll_al:
                rg_type.check(R.id.rb_al);
                break;
            case R.id.ll_card:
                rg_type.check(R.id.rb_card);
                break;
            case R.id.ll_phone:
                if (ClickUtils.isFastClick()) {
                    ServiceUtil.initYKF();
                }
                break;
        }
    }






    /**
     * Maps the selected radio to payType 2 for WeChat, 1 for card and 3 for Alipay, and leaves
     * payType out if none is checked; on success it returns RESULT_OK to the caller and closes.
     */
    public void submit() {
        Map<String, String> map = new HashMap<>();
        map.put("money", et_money.getText().toString().trim());
        if (rb_wx.isChecked()) {
            map.put("payType", "2");
        } else if (rb_card.isChecked()) {
            map.put("payType", "1");
        }
        else if (rb_al.isChecked()) {
            map.put("payType", "3");
        }
        if (cbDekou.isChecked()) {
            // maxVoucherItem is the coupon judgeCoupon picked for the latest amount, or a fresh
            // CouponBean when no coupon qualified.
            map.put("driverCouponId", maxVoucherItem.getId());
        }
        OkUtil.post("/withdraw/driverWithdraw", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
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

        // Bound state is keyed on openId; the nickname is only displayed.
        if (weiXinBean != null && !TextUtils.isEmpty(weiXinBean.getOpenId())) {
            tv_wx_title.setText("微信昵称:" + weiXinBean.getWxNickName());
            tv_wx_add_note.setVisibility(View.GONE);
        } else {
            tv_wx_title.setText("绑定微信钱包");
            tv_wx_add_note.setVisibility(View.VISIBLE);
        }

    }


    public void showAl() {

        // Same rule as showWX, keyed on aliUserId; getDataAl calls it after every fetch, so an
        // unbound answer brings back the bind prompt.
        if (aliPayBean != null && !TextUtils.isEmpty(aliPayBean.getAliUserId())) {
            tv_al_title.setText("支付宝昵称:" + aliPayBean.getAliNickName());
            tv_al_add_note.setVisibility(View.GONE);
        } else {
            tv_al_title.setText("绑定支付宝钱包");
            tv_al_add_note.setVisibility(View.VISIBLE);

        }

    }

    public void showCard() {
        // Changes the views only for a bound card, so an unbound row keeps its inflated layout;
        // the holder name and the card number are masked by SensitiveInfoUtils.
        if (bankCardBean != null && !TextUtils.isEmpty(bankCardBean.getNumber())) {
            tv_card_title.setText(bankCardBean.getBankname());
            tv_card_name.setText("用户名：" + SensitiveInfoUtils.chineseName(bankCardBean.getName()));
            tv_card_num.setText("卡号：" + SensitiveInfoUtils.bankCard(bankCardBean.getNumber()));
            tv_bank_name.setText("开户行：" + bankCardBean.getSubbranch());

            tv_bank_add_note.setVisibility(View.GONE);
            tv_card_name.setVisibility(View.VISIBLE);
            tv_card_num.setVisibility(View.VISIBLE);
            tv_bank_name.setVisibility(View.VISIBLE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of the password or card screen leaves
        // everything as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request code 1 comes from the confirm button, so a successful password check
                    // submits immediately.
                    submit();
                    break;
                case 11:
                    //银行卡
                    bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
                    showCard();
                    rg_type.check(R.id.rb_card);
                    postEvent(new MessageEvent<BankCardBean>(319, bankCardBean));
                    break;
            }
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        int eventId = event.getCode();
        switch (eventId) {

            case 321://微信返回code
                // The event data is cast to the login code string; getWxInfo turns it into a
                // WeiXinBean, after which the row is redrawn, WeChat is selected and event 318 is
                // posted.
                WxLogin.getWxInfo((String) event.getData(), new WxLoginCallback() {
                    @Override
                    public void success(WeiXinBean weiXinBean) {
                        TiXianOldActivity.this.weiXinBean = weiXinBean;
                        showWX();
                        rg_type.check(R.id.rb_wx);
                        postEvent(new MessageEvent<WeiXinBean>(318, weiXinBean));

                    }
                });

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tags the auth result message so mHandler can tell it from other messages.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * 支付宝授权绑定
     */
    void albind() {
        // The server returns an auth info string, and authV2 runs on a new thread, not on the UI
        // thread, posting its result map to mHandler; an empty answer or a request error ends the
        // flow with no message to the user.
        OkUtil.post("https://api.driver-app.example/alipay/getAuthorization", new HashMap<String, String>(), new JsonCallback<ResponseBean<String>>() {
            @Override
            public void onSuccess(ResponseBean<String> bean) {
                if (bean != null && bean.getData() != null && bean.getData().length() > 0) {
                    final String authInfo = bean.getData();
                    Runnable authRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造AuthTask 对象
                            AuthTask authTask = new AuthTask(TiXianOldActivity.this);
                            // 调用授权接口，获取授权结果
                            Map<String, String> result = authTask.authV2(authInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 在子线程中执行授权
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();
                }

            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }
    /**
     * Built with the no-argument Handler constructor, so it runs on the thread that creates the
     * activity, which is where its callbacks touch views and start requests.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_AUTH_FLAG: {


                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // resultStatus 为“9000”且result_code 为“200”时视为授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // Any other status is dropped without feedback, and the user stays
                        // unbound.
                        bindDriverAlipay(authResult.getAuthCode(), authResult.getAlipayOpenId(), authResult.getUserId());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 绑定支付宝
     *
     * @param authCode
     * @param aliOpenId
     * @param aliUserId
     */
    void bindDriverAlipay(String authCode, String aliOpenId, String aliUserId) {
        // On success getDataAl re-reads the binding, so the row and event 325 reflect the server's
        // record; errors are swallowed.
        Map<String, String> map = new HashMap<>();
        map.put("aliAuthCode", authCode);
        map.put("aliOpenId", aliOpenId);
        map.put("aliUserId", aliUserId);
        OkUtil.post("https://api.driver-app.example/alipay/bindDriverAlipay", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                getDataAl();
            }

            @Override
            protected void onError(Exception e) {

            }
        });
    }
    public void getDataAl() {
        // aliPayBean is overwritten and event 325 is posted even when the data is null.
        OkUtil.post("/alipay/getAliInfo", null, new JsonCallback<ResponseBean<AliPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliPayBean> bean) {
                aliPayBean = bean.getData();
                showAl();
                postEvent(new MessageEvent<AliPayBean>(325, aliPayBean));

            }
        });
    }

    /**
     * 获取余额等信息
     */
    public void getDataQB() {
        // A balance that is empty or exactly "0" is shown as 0.00; other strings, such as "0.0",
        // are shown as they are.
        OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> bean) {
                accountBean = bean.getData();
                if (TextUtils.isEmpty(accountBean.getWallet_balance()) || "0".equals(accountBean.getWallet_balance())) {
                    tv_total_money.setText("可提现余额0.00元");
                } else {
                    tv_total_money.setText("可提现余额" + accountBean.getWallet_balance() + "元");
                }
                tv_note_1.setText(accountBean.getWithdrawal_fee_info());
                tv_note_2.setText(accountBean.getTransfer_time_info());
                tv_time.setText("•工作时间：" + accountBean.getWithdrawal_service_time());
            }
        });
    }

    /**
     * Filled by getWithdrawFees and read by judgeCoupon; it is null until that request returns.
     */
    private List<CouponBean> couponList;
    private VoucherBean voucherBean;
    /**
     * Null until judgeCoupon first succeeds; countMoeny stops below the free threshold while it is
     * null.
     */
    private CouponBean maxVoucherItem;

    private void getWithdrawFees() {
        OkUtil.get("/api/driverCoupon/getWithdrawFees", null, new JsonCallback<ResponseBean<VoucherBean>>() {
            @Override
            public void onSuccess(ResponseBean<VoucherBean> bean) {
                voucherBean = bean.getData();
                // Stores the whole fee config for countMoeny and the coupons for judgeCoupon, then
                // shows the base fee.
                couponList = bean.getData().getCouponList();

                tvFee.setText("¥" + PriceUtil.getPrice(voucherBean.getWithDrawFee() + ""));
            }
        });
    }


    /**
     * Picks one coupon through four narrowing passes. With an amount of 50 and coupons A (limit
     * 30, worth 5), B (limit 20, worth 5) and C (limit 60, worth 8): C is dropped because 60 > 50,
     * A and B tie at 5, and if both expire on the same day, A wins on its larger limit.
     */
    private void judgeCoupon(double dmoney) {
        // If couponList is still null, the loop throws, the catch swallows it, and maxVoucherItem
        // and the coupon row stay as they were.
        try {
            //综合最优惠卡券选择规则如下：
            //（1）剔除：满减门槛大于当前提现金额的；
            List<CouponBean> couponItems = new ArrayList<>();
            couponItems.clear();
            for (int i = 0; i < couponList.size(); i++) {
                if (dmoney >= couponList.get(i).getUseLimit()) {
                    couponItems.add(couponList.get(i));
                }
            }

            //（2）过滤：优惠面额最大的；
            List<Double> moneyAr = new ArrayList<>();
            moneyAr.clear();
            List<CouponBean> maxMoneyItems = new ArrayList<>();
            maxMoneyItems.clear();

            for (CouponBean id : couponItems) {
                moneyAr.add(id.getMoney());
            }
            if (!moneyAr.isEmpty()) {
                double max = Collections.max(moneyAr);
                for (CouponBean id : couponItems) {
                    if (max == id.getMoney()) {
                        maxMoneyItems.add(id);
                    }
                }
            }
            //（3）获取最早过期的；
            List<Long> timeAr = new ArrayList<>();
            timeAr.clear();
            List<CouponBean> minTimeItems = new ArrayList<>();
            minTimeItems.clear();
            for (CouponBean id : maxMoneyItems) {
                // Expiry strings are parsed with the yyyy-MM-dd pattern into milliseconds, so
                // coupons are compared by day.
                timeAr.add(TimeUtil.string2Millis(id.getExpiresTime(), new SimpleDateFormat("yyyy-MM-dd")));
            }
            if (!timeAr.isEmpty()) {
                long min = Collections.min(timeAr);
                for (CouponBean id : maxMoneyItems) {
                    if (TimeUtil.string2Millis(id.getExpiresTime(), new SimpleDateFormat("yyyy-MM-dd")) == min) {
                        minTimeItems.add(id);
                    }
                }
            }
            //（4）获取满减门槛最大的；
            List<Double> limitAr = new ArrayList<>();
            limitAr.clear();
            for (CouponBean id : minTimeItems) {
                limitAr.add(id.getUseLimit());
            }
            if (!limitAr.isEmpty()) {
                double maxLimit = Collections.max(limitAr);
                for (CouponBean id : minTimeItems) {
                    // On a remaining tie the loop keeps the last matching coupon in list order.
                    if (id.getUseLimit() == maxLimit) {
                        maxVoucherItem = id;
                    }
                }
            } else {
                maxVoucherItem = new CouponBean();
            }
            LogUtils.e("使用优惠券-------" + maxVoucherItem.toString());

            tvCoupon.setText("提现服务费抵扣券-¥" + PriceUtil.getPrice(maxVoucherItem.getMoney() + ""));
            // The coupon row is hidden whenever the chosen coupon is worth 0, which also covers
            // the empty CouponBean set above.
            llCoupon.setVisibility(maxVoucherItem.getMoney() == 0 ? View.GONE : View.VISIBLE);
        } catch (Exception e) {

        }

    }

    /**
     * 根据提现金额及是否使用抵扣券，计算并显示服务费和实际到账金额
     *
     * @param money
     */
    private void countMoeny(double money) {

        // From getFreeFeeMoney upward no fee is taken. The full amount is shown as received, the
        // fee is struck through and the coupon row is hidden. This method reads voucherBean, so it
        // does nothing until getWithdrawFees has answered; below the free threshold it also reads
        // maxVoucherItem, so it does nothing there until judgeCoupon has picked a coupon.
        if (voucherBean == null) {
            return;
        }
        if (money >= voucherBean.getFreeFeeMoney()) {
            tvRealMoney.setText("¥" + money);
            tvFee.setText("¥" + PriceUtil.getPrice(voucherBean.getWithDrawFee() + ""));
            setCenterLine(tvFee);
            llCoupon.setVisibility(View.GONE);
        } else {
            if (maxVoucherItem == null) {
                return;
            }
            clearCenterLine(tvFee);
            if (maxVoucherItem.getMoney() != 0) {
                llCoupon.setVisibility(View.VISIBLE);
            }
            //抵扣后提现费用
            double fee = voucherBean.getWithDrawFee() - maxVoucherItem.getMoney(); //实际抵扣费用

            // With the box checked, a fee of 2 and a coupon of 1, fee is 1: an amount of 0.5 shows
            // a fee of 1 and receives 0, while 30 receives 29. A coupon of 2 makes fee 0, so the
            // original 2 is shown struck through and the full amount is received.
            if (cbDekou.isChecked()) {
                if (voucherBean.getWithDrawFee() >= maxVoucherItem.getMoney()) {
                    if (fee == 0) {
                        setCenterLine(tvFee);
                    }
                    if (money <= fee) {
                        tvFee.setText("¥" + PriceUtil.getPrice(fee + ""));
                        tvRealMoney.setText("¥0");
                    } else {
                        if (fee == 0) {
                            tvFee.setText("¥" + PriceUtil.getPrice(voucherBean.getWithDrawFee() + ""));
                        } else {
                            tvFee.setText("¥" + PriceUtil.getPrice(fee + ""));
                        }
                        tvRealMoney.setText("¥" + (money - fee));
                    }

                } else {
                    // A coupon worth more than the fee cancels the fee entirely: the full fee is
                    // struck through and the whole amount is shown as received.
                    tvFee.setText("¥" + PriceUtil.getPrice(voucherBean.getWithDrawFee() + ""));
                    tvRealMoney.setText("¥" + money);
                    setCenterLine(tvFee);
                }
            } else {

                // Without the coupon the full fee applies, and an amount at or below it nets 0;
                // with a fee of 2, an amount of 1.5 receives 0.
                if (money <= voucherBean.getWithDrawFee()) {
                    tvRealMoney.setText("¥0");

                } else {
                    tvRealMoney.setText("¥" + (money - voucherBean.getWithDrawFee()));
                }
                tvFee.setText("¥" + PriceUtil.getPrice(voucherBean.getWithDrawFee() + ""));

            }
        }


    }

    /**
     * 设置文字中间的一条线（删除线）
     *
     * @param mTvPrice TextView
     */
    private void setCenterLine(TextView mTvPrice) {
        //添加删除线
        mTvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // setFlags replaces the whole flag set with strike-through plus anti-alias, so any other
        // paint flags are dropped; invalidate redraws the view with the new flags.
        mTvPrice.getPaint().setAntiAlias(true);//抗锯齿
        mTvPrice.invalidate();//重绘
    }

    /**
     * 清除删除线
     *
     * @param mTvPrice
     */
    private void clearCenterLine(TextView mTvPrice) {
        // Setting 0 clears every flag, anti-alias included, not just the strike-through.
        mTvPrice.getPaint().setFlags(0);
        mTvPrice.invalidate();//重绘
    }
}
