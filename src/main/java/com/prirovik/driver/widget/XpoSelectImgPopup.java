/*
 * A bottom XPopup sheet whose three rows each pass a fixed code to select. The caller gets exactly
 * one selectOK for the row tapped, and it comes only after the dismiss.
 */
package com.prirovik.driver.widget;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

/**
 * Bottom sheet for a web page's file chooser: album (1), camera (2) or cancel (0). The choice is
 * reported after the sheet has closed.
 */
public class XpoSelectImgPopup extends BottomPopupView {
    private final SelectListener listener;

    public XpoSelectImgPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_select_img;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_album).setOnClickListener(v -> select(1));
        findViewById(R.id.tv_camera).setOnClickListener(v -> select(2));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> select(0));
    }

    private void select(int state) {
        // dismissWith runs the callback once the sheet has gone, so whatever the caller opens next
        // does not appear under a closing sheet. The listener must not be null, because select
        // calls it unconditionally.
        dismissWith(() -> listener.selectOK(state));
    }

    public interface SelectListener {
        void selectOK(int state);
    }
}
