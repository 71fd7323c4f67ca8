/*
 * Shows a bottom XPopup sheet summarising one ViolationBean: the pending record count, origin and
 * destination, order number, exception type, penalty, description and distance. In onCreate the
 * views are looked up, one of two sections is chosen by getIsRelationOrder(), and all texts are
 * filled from the bean. Two links, platform rules and the service-exception centre, report through
 * ClickCallBack and then dismiss the sheet. Each click first passes through a lazily built
 * AndroidAOP join point tied to TrackOnClickMatch.
 */
package com.prirovik.driver.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint;
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep;
import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ViolationBean;

public class ViolationPopup extends BottomPopupView {

    private TextView tvViolationNum;//共有几条服务异常处理记录
    private TextView tvPlatformRules;//平台服务异常规则
    private TextView tvViolationCenter;//服务异常中心
    private TextView tvFromCity;//起点城市
    private TextView tvFromArea;//起点区域
    private TextView tvToCity;//终点城市
    private TextView tvToArea;//终点区域
    private TextView tvViolationType;//违章类型
    private TextView tvViolationTypeOther;//违章类型
    private TextView tvPunishWay;//处罚方式
    private TextView tvViolationDesc;//违章描述
    private TextView tvDistance;//距离
    private TextView tvOrderno;//订单编号
    private LinearLayout llOrderType;//关联订单
    private LinearLayout llOtherType;//不关联订单
    /**
     * Read in onCreate and must be non-null by then, because every getter is called on it without
     * a check.
     */
    private ViolationBean mViolationBean;
    /**
     * Must be non-null: both link bodies call it without a check, and they call it before
     * dismiss(), so a callback that throws leaves the sheet open.
     */
    private ClickCallBack mClickCallBack;

    public ViolationPopup(Context context, ViolationBean mViolationBean, ClickCallBack mClickCallBack) {
        super(context);
        this.mViolationBean = mViolationBean;
        this.mClickCallBack = mClickCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        // XPopup inflates this layout as the sheet's content, so every id looked up in onCreate
        // must exist in it.
        return R.layout.popup_violation;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // findViewById returns null for an id that is not in R.layout.popup_violation, and the
        // setText, setVisibility or setOnClickListener call on that view below would then throw.
        tvViolationNum = findViewById(R.id.tvViolationNum);
        tvPlatformRules = findViewById(R.id.tvPlatformRules);
        tvViolationCenter = findViewById(R.id.tvViolationCenter);
        tvFromCity = findViewById(R.id.tvFromCity);
        tvFromArea = findViewById(R.id.tvFromArea);
        tvToCity = findViewById(R.id.tvToCity);
        tvToArea = findViewById(R.id.tvToArea);
        tvOrderno = findViewById(R.id.tvOrderno);
        tvViolationType = findViewById(R.id.tvViolationType);
        tvViolationTypeOther = findViewById(R.id.tvViolationTypeOther);
        tvPunishWay = findViewById(R.id.tvPunishWay);
        llOrderType = findViewById(R.id.llOrderType);
        llOtherType = findViewById(R.id.llOtherType);
        tvViolationDesc = findViewById(R.id.tvViolationDesc);
        tvDistance = findViewById(R.id.tvDistance);

        // Exactly one of the two sections is visible: getIsRelationOrder() == 1 shows llOrderType
        // and hides llOtherType, and any other value, such as 0, does the reverse.
        llOrderType.setVisibility(mViolationBean.getIsRelationOrder() == 1 ? View.VISIBLE : View.GONE);
        llOtherType.setVisibility(mViolationBean.getIsRelationOrder() == 1 ? View.GONE : View.VISIBLE);
        // Html.fromHtml colours the count and its unit: a total of 3 renders 共有3条服务异常记录待处理 with
        // only 3条 in #FF3F40.
        tvViolationNum.setText(Html.fromHtml("共有<font color=\"#FF3F40\">" + mViolationBean.getTotal() + "条</font>服务异常记录待处理"));
        tvFromCity.setText(mViolationBean.getOriginCity());
        tvFromArea.setText(mViolationBean.getOriginDistrict());
        tvToCity.setText(mViolationBean.getDestinationCity());
        tvToArea.setText(mViolationBean.getDestinationDistrict());
        // The labels are added here, so the bean supplies bare values: an order number of 1001
        // shows as 订单编号：1001.
        tvOrderno.setText("订单编号：" + mViolationBean.getOrderno());
        tvViolationType.setText("服务异常类型：" + mViolationBean.getViolationType());
        // Both type views get the same text whatever getIsRelationOrder() returns.
        tvViolationTypeOther.setText("服务异常类型：" + mViolationBean.getViolationType());
        tvPunishWay.setText("处罚内容：" + mViolationBean.getPunishWay());
        tvViolationDesc.setText("服务异常描述：" + mViolationBean.getViolationDesc());
        // The unit is appended with no space: a distance of 12.5 shows as 12.5km.
        tvDistance.setText(mViolationBean.getDistance() + "km");
        // Platform-rules link: onPlatformRules runs first, and dismiss() runs only after it
        // returns.
        tvPlatformRules.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOP")
            public final void onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOP(View view) {
                mClickCallBack.onPlatformRules();
                dismiss();
            }

            // Routes the click through the AOP join point matched by TrackOnClickMatch
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    // Built once per listener with double-checked locking; the volatile field lets
                    // later clicks reuse the point without taking the lock.
                    if (onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ViolationPopup$1$Invoke7ec78fd6a3e09b9a2093b07d3d8dcbc0",
                                        getClass(), "onClick",
                                        "onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOPField = point;
                            }
                        }
                    }
                    onClick$$e3d2cf388f1af8d0e38c2099ded22bf2$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    // Rethrows what the aspect or the body threw, unwrapped, through the erased
                    // generic cast in rethrow.
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
        // Service-exception-centre link: same flow as the rules link, but it calls
        // onViolationCenter before dismissing.
        tvViolationCenter.setOnClickListener(new View.OnClickListener() {
            private volatile AndroidAopJoinPoint onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOPField;

            @AopKeep(keepName = "onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOP")
            public final void onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOP(View view) {
                mClickCallBack.onViolationCenter();
                dismiss();
            }

            // Routes the click through the AOP join point matched by TrackOnClickMatch
            @Override
            @AopKeep(keepName = "onClick")
            public void onClick(View view) {
                try {
                    if (onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOPField == null) {
                        synchronized (this) {
                            if (onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOPField == null) {
                                AndroidAopJoinPoint point = new AndroidAopJoinPoint("com_prirovik_driver_widget_ViolationPopup$2$Invoke008a8579cce0b675c5e0d762af74ecec",
                                        getClass(), "onClick",
                                        "onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOP", false, this);
                                point.setCutMatchClassNames(new String[]{"com.dalriza.common.implement.track.TrackOnClickMatch"});
                                point.setArgClasses(new Class[]{View.class});
                                point.setParamNames(new String[]{"view"});
                                point.setReturnClass(void.class);
                                point.setInvokeMethod(null, false);
                                onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOPField = point;
                            }
                        }
                    }
                    // Hands the View to the join point, so the TrackOnClickMatch aspect runs
                    // around the body above.
                    onClick$$2842a0fd45ead19272939c84b8b3422b$$AndroidAOPField.joinPointExecute(new Object[]{view}, null);
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Implemented by the code that shows the sheet; each method is called from its link's click,
     * before the sheet dismisses itself.
     */
    public interface ClickCallBack {
        /**
         * 平台服务异常规则
         */
        void onPlatformRules();

        /**
         * 服务异常中心
         */
        void onViolationCenter();
    }
}
