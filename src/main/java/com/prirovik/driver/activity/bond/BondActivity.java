/*
 * Shows the driver's deposit: its balance, its tips and, while a transfer-out is pending, the days
 * until it arrives. The single submit button becomes pay, transfer-out or revoke depending on the
 * deposit state. initData fires three independent requests, for deposit info, the transfer-out
 * cause list and the driver profile, whose replies fill yaJinBean, sysDictBeanList and the cached
 * user. They can finish in any order, so onClick checks for the deposit info and the cause list
 * before using them. The submit label written by getDataYJ is the state that onClick reads back,
 * and a successful transfer-out or revoke calls getDataYJ again to refresh it.
 */
package com.prirovik.driver.activity.bond;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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
import com.prirovik.driver.bean.SysDictBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.bean.YaJinBean;
import com.prirovik.driver.bean.YaJinOrderBean;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.prirovik.driver.widget.ZhuanBaoZhengJinTip;
import com.prirovik.driver.widget.ZhuanChuPopup;

import java.util.List;

public class BondActivity extends BaseActivity {

  @BindView(R.id.tvSubmit)
  TextView tvSubmit;

  /**
   * Transfer-out cause options, null or empty until getSysDictType answers; zhuanChu and the
   * direct cause-popup branch in onClick both refuse to open the popup while it is so.
   */
  List<SysDictBean> sysDictBeanList;

