/*
 * Shows a bottom sheet with up to three options and reports the chosen one through CallBack. The
 * constructor only stores the caller's inputs. onCreate looks up views in
 * view_jx_popup_pay_type_dj, hides shadowLayout_3 unless bizType is 3, and disables the ll2 row
 * when orderExistPay is set. Rows ll1, ll2 and ll3 get listener classes $3, $4 and $5, which write
 * 1, 2 or 3 into type and call back after dismissal. The two close views only dismiss, so the
 * callback is not called.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lihang.ShadowLayout;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;

public class DjJxPayTypePopup extends BottomPopupView {

    Context context;
    /**
     * Must be non-null by the time onCreate runs, because comparing it with 3 unboxes it.
     */
    Integer bizType;
    /**
     * When true, onCreate greys out and disables the ll2 row.
     */
    boolean orderExistPay = false;
    /**
     * 0 until a row is tapped, then 1, 2 or 3. It is package-private so the row listeners can
     * write it and their runnables can read it.
     */
    int type = 0;
    /**
     * May be null; each dismissal runnable checks it before calling.
     */
    CallBack callBack;
    LinearLayout ll1;
    LinearLayout ll2;
    ImageView iv1;
    ImageView iv2;
    TextView tv1;
    TextView tv2;
    TextView tvText1;
    TextView tvText2;
    LinearLayout ll3;
    ShadowLayout shadowLayout_3;
    ShadowLayout shadowLayout_4;

    /**
     * Stores the arguments only, because the views are not looked up until onCreate.
     */
    public DjJxPayTypePopup(Context context, Integer bizType, boolean orderExistPay, CallBack callBack) {
        super(context);
        this.context = context;
        this.callBack = callBack;
        this.bizType = bizType;
        this.orderExistPay = orderExistPay;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // tvText2, ll2 and iv2 must be found before the orderExistPay block below uses them.
        tvText1 = findViewById(R.id.tvText1);
        tvText2 = findViewById(R.id.tvText2);
        shadowLayout_3 = findViewById(R.id.shadowLayout_3);
        shadowLayout_4 = findViewById(R.id.shadowLayout_4);

        // Example: bizType 3 makes shadowLayout_3 VISIBLE, while 1 or 2 sets it GONE so it takes
        // no space in the layout.
        if (bizType != 3) {
            shadowLayout_3.setVisibility(View.GONE);
        } else {
            shadowLayout_3.setVisibility(View.VISIBLE);
        }


        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);

        // A disabled ll2 no longer performs clicks from taps, so DjJxPayTypePopup$4 does not fire.
        // The grey background, red notice text and alternate icon show the row as unavailable.
        if (orderExistPay) {
            ll2.setEnabled(false);
            ll2.setBackgroundResource(R.drawable.bg_r10_e5e5e5);
            tvText2.setTextColor(Color.parseColor("#FE3232"));
            tvText2.setText("本单不支持自行支付服务费，若已线下收款，请扫码代客户支付");
            iv2.setImageResource(R.mipmap.ic_jx_pay_type_2_n);
        }

        // The close icon only dismisses, so type and callBack are left untouched.
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOP")
            public final void onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOP(View view) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Builds the join point once per listener instance, with the same
                    // double-checked locking as the row listeners.
                    if (onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjJxPayTypePopup$1$Invokef0f987f03f2b880a197e1f7f8b18bc06",
                                        getClass(), "onClick",
                                        "onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$1d45250cb2d8039feddec54356d99a18$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable throwable) {
                    // Rethrows any Throwable unchanged through the erased generic cast below.
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // The second close target works the same way as ivClose: it dismisses without reporting a
        // type.
        findViewById(R.id.vClose).setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$59953802113c5bcb7668057776093f55$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$59953802113c5bcb7668057776093f55$$AndroidAOP")
            public final void onClick$$59953802113c5bcb7668057776093f55$$AndroidAOP(View view) {
                dismiss();
            }

            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$59953802113c5bcb7668057776093f55$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$59953802113c5bcb7668057776093f55$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_driving_widget_DjJxPayTypePopup$2$Invokeb6add7483e7473cac780d232c2e859f3",
                                        getClass(), "onClick",
                                        "onClick$$59953802113c5bcb7668057776093f55$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"v"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null,
                                        false);
                                onClick$$59953802113c5bcb7668057776093f55$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$59953802113c5bcb7668057776093f55$$AndroidAOPField.joinPointExecute(new Object[]{view},
                            null);
                } catch (Throwable throwable) {
                    throw rethrow$(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });

        // Each row listener keeps a reference to this popup so it can set type and dismiss the
        // popup.
        findViewById(R.id.ll1).setOnClickListener(new DjJxPayTypePopup$3(this));

        findViewById(R.id.ll2).setOnClickListener(new DjJxPayTypePopup$4(this));

        findViewById(R.id.ll3).setOnClickListener(new DjJxPayTypePopup$5(this));
    }

    @Override
    protected int getImplLayoutId() {
        // The base popup inflates this layout. Every id looked up in onCreate must exist in it, or
        // findViewById returns null and the later calls on that view fail.
        return R.layout.view_jx_popup_pay_type_dj;
    }


    /**
     * The popup passes 1, 2 or 3 to onCallback, matching ll1, ll2 or ll3, and only after
     * dismissal.
     */
    public interface CallBack {
        void onCallback(int type);
    }
}
