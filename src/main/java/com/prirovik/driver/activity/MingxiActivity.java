/*
 * Shows one or two detail lists in a ViewPager with a sliding tab strip, chosen by the title
 * extra. initView sets the title bar, builds tab titles and fragments that match by position, and
 * hands both to FragmentAdapter. initData then opens the page given by the intent's index extra.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.MingxiFragment;
import com.prirovik.driver.fragment.MingxiFragment1;

import java.util.ArrayList;

public class MingxiActivity extends BaseActivity {

    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    /**
     * url is passed to every MingxiFragment page; title both labels the title bar and selects
     * which pages are built.
     */
    String url, title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mingxi;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        url = extras.getString("url", "");
        title = extras.getString("title", "");
        if (!TextUtils.isEmpty(title)) {
            mTitleBar.getCenterTextView().setText(title);
        }
        initFragmentList();
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(fragmentAdapter);
        // The offscreen limit equals the page count, so every page stays created when the user
        // switches tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        int index = getIntent().getIntExtra("index", 0);
        // ViewPager clamps an index outside the page range, and the default 0 opens the first
        // page.
        mViewPager.setCurrentItem(index);
    }

    /**
     * Titles and fragments are built in two separate passes that must agree in count and order,
     * since the adapter pairs them by position. The balance title or an empty title gives two tabs
     * (a url list plus MingxiFragment1). The unfinished-income title gives one page with the tab
     * strip hidden. Any other title gives one page labelled with that title.
     */
    private void initFragmentList() {
        mTitleList.clear();
        if (!TextUtils.isEmpty(title)) {
            if (title.equals("未完成收益明细")) {
                mTabLayout.setVisibility(View.GONE);
                mTitleList.add("未完成收益明细");
            } else if (title.equals("余额明细")) {
                mTabLayout.setVisibility(View.VISIBLE);
                mTitleList.add("运费明细");
                mTitleList.add("商城消费");
            } else {
                mTitleList.add(title);
            }
        } else {
            mTabLayout.setVisibility(View.VISIBLE);
            mTitleList.add("运费明细");
            mTitleList.add("商城消费");
        }

        if (!TextUtils.isEmpty(title)) {
            if (title.equals("未完成收益明细")) {
                mFragments.add(MingxiFragment.newInstance(url));
            } else if (title.equals("余额明细")) {
                mFragments.add(MingxiFragment.newInstance(url));
                mFragments.add(MingxiFragment1.newInstance());
            } else {
                mFragments.add(MingxiFragment.newInstance(url));
            }
        } else {
            mFragments.add(MingxiFragment.newInstance(url));
            mFragments.add(MingxiFragment1.newInstance());
        }
    }
}
