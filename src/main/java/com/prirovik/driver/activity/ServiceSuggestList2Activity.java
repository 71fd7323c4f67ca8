/*
 * Shows the driver's complaints or suggestions in a list built on BaseListActivity, with the kind
 * chosen by the jumpType extra. initData maps jumpType to a title and to type, and getURL appends
 * type to the request path. Each row shows content, time, category, a kind label and a colored
 * reply status. Tapping a row opens the detail screen with the item's id and the same jumpType.
 */
package com.prirovik.driver.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ServiceSuggestListBean;

/**
 * 投诉建议|意见建议列表
 */
public class ServiceSuggestList2Activity extends BaseListActivity<ServiceSuggestListBean, BaseViewHolder> {

    /**
     * Without the extra these stay 0 and 1, which gives the complaint list.
     */
    int jumpType = 0;
    int type = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest_list;
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getIntExtra("jumpType", 0);
            // jumpType 0 gives type 1 (complaints); any other value gives type 2 (suggestions),
            // such as the 1 sent by the suggestion screen's title button.
            if (jumpType == 0) {
                mTitleBar.getCenterTextView().setText("投诉列表");
                type = 1;
            } else {
                mTitleBar.getCenterTextView().setText("意见列表");
                type = 2;
            }
        }
        // type is set before the base initData runs, so anything that reads getURL from there gets
        // the chosen kind.
        super.initData();
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_suggest_2;
    }

    @Override
    protected String getURL() {
        return "/biz/complaintsSuggestions/listByType/" + type;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<ServiceSuggestListBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);

        Bundle bundle = new Bundle();
        // The id is passed as a string, and jumpType is passed on so the detail screen gets the
        // same kind.
        bundle.putString("id", String.valueOf(adapter.getData().get(position).getId()));
        bundle.putInt("jumpType", jumpType);
        ActivityRouter.startActivity(this, ServiceSuggestListDetail.class, bundle);
    }

    @Override
    protected void onBindData(BaseViewHolder helper, ServiceSuggestListBean data) {
        helper.setText(R.id.tvContent, data.getContent());
        helper.setText(R.id.tvCreateTime, data.getCreateTime());

        helper.setText(R.id.tvTypeName, data.getTypeName());
        // Only "1" and "2" set a kind label.
        switch (data.getType()) {
            case "1":
                helper.setText(R.id.tvType, "投诉");
                break;
            case "2":
                helper.setText(R.id.tvType, "意见/建议");
                break;
        }

        TextView tvReplyStatus = helper.getView(R.id.tvReplyStatus);
        // Status 0, 1 and 2 each map to a label and a color: 0 is red, 1 is blue and 2 is grey.
        switch (data.getReplyStatus()) {
            case 0:
                tvReplyStatus.setText("未处理");
                tvReplyStatus.setTextColor(Color.parseColor("#FF3F40"));
                break;
            case 1:
                tvReplyStatus.setText("处理中");
                tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
                break;
            case 2:
                tvReplyStatus.setText("已处理");
                tvReplyStatus.setTextColor(Color.parseColor("#898989"));
                break;
        }
    }
}
