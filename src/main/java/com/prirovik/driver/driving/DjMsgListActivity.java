/*
 * Message list screen that gives BaseListActivity its page layout, row layout and request URL,
 * while onBindData leaves each row as its layout inflates it.
 */
package com.prirovik.driver.driving;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MsgListBean;

public class DjMsgListActivity extends BaseListActivity<MsgListBean, BaseViewHolder> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_msg_list;
    }

    @Override
    protected String getURL() {
        return "";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_dj_msg_list;
    }

    @Override
    protected void onBindData(BaseViewHolder helper, MsgListBean item) {

    }
}
