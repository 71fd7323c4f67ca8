/*
 * A list item implementing MultiItemEntity. getItemType returns the type given at construction,
 * which lets a multi-type adapter pick a layout for the item. Each item also carries an order, a
 * banner list, an ad flow entry and a location. TYPE_REFRESH (0) and TYPE_BANNER (1) are the type
 * values declared here.
 */
package com.prirovik.driver.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MyMultipleItem implements MultiItemEntity {

    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_BANNER = 1;
    private AdFlowListBean adFlow;
    private LatLng locationLatLng;
    public List<AdFlowListBean> getBannerlist() {
        return bannerlist;
    }
    public void setBannerlist(List<AdFlowListBean> bannerlist) {
        this.bannerlist = bannerlist;
    }
    /**
     * Starts as an empty ArrayList, so items built with the two-argument constructor return a
     * non-null list. The three-argument constructor replaces it with whatever list is passed in,
     * null included.
     */
    private List<AdFlowListBean> bannerlist=new ArrayList<>();
    /**
     * There is no setter for itemType, so an item's type is fixed once it is constructed.
     */
    private int itemType;
    private OrderBean data;
    public MyMultipleItem(int itemType, OrderBean data) {
        this.itemType = itemType;
        this.data = data;
    }
    public MyMultipleItem(int itemType, OrderBean data, List<AdFlowListBean> bannerlist) {
        this.itemType = itemType;
        this.data = data;
        this.bannerlist = bannerlist;
    }
    public AdFlowListBean getAdFlow() {
        return adFlow;
    }

    public void setAdFlow(AdFlowListBean adFlow) {
        this.adFlow = adFlow;
    }
    @Override
    public int getItemType() {
        return itemType;
    }

    public OrderBean getData() {
        return data;
    }

    public void setData(OrderBean data) {
        this.data = data;
    }

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }
}
