/*
 * Drives the Dj main screen opened on its second tab, with the backend rule's server answering
 * every request, and checks the orders fragment from its first list request through to the screens
 * it starts. Each test signs in, builds DjMainActivity with index 1, and settles the backend so
 * the list requests complete. It then finds the DjMyOrderFragment among the activity's fragments
 * and its tab pages among that fragment's child fragments. Started screens are read from the
 * Robolectric shadow as intents; a following screen exists only once a test builds it from such an
 * intent. Signing out after every test keeps one test's session out of the next.
 */
package com.prirovik.driver.driving.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ShadowTencentMapView;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.DjPickAutoListActivity;
import com.prirovik.driver.driving.DjTest;
import com.prirovik.driver.driving.bean.DjOrderBean;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The Dj main screen's orders tab (all / under way / done / cancelled) and the auto-pick history. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")
public class DjMyOrderFragmentTest {

    /**
     * JUnit makes a new rule for each test; tests call settle() after every action that sends a
     * request, before reading what was sent or shown.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        // Runs after every test, failing ones included, so the session from DjTest.signIn never
        // carries over.
        DjTest.signOut();
    }

    @Test
    public void theOrdersTabListsOrdersAndOpensOne() throws Exception {
        DjTest.signIn();
        // The index extra of 1 is what the next assertion checks: the main pager starts on its
        // second page, the orders tab.
        ActivityController<DjMainActivity> screen = Robolectric.buildActivity(DjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjMainActivity.class).putExtra("index", 1)).setup();
        backend.settle();
        DjMainActivity main = screen.get();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());

        DjMyOrderFragment orders = null;
        // Keeps the last DjMyOrderFragment found; if none is attached, orders stays null and the
        // next line fails with a NullPointerException rather than an assertion.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DjMyOrderFragment) orders = (DjMyOrderFragment) f;
        List<Fragment> tabs = orders.getChildFragmentManager().getFragments();
        // Index 0 is the request the fragment sends on its own for the first tab; status 10 and
        // page 1 are what that tab asks for.
        String sent = backend.server().requests("/valet/order/driverOrderList").get(0).body;
        assertTrue(sent, sent.contains("\"status\":\"10\"") && sent.contains("\"pageNum\":\"1\""));
        // Child fragment 0 is the first tab's page, and its adapter holds the orders from the
        // answer.
        RecyclerView list = tabs.get(0).getView().findViewById(R.id.recycler_view);
        List<?> shown = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        // The order number of row 0 pins that the answer's order is kept as shown.
        assertEquals("DJ2406100002", ((DjOrderBean) shown.get(0)).getOrderNo());

        // The card opens the order with its status and node.
        DjTest.later();
        Phone.touch(main.getWindow().getDecorView(), list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sl), "查看详情");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DjOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The node extra comes from the first order; the default of 0 makes a missing extra fail
        // here.
        assertEquals(20, next.getIntExtra("node", 0));

        // "进行中" loads the first time it is chosen.
        Phone.touch(main.getWindow().getDecorView(), ((SlidingTabLayout) orders.getView().findViewById(R.id.mTabLayout)).getTitleView(1), "进行中");
        // Choosing the tab sends a second list request, so index 1 below is that request and the
        // pager position confirms the switch.
        backend.settle();
        assertEquals(1, ((ViewPager) orders.getView().findViewById(R.id.mViewPager)).getCurrentItem());
        assertTrue(backend.server().requests("/valet/order/driverOrderList").get(1).body.contains("\"status\":\"20\""));

        // The title bar's right text opens the auto-pick history, which pages by 10.
        DjTest.later();
        // The title bar's right text is found by its words.
        Phone.touch(main, "抢单记录");
        next = shadowOf(main).getNextStartedActivity();
        assertEquals(DjPickAutoListActivity.class.getName(), next.getComponent().getClassName());
        // The intent is only recorded, so the history screen is built here; only then does it send
        // its first page request.
        DjPickAutoListActivity history = Robolectric.buildActivity(DjPickAutoListActivity.class, next).setup().get();
        backend.settle();
        // The path carries page 1 and page size 10; a count of one shows the screen loads once
        // when it starts.
        assertEquals(1, backend.server().requests("/valet/autoPick/history/1/10").size());
        RecyclerView picks = history.findViewById(R.id.recycler_view);
        assertEquals(1, ((BaseQuickAdapter<?, ?>) picks.getAdapter()).getData().size());
        // Ends the main screen's lifecycle inside the test.
        screen.pause().stop().destroy();
    }

    /**
     * A step button of a list row (here "前往出发地" of an order set to leave) opens the order, and the
     * detail carries out that step at once: it sends the waybill's set-out with the order's node.
     */
    @Test
    public void aStepButtonOfTheListCarriesOutThatStepOnTheOrder() throws Exception {
        DjTest.signIn();
        ActivityController<DjMainActivity> screen = Robolectric.buildActivity(DjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjMainActivity.class).putExtra("index", 1)).setup();
        backend.settle();
        DjMainActivity main = screen.get();
        DjMyOrderFragment orders = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof DjMyOrderFragment) orders = (DjMyOrderFragment) f;
        // The first child fragment is the first tab's list, already loaded by the settle above.
        RecyclerView list = orders.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);

        // The first order (status 20, node 20) shows its next step as a button with that step's words.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // qianwangchufadi and daodachufadi are step buttons of the same row; only the one for the
        // order's current step is visible.
        TextView step = row.findViewById(R.id.qianwangchufadi);
        assertEquals(View.VISIBLE, step.getVisibility());
        assertEquals("前往出发地", step.getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.daodachufadi).getVisibility());
        DjTest.later();
        Phone.touch(main.getWindow().getDecorView(), step, "前往出发地");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DjOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The button's words travel as btnStr; the empty set-out list proves the list itself sends
        // no step.
        assertEquals("前往出发地", next.getStringExtra("btnStr"));
        assertTrue(backend.server().requests("/valet/waybill/setOut").isEmpty());

        // The detail loads the order and sets out without another tap.
        ActivityController<DjOrderDetailActivity> detail = Robolectric.buildActivity(DjOrderDetailActivity.class, next).setup();
        // Building the detail from that intent loads the order and, because of btnStr, sends
        // set-out; settle lets both requests finish.
        backend.settle();
        assertEquals(1, backend.server().requests("/valet/waybill/setOut").size());
        String sent = backend.server().requests("/valet/waybill/setOut").get(0).body;
        // A code of 20 matches the order's node; the waybill and order numbers come from the
        // loaded order.
        assertTrue(sent, sent.contains("\"code\":\"20\"") && sent.contains("\"waybillNo\":\"W2406100002\"")
                && sent.contains("\"orderNo\":\"DJ2406100002\""));
        // The detail ends first, in reverse of the order the screens were built.
        detail.pause().stop().destroy();
        screen.pause().stop().destroy();
    }
}
