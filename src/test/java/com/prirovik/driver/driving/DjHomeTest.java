/*
 * Drives the Dj main screen's home tab against canned backend answers. It covers the day's summary
 * and hot orders, the readiness list that keeps the driver from going online until every item is
 * done, the order tabs that replace it once they are, switching listening on and off, and the
 * dialogs opened when any request returns a face-check or message status. Each test has location
 * permissions and the battery exemption granted first. It opens the screen through open(), which
 * keeps the controller so tearDown can take the screen down, and settles the backend after each
 * touch.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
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
import com.prirovik.driver.activity.CheckFaceDialogActivity;
import com.prirovik.driver.activity.MsgDialogActivity;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.fragment.DjHomeOrderFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Dj main screen's home tab: summary, readiness checks, hot orders, going online. */
@RunWith(RobolectricTestRunner.class)
public class DjHomeTest {

    /**
     * Replaces the default readiness answer, a four-item list not all done, with two completed
     * items, which lets the driver go online.
     */
    private static final String ALL_READY = "[{\"code\":\"auth\",\"completed\":true,\"desc\":\"完成司机认证\"},"
            + "{\"code\":\"deposit\",\"completed\":true,\"desc\":\"缴纳保证金\"}]";

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void setUp() {
        DjTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so the home already finds location access and the
        // battery-optimisation exemption in place.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    /**
     * Set only by open(); tearDown calls pause() on it, so every test must call open() or teardown
     * fails on null.
     */
    private ActivityController<DjMainActivity> screen;

    private DjMainActivity open() throws Exception {
        screen = Robolectric.buildActivity(DjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjMainActivity.class)).setup();
        backend.settle();
        return screen.get();
    }

    @After
    public void tearDown() {
        DjTest.signOut();
        // The screen is taken through pause, stop and destroy so it does not outlive the test.
        screen.pause().stop().destroy();
    }

    /** The driver touches the home's main button, which reads word. */
    private void tapSubmit(DjMainActivity main, String word) throws Exception {
        DjTest.later();
        Phone.touch(main, word);
        backend.settle();
    }

    @Test
    public void homeShowsTheDayAndKeepsAnUnreadyDriverOffline() throws Exception {
        DjMainActivity main = open();

        assertEquals("3", ((TextView) main.findViewById(R.id.tvOrderNum)).getText().toString());
        assertEquals("128.5元", ((TextView) main.findViewById(R.id.tvPrice)).getText().toString());
        // The default readiness answer fills the list with four items.
        assertEquals(4, ((RecyclerView) main.findViewById(R.id.rvDriverPickPreCheck)).getAdapter().getItemCount());
        List<?> hot = ((BaseQuickAdapter<?, ?>) ((RecyclerView) main.findViewById(R.id.recyclerViewHotOrder)).getAdapter()).getData();
        assertEquals(1, hot.size());
        assertEquals("西湖文化广场", ((DjMyMultipleItem) hot.get(0)).getData().getOrigin());
        // The card names its places by city and district (never "null").
        View card = main.findViewById(R.id.recyclerViewHotOrder);
        // Each place is shown as city and district joined by a space; Phone.find searches the
        // hot-order list's view tree for that text.
        assertTrue(Phone.find(card, "杭州市 下城区") != null && Phone.find(card, "杭州市 江干区") != null);
        TextView submit = main.findViewById(R.id.tvSubmit);
        assertEquals("开始接单", submit.getText().toString());

        // Not every readiness item is done (deposit, certification, activation fee): no listening.
        tapSubmit(main, "开始接单");
        assertTrue(DjTest.toasts().contains("请先完成接单前全部准备内容"));
        assertTrue(main.findViewById(R.id.tvTip).isShown());
        // turnListen/1/0 is the switch-on path; it is never called while a readiness item is still
        // open.
        assertTrue(backend.server().requests("/valet/listenPick/turnListen/1/0").isEmpty());
    }

