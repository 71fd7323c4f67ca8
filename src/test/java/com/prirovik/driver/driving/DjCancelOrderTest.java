/*
 * Drives the cancellation of a valet order under Robolectric. The detail screen starts the cancel
 * screen for a result. The cancel screen loads its cancel-rate notice and reasons, refuses to send
 * with no reason, then sends the trimmed typed reason and finishes with RESULT_OK. Feeding that
 * result back also closes the detail. BackendRule answers every request, and settle() follows each
 * step that sends one, so the answers have arrived before the next assertion reads the screen.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ShadowTencentMapView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The driver cancels a valet order that has not started, from its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")
public class DjCancelOrderTest {

    /**
     * A fresh backend for each test; the request lists it records are what the assertions read, so
     * nothing carries over between tests.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        // Clears the signed-in driver so the next test does not start with this one's session.
        DjTest.signOut();
    }

    @Test
    public void aCancellationNeedsAReasonThenClosesTheOrder() throws Exception {
        DjTest.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DjOrderDetailActivity.class)
                .putExtra("orderNo", "DJ2406100002").putExtra("waybillNo", "W2406100002");
        // setup() takes the detail through create, start and resume, where it sends its load.
        // settle() then answers that load before the cancel button is looked for.
        ActivityController<DjOrderDetailActivity> detail = Robolectric.buildActivity(DjOrderDetailActivity.class, open).setup();
        backend.settle();
        DjTest.later();
        Phone.touch(detail.get(), "取消订单");
        // The cancel screen is started for a result. The test keeps this same intent to build the
        // cancel screen and later to hand its result back to the detail.
        Intent next = shadowOf(detail.get()).getNextStartedActivityForResult().intent;
        assertEquals(DjCancelOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DJ2406100002", next.getStringExtra("orderNo"));

        DjCancelOrderActivity cancel = Robolectric.buildActivity(DjCancelOrderActivity.class, next).setup().get();
        backend.settle();
        assertEquals("本月已取消1单，取消率过高将影响接单", ((TextView) cancel.findViewById(R.id.tvRateDesc)).getText().toString());
        assertTrue(backend.server().requests("/valet/order/cancelReason/listTree").get(0).query.contains("type=4"));   // a valet order (bizType 3)

        DjTest.later();
        Phone.touch(cancel, "确认取消");
        // With nothing typed or chosen, the confirm touch only shows the toast asking for a
        // reason; the emptiness of the driverCancel list proves no request left.
        assertTrue(DjTest.toasts().contains("请选择或输入取消原因"));
        assertTrue(backend.server().requests("/valet/order/driverCancel").isEmpty());

        ((EditText) cancel.findViewById(R.id.edText)).setText("  车辆故障无法前往  ");
        DjTest.later();
        Phone.touch(cancel, "确认取消");
        backend.settle();
        // The padded text "  车辆故障无法前往  " arrives trimmed as reasonSupplement, next to the orderNo
        // the cancel screen took from its intent.
        String sent = backend.server().requests("/valet/order/driverCancel").get(0).body;
        assertTrue(sent, sent.contains("\"orderNo\":\"DJ2406100002\"") && sent.contains("\"reasonSupplement\":\"车辆故障无法前往\""));
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertTrue(cancel.isFinishing());

        // Back on the detail: a cancelled order closes it too.
        shadowOf(detail.get()).receiveResult(next, Activity.RESULT_OK, new Intent());
        // The RESULT_OK result on its own is enough to finish the detail.
        assertTrue(detail.get().isFinishing());
    }
}
