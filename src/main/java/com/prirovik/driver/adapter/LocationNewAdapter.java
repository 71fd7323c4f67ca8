/*
 * Binds LocationNewBean items into item_location rows with BaseQuickAdapter. It sets the title and
 * snippet texts and picks the icon from the saved flag: icon_clock for saved entries and
 * ic_location_gray for the rest.
 */
package com.prirovik.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.bean.LocationNewBean;
import com.prirovik.driver.R;

import java.util.List;

public class LocationNewAdapter extends BaseQuickAdapter<LocationNewBean, BaseViewHolder> {
    public LocationNewAdapter(List<LocationNewBean> data) {
        super(R.layout.item_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationNewBean item) {
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_detail, item.getSnippet());
        if (item.isSaved()) {
            helper.setImageResource(R.id.iv, R.mipmap.icon_clock);
        } else {
            helper.setImageResource(R.id.iv, R.mipmap.ic_location_gray);
        }
    }

}
