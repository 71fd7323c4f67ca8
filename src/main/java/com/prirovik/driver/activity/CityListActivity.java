/*
 * Lets the user pick a city and returns it to the caller as the "city" extra with RESULT_OK. On
 * start it loads the city list from /api/region/city, using the search box's trimmed text as the
 * keyword, and it loads again when Enter is released in the box. A city is chosen by tapping a
 * list row or the current-city label. The label starts from the caller's "currentCity" extra and
 * can be replaced by a single Tencent location fix, which the position row starts once location
 * services are on and permissions are granted. As a LocationSource, the activity also passes each
 * successful fix to the listener that activate gave it.
 */
package com.prirovik.driver.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.interfaces.PermissionListener;
import com.dalriza.common.titlebar.widget.CommonTitleBar;
import com.dalriza.common.utils.LogUtil;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.App;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CityListItemAdapter;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.utils.LocationUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.tencentmap.mapsdk.maps.LocationSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择城市列表
 */
public class CityListActivity extends BaseActivity implements LocationSource, TencentLocationListener {

    @BindView(R.id.titleBar)
    CommonTitleBar        titleBar;
    @BindView(R.id.tvCurrentCity)
    TextView              tvCurrentCity;
    @BindView(R.id.edit_query)
    EditText              edit_query;
    @BindView(R.id.ivClear)
    ImageView             ivClear;
    @BindView(R.id.llPosition)
    LinearLayout          llPosition;
    @BindView(R.id.recycler_view)
    RecyclerView          recycler_view;
    @BindView(R.id.base_empty)
    View                  base_empty;
    /**
     * getData clears and refills this same list, then notifies the adapter that was built with it.
     */
    private List<PickBean> dataList = new ArrayList<>();
    CityListItemAdapter cityListItemAdapter = new CityListItemAdapter(dataList);
    String currentCity = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        cityListItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes the adapter's current items, so the row's name is what goes
                // back to the caller.
                PickBean pickBean = (PickBean) adapter.getItem(position);
                selectCtiy(pickBean.getName());
            }
        });
        recycler_view.setAdapter(cityListItemAdapter);
        // The field starts with the value from the extras. The click listener below reads the
        // field, which onLocationChanged updates later.
        currentCity = extras.getString("currentCity");
        tvCurrentCity.setText(currentCity);
        tvCurrentCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getString gives null when the extra is absent, and TextUtils.isEmpty treats null
                // like "", so a tap is ignored until there is a city to return.
                if(TextUtils.isEmpty(currentCity)) return;
                selectCtiy(currentCity);
            }
        });
        edit_query.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 处理事件
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // Only the ACTION_UP of Enter gets here, so one press fetches once instead of
                    // on both key down and key up.
                    SoftKeyboardUtils.closeInoutDecorView(CityListActivity.this);
                    getNewData();
                }
                // Returning false leaves the key unconsumed, so the EditText still gets its normal
                // handling.
                return false;
            }
        });
        edit_query.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input counts as empty, so for example "  " keeps the clear icon
                // hidden.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    ivClear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box does not reload; the list keeps the last results until Enter is
                // pressed again.
                edit_query.setText("");
                ivClear.setVisibility(View.GONE);
            }
        });
        llPosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLocationEnable();
            }
        });
    }

    @Override
    protected void initData() {
        // The first load runs with an empty box, so the keyword sent is "".
        getNewData();
    }

    /**
     * Puts "city" on the launching intent itself, so any extras it already carried, such as
     * "currentCity", go back with it.
     */
    void selectCtiy(String city){
        Intent data = getIntent();
        data.putExtra("city", city);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    public void getNewData(){
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("keyword", edit_query.getText().toString().trim());
        OkUtil.get("/api/region/city", param, new JsonCallback<ResponseBean<List<PickBean>>>() {

            @Override
            public void onSuccess(ResponseBean<List<PickBean>> bean) {
                List<PickBean> newList = bean.getData();
                // The old rows are replaced wholesale; for example, a keyword with no matches
                // empties the list and shows base_empty instead of the RecyclerView.
                dataList.clear();
                dataList.addAll(newList);
                cityListItemAdapter.notifyDataSetChanged();
                if(dataList.isEmpty()) {
                    base_empty.setVisibility(View.VISIBLE);
                    recycler_view.setVisibility(View.GONE);
                }else {
                    base_empty.setVisibility(View.GONE);
                    recycler_view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onError(Exception e) {
                // Only the base handling runs, so a failed request leaves the previous rows and
                // visibility as they were.
                super.onError(e);
            }
        });
    }

    public void isLocationEnable() {
        // With location services on, the runtime permissions are requested; otherwise a confirm
        // dialog offers the system location settings.
        if (LocationUtil.isLocServiceEnable(mContext)) {
            //定位
            String[] neededPermissions = Build.VERSION.SDK_INT >= 29 ? new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION} : new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};//需要动态申请的权限集合
            requestRuntimePermisssions(neededPermissions, new PermissionListener() {
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    ToastUtil.show("无定位权限");
                }

                @Override
                public void onGranted() {
                    // Coordinates are reset before the request, so they stay 0.0 unless this
                    // request succeeds.
                    lon = 0.0;
                    lat = 0.0;
                    locationManager = TencentLocationManager.getInstance(App.mInstance);
                    // A single fix is requested; the result comes back once to this activity's
                    // onLocationChanged on the main looper.
                    locationManager.requestSingleFreshLocation(null, CityListActivity.this, Looper.getMainLooper());
                }
            });
        } else {
            new XPopup.Builder(mContext)
                    .asConfirm("", "检测到您未开启定位服务，是否前往开启？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 5643);
                        }
                    }, new OnCancelListener() {

                        @Override
                        public void onCancel() {
                            ToastUtil.show("未开启定位服务");
                        }
                    })
                    .show();
        }
    }

    /**
     * locationManager is set in onGranted and cleared in deactivate; lat and lon hold the
     * coordinates of the last successful fix.
     */
    TencentLocationManager locationManager;
    OnLocationChangedListener mOnLocationChangedListener;
    double lat = 0;
    double lon = 0;

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // ERROR_OK is the only success path; any other code only logs and shows a toast.
        if (i == TencentLocation.ERROR_OK) {
            LogUtil.d("onMyLocationChange 定位成功，" + " lat: " + tencentLocation.getCity() + " lon: " + tencentLocation.getLongitude());
            // The Tencent result is copied into a platform Location so it can be handed to a map's
            // listener.
            Location location = new Location("TencentLocation");
            location.setAccuracy(tencentLocation.getAccuracy());//设置精度信息
            location.setLatitude(tencentLocation.getLatitude());
            location.setLongitude(tencentLocation.getLongitude());
            // The listener exists only between activate and deactivate; without it, a fix still
            // updates the fields and the label.
            if (mOnLocationChangedListener != null) {
                mOnLocationChangedListener.onLocationChanged(location);
            }
            lat = location.getLatitude();
            lon = location.getLongitude();
            // A successful fix overwrites the field and the shown text, which the tvCurrentCity
            // click listener then returns.
            currentCity = tencentLocation.getCity();
            tvCurrentCity.setText(currentCity);
            ToastUtil.show("定位成功");
        } else {
            // On failure s carries the reason, and currentCity and the label keep their previous
            // value.
            LogUtil.e("定位失败: " + s);
            ToastUtil.show("定位失败");
        }
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map supplies this listener, and onLocationChanged pushes each successful fix into
        // it.
        mOnLocationChangedListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        locationManager = null;
        mOnLocationChangedListener = null;
    }
}
