/*
 * Shows a bottom popup poster for sharing an order, with the route, distance, time, a QR code
 * built from erCode and a background image loaded from postImage. The constructor only stores
 * these values, and onCreate later looks up the views and fills them. Five click handlers are
 * attached: ivClose and tv_cancel just dismiss, while ll1, ll2 and ll3 pass share type 1, 2 or 3
 * and the clCard view to the SelectListener before dismissing. Each click first goes through a
 * lazily built AndroidAopJoinPoint tied to the TrackOnClickMatch matcher, which then runs the
 * handler body named in that join point.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.dalriza.common.utils.GlideUtil;
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

/**
 * BottomPopupView supplies showing and dismissing; this subclass adds only the layout id and the
 * view binding in onCreate.
 */
public class ShareOrderPosterPopup extends BottomPopupView {
    /**
     * May be null; each share handler checks it before calling, and the popup is dismissed either
     * way.
     */
    SelectListener listener;
    TextView tvFrom;
    TextView tvTo;
    TextView tvTime;
    TextView tvJuli;
    ImageView iv_qr_code;
    /**
     * The one view onCreate stores in a field; the share handlers read it when clicked, so it is
     * always set by the time a click can happen.
     */
    ConstraintLayout clCard;
    /**
     * Display values captured by the constructor and read once in onCreate, so later changes do
     * not reach views already filled. Java string concatenation turns a null province or city into
     * the text null.
     */
    String originProvince,originCity,destinationProvince,destinationCity,distance,time,erCode,postImage;

    /**
     * Kept so GlideUtil.showImg has a Context when onCreate loads the background.
     */
    private Context context;
    //构造函数
    public ShareOrderPosterPopup(Context context, String originProvince,String originCity,String destinationProvince,String destinationCity,
                                 String distance,String time, String erCode,String postImage,
                                 SelectListener listener) {
        // The super call must come first; no views exist yet, so every argument is only stored for
        // onCreate to use.
        super(context);
        this.context = context;
        this.listener=listener;
        this.originProvince=originProvince;
        this.originCity=originCity;
        this.destinationProvince=destinationProvince;
        this.destinationCity=destinationCity;
        this.distance=distance;
        this.time=time;
        this.erCode=erCode;
        this.postImage=postImage;
    }

