/*
 * Bottom sheet for picking a province and then a city: the left list shows provinces, and tapping
 * one fills the right list with that province's cities. A province tap creates selectRowBean and a
 * city tap fills in its city. OK passes selectRowBean to SelectListener only once a province name
 * is set. A nationwide entry is kept at the top of the province list and is reported as soon as it
 * is tapped. When a located city is stored in SpUtil, a shortcut row reports the stored province
 * and city directly.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectTag1Adapter;
import com.prirovik.driver.adapter.SelectTag2Adapter;
import com.prirovik.driver.bean.CityBean;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择
 */
public class ProvinceCityPopup extends BottomPopupView {

    /**
     * Shared with the caller, not copied: onCreate inserts the nationwide entry into this same
     * list and clears every item's check flag.
     */
    List<Province1Bean> provinceBeanList;

    SelectListener listener;
    /**
     * Current pick; null until a province is tapped, and replaced by a new bean on each new
     * province tap.
     */
    SelectRowBean selectRowBean;
    SelectTag1Adapter adapter1;

    SelectTag2Adapter adapter2;


    RecyclerView rv1, rv2;

    TextView dingwei;
    LinearLayout dingwei_view;

    private Context context;

    public ProvinceCityPopup(@NonNull Context context, List<Province1Bean> provinceBeanList, SelectListener listener) {
        super(context);
        this.provinceBeanList = provinceBeanList;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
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

                // No province has been tapped yet, so there is nothing to report.
                if (selectRowBean == null) {
                    ToastUtil.show("请选择省份");
                    return;
                }

                if (TextUtils.isEmpty(selectRowBean.getProvince())) {
                    ToastUtil.show("请选择省份");
                    return;
                }

                listener.selectOK(selectRowBean);
                dismiss();
            }
        });


        // Location values are read once, when the popup is created; the shortcut row is shown and
        // wired only when a city is stored.
        String city = SpUtil.getInstance().getStringValue("City");
        if (!TextUtils.isEmpty(city)) {
            String province = SpUtil.getInstance().getStringValue("Province");
            //定位不为空，获取当前定位城市
            dingwei_view.setVisibility(View.VISIBLE);
            dingwei.setText(city);
            // Reports a fresh bean built from the stored values instead of selectRowBean, so the
            // lists' state is left untouched; the province may be empty if only City was stored.
            findViewById(R.id.dingwei_ll).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取定位城市数据
                    SelectRowBean selectRowBean1 = new SelectRowBean();
                    selectRowBean1.setProvince(province);
                    selectRowBean1.setCity(city);
                    listener.selectOK(selectRowBean1);
                    dismiss();
                }
            });
        }


        // Inserts the nationwide entry only when the first item is not already it, so reopening
        // with the same list does not add a second copy.
        if (provinceBeanList.size() > 0) {
            String all = provinceBeanList.get(0).getName();
            if (!"全国".equals(all)) {
                //添加一个 全国
                Province1Bean p = new Province1Bean();
                p.setName("全国");
                provinceBeanList.add(0, p);
            }
        }

        // Item objects are reused across openings, so check flags left from an earlier popup are
        // cleared here.
        int listsize = provinceBeanList.size();
        for (int i = 0; i < listsize; i++) {
            provinceBeanList.get(i).setCheck(false);
        }

        //左边
        adapter1 = new SelectTag1Adapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);

        //右边
        adapter2 = new SelectTag2Adapter(new ArrayList<CityBean>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);


        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the row whose position equals the adapter's current index is ignored,
                // which keeps the city already picked for that province.
                if (adapter1.getIndex() != position) {
                    adapter1.setIndex(position);
                    // Each new province starts a bean with empty city and district, dropping any
                    // earlier city pick.
                    selectRowBean = new SelectRowBean(adapter1.getSelectItem().getName(), "", "");
                    // The nationwide entry has no city step, so it is reported and the popup
                    // closes at once.
                    if ("全国".equals(adapter1.getSelectItem().getName())) {
                        //如果选的是全国
                        listener.selectOK(selectRowBean);
                        dismiss();
                        return;
                    }
                    // Clears the check flag on this province's cities before showing them, so a
                    // city checked on an earlier visit does not appear picked.
                    int size = adapter1.getSelectItem().getValue().size();
                    for (int i = 0; i < size; i++) {
                        adapter1.getSelectItem().getValue().get(i).setCheck(false);
                    }
                    adapter2.setNewInstance(adapter1.getSelectItem().getValue());
                }
            }
        });

        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only the city and district change; the province stays as set by the left-hand
                // tap that created selectRowBean.
                adapter2.setIndex(position);
                selectRowBean.setCity(adapter2.getSelectItem().getName());
                selectRowBean.setDistrict("");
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
        return R.layout.view_popup_provincecity;
    }

    public interface SelectListener {
        void selectOK(SelectRowBean selectRowBean1);
    }

}
