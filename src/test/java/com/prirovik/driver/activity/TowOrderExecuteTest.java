package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;
import com.tencent.map.geolocation.TencentLocation;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J13: carrying out a tow order from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class TowOrderExecuteTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void login() {
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"jwt\":\"t-20417\",\"type\":1,\"imUserId\":\"driver_20417\"}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "t-20417");
        UserUtil.getInstance().initLogin();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** A location fix as the location SDK hands it to the screen's listener. */
    static TencentLocation fix(double lat, double lon) {
        return (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(), new Class[]{TencentLocation.class},
                (p, m, a) -> m.getName().equals("getLatitude") ? lat : m.getName().equals("getLongitude") ? lon
                        : m.getName().equals("getAccuracy") ? 10f : null);
    }

    static TextView text(View v, String s) {
        if (v instanceof TextView && s.contentEquals(((TextView) v).getText()) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = text(((ViewGroup) v).getChildAt(i), s);
            if (t != null) return t;
        }
        return null;
    }

    static void click(Activity a, String s) {
        text(a.getWindow().getDecorView(), s).performClick();
    }

    /** The extras the order list puts on a row tap. */
    static Intent detail(String orderno, int status) {
        Bundle b = new Bundle();
        b.putString("orderno", orderno);
        b.putInt("status", status);
        b.putString("cid", "");
        b.putBoolean("isCancel", false);
        return new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtras(b);
    }

    @Test
    public void headToLoadingSendsGoloadAndPosition() throws Exception {
        OrderDetailActivity a = Robolectric.buildActivity(OrderDetailActivity.class, detail("TC2412150018", 3)).setup().get();
        a.onLocationChanged(fix(31.2, 121.5), TencentLocation.ERROR_OK, "");
        backend.settle();
        TextView ok = a.findViewById(R.id.tv_ok);
        assertEquals("前往装车点", ok.getText().toString());
        assertEquals("上海市浦东新区", ((TextView) a.findViewById(R.id.tv_from_name)).getText().toString());
        ok.performClick();
        click(a, "确定");
        a.onLocationChanged(fix(31.21, 121.51), TencentLocation.ERROR_OK, "");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/orderTrans/goload/TC2412150018").size());
        String body = backend.server().requests("/api/position/reportPosition").get(0).body;
        assertTrue(body, body.contains("type=1"));
    }
}
