/*
 * Shows a centered popup where the user picks a reason for refusing an order, with a free-text
 * field for the other-reason type. onCreate binds the reason list to a RecyclerView, keeps a
 * single selection, toggles the text field, and wires the cancel and confirm buttons. Confirm
 * validates and posts the refusal; the popup then dismisses and reports the result or error
 * through RefuseReslutListner. The confirm listener shares the selection flags in
 * rejectReasonBeanList and the rejectReason and rejectType fields.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.adapter.DjRefuseOrderAdapter;
import com.prirovik.driver.driving.bean.RejectReasonBean;

import java.util.List;

public class DjRefuseOrderPopup extends CenterPopupView {

    String orderNo;

    /**
     * Shared with the adapter; the selected flags on its items are the whole selection state.
     */
    List<RejectReasonBean> rejectReasonBeanList;

    /**
     * May be null; the result runnables check it before calling.
     */
    RefuseReslutListner mListner;

    /**
     * Filled in by the confirm listener; these are empty strings until then.
     */
    String rejectReason = "";
    String rejectType = "";


    DjRefuseOrderAdapter djRefuseOrderAdapter;

    EditText etContent;


    RecyclerView recyclerView;


    /**
     * Only stores the arguments; views are looked up later in onCreate.
     */
    public DjRefuseOrderPopup(@NonNull Context context, String orderNo, List<RejectReasonBean> rejectReasonBeanList, RefuseReslutListner mListner) {
        super(context);
        this.mListner = mListner;
        this.orderNo = orderNo;
        this.rejectReasonBeanList = rejectReasonBeanList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The adapter gets the same list instance, so flag changes made here show after a redraw.
        djRefuseOrderAdapter = new DjRefuseOrderAdapter(rejectReasonBeanList);

        etContent = findViewById(R.id.etContent);

        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(djRefuseOrderAdapter);


        djRefuseOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Clears every flag before marking the tapped item, so at most one reason is
                // selected. For example, tapping position 2 while 0 was selected leaves only 2
                // set.
                for (RejectReasonBean rejectReasonBean:rejectReasonBeanList
                     ) {
                    rejectReasonBean.setSelected(false);
                }

                RejectReasonBean rejectReasonBean01 = rejectReasonBeanList.get(position);

                rejectReasonBean01.setSelected(true);

                // The text field is shown only for the other-reason type; its text is kept while
                // hidden.
                if (rejectReasonBean01.getRejectType().equals("other_reason")){
                    etContent.setVisibility(VISIBLE);
                }else {
                    etContent.setVisibility(GONE);
                }

                // Redraws all rows so the previously selected row also updates.
                djRefuseOrderAdapter.notifyDataSetChanged();
            }
        });

        etContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    //失去焦点的时候隐藏软键盘
                    SoftKeyboardUtils.hideKeyboard(getContext(),etContent);
                }
            }
        });


        // Cancel only dismisses and calls no listener method.
        findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            // Holds the join point, built on the first cancel click with the same double-checked
            // lock as the confirm listener.
            private volatile AndroidAopJoinPoint onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOP")
            public final void onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOP(View v) {
                dismiss();
            }

            // Routes the click through the tracking join point, which calls the method above
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjRefuseOrderPopup$3$Invoke7df9b787d01590d33fb480c63742ea4b",
                                        getClass(), "onClick",
                                        "onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Passes the click view as the single argument.
                    onClick$$c7b1c160723df8c4571e47edbd0b4c8f$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any Throwable unchecked, like the confirm listener's helper.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Validation and the network call for confirm live in their own listener class, which
        // receives this popup.
        findViewById(R.id.tvConfirm).setOnClickListener(new DjRefuseOrderPopup$4(this));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_dialog_refuse_order_dj;
    }


    /**
     * Reports the outcome of the reject request after the popup dismisses.
     */
    public interface RefuseReslutListner {
        /**
         * Receives the reason sent, which for the other-reason type is the trimmed typed text, and
         * the reject type.
         */
        void onRefuseReslut(String rejectReason, String rejectType);
        void onRefuseReslutError(Exception e);
    }
}
