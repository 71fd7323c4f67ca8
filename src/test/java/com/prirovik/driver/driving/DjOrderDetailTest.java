/*
 * Walks a valet order through its detail screen. Before each step, the test answers the detail
 * request with a new status and node built by order(), then taps the button text the screen shows
 * and checks the waybill request sent and the next button text. Home is registered on the default
 * EventBus around each test and records what the screen posts, so the tests can check when the
 * trip audio starts and stops. The last test opens the car-inspection photo screen directly and
 * shows that its required photos depend on the order config answer.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.dalriza.common.bean.MessageEvent;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ShadowTencentMapView;
import com.prirovik.driver.driving.bean.ActionOrderLocationBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A valet order carried out from its detail screen: set out, inspect the car, start, arrive, with the trip audio. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")
public class DjOrderDetailTest {

    private static final String DETAIL = "/valet/order/driverOrderDetail";

    @Rule
    public BackendRule backend = new BackendRule();

    /** What the order screen tells the Dj home (317 trip audio, 5003 trace). */
    public static class Home {
        /**
         * Entries read "code:flog", for example "317:1" for a trip-audio event whose flog is 1;
         * events carrying any other data are ignored.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent<?> e) {
            if (e.getData() instanceof ActionOrderLocationBean) {
                seen.add(e.getCode() + ":" + ((ActionOrderLocationBean) e.getData()).getFlog());
            }
        }
    }

    /**
     * One recorder per test instance, registered in setUp and unregistered in tearDown because the
     * default EventBus outlives the test and would otherwise keep delivering to earlier instances.
     */
    private final Home home = new Home();

    @Before
    public void setUp() {
        DjTest.signIn();
        EventBus.getDefault().register(home);
    }

    @After
    public void tearDown() {
        DjTest.signOut();
        EventBus.getDefault().unregister(home);
    }

    /**
     * The detail answer the screen re-reads after each step. Only bizType, status and node vary,
     * so a test sets the next step's values with backend.server().answer before the tap that leads
     * to it.
     */
    private static String order(int bizType, int status, int node) {
        return "{\"orderNo\":\"DJ2406100002\",\"waybillNo\":\"W2406100002\",\"bizType\":" + bizType + ",\"status\":" + status
                + ",\"node\":" + node + ",\"origin\":\"武林广场\",\"originLola\":\"120.164,30.271\",\"destination\":\"萧山国际机场\","
                + "\"destinationLola\":\"120.434,30.236\",\"waybillStatusName\":\"待出发\",\"showPrice\":158.0}";
    }

    /** The order list's card opens the detail with the order's numbers, status and node. */
    private DjOrderDetailActivity open(int status, int node) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DjOrderDetailActivity.class)
                .putExtra("orderNo", "DJ2406100002").putExtra("waybillNo", "W2406100002").putExtra("status", status).putExtra("node", node);
        // setup() runs the lifecycle through resume, and the settle afterwards lets the detail
        // request be answered before the views are read.
        DjOrderDetailActivity detail = Robolectric.buildActivity(DjOrderDetailActivity.class, intent).setup().get();
        backend.settle();
        return detail;
    }

    /** A touch on the shown word, then the answers it led to. */
    private void touch(Activity a, String word) throws Exception {
        // later() comes first so the tap is not swallowed by the throttle of an earlier tap, and
        // the settle afterwards lets the requests the tap started be answered.
        DjTest.later();
        Phone.touch(a, word);
        backend.settle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void settingOutThenInspectingTheCar() throws Exception {
        DjOrderDetailActivity detail = open(20, 20);
        // The detail is requested with both numbers as a query string, orderNo first.
        assertEquals("orderNo=DJ2406100002&waybillNo=W2406100002", backend.server().requests(DETAIL).get(0).query);
        assertEquals("武林广场", text(detail, R.id.tv_from_name));
        assertEquals("158.00", text(detail, R.id.tvPrice));
        assertEquals("前往出发地", text(detail, R.id.tvSubmit));
        assertTrue(home.seen.contains("317:1"));   // a valet order under way: the trip audio records

        // Set before the tap: after setOut the screen reads the detail again, and node 50 is what
        // makes its button read "验车拍照".
        backend.server().answer(DETAIL, order(1, 20, 50));
        touch(detail, "前往出发地");
        String sent = backend.server().requests("/valet/waybill/setOut").get(0).body;
        // The lola sent is the location stored by DjTest.signIn, longitude "120.165" before
        // latitude "30.279".
        assertTrue(sent, sent.contains("\"code\":\"20\"") && sent.contains("\"lola\":\"120.165,30.279\""));
        assertEquals("验车拍照", text(detail, R.id.tvSubmit));

        touch(detail, "验车拍照");
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(DjCheckCarPhotoActivity.class.getName(), next.getComponent().getClassName());
        // The photo screen gets the node of the refreshed detail, 50, as its code.
        assertEquals("50", next.getStringExtra("code"));
    }

    @Test
    public void theTripStartsAndEndsAndTheAudioStops() throws Exception {
        // Answered before opening, so the first detail read already shows the start-trip step at
        // node 60.
        backend.server().answer(DETAIL, order(3, 20, 60));
        DjOrderDetailActivity detail = open(20, 60);
        assertEquals("开始行程", text(detail, R.id.tvSubmit));

        // Each following answer moves status and node on, from 20/60 to 30/70 and then 40/100, and
        // the button text follows each step.
        backend.server().answer(DETAIL, order(3, 30, 70));
        touch(detail, "开始行程");
        assertEquals(1, backend.server().requests("/valet/waybill/startTrip").size());
        assertEquals("到达目的地", text(detail, R.id.tvSubmit));

        backend.server().answer(DETAIL, order(3, 40, 100));
        touch(detail, "到达目的地");
        assertEquals(1, backend.server().requests("/valet/waybill/arriveDestination").size());
        assertTrue(home.seen.contains("317:2"));   // paid for next: the audio stops
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void inspectionNeedsTheRequiredPhotos() throws Exception {
        // Opened directly with the code, numbers and bizType the detail screen passes, without
        // going through the detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DjCheckCarPhotoActivity.class)
                .putExtra("code", "50").putExtra("orderNo", "DJ2406100002").putExtra("waybillNo", "W2406100002").putExtra("bizType", 1);
        DjCheckCarPhotoActivity photos = Robolectric.buildActivity(DjCheckCarPhotoActivity.class, intent).setup().get();
        backend.settle();
        assertEquals("车辆外观（必填）", text(photos, R.id.tv1));
        touch(photos, "取消");   // no location permission: the driver closes its explanation

        // With no photo taken the submit is refused on the phone: a toast names the missing front
        // photo and no inspection request is sent.
        touch(photos, "提交");
        assertTrue(DjTest.toasts().contains("车辆正前方照片未上传"));
        assertTrue(backend.server().requests("/valet/order/vehicleInspection").isEmpty());

        // An order config with pickupAndDeliveryAppearancePhotos at 0 lifts the required photos. A
        // new screen is built so that it meets this answer when it starts, because the first
        // screen met the default one.
        backend.server().answer("/valet/appConfig/getByKey/D_ORDER_CONFIG", "{\"configDetail\":{\"pickupAndDeliveryAppearancePhotos\":0}}");
        photos = Robolectric.buildActivity(DjCheckCarPhotoActivity.class, intent).setup().get();
        backend.settle();
        // The permission explanation appears again on the new screen and is closed the same way.
        touch(photos, "取消");
        touch(photos, "提交");
        String sent = backend.server().requests("/valet/order/vehicleInspection").get(0).body;
        assertTrue(sent, sent.contains("\"code\":\"50\"") && sent.contains("\"waybillNo\":\"W2406100002\""));
        // Success is reported to the caller as RESULT_OK, and the screen closes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        assertTrue(photos.isFinishing());
    }
}
