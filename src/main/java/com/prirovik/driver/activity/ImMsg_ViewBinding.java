/*
 * Fills ImMsg's mConversationLayout and not fields from the ids conversation_layout and not,
 * casting each to its type, and unbind nulls them again. A lookup throws if either id is missing
 * under the source view.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prirovik.driver.R;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;

public class ImMsg_ViewBinding implements Unbinder {
  private ImMsg target;

  public ImMsg_ViewBinding(ImMsg target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImMsg_ViewBinding(ImMsg target, View source) {
    this.target = target;

    target.mConversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'mConversationLayout'", ConversationLayout.class);
    target.not = Utils.findRequiredViewAsType(source, R.id.not, "field 'not'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImMsg target = this.target;
    // Nulling target before the fields makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConversationLayout = null;
    target.not = null;
  }
}