  /**
   * Last deposit info reply, null until getDataYJ first answers.
   */
  YaJinBean yaJinBean;
  @BindView(R.id.tvStatus)
  TextView tvStatus;
  @BindView(R.id.tvName)
  TextView tvName;
  @BindView(R.id.tvPrice)
  TextView tvPrice;
  @BindView(R.id.tvTip)
  TextView tvTip;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bond;
  }

  @Override
  protected void initView(Bundle savedInstanceState, Bundle bundle) {

  }

  @Override
  protected void initData() {
    getDataYJ();
    getSysDictType();
    getUser_2();

  }

  /**
   * Refreshes the cached user, which onClick reads for the annual-fee rule and the unpaid pick
   * status; a reply without data leaves the cache as it was.
   */
  private void getUser_2() {
    OkUtil.get("/api/user/profileDriver", null, new JsonCallback<ResponseBean<UserBean>>() {
      @Override
      public void onSuccess(ResponseBean<UserBean> bean) {
        if (bean.getData() != null) {
          UserUtil.getInstance().updateUserBean(bean.getData());
        }
      }
    });
  }

  private void getDataYJ() {
    OkUtil.get("/withdraw/depositInfo", null, new JsonCallback<ResponseBean<YaJinBean>>() {
      @Override
      public void onSuccess(ResponseBean<YaJinBean> bean) {
        yaJinBean = bean.getData();

        // State 2 shows the status line with the estimated transfer-out days, a 10dp gap above the
        // name and the outlined revoke label. State 0 gives the pay label and any other state the
        // transfer-out label, both with a 30dp gap and the filled background.
        if (yaJinBean.getIsDepositPaid() == 2) {
          tvStatus.setVisibility(View.VISIBLE);
          tvStatus.setText("保证金" + yaJinBean.getEstimateTransferOutDays() + "天后到账...");
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
          // applyDimension turns dp into pixels for the current display and the cast truncates, so
          // at a density of 2.75, 10dp gives 27.5 and becomes 27 pixels.
          marginLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
          tvName.setLayoutParams(marginLayoutParams);
          tvName.requestLayout();
          tvSubmit.setText("取消转出");
          tvSubmit.setTextColor(Color.parseColor("#006EFF"));
          tvSubmit.setBackgroundResource(R.drawable.bg_h_r40_006eff_ffffff);
        } else {
          tvStatus.setVisibility(View.GONE);
          ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();
          marginLayoutParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
          tvName.setLayoutParams(marginLayoutParams);
          tvName.requestLayout();
          // These label strings must match the ones onClick compares against, or a tap goes to the
          // deposit-save branch instead.
          tvSubmit.setText(yaJinBean.getIsDepositPaid() == 0 ? "缴纳" : "转出");
          tvSubmit.setTextColor(Color.parseColor("#ffffff"));
          tvSubmit.setBackgroundResource(R.drawable.bg_r40_006eff);
        }
        tvPrice.setText(yaJinBean.getDeposit_balance());
        tvTip.setText(yaJinBean.getTransferOutTips());
      }
    });

  }


  /**
   * The current tvSubmit label acts as the screen state. The two labels set in getDataYJ pick
   * transfer-out or revoke. Any other text, such as the unpaid label, creates a deposit order
   * once getDataYJ has answered.
   */
  @OnClick({R.id.tvSubmit})
  void onClick(final View view) {

    switch (view.getId()) {
      case R.id.tvSubmit:
        if (tvSubmit.getText().toString().equals("转出")) {

          // Rule 1 asks for a plain confirmation before zhuanChu, with a message chosen by whether
          // the unpaid pick status is "1"; other rules go on to the fee-ratio check below.
          final UserBean userBean = UserUtil.getInstance().getUserBean();
          if (userBean.getDriverAnnualFeeInfo().getRule() == 1) {
            if (userBean.getDepositUnpaidPickStatus().equals("1")) {
              new XPopup.Builder(mContext).asCustom(
                  new XTipCenterPopup(mContext, "提示",
                      "确定要转出保证金？", "取消", "确定",
                      new XTipCenterPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                          zhuanChu();
                        }

                        @Override
                        public void cancel() {

                        }
                      })).show();
            } else {
              new XPopup.Builder(mContext).asCustom(
                  new XTipCenterPopup(mContext, "提示",
                      "转出保证金后将无法接单，确定要转出？", "取消", "确定",
                      new XTipCenterPopup.SelectListener() {
                        @Override
                        public void selectOK() {
                          zhuanChu();
                        }

                        @Override
                        public void cancel() {

                        }
                      })).show();
            }

          } else {

            // This branch reads yaJinBean directly, so it stops until the deposit info has
            // arrived.
            if (this.yaJinBean == null) return;
            // When the deposit info carries fee-ratio tips marked as in the candidate menu, the
            // driver first sees the current ratio beside the two candidate ratios for unpaid and
            // paid annual fee, and confirming leads to zhuanChu. Otherwise the cause popup opens
            // at once, with the same empty-list retry as zhuanChu.
            if (yaJinBean.getInformationFeeRatioTips() != null && (yaJinBean.getInformationFeeRatioTips().isInCandidateMenu())) {

              new XPopup.Builder(mContext).asCustom(
                  new ZhuanBaoZhengJinTip(mContext,
                      yaJinBean.getInformationFeeRatioTips().getCurrentInformationFeeRatio(),
                      yaJinBean.getInformationFeeRatioTips().getCandidateInformationFeeRatioUnpaidAnnualFee(),
                      yaJinBean.getInformationFeeRatioTips().getCandidateInformationFeeRatioPaidAnnualFee(),
                      new ZhuanBaoZhengJinTip.SelectListener() {
                        @Override
                        public void selectOK() {

                          zhuanChu();
                        }

                        @Override
                        public void cancel() {

                        }
                      })).show();


            } else {
              if (sysDictBeanList == null || sysDictBeanList.size() == 0) {
                ToastUtil.show("正在获取转出数据，稍后请重新点击");
                getSysDictType();
                return;
              }
              new XPopup.Builder(mContext).autoOpenSoftInput(false).autoFocusEditText(false).asCustom(
                  new ZhuanChuPopup(mContext, true, sysDictBeanList, yaJinBean.getTransferOutTips(),
                      new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                          getDataYJ();
                        }
                      })).show();

            }

          }

        } else if (tvSubmit.getText().toString().equals("取消转出")) {
          //取消转出
          new XPopup.Builder(mContext).asCustom(new DescRadiusPopup(mContext, "取消转出",
              "是否确认取消保证金转出？", "否", "是",
              new DescRadiusPopup.SelectListener() {
                @Override
                public void clearOK() {

                }

                @Override
                public void selectOK() {
                  // Revokes the pending transfer-out behind a loading dialog tied to this
                  // activity, then reloads the deposit info, which resets the label.
                  OkUtil.get("/withdraw/revokeDepositTransferOut", null, new JsonCallback<ResponseBean<Object>>() {
                    @Override
                    public Context showLoadingDialog() {
                      return mContext;
                    }

                    @Override
                    public void onSuccess(ResponseBean<Object> bean) {
                      ToastUtil.show("成功");
                      getDataYJ();
                    }
                  });
                }

                @Override
                public void close() {

                }
              })).show();
        } else {
          // Any label other than the transfer-out and revoke labels requests a deposit order;
          // without deposit info the tap is ignored.
          if (yaJinBean == null) return;
          OkUtil.get("/withdraw/depositSave", null, new JsonCallback<ResponseBean<YaJinOrderBean>>() {
            @Override
            public Context showLoadingDialog() {
              return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<YaJinOrderBean> bean) {

              Bundle bundle = new Bundle();
              // The order number from the reply is handed to PayBondActivity under the key
              // depositno.
              bundle.putString("depositno", bean.getData().getDepositno());
              ActivityRouter.startActivity(mContext, PayBondActivity.class, bundle);
            }
          });
        }
        break;
    }
  }


  /**
   * Opens the transfer-out cause popup. If the cause list has not loaded, it shows a wait message,
   * requests the list again and returns, so the driver has to tap again once the list arrives.
   */
  private void zhuanChu() {
    if (sysDictBeanList == null || sysDictBeanList.size() == 0) {
      ToastUtil.show("正在获取转出数据，稍后请重新点击");
      getSysDictType();
      return;
    }
    new XPopup.Builder(mContext).autoOpenSoftInput(false).autoFocusEditText(false).asCustom(
        new ZhuanChuPopup(mContext, true, sysDictBeanList, yaJinBean.getTransferOutTips(),
            new OnConfirmListener() {
              @Override
              public void onConfirm() {
                getDataYJ();

              }
            })).show();
  }

  /**
   * Replaces sysDictBeanList with whatever the reply holds, which may be null.
   */
  private void getSysDictType() {
    OkUtil.get("/api/sysDict/type/bond_transfer_out_cause_type", null,
        new JsonCallback<ResponseBean<List<SysDictBean>>>() {
          @Override
          public void onSuccess(ResponseBean<List<SysDictBean>> bean) {
            sysDictBeanList = bean.getData();
          }
        });
  }
}
