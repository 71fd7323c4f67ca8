/*
 * Shows a centered popup whose only content is an image loaded through GlideUtil from the
 * ConfigInfoBean's popup image. Tapping the image calls selectOK and then dismisses, and the close
 * icon just dismisses. onDismiss calls selectNO when the popup closes, so tapping the image
 * reports selectOK followed by selectNO.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalriza.common.utils.GlideUtil;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ConfigInfoBean;

public class NoticeLivePopup extends CenterPopupView {

    private Context context;
    ConfigInfoBean configInfoBean;
    ImageView ivImg;
    ConstraintLayout clImg;


    public interface SelectListener {
        void selectOK();
        void selectNO();
    }

    SelectListener listener;

    public NoticeLivePopup(@NonNull Context context,ConfigInfoBean configInfoBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.configInfoBean = configInfoBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivImg = findViewById(R.id.ivImg);
        clImg = findViewById(R.id.clImg);
        clImg.setVisibility(View.VISIBLE);

        // configInfoBean is dereferenced here, so the constructor must receive a non-null bean.
        GlideUtil.showImg(context,configInfoBean.getPopupImage(),ivImg);

        clImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });

        findViewById(R.id.ivClose).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null) listener.selectNO();
    }

    public void setData(ConfigInfoBean data) {
        // ivImg is only bound in onCreate, so setData relies on the popup having been created; it
        // reloads the image and changes nothing else.
        GlideUtil.showImg(context,data.getPopupImage(),ivImg);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_notice_live;
    }

}
