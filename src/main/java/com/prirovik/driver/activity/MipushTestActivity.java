/*
 * Handles a tapped push notification: it parses the JSON in the intent's body extra into a
 * PushBean, opens one screen chosen from the extra fields, then finishes itself. A non-empty
 * gopage wins and becomes a class name under the app package's activity subpackage. Otherwise, an
 * order number with one of ten listed type codes opens the order detail screen, and anything else
 * opens the main screen.
 */
package com.prirovik.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.prirovik.driver.bean.PushBean;
import com.umeng.message.UmengNotifyClickActivity;

public class MipushTestActivity extends UmengNotifyClickActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra("body");
        PushBean pushBean = JsonUtil.toBean(body, PushBean.class);
        LogUtil.d(body);
        PushBean.ExtraBean extra = pushBean.getExtra();

        String mType = extra.getType();
        // An empty type becomes 0, which matches none of the order codes. A non-numeric type
        // throws NumberFormatException.
        int type = TextUtils.isEmpty(mType) ? 0 : Integer.parseInt(mType);
        String gopage = extra.getGopage();  //gopage 如果不为空，直接跳指定页
        String orderno = extra.getOrderno();//orderno 订单号

        if (!TextUtils.isEmpty(gopage)) {
            //指定到某个Activity
           String string= MipushTestActivity.this.getPackageName()+".activity."+gopage;

            // A gopage of X resolves to the package name plus .activity.X, so the value must be a
            // bare class name in that subpackage.
            ActivityRouter.toPoint(this, string);
        } else {
            if (!TextUtils.isEmpty(orderno)
                    && (type == 2 || type == 10 || type == 11 || type == 12 || type == 7 || type == 4 || type == 5
                    || type == 15 || type == 20 || type == 29)) {
                //去订单详情
                Bundle bundle = new Bundle();
                bundle.putString("orderno", orderno);
                // Status is parsed the same way: 0 when empty, and an exception when it is not
                // numeric.
                bundle.putInt("status", TextUtils.isEmpty(extra.getStatus()) ? 0 : Integer.parseInt(extra.getStatus()));
                ActivityRouter.startActivity(this, OrderDetailActivity.class, bundle);

            } else {
                //去首页
                ActivityRouter.startActivity(this, MainActivity.class);
            }
        }

        // Every branch reaches finish, so this forwarding screen does not stay on the back stack
        // behind the screen it opened.
        finish();
    }


}
