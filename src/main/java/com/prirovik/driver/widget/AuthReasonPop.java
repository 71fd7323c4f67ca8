/*
 * Bottom popup that lists the reasons supplied by a CtcDriverUnverifiedPopupLogCheckPopupBean,
 * plus one fixed extra reason whose text comes from etText. The user toggles any number of
 * reasons. Submit joins the selected ones into a comma-separated string and posts it, and the
 * server's answer decides which SelectListener callback runs after dismissal. The cancel icon
 * dismisses and reports cancel(false). The selection flags live on the AuthReasonBean objects in
 * dataList, which the adapter and the submit handler both read.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.MyException;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AllUtils;
import com.dalriza.common.utils.SoftKeyboardUtils;
import com.dalriza.common.utils.ToastUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.AuthReasonAdapter;
import com.prirovik.driver.bean.AuthReasonBean;
import com.prirovik.driver.bean.CtcDriverUnverifiedPopupLogCheckPopupBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthReasonPop extends BottomPopupView {

    RecyclerView recyclerView;
    EditText etText;
    List<AuthReasonBean> dataList = new ArrayList<>();
    /**
     * May be null; every callback site checks it before calling.
     */
    SelectListener listener;

    public SelectListener getListener() {
        return listener;
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Its reason list is iterated in onCreate, so the bean and its list must be non-null by then,
     * or the loop throws NullPointerException.
     */
    CtcDriverUnverifiedPopupLogCheckPopupBean ctcDriverUnverifiedPopupLogCheckPopupBean;

    public AuthReasonPop(Context context, CtcDriverUnverifiedPopupLogCheckPopupBean ctcDriverUnverifiedPopupLogCheckPopupBean, SelectListener listener) {
        super(context);
        this.listener = listener;
        this.ctcDriverUnverifiedPopupLogCheckPopupBean = ctcDriverUnverifiedPopupLogCheckPopupBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        etText = findViewById(R.id.etText);
        // Hides the soft keyboard as soon as the text field loses focus.
        etText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    SoftKeyboardUtils.hideKeyboard(getContext(), etText);
                }
            }
        });

        // Clearing first keeps the rows from piling up if onCreate runs again on this instance.
        dataList.clear();
        for (String s : ctcDriverUnverifiedPopupLogCheckPopupBean.getResonList()) {
            dataList.add(new AuthReasonBean(s));
        }

        // The extra entry is always last, and submit matches its exact text to swap in the typed
        // reason.
        dataList.add(new AuthReasonBean("其他原因") );


        AuthReasonAdapter authReasonAdapter = new AuthReasonAdapter(dataList);
        authReasonAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Multi-select toggle: tapping a row flips only its flag, and the whole list is
                // redrawn to show it.
                dataList.get(position).setSelected(!dataList.get(position).isSelected());
                authReasonAdapter.notifyDataSetChanged();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(authReasonAdapter);
        authReasonAdapter.notifyDataSetChanged();



        findViewById(R.id.ivCancel).setOnClickListener(new AuthReasonPop$3(this));

        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOP")
            public final void onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOP(View view) {

                // Walks dataList in order. For example, reasons A and the extra one selected with
                // etText "  late " give "A,late,", and the trailing comma is then removed to send
                // "A,late".
                StringBuilder sb = new StringBuilder();
                for (AuthReasonBean authReasonBean: dataList) {
                    if(authReasonBean.isSelected()){
                        if(authReasonBean.getReason().equals("其他原因")){
                            // A selected extra reason with blank text aborts the whole submission,
                            // even when other reasons are selected.
                            if(TextUtils.isEmpty(etText.getText().toString().trim())){
                                ToastUtil.show("请输入取消原因");
                                return;
                            }else{
                                sb.append(etText.getText().toString().trim()).append(",");
                            }
                        }else{
                            sb.append(authReasonBean.getReason()).append(",");
                        }
                    }
                }

                // With nothing selected the builder stays empty, so no request is sent and the
                // user is prompted instead.
                if(sb.length()>0){
                    sb.deleteCharAt(sb.length()-1);
                    ctcDriverUnverifiedResonSave(sb.toString());
                }else{
                    ToastUtil.show("请选择取消原因");
                }

            }

            // Runs the click through the AOP join point so the click-tracking match can intercept it
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Built lazily under the listener's own lock, the same pattern as
                    // AuthReasonPop$3.
                    if (onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_AuthReasonPop$4$Invoke7204717897935f0651cdf9454a64046b",
                                        getClass(), "onClick",
                                        "onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$8d2b519c7d367892909c31ba2635af07$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            // Rethrows any throwable unchecked
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at 400dp, converted to pixels for the current screen density.
        return AllUtils.dip2px(getContext(), 400);
    }

    /**
     * Posts the joined reasons under the key "reson". The popup stays open until the server
     * answers.
     */
    void ctcDriverUnverifiedResonSave(String text) {
        Map<String, Object> param = new HashMap<>();
        param.put("reson", text);
        OkUtil.post("/ctcDriverUnverifiedReson/save", param, new JsonCallback<ResponseBean<Void>>() {
            @Override
            public void onSuccess(ResponseBean<Void> responseBean) {
                ToastUtil.show("提交成功");
                // selectOK runs only after the dismissal completes.
                dismissWith(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.selectOK();
                        }
                    }
                });
            }

            @Override
            protected void onError(Exception e) {
                // A MyException goes through errorDo first, and the default error handling runs
                // only when errorDo returns the exception; any other exception goes straight to
                // the default handling.
                if(e instanceof MyException){
                    Exception exception = errorDo(e);
                    if(exception != null){
                        super.onError(e);
                    }
                } else {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Both branches dismiss the popup. Status "144" shows the server's message, reports
     * cancel(true) and returns null so the caller skips the default handling; any other status
     * reports cancel(false) and returns e.
     */
    Exception errorDo(Exception e){
        ResponseBean responseBean = ((MyException)e).getErrorBean();
        if ("144".equals(responseBean.getStatus())){
            ToastUtil.show(responseBean.getMsg());
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.cancel(true);
                    }
                }
            });
            return null;
        }else {
            dismissWith(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.cancel(false);
                    }
                }
            });
            return e;
        }

    }


    /**
     * selectOK follows a successful save. cancel gets true only for error status "144", and false
     * for the cancel icon or any other MyException status.
     */
    public interface SelectListener {
        void selectOK();

        void cancel(boolean isForcedCancel);
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain recyclerView, etText, ivCancel and tvSubmit, because onCreate
        // looks each one up and uses it without a null check.
        return R.layout.view_popup_auth_reason;
    }
}
