/*
 * Checks the coupon screen: how unused coupons are listed and counted, where each row's use button
 * leads for different drivers, and which rule popup a row opens. unusedCoupons() stores a driver
 * session, builds MyCouponActivity, settles the backend and goes down two fragment levels to the
 * unused list's RecyclerView. The tests then read that list by row position. tapUse() and the rule
 * taps aim at a view inside one row, because every row carries the same labels. The public toast()
 * reader is also used by other test classes whose toasts carry their text in their own view.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.flyco.tablayout.SlidingTabLayout;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.MyCouponListAllFragment;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.XCouponRulePopup;
import com.prirovik.driver.widget.XVipTipCenterPopup;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My coupons and member cards (opened by the server's route to MyCouponActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private RecyclerView unusedCoupons(String driver) throws Exception {
        SpUtil.getInstance().setStringValue("KEY_USER", driver);
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        backend.settle();
        // Relies on fragment order: the activity's first fragment is the all-coupons fragment, and
        // its first child fragment holds the unused list.
        MyCouponListAllFragment all = (MyCouponListAllFragment) coupons.getSupportFragmentManager().getFragments().get(0);
        Fragment unused = all.getChildFragmentManager().getFragments().get(0);
        return unused.getView().findViewById(R.id.recycler_view);
    }

    /** A finger on the 去使用 of this row (each row has its own). */
    private void tapUse(RecyclerView list, int row) throws Exception {
        // Runs the main looper so the RecyclerView has laid out its rows before getChildAt(row) is
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        // Passes the row's own button so the touch lands on that row rather than on the first
        // "去使用" in the window.
        Phone.touch(list.getRootView(), list.getChildAt(row).findViewById(R.id.tvBtn), "去使用");
        backend.settle();
    }

    /** ToastUtil's toasts carry their text in their own view. */
    public static String toast() {
        // The latest toast's view must be a TextView, or this cast throws.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    @Test
    public void couponsAreListedByStateAndAGeneralCouponLeadsToTheWallet() throws Exception {
        RecyclerView list = unusedCoupons("{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3,\"msg_type\":0,\"type\":1}");

        assertEquals(2, list.getChildCount());
        assertEquals("拖车订单立减券", ((TextView) list.getChildAt(0).findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("去使用", ((TextView) list.getChildAt(1).findViewById(R.id.tvBtn)).getText().toString());
        Set<String> states = new HashSet<>();
        // Collects each coupon-list request's isExpire and isUsed values, joined into a
        // two-character key.
        for (backend.FakeBackend.Request r : backend.server().requests("/api/driverCoupon/myCouponInfo")) {
            JSONObject body = new JSONObject(r.body);
            states.add(body.getString("isExpire") + body.getString("isUsed"));
        }
        // There is one request per state: "00" means not expired and unused, "01" not expired and
        // used, and "10" expired and unused.
        assertEquals(new HashSet<>(Arrays.asList("00", "01", "10")), states);
        SlidingTabLayout tabs = list.getRootView().findViewById(R.id.tabLayout);
        // The unused tab's title counts the same two rows.
        assertEquals("未使用(2)", tabs.getTitleView(0).getText().toString());

        tapUse(list, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(QianBaoActivity.class.getName(), next.getComponent().getClassName());
        // The "更多" menu holds the invalid-card entry, which starts MyInvalidCardActivity.
        Phone.touch(list.getRootView(), "更多");
        Phone.touch(list.getRootView(), "失效会员卡");
        assertEquals(MyInvalidCardActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRouteCouponNeedsAMatchingOrderAndIsRefusedToSilverDrivers() throws Exception {
        RecyclerView list = unusedCoupons("{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3,\"msg_type\":2,\"type\":3}");
        // For this driver the second row's tap is refused before any order lookup, so no
        // getAvailbleOrder request is made.
        tapUse(list, 1);
        assertEquals("白银司机无法使用该优惠券", toast());
        assertTrue(backend.server().requests("/api/order/getAvailbleOrder/5102").isEmpty());

        // Rebuilds the screen for another driver; the list is fetched again because the old one
        // belongs to the previous activity.
        list = unusedCoupons("{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3,\"msg_type\":0,\"type\":1}");
        tapUse(list, 1);
        // With no answer set, the order lookup finds no matching order.
        assertEquals("当前没有满足条件的订单", toast());

        // Once the lookup answers with an order number, the same tap opens that order's detail
        // screen and passes the number as "orderno".
        backend.server().answer("/api/order/getAvailbleOrder", "{\"orderNo\":\"TC202412150031\"}");
        tapUse(list, 1);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TC202412150031", next.getStringExtra("orderno"));
    }

    /** The shown popup of this type in the window that holds the list, or null. */
    private static <T extends View> T popup(View root, Class<T> type) {
        // Searches depth-first, checking the view itself and then each child in order, and returns
        // the first match of the type.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = popup(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aCouponsRulesOpenFromItsRow() throws Exception {
        RecyclerView list = unusedCoupons("{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3,\"msg_type\":0,\"type\":1}");
        // Lays out the rows before row 0's rule view is read.
        shadowOf(Looper.getMainLooper()).idle();
        View rule = list.getChildAt(0).findViewById(R.id.llRule);
        assertTrue(rule.isShown());
        assertEquals("使用规则", ((TextView) ((ViewGroup) rule).getChildAt(0)).getText().toString());
        Phone.touch(list.getRootView(), ((ViewGroup) rule).getChildAt(0), "使用规则");
        // Runs the looper so the popup is in the view tree before the search.
        shadowOf(Looper.getMainLooper()).idle();
        XVipTipCenterPopup tips = popup(list.getRootView(), XVipTipCenterPopup.class);
        assertNotNull(tips);
        assertEquals("使用规则", ((TextView) tips.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("全平台拖车订单可用，每单限用一张", ((TextView) tips.findViewById(R.id.tvText)).getText().toString());
        Phone.touch(list.getRootView(), "我知道了");
        // "我知道了" dismisses the tip popup.
        assertFalse(tips.isShow());

        rule = list.getChildAt(1).findViewById(R.id.llRule);
        Phone.touch(list.getRootView(), ((ViewGroup) rule).getChildAt(0), "使用规则");
        // The second row's rules open XCouponRulePopup instead of the tip popup.
        assertNotNull(popup(list.getRootView(), XCouponRulePopup.class));
    }
}
