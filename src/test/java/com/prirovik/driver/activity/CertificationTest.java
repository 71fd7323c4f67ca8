/*
 * Drives the certification screens under Robolectric against the fake backend held by BackendRule.
 * Each test builds a screen, touches views by their text through Phone, calls settle() so the
 * backend answers, then checks toasts, shown fields and the JSON bodies the backend received.
 * Robolectric records an activity started for a result but never runs it, so open() builds the
 * started intent into a real activity and receiveResult() hands that activity's result back to its
 * caller. That is how the ID, vehicle, insurance and face check flows chain screens together.
 * Liveness is completed by calling the face screen's completion callback directly with one
 * captured frame.
 */
package com.prirovik.driver.activity;

import static com.prirovik.driver.activity.AcctUi.body;
import static com.prirovik.driver.activity.AcctUi.pick;
import static com.prirovik.driver.activity.AcctUi.popup;
import static com.prirovik.driver.activity.AcctUi.text;
import static com.prirovik.driver.activity.AcctUi.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceStatusEnum;
import com.dalriza.common.bean.MessageEvent;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.utils.UserUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;

import backend.BackendRule;

/** Identity certification, vehicle insurance and deposit, periodic face check. */
@RunWith(RobolectricTestRunner.class)
public class CertificationTest {

    /**
     * A new fake backend for each test; server() records each request by path and takes canned
     * answers through answer(), and settle() is called after every action before its effects are
     * checked.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    private Application app;

    @Before
    public void signedIn() {
        // Native graphics first touch a Java buffer on this thread: when the render thread did so first (the ID
        // photos' drawing), the JVM could abort at random ("Class not found: java/nio/FloatBuffer").
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(16));
        // Sign-in and permission grants happen before any screen is built, so each screen starts
        // as a signed-in account holding these permissions.
        app = RuntimeEnvironment.getApplication();
        AcctUi.signIn();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void signOut() {
        // Signing out keeps account state set in one test, such as the real phone set below, from
        // carrying into the next.
        AcctUi.signOut();
    }


    /**
     * Reads the current text of any TextView, EditText included, by id; a missing id fails with
     * NullPointerException and a view that is not a TextView fails with ClassCastException.
     */
    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that a startActivityForResult call targeted the expected class with the expected
     * request code, then builds that class from the same intent so the screen sees the extras its
     * caller set; a null started record fails on its first access.
     */
    private <T extends Activity> T open(ShadowActivity.IntentForResult started, Class<T> type, int requestCode) {
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** The liveness screen as the Baidu SDK would end it after a captured face (the stand-in itself never does). */
    private Intent livenessPassed(ShadowActivity.IntentForResult started) {
        // Both flows here open the face screen with request code 1, from the ID submission and
        // from the periodic check.
        FaceLiveActivity live = open(started, FaceLiveActivity.class, 1);
        HashMap<String, String> frames = new HashMap<>();
        // Key bestImage0 carries the frame as Base64 without line breaks; four arbitrary bytes are
        // enough because the tests check only the upload and never the picture.
        frames.put("bestImage0", Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.NO_WRAP));
        // Calling the completion callback with status OK, as a successful capture would, makes the
        // screen set RESULT_OK; the assertion below fails if it does not.
        live.onLivenessCompletion(FaceStatusEnum.OK, "ok", frames);
        assertEquals(Activity.RESULT_OK, shadowOf(live).getResultCode());
        // The caller hands this result intent to receiveResult on the screen that started
        // liveness.
        return shadowOf(live).getResultIntent();
    }

