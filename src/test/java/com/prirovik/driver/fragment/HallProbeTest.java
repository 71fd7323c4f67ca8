package com.prirovik.driver.fragment;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import backend.BackendRule;
import com.google.gson.Gson;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.utils.UserUtil;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HallProbeTest {
    @Rule public BackendRule backend = new BackendRule();
    @Test public void probe() throws Exception {
        com.dalriza.common.utils.SpUtil.getInstance().setStringValue("KEY_USER", "{\"jwt\":\"jwt-20417\",\"userid\":\"20417\",\"auth_status\":3}"); com.dalriza.common.utils.SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417"); UserUtil.getInstance().initLogin();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        backend.settle();
        RecyclerView rv = main.findViewById(R.id.recycler_view);
        System.out.println("RV " + rv + " " + (rv == null ? "" : rv.getAdapter().getItemCount()));
        System.out.println("REQ " + backend.server().requests());
    }
}
