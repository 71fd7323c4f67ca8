/*
 * Lets the user pick a place, either from address suggestions for a chosen city or from places
 * picked before, and returns it to the caller. Startup checks the location service and
 * permissions, then takes one location fix that can fill in the city and update the city picker.
 * Typing in the place box, picking a city, or reloading runs a suggestion search whose async
 * listener fills the list. Before the list, it shows up to 15 saved places for the current city,
 * taken from a JSON list in shared preferences. The "flag" extra decides how the location fix and
 * the incoming "locationBean" extra are used.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.EmptyCallback;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.LocationAdapter;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.utils.LocationUtil;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity implements TencentLocationListener {
    @BindView(R.id.cityPicker)
    CityPicker cityPicker;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.ll_header)
    LinearLayout ll_header;
    /**
     * Replaced in initView by the "flag" extra, which reads as 0 when absent, and 0 matches none
     * of the branches there or in onLocationChanged.
     */
    private int flag = 1;
    TencentLocationManager mLocationManager;
    LocationAdapter mAdapter = new LocationAdapter(new ArrayList<>());
    TencentSearch tencentSearch;
    LoadService loadService;
    /**
     * The city being searched; search uses it as both the fallback keyword and the region, and its
     * city field is updated by the picker and the location fix.
     */
    LocationBean locationBean = new LocationBean();
    /**
     * Raw JSON of the saved places as loaded in initData; the item click checks titles against
     * this text, not against saveList.
     */
    String saveStr;
    /**
     * Saved places, newest first, capped at 15 by the item click.
     */
    List<LocationBean> saveList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        ll_header.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);

        // Focusing the place box closes the city picker, so the user is back on the results list.
        et_location.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    hideCityList();
                }
            }
        });

        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit starts a new search, so results follow the trimmed text; clearing the
                // box searches by city name alone.
                search(editable.toString().trim());
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycler_view.addItemDecoration(
                Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LocationBean bean = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("locationBean", bean);

                // A place is saved only if its title does not already appear in the stored JSON
                // text; the new entry goes first, and the oldest is dropped once there are more
                // than 15, for example a 16th entry removes the one at index 15.
                if (!saveStr.contains(bean.getTitle())) {
                    bean.setSaved(true);
                    saveList.add(0, bean);
                    if (saveList.size() > 15) {
                        saveList.remove(saveList.size() - 1);
                    }

                    SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", JsonUtil.toString(saveList));
                }

                SoftKeyboardUtils.closeInoutDecorView(LocationActivity.this);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // Wraps the list in a loading/empty/error state view; a reload searches again with the
        // current text.
        loadService = LoadSir.getDefault().register(recycler_view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                search(et_location.getText().toString().trim());
            }
        });

        loadService.showCallback(LoadingCallback.class);

        cityInit();

        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                cityPicker.searchTextChange(editable.toString());
            }
        });

        // flag 1 and 2 take a city from the passed bean and search it right away; flag 3 opens the
        // city picker first and waits for a pick or a location fix.
        flag = extras.getInt("flag", 0);

        if (flag == 1) {
            locationBean = (LocationBean) extras.getSerializable("locationBean");
            if (locationBean == null) {
                locationBean = new LocationBean();
            }

            if (!TextUtils.isEmpty(locationBean.getCity())) {
                tv_city.setText(locationBean.getCity());
                byLocation = false;
                search("");
            }
        } else if (flag == 2) {
            locationBean = (LocationBean) extras.getSerializable("locationBean");
            if (locationBean == null) {
                locationBean = new LocationBean();
            }

            if (!TextUtils.isEmpty(locationBean.getCity())) {
                LogUtil.d(locationBean.getCity());
                tv_city.setText(locationBean.getCity());
                byLocation = false;
                search("");
            }
        } else if (flag == 3) {

            showCityList();
        }
    }

    @Override
    protected void initData() {
        isLocationEnable();

        // A missing list is treated as "[]", so saveList parses to an empty list and the contains
        // check in the item click matches nothing.
        saveStr = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
        if (TextUtils.isEmpty(saveStr)) {
            saveStr = "[]";
        }

        saveList = JsonUtil.toList(saveStr, LocationBean.class);
    }

    @OnClick({R.id.ll_city, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_city:
                showCityList();
                break;
            case R.id.tv_cancel://取消
                SoftKeyboardUtils.closeInoutDecorView(this);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SoftKeyboardUtils.closeInoutDecorView(this);
    }

    public void cityInit() {
        // Hot cities come from a comma-separated preference value; empty pieces are skipped, so
        // "A,,B" gives two cities and an empty value gives none.
        String[] hotCitys = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY").split(",");
        List<HotCity> mCities = new ArrayList<>();
        for (String hotCity : hotCitys) {
            if (!TextUtils.isEmpty(hotCity)) {
                mCities.add(new HotCity(hotCity, false));
            }
        }
        cityPicker.init(mCities);

        // Picking a city closes the picker, makes it the search city, and searches with an empty
        // keyword, which lists results for the city name itself.
        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City city) {
                hideCityList();
                locationBean.setCity(city.getName());
                tv_city.setText(city.getName());

                byLocation = false;
                search("");
            }

            @Override
            public void onLocate() {

            }
        });
    }

    private void showCityList() {
        // The visibility check makes repeated calls do nothing; showing the picker hides the city
        // row and results and moves focus to the city filter box.
        if (cityPicker.getVisibility() == View.GONE) {
            ll_city.setVisibility(View.GONE);
            recycler_view.setVisibility(View.GONE);
            et_city.setVisibility(View.VISIBLE);
            cityPicker.setVisibility(View.VISIBLE);
            et_city.requestFocus();
        }
    }

    private void hideCityList() {
        if (cityPicker.getVisibility() == View.VISIBLE) {
            ll_city.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.VISIBLE);
            et_city.setVisibility(View.GONE);
            cityPicker.setVisibility(View.GONE);
        }
    }

    /**
     * Only called once location permission is granted; updates arrive on the main looper, the
     * thread that the view changes in onLocationChanged run on.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    private void search(String keyword) {
        loadService.showCallback(LoadingCallback.class);
        if (tencentSearch == null) {
            tencentSearch = new TencentSearch(this);
        }

        // 创建参数对象
        SuggestionParam param = new SuggestionParam(TextUtils.isEmpty(keyword) ? locationBean.getCity() : keyword,
                locationBean.getCity());

        // 查询
        tencentSearch.suggestion(param, listener);
    }


    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // A fix counts only with an OK code and a non-empty city; after that, updates are removed,
        // so only one fix is used.
        if (i == TencentLocation.ERROR_OK && tencentLocation != null && !TextUtils.isEmpty(tencentLocation.getCity())) {
            //定位成功
            mLocationManager.removeUpdates(this);
            // For flag 1 the located city fills in only a missing city and then searches; a city
            // passed in is kept and just shown to the picker.
            if (flag == 1) {
                if (TextUtils.isEmpty(locationBean.getCity())) {
                    locationBean.setCity(tencentLocation.getCity());
                    tv_city.setText(locationBean.getCity());
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()),
                            132);
                    search("");
                } else {
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()),
                            132);
                }
            } else if (flag == 2) {
                // For flag 2 a missing city is filled in and searched with the current text;
                // otherwise the picker is shown the located city, not the passed one.
                if (TextUtils.isEmpty(locationBean.getCity())) {
                    locationBean.setCity(tencentLocation.getCity());
                    tv_city.setText(locationBean.getCity());
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()),
                            132);
                    search(et_location.getText().toString().trim());
                } else {
                    cityPicker.locationChanged(new LocatedCity(tencentLocation.getCity()),
                            132);
                }
            } else if (flag == 3) {
                // For flag 3 the located city always replaces the current one, but no search is
                // started.
                locationBean.setCity(tencentLocation.getCity());
                tv_city.setText(locationBean.getCity());
                cityPicker.locationChanged(new LocatedCity(locationBean.getCity()),
                        132);
            }
        } else {
            // A failed fix is only logged, so the city stays as it was and the list keeps its
            // loading state until a search runs.
            LogUtil.e("定位失败" + ": " + s);
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {
    }

    @Override
    protected void onDestroy() {
        // The manager exists only if permission was granted, so the null check covers the case
        // where no location request was made.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * 检测手机是否开启定位。若未开启，弹出弹窗，点击确定前往系统设置。
     */
    public void isLocationEnable() {
        //获取系统位置服务并判断是否打开定位服务
        boolean isLocServiceEnable = LocationUtil.isLocServiceEnable(mContext);
        // With the service on, both location permissions are requested; a grant starts the single
        // fix, a denial closes the screen.
        if (isLocServiceEnable) {
            //开启了定位
            String[] permissions = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions = new String[]{
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                };
            }
            requestRuntimePermisssions(permissions, new PermissionListener() {
                @Override
                public void onGranted() {
                    //权限申请通过
                    initLocation();
                }

                @Override
                public void onDenied(List<String> denieds) {
                    finish();
                }
            });
        } else {
            //没有开启定位服务，打开系统界面
            new XPopup.Builder(mContext).asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 5643); // 设置完成后返回到原来的界面
                }
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings request started here is handled; its request code must match the one
        // given to startActivityForResult.
        if (requestCode == 5643) {//从定位异常跳转系统设置界面
            isLocationEnable();
        }
    }

    boolean byLocation = true;
    /**
     * Fills the list from a suggestion search; a null result or null data shows the error state,
     * and a failure also shows its message.
     */
    HttpResponseListener<SuggestionResultObject> listener = new HttpResponseListener<SuggestionResultObject>() {

        @Override
        public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
            if (suggestionResultObject != null && suggestionResultObject.data != null) {
                List<SuggestionResultObject.SuggestionData> data = suggestionResultObject.data;
                List<LocationBean> list = new ArrayList<>();
                // Saved places for the current city are listed first only while the place box is
                // empty, so typed searches show suggestions alone.
                if (et_location.getText().toString().trim().length() == 0) {
                    for (int j = 0; j < saveList.size(); j++) {
                        LocationBean tem = saveList.get(j);
                        if (locationBean.getCity().equals(tem.getCity())) {
                            list.add(tem);
                        }
                    }
                }

                // Suggestions fill the list up to 15 entries in total, skipping those whose city
                // is the text "null"; with 4 saved places and 20 suggestions, 11 suggestions are
                // added, and with 15 saved places none are.
                if (list.size() < 15) {
                    for (SuggestionResultObject.SuggestionData bean : data) {
                        if (!"null".equals(bean.city)) {
                            LocationBean bean1 = new LocationBean();
                            bean1.setLat(bean.latLng.getLatitude());
                            bean1.setLon(bean.latLng.getLongitude());
                            bean1.setTitle(bean.title);
                            bean1.setSnippet(bean.address);
                            bean1.setCity(bean.city);
                            bean1.setProvince(bean.province);
                            bean1.setDistrict(bean.district);
                            list.add(bean1);
                        }

                        if (list.size() >= 15) {
                            break;
                        }
                    }

                }


                mAdapter.setList(list);
                // An empty list shows the empty state instead of a blank list.
                if (list.size() > 0) {
                    loadService.showSuccess();
                } else {
                    loadService.showCallback(EmptyCallback.class);
                }
            } else {
                LogUtil.d("未查询到数据");
                loadService.showCallback(ErrorCallback.class);
            }
        }

        @Override
        public void onFailure(int status, String message, Throwable throwable) {
            LogUtil.e(message);
            ToastUtil.show(message);
            loadService.showCallback(ErrorCallback.class);
        }
    };
}
