/*
 * Robolectric tests for the pre-order self check: it reads the profile and violations on open,
 * reveals its rows on a timer and totals the problems found. check() opens the screen and idles
 * the main looper so every row is shown before anything is asserted. Each finding's button leads
 * to its fix. The deposit button leads to payment after a deposit request, and certification
 * returns a result that makes the screen re-read the profile and recount. Leaving by back or by
 * the go-to-orders button returns the total as yc_num and finishes.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import backend.BackendRule;

import com.prirovik.driver.HallUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The pre-order self check ('接单检测') that the home hall opens: its findings and where they lead. */
@RunWith(RobolectricTestRunner.class)
public class DetectionTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
    }

    /** The check as HomeFragment starts it, run to its end (its rows are revealed 300 ms apart). */
    private DetectionRegularActivity check() throws Exception {
        // The intent names only the class and carries no extras.
        DetectionRegularActivity a = ui.open(DetectionRegularActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetectionRegularActivity.class));
        // Five seconds covers every row at 300 ms apart, with time to spare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return a;
    }

    @Test
    public void checkFindsProblemsAndDepositLeadsToPayment() throws Exception {
        DetectionRegularActivity a = check();
        // The profile is read once on open.
        assertEquals(1, ui.count("/api/user/profileDriver"));
        // The total of six exceeds the four account findings plus zero order findings, so the
        // screen's other rows add two more.
        assertEquals("6项异常问题", HallUi.text(a, R.id.tvCheckStatus));
        assertEquals("4项异常", HallUi.text(a, R.id.tvAccountCheck));
        assertEquals("正常", HallUi.text(a, R.id.tvOrderCheck));
        Phone.touch(a, "去缴纳");
        backend.settle();
        // The deposit button saves a deposit first, then opens payment with the returned number.
        assertEquals(1, ui.count("/withdraw/depositSave"));
        assertEquals("BZJ202412150001", HallUi.started(PayActivity.class).getStringExtra("depositno"));
        a.onBackPressed();
        // Back sets the total as the result; the default of -1 would show that the extra was
        // missing.
        assertEquals(6, shadowOf(a).getResultIntent().getIntExtra("yc_num", -1));
        assertTrue(a.isFinishing());
    }

    // Rules: coming back from the driver certification re-reads the profile and clears that row;
    // an abnormal cancel rate is an order finding.
    @Test
    public void returningFromCertificationRechecksTheAccount() throws Exception {
        // isAbnormal 1 counts as one order finding, even with no violations.
        backend.server().answer("/control/ViolationInfo/getViolationDetect", "{\"isAbnormal\":1,\"violationNum\":0}");
        DetectionRegularActivity a = check();
        assertEquals("1项异常", HallUi.text(a, R.id.tvOrderCheck));
        assertEquals("3项异常", HallUi.text(a, R.id.tvAccountCheck));
        Phone.touch(a, "去认证");
        Intent cert = HallUi.started(CertificationActivity.class);
        // The profile read after certification returns this reply. The account findings then drop
        // from three to two, and the total from six to five.
        backend.server().answer("/api/user/profileDriver", "{\"isLock\":\"0\",\"realManStatus\":1,\"auth_status\":3,\"isDeposit\":0}");
        shadowOf(a).receiveResult(cert, Activity.RESULT_OK, null);
        backend.settle();
        assertEquals("2项异常", HallUi.text(a, R.id.tvAccountCheck));
        assertEquals("5项异常问题", HallUi.text(a, R.id.tvCheckStatus));

        // checking again hides 去接单 until the rows are revealed again; 去接单 then hands the count back
        Phone.touch(a, "重新检测");
        backend.settle();
        // Checking again repeats the violation request, two in all.
        assertEquals(2, ui.count("/control/ViolationInfo/getViolationDetect"));
        assertEquals(View.GONE, a.findViewById(R.id.tvQuJiedan).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Phone.touch(a, "去接单");
        // The go-to-orders button returns the recounted total of five and finishes the screen.
        assertEquals(5, shadowOf(a).getResultIntent().getIntExtra("yc_num", -1));
        assertTrue(a.isFinishing());
    }
}
