package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21: the Dj home tab. */
@RunWith(RobolectricTestRunner.class)
public class DjHomeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void homeShowsSummary() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        AppSwitchUtil.setAppTypeIsDaiJia();
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"t1\",\"userid\":\"7\",\"phone\":\"138****0000\"}");
        UserUtil.getInstance().initLogin();
        DjMainActivity main = Robolectric.buildActivity(DjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjMainActivity.class)).setup().get();
        backend.settle();
        System.out.println("REQS " + backend.server().requests());
        for (android.widget.Toast t : org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) { android.view.View v = t.getView(); System.out.println("TOAST " + (v instanceof TextView ? ((TextView) v).getText() : v == null ? null : ((TextView) v.findViewById(android.R.id.message)).getText())); }
        TextView num = main.findViewById(R.id.tvOrderNum);
        assertEquals("3", num.getText().toString());
    }
}
