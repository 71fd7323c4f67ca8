/*
 * Shows the user's notices from "/api/message/messageInfo" through the base list fragment, which
 * calls getURL, getItemLayoutID and onBindData. A notice whose ctime is later than a stored read
 * time is drawn in bold. After a refresh, the first returned item's ctime is saved as the new read
 * time, but the readTime field is only reloaded when a non-refresh load starts. A tap opens either
 * a page named by the notice or the order details, and a bus event with code 301 reloads the list.
 */
package com.prirovik.driver.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.bean.NoticeBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.List;

public class XiaoXiFragment extends BaseListFragment<NoticeBean, BaseViewHolder> {

     /**
      * Stays zero until the first non-refresh load reads the stored value, so until then any
      * notice with a positive ctime counts as unread.
      */
     long readTime = 0;

    @Override
    protected void onListItemClick(BaseQuickAdapter<NoticeBean, BaseViewHolder> adapter, View view, int position) {
        super.onListItemClick(adapter, view, position);
        NoticeBean item = adapter.getItem(position);
        int type = item.getType();

        // A page name in the notice takes priority and skips the order check; e.g. "Foo" routes to
        // this package's ".activity.Foo".
        if (!TextUtils.isEmpty(item.getGopageAndroid())) {
            ActivityRouter.toPoint(getActivity(), getActivity().getPackageName() + ".activity." + item.getGopageAndroid());
        } else {
            //这些类型的消息关联订单，打开订单详情
            if ((!TextUtils.isEmpty(item.getOrderno()))&&(type == 10 || type == 11 || type == 12 || type == 7 || type == 4 || type == 5 || type == 15 ||
                    type == 20 || type == 22 || type == 25 || type ==26 || type ==29)) {
                // Reached only when the notice has an order number and its type is one of the
                // twelve listed codes; any other notice does nothing on tap.
                Bundle bundle = new Bundle();
                bundle.putString("orderno", item.getOrderno());
                ActivityRouter.startActivity(mContext, OrderDetailActivity.class, bundle);
            }
        }
    }


    @Override
    protected void initData() {
        if (UserUtil.getInstance().isLogin()) {
            getData(false);
        }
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
    protected void onBindData(BaseViewHolder holder, NoticeBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        // ctime is multiplied by 1000 before formatting, so it is in seconds; e.g. 90 becomes
        // 90000 ms.
        holder.setText(R.id.tv_time, TimeUtil.millis2String(item.getCtime() * 1000));

        // Both values come from getCtime, so they share a unit; e.g. with readTime 500, ctime 600
        // is bold and 500 is normal, since an equal time counts as read.
        if (item.getCtime() > readTime) {
            //未读
            ((TextView) holder.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            ((TextView) holder.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            //已经阅读了
            ((TextView) holder.getView(R.id.tv_title)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            ((TextView) holder.getView(R.id.tv_content)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    protected void onLoadStart(boolean isRefresh) {
        super.onLoadStart(isRefresh);
        // Refresh loads keep the earlier readTime, so bolding keeps using the value read at the
        // last non-refresh load.
        if(!isRefresh)
            readTime = SpUtil.getInstance().getLongValue("KEY_READ_TIME");
    }

    @Override
    protected void onRefreshFinish(List<NoticeBean> data) {
        super.onRefreshFinish(data);
        // An empty result leaves the stored read time unchanged.
        if (data.size() > 0) {
            //最新的时间
            SpUtil.getInstance().setLongValue("KEY_READ_TIME", data.get(0).getCtime());
        }
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 301)
            getData(false);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_xiaoxi;
    }
}
