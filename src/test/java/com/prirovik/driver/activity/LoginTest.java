/*
 * Covers the account flows: password and code login, logout from settings, registration and
 * password reset. Each flow is checked by the request body the fake backend received and by the
 * session UserUtil reports afterwards. Every test starts and ends signed out. openLogin() reaches
 * the sign-in screen as a logged-out user does: it taps a setting that needs a login and builds
 * LoginNewActivity from the intent that tap started. The register and reset screens are reached
 * the same way, from intents the login screen starts, and each submit is settled before bodies and
 * session are read.
 */
package com.prirovik.driver.activity;

import static com.prirovik.driver.activity.AcctUi.body;
import static com.prirovik.driver.activity.AcctUi.popup;
import static com.prirovik.driver.activity.AcctUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.LoginXieYiPopup;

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

/** Log in / log out and register / forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * The application whose started-activity queue the tests read to see which screen opened next.
     */
    private Application app;

    @Before
    public void loggedOut() {
        app = RuntimeEnvironment.getApplication();
        // Signs out before each test so a session left behind cannot skip the login screen.
        AcctUi.signOut();
    }

    @After
    public void signOut() {
        // Signing out again afterwards keeps this class's logins from carrying into later tests.
        AcctUi.signOut();
    }

    /** A logged-out tap that needs a login opens the sign-in screen (the one-key service is not there). */
    private LoginNewActivity openLogin() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Phone.touch(settings, "修改联系电话");
        // The tap only starts the login screen, so its intent is taken and built into a real
        // activity, keeping any extras it carries.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(LoginNewActivity.class, next).setup().get();
    }

    /**
     * Fills a field with setText, which still fires the field's text watchers.
     */
    private static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void passwordLoginSignsInAndOpensTheMainScreen() throws Exception {
        LoginNewActivity login = openLogin();
        // The code login layout is the default; the switch replaces it with the password layout.
        assertEquals(View.VISIBLE, login.findViewById(R.id.llCode).getVisibility());
        Phone.touch(login, "切换密码登录");
        assertEquals(View.VISIBLE, login.findViewById(R.id.llPwd).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.llCode).getVisibility());

        type(login, R.id.et_phone, "13912345678");
        // Typed with spaces on both sides; the body checked below holds "abc123", so the screen
        // trims the password before sending it.
        type(login, R.id.et_pwd, " abc123 ");
        Phone.touch(login, "显示/隐藏");
        assertFalse(((EditText) login.findViewById(R.id.et_pwd)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Ticking the agreement first keeps the consent popup from appearing on login.
        Phone.touch(login, "勾选");
        Phone.touch(login, "登录");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/user/sjmmLogin");
        assertEquals("13912345678", sent.getString("phone"));
        assertEquals("abc123", sent.getString("password"));
        assertEquals("driver", sent.getString("usertype"));
        assertTrue(UserUtil.getInstance().isLogin());
        // The sign-out cleared the token, so "jwt-20417" here can only come from the login answer.
        assertEquals("jwt-20417", CommonApp.token);
        assertEquals("13912345678", UserUtil.getInstance().getRealPhone());
        // A successful login starts MainActivity and finishes the login screen.
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void codeLoginChecksInputConsentAndCodeSending() throws Exception {
        LoginNewActivity login = openLogin();
        // With an empty phone field, the send is refused before any request is made.
        Phone.touch(login, "获取验证码");
        assertEquals("请输入手机号", toast());
        type(login, R.id.et_phone, "1391234");
        Phone.touch(login, "清除");
        // Clearing empties the field and also hides the clear icon.
        assertEquals("", ((EditText) login.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.GONE, login.findViewById(R.id.ivDel).getVisibility());
        type(login, R.id.et_phone, "1391234");
        Phone.touch(login, "获取验证码");
        // Seven digits fail the format check; the settle and empty request list below prove no
        // send request went out.
        assertEquals("手机号格式不正确", toast());
        backend.settle();
        assertTrue(backend.server().requests("/api/user/sendYzm").isEmpty());

        // a refused send lets the user try again
        backend.server().answer("/api/user/sendYzm", "1", "发送过于频繁", null);
        type(login, R.id.et_phone, "13912345678");
        Phone.touch(login, "获取验证码");
        backend.settle();
        // The login screen sends purpose "2" with its code request.
        assertEquals("2", body(backend.server(), "/api/user/sendYzm").getString("purpose"));
        assertEquals("发送过于频繁", toast());
        assertTrue(login.findViewById(R.id.tvSend).isClickable());

        // without the agreement ticked, the consent popup comes first; accepting it logs in
        Phone.touch(login, "登录");
        assertTrue(popup(login, LoginXieYiPopup.class) != null);
        // Accepting continues the same login, which then stops at the empty code field.
        Phone.touch(login, "同意");
        assertEquals("请输入验证码", toast());
        type(login, R.id.et_code, "4321");
        Phone.touch(login, "登录");
        backend.settle();
        assertEquals("4321", body(backend.server(), "/api/user/sjyzmLogin").getString("verify_code"));
        assertTrue(UserUtil.getInstance().isLogin());
    }

    @Test
    public void logoutFromSettingsClearsTheSession() throws Exception {
        // Starts with a session so that settings shows the logout row.
        AcctUi.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tv_login_out).getVisibility());
        Phone.touch(settings, "退出登录");
        assertTrue(popup(settings, ConfirmPopupView.class) != null);
        Phone.touch(settings, "确定");

        // Confirming clears the session and stores an empty token.
        assertFalse(UserUtil.getInstance().isLogin());
        assertEquals("", SpUtil.getInstance().getStringValue("KEY_TOKEN"));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen is started with index 0; the -1 would appear only if the extra were
        // missing.
        assertEquals(0, main.getIntExtra("index", -1));
    }

    @Test
    public void registerFromTheLoginScreenSignsIn() throws Exception {
        LoginNewActivity login = openLogin();
        Phone.touch(login, "注册");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();

        type(register, R.id.et_phone, "13800001111");
        type(register, R.id.et_pwd, "abc123");
        Phone.touch(register, "勾选");
        Phone.touch(register, "注册");
        // A submit without a code is refused with a toast; the second submit sends phone, code and
        // password together.
        assertEquals("请输入验证码", toast());
        type(register, R.id.et_code, "5678");
        Phone.touch(register, "注册");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/user/register");
        assertEquals("13800001111", sent.getString("phone"));
        assertEquals("5678", sent.getString("verify_code"));
        assertEquals("abc123", sent.getString("password"));
        assertTrue(UserUtil.getInstance().isLogin());
        // Registration logs the user in and starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordResetsAndSignsIn() throws Exception {
        LoginNewActivity login = openLogin();
        Phone.touch(login, "忘记密码");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetPwdActivity.class.getName(), next.getComponent().getClassName());
        ForgetPwdActivity forget = Robolectric.buildActivity(ForgetPwdActivity.class, next).setup().get();

        type(forget, R.id.et_phone, "13912345678");
        type(forget, R.id.et_code, "2468");
        Phone.touch(forget, "重置密码");
        // A missing password is refused before any request is made.
        assertEquals("请输入密码", toast());
        type(forget, R.id.et_pwd, "new12345");
        Phone.touch(forget, "重置密码");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/user/forgetPassword");
        assertEquals("new12345", sent.getString("password"));
        assertEquals("2468", sent.getString("verify_code"));
        assertTrue(UserUtil.getInstance().isLogin());
        // The reset logs the user in and finishes the reset screen.
        assertTrue(forget.isFinishing());
    }
}
