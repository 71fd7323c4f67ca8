/*
 * Robolectric tests of the order hall tab. Each test signs in through HallUi, opens the main
 * screen, and checks the list query the hall sent along with what the list shows and opens. The
 * hall is reached by walking the activity's fragments to the QiangDanFragment and reading its
 * orderFragment. list forces a fixed-size layout so every row gets a view holder. idle advances
 * the main looper two seconds and then settles the backend, so delayed posts and the answers they
 * trigger both finish before the next touch.
 */
package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.obnoren.carmall.activity.CarXinListActivity;
import com.prirovik.driver.HallUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.CheckFaceDialogActivity;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.activity.Web;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tow order hall on the main screen's first tab (QiangDanFragment > OrderRecommendFragment). */
@RunWith(RobolectricTestRunner.class)
public class OrderHallTest {
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * HallUi is built around this same rule, so its sent and count read this rule's server.
     */
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
    }

    /**
     * Returns the hall of the first QiangDanFragment found among the activity's fragments, and
     * throws an AssertionError when that tab is not attached yet.
     */
    private static OrderRecommendFragment hall(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof QiangDanFragment) return ((QiangDanFragment) f).orderFragment;
        throw new AssertionError("no hall tab");
    }

    private RecyclerView list(MainActivity main) {
        RecyclerView rv = hall(main).mRecyclerView;
        // measure(0, 0) passes unspecified specs, and the 1080 by 20000 pixel layout then gives
        // room for all seven items, so holders far down the list exist.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    @Test
    public void hallListsOrdersAndOpensTheTappedOne() throws Exception {
        MainActivity main = ui.open(MainActivity.class, null);
        String sent = ui.sent("/api/order/driverHomeListV2/1/10");
        // The three fields are the defaults the first page asks with: sort 1, picked orders shown
        // and a 5000 distance; the body doubles as the failure message.
        assertTrue(sent, sent.contains("\"orderby\":\"1\"") && sent.contains("\"show_picked\":\"1\"") && sent.contains("\"distance\":\"5000\""));
        RecyclerView rv = list(main);
        // header + 3 orders + a car ad after the third + the recommended order + footer
        assertEquals(7, rv.getAdapter().getItemCount());
        assertTrue(HallUi.shows(main, "¥960") && HallUi.shows(main, "南京市") && HallUi.shows(main, "已被抢"));
        // the location notice comes first; declined, the hall stays in reach
        Phone.touch(main, "取消");
        // Lets the dismissal's posted work run before the next touch is searched.
        idle();
        Phone.touch(main, "余杭区");
        // The detail screen receives the tapped order's number as orderno.
        assertEquals("TC2412160031", HallUi.started(OrderDetailActivity.class).getStringExtra("orderno"));
        Phone.touch(main, "直播");
        // Only the url's ending is checked, so its host may differ.
        assertTrue(HallUi.started(Web.class).getStringExtra("url").endsWith("/conduct/sell.html"));
    }

    // Rules: sorting and the origin filter resend the list query, clearing restores it; the car ad
    // sits after every third order and opens the car pages; a grabbed order opens nothing.
    @Test
    public void filtersAdsAndGrabbedOrders() throws Exception {
        MainActivity main = ui.open(MainActivity.class, null);
        // Called only for its layout side effect, so the rows exist before they are touched.
        list(main);
        Phone.touch(main, "取消");
        idle();
        Phone.touch(main, "绍兴市");
        // A null here means tapping the grabbed order started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Clearing the log makes sent below read only the query the sort change caused.
        backend.server().clearRequests();
        Phone.touch(main, "发布时间");
        // The sort menu is opened, then price is chosen, which moves orderby from 1 to 2 and
        // relabels the sort button.
        Phone.touch(main, "订单价格");
        idle();
        assertTrue(ui.sent("/api/order/driverHomeListV2/1/10").contains("\"orderby\":\"2\""));
        assertEquals("订单价格", hall(main).tv_time.getText().toString());

        Phone.touch(main, "出发地");
        Phone.touch(main, "浙江省");
        Phone.touch(main, "宁波市");
        backend.settle();
        idle();
        String sent = ui.sent("/api/order/driverHomeListV2/1/10");
        // Both the origin and the price sort are in the same query, showing the filter keeps the
        // chosen sort.
        assertTrue(sent, sent.contains("\"origin_value\":\"宁波市\"") && sent.contains("\"orderby\":\"2\""));
        assertEquals("宁波市", hall(main).tv_from.getText().toString());

        Phone.touch(main, "清空筛选");
        backend.settle();
        idle();
        sent = ui.sent("/api/order/driverHomeListV2/1/10");
        // Clearing resets both the origin to empty and the sort back to 1, and the origin button
        // shows its default label again.
        assertTrue(sent, sent.contains("\"origin_value\":\"\"") && sent.contains("\"orderby\":\"1\""));
        assertEquals("出发地", hall(main).tv_from.getText().toString());
        // the car ads came after the first page, so they fill the slot from this reload on
        View ad = list(main).findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.ll_car_ad);
        assertTrue(ad.isShown());
        // The tap goes to the ad layout's parent, the part that takes the click.
        ui.tap((View) ad.getParent());
        HallUi.started(CarXinListActivity.class);
    }

    // Start-up: the update check finds no new version, so the hall starts its chain: location, the
    // notice (not shown to this driver), then the face state, whose answer opens the face check.
    @Test
    public void noUpdateOnOfferStartsTheNoticeAndFaceCheck() throws Exception {
        // Only this test and the next grant location up front; the others first meet the location
        // notice and decline it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // All three answers must be set before open, because the start-up chain asks for them
        // while the screen is built.
        backend.server().answer("/api/appConfig/list", "{\"enableNTOCC\":{\"configValue\":\"1\"}}");
        backend.server().answer("/api/popupPrompt/getByType/2", "{\"displayType\":1,\"userPopupState\":1}");
        backend.server().answer("/api/auth/driverFaceOcrVerifyState", "{\"state\":1}");
        ui.open(MainActivity.class, null);
        assertFalse(backend.server().requests("/api/popupPrompt/getByType/2").isEmpty());
        assertFalse(backend.server().requests("/api/auth/driverFaceOcrVerifyState").isEmpty());
        HallUi.started(CheckFaceDialogActivity.class);
    }

    // Start-up: a notice on offer is shown over the hall; closing it goes on to the alert check.
    @Test
    public void theStartNoticeIsClosedByTouch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        backend.server().answer("/api/popupPrompt/getByType/2", "{\"displayType\":2,\"styleType\":1,\"title\":\"平台公告\",\"popupContent\":\"<p>春节期间服务调整</p>\"}");
        MainActivity main = ui.open(MainActivity.class, null);
        idle();
        assertTrue(HallUi.shows(main, "平台公告"));
        // No alert request is recorded while the notice is open; closing it sends exactly one, so
        // the alert check waits for the notice.
        assertEquals(0, ui.count("/api/alert/alertInfo"));
        Phone.touch(main, "关闭");
        idle();
        assertEquals(1, ui.count("/api/alert/alertInfo"));
        assertFalse(HallUi.shows(main, "平台公告"));
    }

    /**
     * Two seconds on the main looper covers the hall's posted delays, then settle delivers any
     * answers those posts asked for.
     */
    private void idle() throws Exception {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        backend.settle();
    }
}
