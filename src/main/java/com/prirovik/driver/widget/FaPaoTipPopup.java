/*
 * Centred popup that shows a caller-supplied message with a single submit button. Pressing the
 * button calls selectOK on the listener, if one is set, and then dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class FaPaoTipPopup extends CenterPopupView {

    SelectListener listener;
    private Context context;


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_fapaotip;
    }

    /**
     * Message passed to the constructor and copied into tvText in onCreate, after the views have
     * been looked up.
     */
    String text;
    TextView tvText, tvSubmit;

    public FaPaoTipPopup(Context context, String text, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.text = text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        tvText = findViewById(R.id.tvText);
        tvSubmit = findViewById(R.id.tvSubmit);
        tvText.setText(text);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the popup still closes without one.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
    }


    public interface SelectListener {
        void selectOK();

        void clearOK();
    }
}
