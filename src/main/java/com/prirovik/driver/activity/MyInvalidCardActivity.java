/*
 * Lists the driver's expired membership cards in a BaseListActivity, requesting the shared card
 * endpoint with an isExpire flag and styling each row by card level. A title-bar "more" button
 * opens a bubble menu. That menu can open the coupon screen, open another copy of this list, or
 * fetch rule text and show it in a centered dialog.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.LogUtils;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.widget.CouponMorePopup;
import com.prirovik.driver.widget.XVipTipCenterPopup;

import java.util.Map;

public class MyInvalidCardActivity extends BaseListActivity<CouponBean, BaseViewHolder> {

    /**
     * Set in initView from the title bar's right button, and used later as the anchor for the menu
     * popup, so initView must run before showMoreDialog.
     */
    ImageButton ivMore;

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_card_invalid;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_invalid_card;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        super.initView(savedInstanceState, bundle);

        mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_f9fa));
        ivMore = mTitleBar.getRightImageButton();
        // The click listener stays attached even though the next line hides the button, so making
        // the button visible is enough to enable the menu.
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });
        ivMore.setVisibility(View.GONE);
    }

    @Override
    protected void onBindData(BaseViewHolder helper, CouponBean item) {
        helper.setText(R.id.tvTitle, item.getCardTitle());
        // The formatted expiry time is shown with a fixed suffix appended.
        helper.setText(R.id.tvDate, item.getExpiresTimeFormat() + "到期");

        ConstraintLayout clMain = (ConstraintLayout) helper.findView(R.id.clMain);
        ImageView ivIcon = (ImageView) helper.findView(R.id.ivIcon);
        TextView tvToImprove = (TextView) helper.findView(R.id.tvToImprove);

        // Levels 2 to 5 each choose a matching background drawable and "invalid" icon; any other
        // level matches no case and sets neither here.
        switch (item.getCardLevel()) {
            case 2:
                //白银
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_e8e8e8));
                ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_baiyin_vip_invalid));
                break;
            case 3:
                //黄金
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_4f2ee));
                ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_huangjin_vip_invalid));
                break;
            case 4:
                //钻石
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_2ebef));
                ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_zuanshi_vip_invalid));
                break;
            case 5:
                //铂金
                clMain.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r10_e7ebf6));
                ivIcon.setImageDrawable(mContext.getDrawable(R.mipmap.ic_bojin_vip_invalid));
                break;
        }
    }

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> params) {
        // Adding isExpire=1 before delegating to the base class makes the same endpoint return
        // only expired cards; the base class's returned map is the one used.
        params.put("isExpire", "1");
        return super.getParamsMap(params);
    }

    @Override
    protected String getURL() {
        return "/api/userCard/getDriverCard";
    }

    private void showMoreDialog() {
        // The bubble is anchored to ivMore and shifted 20 px left and 25 px up, with no dimmed
        // backdrop behind it.
        new XPopup.Builder(mContext)
                .atView(ivMore)
                .hasShadowBg(false)
                .offsetX(-20)
                .offsetY(-25)
                .asCustom(new CouponMorePopup(mContext, new CouponMorePopup.ClickListener() {
                    @Override
                    public void quanClick() {
                        Intent intent = new Intent(MyInvalidCardActivity.this, MyCouponActivity.class);
                        // Passes tag 1 as an extra so the coupon screen receives that value.
                        intent.putExtra("tag", 1);
                        startActivity(intent);
                    }

                    @Override
                    public void cardClick() {
                        // Starts a new instance of this same activity on top of the current one,
                        // without extras.
                        Intent intent = new Intent(MyInvalidCardActivity.this, MyInvalidCardActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void ruleClick() {
                        getUseRule();
                    }
                })
                        .setBubbleBgColor(Color.parseColor("#575757"))
                        .setBubbleRadius(5)
                )
                .show();
    }

    private void getUseRule() {
        // No query parameters are sent, and only onSuccess is overridden, so a failed request
        // opens no dialog.
        OkUtil.get("/api/text/into/driver_coupon_rule", null, new JsonCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogUtils.e(data);
                // The raw response string becomes the body text of the rule dialog.
                showTipsDialog(data);
            }
        });
    }

    private void showTipsDialog(String data) {
        // The dialog closes on an outside tap or the back key; it has a fixed title, an empty
        // second text argument and the fetched rule text.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new XVipTipCenterPopup(mContext, "卡券/活动通用规则", "", data))
                .show();
    }
}
