/*
 * Shows a driver's invite-reward history: a header with total earnings and buttons for cash-out
 * and an earnings ledger, above a paged list of past invite campaigns loaded from the server. The
 * extras "activeId" and "color" choose which campaign's total is loaded and tint the backdrop, the
 * invite button and the cash-out button. initData starts two requests: awardReport fills the
 * header total, and getNewData loads page one. Pull-to-refresh and load-more both go through
 * getData, which writes into dataList, the same list the adapter displays. Tapping a row opens
 * that campaign, and tapping tvInvite opens the invite screen for the current campaign.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.prirovik.driver.adapter.HistoryAwardListAdapterDriver;
import com.prirovik.driver.bean.AwardReportBeanDriver;
import com.prirovik.driver.bean.HistoryAwardBeanDriver;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InviteNewDriverHistoryActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_user_history;
    }

    TextView tvTitleM;
    TextView tvInviteAwardAll;
    TextView tv_ok;
    LinearLayout llMingXi;
    LinearLayout ll_inu_reward_tip;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.tvInvite)
    TextView tvInvite;
    @BindView(R.id.vBg)
    View vBg;
    AwardReportBeanDriver awardReportBeanDriver;
    /**
     * The adapter is built on this same list, so getData only needs to change it and notify the
     * adapter.
     */
    List<HistoryAwardBeanDriver> dataList = new ArrayList<>();
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Pages are numbered from 1 and hold 10 rows each, matching the pageSize sent in getData.
     */
    int pageNum = 1;
    HistoryAwardListAdapterDriver historyAwardListAdapter = new HistoryAwardListAdapterDriver(dataList);
    String activeId = "";
    String color = "";

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        // Expects a non-null extras bundle; a missing key yields null, which TextUtils.isEmpty
        // treats the same as an empty colour.
        activeId = extras.getString("activeId");
        color = extras.getString("color");
        if (!TextUtils.isEmpty(color)){
            GradientDrawable drawable = new GradientDrawable();
            drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            // Fades from the campaign colour at the top to transparent at the bottom, so color
            // must be a string Color.parseColor accepts, such as "#RRGGBB".
            int[] cms = {Color.parseColor(color), Color.parseColor("#00ffffff")};
            drawable.setColors(cms);
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            vBg.setBackground(drawable);
            tvInvite.setTextColor(Color.parseColor(color));
        }

        View view = getLayoutInflater().inflate(R.layout.layout_view_head_invite_new_user_history, null);
        tvInviteAwardAll = view.findViewById(R.id.tvInviteAwardAll);
        tvTitleM = view.findViewById(R.id.tvTitleM);
        tvTitleM.setText("累计收入");
        tv_ok = view.findViewById(R.id.tv_ok);
        if(!TextUtils.isEmpty(color)){
            // Tints the cash-out button's rounded background with the same campaign colour.
            Drawable target = getDrawable(R.drawable.bg_r30_3268f5_1);
            Drawable tintDrawable = DrawableCompat.wrap(target);
            DrawableCompat.setTint(tintDrawable,Color.parseColor(color));
            tv_ok.setBackgroundDrawable(tintDrawable);
        }
        llMingXi = view.findViewById(R.id.llMingXi);
        ll_inu_reward_tip = view.findViewById(R.id.ll_inu_reward_tip);
        ll_inu_reward_tip.setVisibility(View.GONE);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action runs only when ClickUtils.isFastClick() returns true; the behaviour
                // event is recorded before navigating.
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_go_cash");
                    TiXianActivity.start(InviteNewDriverHistoryActivity.this);
                }
            }
        });

        llMingXi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    PushEvenUtil.userBehaviorCollectionAll(mContext,"invite_driver_come_in_record");
                    ActivityRouter.startActivity(mContext, MingXiV2.class);
                }
            }
        });

        // Added as an adapter header, so the total and the buttons scroll together with the list.
        historyAwardListAdapter.addHeaderView(view);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request; onError steps it back if the request
                // fails.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onSuccess clear the list, so a refresh replaces the rows instead of
                // appending to them.
                pageNum = 1;
                getData();
            }
        });
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(historyAwardListAdapter);
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);
        // Keeps the header visible above the empty view, so the total and buttons remain reachable
        // when there is no history.
        historyAwardListAdapter.setHeaderWithEmptyEnable(true);
        historyAwardListAdapter.setEmptyView(R.layout.layout_empty);
        historyAwardListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Uses position directly as an index into dataList to take the tapped campaign's
                // id.
                bundle.putString("activeId", dataList.get(position).getDriverActiveId());
                bundle.putBoolean("flog",true);
                ActivityRouter.startActivity(mContext, InviteNewDriverActivity.class, bundle);
            }
        });
    }

    /**
     * ButterKnife wires this through the ViewBinding class, which wraps it in a debouncing
     * listener; isFastClick adds a further gate.
     */
    @OnClick({R.id.tvInvite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvInvite:
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activeId", activeId);
                    bundle.putBoolean("isInviteDriver", true);
                    ActivityRouter.startActivity(this, InviteActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    protected void initData() {
        // The two requests run independently and fill separate parts of the screen, so they may
        // complete in either order.
        awardReport();
        getNewData();
    }

    /**
     * Starts again from page 1 and re-enables load-more after an earlier short page turned it off.
     */
    public void getNewData() {
        pageNum = 1;
        getData();
        if (refresh_layout != null) {
            refresh_layout.resetNoMoreData();
        }
    }

    void getData() {
        // When the user is not logged in, no request is sent and the list stays as it is.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, String> map = new HashMap<>();
            map.put("pageNum", pageNum + "");
            map.put("pageSize", "10");
            OkUtil.get("/inviteDriverActive/getHistoryActiveAwardReport", map, new JsonCallback<ResponseBean<List<HistoryAwardBeanDriver>>>() {
                @Override
                public void onSuccess(ResponseBean<List<HistoryAwardBeanDriver>> response) {
                    // refresh_layout is nulled by unbind, so a response that arrives after the
                    // views are released is dropped here.
                    if (refresh_layout == null) {
                        return;
                    }
                    if (response != null) {
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }
                        if (response.getData() != null) {
                            // A page shorter than 10 rows ends paging: if page 3 returns 7 rows,
                            // no more loads follow; if the last full page has exactly 10, one more
                            // request returns 0 rows and ends it.
                            if (response.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(response.getData());
                            historyAwardListAdapter.setNewData(dataList);
                        }
                        refresh_layout.finishLoadMore();
                    }
                    historyAwardListAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (refresh_layout == null) {
                        return;
                    }
                    // Rolls the page back so the next load-more asks for the same page again; page
                    // 1 never goes below 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    // Passing false tells the layout the refresh or load failed.
                    refresh_layout.finishRefresh(false);
                    refresh_layout.finishLoadMore(false);
                }
            });
        }
    }


    void awardReport() {
        Map<String, String> map = new HashMap<>();
        // The campaign id from the extras selects which campaign's total is reported.
        map.put("id", activeId);
        OkUtil.get("/inviteDriverActive/getActiveAwardReport", map, new JsonCallback<ResponseBean<AwardReportBeanDriver>>() {
            @Override
            public void onSuccess(ResponseBean<AwardReportBeanDriver> response) {
                // With no data in the response, the header text is left as it was.
                if (response.getData() != null) {
                    awardReportBeanDriver = response.getData();
                    // Shows the server's amount unless it is empty or parses as zero, so "12.5" is
                    // shown as is while "0" or "" becomes "0.00".
                    if (!TextUtils.isEmpty(awardReportBeanDriver.getTotalAwardMoney()) && Double.valueOf(awardReportBeanDriver.getTotalAwardMoney()) != 0.0d) {
                        tvInviteAwardAll.setText(awardReportBeanDriver.getTotalAwardMoney());
                    } else {
                        tvInviteAwardAll.setText("0.00");
                    }
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

}
