/*
 * Shows a list of offline stores loaded from a fixed endpoint by the base list screen, keeps one
 * store selected with its service fee shown, and on confirm sends the selected store as JSON
 * through an event message before closing. At start it asks for location permission and GPS; once
 * a usable fix arrives it is saved, the list is refreshed so rows can show distances, and updates
 * stop. Selection lives in each bean's select flag: until the user taps, onBindData preselects the
 * row whose id matches the extra, or the row at position 0 when no id was passed. A tap clears
 * that default and selects only the tapped row. Tapping a row's navigation area offers the
 * installed map apps and launches driving directions to that store.
 */
package com.prirovik.driver.activity.chetietwo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.base.BaseListActivity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.StoreListBean;
import com.prirovik.driver.utils.DistanceUtil;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.utils.MapUtil;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseListActivity<StoreListBean, BaseViewHolder> implements TencentLocationListener {

    /**
     * Store id taken from the "id" extra; -1 means no preset store, so the first row is
     * preselected instead.
     */
    private int id = -1;
    /**
     * Once true, onBindData stops applying the default selection, so a later rebind cannot
     * re-select the preset store next to the row the user chose; it is reset on each list refresh.
     */
    private boolean isClickItem = false; // 是否点击了Item

    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.llPrice)
    LinearLayout llPrice;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_list;
    }

    @Override
    protected boolean isPost() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstance, Bundle extras) {
        super.initView(savedInstance, extras);
        // A missing extra falls back to -1, the no-preset case.
        id = extras.getInt("id", -1);
        // Location is requested at creation, but distances appear only after a fix is saved and
        // the list is refreshed in onLocationChanged.
        reportPosition();
    }

    @Override
    protected void initList() {
        super.initList();
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                isClickItem = true;
                // Sets the flag on the tapped bean and clears it on all others, so at most one
                // bean is selected when onClick looks for the first selected one.
                for (int i=0; i<mAdapter.getData().size(); i++) {
                    mAdapter.getData().get(i).setSelect(position == i);
                }
                // Rebinds every row so both the old and new selection redraw their backgrounds;
                // isClickItem stops onBindData from re-applying the default.
                mAdapter.notifyDataSetChanged();
                tvServiceFee.setText("¥" + PriceUtil.getJuli2(mAdapter.getItem(position).getFee()));
                // The fee bar is hidden after each load in onRefreshFinish and only becomes
                // visible again here, after a tap.
                llPrice.setVisibility(View.VISIBLE);
            }
        });
        // Only taps on llNavigation reach the child-click listener below.
        mAdapter.addChildClickViewIds(R.id.llNavigation);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StoreListBean bean = mAdapter.getItem(position);
                // Options are offered in Tencent, Baidu, Amap order, and only for packages found
                // installed.
                boolean baidu = MapUtil.isInstallApk(StoreListActivity.this, "com.baidu.BaiduMap");
                boolean gaode = MapUtil.isInstallApk(StoreListActivity.this, "com.autonavi.minimap");
                boolean tencent = MapUtil.isInstallApk(StoreListActivity.this, "com.tencent.map");
                List<String> list = new ArrayList<>();
                if (tencent) {
                    list.add("腾讯地图");
                }
                if (baidu) {
                    list.add("百度地图");
                }
                if (gaode) {
                    list.add("高德地图");
                }
                String[] strings = list.toArray(new String[list.size()]);
                // The array is never null here; it is empty when none of the three apps is
                // installed, which leads to the toast.
                if (strings != null && strings.length != 0) {
                    new XPopup.Builder(StoreListActivity.this)
                            .isDestroyOnDismiss(true)
                            .asBottomList("请选择导航地图", strings, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The choice is matched by its label, so these strings must
                                    // stay identical to the ones added to the list above.
                                    if (text.equals("百度地图")) {
                                        Intent intent = new Intent();
                                        // Baidu driving route to the store's lat,lng given as
                                        // bd09ll coordinates, with the URL-encoded address as the
                                        // destination name.
                                        intent.setData(Uri.parse("baidumap://map/direction?destination=name:" + Uri.encode(bean.getStoreAddress()) + "|latlng:" + bean.getLat() + "," + bean.getLng() + "&coord_type=bd09ll&mode=driving&src=com.prirovik.driver"));
                                        startActivity(intent);
                                    } else if (text.equals("高德地图")) {
                                        Intent naviIntent = new Intent();
                                        naviIntent.setAction(Intent.ACTION_VIEW);
                                        naviIntent.addCategory(Intent.CATEGORY_DEFAULT);
                                        // Amap route plan with the store's coordinates as
                                        // destination and the encoded address as its name.
                                        Uri uri = Uri.parse("amapuri://route/plan/?sourceApplication=车拖车司机端&dlat=" + bean.getLat() + "&dlon=" + bean.getLng() + "&dname=" + Uri.encode(bean.getStoreAddress()) + "&dev=0&t=0");
                                        naviIntent.setData(uri);
                                        startActivity(naviIntent);
                                    } else if (text.equals("腾讯地图")) {
                                        // Tencent driving route to the encoded address, with the
                                        // store's coordinates as the target point.
                                        Uri mUri = Uri.parse("qqmap://map/routeplan?type=drive&to=" + Uri.encode(bean.getStoreAddress()) + "&tocoord=" + bean.getLat() + "," + bean.getLng() + "&referer={车拖车司机}");
                                        Intent mIntent = new Intent();
                                        mIntent.setData(mUri);
                                        startActivity(mIntent);
                                    }
                                }
                            }).show();

                } else {
                    ToastUtil.show("请下载地图软件");
                }
            }
        });
    }

    @Override
    protected void onListRefresh() {
        super.onListRefresh();
        // Cleared so freshly loaded rows get their default selection again in onBindData.
        isClickItem = false;
    }

    @Override
    protected void onBindData(BaseViewHolder holder, StoreListBean data) {
        // Example: with id 7 and no tap yet, binding the bean whose id is 7 marks it selected and
        // shows its fee; after a tap this block is skipped.
        if (!isClickItem) {
            if (id != -1) {
                if (data.getId() == id) {
                    data.setSelect(true);
                    tvServiceFee.setText("¥" + PriceUtil.getJuli2(data.getFee()));
                }
            } else {
                // With no preset id, only the bean at adapter position 0 is selected by default.
                if (mAdapter.getItemPosition(data) == 0) {
                    data.setSelect(true);
                    tvServiceFee.setText("¥" + PriceUtil.getJuli2(data.getFee()));
                }
            }
        }

        // Keeps the fee text matching whichever bound row carries the select flag.
        if (data.isSelect()) {
            tvServiceFee.setText("¥" + PriceUtil.getJuli2(data.getFee()));
        }
        LinearLayout llMain = holder.getView(R.id.llMain);
        ConstraintLayout clBody = holder.getView(R.id.clBody);
        llMain.setBackgroundResource(data.isSelect() ? R.drawable.bg_h_r10_006eff_ffffff : R.drawable.bg_r10_f9fafb);
        clBody.setBackgroundResource(data.isSelect() ? R.drawable.bg_r5_f9fafb : R.drawable.bg_r5_ffffff);
        ImageView img = holder.getView(R.id.imageView);
        GlideUtil.showImg(this, data.getStorePhoto(), img);
        holder.setText(R.id.tvName, data.getStoreName());
        holder.setText(R.id.tvAddress, data.getStoreAddress());
        holder.setText(R.id.tvFee, "¥" + PriceUtil.getJuli2(data.getFee()));
        // Distance is written only when the store and the saved device coordinates are all
        // non-empty; otherwise tvDistance is not set on this bind.
        if (!TextUtils.isEmpty(data.getLat())
                && !TextUtils.isEmpty(data.getLng())
                && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lat"))
                && !TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            // Straight-line distance from the values saved under "lat" and "lon" to the store, cut
            // to an int before formatting.
            holder.setText(R.id.tvDistance, DistanceUtil.getFriendlyLength((int) DistanceUtil.calculateLineDistance(
                    new LatLng(Double.valueOf(SpUtil.getInstance().getStringValue("lat")), Double.valueOf(SpUtil.getInstance().getStringValue("lon"))),
                    new LatLng(Double.valueOf(data.getLat()), Double.valueOf(data.getLng())))));
        }
    }

    @Override
    protected int getItemLayoutID() {
        return R.layout.item_store;
    }

    @Override
    protected String getURL() {
        // Relative path the base list class loads the stores from.
        return "/offlineStore/storeList";
    }

    @OnClick(R.id.tvConfirm)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                StoreListBean bean = null;
                // Takes the first bean flagged as selected; the tap handler keeps that flag on one
                // row at most.
                for (StoreListBean bean1 : mAdapter.getData()) {
                    if (bean1.isSelect()) {
                        bean = bean1;
                        break;
                    }
                }
                if (bean != null) {
                    // Sends the whole bean as JSON under the event name "gotoStoreAddress", then
                    // closes the screen.
                    WgtLaunchUtils.getAppUtils().sendEventMsg("gotoStoreAddress", new Gson().toJson(bean));
                    finish();
                } else {
                    // Shown when no row is selected, for example when the list is empty.
                    ToastUtil.show("请选择门店");
                }
                break;
        }
    }

    @Override
    protected void onRefreshFinish(List<StoreListBean> list) {
        super.onRefreshFinish(list);
        // Hides the fee bar after each load; it reappears only after a row tap.
        llPrice.setVisibility(View.GONE);
    }

    TencentLocationManager mLocationManager;
    boolean isGetLocationPermission = false;

    /**
     * Runs only from the permission success callback below, and uses the application context to
     * get the location manager.
     */
    private void initLocation() {
        isGetLocationPermission = true;
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        mLocationManager.requestLocationUpdates(TencentLocationRequest.create(), this);
    }

    private void reportPosition() {
        // The first callback does nothing; the second starts location updates through
        // initLocation.
        LocationHelper.INSTANCE.requestGpsAndPermission(
                mContext, true, "1.申请定位权限以便提供订单服务",
                "1.申请定位权限以便提供订单服务",
                () -> {
                    return null;
                },
                () -> {
                    initLocation();
                    return null;
                }
        );
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int code, String reason) {
        // A fix is accepted only with code 0, positive latitude and longitude, and a non-empty
        // city; any other update is logged and updates keep coming.
        if (code == 0 && tencentLocation.getLatitude() > 0 && tencentLocation.getLongitude() > 0 && !TextUtils.isEmpty(tencentLocation.getCity())) {
            LoactionSpUtis.save(tencentLocation);
            // Reloads the list so rows rebind with distances, then stops updates, so one accepted
            // fix is used per screen.
            mRefreshLayout.autoRefresh();
            mLocationManager.removeUpdates(this);
        } else {
            LogUtils.e("定位失败: " + reason);
        }
    }

    @Override
    public void onStatusUpdate(String name, int status, String desc) {
    }

    @Override
    protected void onDestroy() {
        // Null when the permission flow never reached initLocation.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }
}
