/*
 * Hosts HomeFragment in a plain FragmentActivity through host(), which adds it to the content view
 * with commitNow and settles its first list requests. Tests reach its child list fragments with
 * page(), read the order numbers each adapter holds with orders(), and touch menus and cards by
 * their words. HallUi opens activities, reads sent requests and started screens, and signs in with
 * its DRIVER profile before each test; a test needing another profile signs in again over it.
 * Touches on list rows and filters need the main looper idled before their effect shows.
 */
package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.google.android.material.appbar.AppBarLayout;
import com.prirovik.driver.Phone;
import com.prirovik.driver.HallUi;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CertificationActivity;
import com.prirovik.driver.activity.DetectionRegularActivity;
import com.prirovik.driver.activity.JieDanSet;
import com.prirovik.driver.activity.LoginNewActivity;
import com.prirovik.driver.activity.ZhiPaiOrder;
import com.prirovik.driver.adapter.HomeOrdersAdapter;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The newer tow hall (HomeFragment). No screen of the program hosts it, so it is hosted here in a
 * bare activity as a tab would host it: its national and return-trip lists, assigned orders, menus.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHallTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * JUnit creates both fields anew for each test, so each test hosts a fresh HomeFragment.
     */
    private final HallUi ui = new HallUi(backend);
    private final HomeFragment home = new HomeFragment();

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
    }

    private FragmentActivity host() throws Exception {
        FragmentActivity a = ui.open(FragmentActivity.class, null);
        // commitNow attaches the fragment at once, so its view and child pages exist before settle
        // lets their list requests finish.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        backend.settle();
        return a;
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first child fragment of the type; when none is attached it throws an
        // AssertionError named after the class, so a missing page fails with a readable message.
        for (Fragment f : home.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName());
    }

    private static List<String> orders(HomeOrdersAdapter adapter) {
        List<String> nos = new ArrayList<>();
        // Rows whose data is null are skipped, leaving only order numbers in adapter order.
        for (MyMultipleItem item : adapter.getMyData()) if (item.getData() != null) nos.add(item.getData().getOrderno());
        return nos;
    }

    @Test
    public void homeHallListsOrdersAndOpensAssignedOrders() throws Exception {
        FragmentActivity a = host();
        String sent = ui.sent("/api/orderHomePageSearch/nationalOrderList");
        // The first national request sorts by option 1, asks for page 1 and sends an empty
        // origin_value.
        assertTrue(sent, sent.contains("\"orderby\":\"1\"") && sent.contains("\"pageNum\":\"1\"") && sent.contains("\"origin_value\":\"\""));
        assertEquals(List.of("TC2412160031", "TC2412160027", "TC2412160019", "TC2412150088"), orders(page(HomeAllOrderFragment.class).mAdapter));
        assertEquals(List.of("TC2412160044"), orders(page(HomeBackOrderFragment.class).mAdapter));
        assertTrue(HallUi.shows(a, "江苏省 南京市"));
        // The assigned-order banner counts the assigned orders and is visible when there is one.
        assertEquals("您有1条指派订单", HallUi.text(a, R.id.zhipaitext));
        assertEquals(View.VISIBLE, a.findViewById(R.id.zhipaiview).getVisibility());

        Phone.touch(a, "指派订单");
        ZhiPaiOrder assigned = ui.next(ZhiPaiOrder.class);
        // Clearing the recorded requests lets the count below see only what follows the location
        // callback.
        backend.server().clearRequests();
        // Even a null location with a network error leads to one request for the assigned list.
        assigned.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "");
        backend.settle();
        assertEquals(1, ui.count("/api/orderTrans/needDriverOrderList"));
        assertTrue(HallUi.shows(assigned, "杭州市 滨江区"));
    }

    // Rules: the configured menu opens the order settings and the self check (which also marks the
    // check as done); the national sort filter resends the list; a signed-out driver gets the login.
    // A driver not yet verified finds the auth card once the list is scrolled up (the header
    // folded away) and goes on to the certification the server names.
    @Test
    public void unverifiedDriverGoesToCertificationFromTheAuthCard() throws Exception {
        // Swaps auth_status 3 for 1 in the profile and signs in again over the one from signIn.
        HallUi.signIn(HallUi.DRIVER.replace("\"auth_status\":3", "\"auth_status\":1"));
        // getJumpAuth answers 1, and the screen opened is the certification one.
        backend.server().answer("/ctcDriverUnverifiedPopupLog/getJumpAuth", "1");
        FragmentActivity a = host();
        ((AppBarLayout) a.findViewById(R.id.appBarLayout)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Phone.touch(a, "去认证");
        backend.settle();
        HallUi.started(CertificationActivity.class);
    }

    @Test
    public void menusSortingAndSignedOutDriver() throws Exception {
        FragmentActivity a = host();
        assertEquals("接单设置", HallUi.text(a, R.id.menu1));
        Phone.touch(a, "接单设置");
        HallUi.started(JieDanSet.class);
        // Clearing HAS_CHECK first lets the later assertion prove that the touch set it.
        SpUtil.getInstance().setBooleanValue("HAS_CHECK", false);
        Phone.touch(a, "接单检测");
        HallUi.started(DetectionRegularActivity.class);
        assertTrue(SpUtil.getInstance().getBooleanValue("HAS_CHECK"));

        HomeAllOrderFragment all = page(HomeAllOrderFragment.class);
        // Opens the sort filter, then picks price as the order.
        Phone.touch(a, "发布时间");
        Phone.touch(a, "订单价格");
        // a list row acts once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.settle();
        // Picking price resends the national list with orderby 2.
        assertTrue(ui.sent("/api/orderHomePageSearch/nationalOrderList").contains("\"orderby\":\"2\""));
        // The filter's label takes the chosen option's words.
        assertEquals("订单价格", all.tv_time.getText().toString());

        // With no token the next touch leads to the login screen instead of the assigned orders.
        UserUtil.getInstance().setToken(null);
        Phone.touch(a, "指派订单");
        HallUi.started(LoginNewActivity.class);
    }
}
