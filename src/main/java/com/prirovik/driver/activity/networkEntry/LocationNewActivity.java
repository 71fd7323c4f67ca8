/*
 * Lets the user pick a place or a city and hand it back to the caller, with the mode set by the
 * integer flag in the launch arguments. initView wires the address box, the result list and the
 * city picker, and initData loads the saved place history. Typing runs a Tencent place-suggestion
 * query whose shared listener fills the list: up to five saved places come first when the box is
 * empty, then suggestions, capped at fifteen rows. Picking a city, a location fix or a tapped row
 * updates the shared locationBean, then either searches again or finishes with a result intent or
 * an event. The search panel and the city picker are swapped by showCityList and hideCityList.
 */
package com.prirovik.driver.activity.networkEntry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.LocationNewBean;
import com.dalriza.common.citypicker.CityPicker;
import com.dalriza.common.citypicker.adapter.OnPickListener;
import com.dalriza.common.citypicker.model.City;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.citypicker.model.LocatedCity;
import com.dalriza.common.helper.LocationHelper;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.utils.statusbar.Eyes;
import com.dalriza.common.widget.Divider;
import com.dalriza.common.widget.state.EmptyCallback;
import com.dalriza.common.widget.state.ErrorCallback;
import com.dalriza.common.widget.state.LoadingCallback;
import com.google.gson.Gson;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.LocationNewAdapter;
import com.prirovik.driver.bean.SelectCityBean;
import com.prirovik.driver.utils.LoactionSpUtis;
import com.prirovik.driver.wgt.WgtLaunchUtils;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.param.SuggestionParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.lbssearch.object.result.SuggestionResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LocationNewActivity extends BaseActivity implements TencentLocationListener {

    private static final String TAG = "LocationNewActivity";
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.desc)
    LinearLayout desc;
    @BindView(R.id.et_location)
    EditText et_location;
    @BindView(R.id.ivClear1)
    ImageView ivClear1;
    /**
     * Starts empty; setList in the suggestion listener replaces its whole contents on each
     * response.
     */
    LocationNewAdapter mAdapter = new LocationNewAdapter(new ArrayList<>());
    /**
     * Holds the city used as the search region and, in some modes, the value returned; initView
     * replaces it from the launch arguments for flags 1 and 2.
     */
    LocationNewBean locationBean = new LocationNewBean();
    @BindView(R.id.cityPicker)
    CityPicker cityPicker;
    TencentLocationManager mLocationManager;
    @BindView(R.id.titleview)
    LinearLayout titleview;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.titleview1)
    LinearLayout titleview1;
    /**
     * The initial 1 is overwritten in initView by the launch argument, which defaults to 0 when
     * absent. Values 1 to 6 change how taps, picks, back and location fixes are handled.
     */
    private int flag = 1;
    /**
     * Raw JSON text of the saved history as read in initData; duplicate checks search this text
     * with contains, not saveList, so places added later in the same session are not found in it.
     */
    String saveStr;
    LoadService loadService;

    /**
     * Created on the first search and reused for later ones.
     */
    TencentSearch tencentSearch;
    LocationNewBean fromlocationBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_location;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle arguments) {
        titleview.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        titleview1.setPadding(0, Eyes.getStatusBarHeight(this), 0, 0);
        et_location.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focusing the address box closes the city picker so the result list shows again.
                if (hasFocus) {
                    hideCityList();
                }
            }
        });
        et_location.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the trimmed text is non-empty.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivClear1.setVisibility(View.GONE);
                } else {
                    ivClear1.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, starts a new query; an empty keyword
                // makes search use the city name instead.
                search(s.toString().trim());
            }
        });
        ivClear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires the watcher above, so this also runs a search for the
                // city itself.
                et_location.setText("");
                ivClear1.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycler_view.addItemDecoration(Divider.builder().color(getResources().getColor(R.color.colorDivider)).height(1).build());
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LocationNewBean bean = mAdapter.getData().get(position);
                // Rows act only when flag is neither 1 nor 6; in those modes a tap does nothing.
                if (flag != 1 && flag != 6) {
                    Intent intent = new Intent();
                    intent.putExtra("locationBean", bean);
                    // Adds the tapped place to the front of the history when its title is not in
                    // saveStr. Example: with 15 saved entries the new one goes to index 0 and the
                    // old last entry is dropped, so at most 15 are kept.
                    if (!saveStr.contains(bean.getTitle())) {
                        bean.setSaved(true);
                        saveList.add(0, bean);
                        if (saveList.size() > 15) {
                            saveList.remove(saveList.size() - 1);
                        }
                        // Persisted as JSON under the same key that initData reads.
                        SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", JsonUtil.toString(saveList));
                    }
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        // Wraps the list in a LoadSir state view; tapping the error or empty state retries the
        // search with the current box text.
        loadService = LoadSir.getDefault().register(recycler_view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                search(et_location.getText().toString().trim());
            }
        });
        // Loading stays shown until a search response arrives; modes that open the picker first
        // run no search until a city is chosen.
        loadService.showCallback(LoadingCallback.class);
        cityInit();
        et_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                cityPicker.searchTextChange(s.toString());
            }
        });
        // For flags 1 and 2 a city in the passed bean starts a search at once; any other value
        // opens the city picker first.
        flag = arguments.getInt("flag", 0);
        if (flag == 1) {
            locationBean = (LocationNewBean) arguments.getSerializable("locationBean");
            fromlocationBean = (LocationNewBean) arguments.getSerializable("fromlocationBean");
            // A missing bean is replaced so later getCity calls have an object; with no city, the
            // search waits for onLocationChanged to supply one.
            if (locationBean == null) locationBean = new LocationNewBean();
            if (!TextUtils.isEmpty(locationBean.getCity())) {
                tv_city.setText(locationBean.getCity());
                search("");
            }
        } else if (flag == 2) {
            locationBean = (LocationNewBean) arguments.getSerializable("locationBean");
            if (locationBean == null) locationBean = new LocationNewBean();
            if (!TextUtils.isEmpty(locationBean.getCity())) {
                LogUtils.d(locationBean.getCity());
                tv_city.setText(locationBean.getCity());
                search("");
            }
        } else {
            showCityList();
        }
    }

    /**
     * Builds the picker's hot cities from LOCAL_CITY_ARRAY, the comma-separated string kept by
     * setHisLocalCityData, and routes picks by flag. Empty pieces are skipped, so "A,,B," yields A
     * and B.
     */
    private void cityInit() {
        List<HotCity> cityList = new ArrayList<>();
        String[] splitCity = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY").split(",");
        for (String simpleCity : splitCity) {
            if (!TextUtils.isEmpty(simpleCity)) {
                cityList.add(new HotCity(simpleCity, false));
            }
        }
        cityPicker.init(cityList);

        cityPicker.setOnPickListener(new OnPickListener() {
            @Override
            public void onPick(int position, City data) {
                // Flag 3 searches the picked city and records it in the history; 4 returns the
                // bean with the new city; 6 geocodes it and closes from getJwdByCity; any other
                // value closes the picker and searches the city without returning.
                if (flag == 3) {
                    locationBean.setCity(data.getName());
                    tv_city.setText(data.getName());
                    search("");
                    setHisLocalCityData(data.getName());
                } else if (4 == flag) {
                    Intent intent = new Intent();
                    locationBean.setCity(data.getName());
                    intent.putExtra("locationBean", locationBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else if (6 == flag) {
                    getJwdByCity(data.getName());
                } else {
                    hideCityList();
                    locationBean.setCity(data.getName());
                    tv_city.setText(data.getName());
                    search("");
                }
            }

            @Override
            public void onLocate() {
                // The picker's locate action starts a location request whose answer arrives in
                // onLocationChanged.
                initLocation();
            }
        });
    }

    /**
     * Looks up coordinates for a city name, using the name both as the address and as the region,
     * then sends them as a JSON "city" event and closes the screen. A null result or a failure
     * leaves the screen open with no message.
     */
    private void getJwdByCity(String city) {
        TencentSearch tencentSearch = new TencentSearch(LocationNewActivity.this);
        Address2GeoParam address2GeoParam = new Address2GeoParam(city).region(city);
        tencentSearch.address2geo(address2GeoParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                if (baseObject == null) return;
                Address2GeoResultObject resultObject = (Address2GeoResultObject) baseObject;
                SelectCityBean selectCityBean = new SelectCityBean();
                selectCityBean.setCity(city);
                selectCityBean.setLatitude(resultObject.result.latLng.getLatitude() + "");
                selectCityBean.setLongitude(resultObject.result.latLng.getLongitude() + "");
                WgtLaunchUtils.getAppUtils().sendEventMsg("city", new Gson().toJson(selectCityBean));
                finish();
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {

            }
        });
    }

    /**
     * Puts a picked city at the front of LOCAL_CITY_ARRAY and keeps at most six. The presence test
     * is a substring match on the whole string. Example: stored "A,B,C,D,E,F," and picking G gives
     * "G,A,B,C,D,E,"; picking B again leaves the order unchanged.
     */
    void setHisLocalCityData(String city) {
        String LOCAL_CITY_ARRAY = SpUtil.getInstance().getStringValue("LOCAL_CITY_ARRAY");
        if (!LOCAL_CITY_ARRAY.contains(city)) {
            LOCAL_CITY_ARRAY = city + "," + LOCAL_CITY_ARRAY;
        }
        List<String> asList = Arrays.asList(LOCAL_CITY_ARRAY.split(","));
        asList.remove("");
        StringBuilder newCountry = new StringBuilder();
        // Each kept city is followed by a comma; the trailing empty piece this leaves is dropped
        // by split on the next read.
        for (int i = 0; i < Math.min(asList.size(), 6); i++) {
            newCountry.append(asList.get(i)).append(",");
        }
        SpUtil.getInstance().setStringValue("LOCAL_CITY_ARRAY", newCountry.toString());
    }

    /**
     * Starts the GPS and permission check that leads to initLocation, and loads the saved history
     * into saveList; empty stored text is treated as an empty JSON array.
     */
    @Override
    protected void initData() {
        isLocationEnable();
        saveStr = SpUtil.getInstance().getStringValue("KEY_LOCATION_LIST");
        if (TextUtils.isEmpty(saveStr)) {
            saveStr = "[]";
        }
        saveList = JsonUtil.toList(saveStr, LocationNewBean.class);
        et_city.clearFocus();
        et_location.clearFocus();
    }

    /**
     * Back closes the screen in the picker-only modes 3 to 6; in other modes it returns from the
     * picker to the search list.
     */
    @OnClick({R.id.ll_city, R.id.tv_cancel, R.id.back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_city:
                showCityList();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.back:
                if (3 == flag || 4 == flag || 5 == flag || 6 == flag) {
                    finish();
                } else {
                    hideCityList();
                }
                break;
        }
    }

    /**
     * Always hides the hint area; only when the picker is hidden does it swap the search header
     * and list for the picker header and picker, then focus the city search box.
     */
    private void showCityList() {
        desc.setVisibility(View.GONE);
        if (cityPicker.getVisibility() == View.GONE) {
            titleview.setVisibility(View.GONE);
            recycler_view.setVisibility(View.GONE);
            titleview1.setVisibility(View.VISIBLE);
            cityPicker.setVisibility(View.VISIBLE);
            et_city.requestFocus();
        }
    }

    /**
     * Always shows the hint area; only when the picker is visible does it restore the search
     * header and list, so calling it with the picker hidden changes nothing else.
     */
    private void hideCityList() {
        desc.setVisibility(View.VISIBLE);
        if (cityPicker.getVisibility() == View.VISIBLE) {
            titleview.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.VISIBLE);
            titleview1.setVisibility(View.GONE);
            cityPicker.setVisibility(View.GONE);
        }
    }

    /**
     * Requests updates at administrative-area level, enough to report a city, with callbacks on
     * the main thread. onLocationChanged removes them after the first fix that has a city, and
     * onDestroy removes any still running.
     */
    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(App.mInstance);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        mLocationManager.requestLocationUpdates(request, this, Looper.getMainLooper());
    }

    /**
     * Shows the loading state and asks for suggestions. An empty keyword searches for the city
     * name itself, and the city always sets the region, so results depend on locationBean having a
     * city.
     */
    private void search(String keyword) {
        loadService.showCallback(LoadingCallback.class);
        if (tencentSearch == null) tencentSearch = new TencentSearch(LocationNewActivity.this);
        SuggestionParam suggestionParam = new SuggestionParam(TextUtils.isEmpty(keyword) ? locationBean.getCity() : keyword, locationBean.getCity());
        tencentSearch.suggestion(suggestionParam, listener);
    }

    /**
     * In-memory history, newest first, loaded in initData and capped at 15 whenever an entry is
     * added.
     */
    List<LocationNewBean> saveList = new ArrayList<>();
    /**
     * Shared by every search and does not match a response to its query, so whichever response
     * arrives last fills the list.
     */
    HttpResponseListener<SuggestionResultObject> listener = new HttpResponseListener<SuggestionResultObject>() {

        @Override
        public void onSuccess(int i, SuggestionResultObject suggestionResultObject) {
            if (suggestionResultObject == null || suggestionResultObject.data == null) {
                LogUtils.d("未查询到数据");
                loadService.showCallback(ErrorCallback.class);
                return;
            }
            List<SuggestionResultObject.SuggestionData> data = suggestionResultObject.data;
            List<LocationNewBean> list = new ArrayList<>();

            // The box is read when the response arrives. If it is empty, up to five saved places
            // lead the list; for example, eight saved entries contribute five.
            if (et_location.getText().toString().trim().length() == 0) {
                int count = saveList.size() > 5 ? 5 : saveList.size();
                for (int j = 0; j < count; j++) {
                    list.add(saveList.get(j));
                }
            }

            // Suggestions fill the list up to fifteen rows in total, so with five saved places at
            // most ten are added. Entries whose city is the text "null" are skipped.
            if (list.size() < 15) {
                for (SuggestionResultObject.SuggestionData suggestionData : data) {
                    if (!"null".equals(suggestionData.city)) {
                        // This local bean shadows the field of the same name; the field's city is
                        // not changed here.
                        LocationNewBean locationBean = new LocationNewBean();
                        locationBean.setLatitude(suggestionData.latLng.getLatitude());
                        locationBean.setLongitude(suggestionData.latLng.getLongitude());
                        locationBean.setTitle(suggestionData.title);
                        locationBean.setSnippet(suggestionData.address);
                        locationBean.setAddress(suggestionData.address);
                        locationBean.setCity(suggestionData.city);
                        locationBean.setProvince(suggestionData.province);
                        locationBean.setDistrict(suggestionData.district);
                        locationBean.setAddress(suggestionData.address);
                        // In mode 3 the first usable suggestion is returned at once and the screen
                        // closes, so the list is never shown.
                        if (3 == flag) {
                            Intent intent = new Intent();
                            intent.putExtra("locationBean", locationBean);
                            setResult(RESULT_OK, intent);
                            finish();
                            return;
                        }
                        list.add(locationBean);
                        if (list.size() >= 15) {
                            break;
                        }
                    }
                }
            }
            // Replaces the adapter's contents; an empty list switches to the empty state below.
            mAdapter.setList(list);

            if (list.size() > 0) {
                loadService.showSuccess();
            } else {
                //显示数据为空
                loadService.showCallback(EmptyCallback.class);
            }

        }

        @Override
        public void onFailure(int code, String e, Throwable throwable) {
            com.dalriza.common.utils.LogUtils.e(e);
            ToastUtil.show(e);
            //显示错误
            loadService.showCallback(ErrorCallback.class);
        }
    };

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int changeType, String s) {
        // A failed fix is only logged. Updates keep running until a fix with a city arrives or the
        // screen is destroyed, and only then are they removed.
        if (changeType != TencentLocation.ERROR_OK || tencentLocation == null || TextUtils.isEmpty(tencentLocation.getCity())) {
            com.dalriza.common.utils.LogUtils.e("定位失败: " + s);
        } else {
            // The fix is stored before the updates stop, and the picker's locate action can start
            // new ones through initLocation.
            LoactionSpUtis.save(tencentLocation);
            mLocationManager.removeUpdates(this);
            // Flag 1 keeps a passed-in city and shows it as the picker's located city; with none,
            // the device's city becomes the search city and a search on the city name runs.
            if (flag == 1) {
                if (!TextUtils.isEmpty(locationBean.getCity())) {
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), 132);
                } else {
                    locationBean.setCity(tencentLocation.getCity());
                    tv_city.setText(locationBean.getCity());
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), 132);
                    search("");
                }
            } else if (flag == 2) {
                if (!TextUtils.isEmpty(locationBean.getCity())) {
                    cityPicker.locationChanged(new LocatedCity(tencentLocation.getCity()), 132);
                } else {
                    locationBean.setCity(tencentLocation.getCity());
                    tv_city.setText(locationBean.getCity());
                    cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), 132);
                    search(et_location.getText().toString().trim());
                }
            } else {
                locationBean.setCity(tencentLocation.getCity());
                tv_city.setText(locationBean.getCity());
                cityPicker.locationChanged(new LocatedCity(locationBean.getCity()), 132);
            }
        }
    }


    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    protected void onDestroy() {
        // mLocationManager is null when initLocation never ran; otherwise this stops updates still
        // waiting for a fix with a city.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5643 re-runs the location check. Code 1 with RESULT_OK forwards the
        // returned place to this screen's caller and adds it to the history under the same rule
        // and cap of 15 as a tapped row.
        if (requestCode == 5643) {
            isLocationEnable();
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            LocationNewBean locationNewBean = (LocationNewBean) data.getSerializableExtra("locationBean");
            Intent intent = new Intent();
            intent.putExtra("locationBean", locationNewBean);
            if (!saveStr.contains(locationNewBean.getTitle())) {
                locationNewBean.setSaved(true);
                saveList.add(0, locationNewBean);
                if (saveList.size() > 15) {
                    saveList.remove(saveList.size() - 1);
                }
                SpUtil.getInstance().setStringValue("KEY_LOCATION_LIST", JsonUtil.toString(saveList));
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Asks LocationHelper for GPS and location permission with the given message text. Only the
     * second callback does work, starting initLocation; the first returns null and does nothing.
     */
    public void isLocationEnable() {
        LocationHelper.INSTANCE.requestGpsAndPermission(mContext, true, "1.申请定位权限以便提供订单服务", "1.申请定位权限以便提供订单服务", () -> null, () -> {
            initLocation();
            return null;
        });
    }
}
