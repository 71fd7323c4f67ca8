/*
 * Checks the switch between tow mode and Dj mode, both as a push of the other mode triggers it and
 * as the identity screen chooses it. Each test starts in tow mode with an oaid stored, which
 * reappears in the switch request path. For a push, the screen first calls switchDriverCheck and
 * shows SwitchTipDialog. Only on confirmation does it send switchDriver, flip the stored mode and
 * start DjMainActivity with the push forwarded.
 */
package com.prirovik.driver.driving;

import static com.prirovik.driver.activity.AcctUi.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.AcctUi;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.jpush.PushDialogSwitchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendRule;

/** Switching between tow mode and designated-driving mode. */
@RunWith(RobolectricTestRunner.class)
public class SwitchModeTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void towMode() {
        // The oaid is the first path segment of every switchDriver request checked below.
        SpUtil.getInstance().setStringValue("oaid", "oaid-1");
        AppSwitchUtil.setAppTypeIsTuoChe();
    }

    @After
    public void signOut() {
        AcctUi.signOut();
    }

    /** As AdUtils opens it for a push of the other mode. */
    private PushDialogSwitchActivity push(String pushDate) {
        // The push travels as a JSON string in the "pushDate" extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushDialogSwitchActivity.class).putExtra("pushDate", pushDate);
        return Robolectric.buildActivity(PushDialogSwitchActivity.class, intent).setup().get();
    }

    @Test
    public void pushOfTheOtherModeSwitchesAfterConfirmation() throws Exception {
        AcctUi.signIn();
        // The check answer reports auto-accept on and two unfinished orders; the two reappear in
        // the tip's first line.
        backend.server().answer("/api/user/switchDriverCheck", "{\"autoAcceptOrder\":1,\"unfinishedOrder\":2}");
        PushDialogSwitchActivity screen = push("{\"appType\":2,\"type\":2001}");
        backend.settle();

        // The check path ends with the target appType, 2.
        assertEquals(1, backend.server().requests("/api/user/switchDriverCheck/20417/2").size());
        SwitchTipDialog tip = popup(screen, SwitchTipDialog.class);
        assertEquals("当前为拖车模式，即将切换到代驾模式", ((TextView) tip.findViewById(R.id.tvTip)).getText().toString());
        assertTrue(((TextView) tip.findViewById(R.id.tv1)).getText().toString().contains("2单未完成订单"));
        assertEquals(View.VISIBLE, tip.findViewById(R.id.tv2).getVisibility());

        Phone.touch(screen, "确认切换");
        backend.settle();
        assertEquals(1, backend.server().requests("/api/user/switchDriver/oaid-1/20417/2").size());
        assertFalse(AppSwitchUtil.getAppTypeIsTuoChe());
        // The main screen is started from the application, not from the push screen, and gets the
        // same push JSON.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DjMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"appType\":2,\"type\":2001}", next.getStringExtra("pushDate"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void pushesThatNeedNoSwitchOrAreDeclinedKeepTheMode() throws Exception {
        // logged out: nothing is asked
        AcctUi.signOut();
        // Signed out, the screen finishes at once without asking anything.
        assertTrue(push("{\"appType\":2}").isFinishing());
        // a push of the current mode asks nothing
        AcctUi.signIn();
        push("{\"appType\":1}");
        backend.settle();
        // The prefix without a trailing slash also matches switchDriverCheck, so not even the
        // check was made for a push of the current mode.
        assertTrue(backend.server().requests().stream().noneMatch(r -> r.path.startsWith("/api/user/switchDriver")));

        // closing the tip keeps tow mode
        PushDialogSwitchActivity screen = push("{\"appType\":2}");
        backend.settle();
        SwitchTipDialog tip = popup(screen, SwitchTipDialog.class);
        // With the default check answer the unfinished-order line is hidden.
        assertEquals(View.GONE, tip.findViewById(R.id.tv1).getVisibility());
        Phone.touch(screen, "关闭");
        backend.settle();
        assertTrue(screen.isFinishing());
        assertTrue(AppSwitchUtil.getAppTypeIsTuoChe());
        // The trailing slash leaves out the check, which was made here, and matches only the
        // switch itself.
        assertTrue(backend.server().requests().stream().noneMatch(r -> r.path.startsWith("/api/user/switchDriver/")));
    }

    @Test
    public void identityScreenStoresTheChosenMode() throws Exception {
        AcctUi.signOut();
        DjDriverIdentityActivity identity = Robolectric.buildActivity(DjDriverIdentityActivity.class).setup().get();
        // Confirm stays disabled until an identity is picked.
        assertFalse(identity.findViewById(R.id.tvSubmit).isEnabled());
        Phone.touch(identity, "代驾司机");
        assertTrue(identity.findViewById(R.id.tvSubmit).isEnabled());
        Phone.touch(identity, "确定");
        backend.settle();

        // Signed out, the switch path carries 0 in the segment that held a number when signed in.
        assertEquals(1, backend.server().requests("/api/user/switchDriver/oaid-1/0/2").size());
        assertFalse(AppSwitchUtil.getAppTypeIsTuoChe());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DjMainActivity.class.getName(), next.getComponent().getClassName());
        // The first-start flag is stored as true, and no further activity is started after
        // DjMainActivity.
        assertTrue(SpUtil.getInstance().getBooleanValue("KEY_START_FIRST"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
