/*
 * Exercises the customer service screens through MsgUi, which opens screens against the test's
 * fake backend, settles requests, returns the next started screen and reads request bodies and
 * counts. The tests cover the service center's staff row, tabs and question detail, the complaint
 * form with its order picker, the evaluation list with and without a token, and saving the
 * insurance picture through MediaStore.
 */
package com.prirovik.driver.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentUris;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalriza.common.adapter.FragmentAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.CommonApp;
import com.prirovik.driver.MsgUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.OrderBean;
import com.prirovik.driver.bean.ServiceQuestionListBean;

import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

/** Customer service and FAQ, complaint about an order (legacy screens), evaluations. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    @Rule
    public BackendRule backend = new BackendRule();
    /**
     * Field initializers run in textual order, so the backend rule already exists when MsgUi takes
     * it; declaring this field above the rule would hand MsgUi null.
     */
    private final MsgUi ui = new MsgUi(backend);

    @Test
    public void serviceCenterShowsStaffHoursAndOpensAnAnswer() throws Exception {
        // With the default answers the staff row is visible and its hours line shows the service
        // hours.
        ServiceQuestionActivity service = ui.open(ServiceQuestionActivity.class, null);
        assertEquals(View.VISIBLE, service.findViewById(R.id.llMyStaff).getVisibility());
        assertEquals("09:00-18:00", MsgUi.text(service, R.id.tvTimePhone));
        ViewPager pager = service.findViewById(R.id.viewPager);
        FragmentAdapter tabs = (FragmentAdapter) pager.getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("结算问题", tabs.getPageTitle(2));
        // The first page of recommended questions is requested with isRecommend set to 1 in the
        // body.
        assertTrue(ui.sent("/biz/question/questionList/1/10").contains("\"isRecommend\":\"1\""));

        // Takes the first row of the first tab's recycler view, read through the fragment the
        // adapter returns.
        View question = ((ViewGroup) tabs.getItem(0).getView().findViewById(R.id.recycler_view)).getChildAt(0);
        assertEquals("为什么接不到订单？", MsgUi.text(question, R.id.tvText));
        // The touch goes through the window to the row's text; the detail screen gets the whole
        // question bean as a Serializable extra and its title from it.
        Phone.touch(service.getWindow().getDecorView(), question.findViewById(R.id.tvText), "为什么接不到订单？");
        ui.settle();
        ServiceQuestionDetailActivity detail = ui.next(ServiceQuestionDetailActivity.class);
        assertEquals("为什么接不到订单？", MsgUi.text(detail, R.id.tvTitle));
        assertEquals("为什么接不到订单？", ((ServiceQuestionListBean) detail.getIntent().getSerializableExtra("ServiceQuestionListBean")).getQuestion());
    }

    @Test
    public void complaintNeedsATypeThenGoesOutWithTheLatestOrder() throws Exception {
        // A staff answer with no name hides the staff row, even though a phone is present.
        backend.server().answer("/api/invite/myStaff", "{\"name\": \"\", \"phone\": \"13800002222\", \"profile\": \"\"}");
        ServiceQuestionActivity service = ui.open(ServiceQuestionActivity.class, null);
        assertEquals(View.GONE, service.findViewById(R.id.llMyStaff).getVisibility());
        Phone.touch(service, "投诉");
        ui.settle();
        ComplainActivity complain = ui.next(ComplainActivity.class);
        ((TextView) complain.findViewById(R.id.et_content)).setText("客户到场后拒绝装车");
        // Content alone is not enough: without a complaint type, submit only toasts and posts
        // nothing.
        Phone.touch(complain, "提交");
        ui.settle();
        assertEquals("请选择投诉类型", MsgUi.toast());
        assertEquals(0, ui.count("/biz/complaintsSuggestions/submit"));

        Phone.touch(complain, "选择订单");
        ServiceOrderSelectActivity picker = ui.next(ServiceOrderSelectActivity.class);
        View page = ((FragmentAdapter) ((ViewPager) picker.findViewById(R.id.viewPager)).getAdapter()).getItem(0).getView();
        // Picks the order row on the picker's first tab by its origin text and confirms; the
        // picker returns the OrderBean under subOrderBean.
        Phone.touch(picker.getWindow().getDecorView(), Phone.find(page, "上海市"), "上海市");
        Phone.touch(picker, "确定");
        assertEquals("TC2412150018", ((OrderBean) shadowOf(picker).getResultIntent().getSerializableExtra("subOrderBean")).getOrderno());

        Phone.touch(complain, "费用争议");
        // Once a type is chosen, the body carries the picked order number, that type's id 22 and
        // the typed content, and the form finishes.
        Phone.touch(complain, "提交");
        ui.settle();
        String sent = ui.sent("/biz/complaintsSuggestions/submit");
        assertTrue(sent, sent.contains("\"orderno\":\"TC2412150018\"") && sent.contains("\"typeId\":\"22\"") && sent.contains("客户到场后拒绝装车"));
        assertTrue(complain.isFinishing());
    }

    @Test
    public void evaluationsShowScoreAndAnonymousCustomersOnlyWhenSignedIn() throws Exception {
        // Signed in, the list shows the overall score plus a named reviewer and an anonymous one
        // from the fake answer.
        MsgUi.signIn();
        PingJiaList2Activity list = ui.open(PingJiaList2Activity.class, null);
        assertEquals("4.9", MsgUi.text(list, R.id.pingfennum));
        assertEquals("张先生", MsgUi.text(MsgUi.row(list.getWindow().getDecorView(), R.id.recycler_view, 0), R.id.name));
        assertEquals("匿名客户", MsgUi.text(MsgUi.row(list.getWindow().getDecorView(), R.id.recycler_view, 1), R.id.name));

        // With the token cleared and the request log emptied, reopening the list must not call the
        // self-evaluation endpoint.
        CommonApp.token = "";
        backend.server().clearRequests();
        ui.open(PingJiaList2Activity.class, null);
        assertEquals(0, ui.count("/api/evaluate/driver/self"));
    }

    @Test
    public void savingTheInsuranceAdWritesAWholeImageAndLeavesNoThreadBehind() throws Exception {
        ServiceQuestionActivity service = ui.open(ServiceQuestionActivity.class, null);
        Phone.touch(service, "保险服务");
        BaoXianADActivity ad = ui.next(BaoXianADActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Records whether the screen closed the stream it wrote to; a one-element array lets the
        // anonymous subclass set it.
        boolean[] closed = {false};
        ByteArrayOutputStream image = new ByteArrayOutputStream() {
            @Override
            public void close() {
                closed[0] = true;
            }
        };
        shadowOf(ad.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image);   // the screen's first insert

        Phone.touch(ad, "保存图片");
        // The test waits for the success toast because the save finishes after the touch returns.
        ui.await(() -> "保存成功！".equals(MsgUi.toast()));
        byte[] jpeg = image.toByteArray();
        // A whole JPEG starts with the FF D8 marker and ends with FF D9, so a write cut short
        // fails this check.
        assertTrue(jpeg.length > 4 && (jpeg[0] & 0xFF) == 0xFF && (jpeg[1] & 0xFF) == 0xD8
                && (jpeg[jpeg.length - 2] & 0xFF) == 0xFF && (jpeg[jpeg.length - 1] & 0xFF) == 0xD9);
        assertTrue("the image file was left open", closed[0]);
        // Gives a finishing worker a moment to unwind, then scans every live thread's stack for a
        // frame of this screen or its inner classes, whose names start with the screen's name.
        Thread.sleep(200);
        for (Map.Entry<Thread, StackTraceElement[]> t : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : t.getValue()) {
                assertFalse(t.getKey().getName() + " still runs the save", frame.getClassName().startsWith(BaoXianADActivity.class.getName()));
            }
        }
    }
}
