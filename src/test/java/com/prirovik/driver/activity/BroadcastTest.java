/*
 * Robolectric tests for the listening broadcast and the order-settings screens, run against the
 * fake backend that BackendRule holds. Each test starts signed in with the "tingdan" flag stored
 * false. It opens screens through HallUi, taps by visible text through Phone, and calls
 * backend.settle() before reading anything a server reply changes. The first test follows the hall
 * toggle into the settings, the push-area picker and switching it off. The second moves routes
 * between the settings, the route list and the add screen, passing each result back by hand with
 * receiveResult.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.HallUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** New-order broadcast on the hall and in the settings, the push area, and the order routes limited by tier. */
@RunWith(RobolectricTestRunner.class)
public class BroadcastTest {
    @Rule
    public BackendRule backend = new BackendRule();
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
        // The flag is reset in SharedPreferences so the hall's top bar starts off, and the first
        // tap below turns it on.
        SpUtil.getInstance().setBooleanValue("tingdan", false);
    }

    @Test
    public void broadcastTurnsOnAndPushAreaIsSet() throws Exception {
        MainActivity main = ui.open(MainActivity.class, null);
        ui.tap(main, R.id.ll_top);
        assertEquals("听单播报中", HallUi.text(main, R.id.tv_top_content));
        // The tap is checked twice: on screen, and in the stored KEY_NEW_ORDER_STATUS value.
        assertEquals("newOrder", SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS"));

        SettingActivity settings = ui.open(SettingActivity.class, null);
        ui.tap(settings, R.id.rl_tingdanset);
        // ui.next takes the activity that the settings tap started, rather than the test building
        // the push-area screen itself.
        TingDanSet set = ui.next(TingDanSet.class);
        assertEquals("杭州市", HallUi.text(set, R.id.shengshi));
        assertEquals("关闭", HallUi.text(set, R.id.tv_top_state));
        Phone.touch(set, "杭州市");
        Phone.touch(set, "江苏省");
        Phone.touch(set, "南京市");
        Phone.touch(set, "确定");
        assertEquals("南京市", HallUi.text(set, R.id.shengshi)); // the chosen area, before the server confirms it
        // Settling sends the push-area request and delivers its reply. The next two checks look at
        // the request body and confirm that the reply left the chosen area shown.
        backend.settle();
        assertTrue(ui.sent("/api/accountTag/driverPushArea").contains("\"area\":\"南京市\""));
        assertEquals("南京市", HallUi.text(set, R.id.shengshi));

        // The profile reply is replaced before switching off, so the reload the toggle triggers
        // reads this tag. The label then offers the opposite action and the stored status becomes
        // unNewOrder.
        backend.server().answer("/api/user/profileDriver", "{\"userid\":\"20417\",\"tag\":\"op330100\",\"isLock\":\"0\"}");
        Phone.touch(set, "关闭");
        backend.settle();
        assertEquals("开启", HallUi.text(set, R.id.tv_top_state));
        assertEquals("unNewOrder", SpUtil.getInstance().getStringValue("KEY_NEW_ORDER_STATUS"));
    }

    // Routes, from the order settings: a diamond driver may set 3 routes (ORDER_ROUTE_CONFIG); a
    // route needs both ends; the fourth is refused; back hands the list to the settings, which save it.
    @Test
    public void routesNeedBothEndsAndAreLimitedByTier() throws Exception {
        JieDanSet settings = ui.open(JieDanSet.class, null);
        // The screen opens with one route already set, taken from the fake backend's default order
        // settings.
        assertEquals("已设置1条接单路线，点击修改", HallUi.text(settings, R.id.tvDriverMatchTypeText));
        Phone.touch(settings, "已设置1条接单路线，点击修改");
        // The intent the settings screen fired is kept, because the list's result must later be
        // received against it.
        Intent open = HallUi.started(JieDanLuXian.class);
        JieDanLuXian routes = ui.open(JieDanLuXian.class, open);
        assertTrue(HallUi.shows(routes, "提示：当前为钻石司机身份，最多可以设置3条接单路线"));
        Phone.touch(routes, "新增接单线路");
        Intent intent = HallUi.started(AddLuXian.class);
        AddLuXian add = ui.open(AddLuXian.class, intent);
        Phone.touch(add, "确定");
        // Confirming with no origin only shows a toast and sets no result, so the route list
        // receives nothing.
        assertEquals("请选择出发地", HallUi.toast());
        assertNull(shadowOf(add).getResultIntent());
        Phone.touch(add, "出发地");
        Phone.touch(add, "浙江省");
        Phone.touch(add, "宁波市");
        Phone.touch(add, "确定");
        Phone.touch(add, "目的地");
        Phone.touch(add, "上海市");
        Phone.touch(add, "确定");
        // The first confirm closes the destination picker and the second submits the route. The
        // result then reads as "origin province city-destination".
        Phone.touch(add, "确定");
        Intent result = shadowOf(add).getResultIntent();
        assertEquals("浙江省 宁波市-上海市", result.getStringExtra("data"));
        // Results are fed to the list by hand: the one from the add screen, plus one written
        // directly. That takes the list from one route to three, the tier's limit.
        shadowOf(routes).receiveResult(intent, Activity.RESULT_OK, result);
        shadowOf(routes).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("data", "江苏省 苏州市-浙江省 杭州市"));

        Phone.touch(routes, "新增接单线路");
        // At the limit, adding only shows a toast and starts no screen.
        assertEquals("当前为钻石司机身份,最多可以设置3条接单路线", HallUi.toast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Back sets the list's result to the full list. The settings screen receives it, and its
        // summary then counts three.
        routes.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(settings).receiveResult(open, Activity.RESULT_OK, shadowOf(routes).getResultIntent());
        assertEquals("已设置3条接单路线，点击修改", HallUi.text(settings, R.id.tvDriverMatchTypeText));
        Phone.touch(settings, "拖车救援");
        Phone.touch(settings, "保存");
        backend.settle();
        String sent = ui.sent("/listenPick/update");
        // The saved body carries the route match type, the route written by hand and the car
        // types. The tow-rescue tap adds orderTypeRescue beside orderTypeVehicle.
        assertTrue(sent, sent.contains("\"driverMatchType\":\"2\"") && sent.contains("江苏省 苏州市-浙江省 杭州市") && sent.contains("\"carTypeCode\":[1,2]"));
        assertTrue(sent, sent.contains("\"orderTypeVehicle\":\"1\"") && sent.contains("\"orderTypeRescue\":\"1\"") && sent.contains("\"carstateArray\":[2,3]"));
    }
}
