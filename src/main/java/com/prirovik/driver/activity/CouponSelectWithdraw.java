/*
 * Shows a two-tab coupon picker for a withdrawal amount. initView reads the previously chosen
 * coupon and the money string from the extras. initData then builds the two fragments, giving the
 * first both values and the second only the money, and binds them to the ViewPager and tab strip.
 * The title bar button at index 4 opens HtmlTextActivity with a notice title.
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
import com.prirovik.driver.fragment.WithdrawCouponListSelectFragment;
import com.prirovik.driver.fragment.WithdrawCouponListSelectFragment1;
import com.prirovik.driver.utils.MyPagerAdapter;

import java.util.ArrayList;

public class CouponSelectWithdraw extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    CouponBean oldCoupon;
    String money;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_couponwithdraw;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

        oldCoupon = (CouponBean) extras.getSerializable("oldCoupon");
        // There is no default here, so money is null when the extra is absent, and that null
        // reaches both fragments.
        money = extras.getString("money");
    }

    @Override
    protected void initData() {
        // Uses oldCoupon and money, so it must run after initView has stored them.
        initFragment();
    }

    private void initFragment() {

        ArrayList<String> titles = new ArrayList<>();
        // These local lists are captured by the page listener below, and position i in titles
        // names fragment i.
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("可使用");
        titles.add("不可使用");
        fragments.add(WithdrawCouponListSelectFragment.newInstance(oldCoupon, money));
        fragments.add(WithdrawCouponListSelectFragment1.newInstance(money));
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPager.setAdapter(adapter);
        // Setting the limit to the page count keeps both fragments created while the other tab is
        // shown.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (fragments != null && fragments.size() > 0) {
                    // Calls the chosen fragment's onResume directly on every tab switch, so its
                    // resume work reruns when it becomes visible.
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
        // Only index 4 is handled here, after super has processed the click.
        if (index == 4) {
            Bundle b = new Bundle();
            b.putString("title", "使用须知");
            ActivityRouter.startActivity(mContext, HtmlTextActivity.class, b);
        }
    }
}
