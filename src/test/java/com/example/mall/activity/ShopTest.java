package com.example.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendRule;
import backend.FakeBackend;

import com.example.mall.R;
import com.prirovik.driver.activity.PayMallActivity;

import java.net.URLDecoder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shop: J46 browse and order, J47 orders and addresses. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        backend.settle();
        return activity;
    }

    private <T extends Activity> T next(Class<T> cls) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t.getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : text(v, android.R.id.message);
    }

    /** Bodies and decoded queries of every request to path. */
    private String sent(String path) throws Exception {
        StringBuilder all = new StringBuilder();
        for (FakeBackend.Request r : backend.server().requests(path)) all.append(r.body).append(' ').append(URLDecoder.decode(String.valueOf(r.query), "UTF-8")).append('\n');
        return all.toString();
    }

    @Test
    public void browseGoodsBuyNowAndReachPayment() throws Exception {
        MallMain main = open(MallMain.class, null);
        ListView hot = main.findViewById(R.id.listview);
        ListAdapter goods = hot.getAdapter();
        assertEquals(2, goods.getCount());
        View row = goods.getView(0, null, hot);
        assertEquals("拖车牵引绳 5米 8吨", text(row, R.id.productName));
        assertTrue(sent("/api/mallgoods/goodslist/1/20").contains("\"tag\":\"hot\""));

        row.findViewById(R.id.itemLinearLayout).performClick();
        GoodsDetails details = next(GoodsDetails.class);
        assertEquals("68.00", text(details.getWindow().getDecorView(), R.id.price));
        assertEquals("长度:5米", text(details.getWindow().getDecorView(), R.id.skuvalue));
        assertTrue(sent("/api/mallgoods/getSkuFee").contains("\"goods_id\":\"1021\""));

        details.findViewById(R.id.buy).performClick();
        backend.settle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.goumai).performClick();
        ConfirmOrder confirm = next(ConfirmOrder.class);
        assertEquals("王建国 13912345678", text(confirm.getWindow().getDecorView(), R.id.name));
        assertEquals("78.00", text(confirm.getWindow().getDecorView(), R.id.total_price));
        assertTrue(sent("/api/mallOrder/checkOrderInfo").contains("\"address_id\":\"301\""));

        confirm.findViewById(R.id.add).performClick();
        backend.settle();
        String saved = sent("/api/mallOrder/saveOrder");
        assertTrue(saved, saved.contains("sku_id\\\":\\\"5501") && saved.contains("\"address_id\":\"301\""));
        PayMallActivity pay = next(PayMallActivity.class);
        assertEquals("78.00", text(pay.getWindow().getDecorView(), com.prirovik.driver.R.id.tv_price));
        assertEquals(2, ((RadioGroup) pay.findViewById(com.prirovik.driver.R.id.rg_pay)).getChildCount());
    }
}
