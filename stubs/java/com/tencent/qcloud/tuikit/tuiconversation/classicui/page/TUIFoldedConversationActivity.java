// Stand-in for Tencent TUIKit TUIConversation (not served): the screen listing folded
// conversations; no conversation is folded here (see ConversationPresenter), so it stays empty.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.page;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter;

public class TUIFoldedConversationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConversationLayout layout = new ConversationLayout(this);
        ConversationPresenter presenter = new ConversationPresenter();
        presenter.setConversationListener();
        layout.setPresenter(presenter);
        layout.initDefault();
        setContentView(layout);
    }
}
