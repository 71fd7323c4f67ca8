/*
 * Hosts the driver's order lists as four swipeable pages under a sliding tab strip: all, in
 * progress, completed and cancelled. initView builds the matching titles and fragments, hands them
 * to a pager adapter and links the tab strip to the pager. initData selects the page given by the
 * launch intent's index. Title-bar action 4 opens the pick-auto list screen.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.MyOrderChildCancelFragment;
import com.prirovik.driver.fragment.MyOrderChildFragment;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class MyOrderActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Titles and fragments must stay in the same order, because the adapter pairs them by
     * position.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(3);
    private ArrayList<Fragment> mFragments = new ArrayList<>(3);

    @Override
    protected int getLayoutId() {
        return R.layout.frag_order_my;
    }

    @Override
    protected void initData() {
        // An absent index extra opens page 0, the all-orders list.
        int pos = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(pos);
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        initFragmentList();
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // With four pages, a limit of three keeps every other page alive, so all lists stay loaded
        // while swiping.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void onTitleListener(View titleBar, int which, String text) {
        super.onTitleListener(titleBar, which, text);
        // 4: title bar right button
        if (which == 4 && ClickUtils.isFastClick()) {
            ActivityRouter.startActivity(mContext, PickAutoListActivity.class);
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");

        // Each page gets the status argument matching its title: empty for all, then 1 and 2, and
        // 7 for the cancelled page, which uses a separate fragment class.
        mFragments.add(MyOrderChildFragment.newInstance(""));
        mFragments.add(MyOrderChildFragment.newInstance("1"));
        mFragments.add(MyOrderChildFragment.newInstance("2"));
        mFragments.add(MyOrderChildCancelFragment.newInstance("7"));
    }
}
