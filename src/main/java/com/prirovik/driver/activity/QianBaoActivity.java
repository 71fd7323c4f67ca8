/*
 * Shows the driver's wallet screen: account balance, security deposit, linked WeChat, bank card
 * and Alipay accounts, and an advert at the bottom. initData starts independent server requests,
 * and each callback stores its result in a bean field and redraws its own section through showWX,
 * showCard, showAl or the text setters. The same show methods are reached again from activity
 * results, EventBus events and bind or unbind calls, so the bean fields always hold the latest
 * known state. The deposit button's label, chosen in getDataYJ, decides what a tap on it does. The
 * bottom advert comes from the app config and is either a feed advert from the ad SDK or a server
 * image.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.ads.sdk.api.FeedAd;
import com.ads.sdk.api.FeedData;
import com.ads.sdk.api.JHNFeedAd;
import com.alipay.sdk.app.AuthTask;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.TestPosIdDriver;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.SensitiveInfoUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lzy.okgo.OkGo;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AccountBean;
import com.prirovik.driver.bean.AliPayBean;
import com.prirovik.driver.bean.AuthResult;
import com.dalriza.common.bean.BankCardBean;
import com.prirovik.driver.bean.SysDictBean;
import com.dalriza.common.bean.UrlBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.prirovik.driver.bean.YaJinBean;
import com.prirovik.driver.bean.YaJinOrderBean;
import com.prirovik.driver.splash.WebAd;
import com.prirovik.driver.utils.ServiceUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.utils.WxLogin;
import com.prirovik.driver.utils.WxLoginCallback;
import com.prirovik.driver.widget.ZhuanChuPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Views are bound by ButterKnife from activity_qianbao. The tv_*, iv_* and ll_* fields are only
 * read or changed on the UI thread, through the request callbacks and mHandler.
 */
