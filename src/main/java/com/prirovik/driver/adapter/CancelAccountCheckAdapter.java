/*
 * Builds the rows of an account-cancellation check from UserDataSummaryListDTO items. Each row
 * shows a warning text whose data value initStr colours orange, an optional tip line, and a "more"
 * arrow. The arrow's visibility is decided first by pType and then by type.
 */
package com.prirovik.driver.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CancelAccountCheckBean;

import java.util.List;

public class CancelAccountCheckAdapter extends BaseQuickAdapter<CancelAccountCheckBean.UserDataSummaryListDTO, BaseViewHolder> {


    public CancelAccountCheckAdapter(@Nullable List<CancelAccountCheckBean.UserDataSummaryListDTO> data) {
        super(R.layout.item_cancel_account_check, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelAccountCheckBean.UserDataSummaryListDTO item) {
        TextView tvTitle = helper.getView(R.id.tvTitle);
        ImageView ivMore = helper.getView(R.id.ivMore);
        // The warning is the full text and data is the substring to colour inside it.
        initStr(tvTitle,item.getWarning(),item.getData());
        // TextUtils.isEmpty treats null and "" alike, so either hides the tip line.
        if (!TextUtils.isEmpty(item.getTip())) {
            helper.setText(R.id.tvText, item.getTip());
            helper.setGone(R.id.tvText, false);
        } else {
            helper.setGone(R.id.tvText, true);
        }
        // warnTip rows never show the arrow; other rows start hidden, so types not in the switch
        // stay hidden and each case only turns it on when needed.
        if (item.getPType().equals("warnTip")) {
            ivMore.setVisibility(View.GONE);
        } else {
            ivMore.setVisibility(View.GONE);
            switch (item.getType()) {
                case "register":
                    ivMore.setVisibility(View.GONE);
                    break;
                case "withdraw":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "order":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "refundOrder":
                    // refundOrder shows the arrow only when getToLink() is not -1; otherwise the
                    // reset above keeps it hidden.
                    if (-1 != (item.getToLink())) {
                        //更多
                        ivMore.setVisibility(View.VISIBLE);
                    }
                    break;
                case "invoice":
                    ivMore.setVisibility(View.GONE);
                    break;
                case "money":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "coupon":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "mallOrder":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "vip":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "deposit":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
                case "violation":
                    //更多
                    ivMore.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Sets str on tv with the first occurrence of original_Str coloured; for str "You have 3
     * orders" and original_Str "3", indexOf gives 9 and the span covers 9 to 10.
     */
    public void initStr(TextView tv,String str,String original_Str) {

        SpannableStringBuilder  style = new SpannableStringBuilder();
        style.append(str);
        // The span is used for its draw state: text in #FF6A00 and no underline.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                //设置文字颜色
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF6A00"));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
            }
        };

        try{
            // The literal "null" means there is no value to colour. If original_Str is missing
            // from str, indexOf gives -1 and setSpan throws, as does a null original_Str; the
            // catch leaves the text shown uncoloured.
            if(!original_Str.equals("null")){
                // SPAN_EXCLUSIVE_INCLUSIVE also extends the colour to text later inserted at the
                // span's end.
                style.setSpan(clickableSpan,str.indexOf(original_Str),str.indexOf(original_Str)+original_Str.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }catch (Exception e){
        }
        tv.setText(style);
        // LinkMovementMethod lets the ClickableSpan receive touches on the TextView.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }



}
