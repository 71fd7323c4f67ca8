/*
 * Robolectric walk-throughs of the shop screens against the scripted fake backend. Each test opens
 * an activity, taps through it with Phone, lets the requests settle, then checks the views and the
 * bodies or queries the screen sent. A screen that starts another is followed with next, which
 * asserts the started class and opens it with the same intent. Default answers come from the
 * backend rule, and a test overrides one with answer before the screen asks. Checks on sent text
 * match JSON fragments, so the quoting and escaping in the bodies matter.
 */
package com.example.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import backend.BackendRule;
import backend.FakeBackend;

import com.example.mall.R;
import com.prirovik.driver.Phone;
import com.prirovik.driver.activity.PayMallActivity;

import java.net.URLDecoder;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Shop: browse and order, orders and addresses. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final Application app = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        // setup() takes the activity through to resumed; settle then delivers the answers to the
        // requests made while starting.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        backend.settle();
        return activity;
    }

    private <T extends Activity> T next(Class<T> cls) throws Exception {
        // Takes the next started intent off the queue, so each call uses up one navigation.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets delayed work (auto refresh, pager) run, then the backend answer. */
    private void later() throws Exception {
        // Idles two seconds of main-looper time for delayed posts, settles the requests they sent,
        // then idles again for work the answers scheduled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t.getView();
        // A toast with a view holds its text in the message TextView; a toast without a view falls
        // back to the shadow's recorded text.
        return v == null ? ShadowToast.getTextOfLatestToast() : text(v, android.R.id.message);
    }

    /** Bodies and decoded queries of every request to path. */
    private String sent(String path) throws Exception {
        StringBuilder all = new StringBuilder();
        // One line per request: body, a space, then the decoded query. A null query turns into the
        // text "null" instead of failing the decode.
        for (FakeBackend.Request r : backend.server().requests(path)) all.append(r.body).append(' ').append(URLDecoder.decode(String.valueOf(r.query), "UTF-8")).append('\n');
        return all.toString();
    }

    @Test
    public void browseGoodsBuyNowAndReachPayment() throws Exception {
        MallMain main = open(MallMain.class, null);
        ListView hot = main.findViewById(R.id.listview);
        ListAdapter goods = hot.getAdapter();
        // The default hot list holds two goods.
        assertEquals(2, goods.getCount());
        View row = goods.getView(0, null, hot);
        assertEquals("拖车牵引绳 5米 8吨", text(row, R.id.productName));
        // The home list asks for page 1 of 20 with tag hot.
        assertTrue(sent("/api/mallgoods/goodslist/1/20").contains("\"tag\":\"hot\""));

        row.findViewById(R.id.itemLinearLayout).performClick();
        GoodsDetails details = next(GoodsDetails.class);
        assertEquals("68.00", text(details.getWindow().getDecorView(), R.id.price));
        assertEquals("长度:5米", text(details.getWindow().getDecorView(), R.id.skuvalue));
        assertTrue(sent("/api/mallgoods/getSkuFee").contains("\"goods_id\":\"1021\""));

        // The first tap opens the spec popup; the second tap, on the popup's own button, confirms.
        Phone.touch(details, "立即购买");
        backend.settle();
        PopupWindow pop = shadowOf(app).getLatestPopupWindow();
        Phone.touch(pop.getContentView(), "立即购买");
        ConfirmOrder confirm = next(ConfirmOrder.class);
        assertEquals("王建国 13912345678", text(confirm.getWindow().getDecorView(), R.id.name));
        assertEquals("78.00", text(confirm.getWindow().getDecorView(), R.id.total_price));
        // Pricing sends the default address's id.
        assertTrue(sent("/api/mallOrder/checkOrderInfo").contains("\"address_id\":\"301\""));

        Phone.touch(confirm, "提交订单");
        backend.settle();
        String saved = sent("/api/mallOrder/saveOrder");
        // The goods list travels as a JSON string inside the JSON body, hence the escaped quotes
        // around sku_id, while address_id is a plain field.
        assertTrue(saved, saved.contains("sku_id\\\":\\\"5501") && saved.contains("\"address_id\":\"301\""));
        PayMallActivity pay = next(PayMallActivity.class);
        assertEquals("78.00", text(pay.getWindow().getDecorView(), com.prirovik.driver.R.id.tv_price));
        // The default pay info offers two payment options.
        assertEquals(2, ((RadioGroup) pay.findViewById(com.prirovik.driver.R.id.rg_pay)).getChildCount());
    }

    @Test
    public void withoutAnAddressTheOrderIsPricedButNotSubmitted() throws Exception {
        backend.server().answer("/api/mall/myAddress", "[]");
        ConfirmOrder confirm = open(ConfirmOrder.class, new Intent(app, ConfirmOrder.class).putExtra("goods", "[{\"sku_id\":\"5501\",\"amount\":\"1\"}]"));
        // With no address the screen sends the user to Address at once and prices the order
        // without address_id.
        assertEquals(Address.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(sent("/api/mallOrder/checkOrderInfo").contains("address_id"));

        Phone.touch(confirm, "提交订单");
        backend.settle();
        assertEquals("暂无配送地址", toast());
        assertTrue(backend.server().requests("/api/mallOrder/saveOrder").isEmpty());
    }

    // Buy now: saved addresses with none marked default still leave the order priced.
    @Test
    public void withNoDefaultAddressTheOrderIsStillPriced() throws Exception {
        // The only saved address has is_default 0.
        backend.server().answer("/api/mall/myAddress", "[{\"id\":\"301\",\"username\":\"王建国\",\"phone\":\"13912345678\",\"province\":\"浙江省\",\"city\":\"杭州市\",\"area\":\"萧山区\",\"detail\":\"建设一路66号\",\"is_default\":0}]");
        GoodsDetails details = open(GoodsDetails.class, new Intent(app, GoodsDetails.class).putExtra("id", "1021"));
        Phone.touch(details, "立即购买");
        backend.settle();
        Phone.touch(shadowOf(app).getLatestPopupWindow().getContentView(), "立即购买");
        ConfirmOrder confirm = next(ConfirmOrder.class);
        // One pricing request is still made.
        assertEquals(1, backend.server().requests("/api/mallOrder/checkOrderInfo").size());
        assertEquals("78.00", text(confirm.getWindow().getDecorView(), R.id.total_price));
    }

    @Test
    public void goodsListSortHeaderFlipsBetweenAscAndDesc() throws Exception {
        GoodsList list = open(GoodsList.class, new Intent(app, GoodsList.class).putExtra("tag", "recommend"));
        // later lets the first load finish; after clearRequests the log holds only the sort's
        // requests.
        later();
        backend.server().clearRequests();
        Phone.touch(list, "价格");
        later();
        String sorted = sent("/api/mallgoods/goodslist/1/20");
        // The first tap on the price header sorts ascending; the second flips to descending.
        assertTrue(sorted, sorted.contains("\"order\":\"price\"") && sorted.contains("\"sort\":\"asc\""));
        backend.server().clearRequests();
        Phone.touch(list, "价格");
        later();
        assertTrue(sent("/api/mallgoods/goodslist/1/20").contains("\"sort\":\"desc\""));
    }

    @Test
    public void ordersConfirmReceiptThenRefundNeedsAReason() throws Exception {
        MallMain main = open(MallMain.class, null);
        ((GridView) main.findViewById(R.id.gridview)).performItemClick(null, 1, 0);
        Order order = next(Order.class);
        later();
        // Fragment 0 is the first tab's list.
        ListView rows = order.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("待收货", text(row, R.id.status));
        // btTextView2 on a row awaiting receipt confirms receipt, which sends one received request
        // for order 7001.
        row.findViewById(R.id.btTextView2).performClick();
        backend.settle();
        assertEquals(1, backend.server().requests("/api/mallOrder/received/7001").size());

        row.findViewById(R.id.itemLinearLayout).performClick();
        OrderDetails details = next(OrderDetails.class);
        assertEquals("待收货", text(details.getWindow().getDecorView(), R.id.status));
        assertEquals("快递单号：SF1402229876543", text(details.getWindow().getDecorView(), R.id.danhao));
        // The withdraw button is absent while no refund is pending.
        assertNull(Phone.find(details.getWindow().getDecorView(), "撤销申请"));
        Phone.touch(details, "申请退货");
        TuiKuan refund = next(TuiKuan.class);
        assertEquals("¥68.00", text(refund.getWindow().getDecorView(), R.id.jine));
        Phone.touch(refund, "提交申请");
        backend.settle();
        assertEquals("请输入申请说明", toast());
        assertTrue(backend.server().requests("/api/mallOrder/refundOrder").isEmpty());
    }

    @Test
    public void orderTabsShowTheirWordsAndRequestTheirOwnList() throws Exception {
        Order order = open(Order.class, new Intent(app, Order.class));
        later();
        android.widget.LinearLayout tabs = order.findViewById(R.id.llt_title);
        // Six children, with tb3 at index 3, so a tab's index equals its child index.
        assertEquals(6, tabs.getChildCount());
        assertEquals(R.id.tb3, tabs.getChildAt(3).getId());
        assertEquals("全部", text(order.getWindow().getDecorView(), R.id.tb));
        assertEquals("待收货", text(order.getWindow().getDecorView(), R.id.tb3));
        assertEquals("待退款", text(order.getWindow().getDecorView(), R.id.tb5));

        backend.server().clearRequests();
        // Names the tb3 view itself, since the same word also appears on order rows.
        Phone.touch(order.getWindow().getDecorView(), order.findViewById(R.id.tb3), "待收货");
        later();
        // Tab 3 selects page 3 of the pager and asks for status 3.
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) order.findViewById(R.id.viewpager)).getCurrentItem());
        String asked = sent("/api/mallOrder/orderList/1/20");
        assertTrue(asked, asked.contains("\"status\":\"3\""));
        ListView rows = order.getSupportFragmentManager().getFragments().get(3).getView().findViewById(R.id.listview);
        assertEquals(2, rows.getAdapter().getCount());

        // The last tab lists refunds (status 4, after the finished tab's 5).
        backend.server().clearRequests();
        Phone.touch(order, "待退款");
        later();
        asked = sent("/api/mallOrder/orderList/1/20");
        // The refund tab asks for status 4 and no longer for status 3.
        assertTrue(asked, asked.contains("\"status\":\"4\"") && !asked.contains("\"status\":\"3\""));
    }

    @Test
    public void newAddressTakesProvinceCityAreaAndSaves() throws Exception {
        Address list = open(Address.class, new Intent(app, Address.class).putExtra("isSelect", true));
        Phone.touch(list, "新建收货地址");
        NewAddress add = next(NewAddress.class);
        // Saving with empty fields asks for the recipient's name first.
        Phone.touch(add, "保存");
        assertEquals("请输入收件人姓名", toast());

        ((TextView) add.findViewById(R.id.shouhuoren)).setText("王建国");
        ((TextView) add.findViewById(R.id.phone)).setText("13912345678");
        ((TextView) add.findViewById(R.id.xiangqing)).setText("建设一路66号");
        Phone.touch(add, "所在地区");
        // Each picker level starts the next with its id. The results are fed back by hand from the
        // deepest level up, since Robolectric does not deliver them between these activities on
        // its own.
        Intent toProvince = shadowOf(app).getNextStartedActivity();
        Province province = open(Province.class, toProvince);
        ((ListView) province.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        Intent toCity = shadowOf(app).getNextStartedActivity();
        // Picking the first province passes its code 33 to the city list.
        assertEquals("33", toCity.getStringExtra("id"));
        City city = open(City.class, toCity);
        ((ListView) city.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        Intent toArea = shadowOf(app).getNextStartedActivity();
        Area area = open(Area.class, toArea);
        ((ListView) area.findViewById(R.id.listview)).performItemClick(null, 0, 0);
        shadowOf(city).receiveResult(toArea, Activity.RESULT_OK, shadowOf(area).getResultIntent());
        shadowOf(province).receiveResult(toCity, Activity.RESULT_OK, shadowOf(city).getResultIntent());
        shadowOf(add).receiveResult(toProvince, Activity.RESULT_OK, shadowOf(province).getResultIntent());
        assertEquals("浙江省-杭州市-萧山区", text(add.getWindow().getDecorView(), R.id.dizhi));

        Phone.touch(add, "保存");
        backend.settle();
        String saved = sent("/api/mall/addMyAddress");
        // Saving sends the region codes, not the names.
        assertTrue(saved, saved.contains("\"province\":\"33\"") && saved.contains("\"city\":\"3301\"") && saved.contains("\"area\":\"330109\""));
        assertTrue(add.isFinishing());
    }

    // Add to cart: another spec picked in the popup is the one the goods page shows afterwards.
    @Test
    public void addToCartWithAnotherSpecShowsItOnTheGoodsPage() throws Exception {
        GoodsDetails details = open(GoodsDetails.class, new Intent(app, GoodsDetails.class).putExtra("id", "1021"));
        Phone.touch(details, "选择规格");
        backend.settle();
        View pop = shadowOf(app).getLatestPopupWindow().getContentView();
        // Opened from the spec row, the popup shows its buy button as well.
        assertEquals(View.VISIBLE, pop.findViewById(R.id.goumai).getVisibility());
        later();
        // Scripted before the tap, so picking the second spec returns sku 5502.
        backend.server().answer("/api/mallgoods/getSkuFee", "{\"sku_id\":\"5502\",\"image\":\"\",\"spec_detail\":\"长度:8米\",\"sale_price\":\"88.00\",\"stock\":\"9\"}");
        Phone.touch(pop, "8米");
        backend.settle();
        assertTrue(sent("/api/mallgoods/getSkuFee").contains("112"));
        Phone.touch(pop, "加入购物车");
        backend.settle();
        assertTrue(sent("/api/mallgoods/addCart").contains("\"sku_id\":\"5502\""));
        // After adding to the cart, the goods page shows the spec and price picked in the popup.
        assertEquals("长度:8米", text(details.getWindow().getDecorView(), R.id.skuvalue));
        assertEquals("88.00", text(details.getWindow().getDecorView(), R.id.price));

        Phone.touch(details, "客服");
        Intent dial = shadowOf(app).getNextStartedActivity();
        // 客服 opens the dialer with the number filled in, without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    // Cart: + and − send the new amount; the amount shown follows the server.
    @Test
    public void cartPlusAndMinusChangeTheAmount() throws Exception {
        Cart cart = open(Cart.class, new Intent(app, Cart.class));
        Phone.touch(cart, "+");
        backend.settle();
        // The default cart amount is 2: + sends 3, and the shown count follows the answer.
        assertTrue(sent("/api/mallgoods/editCartAmount").contains("\"amount\":\"3\""));
        assertEquals("3", text(cart.getWindow().getDecorView(), R.id.number));
        backend.server().clearRequests();
        Phone.touch(cart, "−");
        backend.settle();
        String minus = sent("/api/mallgoods/editCartAmount");
        // − sends 2 for cart row 8801.
        assertTrue(minus, minus.contains("\"id\":\"8801\"") && minus.contains("\"amount\":\"2\""));
    }

    // Addresses: 编辑 opens the address filled in, with its delete.
    @Test
    public void editOpensTheAddressFilledIn() throws Exception {
        Address list = open(Address.class, new Intent(app, Address.class).putExtra("isSelect", true));
        Phone.touch(list, "编辑");
        NewAddress edit = next(NewAddress.class);
        assertEquals("浙江省-杭州市-萧山区", text(edit.getWindow().getDecorView(), R.id.dizhi));
        assertEquals("王建国", text(edit.getWindow().getDecorView(), R.id.shouhuoren));
        assertTrue(Phone.find(edit.getWindow().getDecorView(), "删除") != null);
    }

    // Refunds: only an order whose refund is being asked shows 撤销申请, which withdraws it.
    @Test
    public void aRefundBeingAskedIsWithdrawnFromTheOrder() throws Exception {
        // A detail answer with state 41 is what shows the refund-pending status and its withdraw
        // button.
        backend.server().answer("/api/mallOrder/orderDetail", "{\"goods\":[],\"total_money\":\"78.00\",\"state\":\"41\",\"pay_type\":\"3\",\"refund\":null}");
        OrderDetails details = open(OrderDetails.class, new Intent(app, OrderDetails.class).putExtra("order_id", "7001"));
        assertEquals("退款退货申请中", text(details.getWindow().getDecorView(), R.id.status));
        Phone.touch(details, "撤销申请");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/mallOrder/cancelRefundOrder/7001").size());
    }

    // Pay: the wallet (listed first, so preselected) pays nothing until the server takes the money.
    @Test
    public void shopOrderPaidFromTheWalletStaysUnpaid() throws Exception {
        // Balance 500.00 covers the 78.00 total, and balancepay comes first.
        backend.server().answer("/api/mallOrder/orderPayInfo", "{\"order\":{\"total_money\":\"78.00\"},\"payType\":[{\"alias\":\"balancepay\",\"balance\":\"500.00\"},{\"alias\":\"alipay\"}]}");
        PayMallActivity pay = open(PayMallActivity.class, new Intent(app, PayMallActivity.class).putExtra("order_id", "7001"));
        later();
        pay.findViewById(com.prirovik.driver.R.id.tv_pay).performClick();
        backend.settle();
        // One pay request goes out, yet with the default answer to it there is neither a success
        // toast nor a next screen.
        assertEquals(1, backend.server().requests("/api/mallOrder/orderPay/7001/1").size());
        assertFalse("支付成功".equals(toast()));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
