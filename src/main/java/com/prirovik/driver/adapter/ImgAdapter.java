/*
 * Binds ImageBean entries to image tiles. Ordinary entries load their path through GlideUtil and
 * show a delete icon, while the entry flagged as add shows the fixed ic_yyz image.
 */
package com.prirovik.driver.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.GlideUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ImageBean;

import java.util.List;

public class ImgAdapter extends BaseQuickAdapter<ImageBean, BaseViewHolder> {

    public ImgAdapter(List<ImageBean> data) {
        super(R.layout.item_img, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageBean item) {
        ImageView imageView = helper.getView(R.id.iv_image_view);
        ImageView delView = helper.getView(R.id.ivDel);
        if (item.isAdd()) {
            imageView.setImageResource(R.mipmap.ic_yyz);
            // INVISIBLE rather than GONE keeps the delete icon's space, so the add tile has the
            // same layout as the others.
            delView.setVisibility(View.INVISIBLE);
        } else {
            GlideUtil.showImg(getContext(), item.getPath(), imageView);
            delView.setVisibility(View.VISIBLE);
        }

    }
}
