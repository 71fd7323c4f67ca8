/*
 * Wallet screen. It fetches the driver's wallet info, fills the balance, unfinished income,
 * pending withdrawal, fee note and service contact labels, and routes taps to two detail lists,
 * the bank card setup, the withdrawal screen or a phone call. getData runs once from initData and
 * again when the withdrawal screen returns RESULT_OK, and each successful response replaces the
 * shared accountBean. The host must be a WalletActivity, because its bankCardBean is read through
 * a cast before a withdrawal can start.
 */
package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.PhoneUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CardZhangHu;
import com.prirovik.driver.activity.MingxiActivity;
import com.prirovik.driver.activity.WalletActivity;
import com.prirovik.driver.activity.TiXianActivity;
import com.prirovik.driver.bean.AccountBean;

import java.util.HashMap;

public class AccountFragment extends BaseFragment {
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_unavailable)
    TextView tv_unavailable;
    @BindView(R.id.rl_waiting)
    RelativeLayout rl_waiting;
    @BindView(R.id.tv_waiting)
    TextView tv_waiting;
    @BindView(R.id.tv_note)
    TextView tv_note;
    @BindView(R.id.tixiantel)
    TextView tixiantel;
    @BindView(R.id.kefutime)
    TextView kefutime;
    /**
     * Null until the first successful response, and replaced on each refresh; the withdrawal
     * branch passes whatever is held at tap time.
     */
    AccountBean accountBean;

    @Override
    public int getLayoutId() {
        return R.layout.frag_account;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * The generated binding attaches this one handler to all four ids, so the switch on the view
     * id picks the action.
     */
    @OnClick({R.id.tv_mingxi1, R.id.tv_mingxi2, R.id.tv_ok, R.id.tophone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mingxi1:
                // Both detail cases open the same activity and differ only by the API path passed
                // in "url".
                Bundle bundle = new Bundle();
                bundle.putString("url", "/api/order/driverMoneyDetails");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
                break;
            case R.id.tv_mingxi2:
                bundle = new Bundle();
                bundle.putString("url", "/api/order/unfinishedIncomeDetails");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, bundle);
                break;
            case R.id.tv_ok:
                // Opens the withdrawal screen only when a bank card with a non-empty number
                // exists; a null card or an empty number shows a confirm dialog that leads to card
                // setup.
                if (((WalletActivity) mContext).bankCardBean == null || TextUtils.isEmpty(((WalletActivity) mContext).bankCardBean.getNumber())) {
                    new XPopup.Builder(mContext)
                            .asConfirm("", "请添加银行卡，作为备用打款账户",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("bankCardBean", ((WalletActivity) mContext).bankCardBean);
                                            // Uses request code 11. This fragment's
                                            // onActivityResult reacts only to code 1, so returning
                                            // from card setup does not reload the wallet here.
                                            ActivityRouter.startActivityForResult(mContext, CardZhangHu.class, 11, bundle);
                                        }
                                    })
                            .show();
                } else {
                    // The withdrawal screen shows balance, fee and transfer notes and service time
                    // from the last wallet response, and pays out to the bank card.
                    bundle = new Bundle();
                    bundle.putSerializable("accountBean", accountBean);
                    bundle.putSerializable("bankCardBean", ((WalletActivity) mContext).bankCardBean);
                    // Request code 1 matches the check in onActivityResult, which reloads the
                    // wallet after a successful withdrawal.
                    ActivityRouter.startActivityForResult(mContext, TiXianActivity.class, 1, bundle);
                }
                break;
            case R.id.tophone:
                // Dials whatever text the label holds, which is the service phone from the last
                // response, or the layout text before any load.
                PhoneUtil.call(mContext, tixiantel.getText().toString());
                break;
        }
    }

    /**
     * GET with no parameters. Only onSuccess is overridden, so a failed request leaves the labels
     * and accountBean as they were.
     */
    private void getData() {
        OkUtil.get("/api/order/driverWalletInfo", new HashMap<>(), new JsonCallback<ResponseBean<AccountBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountBean> bean) {
                // Every label below reads from this object, so the response must carry data.
                accountBean = bean.getData();
                tv_account.setText(accountBean.getWallet_balance() + "元");
                tv_unavailable.setText(accountBean.getUnfinished_income() + "元");
                tixiantel.setText(accountBean.getWithdrawal_service_phone());
                kefutime.setText("工作时间：" + accountBean.getWithdrawal_service_time());
                // The pending row is hidden when the value is empty or parses to zero. For example
                // "0.00" gives 0.0 and hides the row, while "12.5" shows "12.5元". A non-numeric
                // string makes parseDouble throw.
                if (TextUtils.isEmpty(accountBean.getPending_withdraw()) || Double.parseDouble(accountBean.getPending_withdraw()) == 0) {
                    rl_waiting.setVisibility(View.GONE);
                } else {
                    rl_waiting.setVisibility(View.VISIBLE);
                    tv_waiting.setText(accountBean.getPending_withdraw() + "元");
                }
                // The fee note and the transfer-time note share one label, on two lines.
                tv_note.setText(accountBean.getWithdrawal_fee_info() + "\n" + accountBean.getTransfer_time_info());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a cancelled withdrawal, leaves the screen unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            getData();
        }
    }
}
