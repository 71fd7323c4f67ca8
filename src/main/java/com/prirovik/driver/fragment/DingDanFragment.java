/*
 * Shows the driver's orders as four tabs in a ViewPager linked to a SlidingTabLayout, and shows or
 * hides a title-bar right button according to server config. initView builds the title and
 * fragment lists in matching order and hands them to a FragmentAdapter. initData selects the first
 * tab and makes title-bar clicks at position 4 open PickAutoListActivity. Each onResume hides the
 * right button and, for a logged-in user, fetches /api/appConfig/list, stores two boolean
 * preferences, and reveals the button only if the user's msg_type appears in a configured
 * comma-separated list.
 */
package com.prirovik.driver.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.base.BaseFragment;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.PickAutoListActivity;
import com.dalriza.common.bean.AppConfigBean;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DingDanFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * The titles and fragments must stay the same length and in the same order, because the
     * adapter pairs them by index.
     */
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.frag_dingdan;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // This must run before the adapter is built, because the adapter receives these two lists.
        initFragmentList();
        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), mFragments, mTitleList);
        mViewPager.setAdapter(adapter);
        // With the limit equal to the fragment count (4), every tab is kept in memory, so
        // switching tabs does not recreate the child fragments.
        mViewPager.setOffscreenPageLimit(mFragments.size());
        // The tab layout reads its titles from the pager's adapter, so the adapter must be set
        // before this call.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public void initData() {
        mViewPager.setCurrentItem(0);
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int position, String title) {
                // Only position 4, as reported by the title bar, starts the activity; clicks at
                // other positions are ignored.
                if (position == 4) {
                    ActivityRouter.startActivity(getActivity(), PickAutoListActivity.class);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a change in login state or server config shows up when the user
        // returns to this screen.
        appConfig();
    }

    private void appConfig() {
        // Hiding the button first leaves it hidden when the user is logged out, the request fails,
        // or the user's type is not listed.
        mTitleBar.getRightTextView().setVisibility(View.GONE);
        if(!UserUtil.getInstance().isLogin()){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        OkUtil.get("/api/appConfig/list", params, new JsonCallback<ResponseBean<AppConfigBean>>() {
            @Override
            public void onSuccess(ResponseBean<AppConfigBean> response) {
                // Stores true only when the config value is exactly "1"; any other text, or null,
                // stores false.
                SpUtil.getInstance().setBooleanValue("PICK_AUTO", "1".equals(response.getData().getAutomaticOrderReceivingVersion().getConfigValue()));
                SpUtil.getInstance().setBooleanValue("KEY_XINXI_PAY", "1".equals(response.getData().getEnabledOfflinePayment().getConfigValue()));
                // Only the button check is inside this try; the two preference writes above run
                // outside it.
                try {
                    if ("1".equals(response.getData().getEnableAutomaticOrderReceiving().getConfigValue())) {
                        // If the type list is null or empty, the method returns and the button
                        // stays hidden.
                        if (TextUtils.isEmpty(response.getData().getAutomaticOrderReceivingDriverMsgType().getConfigValue())) {
                            return;
                        }
                        // Example: the value "2,3" splits into "2" and "3", so a user whose
                        // msg_type is 3 matches. Pieces are not trimmed, so "2, 3" yields " 3",
                        // which does not match "3".
                        String[] type = response.getData().getAutomaticOrderReceivingDriverMsgType().getConfigValue().split(",");
                        // show the right button only for driver types listed in the config
                        String current = String.valueOf(UserUtil.getInstance().getUserBean().getMsg_type());
                        for (String e : type) {
                            if (current.equals(e)) {
                                mTitleBar.getRightTextView().setVisibility(View.VISIBLE);
                                // Returns on the first match, because one listed type is enough to
                                // show the button.
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the check is printed, and the button stays hidden.
                    e.printStackTrace();
                }
            }
        });
    }

    private void initFragmentList() {
        // Both lists are cleared first, so running initView again, for example after the view is
        // recreated, does not add duplicate tabs.
        mTitleList.clear();
        mTitleList.add("全部");
        mTitleList.add("进行中");
        mTitleList.add("已完成");
        mTitleList.add("已取消");

        mFragments.clear();
        // Each child gets a status argument paired by index with the title at the same index; the
        // last tab uses MyOrderChildCancelFragment instead of MyOrderChildFragment.
        mFragments.add(MyOrderChildFragment.newInstance(""));
        mFragments.add(MyOrderChildFragment.newInstance("1"));
        mFragments.add(MyOrderChildFragment.newInstance("2"));
        mFragments.add(MyOrderChildCancelFragment.newInstance("7"));
    }

}
