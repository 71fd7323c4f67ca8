/*
 * Shows a bottom-sheet popup that renders an order as a shareable card: a QR code from erCode,
 * origin and destination region, distance, departure time and a background image. The constructor
 * only stores its inputs, and onCreate binds the views once the base popup has inflated the layout
 * from getImplLayoutId. The close and cancel views only dismiss. Each of the three option views
 * reports type 1, 2 or 3, together with the card container, to SelectListener and then dismisses.
 * Every click passes through a lazily built AndroidAOP join point tied to the TrackOnClickMatch
 * cut class before the body runs. getTranslateTime turns the reservation time string into epoch
 * milliseconds, or 0 on failure, and onCreate uses that value to pick the time text.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.TimeUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.driving.bean.DjOrderBean;
import com.prirovik.driver.utils.DistanceUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DjShareOrderPosterPopup extends BottomPopupView {

    /**
     * Used for the background image load in onCreate; the same context also goes to the base
     * popup.
     */
    private Context context;
    /**
     * May be null: each option click checks it before calling back and dismisses either way.
     */
    SelectListener listener;
    /**
     * Must be non-null by the time onCreate runs, because its getters are called there without a
     * check.
     */
    DjOrderBean orderBean;
    /**
     * Assigned only in onCreate and passed as the view argument of selectOK, so callbacks see it
     * only after the popup has been created.
     */
    ConstraintLayout clCard;
    /**
     * Text encoded into the QR image; it is read only in onCreate.
     */
    String erCode;

    /**
     * Only stores the arguments; no views exist yet, so all binding waits for onCreate.
     */
    public DjShareOrderPosterPopup(Context context, DjOrderBean orderBean, String erCode, SelectListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.orderBean = orderBean;
        this.erCode = erCode;
    }

    @Override
    protected void onCreate() {
        // The base call comes first, so the layout from getImplLayoutId is already inflated when
        // the findViewById lookups below run.
        super.onCreate();
        TextView tvDistance = findViewById(R.id.tvJuli);
        TextView tvFrom = findViewById(R.id.tvFrom);
        TextView tvTo = findViewById(R.id.tvTo);
        TextView tvTime = findViewById(R.id.tvTime);
        ImageView ivQrCode = findViewById(R.id.iv_qr_code);
        ImageView ivImgBg = findViewById(R.id.ivImgBg);
        clCard = findViewById(R.id.clCard);
        // Encodes erCode into a 160-pixel square QR bitmap on the calling thread before the popup
        // content is shown.
        Bitmap bm = QRCodeEncoder.syncEncodeQRCode(erCode, 160);
        ivQrCode.setImageBitmap(bm);

        // Emptiness is tested on the destination field, but the text shown comes from the
        // destination province and city; only an empty destination yields the fixed placeholder
        // text.
        String strTo = TextUtils.isEmpty(orderBean.getDestination()) ? "暂无终点信息" : orderBean.getDestinationProvince() + " " + orderBean.getDestinationCity();

        // With no distance, the label is set to an empty string rather than left holding the
        // layout's own text.
        if (orderBean.getDistance() != null) {
            tvDistance.setText(DistanceUtil.getDistance(
                    Double.valueOf(orderBean.getDistance()),
                    "m",
                    "km"
            ));
        } else {
            tvDistance.setText("");
        }

        // The origin has no fallback: province and city are joined with one space, whatever they
        // contain.
        tvFrom.setText(orderBean.getOriginProvince() + " " + orderBean.getOriginCity());
        tvTo.setText(strTo);

        // Only reservation orders (flag 1) parse the pick-up time; any other flag gives 0 and the
        // fixed "now" text below, so the pick-up time is never read.
        long pickTime = orderBean.getReservationFlag() == 1 ? getTranslateTime(orderBean.getPickCarTime()) : 0;
        // For a reservation, a parsed time is reformatted as month, day, hour and minute. If
        // parsing gave 0 (for example a pick-up time of "08:30", which lacks the date part), the
        // raw string is shown instead. Both branches get the same departure suffix.
        String departTime = orderBean.getReservationFlag() == 1 ?
                (pickTime == 0 ? orderBean.getPickCarTime() : TimeUtil.millis2String(pickTime, new SimpleDateFormat("MM月dd日 HH:mm"))) + "出发" :
                "现在出发";

        tvTime.setText(departTime);

        // Passes the order's poster image reference and the background view to the shared image
        // helper, using the stored context.
        GlideUtil.showImg(context, orderBean.getPostImage(), ivImgBg);

        // Each click is routed through an AOP join point so TrackOnClickMatch can intercept it
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Cached join point for this listener, built on the first click. The field is volatile
            // and onClick re-checks it under a lock, so racing clicks still store only one
            // instance.
            private volatile AndroidAopJoinPoint onClick$$621a4db443244b865b78da547a242771$$AndroidAOPField;

            // Close action body. The join point finds it by the method name passed to its
            // constructor, so this name and that string must stay identical.
            @AopKeep(keepName = "onClick$$621a4db443244b865b78da547a242771$$AndroidAOP")
            public final void onClick$$621a4db443244b865b78da547a242771$$AndroidAOP(View v) {
                dismiss();
            }

            // Replaces the plain click handling: the View is handed to joinPointExecute as the
            // only argument, and the join point then reaches the body above.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Double-checked creation: the unlocked test skips the lock on later clicks,
                    // and the locked re-test stops a second thread from overwriting a point
                    // already stored.
                    if (onClick$$621a4db443244b865b78da547a242771$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$621a4db443244b865b78da547a242771$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjShareOrderPosterPopup$1$Invokef8b82a06bbb6f0056d1b33b8a77c6cdb",
                                        getClass(), "onClick",
                                        "onClick$$621a4db443244b865b78da547a242771$$AndroidAOP", false, this);
                                // The cut class named here is the one the join point matches for
                                // this click; the lines below describe the body's View parameter
                                // "v" and its void return.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null, false);
                                onClick$$621a4db443244b865b78da547a242771$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs on every click, including the first. The null second argument means no
                    // extra invoker object is supplied.
                    onClick$$621a4db443244b865b78da547a242771$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // rethrow$ never returns normally; the throw only satisfies the compiler, and
                    // any Throwable leaves onClick as it was raised.
                    throw rethrow$(undeclared$);
                }
            }

            // Casting to the inferred unchecked type parameter lets checked exceptions escape
            // onClick without being declared or wrapped.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // The cancel text behaves exactly like the close icon: it only dismisses, through its own
        // separately cached join point.
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOP")
            public final void onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOP(View v) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjShareOrderPosterPopup$2$Invoke7758a9aec0085e7bc4befeae190d453e",
                                        getClass(), "onClick",
                                        "onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$7e3402dc7804fac8de3d8696fb78728c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // First share option: it reports selection type 1.
        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOP")
            public final void onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOP(View v) {
                // The callback runs before dismiss is requested, so the listener gets clCard while
                // the popup is still showing; with no listener the popup just closes.
                if (listener != null) {
                    listener.selectOK(1, clCard);
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjShareOrderPosterPopup$3$Invokec162ef9ea47e394dde42c0da96019bf6",
                                        getClass(), "onClick",
                                        "onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$e3652f183f3a104c2e3c3cf38980a592$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Second share option: it reports selection type 2, through the same listener and dismiss
        // order as the first.
        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOP")
            public final void onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK(2, clCard);
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjShareOrderPosterPopup$4$Invoke7422b7552944a91477a7fae423a32d83",
                                        getClass(), "onClick",
                                        "onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$ff61bc23523c2b33c2d83bb6ad9d0ac3$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Third share option: it reports selection type 3, through the same listener and dismiss
        // order as the first.
        findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOP")
            public final void onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOP(View v) {
                if (listener != null) {
                    listener.selectOK(3, clCard);
                }
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_DjShareOrderPosterPopup$5$Invoke72edf9b119add72d3492806551d8c00e",
                                        getClass(), "onClick",
                                        "onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$a1198e98c280cc26acbbb8d91bcc15a0$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" pattern in the default time zone and returns epoch
     * milliseconds. Any parse failure, including a null argument, is printed and turned into 0,
     * and onCreate reads 0 as "show the raw string".
     */
    private long getTranslateTime(String time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = format.parse(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A date stays null only when parse threw, so 0 here marks failure and is not a real
        // timestamp.
        return date == null ? 0 : date.getTime();
    }

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this layout before onCreate. It must contain every id looked up
        // there, or those lookups return null.
        return R.layout.view_popup_dj_share_order_poster;
    }

    /**
     * Receives the chosen option (1, 2 or 3, from ll1, ll2 and ll3 in that order) and the card
     * container view.
     */
    public interface SelectListener {
        void selectOK(int selectType, View view);
    }

}
