/*
 * Fills each list row from a FundFreezeListBean with its order time, amount, origin, destination
 * and waybill number. It also gives the row a copy button that puts the waybill number on the
 * clipboard and shows a toast. A tap on that button first goes to an AndroidAOP join point that
 * the listener creates on its first click. The track match class named in that join point can act
 * on the tap before the copy body runs through the Invoke class.
 */
package com.prirovik.driver.activity.bond;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;

import java.util.List;

public class EnterAccountAdapter extends BaseQuickAdapter<FundFreezeListBean, BaseViewHolder> {
    public EnterAccountAdapter(List<FundFreezeListBean> list) {
        // Each row is inflated from item_unfinished_income_details.
        super(R.layout.item_unfinished_income_details, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, FundFreezeListBean bean) {
        holder.setText(R.id.time, bean.getOrderTime());
        holder.setText(R.id.money, bean.getAmount());
        holder.setText(R.id.name, bean.getOrigin());
        holder.setText(R.id.name1, bean.getDestination());
        holder.setText(R.id.orderno,bean.getWaybillNo());
        // Every bind attaches a new listener, so a recycled row drops its old listener and copies
        // the number of the bean it now shows.
        holder.findView(R.id.tvCopy).setOnClickListener(new View.OnClickListener(){
            // volatile lets double-checked creation publish the join point only once it is fully
            // built.
            private volatile AndroidAopJoinPoint onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOP")
            public final void onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOP(View v) {
                // The adapter's context is used to reach the system clipboard service.
                ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The waybill number comes from the bean captured when this row was bound.
                ClipData mClipData = ClipData.newPlainText("orderno", bean.getWaybillNo());
                 // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToastUtil.show("复制成功");
            }

            // Routes the click through the AOP join point so the track match class can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                // Any throwable from join point creation or execution is rethrown as it is.
                try {
                    // Double-checked locking builds the join point once per listener, on the first
                    // click.
                    if (onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_activity_bond_EnterAccountAdapter$1$Invokec56fc46d3e39f5d16fea32673b1a1e9d",
                                        getClass(), "onClick",
                                        "onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                // The parameter name and argument class describe the single View
                                // argument that is passed on.
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOPField = point;
                            }
                        }
                    }
                    // The clicked view is passed on as the only argument.
                    onClick$$17280fa0d7f7d313939738a7cbbf611a$$AndroidAOPField.joinPointExecute(new Object[]{v},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            @SuppressWarnings("unchecked")
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // The unchecked cast lets checked throwables leave onClick without being wrapped.
                // The throw never returns, so the declared RuntimeException return value is never
                // produced.
                throw (T) thrown;
            }
        });

    }
}
