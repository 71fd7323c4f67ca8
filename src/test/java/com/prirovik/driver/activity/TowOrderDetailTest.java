/*
 * Drives the tow-order detail screen and the screens it opens (map, photo upload, chat,
 * conversation list, blacklist) under Robolectric against the BackendRule fake server. Each test
 * logs in through @Before and may replace the server's answer for a path. It then calls open,
 * which builds the activity and feeds it a first location fix. Taps go through Phone.touch or tap,
 * backend.settle lets replies arrive, and assertions read the recorded requests, their bodies,
 * toasts and view texts. The map shadow and the instrumented map and geolocation packages let
 * Robolectric shadow those classes on the JVM.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.utils.AppConfigUtil;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.widget.Stars;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.PayJiShuPopup;
import com.prirovik.driver.widget.PayPopup;
import com.prirovik.driver.widget.PingJiaPopup;
import com.prirovik.driver.widget.XpoCallPopup;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Carrying out, paying, cancelling and rating a tow order, and chatting with its customer, from its detail screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = {"com.tencent.tencentmap.mapsdk.maps", "com.tencent.map.geolocation"})
public class TowOrderDetailTest {
    // The order every test opens; order() writes it into canned order JSON, and assertions build
    // request paths from it, e.g. /api/orderTrans/goload/TC2412150018.
    static final String ORDER = "TC2412150018";

    // JUnit builds a new test instance, and so a new rule, for each test.
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        // Both values are written before initLogin, so the session it restores is driver 20417,
        // the same id the canned orders name as driver.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"jwt\":\"t-20417\",\"type\":1,\"imUserId\":\"driver_20417\"}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "t-20417");
        UserUtil.getInstance().initLogin();
        // NTOCC is off by default; withNtoccArrivalNeedsALoadingPhoto switches it on.
        ntocc("0");
        // Location permissions are granted up front so the screen's location permission checks
        // pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    static void ntocc(String on) {
        // Installs a config holding only this flag: ntocc("1") parses
        // {"enableNTOCC":{"configValue":"1"}}. A flag set by an earlier setConfig, such as the IM
        // one, is not in the new bean.
        AppConfigUtil.getInstance().setConfig(new Gson().fromJson("{\"enableNTOCC\":{\"configValue\":\"" + on + "\"}}", AppConfigBean.class));
    }

    /** A location fix as the location SDK hands it to the screen's listener. */
    static TencentLocation fix(double lat, double lon) {
        // Answers latitude and longitude from the arguments and the city with a fixed name; other
        // primitive getters give their default, and object getters give null.
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class[]{TencentLocation.class},
                (p, m, a) -> m.getName().equals("getLatitude") ? (Object) lat : m.getName().equals("getLongitude") ? (Object) lon
                        : m.getName().equals("getCity") ? "上海市" : m.getReturnType().isPrimitive() ? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null);
    }

    static <T extends View> T find(View v, Class<T> type, String text) {
        // Matches only shown views of the type. When text is given, the view must also be a
        // TextView whose text equals it exactly, so a non-null text never matches other view
        // types.
        if (type.isInstance(v) && v.isShown() && (text == null || v instanceof TextView && text.contentEquals(((TextView) v).getText()))) return type.cast(v);
        // Depth-first in child order, so the first match in layout order wins; returns null when
        // nothing matches.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type, text);
            if (t != null) return t;
        }
        return null;
    }

    /** A user's tap on the visible view with this text (the app's double-tap guards see a fresh tap). */
    static void tap(Activity a, String text) throws Exception {
        tap(find(a.getWindow().getDecorView(), TextView.class, text));
    }

    static void tap(View v) throws Exception {
        // lastClickTime is a static field, hence the null target in setLong.
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Far in the past, so the guard sees a long gap since the last click. It is halved so that
        // the current time minus it stays inside long range; subtracting Long.MIN_VALUE itself
        // would overflow.
        last.setLong(null, Long.MIN_VALUE / 2);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes clicks again only once the main thread has run
    }

    static String toast() {
        View v = ShadowToast.getLatestToast().getView();
        // A toast's view is either the TextView itself or a layout holding it under
        // android.R.id.message.
        return (v instanceof TextView ? (TextView) v : (TextView) v.findViewById(android.R.id.message)).getText().toString();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String body(BackendRule b, String path) {
        // Body of the first recorded request to the path.
        return b.server().requests(path).get(0).body;
    }

    /** The order detail as a list row opens it, after the first location fix has loaded the order. */
    OrderDetailActivity open(String orderno, int status, String cid) throws Exception {
        Bundle b = new Bundle();
        b.putString("orderno", orderno);
        b.putInt("status", status);
        b.putString("cid", cid);
        // isCancel follows cid and is true whenever a cid is given; every test here passes an
        // empty cid, so it is always false.
        b.putBoolean("isCancel", !cid.isEmpty());
        // setup() takes the activity through its lifecycle to resumed and visible before it is
        // returned.
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtras(b)).setup().get();
        // The first fix is at lat 31.2, lon 121.5; settle follows so the requests it starts are
        // answered before the test asserts.
        a.onLocationChanged(fix(31.2, 121.5), TencentLocation.ERROR_OK, "");
        backend.settle();
        return a;
    }

    String order(String json) {
        // Fixed fields, with the extra ones spliced in before the closing brace: passing
        // "status":3 ends the object with "totalDriver":850,"status":3}. Origin and destination
        // are lon,lat pairs, and customer 30518 is the id the blacklist request carries.
        return "{\"orderno\":\"" + ORDER + "\",\"driver\":\"20417\",\"customer\":30518,\"originLola\":\"121.59,31.20\",\"destinationLola\":\"120.13,30.28\","
                + "\"origin\":\"上海市浦东新区\",\"cartype\":\"大众 帕萨特\",\"totalDriver\":850," + json + "}";
    }

    @Test
    public void headToLoadingSendsGoloadAndPosition() throws Exception {
        // No answer is overridden, so the default order answer decides the button, the origin and
        // the driver price shown.
        OrderDetailActivity a = open(ORDER, 3, "");
        assertEquals("前往装车点", text(a, R.id.tv_ok));
        assertEquals("上海市浦东新区", text(a, R.id.tv_from_name));
        assertEquals("¥850", text(a, R.id.tv_note1));
        Phone.touch(a, "前往装车点");
        tap(a, "确定");
        // A second fix after the confirmation. The position report must carry it, written lon
        // first as 121.51,31.21, not the opening 121.5,31.2.
        a.onLocationChanged(fix(31.21, 121.51), TencentLocation.ERROR_OK, "");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/orderTrans/goload/" + ORDER).size());
        String report = body(backend, "/api/position/reportPosition");
        // Type 1 is the report sent with goload; the arrival in the next test reports type 2.
        assertTrue(report, report.contains("\"type\":\"1\"") && report.contains("\"currentLola\":\"121.51,31.21\""));
    }

    @Test
    public void loadingPointOpensTheMapThatNavigatesInAMapApp() throws Exception {
        OrderDetailActivity a = open(ORDER, 3, "");
        Phone.touch(a, "装车点");
        // Touching the loading point starts MapActivity; its intent is taken from the shadow and
        // used to build that screen.
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("121.5907", map.getStringExtra("lon"));
        MapActivity m = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        assertEquals("张江路368号", text(m, R.id.tv_location_address));
        Phone.touch(m, "导航");
        // With no map app installed, navigation only shows a toast.
        assertEquals("请下载地图软件", toast());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.tencent.map";
        // Registering the package makes the map app count as installed; a fresh MapActivity is
        // then built from the same intent.
        shadowOf(m.getPackageManager()).installPackage(app);
        m = Robolectric.buildActivity(MapActivity.class, map).setup().get();
        Phone.touch(m, "导航");
        tap(m, "腾讯地图");
        // The navigation URI gives the target as lat,lon, 31.2035,121.5907: the same point whose
        // lon extra was checked above.
        assertTrue(shadowOf(m).getNextStartedActivity().getDataString().contains("tocoord=31.2035,121.5907"));
    }

    @Test
    public void arrivalSendsTransitAndRefusedDeliveryAsksForPayment() throws Exception {
        // With a goloadtime on a status-3 order, the main button moves on to the arrival step,
        // where the default answer showed the head-to-loading step.
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":3,\"goloadtime\":1734310000,\"paymode\":3"));
        OrderDetailActivity a = open(ORDER, 3, "");
        assertEquals("到达装车点", text(a, R.id.tv_ok));
        // On the way the sheet offers the call and the route; it folds down over the map and back up.
        Phone.touch(a, "导航");
        assertEquals("请下载地图软件", toast());
        Phone.touch(a, "打电话");
        assertNotNull(find(a.getWindow().getDecorView(), XpoCallPopup.class, null));
        find(a.getWindow().getDecorView(), XpoCallPopup.class, null).dismiss();
        // Runs the popup's dismissal on the main looper before the next touch.
        shadowOf(Looper.getMainLooper()).idle();
        Phone.touch(a, "展开/收起");
        // Each touch flips the sheet's state, read here through BottomSheetBehavior on nsv_bottom.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(a.findViewById(R.id.nsv_bottom)).getState());
        Phone.touch(a, "展开/收起");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(a.findViewById(R.id.nsv_bottom)).getState());
        Phone.touch(a, "到达装车点");
        tap(a, "确定");
        a.onLocationChanged(fix(31.21, 121.51), TencentLocation.ERROR_OK, "");
        backend.settle();
        // The transit body uses current_lola in the same lon,lat order as the position report,
        // which this time has type 2.
        assertTrue(body(backend, "/api/orderTrans/transit").contains("\"current_lola\":\"121.51,31.21\""));
        assertTrue(body(backend, "/api/position/reportPosition").contains("\"type\":\"2\""));

        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":4,\"paymode\":3,\"reachPaytime\":0"));
        // delivered answers with a non-success code and its message; this refusal is what brings
        // up the payment popup asserted below.
        backend.server().answer("/api/orderTrans/delivered", "357", "客户未支付运费", null);
        // A second activity is built for the status-4 order; the first stays open and is not used
        // again.
        a = open(ORDER, 4, "");
        assertEquals("已送达", text(a, R.id.tv_ok));
        Phone.touch(a, "已送达");
        tap(a, "确定");
        a.onLocationChanged(fix(30.28, 120.13), TencentLocation.ERROR_OK, "");
        backend.settle();
        // Exactly one delivered request is sent, after the destination fix arrives.
        assertEquals(1, backend.server().requests("/api/orderTrans/delivered").size());
        assertNotNull(find(a.getWindow().getDecorView(), PayPopup.class, null));
    }

    @Test
    public void frozenAccountLoadsNoOrder() throws Exception {
        // With isLock "1" on the driver profile, the screen shows the frozen-account error and
        // never asks for the order.
        backend.server().answer("/api/user/profileDriver", "{\"userid\":\"20417\",\"isLock\":\"1\"}");
        OrderDetailActivity a = open(ORDER, 3, "");
        assertEquals("账户已冻结", text(a, R.id.error_text));
        assertTrue(backend.server().requests("/api/order/driverOrderInfo").isEmpty());
    }

    @Test
    public void unpaidFreightShowsQrThenFeePaymentStaysUnpaid() throws Exception {
        OrderDetailActivity a = open(ORDER, 3, "");
        Phone.touch(a, "运费");
        backend.settle();
        // The freight touch requests this order's QR code, at a path ending in /1.
        assertEquals(1, backend.server().requests("/api/order/qrcode/" + ORDER + "/1").size());
        Phone.touch(a, "支付宝支付");
        PayPopup qr = find(a.getWindow().getDecorView(), PayPopup.class, null);
        // The Alipay choice shows the QR popup with its scan hint.
        assertEquals("打开支付宝   扫码付款", ((TextView) qr.findViewById(R.id.tv_note)).getText().toString());
        Phone.touch(a, "支付技术服务费");
        backend.settle();
        PayJiShuPopup fee = find(a.getWindow().getDecorView(), PayJiShuPopup.class, null);
        // The service-fee popup shows its price, 42.50, from the default answer.
        assertEquals("42.50", ((TextView) fee.findViewById(R.id.tv_price)).getText().toString());
        ((RadioGroup) fee.findViewById(R.id.rg_pay)).check(R.id.rb_wechat);
        tap(fee.findViewById(R.id.tv_pay));
        // Without WeChat installed, the fee payment stops at a toast.
        assertEquals("您未安装微信", toast());
        ((RadioGroup) fee.findViewById(R.id.rg_pay)).check(R.id.rb_alipay);
        PackageInfo app = new PackageInfo();
        app.packageName = "com.eg.android.AlipayGphone";
        // Installing this package name lets the Alipay path go on to the submit request.
        shadowOf(a.getPackageManager()).installPackage(app);
        tap(fee.findViewById(R.id.tv_pay));
        backend.settle();
        assertEquals(1, backend.server().requests("/api/order/orderDriverInformationFeePaySubmit").size());
        String submit = body(backend, "/api/order/orderDriverInformationFeePaySubmit");
        // payType 3 is what the Alipay choice sends, together with the order number.
        assertTrue(submit, submit.contains("\"payType\":\"3\"") && submit.contains("\"orderNo\":\"" + ORDER + "\""));
        Intent alipay = shadowOf(a).getNextStartedActivity();
        assertTrue(alipay.getDataString().startsWith("alipays://"));
        // The fee popup is still shown: handing off to Alipay does not mark the fee paid.
        assertTrue(fee.isShow());
    }

    @Test
    public void cancelFromMenuSendsReasonThenOffersEarnestRefund() throws Exception {
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":3,\"picktime\":1734220800"));
        OrderDetailActivity a = open(ORDER, 3, "");
        Phone.touch(a, "更多");
        Phone.touch(a, "取消订单");
        // With the default cancelInfo answer, the dialog names a 50-yuan deposit deduction.
        // cancelWithoutAKnownCancelWindowAsksWithoutAFee makes that request fail and gets the
        // plain question.
        assertEquals("取消订单将扣除50元保证金。是否确定取消？", text(a, R.id.tv_content));
        Phone.touch(a, "确认取消");
        // Confirming with no reason chosen or typed is refused with a toast.
        assertEquals("请选择或输入取消原因", toast());
        tap(a, "联系不上发车人");
        // The confirm button is reached by id and tapped after the reason is picked.
        tap(a.findViewById(R.id.tv_confirm));
        backend.settle();
        String cancel = body(backend, "/api/orderTrans/driverCancel");
        assertTrue(cancel, cancel.contains("\"canceled_cause\":\"联系不上发车人\"") && cancel.contains(ORDER));
        // After the cancel, the earnest info is fetched by an id from the server's answers, not by
        // the order number, and the title bar switches to the driver-cancelled state.
        assertEquals(1, backend.server().requests("/api/driverEarnest/driverCancelInfo/7731").size());
        assertEquals("司机已取消", ((com.dalriza.common.titlebar.widget.CommonTitleBar) a.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());

        Phone.touch(a, "申请退订金");
        tap(a, "确认");
        backend.settle();
        // The refund request likewise carries an id in its path rather than the order number.
        assertEquals(1, backend.server().requests("/api/driverEarnest/driverEarnestApplyRefund/5521").size());
    }

    @Test
    public void cancelWithoutAKnownCancelWindowAsksWithoutAFee() throws Exception {
        // cancelInfo answers with an error code, so no fee is known.
        backend.server().answer("/api/order/cancelInfo", "500", "服务繁忙", null);
        OrderDetailActivity a = open(ORDER, 3, "");
        Phone.touch(a, "更多");
        Phone.touch(a, "取消订单");
        assertEquals("是否确定取消？", text(a, R.id.tv_content));
    }

    @Test
    public void waitingOrderShowsADecimalDriverDistance() throws Exception {
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":2,\"lbsDriverDistance\":\"2340.5\""));
        OrderDetailActivity a = open(ORDER, 2, "");
        // lbsDriverDistance is metres as a string: 2340.5 / 1000 = 2.3405, shown with one decimal
        // as 2.3km.
        assertEquals("到达装车点的实时距离：2.3km", text(a, R.id.tv_take_adress));
    }

    @Test
    public void ratingAReceivedOrderSendsScoreAndTagsAndBlocksTheCustomer() throws Exception {
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":6,\"paymode\":1"));
        OrderDetailActivity a = open(ORDER, 6, "");
        // Status 6 shows the rating row.
        assertTrue(a.findViewById(R.id.slPingJia).isShown());
        Phone.touch(a, "评价客户");
        backend.settle();
        // The rating popup opens at five stars.
        assertEquals(5f, ((Stars) find(a.getWindow().getDecorView(), PingJiaPopup.class, null).findViewById(R.id.stars)).getStarMark(), 0f);
        Phone.touch(a, "提交");
        assertEquals("请选择评价标签或输入评价内容", toast());
        // An empty rating is refused before any sensitive-word check is requested.
        assertTrue(backend.server().requests("/api/sensitive/check").isEmpty());
        View stars = find(a.getWindow().getDecorView(), PingJiaPopup.class, null).findViewById(R.id.stars);
        // Stars has no size until it is laid out, so it gets 500×100 before the touch. An
        // ACTION_UP at x=350 falls in the fourth fifth of that width (300–400), and the score sent
        // is 4.
        stars.layout(0, 0, 500, 100);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 350, 50, 0));
        backend.settle();
        // The tag's clickable part is the parent of its label; this tag is the one sent as id 11.
        tap((View) find(a.getWindow().getDecorView(), TextView.class, "准时交车").getParent());
        Phone.touch(a, "提交");
        backend.settle();
        String rate = body(backend, "/api/order/evaluate/customer");
        assertTrue(rate, rate.contains("\"score\":4") && rate.contains("\"tagIds\":[11]") && rate.contains(ORDER));
        Phone.touch(a, "关闭");
        // Closing removes the popup from the window.
        assertNull(find(a.getWindow().getDecorView(), PingJiaPopup.class, null));

        Phone.touch(a, "更多");
        Phone.touch(a, "加黑名单");
        tap(a, "是");
        backend.settle();
        // The blacklist request names the customer id from order(), 30518, as a string.
        assertTrue(body(backend, "/api/blacklist/add").contains("\"canceledUserId\":\"30518\""));
    }

    @Test
    public void withNtoccArrivalNeedsALoadingPhoto() throws Exception {
        ntocc("1");
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":3,\"goloadtime\":1734310000"));
        OrderDetailActivity a = open(ORDER, 3, "");
        Phone.touch(a, "到达装车点");
        tap(a, "确定");
        a.onLocationChanged(fix(31.21, 121.51), TencentLocation.ERROR_OK, "");
        // With NTOCC on, arrival opens the photo upload for a result instead of sending transit.
        Intent photos = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ImgUploadActivity.class.getName(), photos.getComponent().getClassName());
        assertTrue(backend.server().requests("/api/orderTrans/transit").isEmpty());

        // The media picker's permissions are granted so opening it from the grid is not blocked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ImgUploadActivity up = Robolectric.buildActivity(ImgUploadActivity.class, photos).setup().get();
        Phone.touch(up, "确认装货");
        assertEquals("请上传人货车合照", toast());
        RecyclerView grid = up.findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(grid.getChildAt(0));
        File picked = new File(up.getCacheDir(), "car.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The picker's result is delivered by calling its callback with this file, which is what
        // the app receives when a photo is chosen.
        LocalMedia media = LocalMedia.generateLocalMedia(picked.getPath(), "image/jpeg");
        media.setRealPath(picked.getPath());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Collections.singletonList(media)));
        backend.settle();
        Phone.touch(up, "确认装货");
        backend.settle();
        String transit = body(backend, "/api/orderTrans/transitV2");
        // The photo list travels as JSON inside a string field, hence the escaped quotes. Its
        // entry has type 1 and an https URL, so the upload finished before transitV2 was sent.
        assertTrue(transit, transit.contains("\"current_lola\":\"121.51,31.21\"") && transit.contains("{\\\"type\\\":1,\\\"url\\\":\\\"https:"));
        // A successful transitV2 closes the upload screen.
        assertTrue(up.isFinishing());
    }

    /** The IM app id is read once, when the app first asks for it. */
    @BeforeClass
    public static void imAppId() {
        // Set before any test runs, since the value is read only on first use.
        System.setProperty("im.sdkAppID", "1400000017");
    }

    @Test
    public void imButtonChatKeepsATextAndAPhraseThatTheMessagesTabLists() throws Exception {
        // This config holds only the IM flag, so the NTOCC flag set in @Before is no longer in it.
        AppConfigUtil.getInstance().setConfig(new Gson().fromJson("{\"enableTencentIM\":{\"configValue\":\"1\"}}", AppConfigBean.class));
        // The IM user signature is answered first and login is run again, so the IM login can
        // fetch it.
        backend.server().answer("/api/user/getTencentIMUsersig", "\"sig-20417\"");
        UserUtil.getInstance().initLogin();
        backend.settle();
        // canIMChat and the customer's IM user id give the order its IM button.
        backend.server().answer("/api/order/driverOrderInfo", order("\"status\":3,\"canIMChat\":1,\"customerIMUserId\":\"customer_30518\",\"customerShowname\":\"李女士\""));
        OrderDetailActivity a = open(ORDER, 3, "");
        tap(a.findViewById(R.id.iv_im));
        // The chat is started from the application context, so its intent is read from the
        // application's shadow.
        TUIC2CChatActivity chat = Robolectric.buildActivity(TUIC2CChatActivity.class, shadowOf(a.getApplication()).getNextStartedActivity()).setup().get();
        find(chat.getWindow().getDecorView(), EditText.class, null).setText("我到装车点了");
        tap(chat, "发送");
        tap(chat, "常用语");
        backend.settle();
        ListView phrases = chat.findViewById(R.id.listview);
        // The first phrase's row is taken from the adapter and its title tapped, which puts the
        // phrase up for the next send.
        tap(phrases.getAdapter().getView(0, null, phrases).findViewById(R.id.title));
        tap(chat, "发送");
        tap(chat, "常用语");
        assertNotNull(find(chat.getWindow().getDecorView(), TextView.class, "我到装车点了"));
        assertNotNull(find(chat.getWindow().getDecorView(), TextView.class, "您好，我已出发，预计30分钟到达"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tab 2 of the pager holds the conversation list.
        pager.setCurrentItem(2);
        backend.settle();
        RecyclerView list = ((ConversationLayout) ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.conversation_layout)).getConversationList();
        // Measured and laid out so the RecyclerView binds its rows; without this, getChildAt(0)
        // has nothing.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the customer's name over the last message sent: the phrase, not the
        // earlier text.
        assertEquals("李女士\n您好，我已出发，预计30分钟到达", ((TextView) list.getChildAt(0)).getText().toString());
        tap(list.getChildAt(0));
        // Tapping the row reopens the chat with the same customer, and its history still holds the
        // first text.
        TUIC2CChatActivity again = Robolectric.buildActivity(TUIC2CChatActivity.class, shadowOf(a.getApplication()).getNextStartedActivity()).setup().get();
        assertNotNull(find(again.getWindow().getDecorView(), TextView.class, "李女士"));
        assertNotNull(find(again.getWindow().getDecorView(), TextView.class, "我到装车点了"));
    }

    @Test
    public void blacklistShowsBlockedCustomersAndRemovesOne() throws Exception {
        BlackListActivity a = Robolectric.buildActivity(BlackListActivity.class).setup().get();
        backend.settle();
        RecyclerView rows = a.findViewById(R.id.recycler_view);
        // The default blacklist answer has two rows; the second shows 未知 as its name.
        assertEquals("李女士", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("未知", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The first row's remove button is touched, and 是 confirms.
        Phone.touch(a.getWindow().getDecorView(), rows.getChildAt(0).findViewById(R.id.tv_cancel), "移出黑名单");
        tap(a, "是");
        backend.settle();
        assertEquals("{\"canceledUserId\":\"30518\"}", backend.server().requests("/api/blacklist/remove").get(0).body);
        // The list is requested twice: once on open and again after the removal.
        assertEquals(2, backend.server().requests("/api/blacklist/list/1/10").size());
        assertEquals("已移除", toast());
    }
}
