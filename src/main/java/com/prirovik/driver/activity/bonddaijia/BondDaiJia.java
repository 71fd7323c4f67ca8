/*
 * Shows the driver's deposit balance and lets the driver start a transfer out, cancel a pending
 * one, or pay a deposit through PayBondActivity. On every resume, two requests to the deposit info
 * endpoint refresh the screen. getDataYJ sets the status line, balance, tip, and the text and
 * style of tvSubmit. getValetDeposit chooses whether tvSubmit or the tvSubmitView row is visible.
 * onClick then branches on tvSubmit's current text, so the label written by getDataYJ is the state
 * the click handler relies on.
 */
package com.prirovik.driver.activity.bonddaijia;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.DescRadiusPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.bond.PayBondActivity;
import com.prirovik.driver.bean.SysDictBean;
import com.prirovik.driver.bean.ValetDepositDepositInfoBean;
import com.prirovik.driver.bean.YaJinOrderBean;
import com.prirovik.driver.driving.bean.DepositInfoBean;
import com.prirovik.driver.driving.bean.ValetAppConfigGetByKeyBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.widget.ZhuanChuPopup;

import java.util.List;

public class BondDaiJia extends BaseActivity {

    /**
     * Latest deposit info from getDataYJ. It is null until that reply arrives, and onClick reads
     * its transfer time text.
     */
    DepositInfoBean depositInfoBean;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.bujiao)
    TextView bujiao;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvSubmitView)
    LinearLayout tvSubmitView;

    /**
     * Transfer-out reasons shown in the popup; null until getSysDictType succeeds.
     */
    List<SysDictBean> sysDictBeanList;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        valetAppConfigGetByKey();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bonddaijia;
    }

    @Override
    protected void initData() {
        getSysDictType();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once, so returning from PayBondActivity or closing a
        // popup shows fresh deposit state.
        getDataYJ();
        getValetDeposit();
    }

    private void getValetDeposit() {
        OkUtil.get(HttpConst.valetDepositdepositInfo, null,
                new JsonCallback<ResponseBean<ValetDepositDepositInfoBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetDepositDepositInfoBean> bean) {
                        // Both controls are hidden first, so exactly one of them ends up visible
                        // whatever was shown before.
                        tvSubmit.setVisibility(View.GONE);
                        tvSubmitView.setVisibility(View.GONE);
                        ValetDepositDepositInfoBean info = bean.getData();

                        // When isDepositPaid is 3, the row with the 补缴 button appears, labelled
                        // with getMendDeposit; a value of 200 gives "补缴200". Any other value shows
                        // only tvSubmit.
                        if (info.getIsDepositPaid() == 3) {
                            tvSubmitView.setVisibility(View.VISIBLE);
                            bujiao.setText("补缴" + info.getMendDeposit());
                        } else {
                            tvSubmit.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void getDataYJ() {
        OkUtil.get(HttpConst.valetDepositdepositInfo, null,
                new JsonCallback<ResponseBean<DepositInfoBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<DepositInfoBean> bean) {
                        depositInfoBean = bean.getData();

                        // When isDepositPaid is 2, tvSubmit becomes "取消转出" with outlined styling,
                        // and the status line shows the estimated days; 3 gives "保证金3天后到账...".
                        // tvName's top margin drops from 30dp to 10dp to make room for that line.
                        if (depositInfoBean.getIsDepositPaid() == 2) {
                            tvStatus.setVisibility(View.VISIBLE);
                            tvStatus.setText("保证金" + depositInfoBean.getEstimateTransferOutDays() + "天后到账...");
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
                            // applyDimension converts 10dp to pixels using the screen density; at
                            // density 2.0 this gives 20 px.
                            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
                            tvName.setLayoutParams(params);
                            tvName.requestLayout();

                            tvSubmit.setText("取消转出");
                            tvSubmit.setTextColor(Color.parseColor("#006EFF"));
                            tvSubmit.setBackgroundResource(R.drawable.bg_h_r40_006eff_ffffff);
                        } else {
                            tvStatus.setVisibility(View.GONE);
                            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
                            params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
                            tvName.setLayoutParams(params);
                            tvName.requestLayout();

                            tvSubmit.setText("转出");
                            tvSubmit.setTextColor(Color.parseColor("#ffffff"));
                            tvSubmit.setBackgroundResource(R.drawable.bg_r40_006eff);
                        }
                        // The balance and tip are set from the same reply in both branches.
                        tvPrice.setText(depositInfoBean.getDepositBalance());

                        tvTip.setText(depositInfoBean.getTransferTimeInfo());
                    }
                });
    }

    /**
     * tvSubmit and tvSubmits share one branch. tvSubmits has no field and serves only as a click
     * source.
     */
    @OnClick({R.id.tvSubmit, R.id.tvSubmits, R.id.bujiao})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
            case R.id.tvSubmits:
                // The branch depends on the label last written by getDataYJ. "转出" opens the
                // transfer-out popup, "取消转出" asks to cancel, and any other label creates a deposit
                // order and opens payment.
                if (tvSubmit.getText().toString().equals("转出")) {
                    // If the reason list has not loaded yet, no popup is shown; the list is
                    // requested again and the user is asked to tap again.
                    if (sysDictBeanList == null || sysDictBeanList.size() == 0) {
                        ToastUtil.show("正在获取转出数据，稍后请重新点击");
                        getSysDictType();
                    } else {
                        new XPopup.Builder(mContext)
                                .autoOpenSoftInput(false)
                                .autoFocusEditText(false)
                                .asCustom(new ZhuanChuPopup(mContext, false, sysDictBeanList
                                        , depositInfoBean.getTransferTimeInfo(), new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // After the popup confirms, both info requests run again
                                        // so the button label and visibility reflect the new
                                        // state.
                                        getDataYJ();
                                        getValetDeposit();
                                    }
                                })).show();
                    }
                } else if (tvSubmit.getText().toString().equals("取消转出")) {
                    new XPopup.Builder(mContext)
                            .asCustom(new DescRadiusPopup(mContext, "取消转出", "是否确认取消保证金转出？",
                                    "否", "是", new DescRadiusPopup.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // Only selectOK sends the revoke request; clearOK and close do
                                    // nothing. On success, the screen is refreshed the same way as
                                    // after a transfer out.
                                    OkUtil.get(HttpConst.valetDepositRevokeDepositTransferOut, null,
                                            new JsonCallback<ResponseBean<Object>>() {
                                                @Override
                                                public void onSuccess(ResponseBean<Object> bean) {
                                                    ToastUtil.show("成功");
                                                    getDataYJ();
                                                    getValetDeposit();
                                                }

                                                @Override
                                                public Context showLoadingDialog() {
                                                    return mContext;
                                                }
                                            });
                                }

                                @Override
                                public void clearOK() {

                                }

                                @Override
                                public void close() {

                                }
                            })).show();
                } else {
                    // Creates a deposit order and passes its depositno to PayBondActivity, with
                    // isTuoChe set to false.
                    OkUtil.get(HttpConst.depositSave, null,
                            new JsonCallback<ResponseBean<YaJinOrderBean>>() {
                                @Override
                                public void onSuccess(ResponseBean<YaJinOrderBean> bean) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("depositno", bean.getData().getDepositno());
                                    bundle.putBoolean("isTuoChe", false);
                                    ActivityRouter.startActivity(mContext, PayBondActivity.class, bundle);
                                }

                                @Override
                                public Context showLoadingDialog() {
                                    return mContext;
                                }
                            });
                }
                break;
            case R.id.bujiao:
                // Same order-then-pay flow as the fallback branch of tvSubmit.
                OkUtil.get(HttpConst.depositSave, null,
                        new JsonCallback<ResponseBean<YaJinOrderBean>>() {
                            @Override
                            public void onSuccess(ResponseBean<YaJinOrderBean> bean) {
                                Bundle bundle = new Bundle();
                                bundle.putString("depositno", bean.getData().getDepositno());
                                bundle.putBoolean("isTuoChe", false);
                                ActivityRouter.startActivity(mContext, PayBondActivity.class, bundle);
                            }

                            @Override
                            public Context showLoadingDialog() {
                                return mContext;
                            }
                        });
                break;
        }
    }


    private void getSysDictType() {
        // Loads the transfer-out reason entries of the dictionary type
        // valet_bond_transfer_out_cause_type.
        OkUtil.get("/api/sysDict/type/valet_bond_transfer_out_cause_type", null,
                new JsonCallback<ResponseBean<List<SysDictBean>>>() {
                    @Override
                    public void onSuccess(ResponseBean<List<SysDictBean>> bean) {
                        sysDictBeanList = bean.getData();
                    }
                });
    }

    ValetAppConfigGetByKeyBean valetAppConfigGetByKeyBean;

    /**
     * Reads the app config entry keyed D_DEPOSIT_MSSAGE_CONFIG, which initView requests. A reply
     * with null data leaves any earlier value in place.
     */
    void valetAppConfigGetByKey() {
        OkUtil.get(HttpConst.valetAppConfigGetByKey + "/D_DEPOSIT_MSSAGE_CONFIG", null,
                new JsonCallback<ResponseBean<ValetAppConfigGetByKeyBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<ValetAppConfigGetByKeyBean> bean) {
                        if (bean.getData() != null) {
                            valetAppConfigGetByKeyBean = bean.getData();
                        }
                    }
                });
    }
}
