/*
 * Shows a paged list of past invite-reward records under a header with the total income, a
 * withdraw button and an income-details entry. initView reads activeId and an optional color from
 * the bundle, tints views, builds the header and wires refresh, load-more and item taps. initData
 * requests the award total and the first page. getData fetches the page held in pageNum, ten
 * records at a time, into dataList. The adapter was built on that same list, and pageNum is shared
 * by the refresh listener, getData and its callbacks.
 */
package com.prirovik.driver.activity.inviteNewUser;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.InviteActivity;
import com.prirovik.driver.activity.MingXiV2;
import com.prirovik.driver.activity.TiXianActivity;
import com.prirovik.driver.adapter.HistoryAwardListAdapter;
import com.prirovik.driver.bean.AwardReportBean;
import com.prirovik.driver.bean.HistoryAwardBean;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//邀请新用户，历史收益
public class InviteNewUserHistoryActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    TextView tvInviteAwardAll;
    TextView tvTitleM;
    TextView tv_ok;
    LinearLayout ll_inu_reward_tip, llMingXi;

    /**
     * The adapter holds this same list, so clear and addAll in getData change what it shows.
     */
    List<HistoryAwardBean> dataList = new ArrayList<>();
    /**
     * One-based page index: load-more raises it, refresh and getNewData reset it to 1, and a
     * failed request rolls it back.
     */
    int pageNum = 1;

    HistoryAwardListAdapter historyAwardListAdapter = new HistoryAwardListAdapter(dataList);
    /**
     * Used in the award-report URL and passed on to InviteActivity.
     */
    String activeId = "";
    AwardReportBean awardReportBean;

    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.vBg)
    View vBg;

    /**
     * Hex color string from the bundle; when it is null or empty, the background, button and text
     * keep their layout styling.
     */
    String color = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_history;
    }

    @Override
    protected void initData() {
        // The two requests run independently, so their responses can arrive in either order.
        awardReport();
        getNewData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        activeId = bundle.getString("activeId");
        color = bundle.getString("color");
        if (!TextUtils.isEmpty(color)) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // Fades from the given color at the top to fully transparent at the bottom;
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            gradientDrawable.setColors(new int[]{Color.parseColor(color), Color.parseColor("#00ffffff")});
            gradientDrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            vBg.setBackground(gradientDrawable);
            tvInvite.setTextColor(Color.parseColor(color));
        }
        // Inflated without a parent because the adapter attaches it as a header below.
        View headView = getLayoutInflater().inflate(R.layout.layout_view_head_invite_new_user_history, null);
        tvInviteAwardAll = headView.findViewById(R.id.tvInviteAwardAll);
        tvTitleM = headView.findViewById(R.id.tvTitleM);
        // awardReport later writes the total into tvInviteAwardAll, which is part of this header.
        tvTitleM.setText("累计收入");

        tv_ok = headView.findViewById(R.id.tv_ok);//提现
        if (!TextUtils.isEmpty(color)) {
            Drawable wrap = DrawableCompat.wrap(getDrawable(R.drawable.bg_r30_3268f5_1));
            DrawableCompat.setTint(wrap, Color.parseColor(color));
            tv_ok.setBackgroundDrawable(wrap);
        }

        llMingXi = headView.findViewById(R.id.llMingXi);//收入明细

        ll_inu_reward_tip = headView.findViewById(R.id.ll_inu_reward_tip);//奖励规则 没有了

        // The reward-rules row stays in the header layout but is hidden.
        ll_inu_reward_tip.setVisibility(View.GONE);

        //提现
        tv_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The tap goes ahead only when ClickUtils.isFastClick() returns true; otherwise it
                // is dropped.
                if (!ClickUtils.isFastClick())
                    return;
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_go_cash");
                TiXianActivity.start(InviteNewUserHistoryActivity.this);
            }
        });
        //明细
        llMingXi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!ClickUtils.isFastClick())
                    return;
                PushEvenUtil.userBehaviorCollectionAll(mContext, "invite_customer_come_in_record");
                ActivityRouter.startActivity(mContext, MingXiV2.class);
            }
        });

        historyAwardListAdapter.addHeaderView(headView);
        //历史列表及下拉刷新
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if the request fails, onError lowers it
                // again, so the next load-more asks for the same page.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(historyAwardListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Keeps the header with the total and buttons visible while the empty view is shown.
        historyAwardListAdapter.setHeaderWithEmptyEnable(true);
        historyAwardListAdapter.setEmptyView(R.layout.base_empty);
        historyAwardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the invite screen for the record's own activeId rather than the one this
                // screen was started with.
                bundle.putString("activeId", dataList.get(position).getActiveId());
                bundle.putBoolean("flog", true);//标识来自于历史记录点击
                ActivityRouter.startActivity(mContext, InviteNewUserActivity.class, bundle);

            }
        });
    }

    /**
     * The view binding calls this through a debouncing listener, and ClickUtils adds its own check
     * on top.
     */
    @OnClick(R.id.tvInvite)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvInvite:
                //继续拉新
                if (!ClickUtils.isFastClick())
                    return;
                Bundle bundle = new Bundle();
                bundle.putString("activeId", activeId);
                // Opens InviteActivity with isInviteDriver set to false.
                bundle.putBoolean("isInviteDriver", false);
                ActivityRouter.startActivity(this, InviteActivity.class, bundle);
                break;
        }
    }

    /**
     * Clears the no-more-data state, so a short page seen earlier does not keep load-more disabled
     * after a reload.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        if (refresh_layout != null)
            refresh_layout.resetNoMoreData();
    }

    void getData() {
        // Without a login no request is made, and any running refresh or load-more animation is
        // left unfinished.
        if (!UserUtil.getInstance().isLogin())
            return;
        Map<String, Object> params = new HashMap<>();
        // Page size is fixed at 10 in the path and matches the size check below; for example,
        // pageNum 3 requests page 3 with 10 per page.
        OkUtil.get("/api/invite/customer/order/historyAward/" + "/" + pageNum + "/" + 10, params, new JsonCallback<ResponseBean<List<HistoryAwardBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<HistoryAwardBean>> s) {
                // After unbind clears refresh_layout, a late response is ignored.
                if (refresh_layout == null)
                    return;
                if (s != null) {
                    // The first page replaces the list instead of adding to it, and only a refresh
                    // is finished here.
                    if (pageNum == 1) {
                        dataList.clear();
                        refresh_layout.finishRefresh();
                    }
                    if (s.getData() != null) {
                        // A short page marks the end: 7 records on page 2 disables further
                        // loading. If the last page holds exactly 10, loading stays enabled until
                        // the next page returns fewer.
                        if (s.getData().size() < 10) {
                            refresh_layout.finishLoadMoreWithNoMoreData();
                        }
                        dataList.addAll(s.getData());
                        historyAwardListAdapter.setNewData(dataList);
                    }
                    refresh_layout.finishLoadMore();
                }
                // Runs even when the response is null, redrawing whatever dataList already holds.
                historyAwardListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                if (refresh_layout == null)
                    return;
                // Page 1 is never lowered, so a failed refresh retries page 1.
                if (pageNum > 1)
                    pageNum--;
                // Both indicators are finished as failed, because either a refresh or a load-more
                // may have started this request.
                refresh_layout.finishRefresh(false);
                refresh_layout.finishLoadMore(false);
            }
        });
    }

    void awardReport() {
        // The total for the activeId passed in the bundle; no query parameters are sent.
        OkUtil.get("/api/invite/customer/order/awardReport/" + activeId, null, new JsonCallback<ResponseBean<AwardReportBean>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBean> s) {
                if (s.getData() != null) {
                    awardReportBean = s.getData();
                    tvInviteAwardAll.setText(awardReportBean.getInviteAwardAll());
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

}
