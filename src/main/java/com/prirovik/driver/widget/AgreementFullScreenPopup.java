/*
 * Shows a full-screen agreement-update popup built from two agreement names and two revision
 * texts, and reports the user's button choice through SelectListener. onCreate binds the text
 * views, wires the cancel and confirm buttons, then fills three text views with spannable text.
 * Each ClickableSpan range opens a web page through Web.startWebActivity, and the page's dict
 * query is either user_agreement or privacy_agreement. Span positions come from fixed prefix
 * lengths plus the lengths of the agreement names, so changing any fixed sentence shifts every
 * hard-coded offset that follows it.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.utils.HttpConst;

/**
 * 协议更新全屏弹窗，展示协议链接及修订内容
 */
public class AgreementFullScreenPopup extends FullScreenPopupView {
    /**
     * Gets 0 on cancel and 1 on confirm; it may be null, and both button handlers check for that.
     */
    SelectListener listener;
    String title;
    /**
     * Display names of the two agreements, used as link text and compared with 《用户服务协议》 to choose
     * which page a link opens.
     */
    String xieyi1;
    String xieyi2;
    /**
     * Revision texts for the two agreements; when both are empty, tvText is never filled by this
     * class.
     */
    String  text1;
    String  text2;

    private Context context;
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tvText;

    /**
     * Callback for the popup's buttons: type is 0 for cancel and 1 for confirm.
     */
    public interface SelectListener {
        void selectOK(int type);
    }

    /**
     * Only stores the arguments; no view work happens here, so the strings are first read in
     * onCreate.
     */
    public AgreementFullScreenPopup(@NonNull Context context, String title,String text1,String text2, String xieyi1, String xieyi2, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.xieyi1 = xieyi1;
        this.xieyi2 = xieyi2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views are looked up before the init methods run, because those methods write into
        // tv1, tv2 and tvText.
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvText = findViewById(R.id.tvText);
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports 0, and the popup is dismissed even when no listener was given.
                if (listener != null) listener.selectOK(0);
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.selectOK(1);
                }
                dismiss();
            }
        });

        // The summary block is built only when at least one revision text is non-empty; otherwise
        // tvText keeps its layout content.
        initStr1(xieyi1, xieyi2);
        if (!TextUtils.isEmpty(text1)||!TextUtils.isEmpty(text2)){
            initText(xieyi1, xieyi2);
        }
        initStr2();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_agreement_full_screen;
    }


    /**
     * Builds the opening paragraph from the fixed prefix, the first name, 和 only when both names
     * are non-empty, the second name and the fixed suffix. Both names must be non-null, because
     * their lengths set the span ends.
     */
    public void initStr1(String xieyi1, String xieyi2) {

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("感谢您信任并使用易达运！我们依据最新法律法规、监管政策要求及业务实际情况，更新了");
        ssb.append(xieyi1);
        ssb.append(TextUtils.isEmpty(xieyi1) || TextUtils.isEmpty(xieyi2) ? "" : "和");
        ssb.append(xieyi2);
        ssb.append("，帮助您了解我们收集、使用、存储用户信息的情况，以及您所享有的相关权利。");

        // 40 为开头固定文字的长度
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", xieyi1);
                // A name equal to 《用户服务协议》 opens the user_agreement page; any other name opens the
                // privacy_agreement page.
                if (xieyi1.equals("《用户服务协议》")) {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                } else {
                    Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                }
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link text in blue and turns off the default underline.
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//是否加下滑线
            }
        }, 40, 40 + xieyi1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // 只有两个协议都存在时才插入了“和”
        int start2 = TextUtils.isEmpty(xieyi1) ? 40 : 41 + xieyi1.length();
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", xieyi2);
                if (xieyi2.equals("《用户服务协议》")) {
                    Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                } else {
                    Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                }
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//是否加下滑线
            }
        }, start2, start2 + xieyi2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is required for the ClickableSpan ranges to respond to taps.
        tv1.setText(ssb);
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the consent paragraph, with both agreement titles fixed in the text. The offsets
     * count the leading space: 59 characters precede 《用户服务协议》, which spans 59..67. One joining
     * character follows it, and 《隐私政策》 spans 68..74.
     */
    public void initStr2() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(" 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用易达运相关产品或服务。点击同意即代表您已阅读并同意" + "《用户服务协议》" + "和" + "《隐私政策》" + "，如果您不同意，将可能影响使用易达运的产品和服务。");
        ssb.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《用户服务协议》");
                // The comparison is always true, so this link opens the user_agreement page.
                if ("《用户服务协议》".equals("《用户服务协议》")) {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《用户服务协议》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                }
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//是否加下滑线
            }
        }, 59, 67, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "《隐私政策》");
                // The comparison is always false, so this link opens the privacy_agreement page.
                if (("《隐私政策》").equals("《用户服务协议》")) {
                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                } else {
                    Web.startWebActivity(context, "《隐私政策》", HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                }
            }

            @Override
            public void updateDrawState(@NonNull android.text.TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);//是否加下滑线
            }
        }, 68, 74, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv2.setText(ssb);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the revision summary under a fixed 15-character heading. The parameters are agreement
     * names, while this.text1 and this.text2 hold the revision texts that are appended after them.
     */
    void initText(String xieyi1, String xieyi2) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String xieyi11 = this.text1;
        String xieyi22 = this.text2;
        ssb.append("本次主要修订的主要内容包括：\n");
        // When both names are present, each name is written before its revision text and made a
        // link. Example: an 8-char xieyi1 gets 15..23, and the second link starts wherever text1
        // ended.
        if (!TextUtils.isEmpty(xieyi1)&&!TextUtils.isEmpty(xieyi2)) {
            ssb.append(xieyi1);
            ssb.append(xieyi11);
            // 15 为标题行的长度
            ssb.setSpan(new ClickableSpan() {

                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", xieyi1);
                    if (xieyi1.equals("《用户服务协议》")) {
                        Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                    } else {
                        Web.startWebActivity(context, xieyi1, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                    }
                }

                @Override
                public void updateDrawState(@NonNull android.text.TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3268F5"));
                    ds.setUnderlineText(false);//是否加下滑线
                }
            }, 15, 15 + xieyi1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // Read after text1 is appended, so the second link starts exactly at xieyi2 whatever
            // text1's length.
            int start2 = ssb.length();
            ssb.append(xieyi2);
            ssb.append(xieyi22);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", xieyi2);
                    if (xieyi2.equals("《用户服务协议》")) {
                        Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1", "", true);
                    } else {
                        Web.startWebActivity(context, xieyi2, HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1", "", true);
                    }
                }

                @Override
                public void updateDrawState(@NonNull android.text.TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#3268F5"));
                    ds.setUnderlineText(false);//是否加下滑线
                }
            }, start2, start2 + xieyi2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }else if (!TextUtils.isEmpty(xieyi1)){
            // When only one name is present, only its revision text is appended, with no name and
            // no link.
            ssb.append(xieyi11);
        }else if (!TextUtils.isEmpty(xieyi2)){
            ssb.append(xieyi22);
        }

        // Set in every branch; when both names are empty, only the heading line is shown.
        tvText.setText(ssb);
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
