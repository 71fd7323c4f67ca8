/*
 * Shows the user's invite QR code and invite counts, lets them share or copy the invite link, and
 * reports page events to a behaviour-collection endpoint. initData loads the invite info and sends
 * a browse event at once. Other actions append entries to the jsonArray field, which goes out as
 * one batch on back press, or on stop when the app has gone to the background. Sharing and copying
 * depend on inviteBean, which only the invite-info response sets.
 */
package com.prirovik.driver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dalriza.common.HttpConstHost;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.EvenCallback;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lzy.okgo.OkGo;
import com.mob.MobSDK;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.InviteBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InviteActivity extends BaseActivity {
    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_invite_num)
    TextView tv_invite_num;
    @BindView(R.id.tv_success_num)
    TextView tv_success_num;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /**
     * Null until the invite-info request succeeds, so onClick checks it before building the share
     * panel.
     */
    InviteBean inviteBean;
    /**
     * Pending event entries, each holding an eventType and operationPage "invite_1". setEven
     * appends to it, and the no-argument pushEven replaces it with an empty array only when its
     * request succeeds.
     */
    JSONArray jsonArray = new JSONArray();
    @Override
    protected void onStop() {
        super.onStop();
        // Flushes only when the whole app is in the background, not when another page of the app
        // covers this one. kill_app is added only if events are already waiting, so this path
        // never sends a batch that holds nothing but kill_app.
        if (AppConfigUtil.getInstance().isBackground()) {
            if (jsonArray.length() > 0) {
                setEven("kill_app");
                pushEven();
            }
        }
    }
    @Override
    protected void onTitleListener(View view, int id, String title) {
        // Title item 2 goes through onBackPressed so the switch_page event is recorded and sent,
        // as it is with the system back key.
        if (id==2) {
            onBackPressed();
        }
        super.onTitleListener(view, id, title);
    }
    @Override
    public void onBackPressed() {
        // Example: open the page, tap share twice, then press back. The batch sent holds
        // invite_register, share, share and switch_page.
        setEven("switch_page");
        pushEven();
        super.onBackPressed();
    }
    private void setEven(String iType) {
        Map<String, Object> m = new HashMap();
        m.put("eventType", iType);
        m.put("operationPage", "invite_1");
        jsonArray.put(new JSONObject(m));
    }

    private void pushEven() {
        // When no user is logged in, nothing is sent and the pending entries stay in jsonArray for
        // a later flush.
        if (!UserUtil.getInstance().isLogin()) return;
        try {
            if (jsonArray.length() > 0) {
                JSONObject jsonArray1 = new JSONObject();
                jsonArray1.put("appType", "2");
                jsonArray1.put("userType", "2");
                jsonArray1.put("eventType", "invite");
                jsonArray1.put("userId", UserUtil.getInstance().getUserBean().getUserid());
                jsonArray1.put("data", jsonArray);
                // The batch wrapper carries eventType "invite", the user id and the pending array
                // under "data", and the request is tagged "invite".
                OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag("invite").upJson(jsonArray1)
                        .execute(new EvenCallback<ResponseBean<String>>() {
                            @Override
                            public void onSuccess(ResponseBean<String> data) {
                                // Entries are cleared only in onSuccess, so after a failed request
                                // they stay and are sent again with the next flush.
                                jsonArray = new JSONArray();
                            }
                        });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle mBundle) {
    }

    @Override
    protected void initData() {
        getData();
        setEven("invite_register");
        // The browse event goes out at once through the three-argument overload, separately from
        // the pending batch that invite_register joins.
        pushEven("browse", "", "invite_1");
    }
    /**
     * Sends a one-entry batch immediately, using its own local array so the pending field is
     * untouched. An empty iAct or operationPage leaves that key out of the entry. With ("browse",
     * "", "invite_1") the data entry is just {operationPage: "invite_1"}, the wrapper eventType is
     * "browse" and so is the request tag.
     */
    private void pushEven(String iType, String iAct, String operationPage) {
        if (!UserUtil.getInstance().isLogin()) return;
        try {
            JSONArray jsonArray = new JSONArray();
            Map<String, Object> m = new HashMap();
            if (!TextUtils.isEmpty(iAct)) {
                m.put("eventType", iAct);
            }
            if (!TextUtils.isEmpty(operationPage)) {
                m.put("operationPage", operationPage);
            }
            jsonArray.put(new JSONObject(m));

            JSONObject jsonArray1 = new JSONObject();
            jsonArray1.put("appType", "2");
            jsonArray1.put("userType", "2");
            jsonArray1.put("eventType", iType);
            jsonArray1.put("userId", UserUtil.getInstance().getUserBean().getUserid());
            jsonArray1.put("data", jsonArray);
            OkGo.<ResponseBean<String>>post(HttpConstHost.EvenHost + "/event/userBehaviorData/userBehaviorCollection/collection").tag(iType).upJson(jsonArray1)
                    .execute(new EvenCallback<ResponseBean<String>>() {
                        @Override
                        public void onSuccess(ResponseBean<String> data) {
                        }
                    });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @OnClick({R.id.tv_ok, R.id.ll_shouyi})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ok:
                setEven("share");
                // The share event is recorded even when the invite info has not loaded yet. It
                // goes out with the next batch.
                if (inviteBean == null) {
                    ToastUtil.show("网络请求未完成");
                    return;
                }
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle("欢迎加入车拖车");
                oks.setTitleUrl(inviteBean.getInvite_url());
                oks.setText("车拖车是一款专业的轿车托运平台，解决广大需求方和司机朋友信息不对称的问题。");
                oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
                oks.setUrl(inviteBean.getInvite_url());
                // Adds a custom item to the share panel that puts the invite URL on the clipboard
                // instead of sharing it.
                oks.setCustomerLogo(BitmapFactory.decodeResource(MobSDK.getContext().getResources(),
                        R.mipmap.ic_copy), "复制链接", new View.OnClickListener() {
                    public void onClick(View v) {
                        ToastUtil.show("成功");
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cmb.setPrimaryClip(ClipData.newPlainText("URL", inviteBean.getInvite_url()));
                    }
                });
                oks.setDisappearShareToast(true);
                // 启动分享
                oks.show(MobSDK.getContext());
                break;
            case R.id.ll_shouyi:
                Bundle mBundle = new Bundle();
                // The details page gets an API path and a title through the bundle, not data
                // loaded here.
                mBundle.putString("url", "/api/invite/awardDetails");
                mBundle.putString("title", "收益明细");
                ActivityRouter.startActivity(mContext, MingxiActivity.class, mBundle);
                break;
        }
    }

    private void getData() {
        OkUtil.get("/api/invite/inviteInfo", new HashMap(), new JsonCallback<ResponseBean<InviteBean>>() {
            @Override
            public void onSuccess(ResponseBean<InviteBean> data) {
                // Caches the bean and fills the four views. Counts get a person suffix and the
                // total a currency suffix, so invite_sum 12 shows as 12人 and award_total 30 as
                // 30元.
                inviteBean = data.getData();
                GlideUtil.showImg(mContext, inviteBean.getQrcode(), iv_qr_code);
                tv_invite_num.setText(inviteBean.getInvite_sum() + "人");
                tv_success_num.setText(inviteBean.getInvite_success() + "人");
                tv_amount.setText(inviteBean.getAward_total() + "元");
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
