/*
 * Wraps an order bean as one entry of a multi-type list and reports its view type through the
 * adapter library's MultiItemEntity contract. The type can only be set in a constructor. The
 * order, banner list, ad and location can be replaced later through setters.
 */
package com.prirovik.driver.driving.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirovik.driver.bean.AdFlowListBean;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DjMyMultipleItem implements MultiItemEntity {

    public static final int TYPE_REFRESH = 0;
    public static final int TYPE_BANNER = 1;

    private int itemType;
    private DjOrderBean data;

    /**
     * Starts as an empty list, so the two-argument constructor leaves getBannerlist non-null. The
     * three-argument constructor and the setter store the caller's list without checking it, so
     * null can be stored.
     */
    private List<AdFlowListBean> bannerlist = new ArrayList<>();

    private AdFlowListBean adFlow;

    private LatLng locationLatLng;

    public DjMyMultipleItem(int itemType, DjOrderBean data) {

        this.itemType = itemType;
        this.data = data;
    }

    public DjMyMultipleItem(int itemType, DjOrderBean data, List<AdFlowListBean> bannerlist) {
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

    public DjOrderBean getData() {
        return data;
    }

    public void setData(DjOrderBean data) {
        this.data = data;
    }

    public List<AdFlowListBean> getBannerlist() {
        return bannerlist;
    }

    public void setBannerlist(List<AdFlowListBean> bannerlist) {
        this.bannerlist = bannerlist;
    }

    public LatLng getLocationLatLng() {
        return locationLatLng;
    }

    public void setLocationLatLng(LatLng locationLatLng) {
        this.locationLatLng = locationLatLng;
    }
}
