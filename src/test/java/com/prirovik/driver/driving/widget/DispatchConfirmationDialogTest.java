/*
 * Checks the dialog that the Dj home shows for an auto-picked order, started by an EventBus
 * message and shaped by the backend rule's answers. setUp signs in, grants fine, coarse and
 * background location, builds DjMainActivity and settles its first requests; popUp then posts the
 * push and returns the dialog that appears. Accepting sends no pick until the test hands the
 * dialog one fresh location fix, so each accept test calls onSingleFreshLocationChanged itself.
 * tearDown signs out and destroys the screen after every test.
 */
package com.prirovik.driver.driving.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import backend.BackendRule;

import com.dalriza.common.bean.MessageEvent;
import com.google.gson.Gson;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.DjTest;
import com.tencent.map.geolocation.TencentLocation;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/** An auto-picked order pops up on the Dj home; the driver accepts it (or refuses it). */
@RunWith(RobolectricTestRunner.class)
public class DispatchConfirmationDialogTest {

    @Rule
    public BackendRule backend = new BackendRule();

    /**
     * Built in setUp for each test and destroyed in tearDown.
     */
    private ActivityController<DjMainActivity> screen;
    private DjMainActivity main;

    @Before
    public void setUp() throws Exception {
        DjTest.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the activity is built, so the permissions already hold while it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        screen = Robolectric.buildActivity(DjMainActivity.class, new Intent(app, DjMainActivity.class)).setup();
        main = screen.get();
        backend.settle();
    }

    @After
    public void tearDown() {
        DjTest.signOut();
        screen.pause().stop().destroy();
    }

    /** The auto-pick push (event 10040) for an order: the home asks for it and shows the dialog. */
    private DispatchConfirmationDialog popUp() throws Exception {
        // The push carries only valetOrderNo, parsed into MessageExtraBean; the home answers it by
        // asking the pop path for that order.
        EventBus.getDefault().post(new MessageEvent<>(10040, new Gson().fromJson("{\"valetOrderNo\":\"DJ2406100002\"}", MessageExtraBean.class)));
        backend.settle();
        // The order number goes in the query string, not the body.
        assertEquals("orderNo=DJ2406100002", backend.server().requests("/valet/autoPick/pop").get(0).query);
        // Returns null when no dialog is showing, which the tests use to tell that the dialog has
        // closed.
        return DjTest.find(main, DispatchConfirmationDialog.class);
    }

    @Test
    public void acceptingPicksTheOrderWithTheFreshFixAndOpensIt() throws Exception {
        DispatchConfirmationDialog dialog = popUp();
        assertNotNull(dialog);
        // The business type and departure name come from the pop answer.
        assertEquals("取送车", ((TextView) dialog.findViewById(R.id.tvBizType)).getText().toString());
        assertEquals("武林广场", ((TextView) dialog.findViewById(R.id.tv_from_name)).getText().toString());

        DjTest.later();
        Phone.touch(main, "确认接单");
        backend.settle();
        // The location SDK answers with one fresh fix; the pick goes out with it.
        dialog.onSingleFreshLocationChanged(DjTest.fix(30.28, 120.16), TencentLocation.ERROR_OK, "");
        backend.settle();

        String body = backend.server().requests("/valet/order/pickOrder/V2").get(0).body;
        // lola puts longitude first: fix(30.28, 120.16) is sent as 120.16,30.28.
        assertTrue(body, body.contains("\"lola\":\"120.16,30.28\"") && body.contains("\"orderNo\":\"DJ2406100002\""));
        assertTrue(DjTest.toasts().contains("接单成功!"));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DjOrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The waybill number handed to the detail comes from the pick answer.
        assertEquals("W2406100002", next.getStringExtra("waybillNo"));
        assertNull(DjTest.find(main, DispatchConfirmationDialog.class));
    }

    @Test
    public void aPickRefusedForTheDepositShowsTheGateAndOpensNothing() throws Exception {
        // The pick is answered with code 11002, a message and null data, so no order can be
        // opened.
        backend.server().answer("/valet/order/pickOrder/V2", "11002", "请先缴纳保证金", "null");
        DispatchConfirmationDialog dialog = popUp();
        DjTest.later();
        Phone.touch(main, "确认接单");
        // Unlike the accept test there is no settle between touch and fix; the fix alone drives
        // the pick request.
        dialog.onSingleFreshLocationChanged(DjTest.fix(30.28, 120.16), TencentLocation.ERROR_OK, "");
        backend.settle();

        // The refusal's message is shown as text on the screen instead of opening a detail.
        assertTrue(DjTest.texts(main).contains("请先缴纳保证金"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A fix at 0,0 is no fix: nothing more is sent.
        dialog.onSingleFreshLocationChanged(DjTest.fix(0, 0), TencentLocation.ERROR_OK, "");
        backend.settle();
        // The count stays at one, so the fix at 0,0 sent no second pick.
        assertEquals(1, backend.server().requests("/valet/order/pickOrder/V2").size());
    }

    @Test
    public void refusingSendsTheRejectionAndClosesTheDialog() throws Exception {
        DispatchConfirmationDialog dialog = popUp();
        DjTest.later();
        Phone.touch(main, "拒绝接单");
        backend.settle();

        // The rejection body carries only the id from the pop answer.
        assertEquals("{\"id\":501}", backend.server().requests("/valet/autoPick/popReject").get(0).body);
        assertTrue(DjTest.toasts().contains("您已拒绝接单，系统已为您关闭“自动抢单”功能"));
        // The dialog is gone once the rejection is answered.
        assertNull(DjTest.find(main, DispatchConfirmationDialog.class));
    }
}
