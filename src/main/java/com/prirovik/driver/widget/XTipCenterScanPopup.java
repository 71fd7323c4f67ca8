/*
 * Shows a centered confirm dialog whose title, body text and cancel button are each hidden when
 * their string is null or empty. The constructor only stores the strings and the listener.
 * onCreate runs once the layout from getImplLayoutId is inflated; it binds the views, applies the
 * strings and wires both buttons. Each button click calls the matching listener method, if a
 * listener was given, and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class XTipCenterScanPopup extends CenterPopupView {
    private Context context;
    TextView tvTitle;
    TextView tvText;
    TextView tv_cancel;
    TextView tv_ok;

    String content;
    String cancelStr;
    String submitStr;
    String title;

    public interface SelectListener {
        void selectOK();
        void cancel();
    }

    /**
     * May be null; the click handlers check for that and then only dismiss.
     */
    SelectListener listener;

    public XTipCenterScanPopup(Context context, String title, String content, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);
        tv_cancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);

        // For example, a null or "" title sets the title view to GONE, so the dialog opens
        // directly with the body text.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }

        if (TextUtils.isEmpty(content)) {
            tvText.setVisibility(View.GONE);
        } else {
            tvText.setVisibility(View.VISIBLE);
            tvText.setText(content);
        }

        if (TextUtils.isEmpty(cancelStr)) {
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancelStr);
        }


        // The confirm text is set without an emptiness check, so the confirm button is never
        // hidden, even when submitStr is empty.
        tv_ok.setText(submitStr);
        tv_cancel.setText(cancelStr);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it is notified while the popup is still
                // showing.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
        // The cancel handler is attached even when the cancel view was hidden above, but a GONE
        // view cannot be tapped.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_deposit_apply_center_scan;
    }

}
