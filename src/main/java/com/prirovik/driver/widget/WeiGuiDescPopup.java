/*
 * Centered XPopup with a single tv_ok button that calls selectOK on the optional listener and then
 * dismisses. No text is set from code, so all content comes from the layout.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class WeiGuiDescPopup extends CenterPopupView {

    private Context context;
    SelectListener listener;
    TextView tv_ok;

    public WeiGuiDescPopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_weiguidesc;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        // The listener goes on the same view already stored in tv_ok.
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
    }

    //接口回调1
    public interface SelectListener {
        /**
         * The only callback, fired before the popup starts dismissing.
         */
        void selectOK();
    }


}
