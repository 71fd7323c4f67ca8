// Stand-in for XPopup 2.x (not served): popup placed next to the builder's atView: below it, or above it when asked
// (PopupPosition.Top) or when there is no room below. defaultOffsetX/Y add to the builder's offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected int defaultOffsetX;
    protected int defaultOffsetY;
    /** Set by the layout pass: the popup opens above its anchor. */
    boolean showUp;
    /** Part-shadow popups span the full width and shade only below the anchor. */
    private final boolean fullWidth;

    public AttachPopupView(Context context) {
        this(context, false);
    }

    protected AttachPopupView(Context context, boolean fullWidth) {
        super(context);
        this.fullWidth = fullWidth;
        addBox(fullWidth ? -1 : -2, -2, Gravity.TOP | Gravity.START);
    }

    /** x of the anchor's centre inside the container, for the bubble arrow. */
    void onPlaced(int anchorCenterX) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View at = popupInfo.atView;
        int cw = box.getMeasuredWidth(), ch = box.getMeasuredHeight();
        if (at == null) {
            int x = (getWidth() - cw) / 2, y = (getHeight() - ch) / 2;
            box.layout(x, y, x + cw, y + ch);
            return;
        }
        int[] me = new int[2], pos = new int[2];
        getLocationInWindow(me);
        at.getLocationInWindow(pos);
        int ax = pos[0] - me[0], ay = pos[1] - me[1];
        int dx = defaultOffsetX + popupInfo.offsetX, dy = defaultOffsetY + popupInfo.offsetY;
        showUp = popupInfo.popupPosition == PopupPosition.Top || (popupInfo.popupPosition != PopupPosition.Bottom
                && ay + at.getHeight() + dy + ch > getHeight() && ay - dy - ch >= 0);
        int x = fullWidth ? 0 : Math.max(0, Math.min(getWidth() - cw, ax + (at.getWidth() - cw) / 2 + dx));
        int y = showUp ? ay - dy - ch : ay + at.getHeight() + dy;
        if (fullWidth) shadowTop = showUp ? 0 : y;
        box.layout(x, y, x + cw, y + ch);
        onPlaced(ax + at.getWidth() / 2 - x);
    }
}
