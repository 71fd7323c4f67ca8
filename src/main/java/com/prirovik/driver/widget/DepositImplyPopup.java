/*
 * Centered notice with a single OK button. Tapping it calls selectOK on the listener when one was
 * given and then closes the popup, so a null listener is allowed and the popup still closes. The
 * layout comes from view_popup_deposit_imply, and CenterPopupView places it in the middle of the
 * screen.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class DepositImplyPopup extends CenterPopupView {

    TextView tv_ok;
    SelectListener listener;

    private Context context;

    public DepositImplyPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = findViewById(R.id.tv_ok);
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_deposit_imply;
    }

    public interface SelectListener {
        void selectOK();

        void cancel();
    }
}
