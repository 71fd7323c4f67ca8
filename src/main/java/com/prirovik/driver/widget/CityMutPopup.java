/*
 * Shows a three-column bottom sheet for choosing a province, then one of its cities, then any
 * number of that city's districts. Each column is a RecyclerView fed from the nested value lists
 * of the province beans. Taps in the first two columns fill the next column and build
 * selectRowBean, the shared record of the chosen province and city. Confirm checks that enough is
 * chosen, then sends one SelectRowBean per selected district, or the bare province and city when
 * no district is picked. A stored current location, when present, offers a shortcut that returns
 * that province and city at once.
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
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectTag1Adapter;
import com.prirovik.driver.adapter.SelectTag2Adapter;
import com.prirovik.driver.adapter.SelectTag3Adapter;
import com.prirovik.driver.bean.CityBean;
import com.prirovik.driver.bean.PickBean;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.ArrayList;
import java.util.List;

public class CityMutPopup extends BottomPopupView {
    RecyclerView rv1;
    RecyclerView rv2;
    RecyclerView rv3;
    SelectTag1Adapter adapter1;
    SelectTag2Adapter adapter2;
    SelectTag3Adapter adapter3;
    /**
     * Null until a province is tapped; the first column's handler replaces it, and the second
     * column's handler fills in the city.
     */
    SelectRowBean selectRowBean;
    List<Province1Bean> provinceBeanList;
    SelectListener listener;
    LinearLayout dingwei_view;
    TextView dingwei;
    private Context context;
    /**
     * When true, only a province is needed to confirm; otherwise a city is needed too.
     */
    boolean isDestination;

    public CityMutPopup(Context context, List<Province1Bean> provinceBeanList, boolean isDestination, SelectListener listener) {
        super(context);
        this.provinceBeanList = provinceBeanList;
        this.listener = listener;
        this.context = context;
        this.isDestination = isDestination;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        rv3 = findViewById(R.id.rv3);
        dingwei = findViewById(R.id.dingwei);
        dingwei_view = findViewById(R.id.dingwei_view);

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No province has been tapped yet, so there is nothing to return and the tap is
                // ignored without a message.
                if (selectRowBean == null) {
                    return;
                }
                if (isDestination) {
                    if (TextUtils.isEmpty(selectRowBean.getProvince())) {
                        ToastUtil.show("请选择省份");
                        return;
                    }
                } else {
                    if (TextUtils.isEmpty(selectRowBean.getCity())) {
                        ToastUtil.show("请选择省市");
                        return;
                    }
                }
                List<SelectRowBean> list = new ArrayList<>();
                // With no district picked, the shared selectRowBean itself is sent, with the empty
                // district the handlers left in it. Otherwise each picked district gets its own
                // row copying province and city. For example, city C in province P with districts
                // D1 and D2 picked gives (P, C, D1) and (P, C, D2).
                if (adapter3.getSelectItem().size() == 0) {
                    list.add(selectRowBean);
                } else {
                    for (int i = 0; i < adapter3.getSelectItem().size(); i++) {
                        SelectRowBean rowBean = new SelectRowBean();
                        rowBean.setProvince(selectRowBean.getProvince());
                        rowBean.setCity(selectRowBean.getCity());
                        rowBean.setDistrict(adapter3.getSelectItem().get(i).getName());
                        list.add(rowBean);
                    }
                }
                listener.selectOK(list);
                dismiss();
            }
        });

        // Offer the stored current location as a one-tap choice
        String city = SpUtil.getInstance().getStringValue("City");
        // Province is read only when a city is stored; without a stored city this code leaves the
        // location row's visibility untouched.
        if (!TextUtils.isEmpty(city)) {
            String province = SpUtil.getInstance().getStringValue("Province");
            dingwei_view.setVisibility(View.VISIBLE);
            dingwei.setText(city);
            findViewById(R.id.dingwei_ll).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The returned row carries no district and bypasses the province and city
                    // checks that the OK button applies.
                    SelectRowBean rowBean = new SelectRowBean();
                    rowBean.setProvince(province);
                    rowBean.setCity(city);

                    List<SelectRowBean> list = new ArrayList<>();
                    list.add(rowBean);

                    listener.selectOK(list);

                    dismiss();

                }
            });
        }

        // Check flags live on the province beans themselves, so they are cleared on each creation
        // in case the beans carry flags from earlier use.
        for (int i = 0; i < provinceBeanList.size(); i++) {
            provinceBeanList.get(i).setCheck(false);
        }
        adapter1 = new SelectTag1Adapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);

        adapter2 = new SelectTag2Adapter(new ArrayList<>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);


        adapter3 = new SelectTag3Adapter(new ArrayList<>());
        rv3.setLayoutManager(new LinearLayoutManager(context));
        rv3.setAdapter(adapter3);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Re-tapping the current province returns early, keeping the city and districts
                // already chosen.
                if (adapter1.getIndex() == position) {
                    return;
                }
                adapter1.setIndex(position);
                // A fresh record with the province name and an empty city and district, so an
                // earlier city choice cannot carry into the new province.
                selectRowBean = new SelectRowBean(adapter1.getSelectItem().getName(), "", "");
                // City check flags are cleared before the list is shown, and the district column
                // is emptied because no city is chosen yet.
                for (int i = 0; i < adapter1.getSelectItem().getValue().size(); i++) {
                    adapter1.getSelectItem().getValue().get(i).setCheck(false);
                }
                adapter2.setNewInstance(adapter1.getSelectItem().getValue());
                adapter3.setNewInstance(null);
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // There is no same-position guard here, so tapping the current city again clears
                // the district choice and reloads its districts. selectRowBean is non-null at this
                // point because this column only has items after a province tap.
                adapter2.setIndex(position);
                selectRowBean.setCity(adapter2.getSelectItem().getName());
                selectRowBean.setDistrict("");
                // The districts' check flags are cleared so picks from an earlier visit to this
                // city do not carry into the new list.
                for (int i = 0; i < adapter2.getSelectItem().getValue().size(); i++) {
                    adapter2.getSelectItem().getValue().get(i).setCheck(false);
                }
                adapter3.setNewInstance(adapter2.getSelectItem().getValue());
            }
        });

        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only the adapter tracks district picks; confirm reads them back through
                // adapter3.getSelectItem().
                adapter3.setIndex(position);
            }
        });
    }

    @Override
    protected int getPopupHeight() {
        // Fixed height of 500 dp, converted to pixels for the screen density.
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_city_mut;
    }

    /**
     * Receives one row per chosen district, or a single row when no district is chosen or the
     * location shortcut is used.
     */
    public interface SelectListener {
        void selectOK(List<SelectRowBean> bean);
    }

}
