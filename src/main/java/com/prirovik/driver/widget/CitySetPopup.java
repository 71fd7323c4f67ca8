/*
 * Shows a bottom popup where the user picks a province, then optionally a city and a district,
 * from three lists, and hands the result to a SelectListener. The province list passed in is
 * edited in place: a leading 全国 (nationwide) entry is added when isAll is true and removed
 * otherwise. Each list's click handler fills the next list from the chosen item's getValue()
 * children and updates the shared selectRowBean and the selecttext summary. The OK button checks
 * selectRowBean and passes it to selectOK before dismissing, while cancel dismisses without
 * calling the listener.
 */
package com.prirovik.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.SelectCity1Adapter;
import com.prirovik.driver.adapter.SelectCity2Adapter;
import com.prirovik.driver.adapter.SelectCity3Adapter;
import com.prirovik.driver.bean.Province1Bean;
import com.prirovik.driver.bean.SelectRowBean;

import java.util.ArrayList;
import java.util.List;

public class CitySetPopup extends BottomPopupView {

    RecyclerView rv1, rv2, rv3;
    List<Province1Bean> provinceBeanList;
    CitySetPopup.SelectListener listener;
    TextView title,selecttext;
    String titlestr;
    private Context context;
    boolean isAll;
    SelectCity1Adapter adapter1;
    SelectCity2Adapter adapter2;
    SelectCity3Adapter adapter3;

    /**
     * Current pick, null until a province is tapped. Province clicks replace it, while city and
     * district clicks edit it in place.
     */
    SelectRowBean selectRowBean;
    public interface SelectListener {
        public void selectOK(SelectRowBean selectRowBean);
    }

    /**
     * Keeps the caller's list by reference, so the nationwide insert or removal and the check
     * resets done in onCreate change the caller's list too.
     */
    public CitySetPopup(@NonNull Context context, boolean isAll, String titlestr, List<Province1Bean> beans, CitySetPopup.SelectListener listener) {
        super(context);
        this.provinceBeanList = beans;
        this.listener = listener;
        this.context = context;
        this.titlestr = titlestr;
        this.isAll = isAll;
    }

    @Override
    protected int getPopupHeight() {
        return AllUtils.dip2px(context, 500);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_city_set;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv1 = findViewById(R.id.rv1);
        rv2 = findViewById(R.id.rv2);
        rv3 = findViewById(R.id.rv3);
        title = findViewById(R.id.title);
        if (!TextUtils.isEmpty(titlestr))
            title.setText(titlestr);
        selecttext = findViewById(R.id.selecttext);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no province tapped yet there is no selection object, so the tap is ignored
                // without any message.
                if (selectRowBean == null) {
                    return;
                }
                // An empty province name is rejected with a toast asking the user to choose a
                // province.
                if (TextUtils.isEmpty(selectRowBean.getProvince())) {
                    ToastUtil.show("请选择省份");
                    return;
                }
                // Nationwide still goes through; the toast only warns that repeated order
                // cancellations will affect the driver rating.
                if("全国".equals(selectRowBean.getProvince())){
                    ToastUtil.show("选择全国后，多次取消订单将会影响司机评分");
                }
                listener.selectOK(selectRowBean);
                dismiss();
            }
        });


        // Add or drop the leading nationwide entry depending on isAll
        if (isAll) {
            // get(0) needs a non-empty province list. The name check stops the entry being
            // inserted twice when the same list is shown again.
            if(!"全国".equals(provinceBeanList.get(0).getName())){
                Province1Bean bean1 = new Province1Bean();
                bean1.setName("全国");
                provinceBeanList.add(0,bean1);
            }
        } else {
            // Drops a nationwide entry left by an earlier isAll popup that used this same list.
            if("全国".equals(provinceBeanList.get(0).getName())){
                provinceBeanList.remove(0);
            }
        }

        // Clears check flags left on the beans by an earlier popup, so no province starts out
        // checked.
        for (int i = 0; i < provinceBeanList.size(); i++) {
            provinceBeanList.get(i).setCheck(false);
        }
        adapter1 = new SelectCity1Adapter(provinceBeanList);
        rv1.setLayoutManager(new LinearLayoutManager(context));
        rv1.setAdapter(adapter1);
        // The city and district lists start empty and are filled only by clicks in the list before
        // them.
        adapter2 = new SelectCity2Adapter(new ArrayList<>());
        rv2.setLayoutManager(new LinearLayoutManager(context));
        rv2.setAdapter(adapter2);
        adapter3 = new SelectCity3Adapter(new ArrayList<>());
        rv3.setLayoutManager(new LinearLayoutManager(context));
        rv3.setAdapter(adapter3);
        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Re-tapping the current province is ignored, which keeps its city and district
                // picks. A new province starts a fresh SelectRowBean whose city and district are
                // empty.
                if (adapter1.getIndex() != i) {
                    adapter1.setIndex(i);
                    selectRowBean = new SelectRowBean(adapter1.getSelectItem().getName(),"","");
                    selecttext.setText("选择："+adapter1.getSelectItem().getName());
                    // "全国" empties the city and district lists and returns here.
                    if("全国".equals(adapter1.getSelectItem().getName())){
                        adapter2.setNewInstance(null);
                        adapter3.setNewInstance(null);
                        return;
                    }

                    // Unchecks the province's cities before showing them, and empties the district
                    // list because no city is chosen yet.
                    for (int j = 0; j < adapter1.getSelectItem().getValue().size(); j++) {
                        adapter1.getSelectItem().getValue().get(j).setCheck(false);
                    }
                    adapter2.setNewInstance(adapter1.getSelectItem().getValue());
                    adapter2.addAll();
                    adapter3.setNewInstance(null);
                }

            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // There is no same-index guard here, so re-tapping a city resets the district and
                // reloads the district list.
                adapter2.setIndex(i);
                // 全部 (all) keeps only the province: for example, province X then 全部 leaves city
                // and district empty and shows 选择：X.
                if ("全部".equals(adapter2.getSelectItem().getName())) {
                    selectRowBean.setCity("");
                    selectRowBean.setDistrict("");
                    adapter3.setNewInstance(null);
                    selecttext.setText("选择："+selectRowBean.getProvince());
                    return;
                }
                // A concrete city clears any earlier district. For example, picking district Z
                // under city Y and then city W leaves province X, city W and an empty district.
                selectRowBean.setCity(adapter2.getSelectItem().getName());
                selectRowBean.setDistrict("");

                for (int j = 0; j < adapter2.getSelectItem().getValue().size(); j++) {
                    adapter2.getSelectItem().getValue().get(j).setCheck(false);
                }
                adapter3.setNewInstance(adapter2.getSelectItem().getValue());
                adapter3.addAll();
                selecttext.setText("选择："+selectRowBean.getProvince()+" "+adapter2.getSelectItem().getName());
            }
        });
        adapter3.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // 全部 keeps only province and city. Any other district completes the selection, and
                // the summary then reads, for example, 选择：X Y Z.
                adapter3.setIndex(i);
                if ("全部".equals(adapter3.getSelectItem().getName())) {
                    selectRowBean.setDistrict("");
                    selecttext.setText("选择："+selectRowBean.getProvince()+" "+selectRowBean.getCity());
                    return;
                }
                selectRowBean.setDistrict(adapter3.getSelectItem().getName());
                selecttext.setText("选择："+selectRowBean.getProvince()+" "+selectRowBean.getCity()+" "+adapter3.getSelectItem().getName());
            }
        });
    }
}
