/*
 * Checks the fine payment screen opened through a server link, where payInterface chooses what is
 * paid. With "4", the screen shows and pays a fine through showFine and payFine; with "5", it
 * shows and pays the service fee through showMsg and payMsg. The screen closes only when the pay
 * answer reports balancePay 1. Backing out of the service fee asks for confirmation first.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.AdUtils;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Paying a violation's fine (or the offline-collection service fee); it stays unpaid until the payment says so. */
@RunWith(RobolectricTestRunner.class)
public class DjPayFineTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        DjTest.signOut();
    }

    @Before
    public void setUp() {
        DjTest.signIn();
    }

    /** No screen names the fine page: the server links it (push, touch-reach popup, ad) with the violation. */
    private DjPayFineActivity open(String payInterface) throws Exception {
        // A bare host lets AdUtils.activityJump turn the link into an intent; violationId,
        // payInterface and orderNo travel in its params JSON.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.activityJump(host, "com.prirovik.driver.driving.DjPayFineActivity?params={\"violationId\":\"V88\",\"payInterface\":\"" + payInterface
                + "\",\"orderNo\":\"DJ2406050011\"}");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        DjPayFineActivity pay = Robolectric.buildActivity(DjPayFineActivity.class, intent).setup().get();
        backend.settle();
        return pay;
    }

    /**
     * Does not settle; callers settle after taps that send requests.
     */
    private static void touch(Activity a, String word) throws Exception {
        DjTest.later();
        Phone.touch(a, word);
    }

    @Test
    public void theFineIsPaidFromTheBalanceOnlyWhenThePaymentSaysSo() throws Exception {
        DjPayFineActivity pay = open("4");
        assertTrue(backend.server().requests("/valet/driverFine/showFine").get(0).body.contains("\"violationId\":\"V88\""));
        assertEquals("50.00", ((TextView) pay.findViewById(R.id.tvTotalPrice)).getText().toString());
        // The default showFine answer gives two entries in the fee list.
        assertEquals(2, ((RecyclerView) pay.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        touch(pay, "立即支付");
        backend.settle();
        String sent = backend.server().requests("/valet/driverFine/payFine").get(0).body;
        // The balance is the preselected channel, sent as payChannel "1" with the shown total as
        // payMoney.
        assertTrue(sent, sent.contains("\"payChannel\":\"1\"") && sent.contains("\"payMoney\":\"50.00\""));
        assertFalse(pay.isFinishing());   // not paid: the screen stays

        // The pay answer now reports balancePay 1, and with it the screen finishes; with the
        // default answer it stayed open.
        backend.server().answer("/valet/driverFine/payFine", "{\"balancePay\":1}");
        touch(pay, "立即支付");
        backend.settle();
        assertTrue(pay.isFinishing());
    }

    @Test
    public void theServiceFeeCanTakeTheFineAlongAndLeavingAsksFirst() throws Exception {
        DjPayFineActivity pay = open("5");
        // The service fee is first shown without the fine, with isPayFine "0".
        assertTrue(backend.server().requests("/valet/driverFine/showMsg").get(0).body.contains("\"isPayFine\":\"0\""));
        touch(pay, "同时缴纳违约金");
        backend.settle();
        // Ticking the fine option asks for the amounts again with isPayFine "1", and the payment
        // keeps that choice.
        assertTrue(backend.server().requests("/valet/driverFine/showMsg").get(1).body.contains("\"isPayFine\":\"1\""));
        touch(pay, "立即支付");
        backend.settle();
        assertTrue(backend.server().requests("/valet/driverFine/payMsg").get(0).body.contains("\"isPayFine\":\"1\""));

        pay.onBackPressed();
        // The confirmation is found among all visible texts of the window, since it sits in a
        // popup rather than in the screen's own layout.
        assertTrue(DjTest.texts(pay).contains("订单已生成，确定放弃付款吗？"));
        assertFalse(pay.isFinishing());
    }
}
