/*
 * Hosts the four tab fragments of this mode in a pager driven by the tab bar, and keeps the
 * messages tab's unread mark current. initData builds the fragment list once, in tab order, and
 * hands the pager to the TabButtonGroup, which opens the tab named by the "index" extra.
 * onNewIntent can later switch the tab and open an ad page. Page changes bring the bottom bar back
 * and reload the message list. EventBus events refresh the unread mark, react to a logout and open
 * the face-check or message dialog.
 */
package com.prirovik.driver.driving;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.AppManager;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CheckFaceDialogActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.MsgDialogActivity;
import com.prirovik.driver.driving.fragment.DjHomeFragment;
import com.prirovik.driver.driving.fragment.DjMyOrderFragment;
import com.prirovik.driver.fragment.MsgFragment;
import com.prirovik.driver.fragment.MyFragment;
import com.prirovik.driver.utils.AdUtils;
import com.prirovik.driver.widget.MyViewPager;
import com.prirovik.driver.widget.TabButton;
import com.prirovik.driver.widget.TabButtonGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * Main screen of the designated-driving (Dj) mode, counterpart of MainActivity: tabs 0 home, 1 my
 * orders, 2 messages, 3 mine. Extra "index" picks the tab (also on a new intent).
 */
public class DjMainActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    MyViewPager mViewPager;
    @BindView(R.id.neice_status)
    TextView neice_status;
    @BindView(R.id.tab_groups)
    TabButtonGroup mTabButtonGroup;
    @BindView(R.id.homebt)
    TabButton homebt;
    @BindView(R.id.tab2)
    TabButton tab2;
    @BindView(R.id.xiaoxibt)
    TabButton xiaoxibt;
    @BindView(R.id.tab4)
    TabButton tab4;
    @BindView(R.id.xian)
    View xian;

    /**
     * Fragments in tab order. A fragment's position in this list is its pager page and tab index,
     * so inserting one shifts every index used by the "index" extra, onPageSelected and
     * onEventComing.
     */
    private final List<Fragment> mViewList = new ArrayList<>();
    /**
     * Kept apart from the list so that selecting page 2 can ask this same instance to reload its
     * data.
     */
    private MsgFragment msgFragment;
    /**
     * True from the first back press until the delayed reset in onBackPressed runs.
     */
    private boolean mBackKeyPressed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dj_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        neice_status.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        mViewList.add(new DjHomeFragment());
        mViewList.add(new DjMyOrderFragment());
        msgFragment = new MsgFragment();
        mViewList.add(msgFragment);
        mViewList.add(new MyFragment());
        // A limit equal to the fragment count keeps all four pages alive once created, so
        // switching tabs does not tear a page down.
        mViewPager.setOffscreenPageLimit(mViewList.size());
        // getItem returns the prebuilt instances rather than new ones, so msgFragment is the very
        // page the pager shows.
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mViewList.get(i);
            }

            @Override
            public int getCount() {
                return mViewList.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // The bar is hidden only while the home list is scrolled; other tabs always show it.
                if (i != 0) {
                    setBottomView(true);
                }
                if (i == 2) {
                    msgFragment.getData();
                }
            }
        });
        mTabButtonGroup.setViewPager(mViewPager);
        // With no "index" extra this falls back to tab 0, the home page.
        mTabButtonGroup.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    /** Shows or hides the bottom tab bar and its top line (DjHomeFragment, while scrolling). */
    public void setBottomView(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        mTabButtonGroup.setVisibility(visibility);
        xian.setVisibility(visibility);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, a later getIntent would still return the intent that first created
        // the activity.
        setIntent(intent);
        // Here -1 marks a missing extra, so a new intent without "index" keeps the current tab,
        // unlike initData, which falls back to 0.
        int index = intent.getIntExtra("index", -1);
        if (index != -1) {
            mTabButtonGroup.setCurrentItem(index);
        }
        // An ad handed over by OpenClickAdActivity opens its page.
        if (intent.getExtras() != null && intent.getExtras().containsKey("adType")) {
            AdUtils.adAppJumpPage(this, intent.getExtras());
        }
    }

    /** The messages tab's dot is reloaded on every return to the screen, as in MainActivity. */
    @Override
    protected void onResume() {
        super.onResume();
        MainActivity.getData(xiaoxibt);
    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Codes not matched below get only the base class handling.
        int code = event.getCode();
        if (code == 302) {
            // Logged out: the message dot goes and the home tab shows.
            xiaoxibt.setNum(false);
            mTabButtonGroup.setCurrentItem(0);
        } else if (code == 301 || code == 309 || code == 322 || code == 323) {
            MainActivity.getData(xiaoxibt);
        } else if (code == 3022 && (int) event.getData() == 1) {
            MainActivity.setImNum(xiaoxibt);
        } else if (code == 10003) {
            // What JsonCallback posts for any request, as in MainActivity: the face check (10003)
            // and the server's message (10355).
            ActivityRouter.startActivityForResult(this, CheckFaceDialogActivity.class, 101);
        } else if (code == 10355) {
            Bundle bundle = new Bundle();
            bundle.putString("msg", event.getData().toString());
            ActivityRouter.startActivityForResult(this, MsgDialogActivity.class, 101, bundle);
        }
    }

    /** A second back press within 2 s leaves the app. */
    @Override
    public void onBackPressed() {
        if (!mBackKeyPressed) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            mBackKeyPressed = true;
            // The reset is posted through the line view only to get a main-thread delay. After
            // 2000 ms a single back press shows the toast again instead of exiting.
            xian.postDelayed(() -> mBackKeyPressed = false, 2000);
        } else {
            AppManager.getAppManager().AppExit();
        }
    }
}
