/*
 * Lets the driver create or edit an automatic order-pick setting: up to three origins, up to three
 * destinations (or none for nationwide), a loading start time, a price range and a checkbox that
 * is sent as carstate. initView reads an optional configBean. init then sets up both tag lists and
 * prefills them, from that config in edit mode, or from the saved location, the current hour and
 * default prices in create mode. initData loads the driver's vehicle label and the region list
 * that the city popups need. On submit, onClick checks the prices, then submit checks origin and
 * time, flattens the lists into form fields and posts to the update or create endpoint.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectTagAdapter;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.DriverBean;
import com.prirovik.driver.bean.PickConfigBean1;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.widget.CityMutPopup;
import com.prirovik.driver.widget.CityMutToPopup1;
import com.prirovik.driver.widget.PickTimePopup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickAutoEditActivity1 extends BaseActivity {
    @BindView(R.id.rv_from)
    RecyclerView rv_from;
    @BindView(R.id.tv_from_hint)
    TextView tv_from_hint;
    @BindView(R.id.tv_from_add)
    TextView tv_from_add;

    @BindView(R.id.rv_to)
    RecyclerView rv_to;
    @BindView(R.id.tv_to_hint)
    TextView tv_to_hint;
    @BindView(R.id.tv_to_add)
    TextView tv_to_add;

    @BindView(R.id.tv_pick_time)
    TextView tv_pick_time;
    @BindView(R.id.tv_price)
    EditText tv_price;
    @BindView(R.id.tv_price1)
    EditText tv_price1;
    @BindView(R.id.ll_guzhang)
    LinearLayout ll_guzhang;
    @BindView(R.id.cb_guzhang)
    CheckBox cb_guzhang;
    /**
     * These hold the chosen origin and destination rows. A row's position decides which numbered
     * form fields it fills in submit, and each list is capped at three because
     * showFromTag/showToTag disable the row that opens the popup.
     */
    SelectTagAdapter fromAdapter;
    SelectTagAdapter toAdapter;
    @BindView(R.id.ll_from)
    RelativeLayout ll_from;
    @BindView(R.id.ll_to)
    RelativeLayout ll_to;
    /**
     * Null means create mode and non-null means edit mode. It decides the prefill in init, whether
     * an id is sent, which endpoint submit posts to and what happens after success.
     */
    PickConfigBean1 configBean;
    /**
     * The loading start time, sent as carloadTimeStart. init fills it in epoch seconds, and zero
     * means unset, which submit rejects.
     */
    long carloadTimeStart;
    /**
     * The price bounds, kept as the trimmed text that gets posted. init gives them defaults, and
     * the submit branch of onClick overwrites them from the two inputs before calling submit.
     */
    String moneyMin;
    String moneyMax;
    /**
     * The region tree for the city popups; it stays null until the areaInfo request succeeds.
     */
    List<Province1Bean> cityList;
    @BindView(R.id.tv_car_type)
    TextView tv_car_type;

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {
        // A missing key yields null, which puts the screen in create mode.
        configBean = (PickConfigBean1) bundle.getSerializable("configBean");
        init();
    }

    @Override
    protected void initData() {
        getUser_2();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pick_auto_edit1;
    }
    @Override
    protected void onTitleListener(View view, int action, String extra) {
        super.onTitleListener(view, action, extra);
        // Action 4 from the title bar opens the feature-introduction page in a web view.
        if (action == 4) {
            Web.startWebActivity(mContext, "功能介绍",
                    HttpConst.HtmlHOST + "/punter/#/pages/ability/ability", "", true);

        }
    }
    private void getUser_2() {
        Map<String, String> map = new HashMap<>();
        OkUtil.get("/api/auth/driverInfo", map, new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> response) {
                // When details are present, the label joins the vehicle name, vehicle type name
                // and license plate name with single spaces.
                DriverBean data = response.getData().getDetails();
                if (data != null){
                    tv_car_type.setText(data.getVehicle().getName() + " " + data.getVehicleType().getName() + " " + data.getLicensePlate().getName());
                }
            }


        });
    }
    @OnClick({R.id.ll_from, R.id.ll_pick_time, R.id.ll_to, R.id.ll_guzhang, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_from:
                // Until the region list has arrived, a tap only starts another fetch and returns.
                // The popup opens on a later tap once cityList is set, and this also retries after
                // a failed load.
                if (cityList == null) {
                    getData();
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new CityMutPopup(mContext, cityList, false,
                        new CityMutPopup.SelectListener() {
                            @Override
                            public void selectOK(List<SelectRowBean> list) {
                                // The popup's result replaces the whole origin list instead of
                                // appending to it, and then the visibility and the cap are
                                // refreshed.
                                fromAdapter.setNewInstance(list);
                                showFromTag();
                            }
                        })).show();
                break;
            case R.id.ll_to:
                if (cityList == null) {
                    getData();
                    return;
                }
                new XPopup.Builder(mContext).asCustom(new CityMutToPopup1(mContext, cityList, true,
                        new CityMutToPopup1.SelectListener() {
                            @Override
                            public void selectOK(List<SelectRowBean> list) {
                                // As with origins, the result replaces the whole destination list.
                                toAdapter.setNewInstance(list);
                                showToTag();
                            }
                        })).show();
                break;
            case R.id.ll_pick_time:
                XPopup.Builder builder = new XPopup.Builder(mContext);
                builder.asCustom(new PickTimePopup(mContext, new PickTimePopup.SelectListener() {
                    @Override
                    public void selectOK(String timeStr, long millis) {
                        // The picker's value is stored unchanged and later sent as
                        // carloadTimeStart.
                        carloadTimeStart = millis;
                        tv_pick_time.setText(timeStr);
                    }
                })).show();
                break;
            case R.id.ll_guzhang:
                // Tapping anywhere on the row flips the checkbox, whose state submit sends as
                // carstate.
                cb_guzhang.setChecked(!cb_guzhang.isChecked());
                break;
            case R.id.tv_submit:

                // Spaces are removed everywhere, not just at the ends, so " 3 00 " becomes "300".
                // isEmpty short-circuits, so parsing only runs on non-empty text.
                moneyMin = tv_price.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(moneyMin) || (Double.parseDouble(moneyMin) < 200)) {
                    ToastUtil.show("起始价格不能低于200");
                    return;
                }
                // Together with the check above, this keeps the minimum within 200 to 10000
                // inclusive.
                if (Double.parseDouble(moneyMin) > 10000) {
                    ToastUtil.show("起始价格不能大于10000");
                    return;
                }

                moneyMax = tv_price1.getText().toString().trim().replaceAll(" ", "");
                if (TextUtils.isEmpty(moneyMax) || (Double.parseDouble(moneyMax) < 200)) {
                    ToastUtil.show("最高价格不能低于200");
                    return;
                }
                if (Double.parseDouble(moneyMax) > 10000) {
                    ToastUtil.show("最高价格不能大于10000");
                    return;
                }
                // Each bound can pass its own range check and still fail here. For example, min
                // 800 and max 500 are both in range but are rejected because 800 > 500; equal
                // bounds pass.
                if (Double.parseDouble(moneyMin) > Double.parseDouble(moneyMax)) {
                    ToastUtil.show("起始价格不能大于最高价格");
                    return;
                }
                submit();
                break;

        }
    }

    /**
     * Builds both tag lists with removal wired to the close icon, then prefills them from
     * configBean (edit) or from defaults (create). It reads the bound views, so the layout must be
     * bound before it runs.
     */
    private void init() {
        //出发地初始化
        fromAdapter = new SelectTagAdapter(new ArrayList<>());
        rv_from.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_from.setAdapter(fromAdapter);
        fromAdapter.addChildClickViewIds(R.id.iv_close);
        fromAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter,
                                         View view, int i) {
                // Removing a row always brings back the add control and re-enables the row,
                // because the count is now below three. hideFromTag also restores the hint once
                // the list is empty.
                if (view.getId() == R.id.iv_close) {
                    fromAdapter.remove(i);
                    hideFromTag();
                }
            }
        });

        //目的地初始化
        toAdapter = new SelectTagAdapter(new ArrayList<>());
        rv_to.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_to.setAdapter(toAdapter);
        toAdapter.addChildClickViewIds(R.id.iv_close);
        toAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter,
                                         View view, int i) {
                if (view.getId() == R.id.iv_close) {
                    // Same removal handling as the origin list, through hideToTag.
                    toAdapter.remove(i);
                    hideToTag();
                }
            }
        });

        // In edit mode, each numbered slot becomes a row only when its province is non-empty, and
        // rows are packed in order. So if slot Two is empty and slot Three is set, Three lands at
        // index 1 and submit sends it back under the Two keys.
        if (configBean != null) {//编辑
            //出发地回显
            List<SelectRowBean> fromList = new ArrayList<>();
            if (!TextUtils.isEmpty(configBean.getOriginProvince()))
                fromList.add(new SelectRowBean(configBean.getOriginProvince(),
                        configBean.getOriginCity(),
                        configBean.getOriginDistrict()));
            if (!TextUtils.isEmpty(configBean.getOriginProvinceTwo()))
                fromList.add(new SelectRowBean(configBean.getOriginProvinceTwo(),
                        configBean.getOriginCityTwo(),
                        configBean.getOriginDistrictTwo()));
            if (!TextUtils.isEmpty(configBean.getOriginProvinceThree()))
                fromList.add(new SelectRowBean(configBean.getOriginProvinceThree(),
                        configBean.getOriginCityThree(),
                        configBean.getOriginDistrictThree()));
            fromAdapter.setNewInstance(fromList);
            showFromTag();
            //目的地回显
            List<SelectRowBean> toList = new ArrayList<>();
            if (!TextUtils.isEmpty(configBean.getDestinationProvince()))
                toList.add(new SelectRowBean(configBean.getDestinationProvince(),
                        configBean.getDestinationCity(),
                        configBean.getDestinationDistrict()));

            if (!TextUtils.isEmpty(configBean.getDestinationProvinceTwo()))
                toList.add(new SelectRowBean(configBean.getDestinationProvinceTwo(),
                        configBean.getDestinationCityTwo(),
                        configBean.getDestinationDistrictTwo()));
            if (!TextUtils.isEmpty(configBean.getDestinationProvinceThree()))
                toList.add(new SelectRowBean(configBean.getDestinationProvinceThree(),
                        configBean.getDestinationCityThree(),
                        configBean.getDestinationDistrictThree()));
            toAdapter.setNewInstance(toList);
            showToTag();
            //装车时间初始化
            carloadTimeStart = configBean.getCarloadTimeStart();
            // The config stores seconds, so the value is multiplied by 1000 for formatting; the
            // label shows date and minute followed by 以后.
            tv_pick_time.setText(TimeUtil.millis2String(configBean.getCarloadTimeStart() * 1000L ,new SimpleDateFormat("yyyy年MM月dd日 HH:mm"))+"以后");

            //价格区间赋值
            moneyMin = String.valueOf(configBean.getMoneyMin());
            moneyMax = String.valueOf(configBean.getMoneyMax());
            tv_price.setText(moneyMin);
            tv_price1.setText(moneyMax);

        } else {//新增
            // In create mode the origin is prefilled from the saved Province and City with an
            // empty district, and only when both values exist.
            String city = SpUtil.getInstance().getStringValue("City");
            String province = SpUtil.getInstance().getStringValue("Province");
            if (!TextUtils.isEmpty(city) && !TextUtils.isEmpty(province)) {
                List<SelectRowBean> fromList = new ArrayList<>();
                fromList.add(new SelectRowBean(province, city, ""));
                fromAdapter.setNewInstance(fromList);
                showFromTag();
            }
            //装车时间默认
            Calendar c = Calendar.getInstance();
            //小时
            int hour = c.get(Calendar.HOUR_OF_DAY);
            // The default start is the current hour on the hour. At 14:37 the label reads
            // "14:00以后", and carloadTimeStart becomes the epoch seconds of today at 14:00:00.
            tv_pick_time.setText(new DecimalFormat("00").format(hour) + ":00以后");
            c.add(Calendar.DAY_OF_YEAR, 0);
            c.set(Calendar.HOUR_OF_DAY, hour);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            // Milliseconds are not cleared on the calendar, but the integer division by 1000 drops
            // them, leaving whole seconds.
            carloadTimeStart = TimeUtil.date2Millis(c.getTime()) / 1000;
            //价格默认
            tv_price.setText("300");
            // The defaults of 300 and 10000 lie inside the 200–10000 range checked on submit, and
            // they are mirrored into moneyMin/moneyMax.
            tv_price1.setText("10000");
            moneyMin = "300";
            moneyMax = "10000";
        }
    }


    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Only onSuccess assigns cityList, so on failure it stays null and the next origin or
        // destination tap fetches again.
        OkUtil.get("/api/region/areaInfo", map, new JsonCallback<ResponseBean<List<Province1Bean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<Province1Bean>> response) {
                cityList = response.data;
            }
        });
    }


    /**
     * Runs after onClick has checked the price inputs. It requires at least one origin and a
     * nonzero start time, then maps rows 0, 1 and 2 of each list to the base, Two and Three field
     * names, leaving out any empty province, city or district.
     */
    private void submit() {
        Map<String, String> map = new HashMap<>();
        //出发地
        if (fromAdapter.getItemCount() == 0) {
            ToastUtil.show("请选择出发地");
            return;
        }
        //装车时间
        if (carloadTimeStart == 0) {
            ToastUtil.show("请选择装车时间");
            return;
        }
        //价格区间
        if (TextUtils.isEmpty(moneyMin)) {
            ToastUtil.show("请选择价格区间");
            return;
        }
        //出发地
        if (fromAdapter.getItemCount() >= 1) {
            if (!TextUtils.isEmpty(fromAdapter.getItem(0).getProvince()))
                map.put("originProvince", fromAdapter.getItem(0).getProvince());
            if (!TextUtils.isEmpty(fromAdapter.getItem(0).getCity()))
                map.put("originCity", fromAdapter.getItem(0).getCity());
            // Blank parts are omitted, so the create-mode prefilled row, whose district is "",
            // sends only originProvince and originCity.
            if (!TextUtils.isEmpty(fromAdapter.getItem(0).getDistrict()))
                map.put("originDistrict", fromAdapter.getItem(0).getDistrict());
        }
        if (fromAdapter.getItemCount() >= 2) {
            if (!TextUtils.isEmpty(fromAdapter.getItem(1).getProvince()))
                map.put("originProvinceTwo", fromAdapter.getItem(1).getProvince());
            if (!TextUtils.isEmpty(fromAdapter.getItem(1).getCity()))
                map.put("originCityTwo", fromAdapter.getItem(1).getCity());
            if (!TextUtils.isEmpty(fromAdapter.getItem(1).getDistrict()))
                map.put("originDistrictTwo", fromAdapter.getItem(1).getDistrict());
        }
        if (fromAdapter.getItemCount() >= 3) {
            if (!TextUtils.isEmpty(fromAdapter.getItem(2).getProvince()))
                map.put("originProvinceThree", fromAdapter.getItem(2).getProvince());
            if (!TextUtils.isEmpty(fromAdapter.getItem(2).getCity()))
                map.put("originCityThree", fromAdapter.getItem(2).getCity());
            if (!TextUtils.isEmpty(fromAdapter.getItem(2).getDistrict()))
                map.put("originDistrictThree", fromAdapter.getItem(2).getDistrict());
        }
        //目的地
        if (toAdapter.getItemCount() == 0) {
            // No destinations at all sends nationwide=1 and no destination keys.
            map.put("nationwide", "1");//全国
        } else {
            if (toAdapter.getItemCount() >= 1) {
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getProvince()))
                    map.put("destinationProvince", toAdapter.getItem(0).getProvince());
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getCity()))
                    map.put("destinationCity", toAdapter.getItem(0).getCity());
                if (!TextUtils.isEmpty(toAdapter.getItem(0).getDistrict()))
                    map.put("destinationDistrict", toAdapter.getItem(0).getDistrict());
            }
            if (toAdapter.getItemCount() >= 2) {
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getProvince()))
                    map.put("destinationProvinceTwo", toAdapter.getItem(1).getProvince());
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getCity()))
                    map.put("destinationCityTwo", toAdapter.getItem(1).getCity());
                if (!TextUtils.isEmpty(toAdapter.getItem(1).getDistrict()))
                    map.put("destinationDistrictTwo", toAdapter.getItem(1).getDistrict());
            }
            if (toAdapter.getItemCount() >= 3) {
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getProvince()))
                    map.put("destinationProvinceThree", toAdapter.getItem(2).getProvince());
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getCity()))
                    map.put("destinationCityThree", toAdapter.getItem(2).getCity());
                if (!TextUtils.isEmpty(toAdapter.getItem(2).getDistrict()))
                    map.put("destinationDistrictThree", toAdapter.getItem(2).getDistrict());
            }
        }
        // The time goes out as the decimal string of the stored long; carstate is 2 when the
        // checkbox is ticked and 1 otherwise.
        map.put("carloadTimeStart", String.valueOf(carloadTimeStart));
        map.put("moneyMin", moneyMin);
        map.put("moneyMax", moneyMax);
        map.put("carstate", cb_guzhang.isChecked() ? "2" : "1");


        // Only edit mode sends the id, matching the update path chosen below.
        if (configBean != null)
            map.put("id", configBean.getId());

        String path = configBean != null ? "/autoPick/updateAutoPickConfig" : "/autoPick/autoPickConfig";
        OkUtil.post(path, map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(ResponseBean<Object> response) {
                ToastUtil.show("成功");
                // Edit mode reports RESULT_OK to the caller, while create mode opens
                // PickAutoActivity1 instead; both then close this screen.
                if (configBean != null)
                    setResult(RESULT_OK);
                else
                    ActivityRouter.startActivity(mContext, PickAutoActivity1.class);
                finish();
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });


    }

    /**
     * Once exactly three rows exist, hides the add control and disables the row that opens the
     * popup, which is what caps the list. With any rows it swaps the hint for the list. It never
     * re-enables anything, so removal relies on hideFromTag.
     */
    private void showFromTag() {
        if (fromAdapter.getItemCount() == 3) {
            tv_from_add.setVisibility(View.GONE);
            ll_from.setEnabled(false);
        }
        if (fromAdapter.getItemCount() > 0) {
            rv_from.setVisibility(View.VISIBLE);
            tv_from_hint.setVisibility(View.GONE);
        }

    }

    /**
     * Called after a removal, when the count is at most two, so adding is allowed again. An empty
     * list shows the hint instead.
     */
    private void hideFromTag() {
        tv_from_add.setVisibility(View.VISIBLE);
        ll_from.setEnabled(true);
        if (fromAdapter.getItemCount() == 0) {
            rv_from.setVisibility(View.GONE);
            tv_from_hint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The destination counterpart of showFromTag, with the same cap of three.
     */
    private void showToTag() {

        if (toAdapter.getItemCount() == 3) {
            tv_to_add.setVisibility(View.GONE);
            ll_to.setEnabled(false);
        }
        if (toAdapter.getItemCount() > 0) {
            rv_to.setVisibility(View.VISIBLE);
            tv_to_hint.setVisibility(View.GONE);
        }
    }

    /**
     * The destination counterpart of hideFromTag, called after a destination row is removed.
     */
    private void hideToTag() {
        tv_to_add.setVisibility(View.VISIBLE);
        ll_to.setEnabled(true);
        if (toAdapter.getItemCount() == 0) {
            rv_to.setVisibility(View.GONE);
            tv_to_hint.setVisibility(View.VISIBLE);
        }
    }
}
