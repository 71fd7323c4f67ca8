/*
 * Shows a centered popup asking the user to accept two agreements, with both bracketed titles in
 * the message turned into blue, non-underlined tappable links that pass a title and page URL to
 * Web.startWebActivity. onCreate binds the views, builds the linked text in initStr and wires two
 * buttons: cancel only dismisses, while confirm calls SelectListener.selectOK and then dismisses.
 * The content comes from the layout returned by getImplLayoutId.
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

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.activity.Web;
import com.prirovik.driver.utils.HttpConst;

public class LoginXieYiPopup extends CenterPopupView {

    private Context mContext;
    SelectListener listener;
    TextView tv_cancel, tv_confirm, tv_content;

    public LoginXieYiPopup(@NonNull Context context, SelectListener listener) {
        super(context);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // initStr writes into tv_content, so it has to run after the lookups above; calling it
        // earlier would use a null field.
        initStr();


        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener is allowed, and the popup still dismisses.
                if (listener != null) listener.selectOK();
                dismiss();
            }
        });
    }

    public  void initStr(){
        SpannableStringBuilder spannableStringBuildert = new SpannableStringBuilder();
        spannableStringBuildert.append("为了更好的保障您的合法权益，请您阅读并同意以下协议");
        spannableStringBuildert.append("《车拖车用户服务协议》");
        spannableStringBuildert.append("和");
        spannableStringBuildert.append("《隐私协议》");
        spannableStringBuildert.append("");
        // The span offsets are character indices into the built text. The lead sentence is 25
        // chars (0–24) and the first bracketed title is 11 chars (25–35), so its end of 36 is
        // exclusive. The joining character sits at 36 and the second title spans 37–42, ending at
        // 43, the full length. Changing any appended string shifts these offsets.
        spannableStringBuildert.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Both links use the same agreement page path and differ only in the agreementType
                // query value and the title passed along.
                Web.startWebActivity(mContext, "车拖车用户服务协议", HttpConst.HtmlHOST+"/punter/#/pages/agree/agreement?agreementType=1&userType=2&company=","",true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // updateDrawState is overridden on each span to set the link color and turn off
                // the underline that ClickableSpan draws by default.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));    //设置颜色
                ds.setUnderlineText(false);
            }
        }, 25, 36, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuildert.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Web.startWebActivity(mContext, "隐私协议", HttpConst.HtmlHOST+"/punter/#/pages/agree/agreement?agreementType=2&userType=2&company=","",true);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#3268F5"));    //设置颜色
                ds.setUnderlineText(false);
            }
        }, 37, 43, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tv_content.setText(spannableStringBuildert);

        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the links would be drawn but would not respond.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_login_xeiyi;
    }

    public interface SelectListener {
        void selectOK();

    }


}
