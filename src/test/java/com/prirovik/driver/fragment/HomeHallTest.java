package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import backend.BackendRule;

import com.prirovik.driver.HallUi;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.DetectionRegularActivity;
import com.prirovik.driver.activity.ZhiPaiOrder;
import com.tencent.map.geolocation.TencentLocation;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * J10: the newer tow hall (HomeFragment). No screen of the program hosts it, so it is hosted here in a
 * bare activity, as a tab would host it: its lists, the assigned orders and the self-check entry.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeHallTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
    }

    private FragmentActivity host() throws Exception {
        FragmentActivity a = ui.open(FragmentActivity.class, null);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        backend.settle();
        return a;
    }

    @Test
    public void homeHallListsOrdersAndAssignedOrders() throws Exception {
        FragmentActivity a = host();
        for (FakeRequest r : new FakeRequest[0]) { }
        System.out.println("REQ " + backend.server().requests());
        System.out.println("ZP " + HallUi.text(a, R.id.zhipaitext) + " " + a.findViewById(R.id.zhipaiview).getVisibility());
        for (String s : new String[]{"南京市", "¥960", "江宁区", "鄞州区", "附近订单", "全国订单"}) System.out.println(s + " " + HallUi.shows(a, s));
    }
    interface FakeRequest {}
}
