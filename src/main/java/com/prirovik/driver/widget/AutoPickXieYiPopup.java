/*
 * Shows a centered consent dialog whose text names two or three agreements, each title a tappable
 * link, above a checkbox that starts ticked. The two order-type flags given to the constructor
 * decide which text setXyBtn builds. The four click listeners in this package hold the popup
 * itself and work on its package-private fields. The checkbox listener flips isAgree. Submit
 * dismisses and then calls selectOK only while isAgree is true. Cancel and close both dismiss and
 * then call closeOk.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalriza.common.utils.ActivityRouter;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.HtmlTextActivity;
import com.prirovik.driver.activity.Web3;
import com.prirovik.driver.utils.HttpConst;

public class AutoPickXieYiPopup extends CenterPopupView {
    /**
     * Set to true by setXyBtn on create, flipped by SelectClickListener, and read by
     * SubmitClickListener before it allows a submit.
     */
    boolean isAgree = true;
    private Context context;
    TextView tvCancel, tvSubmit, tvStr;
    ImageView ivSelect, ivClose;

    /**
     * May be null; the dismiss runnables then skip the callback.
     */
    SelectListener listener;

    /**
     * Compared with "1" and "0" in setXyBtn, so neither flag may be null.
     */
    String orderTypeVehicle;
    String orderTypeRescue;

    public AutoPickXieYiPopup(Context context, String orderTypeVehicle, String orderTypeRescue, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.orderTypeVehicle = orderTypeVehicle;
        this.orderTypeRescue = orderTypeRescue;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // onCreate runs after the base class inflates getImplLayoutId, so these ids must exist in
        // that layout.
        tvCancel = findViewById(R.id.tvCancel);
        tvSubmit = findViewById(R.id.tvSubmit);
        ivClose = findViewById(R.id.ivClose);
        tvStr = findViewById(R.id.tvStr);
        ivSelect = findViewById(R.id.ivSelect);
        // Needs tvStr and ivSelect assigned above, since both are used inside.
        setXyBtn();
        // Each listener gets the popup rather than a view because it acts on the popup's fields
        // and dismisses it.
        findViewById(R.id.ivSelect).setOnClickListener(new SelectClickListener(AutoPickXieYiPopup.this));
        findViewById(R.id.tvSubmit).setOnClickListener(new SubmitClickListener(AutoPickXieYiPopup.this));
        findViewById(R.id.tvCancel).setOnClickListener(new CancelClickListener(AutoPickXieYiPopup.this));
        findViewById(R.id.ivClose).setOnClickListener(new CloseClickListener(AutoPickXieYiPopup.this));
    }

    void setXyBtn() {
        // Vehicle "1" picks the three-agreement text whatever the rescue flag is. Vehicle "0" with
        // rescue "1" picks the two-agreement text. Any other pair, such as both "0", leaves tvStr
        // with the layout's own text.
        if (orderTypeVehicle.equals("1") && orderTypeRescue.equals("1")) {
            initStrTC();
        } else if (orderTypeVehicle.equals("1") && orderTypeRescue.equals("0")) {
            initStrTC();
        } else if (orderTypeVehicle.equals("0") && orderTypeRescue.equals("1")) {
            initStrJY();
        }
        // The box always opens ticked, so submitting works without touching it.
        isAgree = true;
        ivSelect.setImageResource(R.mipmap.ic_select_s);
    }

    void initStrTC() {
        // Span offsets are character counts of the appended pieces. The lead-in is 7 characters
        // long. The first title plus its trailing list comma is 9 characters, giving 7 to 16. The
        // next piece is 16 characters, giving 16 to 32. The last title is 15 characters, giving 32
        // to 47. Changing any string means recomputing these offsets.
        SpannableStringBuilder actionStr = new SpannableStringBuilder();
        actionStr.append("我已阅读并同意");
        actionStr.append("《货物运输合同》、");
        actionStr.append("《快运通平台道路货物运输合同》、");
        actionStr.append("《快运通网络货运运输合作协议》");
        actionStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Only this agreement opens a web page under HttpConst.HtmlHOST; the others open
                // HtmlTextActivity with just a title.
                Web3.startWebActivity(getContext(), "《货物运输合同》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        actionStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《快运通平台道路货物运输合同》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 16, 32, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        actionStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《快运通网络货运运输合作协议》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 32, 47, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(actionStr);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    void initStrJY() {
        SpannableStringBuilder actionStr = new SpannableStringBuilder();
        // Same as initStrTC minus the third agreement; the second title has no trailing comma
        // here, so its 15 characters span 16 to 31.
        actionStr.append("我已阅读并同意");
        actionStr.append("《货物运输合同》、");
        actionStr.append("《快运通平台道路货物运输合同》");
        actionStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Web3.startWebActivity(getContext(), "《货物运输合同》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        actionStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《快运通平台道路货物运输合同》");
                ActivityRouter.startActivity(getContext(), HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));
                ds.setUnderlineText(false);
            }
        }, 16, 31, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvStr.setText(actionStr);
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate expects tvCancel, tvSubmit, ivClose, tvStr and ivSelect in this layout.
        return R.layout.view_detail_auto_pick_xieyi;
    }

    /**
     * selectOK follows a submit with the box ticked; closeOk follows either cancel or close, both
     * only after the popup is dismissed.
     */
    public interface SelectListener {
        void selectOK();

        void closeOk();
    }
}
