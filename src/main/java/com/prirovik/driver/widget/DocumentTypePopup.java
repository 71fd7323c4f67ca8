/*
 * Shows a bottom sheet listing vehicle document types fetched from the server and lets the user
 * pick one. onCreate wires a cancel button through an AOP join point to dismiss, attaches an
 * EnergyTypeAdapter to the ListView, and requests the list. The adapter's notice callback passes
 * the chosen EnergyTypeBean to SelectListener.selectOK and closes the sheet.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.EnergyTypeAdapter;
import com.prirovik.driver.bean.EnergyTypeBean;

import java.util.List;

public class DocumentTypePopup extends BottomPopupView {


    /**
     * Called without a null check when an item is picked, so it must be non-null.
     */
    SelectListener listener;
    private Context context;

    public DocumentTypePopup(Context context, SelectListener listener) {
        super(context);
        this.listener =listener;
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOP")
            public final void onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOP(View v) {
                // Cancel only closes the sheet; selectOK is not called.
                dismiss();
            }

            // Click is routed through the AOP join point so the tracking cut can run around it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // The join point is built once per listener on the first click under
                    // double-checked locking, with the field volatile so later clicks skip the
                    // lock.
                    if (onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOPField == null) {
                                // Names the DocumentTypePopup$1 invoke class, which calls the body
                                // method above with the clicked View.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DocumentTypePopup$1$Invoke362e9fb7b6fc1931a74d29cc9e6b4cba",
                                        getClass(), "onClick",
                                        "onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$772891ffe396e546723158cf4dcb2b74$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // The erased cast lets any Throwable leave onClick unchanged although onClick declares
            // none.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });


        ListView listView = findViewById(R.id.listview);
        // The adapter is attached empty; rows appear only when the request below succeeds.
        EnergyTypeAdapter mAdapter = new EnergyTypeAdapter(context);
        listView.setAdapter(mAdapter);
        mAdapter.setOnNoticeListener(new  EnergyTypeAdapter.OnNoticeListener(){

            @Override
            public void setNoticeListener(EnergyTypeBean bean) {
                // The choice is reported before dismiss is called, so the listener runs while the
                // sheet is still showing.
                listener.selectOK(bean);
                dismiss();
            }
        });
        // GET with no parameters for the vehicle_document_type dictionary; only onSuccess is
        // overridden here, and its data replaces the adapter's list.
        OkUtil.get("/api/sysDict/type/vehicle_document_type", null, new JsonCallback<ResponseBean<List<EnergyTypeBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<EnergyTypeBean>> listResponseBean) {
                mAdapter.setList(listResponseBean.getData());

            }


        });

    }

    @Override
    protected int getImplLayoutId() {
        // The layout must provide tv_cancel and listview, both looked up in onCreate.
        return R.layout.view_popup_documenttype;
    }

    public interface SelectListener {
        void selectOK(EnergyTypeBean bean);

    }

}