    @Test
    public void aReadyDriverGoesOnlineAndOffAgain() throws Exception {
        backend.server().answer("/valet/order/driverPickPreCheck/V2", ALL_READY);
        backend.server().answer("/valet/auth/needFaceVerify", "false");
        DjMainActivity main = open();
        // Ready: the order tabs replace the readiness list; the first tab lists the orders near the driver.
        assertTrue(backend.server().requests("/valet/orderHomePageSearch/orderList").get(0).body.contains("\"lola\":\"120.165,30.279\""));
        Fragment home = main.getSupportFragmentManager().getFragments().get(0);
        View all = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            // Only the first DjHomeOrderFragment that the home's child manager lists is used; its
            // list holds the nearby orders.
            if (all == null && f instanceof DjHomeOrderFragment) all = f.getView();
        }
        List<?> orders = ((BaseQuickAdapter<?, ?>) ((RecyclerView) all.findViewById(R.id.recycler_view)).getAdapter()).getData();
        assertEquals("武林广场", ((DjMyMultipleItem) orders.get(0)).getData().getOrigin());
        // The tab strip picks the pick-up-and-delivery orders.
        TextView tab = ((SlidingTabLayout) home.getView().findViewById(R.id.tabLayout)).getTitleView(1);
        // The tab title is touched through the window's decor view, the way a real tap would reach
        // it.
        Phone.touch(main.getWindow().getDecorView(), tab, "取送车");
        assertEquals(1, ((ViewPager) home.getView().findViewById(R.id.viewPager)).getCurrentItem());

        tapSubmit(main, "开始接单");
        // Exactly one switch-on request is sent, after which the button reads 结束接单 and a toast
        // confirms.
        assertEquals(1, backend.server().requests("/valet/listenPick/turnListen/1/0").size());
        assertEquals("结束接单", ((TextView) main.findViewById(R.id.tvSubmit)).getText().toString());
        assertTrue(DjTest.toasts().contains("已开启接单推送"));

        // The switch-off path gets an explicit answer with listenStatus 0, which brings the button
        // back to 开始接单.
        backend.server().answer("/valet/listenPick/turnListen/0/0", "{\"listenStatus\":0,\"autoPickStatus\":0}");
        tapSubmit(main, "结束接单");
        assertEquals(1, backend.server().requests("/valet/listenPick/turnListen/0/0").size());
        assertEquals("开始接单", ((TextView) main.findViewById(R.id.tvSubmit)).getText().toString());
    }

    // What JsonCallback posts for any request reaches the Dj main screen too: the face check (status
    // 10003) and the server's message (356); the messages tab's dot is asked for on return.
    @Test
    public void requestsAnsweredWithAFaceCheckOrAMessageOpenTheirDialogs() throws Exception {
        backend.server().answer("/valet/order/driverPickPreCheck/V2", "10003", "请先完成人脸识别", "null");
        backend.server().answer("/valet/home/summary", "356", "账号需完成安全培训", "null");
        open();
        assertFalse(backend.server().requests("/api/message/messageTypeListReadStatus").isEmpty());
        Map<String, Intent> started = new HashMap<>();
        // Every activity started on the application is drained into a map keyed by class name, so
        // the checks do not depend on the order the two dialogs were started in.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) started.put(i.getComponent().getClassName(), i);
        assertTrue(started.keySet().toString(), started.containsKey(CheckFaceDialogActivity.class.getName()));
        // The message dialog receives the server's message text as its msg extra.
        assertEquals("账号需完成安全培训", started.get(MsgDialogActivity.class.getName()).getStringExtra("msg"));
    }

    @Test
    public void anOpenFaceCheckStopsGoingOnline() throws Exception {
        // Readiness is complete but needFaceVerify keeps its default answer. The touch then shows
        // 请先完成实名人脸验证 and sends no switch-on request.
        backend.server().answer("/valet/order/driverPickPreCheck/V2", ALL_READY);
        DjMainActivity main = open();

        tapSubmit(main, "开始接单");
        assertTrue(DjTest.texts(main).contains("请先完成实名人脸验证"));
        assertTrue(backend.server().requests("/valet/listenPick/turnListen/1/0").isEmpty());
    }
}
