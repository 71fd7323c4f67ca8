/*
 * Bottom sheet that picks an address four levels deep (province, city, district, street), loading
 * each level's list from the server and passing the whole chain to a SelectListener. The
 * constructor takes any earlier selection, and initData uses it to open at the deepest level it
 * can. A list tap runs setData, which stores that level and requests the next list through
 * getCity, getDistrict or getStreet. Their callbacks refill the shared dataList and set index,
 * which tells setData what the next tap fills. A header tap runs setClickData to reopen a higher
 * level. Picking ends on a street tap, or when getStreet gets back a null or empty list.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ClickUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectCityAdapter;
import com.prirovik.driver.bean.ProvinceBean2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XpoSelectCityPopup extends BottomPopupView {
    public interface SelectListener {
        /**
         * Arguments run from parent to child. Each code is either the constructor's value or
         * String.valueOf of an item's getCode(), and a level that was reset and not chosen again
         * arrives as an empty string.
         */
        void selectOK(String province, String provinceCode,
                      String city, String cityCode,
                      String district, String districtCode,
                      String street, String streetCode);
    }

    SelectListener listener;
    private Context context;

    /**
     * Level the list shows now: 1 province, 2 city, 3 district, 4 street. Each getX sets it when
     * its list arrives, and setData reads it to decide which level a tapped item fills.
     */
    int index = 0;
    /**
     * The adapter is given this list when it is built, so the field must stay the same object.
     * Each getX callback clears and refills it, then calls notifyDataSetChanged, and never
     * reassigns it.
     */
    List<ProvinceBean2> dataList = new ArrayList<>();
    SelectCityAdapter selectCityAdapter = new SelectCityAdapter(dataList);

    /**
     * Current choice per level. An empty string means the level is unset. Each chosen code is the
     * parameter for the next level's request, so it must be assigned before that request starts.
     */
    String province, city, district, street;
    String provinceCode, cityCode, districtCode, streetCode;

    /**
     * Only stores the earlier selection; views are not looked up until onCreate. A code that is
     * empty or "0" counts as unset in initData and in each getX preselect check.
     */
    public XpoSelectCityPopup(Context context,
                              String province, String provinceCode,
                              String city, String cityCode,
                              String district, String districtCode,
                              String street, String streetCode,
                              SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.district = district;
        this.districtCode = districtCode;
        this.street = street;
        this.streetCode = streetCode;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide every id looked up in onCreate, or the view fields stay null.
        return R.layout.xpo_select_city;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Closing this way dismisses without calling the listener, so a cancel delivers no
        // selection.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // These fields must be set before initData runs, because it and the click handlers write
        // to them directly.
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);

        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);

        horizontalScrollView = findViewById(R.id.horizontalScrollView);
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(1);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(2);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setClickData(3);
            }
        });

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        recycler_view.setAdapter(selectCityAdapter);

        selectCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (ClickUtils.isFastClick()) {
                    // Keeps one item selected: every flag is cleared, the tapped one is set and
                    // the list redrawn. Then setData stores it and may start the next level's
                    // request. Nothing here runs unless ClickUtils.isFastClick() returns true.
                    for (ProvinceBean2 data : dataList) {
                        data.setSelected(false);
                    }
                    ProvinceBean2 data = dataList.get(position);
                    data.setSelected(true);
                    selectCityAdapter.notifyDataSetChanged();
                    setData(data);

                }
            }
        });
        // Called last, after the adapter and listeners are attached, because its request's
        // callback fills the adapter and later taps depend on the listeners.
        initData();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    RecyclerView recycler_view;

    /**
     * Takes no parameters. On a non-empty result it sets index to 1 and refills the list. A null
     * or empty result, or an error, leaves the list and index as they were, so the previous level
     * stays on screen.
     */
    void getProvince() {
        OkUtil.get("/api/region/address/province", null, new JsonCallback<ResponseBean<List<ProvinceBean2>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean2>> bean) {
                if (bean != null && bean.getData().size() > 0) {
                    index = 1;
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    // For example, provinceCode "11" marks the item whose
                    // String.valueOf(getCode()) is "11". If no code matches, no item is marked.
                    if (!TextUtils.isEmpty(provinceCode) && !provinceCode.equals("0")) {
                        for (ProvinceBean2 data : dataList) {
                            if (String.valueOf(data.getCode()).equals(provinceCode)) {
                                data.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same steps as getProvince, but for level 2, matching cityCode. The request uses the current
     * provinceCode, and String.valueOf turns a null code into the text "null" instead of failing.
     */
    void getCity() {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(provinceCode));
        OkUtil.get("/api/region/address/city", params, new JsonCallback<ResponseBean<List<ProvinceBean2>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean2>> bean) {
                if (bean != null && bean.getData().size() > 0) {
                    index = 2;
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    if (!TextUtils.isEmpty(cityCode) && !cityCode.equals("0")) {
                        for (ProvinceBean2 data : dataList) {
                            if (String.valueOf(data.getCode()).equals(cityCode)) {
                                data.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same steps as getCity, but for level 3. It sends cityCode and preselects the item matching
     * districtCode.
     */
    void getDistrict() {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(cityCode));
        OkUtil.get("/api/region/address/district", params, new JsonCallback<ResponseBean<List<ProvinceBean2>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean2>> bean) {
                if (bean != null && bean.getData().size() > 0) {
                    index = 3;
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    if (!TextUtils.isEmpty(districtCode) && !districtCode.equals("0")) {
                        for (ProvinceBean2 data : dataList) {
                            if (String.valueOf(data.getCode()).equals(districtCode)) {
                                data.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same steps as getDistrict for level 4, sending districtCode and matching streetCode. A null
     * or empty reply is treated as a finished selection, not ignored.
     */
    void getStreet() {
        Map<String, String> params = new HashMap<>();
        params.put("code", String.valueOf(districtCode));
        OkUtil.get("/api/region/address/street", params, new JsonCallback<ResponseBean<List<ProvinceBean2>>>() {
            @Override
            public void onSuccess(ResponseBean<List<ProvinceBean2>> bean) {
                if (bean != null && bean.getData().size() > 0) {
                    index = 4;
                    dataList.clear();
                    dataList.addAll(bean.getData());
                    if (!TextUtils.isEmpty(streetCode) && !streetCode.equals("0")) {
                        for (ProvinceBean2 data : dataList) {
                            if (String.valueOf(data.getCode()).equals(streetCode)) {
                                data.setSelected(true);
                            }
                        }
                    }
                    selectCityAdapter.notifyDataSetChanged();
                } else {
                    // No street level available: finish with the current selection
                    if (listener != null) {
                        // Coming from setData, the street values here are the empty strings it
                        // left. Coming from initData, they are the constructor's values.
                        listener.selectOK(province, provinceCode, city, cityCode, district, districtCode, street, streetCode);
                    }
                    dismiss();
                }
            }

            // On failure nothing changes. The header keeps the prompt set by the caller, while the
            // list still shows the previous level.
            @Override
            protected void onError(Exception e) {
                super.onError(e);
            }
        });
    }

    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    ImageView iv2;
    ImageView iv3;
    ImageView iv4;

    HorizontalScrollView horizontalScrollView;

    /**
     * Fills the level named by index with the tapped item, then prepares the next one. That header
     * shows the prompt in #FD6023, deeper headers are hidden and their names and codes emptied,
     * and the next list is requested. Example: with index 2, a tap stores city and cityCode, calls
     * getDistrict, shows tv3 as the prompt and hides tv4. index changes only when the new list
     * arrives.
     */
    void setData(ProvinceBean2 data) {
        switch (index) {
            case 1:

                tv1.setVisibility(View.VISIBLE);
                province = data.getName();
                provinceCode = String.valueOf(data.getCode());
                tv1.setText(data.getName());
                tv1.setTextColor(Color.parseColor("#222222"));

                // Must come after provinceCode is assigned above, since getCity reads that field
                // for its request.
                getCity();
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                city = "";
                cityCode = "";
                // A level still being chosen shows ic_select_city_2 before its header. A chosen
                // level uses the common ic_select_city, as case 2 sets for iv2.
                iv2.setImageResource(R.mipmap.ic_select_city_2);
                tv2.setText("请选择");
                tv2.setTextColor(Color.parseColor("#FD6023"));

                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);

                district = "";
                districtCode = "";

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);

                street = "";
                streetCode = "";

                // Scrolls so the newest header, at the right end of the row, is in view.
                scrollViewTo();

                break;
            case 2:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                city = data.getName();
                cityCode = String.valueOf(data.getCode());
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                tv2.setText(data.getName());
                tv2.setTextColor(Color.parseColor("#222222"));

                // cityCode was assigned just above, and getDistrict sends it.
                getDistrict();
                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                district = "";
                districtCode = "";
                iv3.setImageResource(R.mipmap.ic_select_city_2);
                tv3.setText("请选择");
                tv3.setTextColor(Color.parseColor("#FD6023"));

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();

                break;
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#222222"));
                iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                district = data.getName();
                districtCode = String.valueOf(data.getCode());
                tv3.setText(data.getName());
                tv3.setTextColor(Color.parseColor("#222222"));


                // districtCode was assigned just above, and getStreet sends it. If the street list
                // comes back empty, that callback finishes the selection with the cleared street
                // values.
                getStreet();
                iv4.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);
                street = "";
                streetCode = "";
                iv4.setImageResource(R.mipmap.ic_select_city_2);
                tv4.setText("请选择");
                tv4.setTextColor(Color.parseColor("#FD6023"));

                scrollViewTo();

                break;
            // Street is the last level. No request is made and index stays 4; the listener gets
            // the full chain and the popup closes.
            case 4:
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv4.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                tv2.setTextColor(Color.parseColor("#222222"));
                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                tv3.setTextColor(Color.parseColor("#222222"));
                iv4.setVisibility(View.VISIBLE);
                tv4.setVisibility(View.VISIBLE);

                street = data.getName();
                streetCode = String.valueOf(data.getCode());
                tv4.setText(data.getName());
                tv4.setTextColor(Color.parseColor("#FD6023"));


                scrollViewTo();

                // With no listener, picking a street only closes the popup.
                if (listener != null) {
                    listener.selectOK(province, provinceCode, city, cityCode, district, districtCode, street, streetCode);
                }

                dismiss();
                break;
        }
    }

    /**
     * Header tap: reopens that level, clears it and every level below, and reloads its list from
     * the parent code still kept. The street header has no listener. The parameter shadows the
     * field; the field is set when the getX call's list arrives.
     */
    void setClickData(int index) {
        // Only 1 to 3 are handled; any other value does nothing. Each case keeps the parent codes
        // above the reopened level, because the reload sends them.
        switch (index) {
            case 1:
                tv1.setVisibility(View.VISIBLE);
                tv1.setText("请选择");
                province = "";
                provinceCode = "";
                tv1.setTextColor(Color.parseColor("#FD6023"));

                // getProvince needs no parent code, so all levels can be cleared.
                getProvince();
                iv2.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                city = "";
                cityCode = "";

                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                district = "";
                districtCode = "";

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();

                break;
            case 2:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                iv2.setImageResource(R.mipmap.ic_select_city_2);
                tv2.setText("请选择");
                city = "";
                cityCode = "";
                tv2.setTextColor(Color.parseColor("#FD6023"));

                // Example: after a province and city are picked, a tv2 tap clears city, district
                // and street and reloads cities for the same provinceCode. Nothing is preselected
                // because cityCode is now empty.
                getCity();
                iv3.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                district = "";
                districtCode = "";

                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();

                break;
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv1.setTextColor(Color.parseColor("#222222"));
                iv2.setVisibility(View.VISIBLE);
                tv2.setVisibility(View.VISIBLE);
                iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
                iv3.setVisibility(View.VISIBLE);
                tv3.setVisibility(View.VISIBLE);
                iv3.setImageResource(R.mipmap.ic_select_city_2);
                tv3.setText("请选择");
                district = "";
                districtCode = "";
                tv3.setTextColor(Color.parseColor("#FD6023"));

                // Reloads districts for the cityCode still kept. districtCode was just emptied, so
                // no item is preselected.
                getDistrict();
                iv4.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                street = "";
                streetCode = "";

                scrollViewTo();

                break;
        }
    }

    /**
     * Starts at the deepest usable earlier code. A street code shows four headers and loads the
     * streets of districtCode. A district code shows three and loads the districts of cityCode.
     * Anything else loads provinces, even when a city code is set. Codes that are empty or "0"
     * count as absent.
     */
    void initData() {
        if (!TextUtils.isEmpty(streetCode) && !streetCode.equals("0")) {
            iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv4.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            tv1.setVisibility(View.VISIBLE);
            tv1.setTextColor(Color.parseColor("#222222"));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            tv4.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);
            iv4.setVisibility(View.VISIBLE);

            tv1.setText(province);
            tv2.setText(city);
            tv3.setText(district);
            tv4.setText(street);
            tv4.setTextColor(Color.parseColor("#FD6023"));

            scrollViewTo();

            // If the streets come back empty, getStreet at once reports the constructor's
            // selection and dismisses.
            getStreet();
        } else if (!TextUtils.isEmpty(districtCode) && !districtCode.equals("0")) {
            iv2.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            iv3.setImageResource(com.dalriza.common.R.mipmap.ic_select_city);
            tv1.setVisibility(View.VISIBLE);
            tv1.setTextColor(Color.parseColor("#222222"));
            tv2.setVisibility(View.VISIBLE);
            tv3.setVisibility(View.VISIBLE);
            iv2.setVisibility(View.VISIBLE);
            iv3.setVisibility(View.VISIBLE);

            tv1.setText(province);
            tv2.setText(city);
            tv3.setText(district);
            tv3.setTextColor(Color.parseColor("#FD6023"));

            scrollViewTo();

            // Loads the districts of cityCode and preselects districtCode. A tap then fills
            // district and moves on to streets.
            getDistrict();
        } else {
            scrollViewTo();

            // With no usable deeper code, the row shows no headers filled and only the province
            // list loads.
            getProvince();
        }
    }

    void scrollViewTo() {
        // Posted, so the scroll runs after the current visibility and text changes, when the
        // header row's new width can be measured.
        horizontalScrollView.post(new Runnable() {
            @Override
            public void run() {
                horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
            }
        });
    }

}
