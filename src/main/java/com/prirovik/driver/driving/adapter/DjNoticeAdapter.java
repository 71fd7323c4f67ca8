/*
 * Feeds a scrolling notice banner in which each UrlBean becomes one item_home_notice1 page whose
 * text loops as a marquee. A click on the text goes through an AndroidAOP join point matched to
 * the TrackOnClickMatch class. Each listener builds that join point once, on its first click,
 * naming the companion Invoke class and the kept AOP-suffixed method as the body to run.
 */
package com.prirovik.driver.driving.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.prirovik.driver.R;
import com.dalriza.common.bean.UrlBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class DjNoticeAdapter extends BannerAdapter<UrlBean, DjNoticeAdapter.BannerTextHolder> {

    Context context;
    public DjNoticeAdapter(List<UrlBean> datas, Context context ) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerTextHolder onCreateHolder(ViewGroup parent, int viewType) {
        // BannerUtils.getView inflates the page layout into the parent, and the holder then looks
        // up tv_content once.
        return new BannerTextHolder(BannerUtils.getView(parent, R.layout.item_home_notice1));
    }

    @Override
    public void onBindView(BannerTextHolder holder, UrlBean data, int position, int size) {
        holder.message.setText(data.getText());
        // A TextView marquee only scrolls while the view is selected, hence setSelected(true). A
        // repeat limit of -1 keeps it looping without end.
        holder.message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        holder.message.setMarqueeRepeatLimit(-1);
        holder.message.requestFocus();
        holder.message.setSelected(true);

        // A new listener object is created on every bind, so each one starts with an empty join
        // point field.
        holder.message.setOnClickListener(new View.OnClickListener() {
            // Marked volatile so the double-checked creation below publishes a fully configured
            // join point to any thread that reads it.
            private volatile AndroidAopJoinPoint onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOPField;

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Click is routed through the AOP join point (click tracking)
                    if (onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOPField == null) {
                        // The second null check inside the lock stops two threads that both saw
                        // null from each building a join point.
                        synchronized (this) {
                            if (onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_adapter_DjNoticeAdapter$1$Invoke0756a9984ac9814207684ff42d256cb6",
                                        getClass(), "onClick",
                                        "onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOP", false, this);
                                // Declares the cut class, argument type, parameter name and void
                                // return so the join point can match and describe this call.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the matched advice with the clicked view as the only argument.
                    onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable undeclared$) {
                    // rethrow$ relies on generic type erasure to throw the caught Throwable
                    // without wrapping it, so checked exceptions from the advice reach the caller
                    // unchanged.
                    throw rethrow$(undeclared$);
                }
            }

            @AopKeep(keepName = "onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOP")
            public final void onClick$$dcc3549c3f018156dd95ed62f08621d4$$AndroidAOP(View view) {}

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    class BannerTextHolder extends RecyclerView.ViewHolder {
        public TextView message;

        public BannerTextHolder(View view) {
            super(view);
            // Caches the single text view of a notice page for reuse across binds.
            message = view.findViewById(R.id.tv_content);
        }
    }
}
