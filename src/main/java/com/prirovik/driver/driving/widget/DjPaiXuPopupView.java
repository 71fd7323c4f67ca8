/*
 * Drops down a list of three sort choices and marks the one whose getData() equals juli. On a tap,
 * it hands the tapped JuLiBean to OnListener and closes. When its content is created, it also
 * reports a switch_order_sort event through PushEven.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.JuLiAdapter;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.utils.PushEven;

import java.util.ArrayList;
import java.util.List;

public class DjPaiXuPopupView extends PartShadowPopupView {
    /**
     * The code of the sort currently applied. It must be non-null, because onCreate calls equals
     * on it.
     */
    String juli;

    public DjPaiXuPopupView(Context context, String juli, OnListener listener) {
        super(context);
        this.listener = listener;
        this.juli = juli;
    }

    /**
     * Must be non-null; it is called on every item tap.
     */
    OnListener listener;
    ListView listview;

    @Override
    protected void onCreate() {
        super.onCreate();
        /********事件***************************/
        PushEven.getInstance().pushEventName("switch_order_sort");
        listview = findViewById(R.id.listview);
        List<JuLiBean> list = new ArrayList<>();
        JuLiBean bean1 = new JuLiBean(false, "发布时间", "1");
        list.add(bean1);
        JuLiBean bean2 = new JuLiBean(false, "服务时间", "2");
        list.add(bean2);
        JuLiBean bean3 = new JuLiBean(false, "离我最近", "3");
        list.add(bean3);
        int size = list.size();
        // Selects only the first bean whose getData() equals juli. For example, juli "2" marks the
        // second entry, and a juli that matches none leaves every entry unselected.
        for (int i = 0; i < size; i++) {
            if (juli.equals(list.get(i).getData())) {
                list.get(i).setSelect(true);
                break;
            }
        }
        JuLiAdapter adapter = new JuLiAdapter(getActivity(), list);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list given to the adapter, so the listener receives
                // the tapped bean before the popup is dismissed.
                listener.onConfirm(list.get(position));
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

    @Override
    protected int getImplLayoutId() {
        return R.layout.part_shadow_popup_dj;
    }

    public interface OnListener {
        void onConfirm(JuLiBean bean);
    }
}
