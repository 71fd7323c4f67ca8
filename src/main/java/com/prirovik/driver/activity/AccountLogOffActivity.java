/*
 * Account cancellation pre-check screen. On every resume it fetches the check result from the
 * server and sorts the returned groups into blocking ("banTip") and warning ("warnTip") lists. It
 * then flattens one of those lists into the shared adapter list and sets the title, explanation
 * text and submit button to match. Tapping a blocking item opens the screen where that issue can
 * be handled; some violation items first call switchDriver, which switches the app type and
 * restarts at a main screen. The submit button sends nothing itself: it only returns RESULT_OK to
 * the caller and closes.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.mall.activity.Order;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.Divider;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CancelAccountCheckAdapter;
import com.prirovik.driver.bean.CancelAccountCheckBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderListActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountLogOffActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    CancelAccountCheckAdapter cancelAccountCheckAdapter;

    /**
     * Backing list handed to the adapter by reference, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged. The click handler indexes into it by adapter
     * position.
     */
    List<CancelAccountCheckBean.UserDataSummaryListDTO> dataList = new ArrayList();
    /**
     * Groups of type "banTip" with a non-empty summary list, rebuilt on each successful load; any
     * one of them blocks cancellation.
     */
    List<CancelAccountCheckBean> banList = new ArrayList();
    /**
     * Groups of type "warnTip" with a non-empty summary list; these are only shown when banList is
     * empty.
     */
    List<CancelAccountCheckBean> warnList = new ArrayList();

    @Override
    protected int getLayoutId() {
        return R.layout.view_popup_account_log_off;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // The adapter keeps this same list instance, which is why getData and setView never
        // replace dataList and only mutate it.
        cancelAccountCheckAdapter = new CancelAccountCheckAdapter(dataList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(cancelAccountCheckAdapter);
        recyclerView.addItemDecoration(Divider
                .builder()
                .color(getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.line))
                .height(AllUtils.dip2px(this, 1))
                .build());

        // Only items that setView tagged "banTip" react to a tap, so warning items do nothing.
        // Unknown type strings fall through the switch without action.
        cancelAccountCheckAdapter.setOnItemClickListener((adapter, view, position) -> {
            CancelAccountCheckBean.UserDataSummaryListDTO userData = dataList.get(position);
            if (userData.getPType().equals("banTip")) {
                switch (userData.getType()) {
                    case "violation":   //  处罚情况
                        // When getAppTypeIsTuoChe is true, a ctc count above zero opens the
                        // /appweb violation page directly. Otherwise a valet count above zero
                        // first switches to app type "2" with the /dj-appweb page. The else branch
                        // mirrors this with the priorities reversed, and if both counts are zero
                        // nothing happens.
                        if (AppSwitchUtil.getAppTypeIsTuoChe()) {  //  车->驾
                            if (userData.getExtData().getCtc() > 0) {
                                // The distinctId query value is the "oaid" string read from
                                // SpUtil, appended unencoded before LinkOutUrlBuildUtil.reBuildUrl
                                // rebuilds the URL.
                                Web2.startWebActivity(mContext, "", LinkOutUrlBuildUtil.reBuildUrl(this,
                                        HttpConst.HtmlHOST + "/appweb/#/violation?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid"), 1, ""),
                                        "", true);
                            } else if (userData.getExtData().getValet() > 0) {
                                // The prepared URL is handed to switchDriver as linkOutside, so
                                // the violation page is opened only after the switch and only by
                                // the restarted main screen.
                                switchDriver("2", LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOST + "/dj-appweb/#/violation?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid"), 1, ""));
                            }
                        } else {   // 当前是驾 处理 驾车情况
                            if (userData.getExtData().getValet() > 0) {
                                Web2.startWebActivity(mContext, "", LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOST + "/dj-appweb/#/violation?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid"), 1, ""),
                                        "", true);
                            } else if (userData.getExtData().getCtc() > 0) {
                                switchDriver("1", LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOST + "/appweb/#/violation?channelId=personal_center&distinctId=" + SpUtil.getInstance().getStringValue("oaid"), 1, ""));
                            }
                        }
                        break;

                    case "refundOrder":  //   退款订单
                        // A toLink of 0 routes to MyOrderActivity and 2 routes to
                        // DjOrderListActivity, both with tab index 0; any other value does
                        // nothing.
                        if (userData.getToLink() == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                        } else if (2 == userData.getToLink()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("index", 0);
                            ActivityRouter.startActivity(mContext, DjOrderListActivity.class, bundle);
                        }

                        break;
                    case "order":     //  未完成订单
                        // This bundle is declared at switch-block scope, which compiles only
                        // because the earlier cases declared theirs inside nested if blocks. It
                        // opens MyOrderActivity on tab index 1 rather than 0.
                        Bundle bundle = new Bundle();
                        bundle.putInt("index", 1);
                        ActivityRouter.startActivity(mContext, MyOrderActivity.class, bundle);
                        break;
                    case "coupon":  //  优惠券未使用完
                        String couponUrl = LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOSTNew + "/driver-coupon/", 1, "");
                        Web.startWebActivity(mContext, "", couponUrl, "", true);
                        break;
                    case "mallOrder":  //   待核销商城订单
                        ActivityRouter.startActivity(mContext, Order.class);
                        break;
                    // The "money", "withdraw" and "deposit" cases all lead to the same
                    // QianBaoActivity screen.
                    case "money":  //   余额未提现完
                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        break;
                    case "withdraw":  //   正在提现中
                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        break;
                    case "deposit":   //   押金未退
                        ActivityRouter.startActivity(mContext, QianBaoActivity.class);
                        break;
                    case "vip":
                        // Passes the fixed identifier shown, false and an empty string to
                        // checkVersionWgt.
                        WgtLaunchUtils.getAppUtils().checkVersionWgt(mContext, "__UNI__A40BFD7", false, "");
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Reloading on each resume refreshes the list after the user handles a blocking item elsewhere
     * and comes back here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Also covers the first display, since initData is empty.
        getData();
    }

    @OnClick({R.id.tvSubmit})
    public void onClick(View v) {
        if (v.getId() == R.id.tvSubmit) {
            bankDo();
        }
    }

    /**
     * A GET with no parameters. Success with at least one group rebuilds banList and warnList and
     * calls setView. Null or empty data, and any error, both clear the list and show the blocked
     * state with submit disabled, so an empty response is treated as "cannot cancel", not as
     * "nothing to warn about".
     */
    void getData() {
        OkUtil.get("/api/user/cancelAccountCheck", null, new JsonCallback<ResponseBean<List<CancelAccountCheckBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CancelAccountCheckBean>> o) {
                if (o.getData() != null && o.getData().size() > 0) {
                    banList.clear();
                    warnList.clear();
                    for (CancelAccountCheckBean bean : o.getData()) {
                        // Groups whose summary list is empty, and groups of any other type, are
                        // dropped here.
                        if (bean.getType().equals("banTip") && bean.getUserDataSummaryList().size() > 0) {
                            banList.add(bean);
                        } else if (bean.getType().equals("warnTip") && bean.getUserDataSummaryList().size() > 0) {
                            warnList.add(bean);
                        }
                    }
                    setView();
                } else {
                    // Same blocked state as onError; the list is cleared so entries from an
                    // earlier load do not stay visible.
                    dataList.clear();
                    cancelAccountCheckAdapter.notifyDataSetChanged();
                    tvTitle.setText("注销账号无法完成");
                    tvText.setText("以下原因，暂时无法注销账号");
                    tvSubmit.setEnabled(false);
                    tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
                }
            }

            @Override
            protected void onError(Exception e) {
                dataList.clear();
                cancelAccountCheckAdapter.notifyDataSetChanged();
                tvTitle.setText("注销账号无法完成");
                tvText.setText("以下原因，暂时无法注销账号");
                tvSubmit.setEnabled(false);
                tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
            }
        });
    }

    /**
     * Blocking groups take priority. For example, one banTip group with 2 items plus one warnTip
     * group with 3 items yields 2 rows tagged "banTip" and a disabled button, and the 3 warnings
     * are not shown. If both lists are empty, the else branch runs with no rows, shows the warning
     * title and enables submit.
     */
    void setView() {
        dataList.clear();
        if (banList.size() > 0) {
            for (CancelAccountCheckBean banBean : banList) {
                for (CancelAccountCheckBean.UserDataSummaryListDTO dto : banBean.getUserDataSummaryList()) {
                    // Tags each row with its group type so the click handler can tell blocking
                    // rows from warnings.
                    dto.setPType("banTip");
                    dataList.add(dto);
                }
            }
            tvTitle.setText("注销账号无法完成");
            tvText.setText("以下原因，暂时无法注销账号");
            tvSubmit.setEnabled(false);
            tvSubmit.setBackgroundResource(R.drawable.bg_r40_ffdec2);
        } else {
            for (CancelAccountCheckBean warnBean : warnList) {
                for (CancelAccountCheckBean.UserDataSummaryListDTO dto : warnBean.getUserDataSummaryList()) {
                    dto.setPType("warnTip");
                    dataList.add(dto);
                }
            }
            tvTitle.setText("注销账号后，将放弃以下权益和资产");
            // Replaces the plain explanation text with the version carrying the clickable notice
            // link.
            initStr();
            // The only place submit is enabled; every blocked path disables it and switches to the
            // pale background.
            tvSubmit.setEnabled(true);
            tvSubmit.setBackgroundResource(R.drawable.bg_r40_ff6a00);
        }
        cancelAccountCheckAdapter.notifyDataSetChanged();
    }

    /**
     * Sends no request; the caller that receives RESULT_OK decides what happens next.
     */
    void bankDo() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Builds the warning sentence with its trailing 《注销须知》 made tappable. That opens
     * HtmlTextActivity with that title.
     */
    public void initStr() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "注销须知");
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the link orange and removes the default underline that ClickableSpan
                // would draw.
                ds.setColor(Color.parseColor("#FF6A00"));
                ds.setUnderlineText(false);
            }
        }, 39, 45, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvText.setText(ssb);
        //可以响应点击事件
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Called with appType "2" or "1" from the violation branch. It first asks the server whether
     * the switch can proceed, using the logged-in user id or "0" when no one is logged in. On
     * non-null data it shows a confirmation dialog. If the check returns null data, nothing is
     * shown and this screen stays open.
     */
    private void switchDriver(String appType, String linkOutside) {
        String finalDriver;
        if (UserUtil.getInstance().isLogin()) {
            finalDriver = UserUtil.getInstance().getUserBean().getUserid();
        } else {
            finalDriver = "0";
        }
        OkUtil.get(HttpConst.switchDriverCheck + "/" + finalDriver + "/" + appType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
            @Override
            public void onSuccess(ResponseBean<SwitchDriverBean> o) {
                if (o.getData() != null) {
                    SwitchDriverBean bean = o.getData();
                    // Back and outside taps are disabled, so the dialog closes only through
                    // selectOK or cancel. Both paths end in a restart or in finishing this screen.
                    new XPopup.Builder(AccountLogOffActivity.this)
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .asCustom(new SwitchTipDialog(AccountLogOffActivity.this, bean.getAutoAcceptOrder(), bean.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                                @Override
                                public void selectOK() {
                                    // The switch request path carries the stored "oaid", the same
                                    // user id and the app type, in that order.
                                    OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + appType, null, new JsonCallback<ResponseBean<SwitchDriverBean>>() {
                                        @Override
                                        public void onSuccess(ResponseBean<SwitchDriverBean> o) {
                                            if (o.getData() != null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("linkJumpType", "3");
                                                bundle.putString("linkOutside", linkOutside);
                                                bundle.putString("appType", appType);
                                                // "1" stores the TuoChe app type and restarts at
                                                // MainActivity; any other value stores DaiJia and
                                                // restarts at DjMainActivity. Both carry
                                                // linkJumpType "3", linkOutside and appType in the
                                                // extras.
                                                if (appType.equals("1")) {
                                                    AppSwitchUtil.setAppTypeIsTuoChe();
                                                    Intent intent = new Intent(AccountLogOffActivity.this, MainActivity.class);
                                                    intent.putExtras(bundle);
                                                    // NEW_TASK together with CLEAR_TASK drops the
                                                    // existing back stack, so the new main screen
                                                    // becomes the task root and this screen cannot be
                                                    // returned to.
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                } else {
                                                    AppSwitchUtil.setAppTypeIsDaiJia();
                                                    Intent intent = new Intent(AccountLogOffActivity.this, DjMainActivity.class);
                                                    intent.putExtras(bundle);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            } else {
                                                // A switch response without data abandons the switch
                                                // and closes this screen without changing the app
                                                // type.
                                                finish();
                                            }
                                        }

                                        @Override
                                        protected void onError(Exception e) {
                                            super.onError(e);
                                            finish();
                                        }
                                    });
                                }

                                @Override
                                public void cancel() {
                                    finish();
                                }
                            }))
                            .show();
                }
            }

            @Override
            protected void onError(Exception e) {
                // A failed pre-check closes the screen instead of leaving the user on a list that
                // can no longer act.
                finish();
            }
        });
    }

}
