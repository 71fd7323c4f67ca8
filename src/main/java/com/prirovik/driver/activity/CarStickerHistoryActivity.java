/*
 * Shows the logged-in driver's car-sticker application log as a pull-to-refresh list and lets the
 * user copy an entry's express number to the clipboard. initView wires the refresh layout, the
 * list and the copy button, and initData makes the first request. getData fetches the entries and
 * merges them into dataList, the same list the adapter displays. The page counter is reset to 1 by
 * a refresh and by getNewData, and that value decides whether a response replaces the list or is
 * appended to it. Every callback stops early once refresh_layout has been cleared by the view
 * binding's unbind.
 */
package com.prirovik.driver.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CarStickerHistoryAdapter;
import com.prirovik.driver.bean.CarStickerHistoryBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarStickerHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_sticker_history;
    }

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * Backing list handed to the adapter at construction and again through setNewData, so a
     * position in a click callback indexes straight into it.
     */
    List<CarStickerHistoryBean> dataList = new ArrayList<>();

    /**
     * Page counter: 1 means the next response replaces the list, and any larger value appends to
     * it.
     */
    int pageNum = 1;

    CarStickerHistoryAdapter carStickerHistoryAdapter = new CarStickerHistoryAdapter(dataList);

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        refresh_layout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getData();
            }
        });
        // Load-more is switched off, so the pull-up gesture does not reach onLoadMore and only
        // refresh or getNewData start a reload.
        refresh_layout.setEnableLoadMore(false);

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        recycler_view.setAdapter(carStickerHistoryAdapter);

        // The list is made non-focusable so it does not take focus away from other views.
        recycler_view.clearFocus();
        recycler_view.setFocusable(false);

        carStickerHistoryAdapter.setEmptyView(R.layout.base_empty);

        // Only views registered here fire onItemChildClick, so the copy handler below depends on
        // this id being added.
        carStickerHistoryAdapter.addChildClickViewIds(R.id.tvCopy);
        carStickerHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter and is used directly as an index into dataList,
                // which works because the adapter shows that same list.
                CarStickerHistoryBean item= dataList.get(position);
                switch (view.getId()) {
                    case R.id.tvCopy:
                        ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                        // The express number goes onto the clipboard as plain text under the label
                        // "expressNumber", replacing whatever was there.
                        ClipData mClipData = ClipData.newPlainText("expressNumber", item.getExpressNumber());
                        cm.setPrimaryClip(mClipData);
                        ToastUtil.show("成功");
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        getData();
    }

    /**
     * Resets to the first page and starts the layout's refresh, which calls onRefresh and through
     * it getData.
     */
    public void getNewData() {
        pageNum = 1;
        refresh_layout.autoRefresh();
    }

    void getData() {
        // When the user is not logged in nothing is requested, so an indicator that is already
        // running is never finished.
        if (UserUtil.getInstance().isLogin()) {
            Map<String, Object> map = new HashMap<>();

            OkUtil.get("/active/carsticker/applylog/list", map, new JsonCallback<ResponseBean<List<CarStickerHistoryBean>>>() {

                @Override
                public void onSuccess(ResponseBean<List<CarStickerHistoryBean>> response) {
                    // The response can arrive after the screen is gone; unbind sets refresh_layout
                    // to null, and this check skips all view work in that case.
                    if (refresh_layout==null)return;

                    if (response != null) {
                        // On the first page the old entries are dropped before new ones are added,
                        // so a refresh replaces the list instead of duplicating it.
                        if (pageNum == 1) {
                            dataList.clear();
                            refresh_layout.finishRefresh();
                        }

                        if (response.getData() != null) {
                            // A page with fewer than 10 items is treated as the last; for example
                            // 7 returned rows mark the list as complete.
                            if (response.getData().size() < 10) {
                                refresh_layout.finishLoadMoreWithNoMoreData();
                            }
                            dataList.addAll(response.getData());
                            // setNewData receives the list object the adapter already uses, and
                            // the notifyDataSetChanged below redraws it even when the response is
                            // null.
                            carStickerHistoryAdapter.setNewData(dataList);
                        }

                        refresh_layout.finishLoadMore();
                    }
                    carStickerHistoryAdapter.notifyDataSetChanged();
                }

                @Override
                protected void onError(Exception e) {
                    super.onError(e);
                    if (refresh_layout==null)return;
                    // Both finish calls pass false, so whichever of refresh or load-more was
                    // running stops in its failed state.
                    refresh_layout.finishRefresh(false);
                    refresh_layout.finishLoadMore(false);
                }

            });
        }
    }
}
