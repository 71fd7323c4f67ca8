/*
 * Centered XPopup with a confirm and a cancel button from its layout. tv_ok reports selectOK and
 * tv_cancel reports cancel on the optional listener, and either tap then dismisses. No text is set
 * from code.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * description   ：实名认证加载提示
 */
public class XChackFacePopup extends CenterPopupView {
    private Context context;
    SelectListener listener;

    public XChackFacePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.activity_check_face_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener skips the callback, but the popup still closes.
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the popup is still
                // showing.
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });
    }

    //接口回调1
    public interface SelectListener {
        //确认框的取消操作
        void cancel();

        //确认框的确定操作
        void selectOK();

    }


}
