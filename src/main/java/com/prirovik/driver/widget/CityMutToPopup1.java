/*
 * Bottom sheet for picking up to three regions, each a province alone, a province and city, or a
 * province, city and district. Three lists drill down: choosing a province loads its cities into
 * the second list, and choosing a city loads its districts into the third. Each choice also adds
 * or refines a row in a horizontal strip of chosen rows. The strip's adapter is the shared state
 * that every click handler reads and edits, and a saved location can add a row to it directly.
 * Confirming hands the strip's rows to SelectListener and closes the sheet.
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

public class CityMutToPopup1 extends BottomPopupView {
    List<Province1Bean> provinceBeanList;

    SelectTag1ToAdapter adapter1;
    SelectTag2ToAdapter adapter2;
    SelectTag3ToAdapter adapter3;
    RecyclerView rv1, rv2, rv3;
    TextView dingwei;
    LinearLayout dingwei_view;
    RecyclerView rv_select;

    SelectListener listener;
    SelectAdapter selectAdapter;

    /**
     * Names of the current drill-down choice. Choosing a province resets the city and district to
     * empty, and choosing a city resets the district, so after each click they describe one path
     * down the three lists.
     */
    String select_province, select_city, select_district;
    private Context context;
    boolean isDestination;

    public CityMutToPopup1(Context context, List<Province1Bean> provinceBeanList, boolean isDestination ,SelectListener listener) {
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
        rv_select = findViewById(R.id.rv_select);

        rv_select.addItemDecoration(new SpaceItemDecoration(AllUtils.dip2px(context, 5)));

        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with an empty strip does nothing and keeps the sheet open; otherwise
                // the listener gets the strip adapter's own data list, then the sheet closes.
                if (selectAdapter.getData().size() == 0) return;
                listener.selectOK(selectAdapter.getData());
                dismiss();
            }
        });

        // The saved location is read from SpUtil under the keys "City" and "Province". The
        // location row is shown, and becomes clickable, only when a city is stored.
        String city = SpUtil.getInstance().getStringValue("City");
        if (!TextUtils.isEmpty(city)) {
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

                    // Every path that appends a row first checks the strip against the limit of
                    // three. In-place refinements and the empty-strip branches skip the check
                    // because they cannot push the count above three.
                    if (selectAdapter.getItemCount() >= 3) {
                        ToastUtil.show("最多选3个省/市/县区");
                        return;
                    }

                    selectAdapter.addData(selectRowBean);
                    rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);
                }
            });
        }

        // The province list owns the full data; the city and district lists start empty and are
        // filled only by clicks on the level above.
        adapter1 = new SelectTag1ToAdapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);

        adapter2 = new SelectTag2ToAdapter(new ArrayList<>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);

        adapter3 = new SelectTag3ToAdapter(new ArrayList<>());
        rv3.setLayoutManager(new LinearLayoutManager(context));
        rv3.setAdapter(adapter3);

        // Province click: re-tapping the highlighted province does nothing. A new province becomes
        // the current path with no city, its cities replace the second list with nothing
        // highlighted, and the district list is emptied. A province-only row is then added unless
        // one for this province is already in the strip. For example, with rows [(A,-,-)], tapping
        // B adds (B,-,-), and tapping A again stops at the existing A row.
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter1.getIndex() != position) {
                    adapter1.setIndex(position);
                    select_province = adapter1.getSelectItem().getName();
                    select_city = "";
                    select_district = "";

                    adapter2.setNewInstance(adapter1.getSelectItem().getValue());
                    adapter2.setIndex(-1);
                    adapter3.setNewInstance(null);

                    for (SelectRowBean row : selectAdapter.getData()) {
                        if (select_province.equals(row.getProvince()) && TextUtils.isEmpty(row.getCity())) {
                            return;
                        }
                    }
                    if (selectAdapter.getItemCount() >= 3) {
                        ToastUtil.show("最多选3个省/市/县区");
                        return;
                    }
                    selectAdapter.addData(new SelectRowBean(adapter1.getSelectItem().getName(), "", ""));
                    rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);
                }
            }
        });
        // City click: loads the city's districts, then updates the strip in this order. An
        // existing row with the same province and city ends the click. Otherwise the first row of
        // this province, in list order, decides: a province-only row is upgraded in place to
        // province and city, while a row holding another city leads to a new row being appended.
        // With no row for this province, a new row is appended.
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter2.getIndex() != position) {
                    adapter2.setIndex(position);
                    select_city = adapter2.getSelectItem().getName();
                    select_district = "";

                    adapter3.setNewInstance(adapter2.getSelectItem().getValue());
                    adapter3.setIndex(-1);

                    if (selectAdapter.getData().size() != 0) {
                        for (SelectRowBean row : selectAdapter.getData()) {
                            if (select_province.equals(row.getProvince()) && select_city.equals(row.getCity())) {
                                return;
                            }
                        }
                        int size = selectAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            // For example, rows [(P,-,-)] and a tap on city C give [(P,C,-)]. A
                            // later tap on city D in P finds (P,C,-) first and appends (P,D,-),
                            // giving two rows.
                            if (selectAdapter.getData().get(i).getProvince().equals(select_province) && TextUtils.isEmpty(selectAdapter.getData().get(i).getCity())) {
                                selectAdapter.setData(i, new SelectRowBean(select_province, select_city, ""));
                                rv_select.scrollToPosition(i);
                                return;
                            }
                            if (selectAdapter.getData().get(i).getProvince().equals(select_province) && !selectAdapter.getData().get(i).getCity().equals(select_city)) {

                                if (selectAdapter.getItemCount() >= 3) {
                                    ToastUtil.show("最多选3个省/市/县区");
                                    return;
                                }
                                selectAdapter.addData(new SelectRowBean(select_province, select_city, ""));
                                rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);
                                return;
                            }
                        }
                        if (selectAdapter.getItemCount() >= 3) {
                            ToastUtil.show("最多选3个省/市/县区");
                            return;
                        }
                        selectAdapter.addData(new SelectRowBean(select_province, select_city, ""));
                        rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);

                    } else {
                        // With an empty strip the row is appended directly. The limit cannot be
                        // reached here, and the list is not scrolled.
                        selectAdapter.addData(new SelectRowBean(select_province, select_city, ""));
                    }

                }
            }
        });

        // District click follows the city logic one level down. An identical row ends the click.
        // Otherwise the first row with the same province and city either gains this district in
        // place, when its district is empty, or leads to a new appended row when it holds another
        // district. With no such row, the full path is appended.
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (adapter3.getIndex() != position) {
                    adapter3.setIndex(position);
                    select_district = adapter3.getSelectItem().getName();

                    if (selectAdapter.getData().size() != 0) {
                        for (SelectRowBean row : selectAdapter.getData()) {
                            if (select_province.equals(row.getProvince()) && select_city.equals(row.getCity()) && select_district.equals(row.getDistrict())) {
                                return;
                            }
                        }
                        int size = selectAdapter.getData().size();
                        for (int i = 0; i < size; i++) {
                            if (selectAdapter.getData().get(i).getProvince().equals(select_province)
                                    && selectAdapter.getData().get(i).getCity().equals(select_city)
                                    && TextUtils.isEmpty(selectAdapter.getData().get(i).getDistrict())) {
                                // For example, rows [(P,C,-)] and a tap on district X give
                                // [(P,C,X)]; tapping district Y next appends (P,C,Y).
                                selectAdapter.setData(i, new SelectRowBean(select_province, select_city, select_district));
                                rv_select.scrollToPosition(i);
                                return;
                            }

                            if (selectAdapter.getData().get(i).getProvince().equals(select_province)
                                    && selectAdapter.getData().get(i).getCity().equals(select_city)
                                    && !selectAdapter.getData().get(i).getDistrict().equals(select_district)) {

                                if (selectAdapter.getItemCount() >= 3) {
                                    ToastUtil.show("最多选3个省/市/县区");
                                    return;
                                }
                                selectAdapter.addData(new SelectRowBean(select_province, select_city, select_district));
                                rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);
                                return;
                            }
                        }
                        if (selectAdapter.getItemCount() >= 3) {
                            ToastUtil.show("最多选3个省/市/县区");
                            return;
                        }
                        selectAdapter.addData(new SelectRowBean(select_province, select_city, select_district));
                        rv_select.scrollToPosition(selectAdapter.getItemCount() - 1);

                    } else {

                        selectAdapter.addData(new SelectRowBean(select_province, select_city, select_district));
                    }

                }
            }
        });

        // The strip adapter is created after the handlers above are registered. They read it only
        // when clicked, and by then it exists.
        selectAdapter = new SelectAdapter(new ArrayList<>());
        rv_select.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        rv_select.setAdapter(selectAdapter);

        selectAdapter.addChildClickViewIds(R.id.iv_close);
        // Tapping a chip's close icon removes that row, which frees a place under the limit of
        // three.
        selectAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_close) {
                    selectAdapter.remove(position);
                }
            }
        });

    }

    @Override
    protected int getPopupHeight() {
        // Fixed sheet height of 500 dp, converted to pixels by AllUtils.dip2px.
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_city_mut_to1;
    }

    /**
     * Receives the confirmed rows; it is called only from the OK button and only with a non-empty
     * list.
     */
    public interface SelectListener {
        void selectOK(List<SelectRowBean> beans);
    }
}
