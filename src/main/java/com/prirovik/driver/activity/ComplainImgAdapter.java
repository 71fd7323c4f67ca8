/*
 * Binds SuggestionsImgBean items to item_complain_img rows. An item whose isAdd is true shows the
 * llImg block; any other item shows the clImg block, with its url loaded into ivImg through
 * GlideUtil. The adapter also keeps a chosen position, and setIndex updates it by redrawing the
 * old row and the new one.
 */
package com.prirovik.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.SuggestionsImgBean;

import java.util.List;

public class ComplainImgAdapter extends BaseQuickAdapter<SuggestionsImgBean, BaseViewHolder> {
    int index = -1;

    public ComplainImgAdapter(List<SuggestionsImgBean> list) {
        super(R.layout.item_complain_img, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsImgBean item) {

        ConstraintLayout clImg = helper.getView(R.id.clImg);
        LinearLayout llImg = helper.getView(R.id.llImg);
        ImageView ivImg = helper.getView(R.id.ivImg);

        // Both branches set both visibilities because a recycled holder keeps the previous row's
        // state, so exactly one container ends up visible.
        if (item.isAdd()) {
            llImg.setVisibility(View.VISIBLE);
            clImg.setVisibility(View.GONE);

        } else {
            llImg.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            GlideUtil.showImg(getContext(), item.getUrl(), ivImg);

        }

    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        // Acts only when the position really changes, and then redraws both the previously chosen
        // row and the new one.
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }

    }
}
