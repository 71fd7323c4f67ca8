/*
 * Checks the driver's tow order lists and the quote log against the fake backend, signing in
 * before each test by writing the stored user and token. Order lists are fragments in a ViewPager
 * whose FragmentAdapter returns each tab's fragment, and list() and text() reach into a tab's
 * recycler view rows. The tall screen qualifier lets a list lay out all its rows, so getChildAt
 * can reach the second row. The quote log is hosted in a bare FragmentActivity and checks the
 * quote limits, the reload after submitting and a deposit countdown that keeps running while rows
 * are rebound.
 */
package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.adapter.FragmentAdapter;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.MyOrderActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.utils.UserUtil;

import java.time.Duration;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My tow orders on the main screen's second tab and from the My tab; the quote log. A tall screen lays out whole lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1400dp")
public class MyOrdersTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        // initLogin reads this stored user JSON and token; userid 20417 is also the driver named
        // in the quote answer below.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"jwt\":\"t-20417\",\"type\":1}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "t-20417");
        UserUtil.getInstance().initLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Returns tab i's recycler view through the adapter's fragment; this fails if that fragment
     * has no view yet.
     */
    static RecyclerView list(ViewPager tabs, int i) {
        return ((FragmentAdapter) tabs.getAdapter()).getItem(i).getView().findViewById(R.id.recycler_view);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void ordersTabListsMyOrdersAndOpensOne() throws Exception {
        // Index extra 1 selects the main screen's orders tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1)).setup().get();
        backend.settle();
        ViewPager pages = main.findViewById(R.id.viewPager);
        assertEquals(1, pages.getCurrentItem());
        Fragment orders = ((FragmentPagerAdapter) pages.getAdapter()).getItem(1);
        RecyclerView all = list(orders.getView().findViewById(R.id.mViewPager), 0);
        // The all-orders tab holds two orders, and the first row shows origin, status and price
        // from the canned answer.
        assertEquals(2, all.getAdapter().getItemCount());
        View row = all.getChildAt(0);
        assertEquals("上海市", text(row, R.id.tv_from));
        assertEquals("待装车", text(row, R.id.tv_status));
        assertEquals("¥850", text(row, R.id.tv_price));
        // Each status tab posts its own page-one request; collecting the bodies in a sorted set
        // keeps the check independent of load order and of repeated requests.
        Set<String> statuses = new TreeSet<>();
        for (FakeBackend.Request r : backend.server().requests("/api/order/driverOrderList/1/10")) statuses.add(r.body);
        assertEquals("[{\"status\":\"\"}, {\"status\":\"1\"}, {\"status\":\"2\"}]", statuses.toString());

        // Touching the row opens the detail with the order number, status 3 and isCancel false.
        Phone.touch(main.getWindow().getDecorView(), row.findViewById(R.id.tv_from), "上海市");
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("TC2412150018", detail.getStringExtra("orderno"));
        assertEquals(3, detail.getIntExtra("status", 0));
        assertFalse(detail.getBooleanExtra("isCancel", true));
    }

    @Test
    public void aFinishedOrderIsDeletedFromTheList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 1)).setup().get();
        backend.settle();
        Fragment orders = ((FragmentPagerAdapter) ((ViewPager) main.findViewById(R.id.viewPager)).getAdapter()).getItem(1);
        // The second row is the finished order; deleting it and confirming posts its order number
        // to the hide endpoint.
        View done = list(orders.getView().findViewById(R.id.mViewPager), 0).getChildAt(1);
        Phone.touch(main.getWindow().getDecorView(), done.findViewById(R.id.iv_delete), "删除");
        Phone.touch(main, "确定");
        backend.settle();
        String hidden = backend.server().requests("/api/order/driverHideOrder").get(0).body;
        assertTrue(hidden, hidden.contains("\"orderno\":\"TC2412100042\""));
    }

    @Test
    public void myTabCounterOpensItsListAndCancelledRowsOpenTheCancelRecord() throws Exception {
        // Index 3 opens the cancelled tab, which loads its list exactly once.
        MyOrderActivity a = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("index", 3)).setup().get();
        backend.settle();
        ViewPager tabs = a.findViewById(R.id.mViewPager);
        assertEquals(3, tabs.getCurrentItem());
        assertEquals(1, backend.server().requests("/api/driverEarnest/driverCancelList//1/10").size());
        View row = list(tabs, 3).getChildAt(0);
        // A cancelled row opens the detail by its cancel record id cid, with isCancel true.
        Phone.touch(a.getWindow().getDecorView(), row.findViewById(R.id.tv_from), text(row, R.id.tv_from));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("7702", detail.getStringExtra("cid"));
        assertTrue(detail.getBooleanExtra("isCancel", false));

        // On the all-orders tab the finished row shows a status icon in place of the status text.
        View done = list(tabs, 0).getChildAt(1);
        assertFalse(done.findViewById(R.id.tv_status).isShown());
        assertTrue(done.findViewById(R.id.iv_status).isShown());
    }

    @Test
    public void loggedOutTheListsAskNothing() throws Exception {
        // With no token, neither list is requested.
        UserUtil.getInstance().setToken(null);
        Robolectric.buildActivity(MyOrderActivity.class).setup();
        backend.settle();
        assertTrue(backend.server().requests("/api/order/driverOrderList/1/10").isEmpty());
        assertTrue(backend.server().requests("/api/driverEarnest/driverCancelList//1/10").isEmpty());
    }

    /** The quote log is hosted by no screen of the app, so a plain activity holds it here. */
    @Test
    public void quoteLogChangesAQuoteWithinTheAllowedRange() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its first list request is already pending
        // when the backend settles.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyOfferLogFragment.newInstance(true)).commitNow();
        backend.settle();
        // The quote list is requested with a time query.
        assertTrue(backend.server().requests("/order/quote/list/1/10").get(0).query.startsWith("time="));
        View row = ((RecyclerView) host.findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("报价中", text(row, R.id.tv_status));
        assertEquals("¥600", text(row, R.id.tvDriverQuote));
        // Tapping the quote opens the editor, prefilled with the current 600.
        row.findViewById(R.id.llMyQuete).performClick();
        backend.settle();
        EditText money = host.findViewById(R.id.editmoney);
        assertEquals("600", money.getText().toString());
        // 655 is outside the allowed range, so confirm is disabled; 650 is inside it, and the
        // price line then shows the value checked below.
        money.setText("655");
        assertFalse(host.findViewById(R.id.ok_bt).isEnabled());
        money.setText("650");
        backend.settle();
        assertEquals("¥552元", text(host.getWindow().getDecorView(), R.id.tvPrice));
        // Confirming posts 650 as a string for this order, and the list is then requested again,
        // two list requests in all.
        host.findViewById(R.id.ok_bt).performClick();
        backend.settle();
        String quote = backend.server().requests("/order/quote/submit").get(0).body;
        assertTrue(quote, quote.contains("\"quote\":\"650\"") && quote.contains("\"orderNo\":\"TC2412140031\""));
        assertEquals(2, backend.server().requests("/order/quote/list/1/10").size());
    }

    @Test
    public void aDepositCountdownShownAgainGoesOnFromWhereItWas() throws Exception {
        // The answer gives the server time and the deposit deadline in epoch seconds: 1734300300 −
        // 1734300000 = 300 seconds left, as the first label shows.
        backend.server().answer("/order/quote/list", "[{\"orderno\":\"TC2412160007\",\"status\":8,\"quoteStatus\":4,\"driver\":\"20417\",\"driverQuote\":\"600\","
                + "\"quoteTime\":\"2024-12-16T06:00:00+08:00\",\"systemCurrentTime\":1734300000,\"driverEarnestPayTimeLast\":1734300300}]");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MyOfferLogFragment.newInstance(true)).commitNow();
        backend.settle();
        RecyclerView rows = host.findViewById(R.id.recycler_view);
        assertTrue(text(rows.getChildAt(0), R.id.tvDingJinStr).contains("立即支付（剩余300秒）"));
        // Sixty seconds of main looper time pass; rebinding the rows must show at most 300 − 60 =
        // 240 left, not a fresh 300 recomputed from the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        rows.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        String shown = text(rows.getChildAt(0), R.id.tvDingJinStr);
        // Pulls the remaining seconds out of the label with a regex; a label without that pattern
        // fails to parse.
        int left = Integer.parseInt(shown.replaceAll(".*剩余(\\d+)秒.*", "$1"));
        assertTrue(shown, left <= 240);
    }
}
