/*
 * Robolectric tests of the complaint pages. Each test signs in through MsgUi, sets server answers
 * by path, opens an activity and drives it by touching visible text. The two touch helpers settle
 * MsgUi afterwards, so the answers a touch led to have arrived before the next check. The
 * new-complaint screen is read through its view model's LiveData values, and the server's recorded
 * request bodies show what was submitted.
 */
package com.prirovik.driver.pages.complain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendRule;

import com.prirovik.driver.MsgUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.NewComplaintDetailActivity;
import com.prirovik.driver.pages.complain.add.ComplainAddActivity;
import com.prirovik.driver.pages.complain.add.ComplainAddOrderBean;
import com.prirovik.driver.pages.complain.details.ComplainDetailsActivity;
import com.prirovik.driver.pages.complain.list.ComplainListActivity;
import com.prirovik.driver.pages.complain.select.order.ComplainSelectOrderActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Complaint about the latest order (new module), the complaint list and a complaint's details. */
@RunWith(RobolectricTestRunner.class)
public class ComplainTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final MsgUi ui = new MsgUi(backend);

    @Test
    public void complaintAboutTheLatestOrderNeedsAReasonAndIsListed() throws Exception {
        MsgUi.signIn();
        // A single order in the order-list answer is what the new complaint takes as the latest
        // order.
        backend.server().answer("/api/order/driverOrderList", "[{\"orderno\": \"TC2412150018\", \"status\": 3, \"customer\": 8812, \"driver\": \"20417\", \"distance\": 176, \"ctime\": 1734220800, \"origin\": \"上海市\", \"originAddress\": \"浦东新区张江路88号\", \"destination\": \"杭州市\", \"destinationAddress\": \"西湖区文三路199号\", \"orderType\": 2, \"statusName\": \"待装车\"}]");
        ComplainAddActivity add = ui.open(ComplainAddActivity.class, null);
        // The wait is on the reason list; the order value is read right after, so it must have
        // arrived by then too.
        ui.await(() -> add.getViewModel().getReasonList().getValue() != null);
        ComplainAddOrderBean order = add.getViewModel().getOrder().getValue();
        assertEquals("TC2412150018", order.getOrderNo());
        assertEquals("张先生(138****1111)", order.getCustomerDesc().get());
        // The latest order is asked for as page 1 with size 1, and the body carries the complaint
        // flag 1.
        assertTrue(ui.sent("/api/order/driverOrderList/1/1").contains("\"complaintFlag\":1"));
        assertEquals(3, add.getViewModel().getReasonList().getValue().size());

        add.getBinding().et.setText("客户到场后拒绝装车");
        touch(add, "提交");
        // Submitting with text but no reason only shows a toast, and the count of 0 proves nothing
        // was sent.
        assertEquals("请选择投诉原因", MsgUi.toast());
        assertEquals(0, ui.count("/biz/complaintsSuggestions/submit"));

        touch(add, "费用争议");
        touch(add, "提交");
        String sent = ui.sent("/biz/complaintsSuggestions/submit");
        // The chosen reason becomes typeId 22 and the customer id 8812 from the order answer
        // becomes the complained customer.
        assertTrue(sent, sent.contains("\"orderNo\":\"TC2412150018\"") && sent.contains("\"typeId\":\"22\"") && sent.contains("\"complainedCustomer\":\"8812\""));
        assertTrue(add.isFinishing());

        touch(add, "投诉列表");
        ComplainListActivity list = ui.next(ComplainListActivity.class);
        // The search is scoped to the first fragment's view, so a matching text elsewhere on
        // screen is not touched.
        touch(list, list.getSupportFragmentManager().getFragments().get(0).getView(), "投诉原因：客户爽约");
        NewComplaintDetailActivity detail = ui.next(NewComplaintDetailActivity.class);
        assertEquals("客户爽约", MsgUi.text(detail, R.id.tvTypeName));
        assertEquals("客户到场后拒绝装车", MsgUi.text(detail, R.id.tvContent));
    }

    // Change order: the new complaint's change-order button opens the order picker; an order
    // tapped on its first tow page (all orders) becomes the complaint's order.
    @Test
    public void changeOrderPickerListsOrdersAndHandsTheChosenOneBack() throws Exception {
        MsgUi.signIn();
        // Two orders are built from the ORDER template by filling its # with each order number.
        backend.server().answer("/api/order/driverOrderList", "[" + ORDER.replace("#", "TC2412150018") + "," + ORDER.replace("#", "TC2412120007") + "]");
        ComplainAddActivity add = ui.open(ComplainAddActivity.class, null);
        ui.await(() -> add.getViewModel().getOrder().getValue() != null);
        touch(add, "更换订单");
        ComplainSelectOrderActivity select = ui.next(ComplainSelectOrderActivity.class);
        Fragment home = select.getSupportFragmentManager().getFragments().get(0);
        // The child fragment tagged f0 is the first page, the all-orders list the button below
        // selects.
        Fragment all = home.getChildFragmentManager().findFragmentByTag("f0");
        touch(select, home.getView(), "全部");
        // Position 1 is the second order, TC2412120007, whose select button is touched.
        View second = ((RecyclerView) all.getView().findViewById(R.id.recycler_view)).getLayoutManager().findViewByPosition(1);
        touch(select, second, "选择");
        // Waits until the picker's choice reaches the complaint view model, replacing the first
        // order.
        ui.await(() -> "TC2412120007".equals(add.getViewModel().getOrder().getValue().getOrderNo()));
        assertTrue(select.isFinishing());
    }

    // A valet complaint's details: the driver rates how it was handled, then appeals.
    @Test
    public void valetComplaintDetailsTakeARatingAndAnAppeal() throws Exception {
        MsgUi.signIn();
        // The details answer is set before the screen opens, since the id extra 5 makes it ask for
        // this complaint.
        backend.server().answer("/valet/complaintsSuggestions/get/5", "{\"id\": 5, \"content\": \"客户爽约\", \"status\": 2, \"typeName\": \"服务态度\", \"appealShowState\": 2, \"orderNo\": \"DJ2406100002\", \"waybillNo\": \"W2406100002\", \"respondentName\": \"张先生\", \"orderOrigin\": \"武林广场\", \"orderDestination\": \"萧山国际机场\", \"orderType\": 3}");
        ComplainDetailsActivity details = ui.open(ComplainDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComplainDetailsActivity.class).putExtra("id", "5"));
        touch(details, "满意");
        String rated = ui.sent("/valet/complaintsSuggestions/satisfactionEvaluation");
        // The rating is sent with satisfaction type 3 and the complaint id as the string 5.
        assertTrue(rated, rated.contains("\"satisfactionType\":3") && rated.contains("\"id\":\"5\""));
        touch(details, "上诉");
        assertTrue(ui.sent("/valet/complaintsSuggestions/appeal").contains("\"id\":\"5\""));
    }

    /**
     * Template order with status 5; # is replaced by an order number before use.
     */
    private static final String ORDER = "{\"orderno\": \"#\", \"status\": 5, \"customer\": 8812, \"driver\": \"20417\", \"distance\": 176, \"ctime\": 1734220800, \"origin\": \"上海市\", \"originAddress\": \"浦东新区张江路88号\", \"destination\": \"杭州市\", \"destinationAddress\": \"西湖区文三路199号\", \"orderType\": 2, \"statusName\": \"已送达\"}";

    /** The driver touches the shown word, then the answers it led to come back. */
    private void touch(Activity a, String word) throws Exception {
        Phone.touch(a, word);
        ui.settle();
    }

    /** The same, for the word shown within one part of the screen (a page, a row). */
    private void touch(Activity a, View within, String word) throws Exception {
        // Phone.find looks for the text only inside within, while the touch itself goes through
        // the activity's decor view.
        Phone.touch(a.getWindow().getDecorView(), Phone.find(within, word), word);
        ui.settle();
    }
}
