/*
 * Hosts a two-tab coupon picker. initView reads the order details from the launch extras: route
 * cities and provinces, fee, order number, vehicle and car type codes, the previously chosen
 * coupon and the isDaijia flag. It then builds one fragment per tab and connects them to the
 * ViewPager and SlidingTabLayout. The first tab's fragment also receives oldCoupon and the second
 * does not. initData records a view event only when isDaijia is set, and the title bar button at
 * index 4 opens HtmlTextActivity with a notice title.
 */
package com.prirovik.driver.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponBean;
import com.prirovik.driver.fragment.MyCouponListSelectFragment;
import com.prirovik.driver.fragment.MyCouponListSelectFragment2;
import com.prirovik.driver.utils.MyPagerAdapter;
import com.prirovik.driver.utils.PushEvenUtil;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectNew extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private MyPagerAdapter adapter;
    CouponBean oldCoupon;
    boolean isDaijia;
    String carstate = "";
    String cartypeCode = "";
    String couponType = "";
    String destinationCity = "";
    String destinationProvince = "";
    String fee = "";
    String orderNo = "";
    String originCity = "";
    String originProvince = "";
    String vehicle = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponnew2;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        // Each string falls back to an empty string, so the fragments get "" rather than null for
        // a missing key.
        carstate = extras.getString("carstate", "");
        cartypeCode = extras.getString("cartypeCode", "");
        couponType = extras.getString("couponType", "");
        destinationCity = extras.getString("destinationCity", "");
        destinationProvince = extras.getString("destinationProvince", "");
        fee = extras.getString("fee", "");
        orderNo = extras.getString("orderNo", "");
        originCity = extras.getString("originCity", "");
        originProvince = extras.getString("originProvince", "");
        vehicle = extras.getString("vehicle", "");
        // Null when no oldCoupon extra was passed, and handed on only to the first tab.
        oldCoupon = (CouponBean) extras.getSerializable("oldCoupon");
        // False when the extra is absent.
        isDaijia = extras.getBoolean("isDaijia");

        // Runs only after every extra has been read, because both fragments are built from these
        // fields.
        initFragment();
    }

    @Override
    protected void initData() {
        if (isDaijia) {
            PushEvenUtil.djUserBehaviorCollectionAllViewCustomData(mContext, "valet_choose_coupon", "view", "");
        }
    }

    /**
     * Shared by initFragment and the page listener below, and position i in titles names fragment
     * i.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    void initFragment() {

        titles.add("可使用");
        titles.add("不可使用");
        fragments.add(MyCouponListSelectFragment.newInstance(0, carstate, cartypeCode, couponType, destinationCity, destinationProvince, fee, orderNo, originCity, originProvince, vehicle, oldCoupon, isDaijia));
        fragments.add(MyCouponListSelectFragment2.newInstance(1, carstate, cartypeCode, couponType, destinationCity, destinationProvince, fee, orderNo, originCity, originProvince, vehicle, isDaijia));

        // These casts hold because both lists were created as ArrayList just above.
        adapter = new MyPagerAdapter(getSupportFragmentManager(), (ArrayList<String>) titles, (ArrayList<Fragment>) fragments);
        viewPager.setAdapter(adapter);
        // With the limit equal to the page count, both fragments stay created while the other tab
        // is showing.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (fragments != null && fragments.size() > 0) {
                    // Calls the selected fragment's onResume directly on each tab switch, so the
                    // work it does there runs again whenever its tab comes into view.
                    fragments.get(i).onResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        tabLayout.setViewPager(viewPager);
    }

    @Override
    protected void onTitleListener(View v, int index, String btnTitle) {
        super.onTitleListener(v, index, btnTitle);
        // Only index 4 is handled here, and super has already run for every index.
        if (index == 4) {
            Bundle b = new Bundle();
            b.putString("title", "使用须知");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, b);
        }
    }
}
