/*
 * Shows the driver's gold membership purchase screen: the cached user is drawn first, then a
 * profile request picks buy or renew mode and, on success, loads the plan list, agreement texts
 * and description. Two checkboxes carry tappable agreement titles that open the loaded HTML in
 * HtmlTextActivity, and the confirm button is enabled only while both are ticked. The chosen plan
 * lives in svip, which starts as the first list entry and follows the adapter's selection
 * callback. Confirming sends its id and price to PayMyActivity when auth_status allows it, and
 * event 308 repeats the profile request with the renewal dialog enabled.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.NoScrollListView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.BuyVipAdapter;
import com.prirovik.driver.bean.BuyVipBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.VipDialog;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class BuyVipActivity extends BaseActivity {

    /**
     * Event code 308 re-runs the profile request with ispop true, so a renewal dialog can appear;
     * other codes only reach the base handler.
     */
    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 308) {
            getUser(true);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_login)
    TextView tv_login;

    @BindView(R.id.listview)
    NoScrollListView listview;

    @BindView(R.id.desc)
    TextView desc;

    @BindView(R.id.sviptime)
    TextView sviptime;

    @BindView(R.id.tv_driver_status)
    TextView tv_driver_status;

    @BindView(R.id.checkbox1)
    CheckBox checkbox1;

    @BindView(R.id.checkbox2)
    CheckBox checkbox2;

    @BindView(R.id.tv_ok)
    TextView tv_ok;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_buyvip;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Characters 2 to 12 of this 12-character string are the bracketed agreement title, so the
        // click and colour spans cover 《 through 》 and leave the leading 同意 plain.
        SpannableString spannableString = new SpannableString("同意《购买黄金会员协议》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "购买黄金会员协议");
                bundle.putString("html", xieyiHtml);
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            // Turning the underline off leaves the link marked only by the colour span added
            // below.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), 2, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox1.setText(spannableString);
        // LinkMovementMethod routes taps on the span to its onClick; without it the span would not
        // respond to touches.
        checkbox1.setMovementMethod(LinkMovementMethod.getInstance());

        // Here the plain prefix is four characters (同意签订), so the 14-character string gets both
        // spans from 4 to 14.
        spannableString = new SpannableString("同意签订《黄金会员购买合同》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "黄金会员购买合同");
                bundle.putString("html", hetongHtml);
                ActivityRouter.startActivity(mContext, HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorAccent)), 4, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        checkbox2.setText(spannableString);
        checkbox2.setMovementMethod(LinkMovementMethod.getInstance());

        // Each listener combines its own new state with the other box's current state, so tv_ok is
        // enabled only while both boxes are ticked and is disabled as soon as either is cleared.
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tv_ok.setEnabled(isChecked && checkbox2.isChecked());
            }
        });

        checkbox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tv_ok.setEnabled(isChecked && checkbox1.isChecked());
            }
        });
    }

    @Override
    protected void initData() {
        // The locally stored user is drawn immediately, then the network profile sets the mode;
        // ispop false means no dialog on this first load.
        showUser();
        getUser(false);
    }


    /**
     * Fetches the driver profile and switches between buy mode (msg_type other than 3: status text
     * shown, expiry hidden) and renew mode (msg_type 3: expiry shown, button says renew).
     * getSvipBuyList reads the sviptime visibility set here, so it is started only after the
     * branch has run.
     */
    private void getUser(boolean ispop) {
        OkUtil.get("/api/user/profileDriver", new HashMap<String, String>(), new JsonCallback<ResponseBean<UserBean>>() {
            @Override
            public void onSuccess(ResponseBean<UserBean> bean) {
                if (bean.getData() != null) {
                    UserBean userBean = bean.getData();
                    if (userBean.getMsg_type() != 3) {
                        tv_driver_status.setVisibility(View.VISIBLE);
                        sviptime.setVisibility(View.GONE);
                        tv_ok.setText("立即购买");
                    } else {
                        tv_driver_status.setVisibility(View.GONE);
                        sviptime.setVisibility(View.VISIBLE);
                        // Svip times arrive in seconds and are multiplied by 1000L to get
                        // milliseconds, with the long literal keeping the product in long
                        // arithmetic.
                        sviptime.setText("有效期至：" + TimeUtil.millis2String(userBean.getSvip_end_time() * 1000L, new SimpleDateFormat("yyyy年MM月dd日")));
                        tv_ok.setText("立即续费");
                        // The dialog appears only on a refresh triggered by event 308 and only if
                        // a plan is already selected; svip still holds the previous list's value
                        // here, because getSvipBuyList runs afterwards and resets it.
                        if (ispop) {
                            if (svip != null) {
                                VipDialog vipDialog = new VipDialog(BuyVipActivity.this, svip.getTitle(), TimeUtil.millis2String(userBean.getSvip_start_time() * 1000L, new SimpleDateFormat("yyyy年MM月dd日")), TimeUtil.millis2String(userBean.getSvip_end_time() * 1000L, new SimpleDateFormat("yyyy年MM月dd日")));
                                vipDialog.show();
                            }
                        }
                    }
                    // Runs in both modes, but only when profile data was returned; null data skips
                    // the plan list load entirely.
                    getSvipBuyList();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Returns early for a logged-out user, leaving the avatar and login text as the layout has
     * them; the avatar is loaded only for a non-null, non-empty picture URL.
     */
    private void showUser() {
        if (!UserUtil.getInstance().isLogin()) {
            return;
        }
        UserBean userBean = UserUtil.getInstance().getUserBean();
        if (userBean.getPic() != null && !userBean.getPic().equals("")) {
            GlideUtil.showImgCircle(mContext, userBean.getPic(), iv_avatar);
        }
        tv_login.setText(UserUtil.getInstance().getUserBean().getPhone());
    }

    /**
     * Both texts are null until getSvipBuyList succeeds; the checkbox link handlers pass whatever
     * value they hold at tap time.
     */
    private String hetongHtml;
    private String xieyiHtml;

    /**
     * Loads the plans and texts; a non-empty plan list has its first entry marked selected and
     * stored in svip, so a default plan exists without any user tap.
     */
    private void getSvipBuyList() {
        OkUtil.get("/withdraw/getSvipBuyList", new HashMap<String, String>(), new JsonCallback<ResponseBean<BuyVipBean>>() {
            @Override
            public void onSuccess(ResponseBean<BuyVipBean> bean) {
                if (bean.getData().getSvip_buy_list() != null && bean.getData().getSvip_buy_list().size() > 0) {
                    bean.getData().getSvip_buy_list().get(0).setSelect(true);
                    svip = bean.getData().getSvip_buy_list().get(0);
                    // The third argument is true in renew mode, read from the visibility getUser
                    // set just before this request.
                    BuyVipAdapter buyVipAdapter = new BuyVipAdapter(BuyVipActivity.this, bean.getData().getSvip_buy_list(), sviptime.getVisibility() == View.VISIBLE);
                    // The adapter reports each selection through this callback, which keeps svip
                    // in step with the list.
                    buyVipAdapter.setOnNoticeListener(new BuyVipAdapter.OnNoticeListener() {
                        @Override
                        public void setNoticeListener(BuyVipBean.VipBuyListBean vipBuyListBean) {
                            svip = vipBuyListBean;
                        }
                    });
                    listview.setAdapter(buyVipAdapter);
                }
                hetongHtml = bean.getData().getSvip_buy_contract();
                xieyiHtml = bean.getData().getSvip_buy_agreement();
                // Paragraph tags are flattened into line breaks before HTML parsing; for example
                // "<p>A</p><p>B</p>" becomes "A<br>B<br>".
                desc.setText(Html.fromHtml(bean.getData().getSvip_buy_des().replaceAll("<p>", "").replaceAll("</p>", "<br>")));
            }
        });
    }

    /**
     * Plan passed on to payment; null until a non-empty plan list arrives.
     */
    BuyVipBean.VipBuyListBean svip;

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_ok) {
            // The purchase proceeds only when ClickUtils.isFastClick() returns true.
            if (!ClickUtils.isFastClick()) return;
            report();
        }
    }

    /**
     * Requires a selected plan, then checks the cached user's auth_status: only 3 opens
     * PayMyActivity with the plan's svipid and price, and any other value shows a toast asking for
     * driver certification first.
     */
    private void report() {
        if (svip == null) {
            ToastUtil.show("请选黄金会员等级");
            return;
        }

        if (UserUtil.getInstance().getUserBean().getAuth_status() == 3) {
            Bundle bundle = new Bundle();
            bundle.putString("svipid", svip.getId());
            bundle.putString("price", svip.getPrice());
            ActivityRouter.startActivity(mContext, PayMyActivity.class, bundle);
        } else {
            ToastUtil.show("请先进行司机认证再升级黄金会员");
        }
    }
}
