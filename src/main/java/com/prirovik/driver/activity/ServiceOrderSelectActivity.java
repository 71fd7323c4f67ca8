/*
 * Hosts four search tabs over a ViewPager. The all, in-progress and done tabs use
 * ServiceOrderSelectFragment with filter values "", "1" and "2", and the cancelled tab uses
 * ServiceOrderSelectCancelFragment. indexPosition tracks the selected page through onPageSelected,
 * and the title bar's right text calls submit on whichever fragment sits at that index.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.ServiceOrderSelectCancelFragment;
import com.prirovik.driver.fragment.ServiceOrderSelectFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单搜索
 */
public class ServiceOrderSelectActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    FragmentAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Index of the current page, 0 to 3; stays 0 until the user changes page.
     */
    int indexPosition=0;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 3 is the only page holding a ServiceOrderSelectCancelFragment, so this
                // cast depends on the order in which fragments are added below.
                if (indexPosition!=3){
                    ((ServiceOrderSelectFragment) fragments.get(indexPosition)).submit();
                }else{
                    ((ServiceOrderSelectCancelFragment) fragments.get(indexPosition)).submit();
                }

            }
        });

        // Clearing first keeps titles and fragments in step at four entries each if initView runs
        // again.
        titles.clear();
        fragments.clear();
        titles.add("全部");
        titles.add("进行中");
        titles.add("已完成");
        titles.add("已取消");
        fragments.add(ServiceOrderSelectFragment.newInstance(""));
        fragments.add(ServiceOrderSelectFragment.newInstance("1"));
        fragments.add(ServiceOrderSelectFragment.newInstance("2"));
        fragments.add(ServiceOrderSelectCancelFragment.newInstance(""));
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all four pages created, so submit reaches a
        // fragment whose view still exists.
        viewPager.setOffscreenPageLimit(fragments.size());
        mTabLayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Updated only when a page is selected, not while it is being scrolled.
                indexPosition=position;
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_order_select;
    }
}