    @Test
    public void identityIsCertifiedWithIdCardOcrAndLiveness() throws Exception {
        // With the backend's default driverInfo answer the account is not certified yet, the name
        // comes from the backend, and the vehicle row offers an upload.
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        backend.settle();
        assertEquals("未认证", shown(cert, R.id.tv_status));
        assertEquals("王建国", shown(cert, R.id.tv_name));
        assertEquals("去上传", shown(cert, R.id.tvCarEdit));
        // Vehicle certification is refused while personal info is missing: the touch gives only a
        // toast and starts no screen.
        Phone.touch(cert, "车辆认证");
        assertEquals("请先添加个人信息", toast());
        assertNull(shadowOf(cert).getNextStartedActivityForResult());

        Phone.touch(cert, "实名认证");
        CertUserActivity user = open(shadowOf(cert).getNextStartedActivityForResult(), CertUserActivity.class, 1001);
        // Submitting before any photo is picked stops at the first missing item, the portrait side
        // of the card.
        Phone.touch(user, "提交认证");
        assertEquals("请上传身份证人像面", toast());

        // Any file serves as the picked photo, and the same bytes are used for both sides of the
        // card.
        File photo = new File(app.getCacheDir(), "idcard.jpg");
        Files.write(photo.toPath(), new byte[]{9, 9, 9});
        Phone.touch(user, "上传身份证人像面");
        // pick() answers the picker that the touch opened with this file; each side's OCR request
        // is settled before the next side is picked.
        pick(photo);
        backend.settle();
        Phone.touch(user, "上传身份证国徽面");
        pick(photo);
        backend.settle();
        // One OCR call per side makes two in all; name, number and validity range are then filled
        // from the fake OCR answers.
        assertEquals(2, backend.server().requests("/api/auth/idCard/v2").size());
        assertEquals("王建国", shown(user, R.id.et_name));
        assertEquals("110101198805061234", shown(user, R.id.et_code));
        assertEquals("2018.05.06-2038.05.06", shown(user, R.id.et_time));

        // Submit checks the OCR-filled ID number with the backend before it opens liveness.
        Phone.touch(user, "提交认证");
        backend.settle();
        assertEquals("110101198805061234", body(backend.server(), "/api/auth/checkNumber").getString("number"));
        // The liveness screen started by submit is completed, and its result goes back to the ID
        // screen's onActivityResult.
        ShadowActivity.IntentForResult started = shadowOf(user).getNextStartedActivityForResult();
        shadowOf(user).receiveResult(started.intent, Activity.RESULT_OK, livenessPassed(started));
        backend.settle();

        // After liveness exactly one upload reaches the auth upload path; the submitted form
        // carries the OCR name and validity plus image URLs from the backend's answers, the ID
        // image as the second photo and the face photo as head_portrait.
        assertEquals(1, backend.server().requests("/common/uploads/auth").size());
        JSONObject sent = body(backend.server(), "/api/auth/driverRealmanSubmit");
        assertEquals("王建国", sent.getString("name"));
        assertEquals("2018.05.06-2038.05.06", sent.getString("numberValidDate"));
        assertEquals("https://img.app-backend.example/uploads/20417/idcard.jpg", sent.getString("idPhotoSecond"));
        assertEquals("https://img.app-backend.example/uploads/20417/photo.jpg", sent.getString("head_portrait"));
        // A successful submission ends the ID screen with RESULT_OK and finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(user).getResultCode());
        assertTrue(user.isFinishing());
    }

    @Test
    public void usedIdNumberAndOwnPhoneAsEmergencyContactAreRefused() throws Exception {
        // The number check now answers that the ID is already in use, so submit has to stop there.
        backend.server().answer("/api/auth/checkNumber", "{\"isNumberUsed\":1}");
        // Built directly rather than from the certification screen, because only the ID screen's
        // own checks are tested here.
        CertUserActivity user = Robolectric.buildActivity(CertUserActivity.class).setup().get();
        File photo = new File(app.getCacheDir(), "idcard.jpg");
        Files.write(photo.toPath(), new byte[]{9});
        Phone.touch(user, "上传身份证人像面");
        pick(photo);
        backend.settle();
        Phone.touch(user, "上传身份证国徽面");
        pick(photo);
        backend.settle();
        // Clears everything started so far, so the null check below sees only what submit itself
        // might start.
        shadowOf(app).clearNextStartedActivities();
        Phone.touch(user, "提交认证");
        backend.settle();
        assertEquals("该身份证已被其他账号提交审核或者认证,请更换身份证再操作", toast());
        assertNull(shadowOf(app).getNextStartedActivity());

        // realman_status 2 is shown as a verified identity, and the ID number arrives masked.
        backend.server().answer("/api/auth/driverInfo", "{\"auth_status\":1,\"realman_status\":2,\"number\":\"1101**********1234\"}");
        // This is the phone the emergency contact is compared with; the first attempt below reuses
        // it and has to be refused.
        UserUtil.getInstance().setRealPhone("13912345678");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        backend.settle();
        assertEquals("已实名", shown(cert, R.id.tv_status));
        Phone.touch(cert, "紧急联系人");
        // The emergency contact row opens its form with request code 1008.
        CertJinjiActivity contact = open(shadowOf(cert).getNextStartedActivityForResult(), CertJinjiActivity.class, 1008);
        ((EditText) contact.findViewById(R.id.et_name)).setText("王秀英");
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13912345678");
        Phone.touch(contact, "提交");
        assertEquals("紧急联系人不能与当前电话相同", toast());
        ((EditText) contact.findViewById(R.id.et_phone)).setText("13811112222");
        // A different phone passes: it is posted as emergencyContactPhone and the form ends with
        // RESULT_OK.
        Phone.touch(contact, "提交");
        backend.settle();
        assertEquals("13811112222", body(backend.server(), "/api/auth/emergencyContact").getString("emergencyContactPhone"));
        assertEquals(Activity.RESULT_OK, shadowOf(contact).getResultCode());
    }

