/*
 * Bottom popup that warns about account deactivation and reports the user's choice to a
 * SelectListener. onCreate binds the cancel and submit buttons, and each one notifies the listener
 * and then dismisses the popup. It then builds the warning text, whose trailing link calls the
 * listener's html5 without dismissing.
 */
package com.prirovik.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

@SuppressLint("ViewConstructor")
public class AccountLogOffTipPopup extends BottomPopupView {
    private Context context;

    /**
     * Optional; with a null listener both buttons only dismiss and the link does nothing.
     */
    SelectListener selectListener;
    TextView tvStr;

    public AccountLogOffTipPopup(Context context, SelectListener selectListener) {
        super(context);
        this.context = context;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // tvStr must be bound here before initStr runs, because initStr writes into it.
        tvStr = findViewById(R.id.tvStr);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.cancel();
                }
                dismiss();
            }
        });
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.submit();
                }
                dismiss();
            }
        });

        initStr();
    }

    /**
     * Relies on tvStr having been found in onCreate.
     */
    public void initStr(){
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("注销后您的账户信息、钱包余额、身份信息、优惠券及订单信息等都将被清空且无法恢复《注销须知》");
        // The span covers indices 39 to 45: the warning takes the first 39 characters, so the link
        // is exactly the closing six characters 《注销须知》, and any edit to the text means updating
        // both indices.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if(selectListener != null) {
                    selectListener.html5();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A00"));
                ds.setUnderlineText(false);
            }
        }, 39, 45, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tvStr.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan respond to touches.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_account_log_off_tip;
    }

    /**
     * cancel and submit come from the two buttons, and html5 comes from the link inside the
     * warning text.
     */
    public interface SelectListener {
        void cancel();

        void submit();

        void html5();

    }
}
