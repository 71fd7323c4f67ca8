/*
 * Robolectric tests for the car-sticker flow, where the detail screen's buttons follow the
 * base-info reply from the fake backend. detail() builds the screen and settles the backend, so
 * every assertion sees the loaded state. Answering the base-info path beforehand picks the claim
 * and photo-review state. The first test follows the claim button into the application form, which
 * is started for a result, and checks its validation and the body it posts. The second checks the
 * button label and enabled state for a refused claim, a photo under review and a refused photo.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The car-sticker programme, from its detail screen (server route) to the application. */
@RunWith(RobolectricTestRunner.class)
public class CarStickerDetailActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    private CarStickerDetailActivity detail() throws Exception {
        // setup() runs create, start and resume, which sends the base-info request; settle then
        // delivers the reply the buttons depend on.
        CarStickerDetailActivity detail = Robolectric.buildActivity(CarStickerDetailActivity.class).setup().get();
        backend.settle();
        return detail;
    }

    /**
     * The cast fails with ClassCastException when the id is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStickerIsAppliedForByPostWithTheFormFilledIn() throws Exception {
        CarStickerDetailActivity detail = detail();
        assertTrue(text(detail, R.id.tvRule).startsWith("申领车贴并按要求张贴"));
        assertEquals("立即申领车贴", text(detail, R.id.tvBtn1));
        Phone.touch(detail, "立即申领车贴");
        Intent apply = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CarStickerApplyActivity.class.getName(), apply.getComponent().getClassName());
        // isFirst true marks a first application; the re-upload path at the end of the file passes
        // false.
        assertTrue(apply.getBooleanExtra("isFirst", false));

        // The form is built from the intent the detail screen fired, so it gets the same extras.
        CarStickerApplyActivity form = Robolectric.buildActivity(CarStickerApplyActivity.class, apply).setup().get();
        assertEquals("0元申领", text(form, R.id.tvBtn2));
        Phone.touch(form, "0元申领");
        // The toast is read through MyCouponActivityTest. With every field empty, the name check
        // fails first and no request is sent.
        assertEquals("请输入姓名", MyCouponActivityTest.toast());
        assertTrue(backend.server().requests("/active/carsticker/applylog/apply").isEmpty());

        ((TextView) form.findViewById(R.id.etName)).setText("王建国");
        ((TextView) form.findViewById(R.id.etPhone)).setText("13912345678");
        ((TextView) form.findViewById(R.id.etAddress)).setText("杭州市萧山区建设一路66号");
        Phone.touch(form, "0元申领");
        backend.settle();
        JSONObject sent = new JSONObject(backend.server().requests("/active/carsticker/applylog/apply").get(0).body);
        assertEquals("王建国", sent.getString("applyName"));
        // The test fills in only name, phone and address, so both flags are set by the form
        // itself.
        assertEquals("2", sent.getString("storeInstallFlag"));
        assertEquals("1", sent.getString("freeApplyFlag"));
        // On success the form sets RESULT_OK and finishes itself.
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertTrue(form.isFinishing());
    }

    @Test
    public void buttonsFollowTheClaimAndPhotoReviewStates() throws Exception {
        // receiveStatus 4 with a refusal reason: the button offers to edit the application, and
        // the reason appears as a toast on load.
        backend.server().answer("/active/carsticker/driver/getBaseInfo", "{\"receiveStatus\":\"4\",\"receiveRefuseReason\":\"地址不详\"}");
        CarStickerDetailActivity detail = detail();
        assertEquals("修改申领信息", text(detail, R.id.tvBtn1));
        assertEquals("地址不详", MyCouponActivityTest.toast());

        // Each answer replaces the one before it, and a fresh detail() reads it again.
        backend.server().answer("/active/carsticker/driver/getBaseInfo", "{\"receiveStatus\":\"3\",\"photoUploadStatus\":\"2\"}");
        detail = detail();
        assertEquals("照片审核中", text(detail, R.id.tvBtn1));
        // While the photos are under review, the button is disabled as well as relabelled.
        assertFalse(detail.findViewById(R.id.tvBtn1).isEnabled());

        backend.server().answer("/active/carsticker/driver/getBaseInfo", "{\"receiveStatus\":\"3\",\"photoUploadStatus\":\"4\",\"photoRefuseReason\":\"照片模糊\"}");
        detail = detail();
        Phone.touch(detail, "照片重新上传");
        Intent upload = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(CarStickerImgUploadActivity.class.getName(), upload.getComponent().getClassName());
        // getBooleanExtra defaults to true here, so the check passes only when the extra is
        // present and false.
        assertFalse(upload.getBooleanExtra("isFirst", true));
    }
}
