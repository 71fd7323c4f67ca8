/*
 * Centered XPopup with cancel and submit buttons and a fixed notice whose trailing 《注销须知》 title is
 * a tappable blue link. Cancel, submit and the link go to cancel, submit and html5 on the optional
 * listener, and each then dismisses. initStr writes into tvStr, so it runs after that lookup in
 * onCreate.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;

/**
 * description   ：注销
 */
public class ZhuXiaoPopup extends CenterPopupView {
    Context context;
    SelectListener selectListener;
    TextView tvStr;

    public ZhuXiaoPopup(Context context, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_zhuxiao;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStr = (TextView) findViewById(R.id.tvStr);
        findViewById(R.id.tvCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.submit();
                }
                dismiss();
            }
        });
        // Must follow the tvStr lookup; calling initStr before onCreate would hit a null field.
        initStr();

    }

    public void initStr() {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》");
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (selectListener != null) {
                    selectListener.html5();
                }
                dismiss();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link #3268F5 and removes the default link underline.
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, 39, 45, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(spanStr);
        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }


    //接口回调1
    public interface SelectListener {
        //确认框的取消操作
        void cancel();

        //确认框的确定操作
        void submit();

        /**
         * Fired from the link in the notice, before the popup dismisses.
         */
        void html5();

    }


}
