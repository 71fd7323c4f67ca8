/*
 * Drives the auto-pick screens in Robolectric against a scripted backend. It checks what they show
 * from the server's saved config, what they send when switched on or edited, and how the hall
 * entry points reach them. Screens open through the shared HallUi helper. Canned answers are set
 * with backend.server().answer before the action that needs them, and backend.settle() runs after
 * each action that goes to the server so its answer is applied before the assertions. The
 * signed-in driver and the cleared PICK_AUTO flag set before every test give all tests the same
 * starting state.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.HallUi;
import com.prirovik.driver.MsgUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.fragment.HomeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Auto-pick from the hall's auto-order button: the saved settings, switching on, editing them. */
@RunWith(RobolectricTestRunner.class)
public class PickAutoTest {
    /**
     * JUnit builds a new test instance, and with it a new BackendRule, for every test method.
     */
    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Built on the same rule, so the request counts and sent bodies it reads come from the backend
     * this test talks to.
     */
    private final HallUi ui = new HallUi(backend);

    @Before
    public void signIn() {
        HallUi.signIn(HallUi.DRIVER);
        // PICK_AUTO is stored as false before each test, so no test starts with auto-pick already
        // flagged on by an earlier one.
        SpUtil.getInstance().setBooleanValue("PICK_AUTO", false);
    }

    @Test
    public void hallButtonOpensAutoPickWhichSwitchesOn() throws Exception {
        // Opened with no intent. The auto_order tap must start PickAutoActivity1, which ui.next
        // then builds.
        MainActivity main = ui.open(MainActivity.class, null);
        ui.tap(main, R.id.auto_order);
        PickAutoActivity1 auto = ui.next(PickAutoActivity1.class);
        // No config answer is scripted yet, so these labels come from the backend's default answer
        // for the config query.
        assertEquals("杭州市", HallUi.text(auto, R.id.tv_city_from));
        assertEquals("南京市", HallUi.text(auto, R.id.tv_city_to));
        assertEquals("上海市/闵行区", HallUi.text(auto, R.id.tv_city_to1));
        assertEquals("300 - 不限", HallUi.text(auto, R.id.tv_price_qujian));
        assertEquals("可接", HallUi.text(auto, R.id.tv_guzhang));
        // While the config is off, the status button offers to switch it on.
        assertEquals("开启自动接单", HallUi.text(auto, R.id.tv_status_change));

        // Scripted before the touch so the refetch after switching sees status 1 and a maximum of
        // 2000. The price label must then read 300 - 2000.
        backend.server().answer("/autoPick/queryAutoPickConfig", "{\"id\":\"AP3307\",\"autoPickStatus\":1,\"originProvince\":\"浙江省\",\"originCity\":\"杭州市\",\"carloadTimeStart\":1734307200,\"moneyMin\":300,\"moneyMax\":2000}");
        Phone.touch(auto, "开启自动接单");
        backend.settle();
        // The switch call carries the config id AP3307 in its path, so a count of 1 shows it was
        // sent exactly once with that id.
        assertEquals(1, ui.count("/autoPick/switchPick/AP3307"));
        assertEquals("关闭自动接单", HallUi.text(auto, R.id.tv_status_change));
        assertEquals("300 - 2000", HallUi.text(auto, R.id.tv_price_qujian));
        auto.finish();
    }

    // Rules: editing checks the price window (a maximum over 10000 is refused) and then sends
    // the areas, window and vehicle state; without a saved config the other variant opens its editor.
    @Test
    public void editingChecksPricesAndSavesTheConfig() throws Exception {
        PickAutoActivity1 auto = ui.open(PickAutoActivity1.class, null);
        Phone.touch(auto, "编辑");
        // The intent that the 编辑 touch started is reused to open the editor, so the editor gets
        // whatever extras the list screen put in it.
        Intent intent = HallUi.started(PickAutoEditActivity1.class);
        PickAutoEditActivity1 edit = ui.open(PickAutoEditActivity1.class, intent);
        assertEquals("300", HallUi.text(edit, R.id.tv_price));
        Phone.touch(edit, "提交");
        // With the default maximum the window is refused by toast before anything is sent, so the
        // update count stays 0.
        assertEquals("最高价格不能大于10000", HallUi.toast());
        assertEquals(0, ui.count("/autoPick/updateAutoPickConfig"));
        ((EditText) edit.findViewById(R.id.tv_price1)).setText("5000");
        // Touching 接故障车 is what makes the body below carry carstate "2".
        Phone.touch(edit, "接故障车");
        Phone.touch(edit, "提交");
        backend.settle();
        String sent = ui.sent("/autoPick/updateAutoPickConfig");
        // The body is checked by substrings, so key order in the JSON does not matter. moneyMax
        // goes as the string "5000" typed into the field.
        assertTrue(sent, sent.contains("\"id\":\"AP3307\"") && sent.contains("\"originCity\":\"杭州市\"") && sent.contains("\"destinationCityTwo\":\"上海市\"")
                && sent.contains("\"moneyMax\":\"5000\"") && sent.contains("\"carstate\":\"2\"") && !sent.contains("nationwide"));
        // A successful save closes the editor.
        assertTrue(edit.isFinishing());
        auto.finish();

        // With a null config answer, PickAutoActivity starts its editor at once and finishes
        // itself.
        backend.server().answer("/autoPick/queryAutoPickConfig", null);
        PickAutoActivity empty = ui.open(PickAutoActivity.class, null);
        HallUi.started(PickAutoEditActivity.class);
        assertTrue(empty.isFinishing());
    }

