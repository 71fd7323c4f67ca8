/*
 * Lists certificate names as text tags whose look follows each bean's isSelect flag. Selected
 * items get blue text on a highlighted background, and the others get grey text on a light
 * background. Nothing changes until the adapter rebinds, so a caller has to flip the flag and then
 * notify the adapter.
 */
package com.prirovik.driver.driving.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.CertificateBean;

import java.util.List;

public class DjCertificateAdapter extends BaseQuickAdapter<CertificateBean, BaseViewHolder> {



    public DjCertificateAdapter(List<CertificateBean> data) {
        super(R.layout.item_dj_certificate, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, CertificateBean item) {
        TextView tvText = holder.getView(R.id.tvText);
        tvText.setText(item.getName());
        if(item.isSelect()) {
            tvText.setTextColor(Color.parseColor("#ff3268f5"));
            tvText.setBackgroundResource(R.drawable.bg_h_r10_3268f5_e9f2ff);
        }else{
            tvText.setTextColor(Color.parseColor("#ff757575"));
            tvText.setBackgroundResource(R.drawable.bg_r10_f7f9fa);
        }
    }





}
