/*
 * Walks the driver's account screens in Robolectric against a scripted backend. The flows are the
 * profile, changing the login phone through a new-number check and an SMS code, changing the
 * contact phone, and binding and unbinding a customer account. Each test builds its first activity
 * directly and then follows started intents with next, which checks the class and builds the next
 * screen from that intent. Posted bodies are read back with AcctUi.body. Signing in before and out
 * after every test keeps user state from carrying across tests.
 */
package com.prirovik.driver.activity;

import static com.prirovik.driver.activity.AcctUi.body;
import static com.prirovik.driver.activity.AcctUi.popup;
import static com.prirovik.driver.activity.AcctUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** Profile, phone number, contact phone, bound account. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Held so next and aRegisteredNumberIsRefused can read started activities from the
     * application's shadow.
     */
    private Application app;

    @Before
    public void signedIn() {
        app = RuntimeEnvironment.getApplication();
        AcctUi.signIn();
    }

    @After
    public void signOut() {
        AcctUi.signOut();
    }

    /**
     * Takes the next started intent from the application's shadow and fails unless it targets
     * type. It then builds that activity through setup, so it is created, started and resumed with
     * the extras the app sent. If nothing was started, the null intent throws a
     * NullPointerException.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The view with this id must be a TextView, or the cast throws.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheServerProfileAndChangesThePhone() throws Exception {
        // Scripted before the activity is built, so the profile answer is in place when the screen
        // loads and settles.
        backend.server().answer("/api/user/profileDriver", "{\"userid\":\"20417\",\"name\":\"李师傅\",\"phone\":\"139****5678\",\"auth_status\":1}");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        backend.settle();
        assertEquals("李师傅", shown(personal, R.id.tv_name));
        assertEquals("139****5678", shown(personal, R.id.tv_phone));

        Phone.touch(personal, "手机号");
        ChangePhoneActivity change = next(ChangePhoneActivity.class);
        // The change screen shows the masked number taken from the profile.
        assertEquals("您当前的手机号为 139****5678", shown(change, R.id.tv_phone));
        Phone.touch(change, "更换手机号");
        NewPhoneActivity newPhone = next(NewPhoneActivity.class);
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13700001111");
        Phone.touch(newPhone, "下一步");
        backend.settle();
        // The typed number, not the masked one, must reach checkPhoneInfo.
        assertEquals("13700001111", body(backend.server(), "/api/user/checkPhoneInfo").getString("phone"));

        VerifyCodeActivity verify = next(VerifyCodeActivity.class);
        // 404 is the action code the verify screen gets for a phone change. The 0 default makes a
        // missing extra fail the assertion.
        assertEquals(404, verify.getIntent().getIntExtra("action", 0));
        // The code is sent without any touch, so settling after opening is enough for the sendYzm
        // request to appear.
        backend.settle();
        assertEquals("13700001111", body(backend.server(), "/api/user/sendYzm").getString("phone"));
        Phone.touch(verify, "确定");
        // An empty code is refused with a toast.
        assertEquals("请输入验证码", toast());
        ((EditText) verify.findViewById(R.id.et_code)).setText("9090");
        Phone.touch(verify, "确定");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/user/phoneSubmit");
        assertEquals("13700001111", sent.getString("phone"));
        assertEquals("9090", sent.getString("verify_code"));
        // The stored real phone becomes the new number, and all three screens of the flow finish.
        assertEquals("13700001111", UserUtil.getInstance().getRealPhone());
        assertTrue(verify.isFinishing());
        assertTrue(newPhone.isFinishing());
        assertTrue(change.isFinishing());
    }

    @Test
    public void aRegisteredNumberIsRefused() throws Exception {
        // An is_registered of 1 makes the checked number count as taken.
        backend.server().answer("/api/user/checkPhoneInfo", "{\"is_registered\":1}");
        NewPhoneActivity newPhone = Robolectric.buildActivity(NewPhoneActivity.class).setup().get();
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("1370000");
        Phone.touch(newPhone, "下一步");
        assertEquals("手机号格式不正确", toast());
        ((EditText) newPhone.findViewById(R.id.et_phone)).setText("13700001111");
        Phone.touch(newPhone, "下一步");
        backend.settle();
        assertEquals("手机号已被注册", toast());
        // No screen is started for a taken number, so the flow stops here.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void contactPhoneIsVerifiedBySmsBeforeSaving() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Phone.touch(settings, "修改联系电话");
        ModifyContactActivity contact = next(ModifyContactActivity.class);
        backend.settle();

        ((EditText) contact.findViewById(R.id.et_phone)).setText("13600002222");
        Phone.touch(contact, "获取验证码");
        backend.settle();
        // The number travels in the path of the SMS request, not in a body.
        assertEquals(1, backend.server().requests("/captcha/sendSmsCode/13600002222").size());
        assertEquals("验证码已发送至+86 13600002222", toast());
        Phone.touch(contact, "提交");
        assertEquals("请输入验证码", toast());
        ((EditText) contact.findViewById(R.id.et_code)).setText("1357");
        Phone.touch(contact, "提交");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/user/contactPhoneSubmit");
        assertEquals("13600002222", sent.getString("phone"));
        assertEquals("1357", sent.getString("verifyCode"));
        // RESULT_OK tells the calling screen the contact phone was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());
    }

    @Test
    public void customerAccountIsBoundAndUnbound() throws Exception {
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class).setup().get();
        backend.settle();
        // With no binding yet, the button reads 绑定.
        assertEquals("绑定", shown(bind, R.id.tv_ok));
        Phone.touch(bind, "绑定");
        assertEquals("请输入绑定的账号", toast());

        ((EditText) bind.findViewById(R.id.et_phone)).setText("13500003333");
        ((EditText) bind.findViewById(R.id.et_code)).setText("8080");
        // Scripted before binding so the refresh that follows shows the masked customer phone and
        // flips the button to 解绑.
        backend.server().answer("/api/accountBind/driver/bindInfo", "{\"customerPhone\":\"135****3333\"}");
        Phone.touch(bind, "绑定");
        backend.settle();
        assertEquals("8080", body(backend.server(), "/api/accountBind/driver/bind").getString("code"));
        assertEquals("135****3333", shown(bind, R.id.tv_phone));
        assertEquals("解绑", shown(bind, R.id.tv_ok));

        Phone.touch(bind, "解绑");
        // Unbinding asks first in a ConfirmPopupView. Its 确定 is what sends the unbind.
        assertTrue(popup(bind, ConfirmPopupView.class) != null);
        Phone.touch(bind, "确定");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/accountBind/driver/unBind").size());
        assertEquals("解绑成功", toast());
    }
}
