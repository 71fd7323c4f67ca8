/*
 * Lists LocationBean results with title and snippet text and an icon chosen by isSaved: icon_clock
 * for saved entries and ic_location_gray otherwise. Each bind sets the icon in both cases, so
 * recycled rows never keep a stale one.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.LocationBean;

import java.util.List;

public class LocationAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public LocationAdapter(List<LocationBean> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_detail, item.getSnippet());
        if (item.isSaved()) {
            helper.setImageResource(R.id.iv, R.mipmap.icon_clock);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_location_gray);
        }
    }
}
