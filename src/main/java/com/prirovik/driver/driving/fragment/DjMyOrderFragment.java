/*
 * Hosts four order-list tabs, one DjMyOrderChildFragment per status string "10", "20", "30" and
 * "40", in a swipeable pager with sliding tab titles. Only the first tab loads when it is created;
 * the others load when they are first selected, which is detected by their pageNum still being 0.
 * Event 10034 supplies driver auth info, and when authStatus is 1 an order-count request decides
 * whether an overlay locks the tabs. The tvSubmit button opens the screen named by the first entry
 * of nextPages, and activity results are forwarded to every tab.
 */
package com.prirovik.driver.driving.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.track.TrackHelper;
import com.dalriza.common.implement.track.TrackPage;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.ClickUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertJinjiActivity;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.driving.DjPickAutoListActivity;
import com.prirovik.driver.driving.bean.ValetDriverAuthInfoBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.LinkOutUrlBuildUtil;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.MyViewPager;

import java.util.ArrayList;

@TrackPage(pageId = "DJ_5_202603201133119782387")
public class DjMyOrderFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    MyViewPager mViewPager;
    @BindView(R.id.tabView)
    View tabView;
    @BindView(R.id.llTabView)
    LinearLayout llTabView;

    /**
     * Titles and fragments are parallel lists, so the title at an index labels the fragment at the
     * same index.
     */
    private ArrayList<String> mTitleList = new ArrayList<String>();
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();
    /**
     * Only this first tab is created with isRefresh true; the other three wait for onPageSelected
     * to trigger their first load.
     */
    private DjMyOrderChildFragment djMyOrderChildFragment1 = DjMyOrderChildFragment.newInstance("10", true);
    private DjMyOrderChildFragment djMyOrderChildFragment2 = DjMyOrderChildFragment.newInstance("20", false);
    private DjMyOrderChildFragment djMyOrderChildFragment3 = DjMyOrderChildFragment.newInstance("30", false);
    private DjMyOrderChildFragment djMyOrderChildFragment4 = DjMyOrderChildFragment.newInstance("40", false);

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        if (event.getCode() == 10034) {
            // The cast assumes that event 10034 always carries a ValetDriverAuthInfoBean; the bean
            // is kept for the tvSubmit handler.
            valetDriverAuthInfoBean = (ValetDriverAuthInfoBean) event.getData();
            // authStatus 1 leads to an order-count request that decides whether to lock the tabs;
            // any other value unlocks them at once.
            if(valetDriverAuthInfoBean.getAuthStatus() == 1) {
                driverOrderListCount();
            } else {
                setTabEnable(true);
            }
        }else if (event.getCode() == 302) {
            // Event 302 jumps back to the first tab; the same event also makes each child clear
            // its list.
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_dj_my_order;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Both lists must be filled before the adapter is built, because the adapter reads
        // mFragments and mTitleList.
        initFragmentList();
        final FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps all four pages alive, so loaded lists and their
        // pageNum values survive switching tabs.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 0 is left out because the first tab loaded itself in initData; the other
                // tabs load only while their pageNum is still 0, so later visits do not reload
                // them.
                if (1 == position) {
                    if (djMyOrderChildFragment2.pageNum == 0) {
                        djMyOrderChildFragment2.getNewData();
                    }
                } else if (2 == position) {
                    if (djMyOrderChildFragment3.pageNum == 0) {
                        djMyOrderChildFragment3.getNewData();
                    }
                } else if (3 == position) {
                    if (djMyOrderChildFragment4.pageNum == 0) {
                        djMyOrderChildFragment4.getNewData();
                    }
                }

                // Exposure tracking runs only for tabs 1 to 3; tab 0 leaves pageId empty, so
                // nothing is reported for it.
                String pageId = "";
                switch (position) {
                    case 1:
                        pageId = "DJ_5_202603201400097729314";//进行中tab_expose
                        break;
                    case 2:
                        pageId = "DJ_5_202603201401503714891";//已完成tab_expose
                        break;
                    case 3:
                        pageId = "DJ_5_202603201402237617682";//已取消tab_expose
                        break;

                    default:
                        break;
                }
                if (!pageId.isEmpty()) {
                    TrackHelper.INSTANCE.reportExpose(mContext, pageId, null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 4 is handled, by opening DjPickAutoListActivity; other title bar
                // actions do nothing here.
                if (action == 4) {
                    ActivityRouter.startActivity(getActivity(), DjPickAutoListActivity.class);
                }
            }
        });
    }

    @OnClick({R.id.tabView, R.id.tvSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // The handler goes on only when ClickUtils.isFastClick() returns true; otherwise
                // the tap is dropped.
                if (ClickUtils.isFastClick()) {
                    if (!UserUtil.getInstance().isLogin()) {
                        OneKeyLoginUtil.getInstance(mContext).init();
                    } else {
                        //判空
                        if(valetDriverAuthInfoBean != null) {
                            if(valetDriverAuthInfoBean.getNextPages() != null) {
                                if(!valetDriverAuthInfoBean.getNextPages().isEmpty()) {
                                    String nextPage = valetDriverAuthInfoBean.getNextPages().get(0);
                                    // Only the first entry of nextPages counts; an unknown value
                                    // opens CertificationActivity, the same as "realman".
                                    switch (nextPage) {
                                        case "valetAuth":
                                            final String mUrl = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew+"/driver-auth-insurance/pages/driver/index", 1, "");
                                            Web.startWebActivity(mContext, "", mUrl, "", false, true);
                                            break;
                                        case "emergencyContact":
                                            //紧急联系人
                                            Bundle bundle = new Bundle();
                                            bundle.putBoolean("isTuoche",false);
                                            // Request code 1008 is forwarded to the child tabs,
                                            // which act only on 101, so this result does not
                                            // reload any list.
                                            ActivityRouter.startActivityForResult(getActivity(), CertJinjiActivity.class,
                                                    1008, bundle);
                                            break;
                                        case "realman":
                                            ActivityRouter.startActivity(getActivity(), CertificationActivity.class);
                                            break;
                                        case "insurance":
                                            //跳转保险页面
                                            final String borxianUrl = LinkOutUrlBuildUtil.reBuildUrl(AppManager.getAppManager().currentActivity(), HttpConst.HtmlHOSTNew+"/driver-auth-insurance/pages/index/index", 1, "");
                                            Web.startWebActivity(mContext, "", borxianUrl, "", false, true);
                                            break;
                                        default:
                                            ActivityRouter.startActivity(getActivity(), CertificationActivity.class);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            //无意义的空事件
            case R.id.tabView:
                break;
        }
    }

    private ValetDriverAuthInfoBean valetDriverAuthInfoBean;
    /**
     * true hides the overlay views and lets the pager swipe; false shows them and calls
     * setCanScroll(false) on the pager.
     */
    private void setTabEnable(boolean isLoad) {
        if(isLoad) {
            tabView.setVisibility(View.GONE);
            llTabView.setVisibility(View.GONE);
            mViewPager.setCanScroll(true);
        } else {
            tabView.setVisibility(View.VISIBLE);
            llTabView.setVisibility(View.VISIBLE);
            mViewPager.setCanScroll(false);
        }
    }

    /**
     * Both lists are cleared first so that building the view again does not add duplicate titles
     * or tabs.
     */
    private void initFragmentList() {
        // 添加tab名称
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");
        // 初始化fragment并且添加到数组
        mFragments.clear();
        mFragments.add(djMyOrderChildFragment1);
        mFragments.add(djMyOrderChildFragment2);
        mFragments.add(djMyOrderChildFragment3);
        mFragments.add(djMyOrderChildFragment4);
    }


    /**
     * The tab switch is posted 500 ms later on the Handler of the calling thread's looper, so the
     * pager must still be bound when it runs.
     */
    public void setIndex(final int index) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mViewPager.setCurrentItem(index);
            }
        }, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each child receives every result and filters it by request code 101 and the
        // backOrderListNeedRefresh flag.
        djMyOrderChildFragment1.onActivityResult(requestCode, resultCode, data);
        djMyOrderChildFragment2.onActivityResult(requestCode, resultCode, data);
        djMyOrderChildFragment3.onActivityResult(requestCode, resultCode, data);
        djMyOrderChildFragment4.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断是否有订单
     */
    private void driverOrderListCount() {
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.post(HttpConst.valetDriverOrderListCount, null, new JsonCallback<ResponseBean<Integer>>() {
                        @Override
                        public void onSuccess(ResponseBean<Integer> Response) {
                            if (Response.getData() != null) {
                                if (Response.getData() > 0) {
                                    setTabEnable(true);
                                } else {
                                    setTabEnable(false);
                                }
                            } else {
                                setTabEnable(false);
                            }
                        }
                        @Override
                        protected void onError(Exception e) {
                            //错误处理
                            setTabEnable(true);
                        }
                    });
        }
    }

}
