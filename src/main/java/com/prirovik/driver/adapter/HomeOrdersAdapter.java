/*
 * Wraps each OrderBean in a MyMultipleItem for a list with two item providers. Orders are tagged
 * by whether their order number is empty and appended to dataList, and dataList is then passed to
 * setNewData with a full refresh. Every item shares the one banner list, which setBanner refills
 * in place. The current location is pushed into order items when a row's type is requested.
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

public class HomeOrdersAdapter extends BaseProviderMultiAdapter<MyMultipleItem> {

    /**
     * Same instance that getMyData returns; replaceAll clears it and addData appends to it.
     */
    private List<MyMultipleItem> dataList = new ArrayList<>();
    private LatLng locationLatLng;
    /**
     * Each item holds this very list, so setBanner clears and refills it instead of replacing it.
     */
    private final List<AdFlowListBean> bannerlist = new ArrayList<>();
    private LinearLayout llHead;//头布局

    public HomeOrdersAdapter() {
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
     * Null empties the adapter; any non-null list, even an empty one, replaces all rows.
     */
    public void replaceAll(List<OrderBean> newList) {
        if (newList != null) {
            dataList.clear();
            setType(newList);
            setNewData(dataList);
            notifyDataSetChanged();
        } else {
            dataList.clear();
            setNewData(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends without clearing, so the same page passed twice shows its orders twice.
     */
    public void addData(List<OrderBean> newList) {
        setType(newList);
        setNewData(dataList);
        notifyDataSetChanged();
    }

    /**
     * Both branches tag an order 1 when getOrderno() is empty and 0 otherwise; null or empty input
     * adds nothing.
     */
    private void setType(List<OrderBean> newList) {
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
    }

    /**
     * mMlists must not be null, since addAll would throw; items already in dataList are pointed at
     * the refilled list before the refresh.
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
        setNewData(dataList);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemType(List<? extends MyMultipleItem> data, int position) {
        // An empty order number means type 1; other rows get the current location first, so a new
        // setLocationLatLng value reaches them on the next type lookup.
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
     * Null until addView has run.
     */
    public LinearLayout getHeadView() {
        return llHead;
    }
}
