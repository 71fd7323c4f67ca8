/*
 * Walks from a valet order's detail menu to its abnormal-situation reports: the list fetched by
 * waybill number, a new report with description and location, and a report detail with a blank
 * distance. The Tencent map view is shadowed and its package instrumented so these screens can be
 * built in Robolectric. Each screen is built from the intent its predecessor started,
 * DjTest.later() is called before each touch, and DjTest also handles sign-in, collected toasts
 * and shown texts.
 */
package com.prirovik.driver.driving.abnormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.ShadowTencentMapView;
import com.prirovik.driver.driving.DjOrderDetailActivity;
import com.prirovik.driver.driving.DjTest;
import com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddActivity;
import com.prirovik.driver.driving.abnormal.detail.AbnormalReportingListDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The abnormal-situation reports of a waybill, from its order detail's menu: the list, and a new report. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowTencentMapView.class, instrumentedPackages = "com.tencent.tencentmap.mapsdk.maps")
public class AbnormalReportingTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        // Signs out after every test, because orderDetail() signs in.
        DjTest.signOut();
    }

    /** Signs in and opens the stand-in's order detail (before the trip, node 20), whose menu holds the abnormal report. */
    private DjOrderDetailActivity orderDetail() throws Exception {
        DjTest.signIn();
        // The detail reads both numbers as extras, and the waybill number is the one the report
        // screens pass on.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), DjOrderDetailActivity.class)
                .putExtra("orderNo", "DJ2406100002").putExtra("waybillNo", "W2406100002");
        DjOrderDetailActivity from = Robolectric.buildActivity(DjOrderDetailActivity.class, detail).setup().get();
        backend.settle();
        // Runs work the answers posted to the main looper, so the menu is filled before the tests
        // look at it.
        ShadowLooper.idleMainLooper();
        return from;
    }

    @Test
    public void theReportsOfAWaybillAndANewOne() throws Exception {
        DjOrderDetailActivity from = orderDetail();
        RecyclerView menu = from.findViewById(R.id.recyclerViewMenu);
        assertEquals(View.VISIBLE, menu.getVisibility());
        // The report entry is the second item of the menu.
        View report = menu.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("异常报备", ((TextView) report.findViewById(R.id.tvText)).getText().toString());
        DjTest.later();
        Phone.touch(from, "异常报备");
        Intent open = shadowOf(from).getNextStartedActivity();
        // The list opens with the order's status 20 as an extra.
        assertEquals(20, open.getIntExtra("status", 0));
        AbnormalReportingListActivity list = Robolectric.buildActivity(AbnormalReportingListActivity.class, open).setup().get();
        backend.settle();
        // The list is requested by waybill number alone and holds one report; its add button stays
        // visible.
        assertEquals("waybillNo=W2406100002", backend.server().requests("/valet/driverAbnormalReport/driverList").get(0).query);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        View submit = list.findViewById(R.id.tvSubmit);
        assertEquals(View.VISIBLE, submit.getVisibility());   // the trip is not over yet

        DjTest.later();
        Phone.touch(list, "新增异常报备");
        // A new report is opened for a result with the waybill number as an extra.
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("W2406100002", add.getStringExtra("waybillNo"));
        AbnormalReportingListAddActivity newReport = Robolectric.buildActivity(AbnormalReportingListAddActivity.class, add).setup().get();
        backend.settle();
        DjTest.later();
        Phone.touch(newReport, "取消");   // no location permission: the driver closes its explanation

        DjTest.later();
        Phone.touch(newReport, "提交");
        // An empty description is refused with a toast before any request is made.
        assertTrue(DjTest.toasts().contains("请输入异常描述"));
        assertTrue(backend.server().requests("/valet/driverAbnormalReport/add").isEmpty());

        ((EditText) newReport.findViewById(R.id.editTextTextMultiLine)).setText("客户车辆左前轮胎压报警");
        DjTest.later();
        Phone.touch(newReport, "提交");
        backend.settle();
        // The body carries the description, the waybill number and the location pair as lola.
        String sent = backend.server().requests("/valet/driverAbnormalReport/add").get(0).body;
        assertTrue(sent, sent.contains("\"description\":\"客户车辆左前轮胎压报警\"") && sent.contains("\"waybillNo\":\"W2406100002\"")
                && sent.contains("\"lola\":\"120.165,30.279\""));
        // Success ends the form with RESULT_OK for the list and finishes it.
        assertEquals(Activity.RESULT_OK, shadowOf(newReport).getResultCode());
        assertTrue(newReport.isFinishing());
    }

    @Test
    public void aReportWithoutADistanceOpensItsDetailWithoutAnError() throws Exception {
        DjOrderDetailActivity from = orderDetail();
        DjTest.later();
        Phone.touch(from, "异常报备");
        AbnormalReportingListActivity list = Robolectric.buildActivity(AbnormalReportingListActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        backend.settle();

        // A report detail answer with a blank distance and no images.
        backend.server().answer("/valet/driverAbnormalReport/get/31", "{\"id\":31,\"pickTime\":\"2024-06-10 18:40:00\","
                + "\"origin\":\"武林广场\",\"destination\":\"萧山国际机场\",\"distance\":\"\",\"description\":\"客户车辆左前轮胎压报警\",\"imageUrls\":[]}");
        DjTest.later();
        // Touching the row by its origin opens that report's detail for a result.
        Phone.touch(list, "武林广场");
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        AbnormalReportingListDetailActivity report = Robolectric.buildActivity(AbnormalReportingListDetailActivity.class, open).setup().get();
        backend.settle();
        ShadowLooper.idleMainLooper();
        // The detail is fetched exactly once and shows the description and destination, while the
        // toast list stays empty, so the blank distance raised no error message.
        assertEquals(1, backend.server().requests("/valet/driverAbnormalReport/get/31").size());
        assertTrue(DjTest.texts(report).contains("客户车辆左前轮胎压报警"));
        assertEquals("萧山国际机场", ((TextView) report.findViewById(R.id.tvTo)).getText().toString());
        assertEquals("[]", DjTest.toasts().toString());
    }
}
