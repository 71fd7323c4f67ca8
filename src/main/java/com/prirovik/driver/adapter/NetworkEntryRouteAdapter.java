/*
 * Renders each NetworkEntryRouteBean as a row showing origin and destination cities, mileage,
 * transport fee and remark, numbered from the row's position in the list.
 */
package com.prirovik.driver.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.NetworkEntryRouteBean;

import java.util.List;

public class NetworkEntryRouteAdapter extends BaseQuickAdapter<NetworkEntryRouteBean, BaseViewHolder> {

    public NetworkEntryRouteAdapter(List<NetworkEntryRouteBean> data) {
        super(R.layout.item_network_entry_route, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, NetworkEntryRouteBean bean) {
        // getItemPosition is zero-based, so the first bean shows 路线1 and the third shows 路线3.
        viewHolder.setText(R.id.tvSortNum, "路线" + String.valueOf(getItemPosition(bean) + 1));
        viewHolder.setText(R.id.tvOriginCity, bean.getOriginCity());
        viewHolder.setText(R.id.tvDestinationCity, bean.getDestinationCity());
        // An empty or null mileage shows ---公里, and "120" shows 120公里.
        if (!TextUtils.isEmpty(bean.getMileage())) {
            viewHolder.setText(R.id.tvMileage, bean.getMileage() + "公里");
        } else {
            viewHolder.setText(R.id.tvMileage, "---公里");
        }
        viewHolder.setText(R.id.tvTransportFee, bean.getTransportFee());
        viewHolder.setText(R.id.tvRemark, bean.getRemark());
    }
}
