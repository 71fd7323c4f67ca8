/*
 * Lets a driver create or edit an automatic order-grabbing configuration: an origin with a radius,
 * up to five destinations, the accepted vehicle models and vehicle states, the earliest loading
 * time and a price range. initView reads an optional PickConfigBean from the launch bundle, and
 * init then either restores every field from it or fills in defaults. initData sends four
 * independent GET requests, and their callbacks fill the driver's vehicle text, the region list
 * used by the destination popup, and the two label groups. onClick validates the form; submit then
 * turns fromBean, distance, toAdapter, carloadTimeStart and the prices into JSON and posts it to
 * the update endpoint when a config was passed in, or to the create endpoint otherwise.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectTagAdapter;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.DriverBean;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.RecommendBean;
import com.prirovik.driver.bean.SelectRowBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.widget.CityMutToPopup;
import com.prirovik.driver.widget.PickTimePopup;
import com.prirovik.driver.widget.WeiGuiDescPopup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 自动抢单编辑
 */
public class PickAutoEditActivity extends BaseActivity {
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;
    @BindView(R.id.juli)
    TextView juli;
    @BindView(R.id.tv_from_hint)
    TextView tv_from_hint;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_from)
    LinearLayout ll_from;
    @BindView(R.id.tv_to_add)
    TextView tv_to_add;
    @BindView(R.id.tv_to_hint)
    TextView tv_to_hint;
    @BindView(R.id.ll_to)
    RelativeLayout ll_to;
    @BindView(R.id.rv_to)
    RecyclerView rv_to;
    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    @BindView(R.id.labels1)
    LabelsView labels1;
    @BindView(R.id.labels2)
    LabelsView labels2;
    @BindView(R.id.tv_price)
    EditText tv_price;
    @BindView(R.id.tv_price1)
    EditText tv_price1;


    /**
     * Recommended vehicle models behind labels1; label positions equal list indexes, so the
     * preselection indexes built in getCheXing point into this list.
     */
    List<RecommendBean> cheXingBeanList;
    List<CarStateBean> carStateBeanList;
    /**
     * Region tree from /api/region/areaInfo; it stays null until that request succeeds, and while
     * it is null a tap on the destination row only re-requests it.
     */
    List<Province1Bean> cityList;
    /**
     * Chosen origin; null means none, which showFromTag shows as the hint and submit rejects.
     */
    LocationBean fromBean;
    /**
     * Selected destinations in order; index 0 to 4 map to the request keys with no suffix and with
     * the suffixes Two to Five, and showToTag blocks adding at five.
     */
    SelectTagAdapter toAdapter;
    /**
     * Config being edited, or null when creating; it decides the endpoint, whether an id is sent,
     * and what happens after success.
     */
    PickConfigBean configBean;
    /**
     * init keeps this value in seconds since the epoch: it multiplies by 1000 to format the value
     * and divides milliseconds by 1000 for the default; submit treats 0 as unset.
     */
    long carloadTimeStart;
    /**
     * Radius in km as text, shown as "<distance>km内"; it comes from the config or from the
     * MapSetActivity result and is sent unchanged.
     */
    String distance;
    /**
     * Price bounds as text; onClick re-reads both from the EditTexts and validates them before
     * submit uses them.
     */
    String moneyMin;
    String moneyMax;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_auto_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // Must be set before init runs, because init and the label callbacks read configBean to
        // decide between restoring and defaults.
        configBean = (PickConfigBean) bundle.getSerializable("configBean");
        init();
    }

    @Override
    protected void initData() {
        // The four requests run concurrently and may finish in any order; each callback writes
        // only its own field and widgets.
        getUser_2();
        getData();
        getCheXing();
        getCarState();
    }
    /**
     * Fills labels1 and preselects labels: all of them when there is no config or no code list,
     * otherwise, for each configured code in order, the index of the first model with that code.
     * Codes with no match are skipped. Example: models with codes 3, 5, 7 and configured codes [7,
     * 3] give selections [2, 0].
     */
    private void getCheXing(){
        OkUtil.get("/order/vehicleCombine/listRecommend", null, new JsonCallback<ResponseBean<List<RecommendBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<RecommendBean>> car) {

                cheXingBeanList = car.getData();
                // A null or empty list leaves labels1 without labels, so the first check in
                // onClick blocks submission.
                if (cheXingBeanList != null && cheXingBeanList.size() != 0) {
                    labels1.setLabels(cheXingBeanList, new LabelsView.LabelTextProvider<RecommendBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, RecommendBean data) {
                            return cheXingBeanList.get(position).getCarModel();
                        }
                    });
                    List<Integer> integers = new ArrayList<>();
                    if (configBean == null || configBean.getCarTypeCode() == null) {
                        for (int i = 0; i < cheXingBeanList.size(); i++) {
                            integers.add(i);
                        }
                    } else {
                        for (int i = 0; i < configBean.getCarTypeCode().size(); i++) {
                            for (int j = 0; j < cheXingBeanList.size(); j++) {
                                if (configBean.getCarTypeCode().get(i) == cheXingBeanList.get(j).getCarModelCode()) {
                                    integers.add(j);
                                    break;
                                }
                            }
                        }
                    }
                    labels1.setSelects(integers);
                }
            }

        });
    }

    /**
     * Same flow as getCheXing for vehicle states: it fills labels2 and preselects either every
     * state or those whose code appears in the config's state array.
     */
    private void getCarState() {
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> orderCarTypeQuestionBeans) {

                carStateBeanList = orderCarTypeQuestionBeans.getData();
                if (carStateBeanList != null && carStateBeanList.size() != 0) {
                    labels2.setLabels(carStateBeanList, new LabelsView.LabelTextProvider<CarStateBean>() {
                        @Override
                        public CharSequence getLabelText(TextView label, int position, CarStateBean data) {
                            return carStateBeanList.get(position).getName();
                        }
                    });
                    List<Integer> integers = new ArrayList<>();
                    if (configBean == null || configBean.getCarstateArray() == null) {
                        for (int i = 0; i < carStateBeanList.size(); i++) {
                            integers.add(i);
                        }
                    } else {
                        for (int i = 0; i < configBean.getCarstateArray().size(); i++) {
                            for (int j = 0; j < carStateBeanList.size(); j++) {
                                if (configBean.getCarstateArray().get(i) == carStateBeanList.get(j).getCode()) {
                                    integers.add(j);
                                    break;
                                }
                            }
                        }
                    }
                    labels2.setSelects(integers);
                }
            }

        });
    }

    @Override
    protected void onTitleListener(View view, int res, String data) {
        super.onTitleListener(view, res, data);
        // Title-bar code 4 opens the help page in a web screen; every other code is handled only
        // by the superclass.
        if (res == 4) {//帮助
            Web.startWebActivity(mContext, "功能介绍", HttpConst.HtmlHOST + "/punter/#/pages/ability/ability", "", true);
        }
    }

    /**
     * Shows the vehicle name, vehicle type and licence plate joined by spaces; the text is set
     * only when the details and the vehicle are present.
     */
    private void getUser_2() {
        OkUtil.get("/api/auth/driverInfo", new HashMap<>(), new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> bean) {
                DriverBean authBean = bean.getData().getDetails();
                if (authBean != null && authBean.getVehicle() != null) {
                    tv_car_type.setText(authBean.getVehicle().getName() + " " + authBean.getVehicleType().getName() + " " + authBean.getLicensePlate().getName());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the MapSetActivity launch in onClick; the radius and the origin
        // labels change only when a location comes back.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            fromBean = (LocationBean) data.getSerializableExtra("locationBean");
            if (fromBean != null) {
                distance = data.getStringExtra("distance");
                title.setText(fromBean.getTitle());
                address.setText(fromBean.getSnippet());
                juli.setText(distance + "km内");
                showFromTag();
            }
        }
    }

    @OnClick({R.id.rv_from, R.id.ll_pick_time, R.id.ll_to, R.id.tv_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rv_from://出发地
                // Hands the current origin and radius to the map screen; its result returns
                // through onActivityResult with request code 1.
                Bundle b = new Bundle();
                b.putSerializable("locationBean", fromBean);
                b.putString("distance", distance);
                ActivityRouter.startActivityForResult(this, MapSetActivity.class, 1, b);
                break;
            case R.id.ll_to://目的地
                // If regions have not loaded yet, the tap only retries the request and the user
                // must tap again once it has succeeded.
                if (cityList == null) {
                    getData();
                    return;
                }
                new XPopup.Builder(mContext)
                        .asCustom(new CityMutToPopup(mContext, cityList, toAdapter.getData(), true, new CityMutToPopup.SelectListener() {
                            @Override
                            public void selectOK(List<SelectRowBean> data) {
                                toAdapter.setNewInstance(data);
                                showToTag();
                            }
                        }))
                        .show();
                break;
            case R.id.ll_pick_time:
                new XPopup.Builder(mContext)
                        .asCustom(new PickTimePopup(mContext, new PickTimePopup.SelectListener() {
                            @Override
                            public void selectOK(String time, long mis) {
                                // Stores the popup's numeric value as the loading start and shows
                                // the popup's text as it is.
                                carloadTimeStart = mis;
                                tv_pick_time.setText(time);
                            }
                        }))
                        .show();
                break;
            case R.id.tv_submit://提交
                // Checks run in this order: vehicle models, vehicle states, minimum price, maximum
                // price, then min not above max; the first failure shows a toast and stops.
                if (labels1.getSelectLabels().size() == 0) {
                    ToastUtil.show("至少选择一种托运车型");
                    return;
                }
                if (labels2.getSelectLabels().size() == 0) {
                    ToastUtil.show("至少选择一种车辆状态");
                    return;
                }

                // Spaces are stripped before parsing, so "1 000" is read as 1000. Each bound must
                // lie within 200 to 10000 inclusive; for example, 300 passes while 150 fails here.
                moneyMin = tv_price.getText().toString().trim().replaceAll(" ", "");
                // isEmpty short-circuits the parse, so an empty field gives the toast.
                if (TextUtils.isEmpty(moneyMin) || Double.parseDouble(moneyMin) < 200) {
                    ToastUtil.show("起始价格不能低于200");
                    return;
                }
                if (Double.parseDouble(moneyMin) > 10000) {
                    ToastUtil.show("起始价格不能大于10000");
                    return;
                }

                moneyMax = tv_price1.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(moneyMax) || Double.parseDouble(moneyMax) < 200) {
                    ToastUtil.show("最高价格不能低于200");
                    return;
                }
                if (Double.parseDouble(moneyMax) > 10000) {
                    ToastUtil.show("最高价格不能大于10000");
                    return;
                }
                // Equal bounds pass, for example 500 and 500.
                if (Double.parseDouble(moneyMin) > Double.parseDouble(moneyMax)) {
                    ToastUtil.show("起始价格不能大于最高价格");
                    return;
                }

                // submit adds further checks on the origin, the loading time and moneyMin before
                // it sends anything.
                submit();
                break;
        }
    }


    /**
     * Sets up the destination list, whose close icon removes one item and calls hideToTag, then
     * either restores the form from configBean or applies defaults.
     */
    private void init() {
        toAdapter = new SelectTagAdapter(new ArrayList<>());
        rv_to.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rv_to.setAdapter(toAdapter);
        toAdapter.addChildClickViewIds(R.id.iv_close);
        toAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    // Removing an item leaves fewer than five, so hideToTag always re-shows the
                    // add control.
                    toAdapter.remove(position);
                    hideToTag();
                }
            }
        });

        if (configBean != null) {
            // The distance is copied from the config whether or not an origin point exists.
            distance = String.valueOf(configBean.getDistance());
            if (!TextUtils.isEmpty(configBean.getOriginLola())) {
                fromBean = new LocationBean();
                fromBean.setTitle(configBean.getOrigin());
                fromBean.setSnippet(configBean.getOriginPointAddress());
                fromBean.setCity(configBean.getOriginCity());
                fromBean.setProvince(configBean.getOriginProvince());
                fromBean.setDistrict(configBean.getOriginDistrict());
                // originLola is "lon,lat", the same order submit writes; for example "116.4,39.9"
                // gives lon 116.4 and lat 39.9.
                String[] ll = configBean.getOriginLola().split(",");
                fromBean.setLon(Double.parseDouble(ll[0]));
                fromBean.setLat(Double.parseDouble(ll[1]));
            }
            // The labels are filled even without coordinates, but then fromBean stays null and
            // showFromTag shows the hint instead.
            title.setText(configBean.getOrigin());
            address.setText(configBean.getOriginPointAddress());
            juli.setText(distance + "km内");
            showFromTag();

            // Reads the five destination slots in order and skips any slot with an empty province,
            // so later slots move up. Example: with slots one and three filled, the adapter holds
            // two items and submit sends the former third slot under the Two keys.
            List<SelectRowBean> selectRowBeans = new ArrayList<>();
            if (!TextUtils.isEmpty(configBean.getDestinationProvince())) {
                SelectRowBean mapBean = new SelectRowBean(configBean.getDestinationProvince(), configBean.getDestinationCity(), configBean.getDestinationDistrict());
                selectRowBeans.add(mapBean);
            }
            if (!TextUtils.isEmpty(configBean.getDestinationProvinceTwo())) {
                SelectRowBean mapBean = new SelectRowBean(configBean.getDestinationProvinceTwo(), configBean.getDestinationCityTwo(), configBean.getDestinationDistrictTwo());
                selectRowBeans.add(mapBean);
            }
            if (!TextUtils.isEmpty(configBean.getDestinationProvinceThree())) {
                SelectRowBean mapBean = new SelectRowBean(configBean.getDestinationProvinceThree(), configBean.getDestinationCityThree(), configBean.getDestinationDistrictThree());
                selectRowBeans.add(mapBean);
            }
            if (!TextUtils.isEmpty(configBean.getDestinationProvinceFour())) {
                SelectRowBean mapBean = new SelectRowBean(configBean.getDestinationProvinceFour(), configBean.getDestinationCityFour(), configBean.getDestinationDistrictFour());
                selectRowBeans.add(mapBean);
            }
            if (!TextUtils.isEmpty(configBean.getDestinationProvinceFive())) {
                SelectRowBean mapBean = new SelectRowBean(configBean.getDestinationProvinceFive(), configBean.getDestinationCityFive(), configBean.getDestinationDistrictFive());
                selectRowBeans.add(mapBean);
            }
            toAdapter.setNewInstance(selectRowBeans);
            showToTag();

            carloadTimeStart = configBean.getCarloadTimeStart();
            // The config time is in seconds, so it is multiplied by 1000 for formatting and shown
            // with the suffix "以后".
            tv_pick_time.setText(TimeUtil.millis2String(configBean.getCarloadTimeStart() * 1000l, new SimpleDateFormat("yyyy年MM月dd日 HH:mm")) + "以后");

            // The prices are copied into the fields; onClick reads the fields again before
            // submitting.
            moneyMin = String.valueOf(configBean.getMoneyMin());
            moneyMax = String.valueOf(configBean.getMoneyMax());
            tv_price.setText(moneyMin);
            tv_price1.setText(moneyMax);
        } else {
            // New config: fromBean is null, so the origin hint shows.
            showFromTag();
            // The default loading time is the start of the current hour; for example 14:37:12
            // becomes 14:00:00, shown as "14:00以后". Milliseconds are not cleared, but the division
            // by 1000 discards them.
            Calendar calendar = Calendar.getInstance();
            int h =  calendar.get(Calendar.HOUR_OF_DAY);
            tv_pick_time.setText(new DecimalFormat("00").format(h) + ":00以后");
            calendar.add(Calendar.DAY_OF_YEAR, 0);
            calendar.set(Calendar.HOUR_OF_DAY, h);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            carloadTimeStart = TimeUtil.date2Millis(calendar.getTime()) / 1000;

            // The default range 300 to 10000 passes every price check in onClick.
            tv_price.setText("300");
            tv_price1.setText("10000");
            moneyMin = "300";
            moneyMax = "10000";
        }
    }

    /**
     * Only stores the region list; nothing on screen changes until the destination row is tapped.
     */
    private void getData() {
        OkUtil.get("/api/region/areaInfo", new HashMap<>(), new JsonCallback<ResponseBean<List<Province1Bean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> result) {
                cityList = result.data;
            }
        });
    }


    /**
     * Runs the last checks, builds the request body from the form state and posts it; a successful
     * post closes the screen.
     */
    private void submit() {
        Map<String, Object> map = new HashMap<>();
        if (fromBean == null) {
            ToastUtil.show("请选择出发地");
            return;
        }
        if (carloadTimeStart == 0L) {
            ToastUtil.show("请选择装车时间");
            return;
        }
        if (TextUtils.isEmpty(moneyMin)) {
            ToastUtil.show("请选择价格区间");
            return;
        }

        List<Integer> carTypeCode = new ArrayList<>();
        List<Integer> carState = new ArrayList<>();
        // getSelectLabelDatas returns the beans given to setLabels, so the casts match the element
        // types of the two lists.
        for (int i = 0; i < labels1.getSelectLabelDatas().size(); i++) {
            carTypeCode.add(((RecommendBean) labels1.getSelectLabelDatas().get(i)).getCarModelCode());
        }
        for (int i = 0; i < labels2.getSelectLabelDatas().size(); i++) {
            carState.add(((CarStateBean) labels2.getSelectLabelDatas().get(i)).getCode());
        }
        map.put("carTypeCode", carTypeCode);
        map.put("carstateArray", carState);

        map.put("distance", distance);
        map.put("origin", fromBean.getTitle());
        map.put("originProvince", fromBean.getProvince());
        map.put("originCity", fromBean.getCity());
        map.put("originDistrict", fromBean.getDistrict());
        map.put("originPointAddress", fromBean.getSnippet());
        // Written as lon then lat, the order init parses back.
        map.put("originLola", fromBean.getLon() + "," + fromBean.getLat());


        // With no destinations, only nationwide = "1" is sent. Otherwise item i is sent under the
        // keys with no suffix or with Two to Five, and empty province, city or district parts are
        // left out; for example, two items produce the plain keys and the Two keys.
        if (toAdapter.getItemCount() == 0) {
            map.put("nationwide", "1");
        } else {
            if (toAdapter.getItemCount() >= 1) {
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getProvince())) {
                    map.put("destinationProvince", toAdapter.getItem(0).getProvince());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getCity())) {
                    map.put("destinationCity", toAdapter.getItem(0).getCity());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getDistrict())) {
                    map.put("destinationDistrict", toAdapter.getItem(0).getDistrict());
                }
            }
            if (toAdapter.getItemCount() >= 2) {
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getProvince())) {
                    map.put("destinationProvinceTwo", toAdapter.getItem(1).getProvince());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getCity())) {
                    map.put("destinationCityTwo", toAdapter.getItem(1).getCity());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getDistrict())) {
                    map.put("destinationDistrictTwo", toAdapter.getItem(1).getDistrict());
                }
            }
            if (toAdapter.getItemCount() >= 3) {
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getProvince())) {
                    map.put("destinationProvinceThree", toAdapter.getItem(2).getProvince());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getCity())) {
                    map.put("destinationCityThree", toAdapter.getItem(2).getCity());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getDistrict())) {
                    map.put("destinationDistrictThree", toAdapter.getItem(2).getDistrict());
                }
            }
            if (toAdapter.getItemCount() >= 4) {
                if (!TextUtils.isEmpty(toAdapter.getItem(3).getProvince())) {
                    map.put("destinationProvinceFour", toAdapter.getItem(3).getProvince());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(3).getCity())) {
                    map.put("destinationCityFour", toAdapter.getItem(3).getCity());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(3).getDistrict())) {
                    map.put("destinationDistrictFour", toAdapter.getItem(3).getDistrict());
                }
            }
            if (toAdapter.getItemCount() >= 5) {
                if (!TextUtils.isEmpty(toAdapter.getItem(4).getProvince())) {
                    map.put("destinationProvinceFive", toAdapter.getItem(4).getProvince());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(4).getCity())) {
                    map.put("destinationCityFive", toAdapter.getItem(4).getCity());
                }
                if (!TextUtils.isEmpty(toAdapter.getItem(4).getDistrict())) {
                    map.put("destinationDistrictFive", toAdapter.getItem(4).getDistrict());
                }
            }
        }

        // The loading time is sent as the decimal text of the stored number.
        map.put("carloadTimeStart", String.valueOf(carloadTimeStart));

        map.put("moneyMin", moneyMin);

        map.put("moneyMax", moneyMax);

        // Only an edit sends the id; the same null check picks the update endpoint below.
        if (configBean != null) {
            map.put("id", configBean.getId());
        }

        String url = "https://api.autoship.example";
        if (configBean != null) {
            url += "/autoPick/updateAutoPickConfig";
        } else {
            url += "/autoPick/autoPickConfig";
        }
        // The request tag is the endpoint path, chosen by the same configBean test as the URL.
        PostRequest post = OkGo.<ResponseBean<Object>>post(url).tag(configBean == null ? "/autoPick/autoPickConfig" : "/autoPick/updateAutoPickConfig");
        post.upJson(new JSONObject(map)).execute(new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> o) {
                ToastUtil.show("成功");
                // An edit returns RESULT_OK to its caller, while a new config opens
                // PickAutoActivity; both paths then close this screen.
                if (configBean != null) {
                    setResult(RESULT_OK);
                } else {
                    ActivityRouter.startActivity(mContext, PickAutoActivity.class);
                }
                finish();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // Only a MyException whose status is "105" opens WeiGuiDescPopup, whose confirm
                // callback does nothing; other errors go only to the superclass.
                if (e instanceof MyException && "105".equals(((MyException) e).getErrorBean().status)) {
                    new XPopup.Builder(mContext)
                            .asCustom(new WeiGuiDescPopup(mContext, new WeiGuiDescPopup.SelectListener() {
                                @Override
                                public void selectOK() {

                                }
                            }))
                            .show();
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    /**
     * Shows either the origin hint or the filled origin block, depending on whether fromBean is
     * set.
     */
    private void showFromTag(){
        if (fromBean != null) {
            tv_from_hint.setVisibility(View.GONE);
            ll_from.setVisibility(View.VISIBLE);
        }else{
            tv_from_hint.setVisibility(View.VISIBLE);
            ll_from.setVisibility(View.GONE);
        }
    }

    /**
     * At exactly five items, the add text is hidden and the destination row is disabled, which
     * stops the popup from opening. Nothing here re-enables them; only hideToTag does, after a
     * removal.
     */
    private void showToTag(){
        if (toAdapter.getItemCount() == 5) {
            tv_to_add.setVisibility(View.GONE);
            ll_to.setEnabled(false);
        }
        if (toAdapter.getItemCount() > 0) {
            rv_to.setVisibility(View.VISIBLE);
            tv_to_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Called after a removal, so adding is always re-enabled; the list is swapped back to the hint
     * only when it becomes empty.
     */
    private void hideToTag(){
        tv_to_add.setVisibility(View.VISIBLE);
        ll_to.setEnabled(true);
        if (toAdapter.getItemCount() == 0) {
            rv_to.setVisibility(View.GONE);
            tv_to_hint.setVisibility(View.VISIBLE);
        }
    }

}
