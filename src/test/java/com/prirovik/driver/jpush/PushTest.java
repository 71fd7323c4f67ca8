/*
 * Robolectric tests of the push receiver. push builds the broadcast the push SDK sends, with an
 * operation and a JSON extras string, sends it to this package and settles MsgUi so the receiver's
 * work completes. It first drains every recorded activity start, so later lookups see only what
 * this push started.
 */
package com.prirovik.driver.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import backend.BackendRule;

import cn.jpush.android.api.JPushInterface;

import com.dalriza.common.utils.AppManager;
import com.prirovik.driver.MsgUi;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.OrderDetailActivity;
import com.prirovik.driver.splash.AppStart;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push notifications delivered to the app's receiver and opened. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final MsgUi ui = new MsgUi(backend);
    private final Application app = RuntimeEnvironment.getApplication();

    /** What the push SDK sends the registered receiver. */
    private void push(String op, String extras) throws Exception {
        // The empty loop drains the start log; each call removes one intent until none are left.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        // setPackage keeps the broadcast inside the app, so only its own registered receiver gets
        // it.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVER_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_OP, op).putExtra(JPushInterface.EXTRA_EXTRAS, extras));
        ui.settle();
    }

    @Test
    public void tappingAnOrderNotificationOpensTheOrder() throws Exception {
        MsgUi.signIn();
        ui.open(MainActivity.class, null);
        push(JPushInterface.OP_NOTIFY_OPENED, "{\"appType\":1,\"type\":11,\"orderno\":\"TC2412150018\"}");
        // The opened notice passes through OpenClickJumpActivity, which starts the order detail
        // and finishes itself.
        OpenClickJumpActivity jump = ui.next(OpenClickJumpActivity.class);
        assertEquals("TC2412150018", MsgUi.started(OrderDetailActivity.class).getStringExtra("orderno"));
        assertTrue(jump.isFinishing());
    }

    @Test
    public void withoutTheMainScreenATapStartsTheAppAndAnEmptyArrivalShowsNothing() throws Exception {
        // With every activity finished there is no main screen, so the tap has to start the app
        // from its launch screen.
        AppManager.getAppManager().finishAllActivity();
        push(JPushInterface.OP_NOTIFY_OPENED, "{\"appType\":1,\"type\":11,\"orderno\":\"TC2412150018\"}");
        ui.next(OpenClickJumpActivity.class);
        // The launch screen receives the push extras unchanged, as the raw JSON string under
        // pushDate.
        assertEquals("{\"appType\":1,\"type\":11,\"orderno\":\"TC2412150018\"}", MsgUi.started(AppStart.class).getStringExtra("pushDate"));

        // An arrival with empty extras starts no activity at all.
        push(JPushInterface.OP_NOTIFY_ARRIVED, "");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
