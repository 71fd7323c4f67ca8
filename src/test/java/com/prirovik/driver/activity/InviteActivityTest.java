/*
 * Opens the invite screen for a signed-in, certified driver. It checks the invite figures, the
 * browse event the screen reports, the reward-details link and the share button, including when
 * the invite info request fails. open() writes the session into shared preferences and has
 * UserUtil load it before the activity is built. It then settles the backend so the figures are
 * filled before any assert.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Invite drivers (My tab grid 邀请有奖) and the reward details. */
@RunWith(RobolectricTestRunner.class)
public class InviteActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private InviteActivity open() throws Exception {
        // The user and token must be stored before initLogin() reads them; building the screen
        // earlier would see no login.
        SpUtil.getInstance().setStringValue("KEY_USER", "{\"userid\":\"20417\",\"auth_status\":3}");
        SpUtil.getInstance().setStringValue("KEY_TOKEN", "jwt-20417");
        UserUtil.getInstance().initLogin();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class).setup().get();
        backend.settle();
        return invite;
    }

    private static String text(InviteActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteFiguresShowAndRewardDetailsOpen() throws Exception {
        InviteActivity invite = open();
        assertEquals("3人", text(invite, R.id.tv_invite_num));
        assertEquals("1人", text(invite, R.id.tv_success_num));
        assertEquals("20.00元", text(invite, R.id.tv_amount));
        // The first request to the behaviour-collection endpoint is the page-view record; its JSON
        // body holds eventType and a data array.
        JSONObject browse = new JSONObject(backend.server().requests("/event/userBehaviorData/userBehaviorCollection/collection").get(0).body);
        assertEquals("browse", browse.getString("eventType"));
        assertEquals("invite_1", browse.getJSONArray("data").getJSONObject(0).getString("operationPage"));

        Phone.touch(invite, "收益明细");
        // Takes the intent the tap started from the application's queue of started activities.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MingxiActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("/api/invite/awardDetails", details.getStringExtra("url"));
        Phone.touch(invite, "立即邀请");
        assertEquals("暂无可用的分享平台", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sharingBeforeTheInviteInfoArrivesIsRefused() throws Exception {
        // The invite info request fails with 500, so the screen has no share data when the button
        // is tapped.
        backend.server().answer("/api/invite/inviteInfo", "500", "服务繁忙", null);
        InviteActivity invite = open();
        Phone.touch(invite, "立即邀请");
        // Read through MyCouponActivityTest.toast(), which reads the text from the toast's own
        // view rather than through ShadowToast.getTextOfLatestToast() as the other test does.
        assertEquals("网络请求未完成", MyCouponActivityTest.toast());
    }
}
