/*
 * Shows coupons and cards as two swipeable pages, with a title-bar menu for further actions.
 * initView takes the two tab strips and the right button from the title bar and logs a page view.
 * initData depends on those fields: it builds the two fragments, fills both strips and wires them
 * so that any tab tap moves the pager, and each page change decides which strip is shown and keeps
 * both in step. The menu button opens a bubble popup whose choices open another screen or fetch
 * and show the usage rules.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.AgreementTypeBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.MyCouponListAllFragment;
import com.prirovik.driver.fragment.MyCouponListFragment;
import com.prirovik.driver.utils.PushEvenUtil;
import com.prirovik.driver.widget.CouponMorePopup;
import com.prirovik.driver.widget.XVipTipCenterPopup;

import java.util.ArrayList;

public class MyCouponActivity extends BaseActivity {


    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    ImageButton ivMore;

    /**
     * Index i of each title array labels page i. mTabLayout uses the first set and is shown on
     * page 0; mHintTabLayout uses the second set and is shown on page 1.
     */
    private String[] mTitleList = {"我的券", "卡"};
    private String[] mTitleListHint = {"券", "我的卡"};

    /**
     * Filled by initFragmentList in page order. The adapter pairs it with mTitleList by index, so
     * both must hold two entries in the same order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    SegmentTabLayout mTabLayout;
    SegmentTabLayout mHintTabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        mTabLayout = mTitleBar.getCenterCustomView().findViewById(R.id.mTabLayout);
        mHintTabLayout = mTitleBar.getCenterCustomView().findViewById(R.id.mHintTabLayout);
        // The menu popup is anchored to this button, so it must be assigned before showMoreDialog
        // can run.
        ivMore = mTitleBar.getRightImageButton();
        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog();
            }
        });


        PushEvenUtil.userBehaviorCollectionAllViewCustomData(mContext, "my_coupon_page",
                "view","");
    }

    @Override
    protected void initData() {
        initFragmentList();

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both fragments alive while the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mTabLayout.setTabData(mTitleList);
        mHintTabLayout.setTabData(mTitleListHint);
        mViewPager.setCurrentItem(0);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mHintTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping tab 0 here hides this strip at once, and onPageSelected then shows
                // mTabLayout.
                mHintTabLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 1 hides mTabLayout, shows mHintTabLayout and marks tab 1
                // on both strips, so whichever strip appears next already highlights the current
                // page.
                mTabLayout.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                mHintTabLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                mHintTabLayout.setCurrentTab(position);
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initFragmentList() {
        mFragments.add(MyCouponListAllFragment.newInstance(0));
        mFragments.add(MyCouponListFragment.newInstance(1));
    }

    private void showMoreDialog() {
        // Anchors a bubble with no background shadow at ivMore, shifted by -20 and -25 from that
        // anchor.
        new XPopup.Builder(mContext).atView(ivMore)
                .hasShadowBg(false)
                .offsetX(-20)
                .offsetY(-25)
                .asCustom(new CouponMorePopup(mContext, new CouponMorePopup.ClickListener() {
                    @Override
                    public void quanClick() {
                        // Starts a further instance of this screen carrying the extra tag set to
                        // 1.
                        Intent intent1 = new Intent(MyCouponActivity.this, MyCouponActivity.class);
                        intent1.putExtra("tag", 1);
                        startActivity(intent1);
                    }

                    @Override
                    public void cardClick() {
                        startActivity(new Intent(MyCouponActivity.this, MyInvalidCardActivity.class));
                    }

                    @Override
                    public void ruleClick() {
                        getUseRule();
                    }
                })
                .setBubbleBgColor(Color.parseColor("#575757"))
                .setBubbleRadius(5))
                .show();
    }

    private void getUseRule() {
        // Sends no query parameters; on success, the agreement content in the response becomes the
        // message of the rules dialog.
        OkUtil.get("/api/agreement/info/coupon", null, new JsonCallback<ResponseBean<AgreementTypeBean>>() {
            @Override
            public void onSuccess(ResponseBean<AgreementTypeBean> bean) {
                showTipsDialog(bean.getData().getAgreementContent());
            }
        });
    }

    private void showTipsDialog(String message) {
        // The dialog closes on a tap outside it or on the back key; its second text argument is
        // left empty.
        new XPopup.Builder(mContext).dismissOnTouchOutside(true).dismissOnBackPressed(true).asCustom(new XVipTipCenterPopup(mContext, "卡券/活动通用规则", "", message)).show();
    }

}
