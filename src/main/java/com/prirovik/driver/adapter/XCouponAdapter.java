/*
 * Draws each coupon of a CouponActivityGetBean as a row with its name, type text, spending
 * threshold, a styled discount label and a status button. convert builds the label text from the
 * discount type, the amount or rate, and the count. It then passes that text, with the parts to
 * emphasise, to setSpannableString, which styles them by size and weight. The button text comes
 * from the adapter-wide status field, not from the coupon.
 */
package com.prirovik.driver.adapter;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.PriceUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.CouponActivityGetBean;

import java.util.List;

public class XCouponAdapter extends BaseQuickAdapter<CouponActivityGetBean.CouponsDTO, BaseViewHolder> {
    /**
     * Applies to every row at once: 1 labels the button 待领取 and any other value labels it 已到账,
     * with the same background either way. The setter only stores the value, so rows must be bound
     * again for a change to show.
     */
    private int status = 0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public XCouponAdapter(List<CouponActivityGetBean.CouponsDTO> dataBeans) {
        super(R.layout.item_x_coupon, dataBeans);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CouponActivityGetBean.CouponsDTO dto) {
        viewHolder.setText(R.id.tvName, dto.getName());//优惠券名称
        TextView tvCouponType = viewHolder.getView(R.id.tvCouponType);
        if (dto.getCouponTypeDesc() != null && !TextUtils.isEmpty(dto.getCouponTypeDesc())) {
            tvCouponType.setText(dto.getCouponTypeDesc());
        } else {
            tvCouponType.setText("");
        }
        // An empty minimum amount, or one that parses to 0, means there is no threshold. A
        // non-numeric string makes Double.valueOf throw NumberFormatException.
        if (TextUtils.isEmpty(dto.getMinAmount()) || Double.valueOf(dto.getMinAmount()) == 0) {
            viewHolder.setText(R.id.tvMinAmount, "无门槛");//没有使用门槛
        } else {
            viewHolder.setText(R.id.tvMinAmount, "满" + PriceUtil.getPrice(dto.getMinAmount()) + "元可用");
        }
        TextView tvDiscountAmount = viewHolder.getView(R.id.tvDiscountAmount);
        // Type 1 is a fixed amount. With couponCount 3 the text is the formatted amount followed
        // by 元 x 3张, and both the amount and the 3 get styled. A count of 1 or less gets no count
        // suffix.
        if (dto.getDiscountType() == 1) {//立减优惠券
            String tmpStr = PriceUtil.getPrice(dto.getDiscountAmount()) + "元";
            if (dto.getCouponCount() > 1) {//多张时显示张数
                setSpannableString(tmpStr + " x " + dto.getCouponCount() + "张", PriceUtil.getPrice(dto.getDiscountAmount()), String.valueOf(dto.getCouponCount()), tvDiscountAmount);
            } else {
                setSpannableString(tmpStr, PriceUtil.getPrice(dto.getDiscountAmount()), "", tvDiscountAmount);
            }

        } else {//折扣优惠券
            // Every other type is a rate, divided by 10 before formatting: a rate of 85 passes
            // "8.5" to PriceUtil, and 折 follows. An empty or zero rate shows 免佣 instead, and the
            // count suffix rule is repeated for each form.
            if (!TextUtils.isEmpty(dto.getDiscountRate()) && Double.valueOf(dto.getDiscountRate()) != 0) {
                String tmpStr = PriceUtil.getPrice(String.valueOf(Double.valueOf(dto.getDiscountRate()) / 10)) + "折";
                if (dto.getCouponCount() > 1) {//多张时显示张数
                    setSpannableString(tmpStr + " x " + dto.getCouponCount() + "张", PriceUtil.getPrice(String.valueOf(Double.valueOf(dto.getDiscountRate()) / 10)), String.valueOf(dto.getCouponCount()), tvDiscountAmount);
                } else {
                    setSpannableString(tmpStr, PriceUtil.getPrice(String.valueOf(Double.valueOf(dto.getDiscountRate()) / 10)), "", tvDiscountAmount);
                }
            } else {
                if (dto.getCouponCount() > 1) {//多张时显示张数
                    setSpannableString("免佣 x " + dto.getCouponCount() + "张", "免佣", String.valueOf(dto.getCouponCount()), tvDiscountAmount);
                } else {
                    setSpannableString("免佣", "免佣", "", tvDiscountAmount);
                }
            }
        }
        TextView tvBtn = viewHolder.getView(R.id.tvBtn);
        if (status == 1) {
            tvBtn.setText("待领取");
            tvBtn.setBackgroundResource(R.drawable.bg_r30_f9b17f);
        } else {
            tvBtn.setText("已到账");
            tvBtn.setBackgroundResource(R.drawable.bg_r30_f9b17f);
        }
    }

    /**
     * Bolds firstContent at 18 dp and sizes lastContent at 15 dp, finding each by searching
     * content. firstContent is found by its first match and lastContent by its last, so in 8.5折 x
     * 3张 the count 3 is the part resized. firstContent must occur in content, because an index of
     * -1 makes setSpan throw.
     */
    void setSpannableString(String content, String firstContent, String lastContent, TextView textView) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        if (!TextUtils.isEmpty(firstContent)) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), content.indexOf(firstContent), content.indexOf(firstContent) + firstContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), content.indexOf(firstContent), content.indexOf(firstContent) + firstContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        // When lastContent is empty, lastIndexOf returns the length of content. The span is then
        // zero-width at the end and has no visible effect.
        if (!TextUtils.isEmpty(firstContent)) {
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(15, true), content.lastIndexOf(lastContent), content.lastIndexOf(lastContent) + lastContent.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
    }
}
