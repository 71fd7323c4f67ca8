/*
 * Covers a valet order's end-of-trip flows, all started from its detail screen: checking and
 * sending the bill, retrying when the fee has changed, adding a fee before one has loaded, rating
 * the customer, and collecting the fare by pay code or by the driver paying the service fee. Each
 * test builds the detail from a canned driverOrderDetail answer. Its status and node decide which
 * main button appears. The test then walks the screens and popups with Phone.touch and settles the
 * backend after each step that sends a request. Sign-in runs before each test and sign-out after
 * it.
 */
package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ShadowTencentMapView;
import com.prirovik.driver.driving.widget.DjJxPayJiShuPopup;
import com.prirovik.driver.driving.widget.DjJxPayPopup;
import com.prirovik.driver.driving.widget.DjJxPayTypePopup;
import com.prirovik.driver.driving.widget.PingPopup;
import com.prirovik.driver.driving.widget.SurchargeDialog;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The bill of a valet order is checked and sent from its detail, the fare collected; the driver rates the customer. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")
public class DjCheckBillTest {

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
     * The only order body the tests use; just status and node vary. For example, order(30, 90)
     * yields "status":30,"node":90 with showPrice 158.0, which later shows as ¥158.00 on the bill,
     * 158 on the pay code and 15.80 as the service fee.
     */
    private static String order(int status, int node) {
        return "{\"orderNo\":\"DJ2406100002\",\"waybillNo\":\"W2406100002\",\"waybill\":{\"waybillNo\":\"W2406100002\"},\"bizType\":3,"
                + "\"customerId\":\"c1001\",\"status\":" + status + ",\"node\":" + node + ",\"origin\":\"武林广场\",\"showPrice\":158.0}";
    }

