/*
 * Mirrors the saved listening config in plain fields, draws it through showSelections and
 * showCounts, and posts it all back as one map on submit. The saved config loads first, and the
 * vehicle-type and vehicle-state lists load only after it arrives or fails, so their preselection
 * can read it. Range and route settings come back from MapSetActivity and JieDanLuXian as activity
 * results. Every click and result ends in showSelections, which also sets the tip that submit
 * reads to decide whether a range or route is set.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ToastUtil;
import com.donkingliang.labels.LabelsView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.JieDanSetAdapter;
import com.prirovik.driver.bean.CarStateBean;
import com.prirovik.driver.bean.JieDanSetSbean;
import com.prirovik.driver.bean.LocationBean;
import com.prirovik.driver.bean.PickConfigBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * 接单设置 (towing): which orders the driver takes — by range around an origin (match type "1") or
 * by routes ("2"), immediate and/or reserved orders, vehicle transport and/or rescue, the price
 * window, vehicle types, vehicle states, orders with or without deposit, and automatic taking.
 * Loaded from /listenPick/query and saved with /listenPick/update; RESULT_OK after saving.
 */
public class JieDanSet extends BaseActivity {
    @BindView(R.id.tvDriverMatchTypeTitle)
    TextView tvDriverMatchTypeTitle;
    @BindView(R.id.tvDriverMatchTypeScope)
    TextView tvDriverMatchTypeScope;
    @BindView(R.id.vDriverMatchTypeRoute)
    View vDriverMatchTypeRoute;
    @BindView(R.id.tvDriverMatchTypeRoute)
    TextView tvDriverMatchTypeRoute;
    @BindView(R.id.tvDriverMatchTypeTextTip)
    TextView tvDriverMatchTypeTextTip;
    @BindView(R.id.tvDriverMatchTypeText)
    TextView tvDriverMatchTypeText;
    @BindView(R.id.llDriverMatchTypeTip)
    LinearLayout llDriverMatchTypeTip;
    @BindView(R.id.tvOrderTimeTypeNowTitle)
    TextView tvOrderTimeTypeNowTitle;
    @BindView(R.id.tvOrderTimeTypeNow)
    TextView tvOrderTimeTypeNow;
    @BindView(R.id.tvOrderTimeTypeReservation)
    TextView tvOrderTimeTypeReservation;
    @BindView(R.id.llOrderTimeTypeReservation)
    LinearLayout llOrderTimeTypeReservation;
    @BindView(R.id.ivOrderTimeTypeReservation)
    ImageView ivOrderTimeTypeReservation;
    @BindView(R.id.llOrderTimeTypeNowTip)
    LinearLayout llOrderTimeTypeNowTip;
    @BindView(R.id.tvOrderTypeTitle)
    TextView tvOrderTypeTitle;
    @BindView(R.id.tvOrderTypeVehicle)
    TextView tvOrderTypeVehicle;
    @BindView(R.id.tvOrderTypeRescue)
    TextView tvOrderTypeRescue;
    @BindView(R.id.llOrderTypeTip)
    LinearLayout llOrderTypeTip;
    @BindView(R.id.etMoneyMin)
    EditText etMoneyMin;
    @BindView(R.id.etMoneyMax)
    EditText etMoneyMax;
    @BindView(R.id.llMinMaxTip)
    LinearLayout llMinMaxTip;
    @BindView(R.id.etPrice)
    EditText etPrice;
    @BindView(R.id.tvPriceStrTip)
    TextView tvPriceStrTip;
    @BindView(R.id.tvRecommendNum)
    TextView tvRecommendNum;
    @BindView(R.id.tvExpand)
    TextView tvExpand;
    @BindView(R.id.ivExpand)
    ImageView ivExpand;
    @BindView(R.id.rvRecommend)
    RecyclerView rvRecommend;
    @BindView(R.id.llRecommendTip)
    LinearLayout llRecommendTip;
    @BindView(R.id.tvCarStateNum)
    TextView tvCarStateNum;
    @BindView(R.id.labels)
    LabelsView labels;
    @BindView(R.id.llCarStateTip)
    LinearLayout llCarStateTip;
    @BindView(R.id.tvDriverEarnestFlagTitle)
    TextView tvDriverEarnestFlagTitle;
    @BindView(R.id.tvDriverEarnestFlagYou)
    TextView tvDriverEarnestFlagYou;
    @BindView(R.id.tvDriverEarnestFlagWu)
    TextView tvDriverEarnestFlagWu;
    @BindView(R.id.llAutoPick)
    LinearLayout llAutoPick;
    @BindView(R.id.statusDefault)
    Switch statusDefault;
    @BindView(R.id.llStr)
    LinearLayout llStr;
    @BindView(R.id.ivSelect)
    ImageView ivSelect;
    @BindView(R.id.tvStr)
    TextView tvStr;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvWarningContent)
    TextView tvWarningContent;
    @BindView(R.id.tvCarStateTip)
    TextView tvCarStateTip;

    /**
     * Saved config from the query; it is null before the query returns and after a failed query,
     * and then every value falls back to its default.
     */
    private PickConfigBean configBean;
    /**
     * "1" for range matching and "2" for route matching; any other value is drawn and sent as
     * route.
     */
    private String driverMatchType = "1";
    /**
     * Route entries as strings; config lines are appended on load, and the route screen's result
     * replaces them.
     */
    private final List<String> lines = new ArrayList<>();
    /**
     * Origin picked on the map in this session only; the saved origin is seen only as text through
     * configBean.
     */
    private LocationBean origin;
    /**
     * Radius as text, with null meaning no range is set; while it is null in range mode, the tip
     * shows and submit refuses.
     */
    private String distance;
    /**
     * Defaults used when no config arrives: immediate orders and vehicle transport on, everything
     * else off.
     */
    private boolean timeNow = true, timeReservation, typeVehicle = true, typeRescue, agree, expand;
    /**
     * 1 selects tvDriverEarnestFlagYou and 0 selects tvDriverEarnestFlagWu.
     */
    private int earnestFlag = 1;
    /**
     * Vehicle types to send, refilled by loadLists and by the adapter's notice callback.
     */
    private final List<JieDanSetSbean> selectedTypes = new ArrayList<>();
    private List<JieDanSetSbean> vehicleTypes;
    /**
     * Null until the state list loads, and while it is null the no-state tip stays hidden.
     */
    private List<CarStateBean> carStates;
    private JieDanSetAdapter recommendAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedan_set;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {
        mTitleBar.getCenterTextView().setText("接单设置");
        recommendAdapter = new JieDanSetAdapter(mContext);
        // The adapter reports its whole current selection, which replaces selectedTypes.
        recommendAdapter.setOnNoticeListener(list -> {
            selectedTypes.clear();
            selectedTypes.addAll(list);
            showCounts();
        });
        // Three type tiles per row.
        rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvRecommend.setAdapter(recommendAdapter);
        // Label taps only change the counts; the selection itself lives in the LabelsView.
        labels.setOnLabelClickListener((label, data, position) -> showCounts());
        tvStr.setText("我已阅读并同意《自动接单服务协议》");
    }

    @Override
    protected void initData() {
        OkUtil.get("/listenPick/query", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<PickConfigBean> bean) {
                configBean = bean.getData();
                showConfig();
                loadLists();
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                // A failed query still draws the defaults and loads the lists, which then
                // preselect everything.
                showConfig();
                loadLists();
            }
        });
        // Automatic taking is offered only to drivers admitted to it.
        OkUtil.get("/autoPick/queryAutoPickDriver", null, new JsonCallback<ResponseBean<Boolean>>() {
            @Override
            public void onSuccess(ResponseBean<Boolean> bean) {
                // A null or false answer hides the auto-pick row.
                llAutoPick.setVisibility(Boolean.TRUE.equals(bean.getData()) ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showConfig() {
        if (configBean != null) {
            // An empty or missing match type counts as range matching.
            driverMatchType = TextUtils.isEmpty(configBean.getDriverMatchType()) ? "1" : configBean.getDriverMatchType();
            if (configBean.getLines() != null) {
                lines.addAll(configBean.getLines());
            }
            // A zero or negative distance means unset, so 0 gives null and shows the range tip.
            distance = configBean.getDistance() > 0 ? String.valueOf(configBean.getDistance()) : null;
            // Immediate orders and vehicle transport are on unless the config says "0", while
            // reservation and rescue are on only for "1"; a null value therefore leaves the first
            // pair on and the second off.
            timeNow = !"0".equals(configBean.getOrderTimeTypeNow());
            timeReservation = "1".equals(configBean.getOrderTimeTypeReservation());
            typeVehicle = !"0".equals(configBean.getOrderTypeVehicle());
            typeRescue = "1".equals(configBean.getOrderTypeRescue());
            earnestFlag = configBean.getDriverEarnestFlag();
            // Zero money bounds show as empty fields rather than 0, and submit turns an empty
            // field back into 0.
            etMoneyMin.setText(configBean.getMoneyMin() > 0 ? String.valueOf(configBean.getMoneyMin()) : "");
            etMoneyMax.setText(configBean.getMoneyMax() > 0 ? String.valueOf(configBean.getMoneyMax()) : "");
            etPrice.setText(configBean.getPrice());
            statusDefault.setChecked(configBean.getAutoPickStatus() == 1);
            // A switch that is already on counts as agreement, so saving again needs no new tick.
            agree = statusDefault.isChecked();
        }
        showSelections();
    }

    /** Vehicle types and vehicle states, preselected from the saved config (all when none). */
    private void loadLists() {
        OkUtil.get("/autoPick/vehicleTypeList", null, new JsonCallback<ResponseBean<List<JieDanSetSbean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<JieDanSetSbean>> bean) {
                vehicleTypes = bean.getData() == null ? new ArrayList<>() : bean.getData();
                List<Integer> saved = configBean == null ? null : configBean.getCarTypeCode();
                selectedTypes.clear();
                for (JieDanSetSbean type : vehicleTypes) {
                    // With no saved config every type is selected; otherwise a type is kept when
                    // its code, as an Integer, is among the saved codes, so saved [1, 3] with
                    // codes "1", "2", "3" keeps 1 and 3, and an empty saved list selects none.
                    type.setSelect(saved == null || saved.contains(Integer.valueOf(type.getCode())));
                    if (type.isSelect()) {
                        selectedTypes.add(type);
                    }
                }
                // The adapter receives the same objects whose select flags were just set.
                recommendAdapter.setList(vehicleTypes);
                showCounts();
            }
        });
        OkUtil.get("/api/carState/listAll", null, new JsonCallback<ResponseBean<List<CarStateBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<CarStateBean>> bean) {
                carStates = bean.getData() == null ? new ArrayList<>() : bean.getData();
                // Each label shows the state's name and keeps the CarStateBean as its data, which
                // submit reads back.
                labels.setLabels(carStates, (label, position, data) -> data.getName());
                List<Integer> saved = configBean == null ? null : configBean.getCarstateArray();
                List<Integer> selects = new ArrayList<>();
                for (int i = 0; i < carStates.size(); i++) {
                    // Same rule as for the types, but by index into carStates, because LabelsView
                    // selects by position.
                    if (saved == null || saved.contains(carStates.get(i).getCode())) {
                        selects.add(i);
                    }
                }
                labels.setSelects(selects);
                // Either list may arrive first, and each one ends by redrawing both counts.
                showCounts();
            }
        });
    }

    private void select(TextView view, boolean selected) {
        // The background and text colour are the only marks of selection; these buttons keep no
        // selected state.
        view.setBackgroundResource(selected ? R.drawable.bg_h_r10_3268f5_e9f2ff : R.drawable.bg_h_r10_c9c9c9_ffffff);
        view.setTextColor(getResources().getColor(selected ? R.color.color_3268F5 : R.color.color_000000));
    }

    private void showSelections() {
        boolean scope = "1".equals(driverMatchType);
        select(tvDriverMatchTypeScope, scope);
        select(tvDriverMatchTypeRoute, !scope);
        vDriverMatchTypeRoute.setVisibility(scope ? View.GONE : View.VISIBLE);
        tvDriverMatchTypeTextTip.setText(scope ? "接单范围" : "接单路线");
        if (scope) {
            // The map pick wins over the saved origin title.
            String from = origin != null ? origin.getTitle() : configBean != null ? configBean.getOrigin() : null;
            // Needs both a title and a distance, so "Depot" and "30" give "Depot 30km内".
            tvDriverMatchTypeText.setText(TextUtils.isEmpty(from) || distance == null ? "设置出发地和接单范围" : from + " " + distance + "km内");
        } else {
            // With three lines this reads "已设置3条接单路线，点击修改".
            tvDriverMatchTypeText.setText(lines.isEmpty() ? "设置后，为您推荐接单路线的订单" : "已设置" + lines.size() + "条接单路线，点击修改");
        }
        // Range mode checks only the distance here, not the origin, and route mode checks that
        // lines is non-empty; submit relies on this visibility.
        llDriverMatchTypeTip.setVisibility(scope ? (distance == null ? View.VISIBLE : View.GONE) : (lines.isEmpty() ? View.VISIBLE : View.GONE));
        select(tvOrderTimeTypeNow, timeNow);
        select(tvOrderTimeTypeReservation, timeReservation);
        ivOrderTimeTypeReservation.setSelected(timeReservation);
        // The warning shows only when neither time type is chosen, and submit checks the same
        // pair.
        llOrderTimeTypeNowTip.setVisibility(timeNow || timeReservation ? View.GONE : View.VISIBLE);
        select(tvOrderTypeVehicle, typeVehicle);
        select(tvOrderTypeRescue, typeRescue);
        llOrderTypeTip.setVisibility(typeVehicle || typeRescue ? View.GONE : View.VISIBLE);
        select(tvDriverEarnestFlagYou, earnestFlag == 1);
        select(tvDriverEarnestFlagWu, earnestFlag == 0);
        ivSelect.setSelected(agree);
        // Read from the switch at the moment this runs, and only calls of this method refresh it.
        llStr.setVisibility(statusDefault.isChecked() ? View.VISIBLE : View.GONE);
    }

    private void showCounts() {
        tvRecommendNum.setText("已选" + selectedTypes.size() + "个");
        llRecommendTip.setVisibility(selectedTypes.isEmpty() ? View.VISIBLE : View.GONE);
        // The count comes from the LabelsView itself rather than from a field.
        int states = labels.getSelectLabels().size();
        tvCarStateNum.setText("已选" + states + "个");
        // The state tip waits until the list has loaded, so the screen shows no warning before
        // loading.
        llCarStateTip.setVisibility(carStates != null && states == 0 ? View.VISIBLE : View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvDriverMatchTypeScope) {
            driverMatchType = "1";
        } else if (id == R.id.tvDriverMatchTypeRoute) {
            driverMatchType = "2";
        } else if (id == R.id.llDriverMatchTypeText) {
            Bundle bundle = new Bundle();
            // The range pick sends the session origin and distance; the route pick sends the
            // current lines plus the extra flags JieDanLuXian reads.
            if ("1".equals(driverMatchType)) {
                bundle.putSerializable("locationBean", origin);
                bundle.putString("distance", distance);
                ActivityRouter.startActivityForResult(this, MapSetActivity.class, 1, bundle);
            } else {
                // The cast holds because lines is an ArrayList.
                bundle.putSerializable("data", (Serializable) lines);
                bundle.putBoolean("isJieDan", true);
                bundle.putString("strFlog", "接");
                ActivityRouter.startActivityForResult(this, JieDanLuXian.class, 2, bundle);
            }
        } else if (id == R.id.tvOrderTimeTypeNow) {
            timeNow = !timeNow;
        } else if (id == R.id.llOrderTimeTypeReservation) {
            timeReservation = !timeReservation;
        } else if (id == R.id.tvOrderTypeVehicle) {
            typeVehicle = !typeVehicle;
        } else if (id == R.id.tvOrderTypeRescue) {
            typeRescue = !typeRescue;
        } else if (id == R.id.tvDriverEarnestFlagYou) {
            earnestFlag = 1;
        } else if (id == R.id.tvDriverEarnestFlagWu) {
            earnestFlag = 0;
        } else if (id == R.id.ivSelect) {
            agree = !agree;
        } else if (id == R.id.llExpand) {
            expand = !expand;
            if (expand) {
                // setZhanKai and setShouQi switch the adapter between its two display states, and
                // the arrow turns 180 degrees along with it.
                recommendAdapter.setZhanKai();
            } else {
                recommendAdapter.setShouQi();
            }
            tvExpand.setText(expand ? "收起" : "展开");
            ivExpand.setRotation(expand ? 180 : 0);
        } else if (id == R.id.tvSubmit) {
            submit();
        }
        // Runs after every click, including submit, so the tips follow the latest state.
        showSelections();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves everything as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // A map result without locationBean is ignored, keeping the earlier origin and distance.
        if (requestCode == 1 && data.getSerializableExtra("locationBean") != null) {
            origin = (LocationBean) data.getSerializableExtra("locationBean");
            distance = data.getStringExtra("distance");
        } else if (requestCode == 2) {
            lines.clear();
            // Unchecked cast of the route screen's list; a missing list leaves lines empty and the
            // route tip visible.
            List<String> list = (List<String>) data.getSerializableExtra("data");
            if (list != null) {
                lines.addAll(list);
            }
        }
        showSelections();
    }

    private void submit() {
        String min = etMoneyMin.getText().toString().trim();
        String max = etMoneyMax.getText().toString().trim();
        // Relies on the tip drawn by the last showSelections, which every state change has already
        // run.
        if (llDriverMatchTypeTip.getVisibility() == View.VISIBLE) {
            ToastUtil.show("1".equals(driverMatchType) ? "请设置接单范围" : "请设置接单路线");
            return;
        }
        if (!timeNow && !timeReservation) {
            ToastUtil.show("请选择订单时效");
            return;
        }
        if (!typeVehicle && !typeRescue) {
            ToastUtil.show("请选择订单类型");
            return;
        }
        // Compared only when both bounds are filled: min 200 with max 100 blocks the save, while
        // min 200 with an empty max passes.
        boolean minMaxWrong = !min.isEmpty() && !max.isEmpty() && Integer.parseInt(min) > Integer.parseInt(max);
        // This tip is set only here, so it stays as it is until the next submit.
        llMinMaxTip.setVisibility(minMaxWrong ? View.VISIBLE : View.GONE);
        if (minMaxWrong) {
            ToastUtil.show("最低运费不能高于最高运费");
            return;
        }
        // Agreement is checked only when auto-pick is switched on.
        if (statusDefault.isChecked() && !agree) {
            ToastUtil.show("请阅读并同意自动接单服务协议");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Sends an empty id when no config was loaded.
        map.put("id", configBean == null ? "" : configBean.getId());
        map.put("driverMatchType", driverMatchType);
        if ("1".equals(driverMatchType)) {
            // Origin fields go out only for a map pick made in this session.
            map.put("distance", distance);
            if (origin != null) {
                map.put("origin", origin.getTitle());
                map.put("originProvince", origin.getProvince());
                map.put("originCity", origin.getCity());
                map.put("originDistrict", origin.getDistrict());
                map.put("originPointAddress", origin.getSnippet());
                // Longitude comes first, so lon 116.4 and lat 39.9 give "116.4,39.9".
                map.put("originLola", origin.getLon() + "," + origin.getLat());
            }
            // Destinations pass through unchanged from the saved config, or go out as an empty
            // list; this screen does not edit them.
            map.put("destinations", configBean == null || configBean.getDestinations() == null ? new ArrayList<>() : configBean.getDestinations());
        } else {
            // Route mode sends lines and none of the range fields.
            map.put("lines", lines);
        }
        // Booleans go out as "1" or "0" strings, the same values showConfig reads.
        map.put("orderTimeTypeNow", timeNow ? "1" : "0");
        map.put("orderTimeTypeReservation", timeReservation ? "1" : "0");
        map.put("orderTypeVehicle", typeVehicle ? "1" : "0");
        map.put("orderTypeRescue", typeRescue ? "1" : "0");
        // Empty bounds go out as 0.
        map.put("moneyMin", min.isEmpty() ? 0 : Integer.parseInt(min));
        map.put("moneyMax", max.isEmpty() ? 0 : Integer.parseInt(max));
        // An empty price is sent as "0".
        map.put("price", etPrice.getText().toString().trim().isEmpty() ? "0" : etPrice.getText().toString().trim());
        List<Integer> typeCodes = new ArrayList<>();
        for (JieDanSetSbean type : selectedTypes) {
            // Each type code is turned into an Integer by Integer.valueOf.
            typeCodes.add(Integer.valueOf(type.getCode()));
        }
        map.put("carTypeCode", typeCodes);
        List<Integer> stateCodes = new ArrayList<>();
        for (Object state : labels.getSelectLabelDatas()) {
            // The label data are the CarStateBean objects set in loadLists.
            stateCodes.add(((CarStateBean) state).getCode());
        }
        map.put("carstateArray", stateCodes);
        map.put("driverEarnestFlag", earnestFlag);
        // The switch's state at submit time decides auto-pick, whatever value was loaded.
        map.put("autoPickStatus", statusDefault.isChecked() ? "1" : "0");
        OkUtil.post("/listenPick/update", map, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public Context showLoadingDialog() {
                return mContext;
            }

            @Override
            public void onSuccess(ResponseBean<Object> bean) {
                ToastUtil.show("保存成功");
                // The caller learns only that saving succeeded; no data travels back.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
