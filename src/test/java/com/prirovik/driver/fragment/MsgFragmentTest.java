/*
 * Covers the messages tab of MainActivity and MsgListActivity with the backend rule answering;
 * MsgUi signs in, opens screens, settles requests, reads list rows and counts requests by path.
 * The first test goes from the tab's latest titles to the announcement list, one message's detail
 * and marking all read. The second opens a list while signed out and checks that no read mark is
 * sent though the row still opens. The third makes the list fail, then answers it with an empty
 * list and retries.
 */
package com.prirovik.driver.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import backend.BackendRule;

import com.dalriza.common.CommonApp;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.prirovik.driver.MsgUi;
import com.prirovik.driver.Phone;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.activity.MsgListActivity;
import com.prirovik.driver.activity.MsgSysDetailActivity;
import com.prirovik.driver.bean.MsgListBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The messages tab, a message list, marking read. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final MsgUi ui = new MsgUi(backend);

    @Test
    public void messagesTabShowsLatestTitlesAndOpensAnnouncement() throws Exception {
        MsgUi.signIn();
        // Opened without extras; the main screen first shows the location notice.
        MainActivity main = ui.open(MainActivity.class, null);
        // the location notice first; declined, the driver opens the messages tab
        Phone.touch(main, "取消");
        ui.settle();
        Phone.touch(main, "消息");
        ui.settle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Page index 2 is the messages tab.
        assertEquals(2, pager.getCurrentItem());
        // The adapter's page 2 fragment holds the latest title of each message type.
        View tab = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        assertEquals("春节期间平台服务时间调整通知", MsgUi.text(tab, R.id.tv1));
        // Unread markers follow the answer: shown for the first type, hidden for the third.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.vTip1).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.vTip3).getVisibility());

        Phone.touch(main, "公告");
        MsgListActivity list = ui.next(MsgListActivity.class);
        assertEquals("系统公告", ((CommonTitleBar) list.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        // The path carries type 1, page 1 and page size 10, and the body names message type 1.
        assertTrue(ui.sent("/api/message/messageList/v2/1/1/10").contains("\"messageType\":\"1\""));
        View row = MsgUi.row(list.getWindow().getDecorView(), R.id.recycler_view, 0);
        assertEquals("春节期间平台服务时间调整通知", MsgUi.text(row, R.id.tvTitle));
        assertEquals(View.VISIBLE, row.findViewById(R.id.vTip).getVisibility());

        Phone.touch(list, "查看详情");
        ui.settle();
        // The read mark for type 1 and message 90311 is sent before the detail is started.
        assertEquals(1, ui.count("/api/message/setMessageRead/1/90311"));
        MsgSysDetailActivity detail = ui.next(MsgSysDetailActivity.class);
        // The whole MsgListBean is passed to the detail as a Serializable extra.
        assertEquals("90311", ((MsgListBean) detail.getIntent().getSerializableExtra("MsgListBean")).getId());
        // The row's unread dot is hidden once marked read, without the list being loaded again.
        assertEquals(View.GONE, MsgUi.row(list.getWindow().getDecorView(), R.id.recycler_view, 0).findViewById(R.id.vTip).getVisibility());

        Phone.touch(list, "全部已读");
        ui.settle();
        assertEquals(1, ui.count("/api/message/setMessageTypeRead/1"));
    }

    @Test
    public void signedOutNothingIsAskedOrMarkedRead() throws Exception {
        // An empty token leaves the driver signed out for this test.
        CommonApp.token = "";
        MsgListActivity list = ui.open(MsgListActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MsgListActivity.class).putExtra("messageType", 3));
        View row = MsgUi.row(list.getWindow().getDecorView(), R.id.recycler_view, 0);
        Phone.touch(list, "查看详情");
        ui.settle();
        // Signed out, no read mark is sent, yet a type 3 row still opens the order detail with the
        // order number from the message.
        assertEquals(0, ui.count("/api/message/setMessageRead/3/90275"));
        assertEquals("TC202412150012", MsgUi.started(com.prirovik.driver.activity.OrderDetailActivity.class).getStringExtra("orderno"));
    }

    // A list that failed to load says so and loads again at a touch; an empty one says it has nothing.
    @Test
    public void aFailedListIsLoadedAgainAndAnEmptyOneSaysSo() throws Exception {
        MsgUi.signIn();
        // Code 500 with null data makes the first load fail.
        backend.server().answer("/api/message/messageList/v2/1", "500", "服务繁忙", null);
        MsgListActivity list = ui.open(MsgListActivity.class, new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), MsgListActivity.class).putExtra("messageType", 1));
        // The answer changes before the retry, so the second load returns an empty array.
        backend.server().answer("/api/message/messageList/v2/1", "[]");
        Phone.touch(list, "加载失败，点击重试");
        ui.settle();
        // Two requests for the same page: the failed one and the retry.
        assertEquals(2, ui.count("/api/message/messageList/v2/1/1/10"));
        assertTrue(Phone.find(list.getWindow().getDecorView(), "暂无数据").isShown());
    }
}
