/*
 * Shows a centered XPopup dialog from a fixed layout with one submit image. Tapping it dismisses
 * the dialog and then calls SelectListener.selectOK, if a listener was given.
 */
package com.prirovik.driver.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class ZhaPianTip2Popup extends CenterPopupView {

    private Context mContext;
    SelectListener selectListener;

    public ZhaPianTip2Popup(Context context, SelectListener listener) {
        super(context);
        this.mContext = context;
        this.selectListener = listener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener keeps this popup so it can dismiss it and reach selectListener; the layout
        // must contain ivSubmit.
        findViewById(R.id.ivSubmit).setOnClickListener(new ZhaPianTip2Popup$1(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhapian2;
    }

    public interface SelectListener {
        void selectOK();
    }
}
