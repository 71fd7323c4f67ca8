/*
 * Shows the user's deposit state and lets them pay it, withdraw it or open its detail list.
 * getData fetches the deposit info into yaJinBean and sets the views' text and visibility from it.
 * The button label it sets ("取出" or "缴纳") is what onClick later reads to choose between the
 * withdrawal confirmation and submit. A withdrawal opens YaJinActivity if the hosting
 * WalletActivity holds a bank card number, and opens CardActivity otherwise. The data is reloaded
 * when YaJinActivity returns RESULT_OK for request 6, and when an event with code 308 arrives on
 * the event bus.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CardActivity;
import com.prirovik.driver.activity.MingxiActivity;
import com.prirovik.driver.activity.PayActivity;
import com.prirovik.driver.activity.WalletActivity;
import com.prirovik.driver.activity.YaJinActivity;
import com.prirovik.driver.bean.YaJinBean;
import com.prirovik.driver.bean.YaJinOrderBean;

import java.util.HashMap;

public class YaJinFragment extends BaseFragment {

    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.rl_waiting)
    RelativeLayout rl_waiting;
    @BindView(R.id.tv_waiting)
    TextView tv_waiting;
    @BindView(R.id.tv_ok)
    TextView tv_ok;
    @BindView(R.id.tv_note)
    TextView tv_note;
    /**
     * Last deposit info from getData; it stays null until the first successful response, and tv_ok
     * clicks do nothing until then.
     */
    YaJinBean yaJinBean;

    @Override
    public void initData() {
        // Loads the deposit info at start-up; until the response arrives, the views show their
        // layout defaults.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_yajin;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
    }

    @OnClick({R.id.tv_ok, R.id.tv_mingxi3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // Ignores the click before the first response, because the withdrawal path passes
                // yaJinBean on to the next screen.
                if (yaJinBean == null) {
                    return;
                }
                // The label set by getData decides the action: with a positive balance it reads
                // "取出" and leads to a confirm dialog; otherwise it reads "缴纳" and a payment order
                // is created.
                if (tv_ok.getText().toString().equals("取出")) {
                    new XPopup.Builder(mContext).asConfirm("", "保证金取出后将无法接单！是否确定取出？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The host is cast to WalletActivity to read its bankCardBean; a card
                            // with a non-empty number lets the withdrawal go ahead, and anything
                            // else sends the user to enter a card first.
                            if (((WalletActivity) mContext).bankCardBean != null && !TextUtils.isEmpty(((WalletActivity) mContext).bankCardBean.getNumber())) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("yajinBean", yaJinBean);
                                // Request code 6 matches the check in onActivityResult, which
                                // reloads the balance when this screen returns RESULT_OK.
                                ActivityRouter.startActivityForResult(mContext, YaJinActivity.class, 6, bundle);
                            } else {
                                ToastUtil.warning("请先填写银行卡信息");
                                Bundle bundle = new Bundle();
                                // Passes the current card object, which may be null, under
                                // "bankCardBean"; request code 11 is not checked in this
                                // fragment's onActivityResult.
                                bundle.putSerializable("bankCardBean", ((WalletActivity) mContext).bankCardBean);
                                ActivityRouter.startActivityForResult(mContext, CardActivity.class, 11, bundle);
                            }

                        }
                    }).show();
                } else {
                    submit();
                }
                break;
            case R.id.tv_mingxi3:
                Bundle bundle = new Bundle();
                // The detail screen is given the deposit-detail endpoint path under the "url" key.
                bundle.putString("url", "/api/order/depositDetails");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
                break;
        }
    }

    private void getData() {
        OkUtil.get("/api/order/depositInfo", new HashMap<>(), new JsonCallback<ResponseBean<YaJinBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinBean> response) {
                // Amounts arrive as strings, and each check below parses them with
                // Double.parseDouble.
                yaJinBean = response.getData();
                tv_account.setText(yaJinBean.getDeposit_balance() + "元");
                // The pending row is hidden when the amount is empty or parses to zero (for
                // example "" or "0.00"); otherwise it is shown with a 元 suffix, so "50" becomes
                // "50元".
                if (TextUtils.isEmpty(yaJinBean.getPending_withdraw()) || Double.parseDouble(yaJinBean.getPending_withdraw()) == 0) {
                    rl_waiting.setVisibility(View.GONE);
                } else {
                    rl_waiting.setVisibility(View.VISIBLE);
                    tv_waiting.setText(yaJinBean.getPending_withdraw() + "元");
                }
                tv_note.setText(yaJinBean.getTransfer_time_info());
                // A positive balance means there is money to withdraw: the balance row is shown
                // and the title is hidden.
                if (Double.parseDouble(yaJinBean.getDeposit_balance()) > 0) {
                    tv_ok.setText("取出");
                    tv_title.setVisibility(View.GONE);
                    rl_balance.setVisibility(View.VISIBLE);
                } else {
                    tv_ok.setText("缴纳");
                    // With no balance, a required deposit of zero means nothing needs paying, so
                    // the button is hidden and tv_status is shown; any other amount shows the pay
                    // button and the title.
                    if (Double.parseDouble(yaJinBean.getDeposit()) == 0) {
                        tv_ok.setVisibility(View.GONE);
                        tv_status.setVisibility(View.VISIBLE);
                        tv_title.setVisibility(View.GONE);
                    } else {
                        tv_ok.setVisibility(View.VISIBLE);
                        tv_status.setVisibility(View.GONE);
                        tv_title.setVisibility(View.VISIBLE);
                    }
                    rl_balance.setVisibility(View.GONE);
                }

            }
        });
    }

    private void submit() {
        OkUtil.get("/api/order/depositSave", new HashMap<>(), new JsonCallback<ResponseBean<YaJinOrderBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<YaJinOrderBean> response) {
                Bundle bundle = new Bundle();
                // PayActivity is started without a request code, so this fragment gets no
                // onActivityResult after payment; event 308 is its other reload trigger.
                bundle.putString("depositno", response.getData().getDepositno());
                ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 6 reloads the data.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }

    @Override
    protected boolean useEventBus() {
        // Opting in lets onEventComing receive MessageEvent posts.
        return true;
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 308 triggers a reload; the base class still sees every event first.
        if (event.getCode() == 308) {
            getData();
        }
    }
}
