// Stand-in for Tencent TUIKit TUIChat (not served): the one-to-one chat screen of the app's patched
// chat module. It shows the peer's name, the conversation's messages kept by the IM SDK (oldest
// first), the input box and, under it, the app's quick-phrase panel (CYFragment); a tapped phrase
// goes into the input. A message is sent through V2TIMManager; once sent, the input is
// emptied and the messages are shown again, and when it fails the user is told it was not sent.
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.List;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.input.face.CYFragment;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

public class TUIC2CChatActivity extends FragmentActivity implements CYFragment.OnClickListener {
    public static final String CHAT_INFO = "chatInfo";
    private ConversationInfo info;
    private LinearLayout messages;
    private EditText input;
    private FrameLayout panel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = (ConversationInfo) getIntent().getSerializableExtra(CHAT_INFO);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(info.getTitle());
        messages = new LinearLayout(this);
        messages.setOrientation(LinearLayout.VERTICAL);
        input = new EditText(this);
        Button phrases = new Button(this);
        phrases.setText("常用语");
        phrases.setOnClickListener(v -> togglePhrases());
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        panel = new FrameLayout(this);
        panel.setId(View.generateViewId());
        root.addView(title);
        root.addView(messages);
        root.addView(input);
        root.addView(phrases);
        root.addView(send);
        root.addView(panel);
        setContentView(root);
        showMessages();
    }

    private void showMessages() {
        // Loads the newest 100 messages once; TUIKit's chat screen loads older pages as the user
        // scrolls up.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(info.getId(), 100, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> newestFirst) {
                messages.removeAllViews();
                for (int i = newestFirst.size() - 1; i >= 0; i--) {
                    TextView row = new TextView(TUIC2CChatActivity.this);
                    row.setText(newestFirst.get(i).getTextElem().getText());
                    messages.addView(row);
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    private void togglePhrases() {
        Fragment shown = getSupportFragmentManager().findFragmentById(panel.getId());
        if (shown == null) {
            getSupportFragmentManager().beginTransaction().add(panel.getId(), new CYFragment()).commitNow();
        } else {
            getSupportFragmentManager().beginTransaction().remove(shown).commitNow();
        }
    }

    @Override
    public void onTextClick(String text) {
        input.setText(text);
        input.setSelection(text.length());
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (TextUtils.isEmpty(text)) return;
        V2TIMManager.getInstance().sendC2CTextMessage(text, info.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                input.setText("");
                // The whole list is reloaded after each send, whereas TUIKit's chat adds new
                // messages as the SDK reports them.
                showMessages();
            }

            @Override
            public void onError(int code, String desc) {
                Toast.makeText(TUIC2CChatActivity.this, "消息发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
