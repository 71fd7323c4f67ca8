/*
 * Shows a bottom popup asking the user to accept updated terms, and reports the choice through
 * SelectListener. onCreate finds the views in the layout named by getImplLayoutId and wires the
 * two buttons. It then builds up to three texts in order: initStr1 names xieyi1 and xieyi2,
 * initText lists the change summaries, and initStr2 adds a fixed consent sentence. Each linked
 * title is a ClickableSpan placed by character offsets into its text. A click opens the user
 * agreement page if the title equals the user-agreement title, otherwise the privacy page.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.utils.HttpConst;

public class AgreementPopup extends BottomPopupView {

    /**
     * Kept so the link click handlers can start the web activity.
     */
    private Context context;
    SelectListener listener;
    /**
     * The two xieyi titles become link text, and their exact values pick which page opens; text1
     * and text2 are the summaries that initText shows under them.
     */
    String title,xieyi1,xieyi2,text1,text2;
    TextView tv1,tv2,tv3,tvTitle,tvText;

    /**
     * Only stores the arguments, since the views are not available until onCreate runs.
     */
    public AgreementPopup(Context context, String title, String text1, String text2, String xieyi1, String xieyi2, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.xieyi1=xieyi1;
        this.xieyi2=xieyi2;
        this.text1 = text1;
        this.text2 = text2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tvTitle = findViewById(R.id.tvTitle);
        tvText = findViewById(R.id.tvText);
        tvTitle.setText(title);

        // Cancel reports 0 and agree reports 1. The listener is called before dismiss, and a null
        // listener only closes the popup.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.selectOK(0);
                dismiss();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.selectOK(1);
                dismiss();
            }
        });
        // initStr1 and initStr2 always run; initText runs only when at least one summary is
        // non-empty, otherwise tvText keeps what the layout gives it.
        initStr1(xieyi1,xieyi2);
        if(!TextUtils.isEmpty(text1) || !TextUtils.isEmpty(text2)){
            initText(xieyi1,xieyi2);
        }
        initStr2();
    }

    /**
     * The link offsets rely on the fixed opening sentence being exactly 40 characters long, so
     * changing that text means changing every 40 below. The joining character is appended only
     * when both titles are non-empty, and the second span's start skips it under the same
     * condition. Example: titles of 8 and 6 characters give links over 40 to 48 and 49 to 55.
     */
    public void initStr1(String xieyi1,String xieyi2){
        SpannableStringBuilder style1 = new SpannableStringBuilder();
        style1.append("感谢您信任并使用畅运通！我们依据最新法律法规、监管政策要求及业务实际情况，更新了");
        style1.append(xieyi1);
        style1.append(!TextUtils.isEmpty(xieyi1)&&!TextUtils.isEmpty(xieyi2)?"和":"");
        style1.append(xieyi2);
        style1.append("，帮助您了解我们收集、使用、存储用户信息的情况，以及您所享有的相关权利。");
        // Compares xieyi1 to the user-agreement title: an exact match opens the user agreement
        // page, and any other value opens the privacy page.
        style1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title",xieyi1);
                if(xieyi1.equals("《用户服务协议》")){
                    Web.startWebActivity(context,xieyi1,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                }else{
                    Web.startWebActivity(context,xieyi1,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                }
            }
            // Draws the link in blue without the default underline.
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, 40, 40+xieyi1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title",xieyi2);
                if(xieyi2.equals("《用户服务协议》")){
                    Web.startWebActivity(context,xieyi2,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                }else{
                    Web.startWebActivity(context,xieyi2,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, 40+xieyi1.length()+(!TextUtils.isEmpty(xieyi1)&&!TextUtils.isEmpty(xieyi2)?1:0), 40+xieyi1.length()+(!TextUtils.isEmpty(xieyi1)&&!TextUtils.isEmpty(xieyi2)?1:0)+xieyi2.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv1.setText(style1);
        // Without LinkMovementMethod the TextView would draw the spans but never deliver clicks to
        // them.
        tv1.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * The offsets 59 and 68 are hard-coded. The leading space plus the sentence before the first
     * title is 59 characters, and the user-agreement title is 8 characters, ending at 67. The
     * one-character joiner moves the privacy title to 68, and it is 6 characters long. Editing any
     * appended string shifts these positions.
     */
    public void initStr2(){
        SpannableStringBuilder style2 = new SpannableStringBuilder();
        style2.append(" 请您务必仔细阅读并透彻理解相关条款内容，在确认充分理解并同意后使用畅运通相关产品或服务。点击同意即代表您已阅读并同意");
        style2.append("《用户服务协议》");
        style2.append("和");
        style2.append("《隐私政策》");
        style2.append("，如果您不同意，将可能影响使用畅运通的产品和服务。");
        // Because xieyi is fixed here, this link always opens the user agreement page, and the
        // next span always opens the privacy page.
        style2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String xieyi = "《用户服务协议》";
                bundle.putString("title",xieyi);
                if(xieyi.equals("《用户服务协议》")){
                    Web.startWebActivity(context,xieyi,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                }
                else{
                    Web.startWebActivity(context,xieyi,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, 59, 59+8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        style2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                String xieyi = "《隐私政策》";
                bundle.putString("title",xieyi);
                if(xieyi.equals("《用户服务协议》")){
                    Web.startWebActivity(context,xieyi,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                }else{
                    Web.startWebActivity(context,xieyi,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));
                ds.setUnderlineText(false);
            }
        }, 68, 68+6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        tv2.setText(style2);
        tv2.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Visibility depends only on the titles: if both are empty, the view is hidden even though the
     * heading is still set as its text. The heading is 10 characters including its newline, which
     * is why the first title link starts at 10.
     */
    void initText(String xieyi1,String xieyi2){
        if(TextUtils.isEmpty(xieyi1) && TextUtils.isEmpty(xieyi2)){
            tvText.setVisibility(View.GONE);
        }else{
            tvText.setVisibility(View.VISIBLE);
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        // These local copies end in a newline. The emptiness checks below test the fields instead,
        // since a null field would become non-empty text here.
        String text1 = this.text1 + "\n";
        String text2 = this.text2 + "\n";
        text.append("本次主要修订内容：\n");
        // With both titles present, each title goes on its own line above its summary and is
        // linked. A title whose summary is empty is left out completely.
        if(!TextUtils.isEmpty(xieyi1) && !TextUtils.isEmpty(xieyi2)){
            if(!TextUtils.isEmpty(this.text1)){
                text.append(xieyi1 + "\n");
                text.append(text1);
                // Start 10 is right only because this title comes straight after the heading.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",xieyi1);
                        if(xieyi1.equals("《用户服务协议》")){
                            Web.startWebActivity(context,xieyi1,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                        }else{
                            Web.startWebActivity(context,xieyi1,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#3268F5"));
                        ds.setUnderlineText(false);
                    }
                }, 10, 10+xieyi1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if(!TextUtils.isEmpty(this.text2)){
                text.append(xieyi2 + "\n");
                text.append(text2);
                // The offsets are measured back from the end of the text, past the second
                // summary and the newline after the second title.
                text.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("title",xieyi2);
                        if(xieyi2.equals("《用户服务协议》")){
                            Web.startWebActivity(context,xieyi2,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=user_agreement&company=1&source=102&version=1","",true);
                        }else{
                            Web.startWebActivity(context,xieyi2,HttpConst.HtmlHOST + "/punter/#/pages/agree/newAgreement?dict=privacy_agreement&company=1&source=102&version=1","",true);
                        }
                    }
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(Color.parseColor("#3268F5"));
                        ds.setUnderlineText(false);
                    }
                }, text.length()-text2.length()-1-xieyi2.length(), text.length()-text2.length()-1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }else if(!TextUtils.isEmpty(xieyi1)){
            // When only xieyi1 is non-empty, just its summary is appended, with no title line and
            // no link; the branch below does the same for xieyi2. When both titles are empty, the
            // text holds only the heading.
            if(!TextUtils.isEmpty(this.text1)){
                text.append(text1);
            }
        }else{
            if(!TextUtils.isEmpty(xieyi2)){
                if(!TextUtils.isEmpty(this.text2)){
                    text.append(text2);
                }
            }
        }
        // Same as the other texts: the movement method must be set for the title links to respond
        // to taps.
        tvText.setText(text);
        tvText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        // The popup base class inflates this layout before onCreate, which is why the lookups
        // there can find tv1, tvText and the buttons.
        return R.layout.view_popup_agreement;
    }

    /**
     * Implemented by whoever creates the popup. selectOK is called once per button tap, with 0 or
     * 1 as set up in onCreate.
     */
    public interface SelectListener{
        void selectOK(int position);
    }
}