    /**
     * The order answer is registered before the activity is built, because the detail requests it
     * during setup().
     */
    private DjOrderDetailActivity detail(int status, int node) throws Exception {
        backend.server().answer("/valet/order/driverOrderDetail", order(status, node));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DjOrderDetailActivity.class)
                .putExtra("orderNo", "DJ2406100002").putExtra("waybillNo", "W2406100002");
        DjOrderDetailActivity d = Robolectric.buildActivity(DjOrderDetailActivity.class, intent).setup().get();
        backend.settle();
        return d;
    }

    /** The detail's "核对账单" opens the bill, which loads the coupons and the fee. */
    private DjCheckBillActivity bill() throws Exception {
        DjOrderDetailActivity d = detail(30, 90);
        DjTest.later();
        Phone.touch(d, "核对账单");
        // The node 90 reaches the bill as the string extra code, and isLook arrives as 0; the -1
        // default in the check would reveal a missing extra.
        Intent next = shadowOf(d).getNextStartedActivity();
        assertEquals("90", next.getStringExtra("code"));
        assertEquals(0, next.getIntExtra("isLook", -1));
        DjCheckBillActivity b = Robolectric.buildActivity(DjCheckBillActivity.class, next).setup().get();
        backend.settle();
        return b;
    }

    /**
     * The send touch is settled first. A single location fix at latitude 30.23, longitude 120.43
     * is then delivered by hand, since no real fix comes under Robolectric, and the second settle
     * answers what that fix sets off.
     */
    private void send(DjCheckBillActivity b) throws Exception {
        DjTest.later();
        Phone.touch(b, "发送账单");
        backend.settle();
        b.onSingleFreshLocationChanged(DjTest.fix(30.23, 120.43), TencentLocation.ERROR_OK, "");
        backend.settle();
    }

    @Test
    public void theCheckedBillIsSentWithThePlaceItEndedAt() throws Exception {
        DjCheckBillActivity b = bill();
        assertEquals("¥158.00", ((TextView) b.findViewById(R.id.tvPrice)).getText().toString());
        assertTrue(backend.server().requests("/valet/coupon/driverCouponChooseList").get(0).body.contains("\"orderNo\":\"DJ2406100002\""));

        send(b);
        String sent = backend.server().requests("/valet/orderFee/sendFee").get(0).body;
        // lola puts longitude first: the fix (30.23, 120.43) goes out as "120.43,30.23", beside
        // the node 90 as code and the order's waybillNo.
        assertTrue(sent, sent.contains("\"code\":\"90\"") && sent.contains("\"waybillNo\":\"W2406100002\"") && sent.contains("\"lola\":\"120.43,30.23\""));
        assertEquals(Activity.RESULT_OK, shadowOf(b).getResultCode());
        assertTrue(b.isFinishing());
    }

    @Test
    public void aChangedFeeIsShownAgainInsteadOfSent() throws Exception {
        // sendFee now answers status 13047 with a message. The bill reacts by showing that message
        // and loading the fee again instead of finishing.
        backend.server().answer("/valet/orderFee/sendFee", "13047", "费用已更新，请重新核对", "null");
        DjCheckBillActivity b = bill();
        send(b);
        assertTrue(DjTest.toasts().contains("费用已更新，请重新核对"));
        // The fee is fetched once when the bill opens and twice more after the refused send.
        // Subtracting the opening load leaves 2.
        assertEquals(2, backend.server().requests("/valet/orderFee/driverOrderFee/W2406100002").size() - 1);
        assertFalse(b.isFinishing());
    }

    @Test
    public void addingAFeeBeforeTheFeeHasLoadedLeavesTheBillOpen() throws Exception {
        // A null fee answer leaves the bill with no fee, so the add-fee touch must open no
        // SurchargeDialog and must not close the bill.
        backend.server().answer("/valet/orderFee/driverOrderFee/W2406100002", "null");
        DjCheckBillActivity b = bill();
        DjTest.later();
        Phone.touch(b, "添加费用");
        // Idling the main looper runs anything the touch posted, so the missing dialog is truly
        // absent rather than still pending.
        ShadowLooper.idleMainLooper();
        assertNull(DjTest.find(b, SurchargeDialog.class));
        assertFalse(b.isFinishing());
    }

    @Test
    public void ratingTheCustomerNeedsALevel() throws Exception {
        DjOrderDetailActivity d = detail(50, 100);
        DjTest.later();
        Phone.touch(d, "评价客户");
        PingPopup ping = DjTest.find(d, PingPopup.class);
        assertNotNull(ping);

        DjTest.later();
        Phone.touch(d, "提交");
        // Submitting before a level is picked only shows the toast asking for satisfaction; no
        // appraise request is sent.
        assertTrue(DjTest.toasts().contains("请选择满意度"));
        assertTrue(backend.server().requests("/valet/appraise/add").isEmpty());

        DjTest.later();
        Phone.touch(d, "满意");
        backend.settle();
        DjTest.later();
        Phone.touch(d, "提交");
        backend.settle();
        String sent = backend.server().requests("/valet/appraise/add").get(0).body;
        // Picking 满意 is sent as satisfactionLevel 3, together with the customerId c1001 and the
        // waybillNo from the loaded order.
        assertTrue(sent, sent.contains("\"satisfactionLevel\":3") && sent.contains("\"customerId\":\"c1001\"") && sent.contains("\"waybillNo\":\"W2406100002\""));
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
    }

    /** An order waiting for its fare: the main button offers the ways to collect it. */
    private DjOrderDetailActivity collect(int status) throws Exception {
        // At node 100 both status 40 and status 45 lead to the 去收款 button; the choice popup it
        // opens then differs in whether the self-pay choice is enabled.
        DjOrderDetailActivity d = detail(status, 100);
        assertEquals("去收款", ((TextView) d.findViewById(R.id.tvSubmit)).getText().toString());
        DjTest.later();
        Phone.touch(d, "去收款");
        assertNotNull(DjTest.find(d, DjJxPayTypePopup.class));
        return d;
    }

    /** Picks a way in the choice popup; the next popup opens once it has closed. */
    private void choose(DjOrderDetailActivity d, String way) throws Exception {
        DjTest.later();
        Phone.touch(DjTest.find(d, DjJxPayTypePopup.class), way);
        backend.settle();
        // The settle answers what the choice requested. Idling the looper then runs the posted
        // opening of the next popup; without that, find() would not see it yet.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theCustomerScansThePayCodeForTheFare() throws Exception {
        DjOrderDetailActivity d = collect(40);
        choose(d, "客户扫码支付");
        String asked = backend.server().requests("/valet/pay/qrcode").get(0).body;
        // This choice asks for a pay code with payType 106 and payChannel 2 for the order's
        // waybill. The code popup shows the 158.0 showPrice as 158.
        assertTrue(asked, asked.contains("\"payType\":\"106\"") && asked.contains("\"waybillNo\":\"W2406100002\"") && asked.contains("\"payChannel\":\"2\""));
        DjJxPayPopup code = DjTest.find(d, DjJxPayPopup.class);
        assertEquals("158", ((TextView) code.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void theDriverPaysTheServiceFeeOnlyForAnOrderWithoutPayment() throws Exception {

        DjOrderDetailActivity d = collect(40);
        choose(d, "自行支付服务费");
        DjJxPayJiShuPopup fee = DjTest.find(d, DjJxPayJiShuPopup.class);
        // The fee shown is 15.80, a tenth of this order's 158.0 showPrice.
        assertEquals("15.80", ((TextView) fee.findViewById(R.id.tv_price)).getText().toString());
        // The detail load count is noted here so that a reload after paying can be told apart from
        // the loads before it.
        int loads = backend.server().requests("/valet/order/driverOrderDetail").size();

        // The wallet pays first; the stand-in takes no money from it, so nothing is paid and the order stays.
        DjTest.later();
        Phone.touch(fee, "确认支付");
        backend.settle();
        // The first confirm commits with payChannel 1 and payType 105 on the backend's default
        // answer. No success toast follows and the detail is not loaded again.
        String sent = backend.server().requests("/valet/pay/orderPayDriverCommit").get(0).body;
        assertTrue(sent, sent.contains("\"payChannel\":\"1\"") && sent.contains("\"payType\":\"105\"") && sent.contains("\"orderNo\":\"DJ2406100002\""));
        assertFalse(DjTest.toasts().contains("支付成功"));
        assertEquals(loads, backend.server().requests("/valet/order/driverOrderDetail").size());

        // Once the commit answers {}, the same touch succeeds.
        backend.server().answer("/valet/pay/orderPayDriverCommit", "{}");
        DjTest.later();
        Phone.touch(fee, "确认支付");
        backend.settle();
        // The looper is idled between two settles so requests sent from posted work after the
        // first answer are answered as well.
        ShadowLooper.idleMainLooper();
        backend.settle();
        assertTrue(DjTest.toasts().contains("支付成功"));
        // the order is loaded again (by every detail still open: the earlier tests' too)
        assertTrue(backend.server().requests("/valet/order/driverOrderDetail").size() > loads);
        assertEquals(Activity.RESULT_OK, shadowOf(d).getResultCode());
        assertNull(DjTest.find(d, DjJxPayJiShuPopup.class));

        // An order that already holds a payment: the driver can't pay the fee himself (a disabled choice takes no touch).
        DjJxPayTypePopup paid = DjTest.find(collect(45), DjJxPayTypePopup.class);
        assertFalse(paid.findViewById(R.id.ll2).isEnabled());
        assertTrue(((TextView) paid.findViewById(R.id.tvText2)).getText().toString().startsWith("本单不支持自行支付服务费"));
    }
}
