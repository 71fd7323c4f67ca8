/*
 * Multi-type adapter for the home order list, mixing order rows from DjOrderItemProvider with
 * banner rows from DjBannerItemProvider. It keeps its own dataList: replaceAll clears it and
 * addData appends to it. Each DjOrderBean is wrapped in a DjMyMultipleItem whose type is 1 when
 * the order number is empty and 0 otherwise. Every item is given the same bannerlist instance, and
 * setBanner refills that instance in place. After each change the list is handed to setNewData and
 * the adapter is notified.
 */
package com.prirovik.driver.driving.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AdFlowListBean;
import com.prirovik.driver.driving.bean.DjMyMultipleItem;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DjHomeOrderAdapter extends BaseProviderMultiAdapter<DjMyMultipleItem> {

    private LatLng locationLatLng;
    /**
     * This is the list handed to setNewData, and getMyData exposes it to callers.
     */
    private List<DjMyMultipleItem> dataList = new ArrayList<>();
    private LinearLayout llHead;
    /**
     * Final and refilled in place, so items holding this reference see new ads.
     */
    private final List<AdFlowListBean> bannerlist = new ArrayList<>();


    public DjHomeOrderAdapter(int bizType) {
        addItemProvider(new DjOrderItemProvider());
        addItemProvider(new DjBannerItemProvider(bizType));
    }
    public List<DjMyMultipleItem> getMyData() {
        return dataList;
    }
    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }

    /**
     * A null argument just empties the list.
     */
    public void replaceAll(List<DjOrderBean> orderBeanList) {
        if (orderBeanList != null) {
            dataList.clear();
            setType(orderBeanList);
            setNewData(dataList);
            notifyDataSetChanged();
        } else {
            dataList.clear();
            setNewData(dataList);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends to the rows already present instead of replacing them. A null or empty argument adds
     * nothing but still refreshes.
     */
    public void addData(List<DjOrderBean> orderBeanList) {
        setType(orderBeanList);
        setNewData(dataList);
        notifyDataSetChanged();
    }


    /**
     * Both branches wrap beans the same way. For example, beans with order numbers "A1" and ""
     * become items of type 0 and 1.
     */
    private void setType(List<DjOrderBean> orderBeanList) {
        if (bannerlist!=null&&bannerlist.size()>0){
            if (orderBeanList!=null&&orderBeanList.size()>0){
                int size = orderBeanList.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(orderBeanList.get(i).getOrderNo())){
                        dataList.add(new DjMyMultipleItem(1,orderBeanList.get(i),bannerlist));
                    }else {
                        dataList.add(new DjMyMultipleItem(0,orderBeanList.get(i),bannerlist));
                    }
                }
            }
        }else {
            if (orderBeanList!=null&&orderBeanList.size()>0){
                int size = orderBeanList.size();
                for (int i = 0; i < size; i++) {
                    if (TextUtils.isEmpty(orderBeanList.get(i).getOrderNo())){
                        dataList.add(new DjMyMultipleItem(1,orderBeanList.get(i),bannerlist));
                    }else {
                        dataList.add(new DjMyMultipleItem(0,orderBeanList.get(i),bannerlist));
                    }
                }
            }
        }
    }

    /**
     * bannerlistnow must not be null, because ArrayList.addAll throws on null. Existing items are
     * pointed at the shared list again, and rows already holding an assigned ad keep it.
     */
    public void setBanner(List<AdFlowListBean> bannerlistnow) {
        bannerlist.clear();
        bannerlist.addAll(bannerlistnow);
        if (dataList!=null  && dataList.size()>0){
            int size = dataList.size();
            for (int i = 0; i < size; i++) {
                dataList.get(i).setBannerlist(bannerlist);
            }
        }
        setNewData(dataList);
        notifyDataSetChanged();
    }

    /**
     * The header is inflated without a parent. Its llHead is kept, so getHeadView returns null
     * until this method has been called.
     */
    public void addView(Activity activity) {
        @SuppressLint("InflateParams") final View view = LayoutInflater.from(activity).inflate(
                R.layout.view_homehead, null, false);
        llHead = view.findViewById(R.id.llHead);
        this.addHeaderView(view);
    }

    public LinearLayout getHeadView() {
        return llHead;
    }

    /**
     * Rows with an empty order number go to the banner provider and skip the location. Every other
     * row gets the current location stamped on it here, so a later setLocationLatLng reaches a row
     * only when its type is next looked up.
     */
    @Override
    protected int getItemType(List<? extends DjMyMultipleItem> data, int position) {
        if (TextUtils.isEmpty(data.get(position).getData().getOrderNo())) {
            return 1;
        }
        data.get(position).setLocationLatLng(locationLatLng);
        return data.get(position).getItemType();
    }


}
