package com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import backend.BackendRule;

import com.prirovik.driver.MsgUi;
import com.prirovik.driver.Phone;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat with a customer, its quick phrases (list, pick, add, delete). */
@RunWith(RobolectricTestRunner.class)
public class QuickPhrasesTest {

    @Rule
    public BackendRule backend = new BackendRule();
    private final MsgUi ui = new MsgUi(backend);

    @Test
    public void quickPhraseGoesIntoTheInputAndAnEmptyOneIsNotAdded() throws Exception {
        // Two phrases: 61 is a template (isTemplate "1") and 62 is the driver's own, so only 62
        // can be deleted later.
        backend.server().answer("/api/im/common/phrases/list", "[{\"id\":\"61\",\"content\":\"您好，我已出发，预计30分钟到达\",\"isTemplate\":\"1\"},{\"id\":\"62\",\"content\":\"请将车辆钥匙准备好\",\"isTemplate\":\"0\"}]");
        MsgUi.signIn();
        ConversationInfo customer = new ConversationInfo();
        customer.setId("customer_8812");
        customer.setTitle("张先生");
        customer.setOrderno("TC2412150018");
        TUIConversationUtils.startChatActivity(customer);
        TUIC2CChatActivity chat = ui.next(TUIC2CChatActivity.class);
        View screen = chat.getWindow().getDecorView();
        assertTrue(MsgUi.shows(screen, "张先生"));

        ui.tap(MsgUi.find(screen, "常用语"));
        ListView phrases = screen.findViewById(R.id.listview);
        assertEquals(2, phrases.getAdapter().getCount());
        Phone.touch(screen, "您好，我已出发，预计30分钟到达");
        ui.settle();
        EditText input = (EditText) find(screen, EditText.class);
        assertEquals("您好，我已出发，预计30分钟到达", input.getText().toString());
        ui.tap(MsgUi.find(screen, "发送"));
        // Sending is expected to fail here and to report it by toast.
        assertEquals("消息发送失败", MsgUi.toast());

        Phone.touch(screen, "添加常用语");
        ui.settle();
        Phone.touch(screen, "确定");
        ui.settle();
        assertEquals("请输入常用语", MsgUi.toast());
        // The empty phrase is refused with a toast before any add request, so the count stays 0.
        assertEquals(0, ui.count("/api/im/common/phrases/add"));
        ((TextView) screen.findViewById(R.id.desc)).setText("马上到，请稍等");
        Phone.touch(screen, "确定");
        ui.settle();
        assertTrue(ui.sent("/api/im/common/phrases/add").contains("马上到，请稍等"));

        // Only the driver's own phrase (not a template) offers 删除, and only in delete mode.
        View template = Phone.find(screen, "删除");
        // Before delete mode, 删除 is either absent or has zero width.
        assertTrue(template == null || template.getWidth() == 0);
        Phone.touch(screen, "删除常用语");
        ui.settle();
        Phone.touch(screen, "删除");
        ui.settle();
        // The delete request names phrase 62 in its path, leaving only the template in the list.
        assertEquals(1, ui.count("/api/im/common/phrases/delete/62"));
        assertEquals(1, phrases.getAdapter().getCount());
    }

    /**
     * Depth first, pre-order: returns v itself when it matches, else the first match among its
     * descendants, else null; a view that is not a ViewGroup ends the loop at once.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }
}