    // Editing a saved config: its "longitude,latitude" origin goes back unchanged.
    @Test
    public void editingKeepsTheOriginsOrder() throws Exception {
        // The saved origin coordinates are "120.3,30.42", longitude then latitude. Submitting
        // without edits must send that same string, not a swapped or reformatted one.
        backend.server().answer("/autoPick/queryAutoPickConfig", "{\"id\":\"AP3307\",\"origin\":\"杭州东站\",\"originProvince\":\"浙江省\",\"originCity\":\"杭州市\",\"originLola\":\"120.3,30.42\",\"destinationProvince\":\"江苏省\",\"destinationCity\":\"南京市\",\"carloadTimeStart\":1734307200,\"moneyMin\":300,\"moneyMax\":2000,\"distance\":50}");
        PickAutoActivity auto = ui.open(PickAutoActivity.class, null);
        Phone.touch(auto, "编辑");
        PickAutoEditActivity edit = ui.next(PickAutoEditActivity.class);
        Phone.touch(edit, "提交");
        backend.settle();
        String sent = ui.sent("/autoPick/updateAutoPickConfig");
        assertTrue(sent, sent.contains("\"id\":\"AP3307\"") && sent.contains("\"originLola\":\"120.3,30.42\""));
        auto.finish();
    }

    // Editing: an origin picked down to its district shows as the tag "city/district".
    @Test
    public void pickedOriginShowsAsATag() throws Exception {
        PickAutoActivity1 auto = ui.open(PickAutoActivity1.class, null);
        Phone.touch(auto, "编辑");
        PickAutoEditActivity1 edit = ui.next(PickAutoEditActivity1.class);
        // The picker walks province, city, then district before 确定 adds the tag.
        Phone.touch(edit, "添加出发地");
        Phone.touch(edit, "江苏省");
        Phone.touch(edit, "南京市");
        Phone.touch(edit, "江宁区");
        Phone.touch(edit, "确定");
        View tag = MsgUi.row(edit.getWindow().getDecorView(), R.id.rv_from, 0);
        assertEquals("南京市/江宁区", ((TextView) tag.findViewById(R.id.tv_content)).getText().toString());
        // the tag's 删除 takes it off again (the list, laid out alone above, is laid out in the screen again first)
        edit.findViewById(R.id.rv_from).requestLayout();
        // The 100 ms idle lets the requested layout run on the main looper, so the tag row has
        // on-screen bounds before it is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Phone.touch(edit.getWindow().getDecorView(), HallUi.find(tag, "删除"), "删除");
        // An item count of 0 shows the delete removed the tag from the adapter, not just from
        // view.
        assertEquals(0, ((RecyclerView) edit.findViewById(R.id.rv_from)).getAdapter().getItemCount());
        auto.finish();
    }

    // From the newer hall (HomeFragment, hosted as HomeHallTest hosts it): switching auto-pick on
    // asks for the agreement first; unticked, the popup refuses to go on; ticked again, it goes on to
    // the bank-card check.
    @Test
    public void hallSwitchAsksForTheAgreement() throws Exception {
        FragmentActivity main = ui.open(FragmentActivity.class, null);
        // commitNow attaches HomeFragment synchronously, so its views exist before the settle and
        // the llPick tap.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        backend.settle();
        ui.tap(main, R.id.llPick);
        // The popup is searched for through the activity's decor view, which the touches below
        // search for their words.
        View popup = main.getWindow().getDecorView();
        Phone.touch(popup, "同意协议");
        Phone.touch(popup, "同意并开启");
        assertEquals("请先阅读并同意相关协议", HallUi.toast());
        // No bank-card request shows that the refusal stops before the next step.
        assertEquals(0, ui.count("/withdraw/driverBankInfo"));
        Phone.touch(popup, "同意协议");
        Phone.touch(popup, "同意并开启");
        backend.settle();
        // After the box is ticked again, exactly one bank-info request goes out.
        assertEquals(1, ui.count("/withdraw/driverBankInfo"));
    }
}
