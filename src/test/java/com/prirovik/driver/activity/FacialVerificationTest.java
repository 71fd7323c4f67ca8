/*
 * Robolectric tests for two verification screens: the face re-check opened from the home hall, and
 * the dialog shown when a login comes from a new device. Both tests sign in through AcctUi with
 * the camera granted, and sign out afterwards. The face test answers the token and verify paths
 * before the agreement tap, so the failed comparison drives the tips popup. The login test builds
 * the dialog around a user bean parsed from AcctUi.DRIVER, and checks that cancelling drops the
 * login.
 */
package com.prirovik.driver.activity;

import static com.prirovik.driver.activity.AcctUi.body;
import static com.prirovik.driver.activity.AcctUi.popup;
import static com.prirovik.driver.activity.AcctUi.text;
import static com.prirovik.driver.activity.AcctUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalriza.common.CommonApp;
import com.google.gson.Gson;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.widget.VerifyTipsLogOffPopup;
import com.prirovik.driver.widget.VerifyTipsPopup;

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

/** Face re-verification (order-hall abnormal check) and the login device check. */
@RunWith(RobolectricTestRunner.class)
public class FacialVerificationTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signedIn() {
        AcctUi.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void signOut() {
        AcctUi.signOut();
    }

    @Test
    public void failedFaceCheckKeepsTheGateClosedAndShowsRemainingTries() throws Exception {
        // as HomeFragment opens it when the server asks for a face check
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FacialVerificationActivity.class)
                .putExtra("type", 3).putExtra("isESignCan", true).putExtra("verifyNum", 2);
        // The extras set the check type, the e-sign allowance and the verify count that the screen
        // starts with.
        FacialVerificationActivity face = Robolectric.buildActivity(FacialVerificationActivity.class, intent).setup().get();
        TextView button = face.findViewById(R.id.tvESignFace);
        assertEquals("人脸验证", button.getText().toString());

        Phone.touch(face, "人脸验证");
        // Until the agreement is accepted, the button only shows a toast; no token is requested,
        // even after settling.
        assertEquals("请先阅读并同意《人脸识别认证服务协议》", toast());
        backend.settle();
        assertTrue(backend.server().requests("/api/auth/driverAbnormal/driverFaceOcrVerifyV2GetToken").isEmpty());

        backend.server().answer("/api/auth/driverAbnormal/driverFaceOcrVerifyV2GetToken", "{\"faceToken\":\"ft-1\",\"flowId\":\"flow-9\"}");
        // The three-argument answer sets a failure code, a message and data carrying one remaining
        // try.
        backend.server().answer("/api/auth/driverAbnormal/driverFaceOcrVerifyV2", "20001", "人脸比对未通过", "{\"abnormalFaceOcrDayRemain\":1}");
        Phone.touch(face, "同意协议");
        Phone.touch(face, "人脸验证");
        // After agreeing, one tap requests the token and then posts the verification with the
        // returned flowId.
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/auth/driverAbnormal/driverFaceOcrVerifyV2");
        // The body reports passed as false. The failure reply then opens the log-off tips popup,
        // titled with the server message, whose content gives the remaining tries.
        assertFalse(sent.getBoolean("passed"));
        assertEquals("flow-9", sent.getString("flowId"));
        VerifyTipsLogOffPopup tips = popup(face, VerifyTipsLogOffPopup.class);
        assertNotNull(tips);
        assertEquals("人脸比对未通过", ((TextView) tips.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((TextView) tips.findViewById(R.id.tvContent)).getText().toString().contains("1次"));
        // The screen stays open, and its result stays RESULT_CANCELED.
        assertFalse(face.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(face).getResultCode());
    }

    @Test
    public void loginDeviceCheckCancelDropsTheLoginAndReturnsToSignIn() throws Exception {
        // title, verifyNum and type set up the popup; userBean is the login waiting for
        // confirmation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginVerifyTipsDialogActivity.class)
                .putExtra("title", "检测到您在新设备登录").putExtra("verifyNum", 3).putExtra("type", 0)
                .putExtra("userBean", new Gson().fromJson(AcctUi.DRIVER, UserBean.class));
        LoginVerifyTipsDialogActivity tips = Robolectric.buildActivity(LoginVerifyTipsDialogActivity.class, intent).setup().get();
        VerifyTipsPopup popup = popup(tips, VerifyTipsPopup.class);
        assertNotNull(text(popup, "检测到您在新设备登录"));

        Phone.touch(tips, "取消");
        // Cancelling empties the shared token, starts the login screen and finishes the dialog.
        assertEquals("", CommonApp.token);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(tips.isFinishing());
    }
}
