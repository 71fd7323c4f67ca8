/*
 * Loads the wallet's day-grouped money records page by page from /withdraw/moneyDetails. The query
 * state is held in fields: month, paymentType, moduleCode and pageNum. initData and every filter
 * change go through refresh(), which returns to page 1 and re-enables load-more, while onLoadMore
 * advances pageNum before fetching. The success callback replaces or extends dataList, which the
 * adapter shares, then redraws the header and closes the refresh layout. An error rolls pageNum
 * back so the same page is asked for again.
 */
package com.prirovik.driver.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MingXiV2Adapter;
import com.prirovik.driver.bean.MoneyDetailsBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.widget.MingXiTypePopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;

/**
 * 收支明细: the wallet's money records grouped by day, from the chosen month backwards, 10 groups a
 * page; filtered by payment type and module (MingXiTypePopup). The header shows the first group's
 * date and totals (the list hides that group's own title). A record opens MingXiV2Detail.
 */
public class MingXiV2 extends BaseActivity {
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTotal)
    TextView tvTotal;
    @BindView(R.id.typetext)
    TextView typetext;

    /**
     * The adapter holds this same list object, so it is only ever changed in place (clear/addAll)
     * and followed by notifyDataSetChanged; reassigning it would leave the adapter showing a stale
     * list.
     */
    private final List<MoneyDetailsBean.DateSummaryRespList> dataList = new ArrayList<>();
    private MingXiV2Adapter adapter;
    /**
     * 1-based page index sent to the server, raised before a load-more request and lowered again
     * if that request fails.
     */
    private int pageNum = 1;
    /**
     * Starts at the current month in "yyyy-MM" form, the same pattern the month picker writes
     * back.
     */
    private String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Calendar.getInstance().getTime());
    /**
     * "0" is sent for both filters until MingXiTypePopup returns other codes.
     */
    private String paymentType = "0", moduleCode = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxi_v2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("收支明细");
        adapter = new MingXiV2Adapter(dataList);
        adapter.setEmptyView(R.layout.view_no_data);
        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(adapter);
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // getData reads pageNum when it builds the query, so the increment must come
                // first; onError undoes it.
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
    }

    @Override
    protected void initData() {
        refresh();
    }

    private void refresh() {
        pageNum = 1;
        // Clears the no-more-data state that finishLoadMoreWithNoMoreData set on an earlier short
        // page, so a new filter or month can page again.
        refresh_layout.resetNoMoreData();
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("month", month);
        map.put("paymentType", paymentType);
        map.put("moduleCode", moduleCode);
        map.put("pageNum", String.valueOf(pageNum));
        // Must stay equal to the 10 that onSuccess compares against to detect the last page.
        map.put("pageSize", "10");
        OkUtil.get("/withdraw/moneyDetails", map, new JsonCallback<ResponseBean<List<MoneyDetailsBean.DateSummaryRespList>>>() {
            @Override
            public void onSuccess(ResponseBean<List<MoneyDetailsBean.DateSummaryRespList>> bean) {
                // A null bound view means the screen's views are gone, so the late response is
                // dropped before it touches them.
                if (refresh_layout == null) {
                    return;
                }
                // Page 1 replaces the list, which covers refreshes and filter changes; later pages
                // append.
                if (pageNum == 1) {
                    dataList.clear();
                }
                // A null data field counts as an empty page, which also ends paging below.
                List<MoneyDetailsBean.DateSummaryRespList> page = bean.getData() == null ? new ArrayList<>() : bean.getData();
                dataList.addAll(page);
                adapter.notifyDataSetChanged();
                showHeader();
                refresh_layout.finishRefresh();
                // A short page is treated as the last one, e.g. 7 groups disables load-more.
                // Exactly 10 keeps it on, so one more request may come back empty.
                if (page.size() < 10) {
                    refresh_layout.finishLoadMoreWithNoMoreData();
                } else {
                    refresh_layout.finishLoadMore();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Example: a load-more from page 2 to 3 fails, pageNum returns to 2, and the next
                // load-more asks for 3 again. Page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                if (refresh_layout != null) {
                    // Both are finished because the failed request may have come from either a
                    // pull-to-refresh or a load-more.
                    refresh_layout.finishRefresh();
                    refresh_layout.finishLoadMore();
                }
            }
        });
    }

    /**
     * With no groups the header falls back to the selected month and zero totals. Otherwise it
     * copies the first group's date title and totals.
     */
    private void showHeader() {
        if (dataList.isEmpty()) {
            tvTime.setText(month);
            tvTotal.setText("支出0元 收入 0元");
        } else {
            MoneyDetailsBean.DateSummaryRespList first = dataList.get(0);
            tvTime.setText(first.getDateTitle());
            tvTotal.setText("支出" + first.getExpense() + "元 收入 " + first.getIncome() + "元");
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.typeview) {
            // The popup gets the current codes. Its callback supplies the label shown in typetext
            // (key), the payment type (code) and the module (code1), then reloads from page 1.
            new XPopup.Builder(mContext).asCustom(new MingXiTypePopup(mContext, paymentType, moduleCode, (key, code, key1, code1) -> {
                paymentType = code;
                moduleCode = code1;
                typetext.setText(key);
                refresh();
            })).show();
        } else if (view.getId() == R.id.timeview) {
            // The picker shows only year and month; the chosen date is reduced to "yyyy-MM", so
            // the day is ignored.
            new TimePickerBuilder(this, (date, v) -> {
                month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(date);
                refresh();
            }).setType(new boolean[]{true, true, false, false, false, false})
                    .setTitleText("选择月份")
                    .setDate(Calendar.getInstance())
                    .setLabel("年", "月", "", "", "", "")
                    .setTitleColor(Color.BLACK)
                    .build().show();
        } else if (view.getId() == R.id.analyze) {
            // Opens the analysis web page; its address is built by LinkOutUrlBuildUtil from
            // HttpConst.HtmlHOSTNew.
            Web.startWebActivity(mContext, "收支分析", LinkOutUrlBuildUtil.reBuildUrl(this, HttpConst.HtmlHOSTNew + "/wallet-analyze/", 1, ""), "", true);
        }
    }
}
