/*
 * Exercises the daily sign-in screen, the gift list reached from it, and the gift order screen in
 * Robolectric against a scripted backend. Every test starts from a user and token written into
 * SpUtil and loaded by initLogin. The local touch helpers settle the backend after each touch, so
 * the server's answers are shown before the assertions. Started activities are read from the
 * application's shadow and built from their intents to follow the flow screen by screen.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AddressBean;
import com.prirovik.driver.utils.UserUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Daily sign-in (server route to QianDaoActivity), points and the gift exchange. */
@RunWith(RobolectricTestRunner.class)
public class QianDaoActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signedIn() {
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"auth_status\":3}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        // initLogin runs after both values are stored, so it sees this user and token.
        UserUtil.getInstance().initLogin();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private Intent next() {
        // Robolectric returns null when nothing further was started, and callers dereference the
        // result right away.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger on the shown word (or on this view, which shows it), then the server's answers. */
    private void touch(View root, String word) throws Exception {
        Phone.touch(root, word);
        backend.settle();
    }

    /**
     * Touches the given view rather than the first match, for words that appear on several rows,
     * and then settles.
     */
    private void touch(View root, View view, String word) throws Exception {
        Phone.touch(root, view, word);
        backend.settle();
    }

    @Test
    public void signingInMarksTodayAndTheGiftShopListsGifts() throws Exception {
        QianDaoActivity qianDao = Robolectric.buildActivity(QianDaoActivity.class).setup().get();
        backend.settle();
        View root = qianDao.getWindow().getDecorView();
        // Unusable points, usable points and sign days all come from the backend's default
        // answers.
        assertEquals("40", text(root, R.id.tv_score_unable));
        assertEquals("120", text(root, R.id.tv_score_enable));
        assertEquals("3", text(root, R.id.tv_days));

        // Scripted before the touch, so after signing the day count shows its sign_nums of 4.
        backend.server().answer("/api/Sign/signConfirm", "{\"tpoints\":\"125\",\"upoints\":\"40\",\"sign_nums\":4,\"isdaysign\":1,\"date\":[]}");
        touch(root, "签到");
        assertEquals(1, backend.server().requests("/api/Sign/sign").size());
        assertEquals("已签到", text(root, R.id.tv_qiandao));
        assertEquals("4", text(root, R.id.tv_days));
        // Once signed, the sign-in area stops taking clicks, so today cannot be signed twice.
        assertFalse(root.findViewById(R.id.rl_qiandao).isClickable());

        touch(root, "积分兑换");
        Intent gifts = next();
        assertEquals(GiftListActivity.class.getName(), gifts.getComponent().getClassName());
        GiftListActivity list = Robolectric.buildActivity(GiftListActivity.class, gifts).setup().get();
        backend.settle();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        assertEquals("反光警示三角架", text(rows.getChildAt(1), R.id.tv_title));
        // Row 1's own buy button is touched, because every row shows the same 立即兑换 word.
        touch(list.getWindow().getDecorView(), rows.getChildAt(1).findViewById(R.id.tv_buy), "立即兑换");
        Intent detail = next();
        assertEquals(GiftDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the gift by its product_no.
        assertEquals("G1002", detail.getStringExtra("product_no"));
    }

    @Test
    public void exchangeNeedsAnAddressThenOrdersTheGift() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftOrderActivity.class).putExtra("product_no", "G1002");
        // The controller is kept so newIntent can deliver an address to the same screen later.
        ActivityController<GiftOrderActivity> controller = Robolectric.buildActivity(GiftOrderActivity.class, intent).setup();
        backend.settle();
        View root = controller.get().getWindow().getDecorView();
        assertEquals("300积分", text(root, R.id.tv_order_price));
        touch(root, "确认兑换");
        // Without an address the exchange is refused by toast and no order is posted.
        assertEquals("请添加地址", MyCouponActivityTest.toast());
        assertTrue(backend.server().requests("/api/Goodorder/orderPaySubmit").isEmpty());

        AddressBean address = new com.google.gson.Gson().fromJson("{\"id\":31,\"consignee\":\"王建国\",\"mobile\":\"13912345678\",\"address\":\"建设一路66号\"}", AddressBean.class);
        // The address arrives as an addressBean extra on the running screen, which then shows it.
        controller.newIntent(new Intent().putExtra("addressBean", address));
        assertEquals("建设一路66号", text(root, R.id.tv_address));
        touch(root, "确认兑换");
        JSONObject order = new JSONObject(backend.server().requests("/api/Goodorder/orderPaySubmit").get(0).body);
        assertEquals("G1002", order.getString("product_no"));
        // The address id 31 is posted as the string "31".
        assertEquals("31", order.getString("address_id"));
        assertEquals("兑换成功", MyCouponActivityTest.toast());
        // A successful exchange moves on to the gift order list.
        assertEquals(GiftOrderListActivity.class.getName(), next().getComponent().getClassName());
    }
}
