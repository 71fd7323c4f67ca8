/*
 * Robolectric tests for the gold-membership mini program opened from the card page, run against a
 * fake backend that records requests. A helper signs a driver in, opens the second page of the
 * coupon screen, taps the first recommended card and returns a MyUniModule tied to that activity.
 * Each test then makes the calls the mini program would make back into the app and checks the
 * version lookup, the running app id and token, the start or refusal of payment, and the address
 * screens. backend.settle() lets queued answers be handled before the next lookup or assertion.
 */
package com.prirovik.driver.wgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MyCouponActivity;
import com.prirovik.driver.activity.MyCouponActivityTest;
import com.prirovik.driver.activity.PayMyActivity;
import com.prirovik.driver.activity.PayMyActivityTest;
import com.prirovik.driver.activity.address.AddressListActivity;
import com.prirovik.driver.activity.address.create.CreateAddressActivity;
import com.prirovik.driver.utils.UserUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.uniapp.UniSDKInstance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Opening a uni-app mini program (the gold-membership one from the card page) and its calls back. */
@RunWith(RobolectricTestRunner.class)
public class WgtLaunchUtilsTest {

    /**
     * Supplies the fake server whose answers the tests set up and whose recorded requests they
     * inspect.
     */
    @Rule
    public BackendRule backend = new BackendRule();

    /** Signs in, opens my cards and taps 立即领取 on the recommended card; returns the mini program's module. */
    private MyUniModule openVipMiniProgram(String driver) throws Exception {
        // The driver JSON and token are stored before initLogin so the login reads them; the token
        // must later reach the mini program as its "token" extra data.
        SpUtil.getInstance().setStringValue("KEY_USER", driver);
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ((ViewPager) coupons.findViewById(R.id.mViewPager)).setCurrentItem(1);
        // Lets the recommended-card page load its list before fragment index 1 is read.
        backend.settle();
        // Fragment index 1 is the page selected above; its first row carries the card being
        // tapped.
        RecyclerView recommended = coupons.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.vipRcv);
        PayMyActivityTest.tap(recommended.getChildAt(0).findViewById(R.id.tvToImprove));
        backend.settle();
        MyUniModule module = new MyUniModule();
        // The module's instance wraps the coupon activity, the context its calls run against in
        // these tests.
        module.mUniSDKInstance = new UniSDKInstance(coupons);
        return module;
    }

    @Test
    public void recommendedCardOpensTheVipMiniProgramWhichStartsThePayment() throws Exception {
        // With msg_type 2 payment is allowed to start; with msg_type 1 the second test gets a
        // refusal.
        MyUniModule module = openVipMiniProgram("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":2}");
        // The version lookup asks for module 8 before the mini program starts.
        assertEquals("module=8", backend.server().requests("/wgtVersion/getLatestVersion").get(0).query);
        assertEquals("__UNI__A40BFD7", DCUniMPSDK.getInstance().getRunningAppid());
        assertEquals("jwt-20417", DCUniMPSDK.getInstance().getRunningConfiguration().extraData.getString("token"));

        // The first two arguments come back as the svipid and price extras of the payment screen.
        module.gotoPayVipGps("2", "39.90", "", "", "", "", "1");
        backend.settle();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayMyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("2", pay.getStringExtra("svipid"));
        assertEquals("39.90", pay.getStringExtra("price"));
    }

    @Test
    public void newerPackageThatCannotBeReleasedStillOpensAndDiamondDriversCannotBuyGold() throws Exception {
        // A reply naming version 3 and a source makes the launcher download the package once, yet
        // the same app id still ends up running.
        backend.server().answer("/wgtVersion/getLatestVersion", "{\"appId\":\"__UNI__A40BFD7\",\"version\":\"3\",\"source\":\"https://cdn.app.example/wgt/vip.wgt\"}");
        MyUniModule module = openVipMiniProgram("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":1}");
        assertEquals(1, backend.server().requests("/wgt/vip.wgt").size());
        assertEquals("__UNI__A40BFD7", DCUniMPSDK.getInstance().getRunningAppid());

        module.gotoPayVipGps("2", "39.90", "", "", "", "", "1");
        backend.settle();
        // The toast says diamond members cannot buy gold membership, and no payment screen
        // follows.
        assertEquals("钻石会员无法购买黄金会员", MyCouponActivityTest.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Closing clears the running app id.
        WgtLaunchUtils.getAppUtils().closeUniMp();
        assertNull(DCUniMPSDK.getInstance().getRunningAppid());
    }

    @Test
    public void aProvinceWhoseCitiesFailedLeavesTheNextTapChoosingTheProvince() throws Exception {
        MyUniModule module = openVipMiniProgram("{\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":2}");
        module.gotoAddress();
        Intent toList = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), toList.getComponent().getClassName());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, toList).setup().get();
        backend.settle();
        Phone.touch(list, "新增收货地址");
        Intent toCreate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CreateAddressActivity.class.getName(), toCreate.getComponent().getClassName());
        CreateAddressActivity create = Robolectric.buildActivity(CreateAddressActivity.class, toCreate).setup().get();

        backend.server().answer("/api/region/address/province", "[{\"code\":\"33\",\"name\":\"浙江省\"},{\"code\":\"32\",\"name\":\"江苏省\"}]");
        // The city list answers with status 500 and a null body, so loading the cities of any
        // province fails.
        backend.server().answer("/api/region/address/city", "500", "服务繁忙", "null");
        Phone.touch(create.getWindow().getDecorView(), create.findViewById(R.id.tvCity), "请选择所在地区");
        backend.settle();
        // Choosing 浙江省 sends a city request that fails.
        Phone.touch(create, "浙江省");
        backend.settle();
        // Clears the log so only requests made by the next tap are counted.
        backend.server().clearRequests();
        Phone.touch(create, "江苏省");
        backend.settle();
        // One city request with code=32 and no district request shows that the tap was taken as a
        // province choice.
        assertEquals(1, backend.server().requests("/api/region/address/city").size());
        assertEquals("code=32", backend.server().requests("/api/region/address/city").get(0).query);
        assertTrue(backend.server().requests("/api/region/address/district").isEmpty());
    }
}
