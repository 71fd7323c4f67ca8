/*
 * Drives the detail screen of one tow order through a pick against the fake backend. Each test
 * checks which requests go out, what the screen shows and where it leads. Every test signs in as
 * the hall driver with both location providers off. detail() answers the order-info request, opens
 * the screen with the extras a hall row passes and dismisses the location-settings offer. Only the
 * earnest fragment in the order answer differs between tests, and it decides whether the button
 * picks directly or goes to the earnest payment. Any answer a test changes must be set before the
 * touch or result that triggers it.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;

import backend.BackendRule;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.utils.AppConfigUtil;
import com.google.gson.Gson;
import com.prirovik.driver.HallUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Grabbing a tow order from its detail screen: direct pick, the earnest payment, the server's refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = {"com.tencent.tencentmap.mapsdk.maps", "com.tencent.map.geolocation"})
public class GrabOrderTest {
    // Every answered path and every counted request is built from this one order number, so they
    // must all match.
    static final String ORDER = "TC2412160031";
    @Rule
    public BackendRule backend = new BackendRule();
    // Built from the rule's backend when the field is initialised, so it uses the same fake server
    // the tests answer on.
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
        // Both providers are turned off before any screen opens; because of this, the pick later
        // reports an empty "lola".
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Sets the app config so that enableNTOCC's configValue reads "0" for every screen the
        // test opens.
        AppConfigUtil.getInstance().setConfig(new Gson().fromJson("{\"enableNTOCC\":{\"configValue\":\"0\"}}", AppConfigBean.class));
    }

    /**
     * The detail screen as a hall row opens it. The location SDK can't run here, so the phone's
     * location service is off: the screen then loads the order at once (and offers the settings).
     */
    private OrderDetailActivity detail(String earnest) throws Exception {
        // The earnest fragment is spliced in as the last field, so it must be a complete key-value
        // pair with no trailing comma. For example, "\"driverEarnestFlag\":0" ends the body as
        // ...,"customerIMUserId":"customer_30611","driverEarnestFlag":0}.
        backend.server().answer("/api/order/driverOrderInfo", "{\"orderno\":\"" + ORDER + "\",\"status\":2,\"origin\":\"杭州市余杭区\",\"originLola\":\"120.30,30.42\","
                + "\"destinationLola\":\"118.84,31.95\",\"cartype\":\"丰田 凯美瑞\",\"totalDriver\":960,\"customerIMUserId\":\"customer_30611\"," + earnest + "}");
        Bundle b = new Bundle();
        b.putString("orderno", ORDER);
        // Status 2 matches the status in the answered order, as a hall row would pass it.
        b.putInt("status", 2);
        b.putString("cid", "");
        b.putBoolean("isCancel", false);
        OrderDetailActivity a = ui.open(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtras(b));
        Phone.touch(a, "取消"); // the offer to open the location settings
        // Lets the order-info request finish before the caller reads the button text.
        backend.settle();
        return a;
    }

    @Test
    public void grabbingAnOrderWithoutEarnestPicksItAndShowsTheLimits() throws Exception {
        OrderDetailActivity a = detail("\"driverEarnestFlag\":0");
        assertEquals("确认接单", HallUi.text(a, R.id.tv_ok));
        Phone.touch(a, "确认接单");
        backend.settle();
        // Exactly one pick request is made, counted on the order-numbered path.
        assertEquals(1, ui.count("/api/orderTrans/pickOrder/" + ORDER));
        String sent = ui.sent("/api/order/pickOrderDriverLocation");
        // The location report carries the order and an empty "lola" because signIn turned both
        // providers off. The body is the assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"orderno\":\"" + ORDER + "\"") && sent.contains("\"lola\":\"\""));
        assertEquals("接单成功！日剩余接单次数3单，月剩余接单次数42单。", HallUi.toast());
    }

    // An order with a driver earnest goes to the earnest payment; WeChat needs WeChat, the
    // balance needs the pay password and then pays with the order number.
    @Test
    public void earnestOrderIsPaidFromTheBalanceAfterThePassword() throws Exception {
        OrderDetailActivity a = detail("\"driverEarnestFlag\":1,\"driverEarnestMoney\":\"100\"");
        assertEquals("支付订金并接单", HallUi.text(a, R.id.tv_ok));
        Phone.touch(a, "支付订金并接单");
        backend.settle();
        // No direct pick is made when the order carries an earnest; the button leads to
        // PayDingJinActivity instead.
        assertEquals(0, ui.count("/api/orderTrans/pickOrder/" + ORDER));
        PayDingJinActivity pay = ui.next(PayDingJinActivity.class);
        assertEquals("余额:1286.50元", HallUi.text(pay, R.id.tvBlance));
        assertEquals("100", HallUi.text(pay, R.id.tvTotalPrice));
        assertEquals("此订金将转入平台保障账户，订单完成后转入“司机”的账户中", HallUi.text(pay, R.id.tvStr));
        Phone.touch(pay, "微信");
        Phone.touch(pay, "确认支付");
        assertEquals("您未安装微信", HallUi.toast());
        Phone.touch(pay, "余额支付");
        Phone.touch(pay, "确认支付");
        backend.settle();
        Intent password = HallUi.started(SecPswdOldActivity.class);
        assertTrue(password.getBooleanExtra("verifySecPSWD", false));
        // Choosing the balance only opens the password screen with verifySecPSWD set; no balance
        // payment is sent until that screen reports back.
        assertEquals(0, ui.count("/api/driverEarnest/pickOrderByBalance/V2/" + ORDER));
        // Registered before the password result is delivered, because delivering that result is
        // what sends the payment request.
        backend.server().answer("/api/driverEarnest/pickOrderByBalance/V2/" + ORDER, "{\"payStatus\":1}");
        // Acts as the password screen returning RESULT_OK. The pay screen then sends the balance
        // payment exactly once and, on payStatus 1, finishes.
        shadowOf(pay).receiveResult(password, Activity.RESULT_OK, new Intent());
        backend.settle();
        assertEquals(1, ui.count("/api/driverEarnest/pickOrderByBalance/V2/" + ORDER));
        assertTrue(pay.isFinishing());
    }

    // Refusals: 118 asks for certification, 348 opens the wallet for the deposit, 4 (order gone) closes the screen.
    @Test
    public void refusedPicksLeadWhereTheStatusSays() throws Exception {
        // Answers the pick with status 118, its message and no data. Each later answer on this
        // path replaces the one before, so one screen serves all three refusals.
        backend.server().answer("/api/orderTrans/pickOrder/" + ORDER, "118", "您还未认证", null);
        OrderDetailActivity a = detail("\"driverEarnestFlag\":0");
        Phone.touch(a, "确认接单");
        backend.settle();
        // The 118 refusal shows a dialog first; certification starts only after its confirm button
        // is touched.
        Phone.touch(a, "确定");
        HallUi.started(CertificationActivity.class);

        backend.server().answer("/api/orderTrans/pickOrder/" + ORDER, "348", "请先缴纳保证金", null);
        Phone.touch(a, "确认接单");
        backend.settle();
        // 348 starts the wallet with no dialog touch in between.
        HallUi.started(QianBaoActivity.class);

        backend.server().answer("/api/orderTrans/pickOrder/" + ORDER, "4", "订单已被抢", null);
        Phone.touch(a, "确认接单");
        backend.settle();
        assertTrue(a.isFinishing());
        // None of the three refusals is followed by the pick-limit request.
        assertEquals(0, ui.count("/api/user/driver/orderPickLimitV2"));
    }
}
