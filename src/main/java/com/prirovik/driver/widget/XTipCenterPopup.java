/*
 * Centered XPopup that fills a title, body text and both button labels from constructor strings.
 * It reports tv_ok as selectOK and tv_cancel as cancel on the optional listener before dismissing.
 * It matches XTipPopup line for line except for the layout resource, so a change to one is not
 * picked up by the other.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * description   ：缴纳保证金提示框
 */
public class XTipCenterPopup extends CenterPopupView {

    private Context context;
    SelectListener listener;
    TextView tv_cancel;
    TextView tv_ok;
    TextView tvTitle;
    TextView tvText;

    /**
     * These empty-string defaults are always replaced by the constructor's arguments, which may be
     * null.
     */
    String title = "";
    String text = "";
    String cancelStr = "";
    String submitStr = "";

    public XTipCenterPopup(Context context, String title, String text, String cancelStr, String submitStr, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.cancelStr = cancelStr;
        this.submitStr = submitStr;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must provide tv_ok, tv_cancel, tvTitle and tvText, since onCreate writes to
        // all four without null checks.
        return R.layout.view_popup_deposit_apply_center;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvText = (TextView) findViewById(R.id.tvText);
        // Text is copied to the views only here, so changing the fields after onCreate leaves the
        // shown text unchanged.
        tvTitle.setText(title);
        tvText.setText(text);
        tv_ok.setText(submitStr);
        tv_cancel.setText(cancelStr);
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                dismiss();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // A null listener skips the callback, but either button still dismisses.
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