public class QianBaoActivity extends BaseActivity {
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_unfinished)
    TextView tv_unfinished;
    @BindView(R.id.tv_bjz_status)
    TextView tv_bjz_status;
    @BindView(R.id.tv_baozheng)
    TextView tv_baozheng;
    @BindView(R.id.tv_waiting_bzj)
    TextView tv_waiting_bzj;
    @BindView(R.id.tv_quchu)
    TextView tv_quchu;
    @BindView(R.id.iv_wx_bind)
    ImageView iv_wx_bind;
    @BindView(R.id.tv_wx_unbind)
    TextView tv_wx_unbind;
    @BindView(R.id.tv_wx_title)
    TextView tv_wx_title;
    @BindView(R.id.tv_wx_add_note)
    TextView tv_wx_add_note;
    @BindView(R.id.iv_card_add)
    ImageView iv_card_add;
    @BindView(R.id.tv_card_title)
    TextView tv_card_title;
    @BindView(R.id.tv_card_name)
    TextView tv_card_name;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    @BindView(R.id.tv_bank_add_note)
    TextView tv_bank_add_note;
    @BindView(R.id.tv_bank_edit)
    TextView tv_bank_edit;
    @BindView(R.id.tv_waiting_withdraw)
    TextView tv_waiting_withdraw;
    @BindView(R.id.tv_note_1)
    TextView tv_note_1;
    @BindView(R.id.tv_note_2)
    TextView tv_note_2;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.llAd)
    LinearLayout llAd;
    @BindView(R.id.ivAd)
    ImageView ivAd;
    @BindView(R.id.container)
    ViewGroup adContainer;

    @BindView(R.id.ll_al)
    LinearLayout ll_al;

    @BindView(R.id.iv_al_bind)
    ImageView iv_al_bind;
    @BindView(R.id.tv_al_unbind)
    TextView tv_al_unbind;
    @BindView(R.id.tv_al_title)
    TextView tv_al_title;
    @BindView(R.id.tv_al_add_note)
    TextView tv_al_add_note;
    /**
     * The what value the Alipay worker thread puts on its result message; mHandler acts only on
     * messages with this value.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * The latest server data for each section. Each stays null until its request succeeds, and it
     * is set back to null after an unbind. All four are passed unchanged, possibly null, to
     * TiXianActivity.
     */
    WeiXinBean weiXinBean;
    BankCardBean bankCardBean;
    AccountBean accountBean;
    YaJinBean yaJinBean;
    List<SysDictBean> sysDictBeanList;
    AliPayBean aliPayBean;

    /**
     * The first image advert from getNewAD; the ivAd click listener ignores taps while this is
     * still null.
     */
    UrlBean urlBean;

    /**
     * Every feed advert received from the SDK, kept so that onDestroy can release each one. It is
     * created in initData before appConfigAD runs, so the advert callbacks always find a list.
     */
    private List<FeedData> feedDataList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qianbao;
    }

    @Override
    protected boolean useEventBus() {
        // Makes the base class deliver MessageEvent objects to onEventComing.
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void onTitleListener(View view, int type, String title) {
        super.onTitleListener(view, type, title);
        // Title action type 4 opens the balance detail list ("余额明细") in MingxiActivity, which is
        // given the server path to load.
        if (type == 4) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "余额明细");
            bundle.putString("url", "/withdraw/driverMoneyDetails");
            ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
        }
    }

    @Override
    protected void initData() {

        // Sizes the feed advert box to the screen width minus 26dp, with a height of one third of
        // that width. For example, a 1080px screen where dip2px gives 78px yields a width of 1002
        // and a height of 334.
        ViewGroup.LayoutParams llp = adContainer.getLayoutParams();
        llp.width = getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26);
        llp.height = llp.width / 3;
        adContainer.setLayoutParams(llp);


        // Gives the image advert the same box, so both kinds of advert take up the same space.
        llp = ivAd.getLayoutParams();
        llp.width = getWindowManager().getDefaultDisplay().getWidth() - AllUtils.dip2px(mContext, 26);
        llp.height = llp.width / 3;
        ivAd.setLayoutParams(llp);


        // These requests are independent and run at the same time. Each callback fills only its
        // own section, so the order in which they finish does not matter.
        getDataQB();
        getDataYJ();
        getDataCard();
        getDataWX();

        // The Alipay row is fetched and shown only when the config flag is on. When it is off,
        // aliPayBean stays null for the withdrawal screen.
        if (AppConfigUtil.getInstance().getDriver_alipay_withdraw_state()) {
            getDataAl();
            ll_al.setVisibility(View.VISIBLE);
        } else {
            ll_al.setVisibility(View.GONE);
        }


        // The transfer-out reasons are loaded ahead of time because ZhuanChuPopup needs them. If
        // they are still missing on a tap, onClick fetches them again.
        getSysDictType();

        feedDataList = new ArrayList<>();
        appConfigAD();
        // Link type 2 opens an in-app activity whose class name is built as package + ".activity."
        // + link_inside_android. Type 3 opens link_outside in WebAd. Any other type does nothing.
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (urlBean == null) {
                    return;
                }
                if (urlBean.getLink_type() == 2) {
                    ActivityRouter.toPointForResult(QianBaoActivity.this, getPackageName() + ".activity." + urlBean.getLink_inside_android(), 101);
                } else if (urlBean.getLink_type() == 3) {
                    WebAd.startWebActivity(QianBaoActivity.this, "", urlBean.getLink_outside(), "", true, 101);
                }

            }
        });

        // Records that the user entered the wallet page.
        pushEven("my_wallet_enter");

    }

    /**
     * Posts a browse event with a single operationPage entry. It is skipped when the user is
     * logged out. The request is tagged with the page name, the response is ignored, and a
     * JSONException is only printed.
     */
    private void pushEven(String page) {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        try {
            JSONArray array = new JSONArray();
            Map<String, String> map = new HashMap<>();
            map.put("operationPage", page);
            array.put(new JSONObject(map));

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appType", "2");
            jsonObject.put("userType", "2");
            jsonObject.put("eventType", "browse");
            jsonObject.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonObject.put("data", array);

            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection")
                    .tag(page)
                    .upJson(jsonObject)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> baseBean) {

                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void getSysDictType() {
        // Fetches the bond transfer-out reason types and replaces sysDictBeanList with them. Only
        // onSuccess is handled, so a failed request leaves the old list in place.
        OkUtil.get("/api/sysDict/type/bond_transfer_out_cause_type", null, new JsonCallback<ResponseBean<List<SysDictBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<SysDictBean>> response) {
                sysDictBeanList = response.getData();
            }
        });

    }

    public void getDataQB() {
        OkUtil.get("/withdraw/driverWalletInfo", null, new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> response) {
                accountBean = response.getData();
                // An empty balance or exactly "0" is shown as "0.00". Any other value is shown as
                // sent, so "0.0" stays "0.0".
                if (TextUtils.isEmpty(accountBean.getWallet_balance()) || "0".equals(accountBean.getWallet_balance())) {
                    tv_account.setText("0.00");
                } else {
                    tv_account.setText(accountBean.getWallet_balance());
                }

                tv_unfinished.setText(accountBean.getUnfinished_income());
                // pending_withdraw must be a numeric string, because parseDouble throws on null or
                // non-numeric text. The line shows only when the value is non-zero; for example,
                // "12.50" displays "待处理提现: 12.50元".
                if (Double.parseDouble(accountBean.getPending_withdraw()) != 0) {
                    tv_waiting_withdraw.setText("待处理提现: " + accountBean.getPending_withdraw() + "元");
                    tv_waiting_withdraw.setVisibility(View.VISIBLE);
                } else {
                    tv_waiting_withdraw.setVisibility(View.GONE);
                }
                tv_note_1.setText(accountBean.getWithdrawal_fee_info());
                tv_note_2.setText(accountBean.getTransfer_time_info());

                tv_time.setText("•工作时间：" + accountBean.getWithdrawal_service_time());
            }
        });
    }


    public void getDataYJ() {
        OkUtil.get("/withdraw/depositInfo", null, new JsonCallback<ResponseBean<YaJinBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinBean> response) {
                yaJinBean = response.getData();
                // State 2 shows the estimated number of days until arrival and turns the button
                // into cancel transfer-out ("取消转出"). In any other state the button reads transfer
                // out ("转出") when the balance is above zero, and pay ("缴纳") otherwise; for
                // example, "0.00" gives pay. onClick compares these exact strings, so they must
                // stay identical.
                if (yaJinBean.getIsDepositPaid() == 2) {
                    tv_bjz_status.setText("(" + yaJinBean.getEstimateTransferOutDays() + "天后到账)");
                    tv_bjz_status.setVisibility(View.VISIBLE);
                    tv_quchu.setText("取消转出");
                } else {
                    tv_bjz_status.setVisibility(View.GONE);
                    if (Double.parseDouble(yaJinBean.getDeposit_balance()) > 0) {
                        tv_quchu.setText("转出");
                    } else {
                        tv_quchu.setText("缴纳");
                    }
                }
                tv_baozheng.setText(yaJinBean.getDeposit_balance() + "元");

                // Same rule as the wallet: the pending deposit line shows only for a non-zero
                // numeric value.
                if (Double.parseDouble(yaJinBean.getPending_withdraw()) != 0) {
                    tv_waiting_bzj.setText("待处理保证金: " + yaJinBean.getPending_withdraw() + "元");
                    tv_waiting_bzj.setVisibility(View.VISIBLE);
                } else {
                    tv_waiting_bzj.setVisibility(View.GONE);
                }
            }
        });
    }

    public void getDataWX() {
        // Loads the WeChat binding with a POST that has no parameters, then redraws the WeChat
        // row.
        OkUtil.post("/wechat/getWxAppOpenid", null, new JsonCallback<ResponseBean<WeiXinBean>>() {
            @Override
            public void onSuccess(ResponseBean<WeiXinBean> response) {
                weiXinBean = response.getData();
                showWX();
            }
        });
    }

    public void getDataCard() {
        OkUtil.get("/withdraw/driverBankInfo", null, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> response) {
                bankCardBean = response.getData();
                showCard();
            }
        });
    }

    public void getDataAl() {
        OkUtil.post("/alipay/getAliInfo", null, new JsonCallback<ResponseBean<AliPayBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliPayBean> response) {
                aliPayBean = response.getData();
                showAl();
            }
        });
    }

    public void showWX() {
        // Treated as unbound when the bean is null or its openId is empty, which shows the bind
        // icon and note. Otherwise the row shows the nickname and the unbind button.
        if (weiXinBean == null || TextUtils.isEmpty(weiXinBean.getOpenId())) {
            tv_wx_title.setText("绑定微信钱包");
            tv_wx_unbind.setVisibility(View.GONE);
            iv_wx_bind.setVisibility(View.VISIBLE);
            tv_wx_add_note.setVisibility(View.VISIBLE);
        } else {
            tv_wx_title.setText("微信昵称:" + weiXinBean.getWxNickName());
            tv_wx_unbind.setVisibility(View.VISIBLE);
            iv_wx_bind.setVisibility(View.GONE);
            tv_wx_add_note.setVisibility(View.GONE);
        }
    }


    public void showAl() {
        // Same layout switch as showWX, but bound state is decided by aliUserId.
        if (aliPayBean == null || TextUtils.isEmpty(aliPayBean.getAliUserId())) {
            tv_al_title.setText("绑定支付宝钱包");
            tv_al_unbind.setVisibility(View.GONE);
            iv_al_bind.setVisibility(View.VISIBLE);
            tv_al_add_note.setVisibility(View.VISIBLE);
        } else {
            tv_al_title.setText("支付宝昵称:" + aliPayBean.getAliNickName());
            tv_al_unbind.setVisibility(View.VISIBLE);
            iv_al_bind.setVisibility(View.GONE);
            tv_al_add_note.setVisibility(View.GONE);
        }
    }

    public void showCard() {
        // No card is assumed when the number is empty. The old texts are cleared and the detail
        // rows hidden, so nothing from a previous card is left on screen. When a card exists, the
        // name and number are masked by SensitiveInfoUtils before display.
        if (bankCardBean == null || TextUtils.isEmpty(bankCardBean.getNumber())) {
            tv_card_title.setText("添加银行卡");
            tv_card_name.setText("");
            tv_card_num.setText("");
            tv_bank_name.setText("");
            tv_bank_add_note.setVisibility(View.VISIBLE);
            iv_card_add.setVisibility(View.VISIBLE);

            tv_card_name.setVisibility(View.GONE);
            tv_card_num.setVisibility(View.GONE);
            tv_bank_name.setVisibility(View.GONE);
            tv_bank_edit.setVisibility(View.GONE);
        } else {
            tv_card_title.setText(bankCardBean.getBankname());
            tv_card_name.setText("用户名：" + SensitiveInfoUtils.chineseName(bankCardBean.getName()));
            tv_card_num.setText("卡号：" + SensitiveInfoUtils.bankCard(bankCardBean.getNumber()));
            tv_bank_name.setText("开户行：" + bankCardBean.getSubbranch());
            tv_bank_add_note.setVisibility(View.GONE);
            iv_card_add.setVisibility(View.GONE);

            tv_card_name.setVisibility(View.VISIBLE);
            tv_card_num.setVisibility(View.VISIBLE);
            tv_bank_name.setVisibility(View.VISIBLE);
            tv_bank_edit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A single handler for all tappable views, dispatched by view id.
     */
    @OnClick({R.id.tv_ok, R.id.tv_unfinished_mingxi, R.id.tv_quchu, R.id.iv_wx_bind, R.id.tv_wx_unbind, R.id.iv_card_add, R.id.tv_bank_edit, R.id.ll_phone, R.id.iv_al_bind, R.id.tv_al_unbind})
    void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            // Opens withdrawal with the beans as they stand now, some possibly null if their
            // requests have not returned. Request code 13 makes onActivityResult reload the
            // wallet.
            pushEven("my_wallet_withdrawal");
            Bundle bundle = new Bundle();
            bundle.putSerializable("weiXinBean", weiXinBean);
            bundle.putSerializable("bankCardBean", bankCardBean);
            bundle.putSerializable("accountBean", accountBean);
            bundle.putSerializable("aliPayBean", aliPayBean);
            ActivityRouter.startActivityForResult(this, TiXianActivity.class, 13, bundle);
        } else if (v.getId() == R.id.tv_unfinished_mingxi) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "未完成收益明细");
            bundle.putString("url", "/withdraw/unfinishedIncomeDetails");
            ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
        } else if (v.getId() == R.id.tv_quchu) {
            // Dispatches on the label set by getDataYJ. Any label other than the two transfer
            // strings, including pay, creates a deposit order through submit.
            if (tv_quchu.getText().toString().equals("转出")) {
                // When no reasons are loaded yet, a toast asks the user to wait, the request is
                // sent again, and the user has to tap again.
                if (sysDictBeanList == null || sysDictBeanList.size() == 0) {
                    ToastUtil.show("正在获取转出数据，稍后请重新点击");
                    getSysDictType();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new ZhuanChuPopup(mContext, sysDictBeanList, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                getDataYJ();
                                getDataQB();
                            }
                        })).show();
            } else if (tv_quchu.getText().toString().equals("取消转出")) {
                // Asks for confirmation first, then revokes the transfer-out. Only the deposit
                // section is reloaded afterwards.
                new XPopup.Builder(mContext).asConfirm("", "取消转出？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        OkUtil.get("/withdraw/revokeDepositTransferOut", null, new JsonCallback<ResponseBean<Object>>() {
                            @Override
                            public void onSuccess(ResponseBean<Object> response) {
                                ToastUtil.show("成功");
                                getDataYJ();
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }
                        });
                    }
                }).show();
            } else {
                submit();
            }
        } else if (v.getId() == R.id.iv_wx_bind) {
            // Starts the WeChat login. The resulting code comes back later as event 321 and is
            // handled in onEventComing.
            WxLogin.initWx(this);
            WxLogin.longWx();
        } else if (v.getId() == R.id.iv_al_bind) {
            albind();
        } else if (v.getId() == R.id.tv_wx_unbind) {
            wxUnbind();
        } else if (v.getId() == R.id.tv_al_unbind) {
            alUnbind();
        } else if (v.getId() == R.id.iv_card_add) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("bankCardBean", bankCardBean);
            // Request code 11 makes onActivityResult read the returned bankCardBean extra and
            // redraw the card.
            ActivityRouter.startActivityForResult((Activity) mContext, CardActivity.class, 11, bundle);
        } else if (v.getId() == R.id.tv_bank_edit) {
            // Editing goes through a server check first. CardActivity opens only if that request
            // succeeds.
            waitWithdrawalBankCardVerify();
        } else if (v.getId() == R.id.ll_phone) {
            // Customer service opens only when ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) {
                return;
            }
            ServiceUtil.initYKF();
        }
    }

    private void waitWithdrawalBankCardVerify() {
        // The response data is ignored; CardActivity receives the bankCardBean already held by
        // this activity.
        OkUtil.post("/withdraw/waitWithdrawalBankCardVerify", new HashMap<>(), new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bankCardBean", bankCardBean);
                ActivityRouter.startActivityForResult((Activity) mContext, CardActivity.class, 11, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    public void wxUnbind() {
        // Clears the local ShareSDK WeChat authorisation before the server unbind, whatever the
        // server later answers. On success the bean is cleared, so showWX falls into its unbound
        // branch.
        Platform pt = ShareSDK.getPlatform(Wechat.NAME);
        if (pt.isAuthValid()) {
            pt.removeAccount(true);
        }
        OkUtil.get("/wechat/unbindWxOpenid", null, new JsonCallback<ResponseBean<JSONObject>>() {
            @Override
            public void onSuccess(ResponseBean<JSONObject> response) {
                weiXinBean = null;
                showWX();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    private void submit() {
        // The server creates a deposit order, and its depositno is passed to PayActivity. No
        // result is requested, so the deposit refresh depends on event 308.
        OkUtil.get("/withdraw/depositSave", null, new JsonCallback<ResponseBean<YaJinOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinOrderBean> response) {
                Bundle bundle = new Bundle();
                bundle.putString("depositno", response.getData().getDepositno());
                ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. For code 11 the returned Intent must carry a
        // bankCardBean extra, because data is read without a null check.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 11) {
                bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
                showCard();
            }
            if (requestCode == 12) {//押金
                getDataYJ();
            }
            if (requestCode == 13) {//提现
                getDataQB();
            }
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Events 318, 325 and 319 carry ready-made beans that replace the current ones. Event 324
        // reloads the card, and event 308 reloads the deposit.
        if (event.getCode() == 318) {
            weiXinBean = (WeiXinBean) event.getData();
            showWX();
        }
        if (event.getCode() == 325) {
            aliPayBean = (AliPayBean) event.getData();
            showAl();
        }
        if (event.getCode() == 319) {
            bankCardBean = (BankCardBean) event.getData();
            showCard();
        }
        if (event.getCode() == 324) {
            getDataCard();
        }
        if (event.getCode() == 308) {
            getDataYJ();
        }
        if (event.getCode() == 321) {//获取微信信息
            // The WeChat code is exchanged only when this activity is the current one in
            // AppManager, so background instances ignore it.
            if (AppManager.getAppManager().currentActivity() == null) {
                return;
            }
            if (AppManager.getAppManager().currentActivity().equals(this)) {
                WxLogin.getWxInfo((String) event.getData(), new WxLoginCallback() {
                    @Override
                    public void success(WeiXinBean bean) {
                        weiXinBean = bean;
                        showWX();
                    }
                });
            }
        }
    }

    /**
     * 信息流广告
     * 获取信息广告
     */
    public void loadAd() {
        // Requests feed adverts for the wallet page. The callbacks show or hide llAd and fill
        // adContainer.
        JHNFeedAd jhnFeedAd = new JHNFeedAd();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        //设置信息流广告期望请求的宽度，单位dp
        jhnFeedAd.setDpWidth((int) (displayMetrics.widthPixels / displayMetrics.density));
        //设置是否有声音
        jhnFeedAd.setVideoSound(false);
        //设置广告请求回调
        jhnFeedAd.loadAd(this, TestPosIdDriver.POSID_FEED.value, new FeedAd.AdListener() {
            /**
             * 广告关闭回调，移除并销毁该广告
             */
            @Override
            public void onADClose(FeedData feedData) {
                // Closing hides the whole advert block, drops the advert from feedDataList so
                // onDestroy does not release it twice, destroys it, and empties the container.
                llAd.setVisibility(View.GONE);
                if (feedData != null) {
                    feedDataList.remove(feedData);
                    feedData.onDestroy();
                    if (adContainer.getChildCount() > 0) {
                        adContainer.removeAllViews();
                    }
                }
            }

            /**
             * 广告加载成功回调
             *
             * @param infoFlowDataList 返回的广告数据
             */
            @Override
            public void onADLoaded(List<FeedData> infoFlowDataList) {
                llAd.setVisibility(View.VISIBLE);
                loadViews(infoFlowDataList);
            }

            /**
             * 广告加载失败的回调
             */
            @Override
            public void onADError(int errorCode, String errorMsg, String rit) {
                llAd.setVisibility(View.GONE);
                // A failed load only hides the block and logs the error; no retry is made.
                Log.e("ctc", String.format("error [%d - %s - %s]", errorCode, errorMsg, rit) + "---detail:" + rit);
            }

            /**
             * 广告点击回调
             */
            @Override
            public void onADClick() {
            }

            /**
             * 广告展示回调
             */
            @Override
            public void onADExposure() {
            }

            /**
             * 模板渲染成功回调
             *
             * @param infoFlowData 返回的广告数据
             */
            @Override
            public void onRenderSuccess(FeedData infoFlowData) {
            }

        });

    }

    private void loadViews(List<FeedData> infoFlowDataList) {
        // Every loaded advert is kept for release, but only the first is rendered. The list must
        // hold at least one item, otherwise get(0) throws.
        feedDataList.addAll(infoFlowDataList);
        if (adContainer.getChildCount() > 0) {
            adContainer.removeAllViews();
        }

        //这里仅展示第一个
        FeedData feedData = infoFlowDataList.get(0);
        feedData.render();
        adContainer.addView(feedData.getViews());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every feed advert still held after the activity is destroyed.
        if (feedDataList != null && feedDataList.size() > 0) {
            for (int i = 0, size = feedDataList.size(); i < size; i++) {
                FeedData feedData = feedDataList.get(i);
                if (feedData != null) {
                    feedData.onDestroy();
                }
            }
        }
    }

    private void appConfigAD() {
        // Saves the fetched config globally, then picks the bottom advert. "0" hides it. "1" loads
        // a feed advert only when the KEY_NOT_FIRST_MAIN preference is set. "2" loads the image
        // advert. Any other value changes nothing.
        OkUtil.get("https://api.service.example/api/appConfig/list", new HashMap<>(), new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> response) {
                AppConfigBean appConfigBean = response.getData();
                AppConfigUtil.getInstance().setConfig(appConfigBean);

                switch (appConfigBean.getDriverWalletPageBottomAdvertisingType().getConfigValue()) {
                    case "0": {//关闭
                        llAd.setVisibility(View.GONE);
                        break;
                    }
                    case "1": {

                        if (SpUtil.getInstance().getBooleanValue("KEY_NOT_FIRST_MAIN")) {
                            adContainer.setVisibility(View.VISIBLE);
                            ivAd.setVisibility(View.GONE);
                            loadAd();
                        }
                        break;
                    }
                    case "2": {

                        adContainer.setVisibility(View.GONE);
                        ivAd.setVisibility(View.VISIBLE);
                        getNewAD();
                        break;
                    }
                }

            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    //获取钱包底部广告
    private void getNewAD() {
        Map<String, String> params = new HashMap<String, String>();
        // Asks the advert service for type "10", the wallet bottom slot.
        params.put("type", "10");
        OkUtil.post("https://api.service.example/api/ad/adInfo/1/10", params, new JsonCallback<ResponseBean<List<UrlBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<UrlBean>> response) {
                // Only the first advert is used. An empty or null result leaves llAd as it was.
                if (response != null && response.getData() != null && response.getData().size() > 0) {
                    urlBean = response.getData().get(0);
                    llAd.setVisibility(View.VISIBLE);
                    GlideUtil.showImg(QianBaoActivity.this, urlBean.getUrl(), ivAd);
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            protected void onError(Exception e) {
                // A failed request hides the advert block.
                llAd.setVisibility(View.GONE);
            }
        });
    }

    //------------支付宝start
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        //发起绑定
                        bindDriverAlipay(authResult.getAuthCode(), authResult.getAlipayOpenId(), authResult.getUserId());

                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    void albind() {
        // Gets the signed authorisation string from the server, runs AuthTask.authV2 off the UI
        // thread because it blocks while the user authorises, and hands the result to mHandler,
        // which calls bindDriverAlipay on success.
        OkUtil.post("https://api.service.example/alipay/getAuthorization", new HashMap<>(), new JsonCallback<ResponseBean<String>>() {

            @Override
            public void onSuccess(ResponseBean<String> response) {

                // An empty or null authorisation string stops the flow silently.
                if (response != null && response.getData() != null && response.getData().length() > 0) {

                    String authInfo = response.getData();
                    Runnable authRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造AuthTask 对象
                            AuthTask authTask = new AuthTask(QianBaoActivity.this);
                            // 调用授权接口，获取结果码
                            Map<String, String> result = authTask.authV2(authInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_AUTH_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }

                    };


                    // Each tap that gets an authorisation string starts a new thread.
                    Thread authThread = new Thread(authRunnable);
                    authThread.start();

                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Sends the auth code, open id and user id to the server. On success the Alipay info is
     * fetched again instead of being built locally.
     */
    void bindDriverAlipay(String AuthCode, String AliOpenId, String UserId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("aliAuthCode", AuthCode);
        params.put("aliOpenId", AliOpenId);
        params.put("aliUserId", UserId);
        OkUtil.post("https://api.service.example/alipay/bindDriverAlipay", params, new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> response) {
                getDataAl();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    void alUnbind() {
        // Unbinds on the server first. Only after it succeeds is aliPayBean cleared and the row
        // redrawn as unbound.
        OkUtil.post("https://api.service.example/alipay/unbindDriverAlipay", new HashMap<>(), new JsonCallback<ResponseBean<Object>>() {

            @Override
            public void onSuccess(ResponseBean<Object> response) {
                aliPayBean = null;
                showAl();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }


        });
    }
//....................支付宝end
}
