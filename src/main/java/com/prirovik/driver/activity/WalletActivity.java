/*
 * Builds a two-tab pager over the balance and deposit fragments, keeps both pages alive, and opens
 * on the tab given by the position extra. initData fetches the bank card in the background. Until
 * that answers, or if it fails, bankCardBean stays null, so tabs reading it must allow for that.
 * Results of screens the tabs start arrive at this activity and are either kept as the new card or
 * handed to every tab.
 */
package com.prirovik.driver.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.BankCardBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.AccountFragment;
import com.prirovik.driver.fragment.YaJinFragment;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.MyPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Wallet: balance tab (AccountFragment) and deposit tab (YaJinFragment); extra "position" picks
 * the tab. The driver's bank card, which both tabs pay out to, is kept here (bankCardBean).
 */
public class WalletActivity extends BaseActivity {
    /**
     * Public so the tabs can read it; it is set by the fetch and replaced by a card returned under
     * request code 11, whichever happens last.
     */
    public BankCardBean bankCardBean;
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("我的钱包");
        fragments.add(new AccountFragment());
        fragments.add(new YaJinFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Titles are matched to fragments by index, so both lists must keep the same order.
        viewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), new ArrayList<>(Arrays.asList("账户余额", "保证金")), fragments));
        // A limit equal to the page count keeps every tab created, so no tab is rebuilt when the
        // driver switches.
        viewPager.setOffscreenPageLimit(fragments.size());
        SlidingTabLayout tabLayout = findViewById(R.id.mTabLayout);
        tabLayout.setViewPager(viewPager);
        // A missing position extra opens the first tab.
        viewPager.setCurrentItem(extras.getInt("position", 0));
    }

    @Override
    protected void initData() {
        OkUtil.get(HttpConst.BANK_INFO, null, new JsonCallback<ResponseBean<BankCardBean>>() {
            @Override
            public void onSuccess(ResponseBean<BankCardBean> response) {
                bankCardBean = response.getData();
            }
        });
    }

    /** The tabs start screens through this activity: a new bank card is kept, other results go to the tabs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 11 with RESULT_OK and data counts as a new card. Every other result,
        // including a cancelled request 11, goes to all tabs, so each tab must check the request
        // code itself.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK && data != null) {
            bankCardBean = (BankCardBean) data.getSerializableExtra("bankCardBean");
        } else {
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
