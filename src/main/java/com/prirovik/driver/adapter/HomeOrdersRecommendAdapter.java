/*
 * Wraps orders into MyMultipleItem rows as HomeOrdersAdapter does, with one shared banner list and
 * the location pushed in on type lookup. Here addData builds and appends the rows itself and only
 * triggers a refresh. replaceAll clears dataList, calls addData, then passes dataList to
 * setNewData, and setBanner refreshes without calling setNewData.
 */
package com.prirovik.driver.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.bean.MyMultipleItem;
import com.prirovik.driver.bean.OrderBean;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class HomeOrdersRecommendAdapter extends BaseProviderMultiAdapter<MyMultipleItem> {

    /**
     * Returned as is by getMyData; only replaceAll clears it.
     */
    private List<MyMultipleItem> dataList = new ArrayList<>();
    private LatLng locationLatLng;
    /**
     * Shared by every item and refilled in place, so its identity stays fixed.
     */
    private final List<AdFlowListBean> bannerlist = new ArrayList<>();
    private LinearLayout llHead;//头布局

    public HomeOrdersRecommendAdapter() {
        super();
        addItemProvider(new OrderItemProvider());
        addItemProvider(new BannerItemProvider());
    }

    public List<MyMultipleItem> getMyData() {
        return dataList;
    }

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }

    /**
     * A non-null list clears old rows, lets addData rebuild them, then hands dataList to
     * setNewData, so the refresh runs twice on this path. Null leaves the adapter empty.
     */
    public void replaceAll(List<OrderBean> newList) {
        if (newList != null) {
            dataList.clear();
            addData(newList);
            setNewData(dataList);
            notifyDataSetChanged();
        } else {
            dataList.clear();
            setNewData(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without clearing and does not call setNewData, so new rows appear only if dataList
     * is already the adapter's list, as after replaceAll. Either branch tags an empty getOrderno()
     * as 1 and others as 0; null or empty input appends nothing but still refreshes.
     */
    public void addData(List<OrderBean> newList) {
        if (bannerlist != null && bannerlist.size() > 0) {
            if (newList != null && newList.size() > 0) {
                int length = newList.size();
                for (int i = 0; i < length; i++) {
                    if (TextUtils.isEmpty(newList.get(i).getOrderno())) {
                        dataList.add(new MyMultipleItem(1, newList.get(i), bannerlist));
                    } else {
                        dataList.add(new MyMultipleItem(0, newList.get(i), bannerlist));
                    }
                }
            }
        } else {
            if (newList != null && newList.size() > 0) {
                int length = newList.size();
                for (int i = 0; i < length; i++) {
                    if (TextUtils.isEmpty(newList.get(i).getOrderno())) {
                        dataList.add(new MyMultipleItem(1, newList.get(i), bannerlist));
                    } else {
                        dataList.add(new MyMultipleItem(0, newList.get(i), bannerlist));
                    }
                }
            }
        }

        notifyDataSetChanged();
    }

    /**
     * mMlists must not be null. Existing items are pointed at the refilled list; like addData, the
     * refresh relies on dataList already being the adapter's list.
     */
    public void setBanner(List<AdFlowListBean> mMlists) {
        bannerlist.clear();
        bannerlist.addAll(mMlists);
        if (dataList != null && dataList.size() > 0) {
            int length = dataList.size();
            for (int i = 0; i < length; i++) {
                dataList.get(i).setBannerlist(bannerlist);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(List<? extends MyMultipleItem> data, int position) {
        // An empty order number gives type 1; other rows receive the current location before their
        // stored type is returned.
        if (TextUtils.isEmpty(data.get(position).getData().getOrderno())) {
            return 1;
        } else {
            data.get(position).setLocationLatLng(locationLatLng);
            return data.get(position).getItemType();
        }
    }

    public void addView(Activity activity) {
        View headView = LayoutInflater.from(activity).inflate(R.layout.view_homehead, null, false);
        llHead = headView.findViewById(R.id.llHead);
        addHeaderView(headView);
    }

    /**
     * Null until addView has inflated the header.
     */
    public LinearLayout getHeadView() {
        return llHead;
    }
}
