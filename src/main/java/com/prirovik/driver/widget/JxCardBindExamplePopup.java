/*
 * Shows a centered popup with an example image. The type passed to the constructor chooses both
 * the layout and the image: 1 picks the first pair, and any other value picks the second. The
 * width is fixed at 350dp converted to pixels, and the close icon dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

public class JxCardBindExamplePopup extends CenterPopupView {

    private Context context;
    private ImageView ivImg;
    private int type;

    public JxCardBindExamplePopup(@NonNull Context context,int type) {
        super(context);
        this.context = context;
        this.type=type;

    }

    @Override
    protected int getImplLayoutId() {
        // Both layouts must contain ivImg and iv_close, because onCreate looks them up whatever
        // the type.
        if (type==1){
            return R.layout.view_jx_popup_card_bind_example;
        }else {
            return R.layout.view_jx_popup_card_bind_example_2;
        }

    }

    @Override
    protected int getPopupWidth() {
        return AllUtils.dip2px(context, 350);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImg = findViewById(R.id.ivImg);
        if (type==1){
            GlideUtil.showImg(context, R.mipmap.ic_text, ivImg);
        }else {
            GlideUtil.showImg(context, R.mipmap.ic_jx_card_other_img_example, ivImg);
        }
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
