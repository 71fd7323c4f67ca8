/*
 * Shows a bottom popup with a three-level province, city and district picker and a horizontal
 * strip that holds up to five chosen rows. Clicking a province loads its cities into the second
 * list and empties the third. Clicking a city loads its districts. Each click then either adds a
 * row to the strip or fills in the missing level of an existing row. The fields select_province,
 * select_city and select_district carry the current path between the three click handlers. On OK,
 * a non-empty strip is handed to the SelectListener and the popup closes.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.dalriza.common.widget.flowlayout.SpaceItemDecoration;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectAdapter;
import com.prirovik.driver.adapter.SelectTag1ToAdapter;
import com.prirovik.driver.adapter.SelectTag2ToAdapter;
import com.prirovik.driver.adapter.SelectTag3ToAdapter;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.ArrayList;
import java.util.List;

public class CityMutToPopup extends BottomPopupView {

    /**
     * rv1, rv2 and rv3 show the province, city and district levels; rv_select is the horizontal
     * strip of chosen rows.
     */
    RecyclerView rv1,rv2,rv3,rv_select;
    TextView dingwei;
    LinearLayout dingwei_view;

    /**
     * Becomes the data of the first-level adapter as given, so each item's getValue() must supply
     * that province's city list.
     */
    List<Province1Bean> provinceBeanList;
    SelectTag1ToAdapter adapter1;
    SelectTag2ToAdapter adapter2;
    SelectTag3ToAdapter adapter3;
    SelectAdapter selectAdapter;
    SelectListener listener;
    private Context context;

    //是否是目的地
    boolean isDestination;

    /**
     * Rows to show as already chosen when the popup opens; null leaves the strip empty.
     */
    List<SelectRowBean> selectRowBean;
    /**
     * Receives the strip's rows when OK is pressed on a non-empty selection.
     */
    public interface SelectListener{
        void selectOK(List<SelectRowBean> data);
    }

    public CityMutToPopup(@NonNull Context context, List<Province1Bean> provinceBeanList, List<SelectRowBean> selectRowBean, boolean isDestination, SelectListener listener) {
        super(context);
        this.provinceBeanList = provinceBeanList;
        this.listener = listener;
        this.context = context;
        this.isDestination = isDestination;
        this.selectRowBean = selectRowBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        rv3 = findViewById(R.id.rv3);
        dingwei = findViewById(R.id.dingwei);
        dingwei_view = findViewById(R.id.dingwei_view);
        rv_select = findViewById(R.id.rv_select);
        // Adds 5dp of spacing between the chips in the selection strip, converted to pixels.
        rv_select.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(context,5)));
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                // An empty strip makes OK do nothing, so the listener never receives an empty
                // list. Otherwise it gets the adapter's own data list.
                if (selectAdapter.getData().size()==0){
                    return;
                }
                listener.selectOK(selectAdapter.getData());
                dismiss();
            }
        });

        // A city saved in SpUtil under "City" enables a one-tap shortcut row. With no saved city,
        // the shortcut view keeps the visibility set in the layout and gets no click handler.
        String city = SpUtil.getInstance().getStringValue("City");
        if (!TextUtils.isEmpty(city)){
            String province = SpUtil.getInstance().getStringValue("Province");
            dingwei_view.setVisibility(View.VISIBLE);
            dingwei.setText(city);
            findViewById(R.id.dingwei_ll).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectRowBean selectRowBean = new SelectRowBean();
                    selectRowBean.setProvince(province);
                    selectRowBean.setCity(city);
                    selectRowBean.setDistrict("");
                    // The shortcut row has an empty district. It is refused with a toast once the
                    // strip already holds five rows.
                    if (selectAdapter.getItemCount()>=5){
                        ToastUtil.show("最多选5个省/市/县区");
                        return;
                    }
                    selectAdapter.addData(selectRowBean);
                    rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                }
            });
        }

        adapter1 = new SelectTag1ToAdapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);
        adapter2 = new SelectTag2ToAdapter(new ArrayList<>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);
        adapter3 = new SelectTag3ToAdapter(new ArrayList<>());
        rv3.setLayoutManager(new LinearLayoutManager(context));
        rv3.setAdapter(adapter3);

        /*
         * 一级省份列表点击操作
         * */
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the province that is already highlighted changes nothing.
                if (adapter1.getIndex()!=position){
                    adapter1.setIndex(position);
                    select_province = adapter1.getSelectItem().getName();
                    // Changing province resets the lower levels of the path, so a later district
                    // click cannot pair with an old city.
                    select_city = "";
                    select_district = "";

                    // Refills the city list with the new province's cities and clears both the
                    // city highlight and the district list.
                    adapter2.setNewInstance(adapter1.getSelectItem().getValue());
                    adapter2.setIndex(-1);
                    adapter3.setNewInstance(null);

                    Province1Bean selectItem = adapter1.getSelectItem();
                    // A province-only row (empty city) for this province already exists, so no
                    // second one is added.
                    for (SelectRowBean row : selectAdapter.getData()) {
                        if (selectItem.getName().equals(row.getProvince())&&TextUtils.isEmpty(row.getCity())){
                            return;
                        }
                    }
                    if (selectAdapter.getItemCount()>=5){
                        ToastUtil.show("最多选5个省/市/县区");
                        return;
                    }
                    selectAdapter.addData(new SelectRowBean(selectItem.getName(),"",""));
                    rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                }
            }
        });

        /*
         * 二级城市列表点击操作
         * */
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter2.getIndex()!=position){
                    adapter2.setIndex(position);
                    select_city = adapter2.getSelectItem().getName();
                    select_district = "";

                    adapter3.setNewInstance(adapter2.getSelectItem().getValue());
                    adapter3.setIndex(-1);
                    // With an empty strip the row is added at once; the five-row limit cannot be
                    // reached yet.
                    if (selectAdapter.getData().size()==0){
                        selectAdapter.addData(new SelectRowBean(select_province,select_city,""));
                        return;
                    }
                    for (SelectRowBean row : selectAdapter.getData()) {
                        // The exact province and city pair is already in the strip.
                        if (select_province.equals(row.getProvince())&&select_city.equals(row.getCity())){
                            return;
                        }
                    }
                    // Only the first row of the same province decides the outcome, because each
                    // branch returns. A province-only row is upgraded in place, so strip
                    // [(P,"","")] becomes [(P,C,"")]. A row with another city of P causes an
                    // append instead, so [(P,C1,"")] becomes [(P,C1,""),(P,C2,"")].
                    for (int i = 0; i < selectAdapter.getData().size(); i++) {
                        if (selectAdapter.getData().get(i).getProvince().equals(select_province)&&TextUtils.isEmpty(selectAdapter.getData().get(i).getCity())){
                            selectAdapter.setData(i, new SelectRowBean(select_province, select_city, ""));
                            rv_select.scrollToPosition(i);
                            return;
                        } else if (selectAdapter.getData().get(i).getProvince().equals(select_province)&&!selectAdapter.getData().get(i).getCity().equals(select_city)){
                            if (selectAdapter.getItemCount()>=5){
                                ToastUtil.show("最多选5个省/市/县区");
                                return;
                            }
                            selectAdapter.addData(new SelectRowBean(select_province,select_city,""));
                            rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                            return;
                        }
                    }
                    // No row has this province yet, so a new province and city row is appended if
                    // there is room.
                    if (selectAdapter.getItemCount()>=5){
                        ToastUtil.show("最多选5个省/市/县区");
                        return;
                    }
                    selectAdapter.addData(new SelectRowBean(select_province,select_city,""));
                    rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                }
            }
        });

        /*
         * 三级县区列表点击操作
         * */
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (adapter3.getIndex()!=position){
                    adapter3.setIndex(position);
                    // Uses the province and city kept from the earlier clicks. These were set when
                    // the current city list and district list were loaded.
                    select_district = adapter3.getSelectItem().getName();
                    if (selectAdapter.getData().size()==0){
                        selectAdapter.addData(new SelectRowBean(select_province,select_city,select_district));
                        return;
                    }
                    for (SelectRowBean row : selectAdapter.getData()) {
                        // The same full province, city and district row is already chosen.
                        if (select_province.equals(row.getProvince())&&select_city.equals(row.getCity())&&select_district.equals(row.getDistrict())){
                            return;
                        }
                    }
                    // This mirrors the city handler one level down. The first row with the same
                    // province and city decides the outcome. If its district is empty, it is
                    // replaced in place, so (P,C,"") becomes (P,C,D). If it holds another
                    // district, a new row is appended within the limit.
                    for (int i = 0; i <  selectAdapter.getData().size(); i++) {
                        if (selectAdapter.getData().get(i).getProvince().equals(select_province)&&selectAdapter.getData().get(i).getCity().equals(select_city)&&TextUtils.isEmpty(selectAdapter.getData().get(i).getDistrict())){
                            selectAdapter.setData(i, new SelectRowBean(select_province, select_city, select_district));
                            rv_select.scrollToPosition(i);
                            return;
                        } else if (selectAdapter.getData().get(i).getProvince().equals(select_province)&&selectAdapter.getData().get(i).getCity().equals(select_city)&&!selectAdapter.getData().get(i).getDistrict().equals(select_district)){
                            if (selectAdapter.getItemCount()>=5){
                                ToastUtil.show("最多选5个省/市/县区");
                                return;
                            }
                            selectAdapter.addData(new SelectRowBean(select_province,select_city,select_district));
                            rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                            return;
                        }
                    }
                    // No row shares this province and city, so a full new row is appended if there
                    // is room.
                    if (selectAdapter.getItemCount()>=5){
                        ToastUtil.show("最多选5个省/市/县区");
                        return;
                    }
                    selectAdapter.addData(new SelectRowBean(select_province,select_city,select_district));
                    rv_select.scrollToPosition(selectAdapter.getItemCount()-1);
                }
            }
        });

        // The handlers above reach selectAdapter only when clicked. That happens after this
        // assignment, which runs before the popup is shown.
        selectAdapter = new SelectAdapter(new ArrayList<SelectRowBean>());
        rv_select.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rv_select.setAdapter(selectAdapter);
        // Registers the close icon so its clicks reach the child-click listener. Each chip can
        // then be removed individually.
        selectAdapter.addChildClickViewIds(R.id.iv_close);
        selectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.iv_close){
                    selectAdapter.remove(position);
                }
            }
        });
        //选中数据初始化
        if(this.selectRowBean != null) {
            selectAdapter.setList(this.selectRowBean);
        }

    }

    /**
     * The current path in the three lists. A higher-level click resets the lower fields to empty
     * strings, and the city and district handlers build new rows from them.
     */
    String select_province;
    String select_city;
    String select_district;

    @Override
    protected int getPopupHeight() {
        // Fixed popup height of 500dp, converted to pixels for the current screen density.
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every view id that onCreate looks up with findViewById.
        return R.layout.view_popup_city_mut_to;
    }
}
