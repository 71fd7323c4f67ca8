/*
 * Shows a row of SuggestionsImgBean tiles, where an item flagged isAdd shows the llImg panel and
 * every other item shows its image loaded from its URL into ivImg. setIndex records a position and
 * refreshes the old and new rows. convert itself reads only each item's isAdd flag and URL, not
 * that position.
 */
package com.prirovik.driver.adapter;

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

public class ServiceSuggestImgAdapter extends BaseQuickAdapter<SuggestionsImgBean, BaseViewHolder> {
    /**
     * Position recorded by setIndex; -1 until one is set.
     */
    int index = -1;

    public ServiceSuggestImgAdapter(List<SuggestionsImgBean> data) {
        super(R.layout.item_suggest_img, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionsImgBean item) {
        ConstraintLayout clImg=helper.getView(R.id.clImg);
        LinearLayout llImg=helper.getView(R.id.llImg);
        ImageView ivImg=helper.getView(R.id.ivImg);
        // Exactly one of the two containers is visible per row, so a recycled tile switches
        // cleanly between add tile and image tile.
        if(item.isAdd()){
            llImg.setVisibility(View.VISIBLE);
            clImg.setVisibility(View.GONE);
        }else {
            llImg.setVisibility(View.GONE);
            clImg.setVisibility(View.VISIBLE);
            // The image is only requested for non-add items, so an add item's URL is never loaded.
            GlideUtil.showImg(getContext(),item.getUrl(),ivImg);
        }

    }

    public int getIndex() {
        return index;
    }

    /**
     * Same position is ignored; otherwise both rows are redrawn.
     */
    public void setIndex(int index) {
        if (this.index != index) {
            notifyItemChanged(this.index);
            notifyItemChanged(index);
            this.index = index;
        }
    }


}
