package com.prirovik.driver.driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

import com.dalriza.common.utils.AppSwitchUtil;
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
        AppSwitchUtil.setAppTypeIsDaiJia();
        UserUtil.getInstance().login(new Gson().fromJson("{\"jwt\":\"t1\",\"userid\":\"7\",\"phone\":\"13800000000\"}", UserBean.class));
        DjMainActivity main = Robolectric.buildActivity(DjMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DjMainActivity.class)).setup().get();
        backend.settle();
        TextView num = main.findViewById(R.id.tvOrderNum);
        assertEquals("3", num.getText().toString());
    }
}
