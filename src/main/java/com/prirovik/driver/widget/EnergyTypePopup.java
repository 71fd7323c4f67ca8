/*
 * Bottom popup listing vehicle energy types that it fetches from the system dictionary endpoint.
 * Tapping an item reports it through SelectListener and dismisses the popup; cancel only
 * dismisses. The adapter is attached before the request returns, so the list stays empty until
 * onSuccess supplies the data.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.EnergyTypeAdapter;
import com.prirovik.driver.bean.EnergyTypeBean;

import java.util.List;

public class EnergyTypePopup extends BottomPopupView {

    /**
     * Called without a null check when an item is tapped, so callers must pass a non-null
     * listener.
     */
    SelectListener listener;
    private Context context;



    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ListView listView = findViewById(R.id.listview);
        EnergyTypeAdapter adapter = new EnergyTypeAdapter(context);
        listView.setAdapter(adapter);
        adapter.setOnNoticeListener(new EnergyTypeAdapter.OnNoticeListener() {
            @Override
            public void setNoticeListener(EnergyTypeBean item) {
                // Reports the choice first, then closes the popup.
                listener.selectOK(item);
                dismiss();
            }
        });

        // Sends no query parameters. Only success is handled here, replacing the adapter's list
        // with the response data.
        OkUtil.get("/api/sysDict/type/vehicle_energy_type", null, new JsonCallback<ResponseBean<List<EnergyTypeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<EnergyTypeBean>> response) {
                adapter.setList(response.getData());

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_popup_energytype;
    }

    public EnergyTypePopup(Context context, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    public interface SelectListener {

        void selectOK(EnergyTypeBean item);

    }
}
