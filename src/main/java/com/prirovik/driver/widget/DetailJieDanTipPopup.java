/*
 * Shows a centered popup with a title, a vertical list of strings, a submit button and an optional
 * close icon, and reports the user's choice through SelectListener. The constructor only stores
 * values, and onCreate binds them to the views of the layout named by getImplLayoutId and attaches
 * the two click listeners. Each click goes through an AndroidAOP join point, built once per
 * listener, before its body runs. A button body calls its listener method, sets buttonHandled and
 * dismisses; onDismiss then sends closeOk only for dismissals no button started.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.CenterPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.adapter.DetailJieDanTipAdapter;

import java.util.ArrayList;
import java.util.List;

public class DetailJieDanTipPopup extends CenterPopupView {
    TextView tvTitle, tvText,tvSubmit;
    ImageView ivClose;
    String title, text,submitStr;
    SelectListener listener;
    /**
     * The constructor overwrites this empty default with the caller's list, which onCreate then
     * hands to the adapter.
     */
    List<String> list = new ArrayList<>();
    private Context context;
    DetailJieDanTipAdapter detailJieDanTipAdapter;
    RecyclerView recyclerView;
    /**
     * Defaults to true, but the constructor always sets it from its ivClose argument; onCreate
     * reads it to show or hide the close icon.
     */
    boolean ivCloseShow=true;
    /**
     * Shared by the two click bodies and onDismiss; it is cleared at the end of onDismiss so the
     * next showing of the same instance starts unset.
     */
    private boolean buttonHandled;
    /**
     * No views exist yet, so nothing is bound until onCreate.
     */
    public DetailJieDanTipPopup(Context context,String title, String text,List<String> list,String submitStr,boolean ivClose,SelectListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
        this.title = title;
        this.text = text;
        this.submitStr = submitStr;
        this.ivCloseShow = ivClose;
        this.list = list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
         tvTitle = findViewById(R.id.tvTitle);
         tvText = findViewById(R.id.tvText);
         tvSubmit = findViewById(R.id.tvSubmit);
        // The adapter is built here, not in the constructor, from whatever list the field holds
        // when the popup is first created.
        detailJieDanTipAdapter = new DetailJieDanTipAdapter(list);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(detailJieDanTipAdapter);
        detailJieDanTipAdapter.notifyDataSetChanged();
         ivClose = findViewById(R.id.ivClose);
        tvTitle.setText(title);
        tvSubmit.setText(submitStr);
        // False uses GONE, so the icon takes no layout space instead of merely being invisible.
        if (ivCloseShow){
            ivClose.setVisibility(VISIBLE);
        }else {
            ivClose.setVisibility(GONE);
        }
        // This lookup returns the same view as tvSubmit, so this listener belongs to the submit
        // button.
        findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            // Holds the join point once built; volatile so that the unlocked null check in onClick
            // sees a fully built instance.
            private volatile AndroidAopJoinPoint onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOP")
            public final void onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK();
                }
                // The flag is set before dismiss(), so it is already true whenever onDismiss runs
                // for this dismissal.
                buttonHandled = true;
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked locking: the join point is built at most once per listener
                    // instance, on the first click.
                    if (onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOPField == null){
                        synchronized (this){
                            if (onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOPField == null){
                                // The join point gets the public method name onClick, the name of
                                // the method holding the click body, and this listener as the
                                // target.
                                AndroidAopJoinPoint aop_aopJoinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailJieDanTipPopup$1$Invokef9e73b2912b6ec73df81269230b1123c", getClass(), "onClick","onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOP",false,this);
                                aop_aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                aop_aopJoinPoint.setArgClasses(new Class[]{View.class});
                                aop_aopJoinPoint.setParamNames(new String[]{"view"});
                                aop_aopJoinPoint.setReturnClass(void.class);
                                aop_aopJoinPoint.setInvokeMethod(null, false);
                                onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOPField = aop_aopJoinPoint;
                            }
                        }
                    }
                    // The clicked view is the sole argument; onClick never calls the click body
                    // directly, so the body runs only through the join point.
                    onClick$$ae2cb3f3d2c22f8c3c3dc1a4d7204f73$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
                }catch (Throwable ae){
                    // Any Throwable, checked ones included, leaves onClick as it is, unwrapped;
                    // writing throw before the call tells the compiler the method ends here.
                    throw rethrow(ae);
                }
            }

            // The cast to T is unchecked and erased at run time, so t is thrown as its real type
            // while the signature forces no checked exception on callers.
            private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T)t;
            }
        });

        // Same structure as the submit listener, but its body reports closeOk instead of selectOK.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOP")
            public final void onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.closeOk();
                }
                // As with submit, marking the dismissal before dismiss() keeps onDismiss from
                // sending a second closeOk.
                buttonHandled = true;
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOPField == null){
                        synchronized (this){
                            if (onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOPField == null){
                                AndroidAopJoinPoint aop_aopJoinPoint = new AndroidAopJoinPoint("com_prirovik_driver_widget_DetailJieDanTipPopup$2$Invokee4e9629284a5304e709070e7f806d332", getClass(), "onClick","onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOP",false,this);
                                aop_aopJoinPoint.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                aop_aopJoinPoint.setArgClasses(new Class[]{View.class});
                                aop_aopJoinPoint.setParamNames(new String[]{"view"});
                                aop_aopJoinPoint.setReturnClass(void.class);
                                aop_aopJoinPoint.setInvokeMethod(null, false);
                                onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOPField = aop_aopJoinPoint;
                            }
                        }
                    }
                    onClick$$0b0069cee11b882dc90ce83be29711cc$$AndroidAOPField.joinPointExecute(new Object[]{v},null);
                }catch (Throwable ae){
                    throw rethrow(ae);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                throw (T)t;
            }
        });

    }

    /**
     * This runs on every dismissal, including those started by both buttons. The listener gets
     * closeOk here only when neither button has already reported the dismissal.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (listener != null && !buttonHandled) {
            listener.closeOk();
        }
        // Reset even when no listener is set, so a reused instance still reports closeOk for a
        // later dismissal that no button started.
        buttonHandled = false;
    }

    @Override
    protected int getImplLayoutId() {
        // onCreate looks up tvTitle, tvText, tvSubmit, recyclerView and ivClose here and calls
        // methods on all of them except tvText.
        return R.layout.view_detail_jiedan_tip;
    }


    /**
     * selectOK follows the submit button; closeOk follows the close icon or any dismissal not
     * started by a button.
     */
    public interface SelectListener {
        void selectOK();
        void closeOk();
    }
}
