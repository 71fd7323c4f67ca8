/*
 * Centered notice that shows the given text with a single submit button. Tapping the button calls
 * the listener's selectOK, if a listener was given, and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * 提示
 */
public class NoticeTipCenterPopup extends CenterPopupView {
    private Context context;
    String content;
    SelectListener listener;
    TextView tvTitle;
    TextView tvContext;
    TextView tvSubmit;

    public NoticeTipCenterPopup(Context context, String content, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvContext = findViewById(R.id.tvContext);
        tvSubmit = findViewById(R.id.tvSubmit);

        // The text is set once, at creation. Changing content afterwards does not update the view.
        tvContext.setText(content);

        // The listener is optional. selectOK runs first when a listener is present, and dismissal
        // happens in both cases.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
    }

    public interface SelectListener {
        void selectOK();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice_tip_center;
    }
}
