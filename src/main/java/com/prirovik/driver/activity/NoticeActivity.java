package com.prirovik.driver.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.NoticeBean;

import java.util.List;

public class NoticeActivity extends BaseListActivity<NoticeBean, BaseViewHolder> {

    /**
     * Notices whose ctime is later than this mark are shown bold. At 0, every notice counts as
     * newer.
     */
    long readTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected String getURL() {
        return "/api/message/messageInfo";
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_notice;
    }

    @Override
    protected void onListItemClick(BaseQuickAdapter<NoticeBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        NoticeBean noticeBean = adapter.getItem(position);
        int type = noticeBean.getType();
        // gopageAndroid holds a class name under this package's activity subpackage. It takes
        // priority over opening an order.
        if (!TextUtils.isEmpty(noticeBean.getGopageAndroid())) {
            ActivityRouter.toPoint(this, getPackageName() + ".activity." + noticeBean.getGopageAndroid());
        } else if (!TextUtils.isEmpty(noticeBean.getOrderno()) && (type == 10 || type == 11 || type == 12
                || type == 7 || type == 4 || type == 5 || type == 15 || type == 20 || type == 29)) {
            Bundle data = new Bundle();
            data.putString("orderno", noticeBean.getOrderno());
            ActivityRouter.startActivity(mContext, OrderDetailActivity.class, data);
        }
    }

    @Override
    protected void onLoadStart(boolean init) {
        super.onLoadStart(init);
        // Reads the previous mark before onRefreshFinish stores the newest ctime. Bolding
        // therefore compares against the earlier visit, not the current list.
        if (!init) {
            readTime = SpUtil.getInstance().getLongValue("KEY_READ_TIME");
        }
    }

    @Override
    protected void onRefreshFinish(List<NoticeBean> beans) {
        super.onRefreshFinish(beans);
        // The first item's ctime becomes the read mark, which assumes the list is newest first. An
        // empty result keeps the old mark.
        if (beans.size() > 0) {
            SpUtil.getInstance().setLongValue("KEY_READ_TIME", beans.get(0).getCtime());
        }
    }

    @Override
    protected void onBindData(BaseViewHolder helper, NoticeBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // ctime is in seconds. The long multiply gives milliseconds without int overflow, e.g.
        // 1,600,000,000 becomes 1,600,000,000,000.
        helper.setText(R.id.tv_time, TimeUtil.millis2String(item.getCtime() * 1000L));
        // Both values are in seconds, since readTime is stored from ctime.
        if (item.getCtime() > readTime) {
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            ((TextView) helper.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) helper.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
