/*
 * Lists complaints or suggestions from one fixed endpoint and picks the kind with a request
 * parameter instead of the path. initData sets the title from jumpType before the base setup runs.
 * getParamsMap adds type "1" for jumpType 0 and "2" otherwise. Each row shows content, time,
 * category, a kind label and a reply status.
 */
package com.prirovik.driver.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ServiceSuggestListBean;

import java.util.Map;

/**
 * 投诉建议|意见列表
 */
public class ServiceSuggestListActivity extends BaseListActivity<ServiceSuggestListBean, BaseViewHolder> {

    /**
     * Stays 0, the complaint list, when the intent carries no jumpType.
     */
    int jumpType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_suggest_list;
    }

    @Override
    protected void initData() {
        if (getIntent().hasExtra("jumpType")) {
            jumpType = getIntent().getIntExtra("jumpType", 0);
            if (jumpType == 0) {
                mTitleBar.getCenterTextView().setText("投诉列表");
            } else {
                mTitleBar.getCenterTextView().setText("意见列表");
            }
        }
        super.initData();
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_service_suggest;
    }

    @Override
    protected String getURL() {
        return "/biz/complaintsSuggestions/list";
    }

    @Override
    protected void onBindData(BaseViewHolder helper, ServiceSuggestListBean data) {
        helper.setText(R.id.tvContent, data.getContent());
        helper.setText(R.id.tvCreateTime, data.getCreateTime());

        helper.setText(R.id.tvTypeName, data.getTypeName());
        switch (data.getType()) {
            case "1":
                helper.setText(R.id.tvType, "投诉");
                break;
            case "2":
                helper.setText(R.id.tvType, "意见/建议");
                break;
        }

        TextView tvReplyStatus = helper.getView(R.id.tvReplyStatus);
        // Here status 0 is shown as pending in blue, the same color as in progress; only status 2
        // is grey.
        switch (data.getReplyStatus()) {
            case 0:
                tvReplyStatus.setText("待处理");
                tvReplyStatus.setTextColor(Color.parseColor("#3E8BF8"));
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

    @Override
    protected Map<String, String> getParamsMap(Map<String, String> paramsMap) {
        // The type goes into the map before the base method receives it, so a missing extra sends
        // "1".
        if (jumpType == 0) {
            paramsMap.put("type", "1");
        } else {
            paramsMap.put("type", "2");
        }
        return super.getParamsMap(paramsMap);
    }
}
