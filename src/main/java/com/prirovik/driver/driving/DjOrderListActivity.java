/*
 * Order list screen showing four tabs, each a DjMyOrderChildFragment for one status code. initView
 * fills the title and fragment lists, wraps them in a FragmentAdapter on the ViewPager and links
 * the SlidingTabLayout to that pager. initData wires the title bar's right text to open
 * DjPickAutoListActivity through a tracked click listener and selects the starting tab from the
 * intent. The two lists are shared state whose entries must stay matched by index.
 */
package com.prirovik.driver.driving;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.fragment.DjMyOrderChildFragment;

import java.util.ArrayList;

public class DjOrderListActivity extends BaseActivity {
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab titles and pages pair by position: title i labels fragment i, so both lists must grow
     * together.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_order_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        initFragmentList();
        // The adapter is built from these lists, so they must be complete before this point.
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(mAdapter);
        // The limit equals the page count (4), so every tab stays alive and switching tabs does
        // not rebuild the child fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void initData() {
        // The click goes through the same lazily built tracking join point as the detail screen's
        // listeners before DjPickAutoListActivity opens.
        mTitleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @AopKeep(keepName = "onClick$$3741bafc2f9aba281cbd643d24030ac2$$AndroidAOP")
            public final void onClick$$3741bafc2f9aba281cbd643d24030ac2$$AndroidAOP(View view) {
                ActivityRouter.startActivity(DjOrderListActivity.this, DjPickAutoListActivity.class);
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (joinPoint == null) {
                        synchronized (this) {
                            if (joinPoint == null) {
                                AndroidAopJoinPoint androidAopJoinPoint = new AndroidAopJoinPoint("com_prirovik_driver_driving_DjOrderListActivity$1$Invoke102991889327cbde644b2404dc2ecf46", getClass(), "onClick", "onClick$$3741bafc2f9aba281cbd643d24030ac2$$AndroidAOP", false, this);
                                androidAopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                androidAopJoinPoint.setArgClasses(new Class[]{View.class});
                                androidAopJoinPoint.setParamNames(new String[]{"view"});
                                androidAopJoinPoint.setReturnClass(void.class);
                                androidAopJoinPoint.setInvokeMethod(null, false);
                                joinPoint = androidAopJoinPoint;
                            }
                        }
                    }
                    joinPoint.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable e) {
                    throw rethrow$(e);
                }
            }

            private volatile AndroidAopJoinPoint joinPoint;
            private <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T { throw (T) th; }
        });
        // The optional index extra picks the first tab shown; without it, 0 opens the first tab,
        // and for example 2 opens the third.
        int index = getIntent().getIntExtra("index", 0);
        mViewPager.setCurrentItem(index);
    }

    private void initFragmentList() {
        // Each title lines up with the status code given to the fragment at the same index, for
        // example the second title with "20".
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");
        mFragments.add(DjMyOrderChildFragment.newInstance("10", true));
        mFragments.add(DjMyOrderChildFragment.newInstance("20", true));
        mFragments.add(DjMyOrderChildFragment.newInstance("30", true));
        mFragments.add(DjMyOrderChildFragment.newInstance("40", true));

    }
}
