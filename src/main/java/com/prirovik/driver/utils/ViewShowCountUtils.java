/*
 * Counts how often each order shown in a RecyclerView has been on screen, keyed by order number.
 * recordViewShowCount attaches a scroll listener that, whenever scrolling stops and once on the
 * first scroll callback, asks the layout manager for the visible position range, checks each item
 * view's vertical position, reads the OrderBean tagged on a child view and increments that order's
 * count. getData hands back the order numbers seen so far and clearData resets them; the map is
 * shared by every listener this object attaches.
 */
package com.prirovik.driver.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * recyclerview曝光计算
 */
public class ViewShowCountUtils {
    /**
     * Set false after the first onScrolled and never reset, so only the first scroll callback on
     * this object forces an immediate count.
     */
    private boolean isFirstVisible = true;
    /**
     * Order number to the number of passes in which its row was counted; getData exposes only the
     * keys.
     */
    private ConcurrentHashMap<String, Integer> hashMap = new ConcurrentHashMap<>();

    public void recordViewShowCount(final RecyclerView mRecyclerView) {
        // Cleared before the guards, so a null or hidden list still wipes earlier counts. Each
        // call adds another listener, and repeated calls would count every pass once per listener.
        hashMap.clear();
        if (mRecyclerView == null) return;
        if (mRecyclerView.getVisibility() != View.VISIBLE) return;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                //newState标识当前滑动的状态，newState == 0说明已经停止滑动
                if (newState == 0) {
                    getVisibleViews(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // RecyclerView also calls onScrolled with zero deltas after a layout changes the
                // visible range, so this can count the initial screen without any user scroll.
                if (isFirstVisible) {
                    getVisibleViews(recyclerView);
                    isFirstVisible = false;
                }
            }
        });
    }

    /**
     * 遍历可见区域
     *
     * @param recyclerView
     */
    private void getVisibleViews(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        if (recyclerView.getVisibility() != View.VISIBLE) return;
        if (!recyclerView.isShown()) return;
        if (!recyclerView.getGlobalVisibleRect(new Rect())) return;
        try {
            // Stays {0, 0} if the layout manager matches none of the branches, so only position 0
            // is examined.
            int[] range = new int[2];
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                range = findRangeLinear((LinearLayoutManager) layoutManager);
            } else if (layoutManager instanceof GridLayoutManager) {
                range = findRangeGrid((GridLayoutManager) layoutManager);
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                range = findRangeStaggeredGrid((StaggeredGridLayoutManager) layoutManager);
            }
            if (range == null || range.length < 2) return;
            // Inclusive range; positions with no laid-out view give null, which recordViewCount
            // ignores.
            for (int pos = range[0]; pos <= range[1]; pos++) {
                View view = layoutManager.findViewByPosition(pos);
                recordViewCount(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 计算View曝光
     *
     * @param view
     */
    private void recordViewCount(View view) {
        if (view == null) return;
        if (view.getVisibility() != View.VISIBLE) return;
        if (!view.isShown()) return;
        if (!view.getGlobalVisibleRect(new Rect())) return;
        // getTop is relative to the RecyclerView, while the limits use screen and status bar
        // height. A row counts when at most half of it is above the list top and its top is not
        // below screen height minus half its height and the status bar. Example: height 200,
        // screen 2000, status bar 60 counts tops from -100 to 1840.
        final int top = view.getTop();
        final int padding = view.getHeight() / 2;
        // The view's context must be an Activity for this cast.
        final int screenHeight = ScreenUtil.getScreenHeight((Activity) view.getContext());
        final int statusBarHeight = Eyes.getStatusBarHeight(view.getContext());
        if (top < 0 && Math.abs(top) > padding) return;
        if (top > (screenHeight - padding - statusBarHeight)) return;
        String orderId;
        // Saved setting "IS_FAST_NEW" selects the item layout: "2" reads the tag of fl_order; any
        // other value reads myview, skips an absent view and also skips orders whose isMyOrder()
        // is true.
        if (SpUtil.getInstance().getStringValue("IS_FAST_NEW").equals("2")) {
            FrameLayout myView = view.findViewById(R.id.fl_order);
            OrderBean orderBean = (OrderBean) myView.getTag();
            orderId = orderBean.getOrderno();
            if (android.text.TextUtils.isEmpty(orderId)) return;
        } else {
            LinearLayout myView = view.findViewById(R.id.myview);
            if (myView == null) return;
            OrderBean orderBean = (OrderBean) myView.getTag();
            orderId = orderBean.getOrderno();
            if (android.text.TextUtils.isEmpty(orderId)) return;
            if (orderBean.isMyOrder()) return;
        }
        // First sighting stores 1 and each later counted pass adds 1, so one order can be counted
        // many times while getData still lists it once.
        Integer count = hashMap.containsKey(orderId) ? hashMap.get(orderId) + 1 : 1;
        hashMap.put(orderId, count);

    }


    private int[] findRangeLinear(@NonNull LinearLayoutManager mLayoutManager) {
        final int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }

    private int[] findRangeGrid(@NonNull GridLayoutManager mLayoutManager) {
        final int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        final int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();

        return new int[]{firstVisibleItemPosition, lastVisibleItemPosition};
    }

    private int[] findRangeStaggeredGrid(@NonNull StaggeredGridLayoutManager staggeredGridLayoutManager) {
        // One slot per span; the layout manager fills these arrays in place.
        @SuppressLint("WrongConstant") final int[] firstVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];
        @SuppressLint("WrongConstant") final int[] lastVisibleItemPositions = new int[staggeredGridLayoutManager.getSpanCount()];

        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions);
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions);

        return findRange(firstVisibleItemPositions, lastVisibleItemPositions);
    }

    /**
     * Minimum of the first positions and maximum of the last positions across spans. Example:
     * starts {3, 4} and ends {7, 8} give {3, 8}.
     */
    private int[] findRange(@NonNull int[] starts, @NonNull int[] ends) {
        int start = Integer.MAX_VALUE;
        int end = Integer.MIN_VALUE;
        for (int value : starts) {
            if (start > value) start = value;
        }
        for (int value : ends) {
            if (end < value) end = value;
        }
        return new int[]{start, end};
    }

    public void clearData() {
        hashMap.clear();
    }

    /**
     * New list of the order numbers only, in the map's iteration order; counts are not returned
     * and the map is left unchanged.
     */
    public List<String> getData() {
        List<String> beans = new ArrayList<>();
        for (String key : hashMap.keySet()) {
            beans.add(key);
        }
        return beans;
    }
}
