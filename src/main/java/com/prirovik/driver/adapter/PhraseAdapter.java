/*
 * Binds phrase entries to the item_phrase_list layout, but convert sets no views, so each row
 * shows the layout unchanged.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.PhraseListBean;

import java.util.List;

public class PhraseAdapter extends BaseQuickAdapter<PhraseListBean, BaseViewHolder> {
    public PhraseAdapter(List<PhraseListBean> list) {
        super(R.layout.item_phrase_list, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhraseListBean s) {
    }
}
