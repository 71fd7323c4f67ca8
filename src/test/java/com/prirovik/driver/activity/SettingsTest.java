/*
 * Covers the settings screen and the screens it opens in Robolectric against a scripted backend:
 * the about text, the secondary-password entry, the update prompt, the password change checks, and
 * account cancellation with its notice. A signed-in account is set up before every test and
 * removed after it. Screens are followed through the intents the application's shadow records. The
 * update answer is not driven by settle, so that test waits for the request and then idles the
 * main looper in a bounded loop until the dialog appears.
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
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.widget.ZhuXiaoPopup;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendRule;

/** Settings, about, app update, password change, secondary password, account cancellation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public BackendRule backend = new BackendRule();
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
     * Robolectric returns null when nothing further was started.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void settingsLeadToAboutAndTheSecondaryPassword() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // For this account the password row shows and the agreement row is hidden.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.rl_password).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.rl_xieyi).getVisibility());

        Phone.touch(settings, "关于我们");
        Intent about = next();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // Only the V prefix is checked, so the assertion does not depend on the build's version.
        assertTrue(((TextView) aboutScreen.findViewById(R.id.tv_version)).getText().toString().startsWith("V"));
        backend.settle();
        // The about text is requested with a body containing about_us, and the answer fills
        // tv_content.
        assertTrue(backend.server().requests("/api/text/textInfo").get(0).body.contains("about_us"));
        assertEquals("平台服务说明：请在使用前仔细阅读本页内容。", ((TextView) aboutScreen.findViewById(R.id.tv_content)).getText().toString().trim());

        Phone.touch(settings, "修改二级密码");
        // The settle comes before reading the intent, so a start that waits on a server answer is
        // also seen.
        backend.settle();
        Intent secondary = next();
        assertEquals(SecPswdSetActivity.class.getName(), secondary.getComponent().getClassName());
        // 407 is the action code the secondary-password screen gets when opened from settings.
        assertEquals(407, secondary.getIntExtra("action", 0));
    }

    @Test
    public void updateCheckOffersTheNewerVersion() throws Exception {
        // Force-update "0" is what keeps the cancel button on the prompt.
        backend.server().answer("/api/update/updateInfoV2", "{\"driverAndroidVersionNum\":\"9999\",\"driverAndroidVersionName\":\"9.9.9\","
                + "\"driverAndroidLog\":\"修复已知问题\",\"driverAndroidIsForceupdate\":\"0\",\"baseAndroidDriver\":0}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Phone.touch(settings, "检查更新");
        // awaitRequest waits up to 5000 ms for the check, and the token goes in the query string.
        assertEquals("token=jwt-20417", backend.server().awaitRequest("/api/update/updateInfoV2", 5000).query);
        // Polls at most 500 times at 10 ms each, about 5 s. Each pass idles the main looper so the
        // posted answer can show the dialog.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到9.9.9版本？", ((TextView) prompt.findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, prompt.findViewById(R.id.quxiao).getVisibility());
        // Touching 取消 on the optional update dismisses the prompt.
        Phone.touch(prompt.getWindow().getDecorView(), "取消");
        assertFalse(prompt.isShowing());
    }

    @Test
    public void passwordChangeChecksBothPasswords() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Phone.touch(settings, "修改密码");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next()).setup().get();
        EditText old = change.findViewById(R.id.et_password);
        EditText fresh = change.findViewById(R.id.et_new_password);

        // An empty old password is refused first.
        Phone.touch(change, "确定");
        assertEquals("请输入旧密码", toast());
        old.setText("abc123");
        // A two-character new password fails the format check, and no change request goes out.
        fresh.setText("12");
        Phone.touch(change, "确定");
        assertEquals("新密码格式不正确", toast());
        backend.settle();
        assertTrue(backend.server().requests("/api/user/changePassword").isEmpty());

        fresh.setText("abc12345");
        Phone.touch(change, "确定");
        backend.settle();
        JSONObject sent = body(backend.server(), "/api/user/changePassword");
        assertEquals("abc123", sent.getString("oldpassword"));
        // Both passwords are sent as typed, and success finishes the screen.
        assertEquals("abc12345", sent.getString("newpassword"));
        assertTrue(change.isFinishing());
    }

    @Test
    public void cancellingTheAccountSignsOut() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Phone.touch(settings, "注销账户");
        ZhuXiaoPopup popup = popup(settings, ZhuXiaoPopup.class);
        TextView notice = popup.findViewById(R.id.tvStr);
        ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class)[0].onClick(notice);
        HtmlTextActivity html = Robolectric.buildActivity(HtmlTextActivity.class, next()).setup().get();
        backend.settle();
        // The page text is fetched with type driver_account_destroy and loaded into the WebView as
        // data.
        assertEquals("driver_account_destroy", body(backend.server(), "/api/text/textInfo").getString("type"));
        assertTrue(shadowOf((WebView) html.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("平台服务说明"));
        // Reading the notice alone does not cancel the account.
        assertTrue(backend.server().requests("/api/user/cancelAccount").isEmpty());

        // The cancel answer is scripted with "0" and 注销成功, the text the toast later shows.
        backend.server().answer("/api/user/cancelAccount", "0", "注销成功", null);
        Phone.touch(settings, "注销账户");
        assertTrue(popup(settings, ZhuXiaoPopup.class) != null);
        Phone.touch(settings, "确认注销");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/user/cancelAccount").size());
        assertEquals("注销成功", toast());
        // Cancelling signs the user out, starts MainActivity and finishes the settings screen.
        assertFalse(UserUtil.getInstance().isLogin());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
