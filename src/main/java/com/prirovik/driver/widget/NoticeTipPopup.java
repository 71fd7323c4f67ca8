/*
 * Shows a centered tip popup with a single submit button. The constructor stores str, onCreate
 * writes it into tvContext as the message, and submit calls selectOK and then dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class NoticeTipPopup extends CenterPopupView {

    private Context context;
    String str;
    TextView tvTitle ;
    TextView tvContext;
    TextView tvSubmit;

    public interface SelectListener {
        void selectOK();
    }


    SelectListener listener;

    public NoticeTipPopup(@NonNull Context context, String str, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.str = str;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tvTitle);
        tvContext = findViewById(R.id.tvContext);
        tvSubmit = findViewById(R.id.tvSubmit);

        tvContext.setText(str);


        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectOK is the only callback here, and only the submit button triggers it;
                // closing the popup by other means calls no listener in this class.
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice_tip;
    }
}
