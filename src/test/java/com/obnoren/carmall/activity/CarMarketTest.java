/*
 * Robolectric tests of the car market screens, each driven by touches against the fake server from
 * BackendRule. Every screen is opened through open, which answers pending requests and then runs
 * two seconds of delayed main-thread work. next takes the activity the app last started, checks
 * its class and opens it with the app's own intent, so extras travel as they would on a device.
 * The tests then read list rows and texts and check the paths and bodies the server received. The
 * click guard is cleared before each test, and the real-name flag is reset after each one.
 */
package com.obnoren.carmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;
import backend.FakeBackend;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.ClickUtils;
import com.obnoren.carmall.R;
import com.prirovik.driver.Phone;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Car market — used cars list and detail, my listings, publishing. */
@RunWith(RobolectricTestRunner.class)
public class CarMarketTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * The test application; its shadow keeps the queue of started activity intents that next
     * reads.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The ClickUtils guard time is set far in the past so the first tap is not dropped as a double
     * tap. Half of Long.MIN_VALUE keeps a difference against a positive clock time from
     * overflowing, which Long.MIN_VALUE itself would do.
     */
    @Before
    public void clickGuardOpen() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    /**
     * isRealMan is static and outlives a test, and publishingNeedsRealNameAndEveryRequiredField
     * sets it to true; resetting it keeps the other tests starting without real-name status.
     */
    @After
    public void notRealMan() {
        CommonApp.isRealMan = false;
    }

    /**
     * The server is settled before the looper runs, so list data has arrived before delayed layout
     * and refresh work uses it.
     */
    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        backend.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each started screen can be
     * taken only once.
     */
    private <T extends Activity> T next(Class<T> cls) throws Exception {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A toast with a custom view shows its text in the message TextView; otherwise the shadow's
     * recorded text is used.
     */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        View v = t.getView();
        return v == null ? ShadowToast.getTextOfLatestToast() : text(v, android.R.id.message);
    }

    /**
     * findViewByPosition returns only rows the layout manager has laid out; a row off screen gives
     * null.
     */
    private static View row(Activity a, int i) {
        RecyclerView list = a.findViewById(R.id.recycler_view);
        return list.getLayoutManager().findViewByPosition(i);
    }

    @Test
    public void usedCarsListOpensDetailAndMyListingsAreTakenDownAndEdited() throws Exception {
        CarErShouListActivity list = open(CarErShouListActivity.class, null);
        // The first list request must ask for type "2"; the new-car test expects "1" on the same
        // path.
        FakeBackend.Request asked = backend.server().requests("/carBusiness/carList/1/10").get(0);
        assertTrue(asked.body, asked.body.contains("\"type\":\"2\""));
        assertEquals("江淮骏铃 一拖二清障车", text(row(list, 0), R.id.tv_title));
        assertEquals("2020-06 86000km 国六", text(row(list, 0), R.id.tv_desc));

        // The touched row is not row 0, so the matching detail title shows that the detail opens
        // the tapped item.
        Phone.touch(list, "福田奥铃 平板拖车");
        CarErShouDetailActivity detail = next(CarErShouDetailActivity.class);
        assertEquals("福田奥铃 平板拖车", text(detail.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("120000", text(detail.getWindow().getDecorView(), R.id.tv_gls));

        Phone.touch(list, "我的车源");
        CarErShouGLActivity mine = next(CarErShouGLActivity.class);
        assertEquals("在售", text(row(mine, 0), R.id.tv_status));
        // Taking the listing down must send exactly one request for listing 512, the first row of
        // the user's own listings.
        Phone.touch(mine, "下架");
        backend.settle();
        assertEquals(1, backend.server().requests("/carBusiness/onOff/512/1").size());

        Phone.touch(mine, "编辑");
        CarErShouEditActivity edit = next(CarErShouEditActivity.class);
        // Confirming without changing anything must still send id 512 and the model name, so the
        // edit form is filled from the listing.
        Phone.touch(edit, "确认修改");
        backend.settle();
        String saved = backend.server().requests("/carBusiness/editUsedCar").get(0).body;
        assertTrue(saved, saved.contains("\"id\":\"512\"") && saved.contains("\"modelName\":\"江淮骏铃 一拖二清障车\""));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void newCarsAskForTypeOneAndTheirDetailLeavesOutUsedCarRows() throws Exception {
        CarXinListActivity list = open(CarXinListActivity.class, null);
        assertTrue(backend.server().requests("/carBusiness/carList/1/10").get(0).body.contains("\"type\":\"1\""));
        // The row is clicked directly rather than found by a word.
        row(list, 0).performClick();
        CarErShouDetailActivity detail = next(CarErShouDetailActivity.class);
        // The used-car-only row is GONE on the detail of a new car.
        assertEquals(View.GONE, detail.findViewById(R.id.ll_gls).getVisibility());
        assertEquals("玉柴 160马力", text(detail.getWindow().getDecorView(), R.id.tv_fdj));
    }

    @Test
    public void publishingNeedsRealNameAndEveryRequiredField() throws Exception {
        CarErShouListActivity list = open(CarErShouListActivity.class, null);
        Phone.touch(list, "发布车源");
        // Without real-name status, publishing only shows a toast; no screen is started, so the
        // queue is empty.
        assertEquals("您还未进行实名认证，请先完成实名认证", toast());
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        CommonApp.isRealMan = true;
        Phone.touch(list, "发布车源");
        CarErShouEditActivity edit = next(CarErShouEditActivity.class);
        // With every field empty, the first missing field is reported and no publish request is
        // sent.
        Phone.touch(edit, "发布");
        backend.settle();
        assertEquals("请填写车型名称", toast());
        assertTrue(backend.server().requests("/carBusiness/publishUsedCar").isEmpty());

        // The two pickers fill their fields.
        Phone.touch(edit, "排放标准");
        Dialog options = ShadowDialog.getLatestDialog();
        assertTrue(options.isShowing());
        // Confirming without moving the picker fills the field with the picker's starting entry.
        Phone.touch(options.getWindow().getDecorView(), "确定");
        assertEquals("国Ⅲ", text(edit.getWindow().getDecorView(), R.id.tv_pfbz));
        Phone.touch(edit, "上牌时间");
        // The latest dialog must be a DatePickerDialog; a different dialog fails the cast.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(date.isShowing());
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper runs so that work the date listener posts reaches the field before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the shape is checked: four digits, two digits and two digits joined by dashes,
        // because the starting date depends on the run.
        assertTrue(text(edit.getWindow().getDecorView(), R.id.tv_spsj).matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