    //用于点击回调
    public interface SelectListener {
        /**
         * shareType is 1, 2 or 3 for a tap on ll1, ll2 or ll3, and view is always clCard rather
         * than the tapped view.
         */
        void selectOK(int shareType,View view);
    }

    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout, and every id looked up in onCreate must exist in
        // it, or findViewById returns null and the next call on that view throws.
        return R.layout.view_popup_share_order_poster;
    }
    @Override
    protected void onCreate() {
        // Base popup setup runs before any view here is looked up or filled.
        super.onCreate();
        // These lookups are held in locals; only clCard, below, is written to a field.
        TextView tvJuli=(TextView) findViewById(R.id.tvJuli);
        TextView tvFrom=(TextView) findViewById(R.id.tvFrom);
        TextView tvTo=(TextView) findViewById(R.id.tvTo);
        TextView tvTime=(TextView) findViewById(R.id.tvTime);
        ImageView iv_qr_code=(ImageView) findViewById(R.id.iv_qr_code);
        ImageView ivImgBg=(ImageView)findViewById(R.id.ivImgBg);
         clCard=(ConstraintLayout) findViewById(R.id.clCard);
        // Encodes erCode into a QR bitmap of size 160 synchronously, on the thread running
        // onCreate, before the image is set.
        iv_qr_code.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(erCode, 160));
        tvJuli.setText(distance);
        // Province and city are joined by one space, so "P" and "C" give "P C".
        tvFrom.setText(originProvince+" "+originCity);
        tvTo.setText(destinationProvince+" "+destinationCity);
        tvTime.setText(time);
        // Loads postImage into the background view through GlideUtil, using the context stored by
        // the constructor.
        GlideUtil.showImg(context,postImage,ivImgBg);

        // Each click is routed through an AndroidAOP join point (click tracking) before the real handler runs
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            // Caches this listener's join point; volatile so a thread that reads it as non-null
            // also sees every setter applied in the double-checked block below.
            private volatile AndroidAopJoinPoint onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOPField;

            // Pins this method's name so the join point, which receives the same string, can still
            // find the body.
            @AopKeep(keepName = "onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOP")
            public final void onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOP(View v) {
                // Close only hides the popup, and the listener is not told.
                dismiss();
            }

            // The View calls this entry point, which forwards to the body through the join point
            // instead of calling it directly, so the tracking matcher sees the click.
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    // Fast path: after the first click the point already exists and no lock is
                    // taken.
                    if (onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOPField == null) {
                        synchronized (this) {
                            // Checked again under the lock so two threads racing on the first
                            // click build only one point.
                            if (onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOPField == null) {
                                // Arguments name the invoker key, this listener's class, the
                                // declared method onClick, the body method to run, a false flag
                                // and this listener as the target.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderPosterPopup$1$Invoke3e965604c6642ec9eead6f162faefac9",
                                        getClass(), "onClick",
                                        "onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOP", false, this);
                                // Names, as a class-name string, the matcher this click is routed
                                // through.
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                // These three lines describe the body's single View parameter
                                // named v and its void return, and must change together with the
                                // body's signature.
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                // No invoker: it would have to name this anonymous class. The join point runs the body by the method name given above.
                                point.setInvokeMethod(null, false);
                                // Published only after every setter has run, so no caller reads a
                                // half-configured point.
                                onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the clicked view to the join point as the body's only argument; the
                    // result is ignored because the body returns nothing.
                    onClick$$7e1181b2485d339413fe8e9e20373521$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Any Throwable, checked or not, is rethrown unchanged. The throw keyword only
                    // gives Java a statement that ends the block, since rethrow$ never returns
                    // normally.
                    throw rethrow$(undeclared$);
                }
            }

            // T is inferred as RuntimeException at the call site, so the unchecked cast lets a
            // checked exception leave onClick, which declares none, without being wrapped.
            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            // This join point is built lazily with the same double-checked lock as the close
            // handler, once per listener instance.
            private volatile AndroidAopJoinPoint onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOP")
            public final void onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOP(View v) {
                // Cancel behaves like close: it dismisses with no callback.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOPField == null) {
                                // The key names the second invoker, and the body string must equal
                                // the name kept by the annotation on the body.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderPosterPopup$2$Invoke19f8e9362a0f293ad0b785d1a3c4fbe7",
                                        getClass(), "onClick",
                                        "onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Runs the cancel body through the join point with the tapped view.
                    onClick$$442bf0248e99ae48eccc4cfb36abb457$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows unchanged, as in the close handler.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.ll1).setOnClickListener(new View.OnClickListener() {
            // Caches the join point for the share-type-1 handler.
            private volatile AndroidAopJoinPoint onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOP")
            public final void onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOP(View v) {
                // A null listener skips only the callback; the popup is still dismissed.
                if (listener!=null){
                    // Passes clCard, not the clicked view, so the listener gets the poster card
                    // whichever option was tapped.
                    listener.selectOK(1,clCard);
                }
                // Dismissing after the callback means the listener runs while the popup is still
                // showing.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOPField == null) {
                                // Only the invoker key and body name differ from the other
                                // handlers; the matcher and signature data are the same.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderPosterPopup$3$Invokeb1a247fb4c642d802371116cca80ffef",
                                        getClass(), "onClick",
                                        "onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Routes the share-type-1 body through the join point.
                    onClick$$6118d5c498541a3d2f024f6ac891bbf4$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.ll2).setOnClickListener(new View.OnClickListener() {
            // Caches the join point for the share-type-2 handler.
            private volatile AndroidAopJoinPoint onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOP")
            public final void onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOP(View v) {
                // Same null check as the ll1 handler, with the popup dismissed either way.
                if (listener!=null){
                    // Share type 2, again with clCard as the view.
                    listener.selectOK(2,clCard);
                }
                // Dismissed after the callback returns.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOPField == null) {
                                // The key names the fourth invoker, which casts to this listener's
                                // class.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderPosterPopup$4$Invokefee4ebad784a9dc341edf86e52682cb2",
                                        getClass(), "onClick",
                                        "onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Routes the share-type-2 body through the join point.
                    onClick$$4cd4d57843f391f9f1de8d4b6ef3d16c$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        findViewById(R.id.ll3).setOnClickListener(new View.OnClickListener() {
            // Caches the join point for the share-type-3 handler.
            private volatile AndroidAopJoinPoint onClick$$88093e78d4714838f613d72486897c60$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$88093e78d4714838f613d72486897c60$$AndroidAOP")
            public final void onClick$$88093e78d4714838f613d72486897c60$$AndroidAOP(View v) {
                // Same null check as the other share handlers.
                if (listener!=null){
                    // Share type 3 with clCard, the last of the three options.
                    listener.selectOK(3,clCard);
                }
                // Dismissed after the callback returns.
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View v) {
                try {
                    if (onClick$$88093e78d4714838f613d72486897c60$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$88093e78d4714838f613d72486897c60$$AndroidAOPField == null) {
                                // The key names the fifth invoker, paired with the body name on
                                // the next lines.
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ShareOrderPosterPopup$5$Invokeea2dcc428980ca7728332aea64a10d5e",
                                        getClass(), "onClick",
                                        "onClick$$88093e78d4714838f613d72486897c60$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$88093e78d4714838f613d72486897c60$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Routes the share-type-3 body through the join point.
                    onClick$$88093e78d4714838f613d72486897c60$$AndroidAOPField.joinPointExecute(new Object[]{v}, null);
                } catch (Throwable undeclared$) {
                    // Rethrows unchanged, as in every other handler.
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                // Each listener carries its own copy of this helper, and this cast is where a
                // checked Throwable passes as unchecked.
                throw (T) thrown;
            }
        });
    }
}
