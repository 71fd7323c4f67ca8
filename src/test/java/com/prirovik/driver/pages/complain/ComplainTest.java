package com.prirovik.driver.pages.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backend.BackendRule;

import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.MsgUi;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.NewComplaintDetailActivity;
import com.prirovik.driver.pages.complain.add.ComplainAddActivity;
import com.prirovik.driver.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.driver.pages.complain.list.ComplainListActivity;
import com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderActivity;

import java.lang.reflect.Field;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J54: complaint about the latest order (new module), the complaint list and a complaint's details. */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final MsgUi ui = new MsgUi(backend);

    @Test
    public void complaintAboutTheLatestOrderNeedsAReasonAndIsListed() throws Exception {
        MsgUi.signIn();
        backend.server().answer("/api/order/driverOrderList", "[{\"orderno\": \"TC2412150018\", \"status\": 3, \"customer\": 8812, \"driver\": \"20417\", \"distance\": 176, \"ctime\": 1734220800, \"origin\": \"上海市\", \"originAddress\": \"浦东新区张江路88号\", \"destination\": \"杭州市\", \"destinationAddress\": \"西湖区文三路199号\", \"orderType\": 2, \"statusName\": \"待装车\"}]");
        ComplainAddActivity add = ui.open(ComplainAddActivity.class, null);
        ui.await(() -> add.getViewModel().getReasonList().getValue() != null);
        ComplainAddOrderBean order = add.getViewModel().getOrder().getValue();
        assertEquals("TC2412150018", order.getOrderNo());
        assertEquals("张先生(138****1111)", order.getCustomerDesc().get());
        assertTrue(ui.sent("/api/order/driverOrderList/1/1").contains("\"complaintFlag\":1"));
        assertEquals(3, add.getViewModel().getReasonList().getValue().size());

        Button confirm = button(add.getWindow().getDecorView());
        add.getBinding().et.setText("客户到场后拒绝装车");
        ui.tap(confirm);
        assertEquals("请选择投诉原因", MsgUi.toast());
        assertEquals(0, ui.count("/biz/complaintsSuggestions/submit"));

        ui.tap(MsgUi.row(add.getBinding().getRoot(), R.id.rvReason, 1));
        ui.tap(confirm);
        String sent = ui.sent("/biz/complaintsSuggestions/submit");
        assertTrue(sent, sent.contains("\"orderNo\":\"TC2412150018\"") && sent.contains("\"typeId\":\"22\"") && sent.contains("\"complainedCustomer\":\"8812\""));
        assertTrue(add.isFinishing());

        ui.tap(((CommonTitleBar) add.findViewById(R.id.titleBar)).getRightTextView());
        ComplainListActivity list = ui.next(ComplainListActivity.class);
        View row = MsgUi.row(list.getSupportFragmentManager().getFragments().get(0).getView(), R.id.rv, 0);
        ui.tap(row.findViewById(R.id.fl));
        NewComplaintDetailActivity detail = ui.next(NewComplaintDetailActivity.class);
        assertEquals("客户爽约", MsgUi.text(detail, R.id.tvTypeName));
        assertEquals("客户到场后拒绝装车", MsgUi.text(detail, R.id.tvContent));
    }

    // J54 change order: the new complaint's change-order button opens the order picker; an order
    // tapped on its first tow page (all orders) becomes the complaint's order.
    @Test
    public void changeOrderPickerListsOrdersAndHandsTheChosenOneBack() throws Exception {
        MsgUi.signIn();
        backend.server().answer("/api/order/driverOrderList", "[" + ORDER.replace("#", "TC2412150018") + "," + ORDER.replace("#", "TC2412120007") + "]");
        ComplainAddActivity add = ui.open(ComplainAddActivity.class, null);
        ui.await(() -> add.getViewModel().getOrder().getValue() != null);
        // The order row's change-order text has no id; its binding holds it.
        Field change = add.getBinding().getClass().getDeclaredField("mboundView2");
        change.setAccessible(true);
        ui.tap((View) change.get(add.getBinding()));
        ComplainSelectOrderActivity select = ui.next(ComplainSelectOrderActivity.class);
        Fragment home = select.getSupportFragmentManager().getFragments().get(0);
        Fragment all = home.getChildFragmentManager().findFragmentByTag("f0");
        ui.tap(MsgUi.row(all.getView(), R.id.recycler_view, 1));
        ui.await(() -> "TC2412120007".equals(add.getViewModel().getOrder().getValue().getOrderNo()));
        assertTrue(select.isFinishing());
    }

    private static final String ORDER = "{\"orderno\": \"#\", \"status\": 5, \"customer\": 8812, \"driver\": \"20417\", \"distance\": 176, \"ctime\": 1734220800, \"origin\": \"上海市\", \"originAddress\": \"浦东新区张江路88号\", \"destination\": \"杭州市\", \"destinationAddress\": \"西湖区文三路199号\", \"orderType\": 2, \"statusName\": \"已送达\"}";

    private static Button button(View v) {
        if (v instanceof Button) return (Button) v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            Button found = button(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
