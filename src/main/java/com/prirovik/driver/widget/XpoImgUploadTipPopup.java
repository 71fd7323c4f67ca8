/*
 * A centred XPopup dialog that shows the xpo_img_upload_tip layout and holds no state. Its only
 * behaviour is wiring tv_ok to dismiss in onCreate, once the layout's views can be found.
 */
package com.prirovik.driver.widget;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * Explains which photos the loading/unloading upload needs (the "?" on the upload screen); closes
 * on its button.
 */
public class XpoImgUploadTipPopup extends CenterPopupView {

    public XpoImgUploadTipPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_img_upload_tip;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(v -> dismiss());
    }
}
