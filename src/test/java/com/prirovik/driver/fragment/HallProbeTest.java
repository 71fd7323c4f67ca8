package com.prirovik.driver.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import backend.BackendRule;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.activity.*;
import com.prirovik.driver.utils.UserUtil;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HallProbeTest {
    @Rule public BackendRule backend = new BackendRule();
    @Before public void login() {
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"jwt-20417\",\"userid\":\"20417\",\"auth_status\":3,\"msg_type\":1}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        try { UserUtil.getInstance().initLogin(); } catch (Throwable t) { System.out.println("LOGIN " + t); }
    }
    void open(Class<? extends Activity> c, Bundle b) {
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
            if (b != null) i.putExtras(b);
            Robolectric.buildActivity(c, i).setup();
            backend.settle();
            System.out.println("OK " + c.getSimpleName());
        } catch (Throwable t) {
            System.out.println("FAIL " + c.getSimpleName() + " " + t);
            for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.")) { System.out.println("   at " + e); }
            Throwable c2 = t.getCause(); if (c2 != null) { System.out.println("  cause " + c2); for (StackTraceElement e : c2.getStackTrace()) if (e.getClassName().startsWith("com.")) System.out.println("   at " + e); }
        }
        System.out.println("REQ " + backend.server().requests());
        backend.server().clearRequests();
    }
    @Test public void probe() throws Exception {
        open(DetectionRegularActivity.class, null);
        open(PickAutoActivity.class, null);
        open(PickAutoActivity1.class, null);
        open(PickAutoEditActivity.class, null);
        open(PickAutoEditActivity1.class, null);
        open(PickAutoListActivity.class, null);
        open(TingDanSet.class, null);
        open(JieDanSet.class, null);
        open(JieDanLuXian.class, null);
        open(ZhiPaiOrder.class, null);
        Bundle b = new Bundle(); b.putString("orderno", "TC202412150001"); b.putInt("status", 2); b.putString("cid", "C1001"); b.putBoolean("isCancel", false);
        open(OrderDetailActivity.class, b);
        try {
            FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
            backend.settle();
            System.out.println("OK HomeFragment");
        } catch (Throwable t) {
            System.out.println("FAIL HomeFragment " + t);
            for (StackTraceElement e : t.getStackTrace()) if (e.getClassName().startsWith("com.")) System.out.println("   at " + e);
        }
        System.out.println("REQ " + backend.server().requests());
    }
}
