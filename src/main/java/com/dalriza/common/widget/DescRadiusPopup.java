/*
 * Shows a centred dialog built on XPopup's CenterPopupView. The constructor only stores the texts
 * and the listener, and onCreate binds them to the views found by id and wires the clicks.
 * Subclasses change only the layout returned by getImplLayoutId. Since every lookup goes through
 * showText or a null check, a layout may leave out the title, description or close icon, but the
 * cancel and confirm views must exist because click listeners are set on them directly.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dalriza.common.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Centred popup with rounded corners: title, description, cancel and confirm buttons and an
 * optional close icon. Empty texts hide their view (e.g. no cancel text = single button). Each
 * button calls its listener method, then dismisses.
 */
public class DescRadiusPopup extends CenterPopupView {
    protected TextView title, desc;
    /**
     * Protected so subclasses can reach them. They are read in onCreate, so setting them
     * afterwards does not refresh the views.
     */
    protected String titleStr, descStr;
    private final String clearStr, okStr;
    private final boolean showClose;
    private final SelectListener listener;

    public DescRadiusPopup(Context context, String title, String desc, String clearStr, String okStr, SelectListener listener) {
        this(context, title, desc, clearStr, okStr, false, listener);
    }

    /**
     * @param showClose whether the close icon (calling SelectListener.close) is shown
     */
    public DescRadiusPopup(Context context, String title, String desc, String clearStr, String okStr, boolean showClose, SelectListener listener) {
        super(context);
        this.titleStr = title;
        this.descStr = desc;
        this.clearStr = clearStr;
        this.okStr = okStr;
        this.showClose = showClose;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_desc_radius;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        showText(title, titleStr);
        showText(desc, descStr);
        TextView clear = findViewById(R.id.tv_clear);
        TextView ok = findViewById(R.id.tv_ok);
        showText(clear, clearStr);
        showText(ok, okStr);
        View close = findViewById(R.id.iv_close);
        // The close icon is optional in the layout. When present it is visible only if showClose
        // was true, and GONE otherwise.
        if (close != null) close.setVisibility(showClose ? VISIBLE : GONE);
        clear.setOnClickListener(v -> {
            // The listener runs first, then the popup dismisses. With a null listener the button
            // only closes the popup.
            if (listener != null) listener.clearOK();
            dismiss();
        });
        ok.setOnClickListener(v -> {
            if (listener != null) listener.selectOK();
            dismiss();
        });
        if (close != null) close.setOnClickListener(v -> {
            if (listener != null) listener.close();
            dismiss();
        });
    }

    /**
     * Sets the text and hides the view when the text is null or empty; for example, okStr "" gives
     * a GONE confirm button and a single-button popup. A null view is skipped.
     */
    protected static void showText(TextView view, CharSequence text) {
        if (view == null) return;
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * Callbacks for the cancel button (clearOK), the confirm button (selectOK) and the close icon
     * (close).
     */
    public interface SelectListener {
        void clearOK();

        void selectOK();

        void close();
    }
}
