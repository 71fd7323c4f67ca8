/*
 * Checks the activation-fee payment screen, opened the way a server link opens it.
 * AdUtils.activityJump turns a class name with JSON params into an intent on a bare host, and that
 * intent builds the fee screen. The controller is kept so a test can pause and resume the screen,
 * which is when an outside payment's status is asked for. The screen closes after a status answer
 * of "succeeded"; a refused wallet payment and a back press both leave it open.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;

/** The activation fee (service opening) is a paid gate: it stays closed unless the payment is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class DjPayActivationFeeTest {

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

    /**
     * Set by open() and used for pause() and resume(), which an activity reference alone cannot
     * drive.
     */
    private ActivityController<DjPayActivationFeeActivity> screen;

    /** No screen names the fee page: the server links it (push, touch-reach popup, ad) with the fee's number. */
    private DjPayActivationFeeActivity open() throws Exception {
        // A bare host activity whose next started intent is the one the link produces; the fee
        // number travels inside the params JSON.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AdUtils.activityJump(host, "com.prirovik.driver.driving.DjPayActivationFeeActivity?params={\"activationFeeNo\":\"AF2406100001\"}");
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        screen = Robolectric.buildActivity(DjPayActivationFeeActivity.class, intent).setup();
        backend.settle();
        return screen.get();
    }

    /**
     * Unlike the detail tests' touch, this does not settle, so each caller settles after a tap
     * that sends a request.
     */
    private static void touch(Activity a, String word) throws Exception {
        DjTest.later();
        Phone.touch(a, word);
    }

    @Test
    public void anAlipayPaymentStaysUnpaidUntilItsStatusSaysSucceeded() throws Exception {
        DjPayActivationFeeActivity fee = open();
        // The pay info is requested with the fee number in the path.
        assertEquals(1, backend.server().requests("/valet/activationFee/payInfo/AF2406100001").size());
        assertEquals("199.00", ((TextView) fee.findViewById(R.id.tv_price)).getText().toString());
        // The wallet balance line shows "剩余¥" before the amount, with two decimals.
        assertEquals("剩余¥5286.50", ((TextView) fee.findViewById(R.id.tv_account)).getText().toString());

        ((RadioGroup) fee.findViewById(R.id.rg_pay)).check(R.id.rb_alipay);
        touch(fee, "立即支付");
        backend.settle();
        String sent = backend.server().requests("/valet/activationFee/paySubmit").get(0).body;
        // The Alipay choice is sent as paytype "3"; the wallet, in the next test, goes out as "1".
        assertTrue(sent, sent.contains("\"paytype\":\"3\"") && sent.contains("\"activationFeeNo\":\"AF2406100001\""));

        // Back from the payment app: the status is asked for and is not "succeeded".
        screen.pause().resume();
        // Resuming is what triggers the status query, and the settle lets it be answered before
        // the status panel is checked.
        backend.settle();
        assertEquals(1, backend.server().requests("/api/adapay/queryPaymentStatus/AP2406100001").size());
        assertEquals(View.VISIBLE, fee.findViewById(R.id.ll_pay_status).getVisibility());
        assertFalse(DjTest.toasts().contains("支付成功"));
        assertFalse(fee.isFinishing());

        // With this answer, the JSON string "succeeded", the check that "我已支付" starts turns into a
        // success toast and the screen finishes.
        backend.server().answer("/api/adapay/queryPaymentStatus/AP2406100001", "\"succeeded\"");
        touch(fee, "我已支付");
        backend.settle();
        assertTrue(DjTest.toasts().contains("支付成功"));
        assertTrue(fee.isFinishing());
    }

    @Test
    public void aRefusedWalletPaymentKeepsTheGateAndLeavingAsksFirst() throws Exception {
        // paySubmit's answer is replaced with a failing one, whose message the screen shows as a
        // toast while the gate stays open.
        backend.server().answer("/valet/activationFee/paySubmit", "500", "钱包余额不足", "null");
        DjPayActivationFeeActivity fee = open();
        // The wallet is preselected with the default pay info, so this test chooses no channel
        // before paying.
        assertEquals(R.id.rb_wallet, ((RadioGroup) fee.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());
        touch(fee, "立即支付");
        backend.settle();
        assertTrue(backend.server().requests("/valet/activationFee/paySubmit").get(0).body.contains("\"paytype\":\"1\""));
        assertTrue(DjTest.toasts().contains("钱包余额不足"));
        assertFalse(fee.isFinishing());

        fee.onBackPressed();
        assertFalse(fee.isFinishing());   // a confirmation comes first
    }

    @Test
    public void withoutAWalletTheOfferedChannelIsChosenAndPaid() throws Exception {
        // The pay info lists only the "alipay" alias, so with no wallet on offer the screen checks
        // Alipay itself.
        backend.server().answer("/valet/activationFee/payInfo/AF2406100001",
                "{\"activationFeeInfo\":{\"activationFeeNo\":\"AF2406100001\",\"activationFeeAmount\":\"199.00\"},\"payType\":[{\"alias\":\"alipay\"}]}");
        DjPayActivationFeeActivity fee = open();
        assertTrue(((RadioButton) fee.findViewById(R.id.rb_alipay)).isChecked());
        touch(fee, "立即支付");
        backend.settle();
        String sent = backend.server().requests("/valet/activationFee/paySubmit").get(0).body;
        assertTrue(sent, sent.contains("\"paytype\":\"3\""));
    }
}