    @Test
    public void insuranceIsRenewedFromTheCertificationScreen() throws Exception {
        // auth_status 3 with vehicle details is shown as certified; the plate appears in the
        // vehicle line and the expiry times, given in epoch seconds, appear as day dates in the
        // insurance line.
        backend.server().answer("/api/auth/driverInfo", "{\"auth_status\":3,\"realman_status\":2,"
                + "\"emergencyContact\":{\"emergencyContact\":\"王秀英\",\"emergencyContactPhone\":\"13811112222\"},"
                + "\"details\":{\"plateNumber\":\"京A12345\",\"zrInsurance\":\"50\",\"picZrInsurance\":\"https://img.example/zr.jpg\","
                + "\"zrExpiresTime\":1767182400,\"jqExpiresTime\":1767182400,\"picJqInsurance\":\"https://img.example/jq.jpg\"}}");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        backend.settle();
        assertEquals("已认证", shown(cert, R.id.tv_status));
        assertTrue(shown(cert, R.id.tv_car_info).contains("京A12345"));
        assertTrue(shown(cert, R.id.tv_baoxian_info).contains("交强险 2025-12-31到期"));

        Phone.touch(cert, "车辆保险");
        ShadowActivity.IntentForResult started = shadowOf(cert).getNextStartedActivityForResult();
        // The insurance form opens with request code 1005 and prefills the cargo insurance expiry
        // from the same epoch value.
        BaoDanActivity policy = open(started, BaoDanActivity.class, 1005);
        assertEquals("2025-12-31", shown(policy, R.id.tv_time1));
        ((EditText) policy.findViewById(R.id.et_baoxian)).setText("");
        Phone.touch(policy, "提交");
        assertEquals("请补全货物险信息", toast());
        ((EditText) policy.findViewById(R.id.et_baoxian)).setText("100");
        // Clearing the compulsory insurance drops its expiry key from the body entirely, while the
        // cargo amount and expiry still go out as strings.
        Phone.touch(policy, "清空交强险");
        Phone.touch(policy, "提交");
        backend.settle();

        JSONObject sent = body(backend.server(), "/api/auth/updateInsure");
        assertEquals("100", sent.getString("zrInsurance"));
        assertEquals("2025-12-31", sent.getString("zrExpiresTime"));
        assertFalse(sent.has("jqExpiresTime"));
        // Handing the policy screen's result back makes the certification screen fetch driverInfo
        // again, so two fetches counting the first.
        shadowOf(cert).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(policy).getResultIntent());
        backend.settle();
        assertEquals(2, backend.server().requests("/api/auth/driverInfo").size());
    }

    @Test
    public void firstVehicleNeedsDocumentsThenAsksForTheDeposit() throws Exception {
        // auth_status 1 with identity and contact done but no vehicle details, so the vehicle row
        // opens a first-vehicle form with request code 1003; the rejected vehicle below uses 1002.
        backend.server().answer("/api/auth/driverInfo", "{\"auth_status\":1,\"realman_status\":2,"
                + "\"emergencyContact\":{\"emergencyContact\":\"王秀英\",\"emergencyContactPhone\":\"13811112222\"}}");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        backend.settle();
        Phone.touch(cert, "车辆认证");
        ShadowActivity.IntentForResult started = shadowOf(cert).getNextStartedActivityForResult();
        CertCarActivity car = open(started, CertCarActivity.class, 1003);
        backend.settle();
        // The vehicle form loads the vehicle type tree once when it starts.
        assertEquals(1, backend.server().requests("/order/vehicleCombine/listTree").size());
        // An empty form stops at the first required photo with a toast, and the settle that
        // follows proves no submission went out.
        Phone.touch(car, "提交审核");
        assertEquals("请上传驾驶证主页照片", toast());
        backend.settle();
        assertTrue(backend.server().requests("/api/auth/driverV2Submit").isEmpty());

        // once the vehicle is in, an unpaid deposit is asked for; paying opens the cashier unpaid
        shadowOf(cert).receiveResult(started.intent, Activity.RESULT_OK, null);
        backend.settle();
        // With the vehicle in and the deposit unpaid, the certification screen asks for the
        // deposit in a ConfirmPopupView.
        ConfirmPopupView ask = popup(cert, ConfirmPopupView.class);
        assertNotNull(text(ask, "认证成功，缴纳保证金即可开始接单。"));
        Phone.touch(cert, "开始接单");
        backend.settle();
        // Paying starts PayActivity with a plain start, not for a result, and passes the deposit
        // number from the backend's answer as depositno.
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("BZJ202412150001", pay.getStringExtra("depositno"));
    }

    // Resubmitting a rejected vehicle without reopening the picker sends the saved vehicle, not the list's first entry.
    @Test
    public void resubmittedVehicleSendsTheSavedVehicleNotTheFirstOfTheList() throws Exception {
        // The type tree offers only vehicle 1, so sending the list's first entry would show up as
        // vehicle 1 instead of the saved vehicle 2.
        backend.server().answer("/order/vehicleCombine/listTree",
                "[{\"id\":1,\"name\":\"平板拖车\",\"vehicleType\":[{\"id\":11,\"name\":\"4.2米\",\"licensePlate\":[{\"id\":101,\"name\":\"蓝牌\"}]}]}]");
        // auth_status 4 with every document, both validity ranges and the saved vehicle, type and
        // plate kind, so the form is complete without any touch.
        backend.server().answer("/api/auth/driverInfo", "{\"auth_status\":4,\"realman_status\":2,"
                + "\"emergencyContact\":{\"emergencyContact\":\"王秀英\",\"emergencyContactPhone\":\"13811112222\"},"
                + "\"details\":{\"drivingLicence\":\"https://img.example/a.jpg\",\"drivingLicenceSecond\":\"https://img.example/b.jpg\","
                + "\"drivingPermit\":\"https://img.example/c.jpg\",\"drivingPermitSecond\":\"https://img.example/d.jpg\","
                + "\"carFront\":\"https://img.example/e.jpg\",\"carSide\":\"https://img.example/f.jpg\","
                + "\"carEnd\":\"https://img.example/g.jpg\",\"driverCar\":\"https://img.example/h.jpg\","
                + "\"drivingLicenseValidDateStart\":\"2020-03-01\",\"drivingLicenseValidDateEnd\":\"2030-03-01\","
                + "\"drivingPermitLicenseValidDate\":\"2027-03-01\",\"plateNumber\":\"京A12345\",\"vehicle\":{\"id\":2,\"name\":\"清障车\"},"
                + "\"vehicleType\":{\"id\":21,\"name\":\"一拖二\"},\"licensePlate\":{\"id\":102,\"name\":\"黄牌\"}}}");
        CertificationActivity cert = Robolectric.buildActivity(CertificationActivity.class).setup().get();
        backend.settle();
        Phone.touch(cert, "车辆认证");
        // A rejected vehicle opens the form with request code 1002.
        CertCarActivity car = open(shadowOf(cert).getNextStartedActivityForResult(), CertCarActivity.class, 1002);
        backend.settle();
        // The picker label joins the saved vehicle, type and plate names with spaces.
        assertEquals("清障车 一拖二 黄牌", shown(car, R.id.tv_banche));
        Phone.touch(car, "提交审核");
        backend.settle();

        // The submission sends the saved ids as strings, 2, 21 and 102, together with the saved
        // plate number.
        JSONObject sent = body(backend.server(), "/api/auth/driverV2Submit");
        assertEquals("2", sent.getString("vehicle"));
        assertEquals("21", sent.getString("vehicle_type"));
        assertEquals("102", sent.getString("license_plate"));
        assertEquals("京A12345", sent.getString("plate_number"));
    }

    @Test
    public void periodicFaceCheckSendsTheLivenessPhoto() throws Exception {
        // the main screen opens the check when any request answers status 10003
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.settle();
        // The main screen reacts to this status code on the default EventBus by starting the face
        // check with request code 101.
        EventBus.getDefault().post(new MessageEvent<>(10003));
        CheckFaceDialogActivity check = open(shadowOf(main).getNextStartedActivityForResult(), CheckFaceDialogActivity.class, 101);

        // This touch starts the face screen, but no completion callback is called for it this
        // time.
        Phone.touch(check, "开始核验");
        ShadowActivity.IntentForResult started = shadowOf(check).getNextStartedActivityForResult();
        // without a face the capture times out and nothing is sent
        FaceLiveActivity live = open(started, FaceLiveActivity.class, 1);
        // Sixteen seconds of main looper time are enough for the capture timeout to fire; the face
        // screen then toasts and finishes on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertEquals("人脸检测超时", toast());
        assertTrue(live.isFinishing());
        // The face screen's own result code goes back with no data, and the check has to send
        // nothing and stay open for another try.
        shadowOf(check).receiveResult(started.intent, shadowOf(live).getResultCode(), null);
        backend.settle();
        assertTrue(backend.server().requests("/api/auth/driverFaceOcrVerify").isEmpty());
        assertFalse(check.isFinishing());

        // The second try completes liveness, so the check posts the uploaded face photo URL as
        // facePortrait and ends with RESULT_OK.
        Phone.touch(check, "开始核验");
        started = shadowOf(check).getNextStartedActivityForResult();
        shadowOf(check).receiveResult(started.intent, Activity.RESULT_OK, livenessPassed(started));
        backend.settle();
        assertEquals("https://img.app-backend.example/uploads/20417/photo.jpg",
                body(backend.server(), "/api/auth/driverFaceOcrVerify").getString("facePortrait"));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
    }
}
