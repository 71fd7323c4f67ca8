/*
 * Shows a sort-order dropdown with five fixed options and marks the one whose code matches the
 * juli string. A tap hands the chosen option to OnListener and then dismisses. An analytics event
 * is pushed each time the content is created. The item list is local to onCreate and captured by
 * the click handler, so list positions map directly to the five options.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.prirovik.driver.R;
import com.prirovik.driver.adapter.JuLiAdapter;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.utils.PushEven;

import java.util.ArrayList;
import java.util.List;

public class PaiXuPopupView extends com.lxj.xpopup.impl.PartShadowPopupView {
    OnListener listener;
    ListView listview;
    String juli;

    public PaiXuPopupView(@NonNull Context context, String juli, OnListener listener) {
        super(context);
        this.listener = listener;
        this.juli = juli;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.part_shadow_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
         PushEven.getInstance().pushEventName("switch_order_sort");
        listview = findViewById(R.id.listview);
        List<JuLiBean> items = new ArrayList<>();
        // Each item holds a label and a code. juli is matched against the code, not the position;
        // for example, juli "4" selects the second item.
        items.add(new JuLiBean(false, "智能筛选", "5"));
        items.add(new JuLiBean(false, "离我最近", "4"));
        items.add(new JuLiBean(false, "发布时间", "1"));
        items.add(new JuLiBean(false, "订单价格", "2"));
        items.add(new JuLiBean(false, "装车时间", "3"));
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Marks only the first match, and a code with no match leaves every item unselected.
            // juli must be non-null, because equals is called on it.
            if (juli.equals(items.get(i).getData())) {
                items.get(i).setSelect(true);
                break;
            }
        }
        JuLiAdapter adapter = new JuLiAdapter(getActivity(), items);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // There is no null check here, so a listener must be supplied.
                listener.onConfirm(items.get(position));
                dismiss();
            }
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
        Log.e("tag", "CustomPartShadowPopupView onShow");
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        Log.e("tag", "CustomPartShadowPopupView onDismiss");
    }

    public interface OnListener {
        public void onConfirm(JuLiBean selectBean);
    }
}
