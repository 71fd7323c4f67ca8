/*
 * Follows a gold membership purchase from the equity web page into PayMyActivity. It checks who is
 * refused before the payment screen, what the order request carries, and how the screen asks for
 * the payment status after an external payment hand-off. equityPage() stores the driver session
 * and builds Web2 with the extras the My tab uses, and tests call its gotoPay bridge directly with
 * a level id and a price. The payment screen is built after the wallet balance answer is set,
 * either from the intent gotoPay started or from a hand-made one. tap() resets ClickUtils' static
 * last-click time so that a click is not dropped as too fast.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import backend.BackendRule;

import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Buying gold membership from the equity page (Web2) through PayMyActivity; it stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayMyActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /** The equity page as the My tab opens it; the page's buy button calls supportJs.gotoPay. */
    private Web2 equityPage(String driver) throws Exception {
        SpUtil.getInstance().setStringValue("KEY_USER", driver);
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        // The URL carries the same token and usertype that the session stores.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Web2.class)
                .putExtra("title", "会员权益").putExtra("showTitleBar", true)
                .putExtra("url", HttpConst.HtmlHOST + "/punter/#/pages/equity/equity?token=jwt-20417&usertype=driver");
        Web2 web = Robolectric.buildActivity(Web2.class, intent).setup().get();
        backend.settle();
        return web;
    }

    /** As a tap after a pause: ClickUtils keeps the last tap time of earlier tests in this JVM. */
    public static void tap(View view) throws Exception {
        // Reads the field by reflection; setLong with a null target works only because the field
        // is static.
        java.lang.reflect.Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE keeps a difference such as the current time minus this value
        // within the range of a long, where Long.MIN_VALUE itself would overflow it.
        last.setLong(null, Long.MIN_VALUE / 2);
        // Idles before and after the click so queued work runs first and the click's own posted
        // work finishes before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on the shown word, then the server's answers. */
    private void touch(PayMyActivity activity, String word) throws Exception {
        Phone.touch(activity, word);
        backend.settle();
    }

    @Test
    public void goldMembershipOrderGoesToAlipayAndStaysUnpaid() throws Exception {
        // Calls the page's JavaScript bridge directly with level id "2" and price "39.90", as the
        // buy button would.
        equityPage("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":2,\"type\":1}").gotoPay("2", "39.90");
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayMyActivity.class.getName(), pay.getComponent().getClassName());

        // Set before the screen is built, because the screen shows this balance once it has
        // started.
        backend.server().answer("/withdraw/driverWalletInfo", "{\"wallet_balance\":\"1286.50\"}");
        ActivityController<PayMyActivity> controller = Robolectric.buildActivity(PayMyActivity.class, pay).setup();
        PayMyActivity activity = controller.get();
        backend.settle();
        assertEquals("39.90", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals("剩余¥1286.50", ((TextView) activity.findViewById(R.id.tv_account)).getText().toString());
        touch(activity, "支付宝");
        assertEquals(R.id.rb_alipay, ((RadioGroup) activity.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());
        touch(activity, "立即支付");
        // The order body carries the level id and paytype "3" for the Alipay choice.
        JSONObject order = new JSONObject(backend.server().requests("/withdraw/svipBuySave").get(0).body);
        assertEquals("2", order.getString("id"));
        assertEquals("3", order.getString("paytype"));

        // The order has already been sent when the toast reports that Alipay isn't installed on
        // the test device.
        assertEquals("请先安装支付宝", MyCouponActivityTest.toast());
        // Pausing and resuming stands in for a return from the hand-off; the screen then asks for
        // the payment status and shows the pay-status bar.
        controller.pause().resume(); // back from the Alipay hand-off: the status is asked for
        backend.settle();
        // The status query is sent once, keyed by the payment number AP202412150017.
        assertEquals(1, backend.server().requests("/api/adapay/queryPaymentStatus/AP202412150017").size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pay_status).getVisibility());
        touch(activity, "我已支付");
        // Without a succeeded status, the check only toasts and the screen stays open.
        assertEquals("未查询到支付结果", MyCouponActivityTest.toast());
        assertFalse(activity.isFinishing());

        // Once the status answer is the JSON string "succeeded", the same button reports success
        // and closes the screen.
        backend.server().answer("/api/adapay/queryPaymentStatus", "\"succeeded\"");
        touch(activity, "我已支付");
        assertEquals("支付成功", MyCouponActivityTest.toast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyCertifiedNonDiamondDriversGetToThePaymentAndTheWalletMustCoverIt() throws Exception {
        // This driver's auth_status 2 gets the certification toast and no payment screen.
        equityPage("{\"userid\":\"20417\",\"auth_status\":2,\"msg_type\":2}").gotoPay("2", "39.90");
        assertEquals("请先进行司机认证再升级黄金会员", MyCouponActivityTest.toast());
        Web2 web = equityPage("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":1}");
        web.gotoPay("2", "39.90");
        assertEquals("钻石会员无法购买黄金会员", MyCouponActivityTest.toast());
        web = equityPage("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":2}");
        // An empty level id is refused; after all three refusals no activity has been started.
        web.gotoPay("", "39.90");
        assertEquals("请选黄金会员等级", MyCouponActivityTest.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        backend.server().answer("/withdraw/driverWalletInfo", "{\"wallet_balance\":\"20.00\"}");
        // Built by hand with svipid "2" and price "39.90", skipping the equity page.
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PayMyActivity.class).putExtra("svipid", "2").putExtra("price", "39.90");
        PayMyActivity activity = Robolectric.buildActivity(PayMyActivity.class, pay).setup().get();
        backend.settle();
        touch(activity, "余额");
        assertEquals(R.id.rb_wallet, ((RadioGroup) activity.findViewById(R.id.rg_pay)).getCheckedRadioButtonId());
        touch(activity, "立即支付");
        // The balance of 20.00 is below the price of 39.90, so the wallet payment is refused and
        // no order is saved.
        assertEquals("余额不足", MyCouponActivityTest.toast());
        assertTrue(backend.server().requests("/withdraw/svipBuySave").isEmpty());
    }

    // The balance request failed: the wallet choice has no balance to cover the price.
    @Test
    public void walletWithoutABalanceAnswerIsShort() throws Exception {
        // The balance request fails with 500, so the screen has no balance to cover the price.
        backend.server().answer("/withdraw/driverWalletInfo", "500", "服务繁忙", null);
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PayMyActivity.class).putExtra("svipid", "2").putExtra("price", "39.90");
        PayMyActivity activity = Robolectric.buildActivity(PayMyActivity.class, pay).setup().get();
        backend.settle();
        touch(activity, "余额");
        touch(activity, "立即支付");
        assertEquals("余额不足", MyCouponActivityTest.toast());
        // Refused the same way as a short balance: no order request is made.
        assertTrue(backend.server().requests("/withdraw/svipBuySave").isEmpty());
    }
}
