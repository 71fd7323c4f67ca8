// Stand-in for Tencent TUIKit TUIConversation (not served): list helpers.
package com.tencent.qcloud.tuikit.tuiconversation.commonutil;

import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;

public class ConversationUtils {
    /** Width of the widest item, each measured without limits (for sizing a pop-up list). */
    public static int getListUnspecifiedWidth(Adapter adapter, ListView listView) {
        int width = 0;
        View item = null;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            item = adapter.getView(i, item, listView);
            item.measure(spec, spec);
            width = Math.max(width, item.getMeasuredWidth());
        }
        return width;
    }
}
