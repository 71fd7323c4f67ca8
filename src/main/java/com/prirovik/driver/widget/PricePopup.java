/*
 * Bottom sheet for picking a price range from two fixed columns of amounts, a minimum on the left
 * and a maximum on the right. The selection is held in the two StringCenterAdapter indices.
 * Choosing a minimum also passes its value to the right adapter through setMinPrice. OK returns
 * both chosen strings through SelectListener and dismisses.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.StringCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class PricePopup extends BottomPopupView {

    SelectListener listener;
    RecyclerView rv_1, rv_2;
    List<String> list1 = new ArrayList();
    List<String> list2 = new ArrayList();
    StringCenterAdapter adapter1, adapter2;
    private Context context;

    public PricePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_1 = findViewById(R.id.rv_1);
        rv_2 = findViewById(R.id.rv_2);
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the right column is checked; the left always has an index because it is
                // preset below. With the presets untouched, OK returns "300" and "10000".
                if (adapter2.getIndex() == -1) {
                    ToastUtil.show("请选择价格区间");
                } else {
                    listener.selectOK(list1.get(adapter1.getIndex()), list2.get(adapter2.getIndex()));
                    dismiss();
                }
            }
        });

        initData();
        adapter1 = new StringCenterAdapter(list1);
        rv_1.setLayoutManager(new LinearLayoutManager(context));
        rv_1.setAdapter(adapter1);

        adapter2 = new StringCenterAdapter(list2);
        rv_2.setLayoutManager(new LinearLayoutManager(context));
        rv_2.setAdapter(adapter2);

        // Preselects 300 as the minimum and 10000 as the maximum.
        adapter1.setIndex(1);
        adapter2.setIndex(3);

        adapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter1.setIndex(position);
                // The chosen string is parsed as an int, so every entry in list1 must be digits
                // only.
                adapter2.setMinPrice(Integer.parseInt(list1.get(position)));
            }
        });
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                adapter2.setIndex(position);
            }
        });
    }

    /**
     * Both columns hold plain digit strings; list1 entries are parsed on click, and both are
     * returned as strings.
     */
    private void initData() {
        list1.add("200");
        list1.add("300");
        list1.add("500");
        list1.add("1000");
        list1.add("5000");

        list2.add("500");
        list2.add("1000");
        list2.add("5000");
        list2.add("10000");
    }

    public interface SelectListener {
        void selectOK(String minPrice, String maxPrice);
    }

    @Override
    protected int getPopupHeight() {
        // Fixed sheet height of 320dp, converted to pixels.
        return AllUtils.dip2px(context, 320);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_price;
    }

}
