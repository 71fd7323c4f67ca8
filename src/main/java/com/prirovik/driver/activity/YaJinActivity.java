/*
 * Shows a driver's deposit balance and lets them ask for it to be paid out to a bank card, wx or
 * zhifubao account. Deposit details come from the launching bundle, and three GET requests find
 * which accounts are bound. Each response shows the account name or reveals a link to bind that
 * account. The visibility of those bind links is the state the checkbox handler reads to refuse
 * unbound choices. Confirming opens a secondary-password screen under request code 1, and only its
 * RESULT_OK triggers the POST that files the withdrawal and closes the screen.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AliBean;
import com.dalriza.common.bean.BankCardBean;
import com.prirovik.driver.bean.WeiXinBean;
import com.prirovik.driver.bean.YaJinBean;

import java.util.HashMap;
import java.util.Map;

public class YaJinActivity extends BaseActivity {

    @BindView(R.id.et_count)
    TextView et_count;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.wxCheckBox)
    CheckBox wxCheckBox;
    @BindView(R.id.bankCheckBox)
    CheckBox bankCheckBox;
    @BindView(R.id.toshouquan)
    TextView toshouquan;
    @BindView(R.id.tobangding)
    TextView tobangding;
    @BindView(R.id.wxname)
    TextView wxname;
    @BindView(R.id.bankname)
    TextView bankname;
    @BindView(R.id.tixiantel)
    TextView tixiantel;
    /**
     * Deposit details read from the "yajinBean" bundle extra in initView; initData reads them
     * again, so initView must run first.
     */
    YaJinBean yaJinBean;
    @BindView(R.id.kefutime)
    TextView kefutime;
    @BindView(R.id.tozhifubao)
    TextView tozhifubao;
    @BindView(R.id.zhifubaoname)
    TextView zhifubaoname;
    @BindView(R.id.zhifubaoCheckBox)
    CheckBox zhifubaoCheckBox;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yajin;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        yaJinBean = (YaJinBean) bundle.getSerializable("yajinBean");
        tv_note.setText(yaJinBean.getTransfer_time_info());
        tixiantel.setText(yaJinBean.getWithdrawal_service_phone());
        kefutime.setText("工作时间："+yaJinBean.getWithdrawal_service_time());
    }


    @Override
    protected void initData() {
        // The balance string becomes the text of et_count, which the tv_ok case later validates as
        // the amount.
        et_count.setText(yaJinBean.getDeposit_balance());
        // The three account queries are independent; their callbacks may finish in any order, and
        // each touches only its own views.
        getData();
        getDataWX();
        getZhiFuBao();

    }

    /**
     * Fetches the bound bank card. A non-empty card number hides the bind link and shows the
     * masked number, while a null body or empty number reveals tobangding instead.
     */
    private void getData() {
        Map<String, String> mapJson = new HashMap<>();
        OkUtil.get("/api/order/driverBankInfo", mapJson, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> response) {
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getNumber())) {
                    tobangding.setVisibility(View.GONE);
                    bankname.setVisibility(View.VISIBLE);
                    String  number = response.getData().getNumber();
                    // Mask all but the last four digits of the card number
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < number.length(); i++) {
                        char c = number.charAt(i);
                        // Example: for the 10-digit number 6222001234, indices 0 to 5 become '*'
                        // and 1234 is kept, giving ******1234. A number of four or fewer digits
                        // gives a cutoff of zero or less and is shown in full.
                        if (i < number.length()-4){
                            stringBuilder.append('*');
                        }else {
                            stringBuilder.append(c);
                        }

                    }
                    bankname.setText(stringBuilder.toString());
                } else {
                    // bankname is not hidden here, so a card name shown earlier stays visible if a
                    // refresh finds no card.
                    tobangding.setVisibility(View.VISIBLE);
                }
            }

        });
    }
    /**
     * Looks up the zhifubao account name. An empty name reveals tozhifubao, and zhifubaoCheckBox
     * treats that visible link as meaning the account cannot be chosen.
     */
    private void getZhiFuBao(){
        Map<String, String> mapJson = new HashMap<>();
        OkUtil.get("/api/Withdraw/getAliInfo", mapJson, new JsonCallback<ResponseBean<AliBean>>() {
            @Override
            public void onSuccess(ResponseBean<AliBean> response) {
                if (TextUtils.isEmpty(response.getData().getAli_nick_name())) {
                    tozhifubao.setVisibility(View.VISIBLE);
                } else {
                    tozhifubao.setVisibility(View.GONE);
                    zhifubaoname.setVisibility(View.VISIBLE);
                    zhifubaoname.setText(response.getData().getAli_nick_name());
                }
            }
        });
    }

    /**
     * Looks up the wx openid. An empty openid reveals toshouquan, which blocks wxCheckBox;
     * otherwise the nickname is shown. Unlike getData and getZhiFuBao, this request overrides
     * showLoadingDialog with the activity context.
     */
    private void getDataWX() {
        Map<String, String> mapJson = new HashMap<>();
        OkUtil.get("/api/withdraw/getWxAppOpenid", mapJson, new JsonCallback<ResponseBean<WeiXinBean>>() {
            @Override
            public void onSuccess(ResponseBean<WeiXinBean> response) {
                if (TextUtils.isEmpty(response.getData().getOpenid())) {
                    toshouquan.setVisibility(View.VISIBLE);
                } else {
                    toshouquan.setVisibility(View.GONE);
                    wxname.setVisibility(View.VISIBLE);
                    wxname.setText(response.getData().getWxnickname());
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
    @OnClick({R.id.toshouquan, R.id.tobangding, R.id.wxCheckBox, R.id.bankCheckBox, R.id.tv_ok,R.id.tophone, R.id.tozhifubao,R.id.zhifubaoCheckBox})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The amount must be non-empty and parse to a positive number. For example, "0.00"
                // parses to 0.0 and is refused, so the password screen never opens.
                String counts = et_count.getText().toString().trim();
                if (TextUtils.isEmpty(counts)) {
                    ToastUtil.warning("请填写提现金额");
                    return;
                } else if (Double.parseDouble(counts) <= 0) {
                    ToastUtil.warning("余额不足");
                    return;
                }
                // The verifySecPSWD flag goes to SecPswdOldActivity, and request code 1 routes its
                // RESULT_OK to submit() in onActivityResult.
                Bundle bundleCash = new Bundle();
                bundleCash.putBoolean("verifySecPSWD", true);
                ActivityRouter.startActivityForResult((YaJinActivity) mContext,
                        SecPswdOldActivity.class, 1, bundleCash);
                break;
            case R.id.toshouquan:
                // Request code 11 makes a successful return refresh all three account queries; the
                // tozhifubao case below opens the same screen with the same code.
                ActivityRouter.startActivityForResult((YaJinActivity) mContext,
                        CardZhangHu.class, 11);
                break;

            case R.id.tobangding:
                ActivityRouter.startActivityForResult((YaJinActivity) mContext,
                        CardActivity.class, 11);
                break;
            case R.id.wxCheckBox:
                // A visible toshouquan means no openid was found, so the box is forced back off.
                // Otherwise the three boxes are set so that only wx is checked.
                if (toshouquan.getVisibility() == View.VISIBLE) {
                    wxCheckBox.setChecked(false);
                    ToastUtil.show("微信未授权");
                    return;
                }
                bankCheckBox.setChecked(false);
                wxCheckBox.setChecked(true);
                zhifubaoCheckBox.setChecked(false);
                break;
            case R.id.bankCheckBox:
                // Unlike the wx and zhifubao cases, this one does not consult a bind link's
                // visibility before selecting.
                bankCheckBox.setChecked(true);
                wxCheckBox.setChecked(false);
                zhifubaoCheckBox.setChecked(false);
                break;
            case R.id.zhifubaoCheckBox:
                if (tozhifubao.getVisibility() == View.VISIBLE) {
                    zhifubaoCheckBox.setChecked(false);
                    ToastUtil.show("绑定支付宝");
                    return;
                }
                zhifubaoCheckBox.setChecked(true);
                bankCheckBox.setChecked(false);
                wxCheckBox.setChecked(false);
                break;
            case R.id.tophone:
                // Dials the number in tixiantel, which initView filled from the deposit data.
                PhoneUtil.call(mContext, tixiantel.getText().toString());
                break;
            case R.id.tozhifubao:
                ActivityRouter.startActivityForResult((YaJinActivity) mContext,
                        CardZhangHu.class, 11);

                break;
        }
    }

    /**
     * Picks pay_type from whichever box is checked, in the order wx (2), bank (1), zhifubao (3).
     * If no box is checked, no pay_type entry is added.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        if (wxCheckBox.isChecked()) {
            map.put("pay_type", "2");
        } else if (bankCheckBox.isChecked()) {
            map.put("pay_type", "1");
        }else if (zhifubaoCheckBox.isChecked()){
            map.put("pay_type", "3");
        }
        OkUtil.post("/api/order/depositWithdraw", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.success("已提交申请，请等待审核通过");
                // RESULT_OK tells the caller the application was filed before this screen closes.
                setResult(RESULT_OK);
                YaJinActivity.this.finish();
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
        // A successful result from request 1 (the password screen) files the withdrawal. A
        // successful result from request 11 (any bind screen) re-runs all three queries, so the
        // names, bind links and the checkbox guards that read them reflect the new state.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            submit();
        } else if (requestCode == 11 && resultCode == RESULT_OK) {

            getDataWX();
            getZhiFuBao();
            getData();
        }
    }
}
