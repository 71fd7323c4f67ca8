/*
 * Hosts the list of drivers who registered through an invitation inside a pull-to-refresh layout,
 * and links to the share page. initView keeps the extras and puts an
 * InviteNewDriverRegistListFragment, built from activeId and color, into flContent. It also wires
 * a pull on the layout to the fragment's getNewData. SmartRefreshLayout keeps showing its
 * indicator until finishRefresh is called, so finishRefreshLayout has to be called once the reload
 * is done. The share button forwards the same extras unchanged.
 */
package com.prirovik.driver.activity.inviteNewDriver;

import android.os.Bundle;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.utils.ActivityRouter;
import com.prirovik.driver.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Reward page of a driver invitation: the drivers who registered through the invitation (pull to
 * refresh) and a way to the share page. Extras as for the share page (activeId, color, share
 * texts), passed on unchanged.
 */
public class InviteNewDriverRewardActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private InviteNewDriverRegistListFragment listFragment;
    private Bundle extras;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_new_driver_reward;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        this.extras = extras;
        mTitleBar.getCenterTextView().setText("邀请奖励");
        // A missing activeId or color becomes an empty string rather than null.
        listFragment = InviteNewDriverRegistListFragment.newInstance(extras.getString("activeId", ""), extras.getString("color", ""));
        // replace leaves exactly one fragment in flContent, and that fragment is the one stored in
        // listFragment, which the refresh listener calls.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContent, listFragment).commit();
        refreshLayout = findViewById(R.id.refreshLayout);
        // The listener only starts the reload; it does not end the indicator itself.
        refreshLayout.setOnRefreshListener(layout -> listFragment.getNewData());
        findViewById(R.id.tvShare).setOnClickListener(v -> goToSharePage());
    }

    @Override
    protected void initData() {
    }

    public void goToSharePage() {
        // Passes the whole extras bundle, so the share page gets the share texts, rules and
        // activeId this page was started with.
        ActivityRouter.startActivity(mContext, InviteNewDriverShareActivity.class, extras);
    }

    public void finishRefreshLayout() {
        refreshLayout.finishRefresh();
    }
}
