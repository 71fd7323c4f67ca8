/*
 * Base for the list tabs: a subclass supplies the adapter, the empty-button label and the request,
 * and its request must call onPage with each page's rows. pageNum is the shared cursor:
 * pull-to-refresh and getNewData reset it to 1, loading more advances it, and onPage uses it to
 * choose between replacing and appending rows. Nothing is requested while the driver is logged
 * out. The host is reached by testing mContext against the three invite screens, so any other host
 * gets no share page and no end of refresh.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.utils.ClickUtils;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.inviteNewUser.InviteNewUserActivity;
import com.prirovik.driver.utils.UserUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of an invitation activity (invitees with orders / finished; customers registered): a
 * list paged 10 at a time for activeId, refreshed by the host with getNewData(). The empty view
 * leads to the host's share page; the first page also ends the host's own refresh.
 */
public abstract class InviteListFragment<T> extends BaseFragment {
    /**
     * Null until initView runs, so getNewData and onPage check it before touching it.
     */
    protected SmartRefreshLayout refresh_layout;
    protected final List<T> dataList = new ArrayList<>();
    protected BaseQuickAdapter<T, ?> adapter;
    /**
     * One-based page that the next request asks for.
     */
    protected int pageNum = 1;
    public String activeId = "";
    protected String color = "";

    /**
     * initView reads both keys back; a fragment created without arguments makes requireArguments
     * throw.
     */
    protected static Bundle args(String activeId, String color) {
        Bundle bundle = new Bundle();
        bundle.putString("activeId", activeId);
        bundle.putString("color", color);
        return bundle;
    }

    protected abstract BaseQuickAdapter<T, ?> createAdapter();

    /** Label of the empty view's button. */
    protected abstract String emptyText();

    /** Requests page pageNum and hands the rows to onPage. */
    protected abstract void request();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_invite_new_list;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        activeId = requireArguments().getString("activeId");
        color = requireArguments().getString("color");
        refresh_layout = view.findViewById(R.id.refresh_layout);
        RecyclerView recycler_view = view.findViewById(R.id.recycler_view);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advancing before the request means onPage sees a pageNum above 1 and appends.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getNewData();
            }
        });
        adapter = createAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);
        View empty = LayoutInflater.from(getActivity()).inflate(R.layout.view_invite_empty_dirver, null);
        TextView tvText = empty.findViewById(R.id.tvText);
        tvText.setText(emptyText());
        // An empty or missing colour keeps the layout's text colour; otherwise the string must be
        // one that parseColor accepts.
        if (!TextUtils.isEmpty(color)) {
            tvText.setTextColor(Color.parseColor(color));
        }
        tvText.setOnClickListener(v -> {
            // Only taps that ClickUtils.isFastClick lets through open the share page.
            if (ClickUtils.isFastClick()) {
                host(true);
            }
        });
        adapter.setEmptyView(empty);
    }

    @Override
    protected void initData() {
        getNewData();
    }

    public void getNewData() {
        // Resetting to 1 before the request makes its answer replace the list, and resetNoMoreData
        // re-enables loading more after an earlier short page.
        pageNum = 1;
        getData();
        if (refresh_layout != null) {
            refresh_layout.resetNoMoreData();
        }
    }

    private void getData() {
        // While logged out nothing is requested and the list keeps what it already shows.
        if (UserUtil.getInstance().isLogin()) {
            request();
        }
    }

    protected void onPage(List<T> rows) {
        if (refresh_layout == null) {
            return;
        }
        // The first page clears old rows only when it arrives, so the list is not blank while the
        // request is in flight; it also ends the host's refresh.
        if (pageNum == 1) {
            dataList.clear();
            refresh_layout.finishRefresh();
            host(false);
        }
        // A page shorter than 10 rows, such as 7, tells the layout there is nothing more to load;
        // a null page adds nothing and leaves loading more enabled.
        if (rows != null) {
            dataList.addAll(rows);
            if (rows.size() < 10) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
        }
        refresh_layout.finishLoadMore();
        adapter.notifyDataSetChanged();
    }

    /** share: open the host's share page; else end the host's pull-to-refresh. */
    private void host(boolean share) {
        // The cast targets are fixed, so each host must be one of these three classes.
        if (mContext instanceof InviteNewDriverActivity) {
            if (share) ((InviteNewDriverActivity) mContext).goToSharePage();
            else ((InviteNewDriverActivity) mContext).finishRefreshLayout();
        } else if (mContext instanceof InviteNewDriverRewardActivity) {
            if (share) ((InviteNewDriverRewardActivity) mContext).goToSharePage();
            else ((InviteNewDriverRewardActivity) mContext).finishRefreshLayout();
        } else if (mContext instanceof InviteNewUserActivity) {
            if (share) ((InviteNewUserActivity) mContext).goToSharePage();
            else ((InviteNewUserActivity) mContext).finishRefreshLayout();
        }
    }
}
