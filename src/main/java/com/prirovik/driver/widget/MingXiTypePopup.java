/*
 * Bottom sheet that lets the user pick one payment type and one module from two lists fetched from
 * "/withdraw/recordModule". onCreate binds the views, attaches adapters over the two list fields
 * and starts the request. The response fills both lists and preselects the rows whose codes match
 * the ones passed to the constructor. Confirming reports both choices through SelectListener,
 * using default values for a list whose adapter returns no selection, and any of the three buttons
 * dismisses the popup.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.MingXiTypeAdapter;
import com.prirovik.driver.adapter.MingXiTypeAdapter1;
import com.prirovik.driver.bean.RecordModuleBean;

import java.util.ArrayList;
import java.util.List;

public class MingXiTypePopup extends BottomPopupView {
    private Context context;
    SelectListener listener;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    List<RecordModuleBean.PayMentTypeList> list = new ArrayList<>();
    List<RecordModuleBean.ModuleList> list1 = new ArrayList<>();
    MingXiTypeAdapter adapter;
    MingXiTypeAdapter1 adapter1;
    /**
     * flag is the payment type code to preselect and moduleCode the module code to preselect;
     * equals is called on each of them against every loaded item, so both are needed before the
     * response arrives.
     */
    String flag,moduleCode;

    public MingXiTypePopup(Context context, String flag,String moduleCode, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.flag = flag;
        this.moduleCode = moduleCode;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding is rooted at the container's first child, so recyclerview, recyclerview1 and the
        // click handlers can only be used after this line.
        ButterKnife.bind(this, bottomPopupContainer.getChildAt(0));
        // The adapters wrap the same list objects that getData appends to, so notifyDataSetChanged
        // is enough to show the new rows.
        adapter = new MingXiTypeAdapter(getActivity(), list);
        recyclerview.setAdapter(adapter);
        adapter1 = new MingXiTypeAdapter1(getActivity(), list1);
        recyclerview1.setAdapter(adapter1);
        getData();
    }


    private void getData() {
        OkUtil.get("/withdraw/recordModule", null, new JsonCallback<ResponseBean<RecordModuleBean>>() {
            @Override
            public void onSuccess(ResponseBean<RecordModuleBean> bean) {
                // A null body or null data leaves both lists empty and no row preselected.
                if (bean != null&&bean.getData()!=null) {
                    list.addAll(bean.getData().getPaymentTypeList());
                    adapter.notifyDataSetChanged();
                    int len = list.size();
                    // Selects the first item whose code equals flag. For example, flag "2" over
                    // codes "0","2" selects index 1. With no match, no index is set here.
                    for (int i = 0; i < len; i++) {
                        if (flag.equals(list.get(i).getCode())){
                            adapter.setSelects(i);
                            break;
                        }
                    }
                    // Modules are matched the same way, comparing moduleCode against each item's
                    // module code.
                    list1.addAll(bean.getData().getModuleList());
                    adapter1.notifyDataSetChanged();
                    int len1 = list1.size();
                    for (int i = 0; i < len1; i++) {
                        if (moduleCode.equals(list1.get(i).getModuleCode())){
                            adapter1.setSelects(i);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpo_mingxitype;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_ok,R.id.tv_ti})
    public void onClick(View view) {
        switch (view.getId()) {
            // tv_ti and tv_cancel share this branch, so both close the popup without notifying the
            // listener.
            case R.id.tv_ti:
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ok:
                // When an adapter returns null, the payment side reports the fixed label "全部" with
                // code "0", and the module side reports an empty title with code "0".
                RecordModuleBean.PayMentTypeList bean = adapter.getSelectLabels();
                RecordModuleBean.ModuleList bean1 = adapter1.getSelectLabels();
                listener.selectOK(bean != null ? bean.getName() : "全部",
                        bean != null ? bean.getCode() : "0",
                        bean1 != null ? bean1.getModuleTitle() : "",
                        bean1 != null ? bean1.getModuleCode() : "0");
                dismiss();
                break;

        }
    }

    public interface SelectListener {
        /**
         * key and code carry the payment type's name and code, and key1 and code1 carry the
         * module's title and code, in that order.
         */
        void selectOK(String key, String code, String key1, String code1);
    }

}
