package com.prirovik.driver.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import cn.jpush.android.api.NotificationMessage;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.jpush.MyJPushMessageReceiver;
import com.prirovik.driver.utils.UserUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The taxpayer (BenNiu) registration prompt raised by push type 114. */
@RunWith(RobolectricTestRunner.class)
public class BenNiuDialogActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * settle() must run before the started activity is read, because whether the prompt starts
     * depends on the popup-status answer (isPopup false gives null in the second test).
     */
    private Intent push114() throws Exception {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = "{\"type\":114,\"appType\":1}";
        new MyJPushMessageReceiver().onNotifyMessageArrived(RuntimeEnvironment.getApplication(), message);
        backend.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Seeds KEY_USER and KEY_TOKEN with driver 20417 and the same jwt, then calls initLogin so
     * UserUtil takes them up; only the first test signs in.
     */
    private static void signIn() {
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"jwt\":\"jwt-20417\",\"auth_status\":3}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
    }

    @Test
    public void push114ShowsThePromptAndOpensTheInvoiceRegistration() throws Exception {
        signIn();
        Intent prompt = push114();
        assertEquals(BenNiuDialogActivity.class.getName(), prompt.getComponent().getClassName());

        Activity dialog = Robolectric.buildActivity(BenNiuDialogActivity.class, prompt).setup().get();
        // Settles again so that any request the dialog sends while it is set up is answered before
        // its text is read.
        backend.settle();
        TextView desc = dialog.getWindow().getDecorView().findViewById(R.id.desc);
        assertTrue(desc.getText().toString().startsWith("您的纳税人信息尚未登记\n\n根据平台开票要求"));
        Phone.touch(dialog, "立即登录");

        // Web is expected to be started for a result, not with a plain startActivity.
        Intent web = shadowOf(dialog).getNextStartedActivityForResult().intent;
        assertEquals(Web.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").contains("/benniu-invoice/?app="));
        assertTrue(dialog.isFinishing());
    }

    @Test
    public void promptStaysAwayWhenNotNeededAndClosesWhenSignedOut() throws Exception {
        backend.server().answer("/ctcTjTaxDriverStatusCallbackLog/checkPopupStatus", "{\"isPopup\":false}");
        assertNull(push114());

        backend.server().answer("/ctcTjTaxDriverStatusCallbackLog/checkPopupStatus", "{\"isPopup\":true,\"msgTitle\":\"t\"}");
        Intent prompt = push114();
        // Clears the token after the prompt intent exists but before the dialog is built, so the
        // tap finds no signed-in user.
        UserUtil.getInstance().setToken(null);
        ActivityController<BenNiuDialogActivity> controller = Robolectric.buildActivity(BenNiuDialogActivity.class, prompt).setup();
        Phone.touch(controller.get(), "立即登录");
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
        assertTrue(controller.get().isFinishing());
    }
}
