/*
 * Centre popup that shows fee figures from an OrderBean, an agreement check toggle and agreement
 * text with two links. onCreate binds the views, fills three highlighted tip lines, builds the
 * agreement text via initStr and attaches four click listeners. The tvGet, tvSubmit and ivClose
 * listeners each dismiss the popup and then call jump, submit or cancel on the SelectListener.
 * isSelected and ivSelect are shared, package-private state: the ivSelect toggle flips them and
 * the submit listener forces them to checked.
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
import com.dalriza.common.utils.NumUtil;
import com.dalriza.common.utils.SpannableStringUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.HtmlTextActivity;
import com.prirovik.driver.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class XpoActivationGetCenterPopup extends CenterPopupView {

    TextView tvTip1;
    TextView tvTip2;
    TextView tvTip3;
    TextView tvStr;

    OrderBean orderBean;

    /**
     * Whether the agreement is checked, starting unchecked. The ivSelect toggle and the submit
     * listener change it, and each change also swaps the ivSelect icon.
     */
    boolean isSelected = false;

    ImageView ivSelect;
    /**
     * Receiver for the three outcomes. It may be null; the dismiss Runnables check it before
     * calling.
     */
    SelectListener selectListener;

    /**
     * Only stores its arguments. Views are not bound until onCreate, so no view fields are usable
     * before then.
     */
    public XpoActivationGetCenterPopup(Context context,
                                       OrderBean orderBean,
                                       SelectListener selectListener) {
        super(context);
        this.selectListener = selectListener;
        this.orderBean = orderBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views are looked up inside the layout from getImplLayoutId. tvStr must be bound
        // before initStr runs, because initStr writes into it.
        tvTip1 = findViewById(R.id.tvTip1);
        tvTip2 = findViewById(R.id.tvTip2);
        tvTip3 = findViewById(R.id.tvTip3);
        tvStr = findViewById(R.id.tvStr);
        ivSelect = findViewById(R.id.ivSelect);


        // The current and after-change fee ratios are formatted with NumUtil and joined with the
        // "%降至" separator. The same string is the full highlight target, so both numbers and the
        // arrow text get the #0796EB colour.
        String  orderServicePrice = NumUtil.numFormat(Double.valueOf(orderBean.getCurrentInformationFeeRatio()))+ "%降至"
                +NumUtil.numFormat(Double.valueOf(orderBean.getInformationFeeRatioAfter()))+"%";
        List<String> tList1 = new ArrayList<>();
        tList1.add(orderServicePrice);
        // Each setHighLineText call gets the full sentence, a list holding the substring to mark,
        // the target view, a colour and a flag. The marked substring is built once and reused, so
        // it matches the text inside the sentence exactly.
        SpannableStringUtils.setHighLineText("开通后，技术服务费由"
                +orderServicePrice, tList1, tvTip1, "#0796EB", true);

        String  orderEnjoyPrice ="¥"+ NumUtil.numFormat(Double.valueOf(orderBean.getActiveYearMorePrice()));
        List<String> tList2 = new ArrayList<>();
        tList2.add(orderEnjoyPrice);
        // Only the "¥"-prefixed extra-earnings amount is in the highlight list. The year-earned
        // figure from getYearEarnedPriceShow is inserted unformatted and not marked.
        SpannableStringUtils.setHighLineText("每年完单超过"+orderBean.getYearEarnedPriceShow()+"元，预计可多赚"
                +orderEnjoyPrice, tList2, tvTip2, "#0796EB", true);

        String  orderYearMonetyrice = NumUtil.numFormat(Double.valueOf(orderBean.getAnnualFeePrice()))+"元";
        List<String> tList3 = new ArrayList<>();
        tList3.add(orderYearMonetyrice);
        // The annual fee with its "元" suffix is marked in #262424 rather than the blue used on the
        // other two lines.
        SpannableStringUtils.setHighLineText("本权益开通费用"+orderYearMonetyrice+"，将从您当前订单收益中扣除，无需额外支付", tList3, tvTip3, "#262424", true);



        initStr();

        // The ivSelect toggle flips isSelected and swaps between the checked and unchecked icons;
        // it does not close the popup. Its clicks also pass through a lazily built join point with
        // the same tracking cut as the other buttons.
        findViewById(R.id.ivSelect).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOP")
            public final void onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOP(View v) {
                if (isSelected) {
                    isSelected = false;
                    ivSelect.setImageResource(R.mipmap.ic_address_uncheck);
                } else {
                    isSelected = true;
                    ivSelect.setImageResource(R.mipmap.ic_address_checked);
                }
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // Routes the click through the AOP join point so the click tracking runs around the handler
                try {
                    if (onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint(
                                        "com_prirovik_driver_widget_XpoActivationGetCenterPopup$1$Invokee4b3ad89539719ed147f975d5485e577",
                                        getClass(),
                                        "onClick",
                                        "onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOP",
                                        false,
                                        this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$71bf6726b11e356090e2651da427b972$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable _aop_t) {
                    throw sneakyThrow(_aop_t);
                }
            }

            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                throw (T) throwable;
            }
        });

        // Each of the three listeners holds this popup so its handler can reach selectListener,
        // isSelected and ivSelect.
        findViewById(R.id.tvGet).setOnClickListener(new XpoActivationGetCenterPopup$2(this));

        findViewById(R.id.tvSubmit).setOnClickListener(new XpoActivationGetCenterPopup$3(this));

        findViewById(R.id.ivClose).setOnClickListener(new XpoActivationGetCenterPopup$4(this));

    }


    /**
     * One method is called per dismissal, matching the button pressed: jump for tvGet, submit for
     * tvSubmit, cancel for ivClose.
     */
    public interface SelectListener {
        public void cancel();

        public void submit();

        public void jump();
    }

    /**
     * Builds the agreement sentence with two clickable titles in #006EFF without underline, then
     * sets it on tvStr. Each link opens HtmlTextActivity with the clicked title passed under the
     * "title" key.
     */
    public void initStr() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        builder.append("我已阅读并同意");
        builder.append("《审核激活费服务购买合同》");
        builder.append("");
        builder.append("《服务保证金和审核激活费政策》");
        builder.append("");
        // Span offsets are character counts: the 7-character lead-in puts the first title at 7,
        // and its 13 characters end it at 20. The second title's 15 characters then run from 20 to
        // 35. Changing any appended text requires recomputing these offsets.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "审核激活费服务购买合同");
                ActivityRouter.startActivity(getActivity(), HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文字颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 7, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务保证金和审核激活费政策");
                ActivityRouter.startActivity(getActivity(), HtmlTextActivity.class, bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#006EFF"));//设置文字颜色
                ds.setUnderlineText(false);//去除超链接的下划线
            }
        }, 20, 35, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops the link text from showing a coloured background when it
        // is pressed.
        tvStr.setHighlightColor(Color.TRANSPARENT);
        tvStr.setText(builder);
        // LinkMovementMethod is what routes taps inside tvStr to the ClickableSpan onClick
        // methods; without it the links would not respond.
        tvStr.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        // The inflated layout must contain every id that onCreate looks up, or findViewById
        // returns null there.
        return R.layout.view_popup_activation_get;
    }
}
