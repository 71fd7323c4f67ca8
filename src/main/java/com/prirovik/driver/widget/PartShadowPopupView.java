/*
 * Shows a distance-filter dropdown with four fixed radii and an unlimited option, and marks the
 * entry matching the juli code. A tap pushes an analytics event with the stored location and
 * chosen distance, then passes the item to OnListener and dismisses. For logged-in users it also
 * fetches the auto-pick config over HTTP. If that config has an id and a positive distance, the
 * distance is inserted as a default entry at the top. The click handler and the network callback
 * share the same list, so once the default entry arrives, every tap position shifts by one.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.JuLiAdapter;
import com.prirovik.driver.bean.JuLiBean;
import com.prirovik.driver.bean.PickConfigBean;
import com.prirovik.driver.utils.PushEven;
import com.prirovik.driver.utils.UserUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartShadowPopupView extends com.lxj.xpopup.impl.PartShadowPopupView {
    OnListener listener;
    ListView listview;
    String juli;

    public PartShadowPopupView(@NonNull Context context, String juli, OnListener listener) {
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
        PushEven.getInstance().pushEventName("switch_order_distance");
        listview = findViewById(R.id.listview);
        List<JuLiBean> items = new ArrayList<>();
        items.add(new JuLiBean(false, "10km", "10"));
        items.add(new JuLiBean(false, "30km", "30"));
        items.add(new JuLiBean(false, "50km", "50"));
        items.add(new JuLiBean(false, "100km", "100"));
        // The unlimited option uses an empty code, so juli "" selects it.
        items.add(new JuLiBean(false, "不限", ""));
        int size = items.size();
        for (int i = 0; i < size; i++) {
            // Only the first match is marked, and juli must be non-null for equals.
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
                Map<String, String> it = new HashMap<>();
                // Location is sent as "lon,lat" from stored preferences; lon 120.1 and lat 30.2
                // give "120.1,30.2".
                it.put("location", SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat"));
                it.put("distance", items.get(position).getData());
                PushEven.getInstance().pushEventName("nearby_order_list_search_parameters", it);
                listener.onConfirm(items.get(position));
                dismiss();
            }
        });


        //是否展示默认配置距离
        if (UserUtil.getInstance().isLogin()) {
            OkUtil.get("/autoPick/queryAutoPickConfig", null, new JsonCallback<ResponseBean<PickConfigBean>>() {
                @Override
                public void onSuccess(ResponseBean<PickConfigBean> response) {
                    // A response without data leaves the list as built.
                    if (response.getData() == null) return;

                    if (!TextUtils.isEmpty(response.getData().getId())) {
                        // The distance is turned into text and then parsed back; 0 or less adds
                        // nothing. With a distance of 20, the entry "20km（默认）" with code "20" goes
                        // first.
                        String km = String.valueOf(response.getData().getDistance());
                        if (!TextUtils.isEmpty(km) && Integer.parseInt(km) > 0) {
                            items.add(0, new JuLiBean(false, km + "km（默认）", km));
                            int size = items.size();
                            // Unlike the first pass, this one resets every item and marks all
                            // matches. If juli is "30" and the default is also 30, both the
                            // default entry and the fixed 30km entry show as selected.
                            for (int i = 0; i < size; i++) {
                                if (juli.equals(items.get(i).getData())) {
                                    items.get(i).setSelect(true);
                                } else {
                                    items.get(i).setSelect(false);
                                }
                            }
                            // Refreshes the ListView so the inserted entry and the new selection
                            // marks are shown.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            });

        }
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Logs each show under the tag "tag"; onDismiss does the same for closing.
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
