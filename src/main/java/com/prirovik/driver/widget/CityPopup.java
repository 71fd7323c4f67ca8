/*
 * Bottom sheet that lets the user pick one city in two steps. Tapping a province fills the city
 * list with that province's cities, and tapping a city reports its name through SelectListener and
 * closes the sheet. A current-city shortcut, shown only when a non-empty name is passed in,
 * reports that name directly. A search row instead asks the listener to start a city search. The
 * indices provinceI and cityI hold the highlighted rows, with -1 meaning none.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.CityAdapter;
import com.prirovik.driver.adapter.ProvinceAdapter;
import com.prirovik.driver.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.List;

public class CityPopup extends BottomPopupView {
    List<ProvinceBean> provinceBeanList;

    ProvinceAdapter provinceAdapter;
    CityAdapter cityAdapter;
    RecyclerView rv_province, rv_city;
    TextView tv_current_city;
    LinearLayout ll_current_city;
    LinearLayout ll_search;

    SelectListener listener;

    /**
     * -1 marks no selection. cityI goes back to -1 whenever a new province is chosen, so any city
     * in the fresh list counts as a change.
     */
    int provinceI = -1, cityI = -1;

    private Context context;
    String currentCity;

    /** Title of the sheet (e.g. "出发地"/"目的地" in the designated-driving order filters). */
    String title;

    /**
     * Chains to the four-argument constructor and then stores the title. onCreate applies it to
     * the header only when it is non-null; otherwise the layout's own header text stays.
     */
    public CityPopup(Context context, List<ProvinceBean> provinceBeanList, String title, SelectListener listener, String currentCity) {
        this(context, provinceBeanList, listener, currentCity);
        this.title = title;
    }

    public CityPopup(Context context, List<ProvinceBean> provinceBeanList, SelectListener listener, String currentCity) {
        super(context);
        this.provinceBeanList = provinceBeanList;
        this.listener = listener;
        this.context = context;
        this.currentCity = currentCity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_current_city = findViewById(R.id.ll_current_city);
        ll_search = findViewById(R.id.ll_search);
        tv_current_city = findViewById(R.id.tv_current_city);
        rv_province = findViewById(R.id.rv_province);
        rv_city = findViewById(R.id.rv_city);
        if (title != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }

        if (!TextUtils.isEmpty(currentCity)) {
            ll_current_city.setVisibility(View.VISIBLE);
            tv_current_city.setText(currentCity);
            tv_current_city.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.selectOK(currentCity);
                    dismiss();
                }
            });
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        provinceAdapter = new ProvinceAdapter(provinceBeanList);
        rv_province.setLayoutManager(new LinearLayoutManager(context));
        rv_province.setAdapter(provinceAdapter);

        cityAdapter = new CityAdapter(new ArrayList<>());
        rv_city.setLayoutManager(new LinearLayoutManager(context));
        rv_city.setAdapter(cityAdapter);

        provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Re-tapping the highlighted province is ignored, so the city list is not reloaded
                // and its highlight is kept.
                if (provinceI != position) {
                    provinceI = position;
                    provinceAdapter.setIndex(provinceI);

                    cityAdapter.setNewInstance(provinceBeanList.get(provinceI).getValue());
                    cityI = -1;
                    cityAdapter.setIndex(cityI);
                }
            }
        });

        cityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Because cityI is reset to -1 on each province change, the first city tap after
                // it passes this check; the name is reported and the sheet closes.
                if (cityI != position) {
                    cityI = position;
                    cityAdapter.setIndex(cityI);
                    if (cityI != -1) {
                        listener.selectOK(cityAdapter.getData().get(cityI).getName());
                    }

                    dismiss();
                }
            }
        });

        ll_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the search row does nothing and the sheet stays open.
                if (listener != null) {
                    listener.searchCity();
                    dismiss();
                }
            }
        });
    }

    @Override
    protected int getPopupHeight() {
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_city;
    }

    /**
     * selectOK gets a plain city name, whether it comes from the list or from the current-city
     * shortcut.
     */
    public interface SelectListener {
        void selectOK(String cityName);

        void searchCity();
    }
}
