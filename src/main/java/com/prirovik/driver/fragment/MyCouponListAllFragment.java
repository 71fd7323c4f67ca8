/*
 * Hosts three coupon tabs in a ViewPager linked to a SlidingTabLayout, and builds each page as a
 * MyCouponListFragment2 with a status code. Tab titles start with a count of zero. Each time this
 * fragment resumes, it requests a coupon count report and rewrites the three titles with the
 * unused, used and expired numbers. The title list and the fragment list are kept in the same
 * order, so one position indexes both a tab label and its page.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.DriverCouponMyCouponInfoReportBean;
import com.prirovik.driver.utils.MyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyCouponListAllFragment extends BaseFragment {
    /**
     * These are parallel lists filled by initFragment, and index i is both the label and the page
     * of tab i.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter adapter;

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public static MyCouponListAllFragment newInstance(int status) {
        MyCouponListAllFragment fragment = new MyCouponListAllFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_coupon_all;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        initFragment();
    }

    @Override
    protected void initData() {

    }

    /**
     * Tab order is unused, used, expired. The status codes passed are 0, 3 and 2 in that order,
     * which lines up with the setTabTitle positions used in getData.
     */
    void initFragment() {
        titles.add("未使用(0)");
        titles.add("已使用(0)");
        titles.add("已失效(0)");
        fragments.add(MyCouponListFragment2.newInstance(0));
        fragments.add(MyCouponListFragment2.newInstance(3));
        fragments.add(MyCouponListFragment2.newInstance(2));
        // The casts hold only because both fields are created as ArrayList; assigning any other
        // List type to them would throw here.
        adapter = new MyPagerAdapter(getChildFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);

        viewPager.setAdapter(adapter);
        //设置缓存屏数
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Calls the selected child's onResume directly on every page change. Whatever the
                // child does on resume therefore runs again, even though the page was kept alive
                // offscreen.
                if (fragments != null && fragments.size() > 0) {
                    Fragment fragment = fragments.get(position);
                    fragment.onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.setViewPager(viewPager);
    }

    /**
     * Rebuilds the label from the position and the count; for example, setTabTitle(2, 5) gives
     * 已失效(5). Any position other than 0, 1 or 2 gets an empty string.
     */
    public void setTabTitle(int position, int num) {
        String title = "";
        switch (position) {
            case 0:
                title = "未使用(" + num + ")";
                break;
            case 1:
                title = "已使用(" + num + ")";
                break;
            case 2:
                title = "已失效(" + num + ")";
                break;
        }
        tabLayout.getTitleView(position).setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    void getData() {
        OkUtil.get("/api/driverCoupon/myCouponInfo/report", null
                , new JsonCallback<ResponseBean<DriverCouponMyCouponInfoReportBean>>() {
                    @Override
                    public void onSuccess(ResponseBean<DriverCouponMyCouponInfoReportBean> model) {
                        // A response without data leaves the previous counts on the tabs.
                        if (model.getData() != null) {
                            setTabTitle(0, model.getData().getUnUseNum());
                            setTabTitle(1, model.getData().getUseNum());
                            setTabTitle(2, model.getData().getExpireNum());
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        super.onError(e);
                    }
                });
    }
}
