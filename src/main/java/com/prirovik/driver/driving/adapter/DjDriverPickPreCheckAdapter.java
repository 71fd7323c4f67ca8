/*
 * Draws a vertical list of pre-pickup check steps. Each step shows an icon, a description and a
 * connector line above and below it. A step is in one of three states: completed (blue, bold,
 * check mark), clicked but not completed (red, with an optional shake), or pending (grey). Each
 * connector line is coloured by setLineColor from one step's state, and which step it uses depends
 * on the row's position.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DriverPickPreCheckBean;

import java.util.List;

public class DjDriverPickPreCheckAdapter extends BaseQuickAdapter<DriverPickPreCheckBean, BaseViewHolder> {



    public DjDriverPickPreCheckAdapter(List<DriverPickPreCheckBean> data) {
        super(R.layout.item_driver_pick_pre_check, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DriverPickPreCheckBean item) {
        View vLine1 = holder.getView(R.id.vLine1);
        ImageView iv1 = holder.getView(R.id.iv1);
        View vLine2 = holder.getView(R.id.vLine2);

        LinearLayout llV1 = holder.getView(R.id.llV1);
        TextView tvText1 = holder.getView(R.id.tvText1);
        TextView tv1 = holder.getView(R.id.tv1);
        ImageView iv1M = holder.getView(R.id.iv1m);
        ImageView iv11 = holder.getView(R.id.iv11);

        tvText1.setText(item.getDesc());

        // Completed takes precedence, so the click flag is ignored once a step is completed.
        if (item.getCompleted()){
            iv1.setImageResource(R.mipmap.ic_dj_order_home_s);

            llV1.setBackgroundResource(R.drawable.bg_h_r5_006eff_e9f3ff);
            tvText1.setTextColor(Color.parseColor("#006EFF"));
            tvText1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            // tv1 is hidden in this state, but its colour is still set.
            tv1.setVisibility(View.GONE);
            tv1.setTextColor(Color.parseColor("#ff006eff"));

            iv1M.setVisibility(View.GONE);
            iv1M.setImageResource(R.mipmap.ic_dj_order_home_more);

            iv11.setVisibility(View.VISIBLE);
        }else{
            if (item.getClick()){
                iv1.setImageResource(R.mipmap.ic_dj_order_home_t);

                llV1.setBackgroundResource(R.drawable.bg_r5_ffff5f);
                tvText1.setTextColor(Color.parseColor("#FF0000"));
                tvText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#FF0000"));

                iv1M.setVisibility(View.VISIBLE);
                iv1M.setImageResource(R.mipmap.ic_dj_order_home_more_t);

                iv11.setVisibility(View.GONE);

                // The shake plays on every bind of a clicked, incomplete step while getAnimation()
                // is true, because the flag is not cleared here.
                if (item.getAnimation()){
                    Animation shakeAnim = AnimationUtils.loadAnimation(getContext(), R.anim.translate_checkbox_shake);
                    llV1.startAnimation(shakeAnim);
                }
            }else {
                iv1.setImageResource(R.mipmap.ic_dj_order_home_n);

                llV1.setBackgroundResource(R.drawable.bg_r5_f7f7f7);
                tvText1.setTextColor(Color.parseColor("#222222"));
                tvText1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#ff006eff"));

                iv1M.setVisibility(View.VISIBLE);
                iv1M.setImageResource(R.mipmap.ic_dj_order_home_more);

                iv11.setVisibility(View.GONE);
            }
        }
        // A single step has neither a line above nor a line below.
        if (getItemPosition(item) == 0&&getItemCount()==1){
            vLine1.setVisibility(View.INVISIBLE);
            vLine2.setVisibility(View.INVISIBLE);
        }else if (getItemPosition(item) == 0){
            vLine1.setVisibility(View.INVISIBLE);
            vLine2.setVisibility(View.VISIBLE);
            setLineColor(vLine2,item);
        }else if (getItemPosition(item) == getItemCount() - 1){
            vLine1.setVisibility(View.VISIBLE);
            setLineColor(vLine1, item);
            vLine2.setVisibility(View.INVISIBLE);
        }else{
            vLine1.setVisibility(View.VISIBLE);
            setLineColor(vLine1, getItem(getItemPosition(item) - 1));
            vLine2.setVisibility(View.VISIBLE);
            setLineColor(vLine2, getItem(getItemPosition(item) + 1));
        }
    }
    /**
     * Uses the same precedence as convert: completed gives strong blue, clicked gives light red,
     * and anything else gives light blue.
     */
    void setLineColor(View vLine,DriverPickPreCheckBean item){
        if (item.getCompleted()){
            vLine.setBackgroundColor(Color.parseColor("#006EFF"));
        }else{
            if (item.getClick()){
                vLine.setBackgroundColor(Color.parseColor("#FF8888"));
            }else{
                vLine.setBackgroundColor(Color.parseColor("#88BBFF"));
            }
        }
    }


}
