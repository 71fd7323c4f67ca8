package com.prirovik.driver.driving.abnormal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.prirovik.driver.R;
import com.prirovik.driver.driving.DjTest;
import com.prirovik.driver.driving.abnormal.add.AbnormalReportingListAddActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J28: the abnormal-situation reports of a waybill: the list, and a new report. */
@RunWith(RobolectricTestRunner.class)
public class AbnormalReportingTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @After
    public void signOut() {
        DjTest.signOut();
    }

    @Test
    public void theReportsOfAWaybillAndANewOne() throws Exception {
        DjTest.signIn();
        // No screen of the app calls the list's launcher any more (the order detail did): it is called here.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AbnormalReportingListActivity.start(from, "W2406100002", 50, 20);
        Intent open = shadowOf(from).getNextStartedActivity();
        AbnormalReportingListActivity list = Robolectric.buildActivity(AbnormalReportingListActivity.class, open).setup().get();
        backend.settle();
        assertEquals("waybillNo=W2406100002", backend.server().requests("/valet/driverAbnormalReport/driverList").get(0).query);
        assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount());
        View submit = list.findViewById(R.id.tvSubmit);
        assertEquals(View.VISIBLE, submit.getVisibility());   // the trip is not over yet

        DjTest.tap(submit);
        Intent add = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("W2406100002", add.getStringExtra("waybillNo"));
        AbnormalReportingListAddActivity report = Robolectric.buildActivity(AbnormalReportingListAddActivity.class, add).setup().get();
        backend.settle();

        DjTest.tap(report.findViewById(R.id.tvSubmit));
        assertTrue(DjTest.toasts().contains("请输入异常描述"));
        assertTrue(backend.server().requests("/valet/driverAbnormalReport/add").isEmpty());

        ((EditText) report.findViewById(R.id.editTextTextMultiLine)).setText("客户车辆左前轮胎压报警");
        DjTest.tap(report.findViewById(R.id.tvSubmit));
        backend.settle();
        String sent = backend.server().requests("/valet/driverAbnormalReport/add").get(0).body;
        assertTrue(sent, sent.contains("\"description\":\"客户车辆左前轮胎压报警\"") && sent.contains("\"waybillNo\":\"W2406100002\"")
                && sent.contains("\"lola\":\"120.165,30.279\""));
        assertEquals(Activity.RESULT_OK, shadowOf(report).getResultCode());
        assertTrue(report.isFinishing());
    }
}
