/*
 * Shows a bottom sheet that sums up a driver's pending service exception records from the
 * ViolationBean given at construction. In onCreate it looks up the views, shows either the
 * order-linked block or the generic block, and fills in the texts. It also wires two links that
 * notify the ClickCallBack and then dismiss the sheet. The bean is read in onCreate and the
 * callback on each click, and neither use checks for null.
 */
package com.prirovik.driver.driving.widget;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ViolationBean;

public class DjViolationPopup extends BottomPopupView {


    private TextView tvViolationNum;
    private TextView tvPlatformRules;
    private TextView tvViolationCenter;
    private TextView tvFromCity;
    private TextView tvFromArea;
    private TextView tvToCity;
    private TextView tvToArea;
    private TextView tvOrderno;
    private TextView tvViolationType;
    private TextView tvViolationTypeOther;
    private TextView tvPunishWay;

    private LinearLayout llOrderType;
    private LinearLayout llOtherType;

    private TextView tvViolationDesc;
    private TextView tvDistance;

    /**
     * Read only in onCreate, so a change to the bean after the sheet is built does not reach the
     * views.
     */
    private ViolationBean mViolationBean;

    /**
     * Receives the two link clicks, and each handler dismisses the sheet after calling it.
     */
    private ClickCallBack mClickCallBack;

    public DjViolationPopup(Context context, ViolationBean violationBean,ClickCallBack callBack) {
        super(context);
        mViolationBean = violationBean;
        mClickCallBack = callBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Layout lookups must come after super.onCreate, which places the popup_violation_dj
        // content these ids point into.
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

        // Order-related violations show the order block, others show the generic block
        llOrderType.setVisibility(mViolationBean.getIsRelationOrder() == 1 ? View.VISIBLE:View.GONE);
        llOtherType.setVisibility(mViolationBean.getIsRelationOrder() == 1 ? View.GONE:View.VISIBLE);

        // Html.fromHtml turns the font tag into red styling, so a total of 3 shows the count
        // phrase "3条" in red inside the sentence.
        tvViolationNum.setText(Html.fromHtml("共有<font color=\"#FF3F40\">"+mViolationBean.getTotal()+"条</font>服务异常记录待处理"));
        tvFromCity.setText(mViolationBean.getOriginCity());
        tvFromArea.setText(mViolationBean.getOriginDistrict());
        // TextUtils.isEmpty is true for both null and "", so either case takes the no-destination
        // branch below.
        if (!TextUtils.isEmpty(mViolationBean.getDestinationCity())) {
            tvToCity.setText(mViolationBean.getDestinationCity());
            tvToArea.setText(mViolationBean.getDestinationDistrict());
            tvToArea.setVisibility(View.VISIBLE);
            // Distance is joined to a km suffix as is, so 12.5 shows as "12.5km".
            tvDistance.setText(mViolationBean.getDistance() + "km");
        } else {
            // With no destination, the city label gets a placeholder, the district is hidden and
            // the distance is cleared.
            tvToCity.setText("暂无目的地");
            tvToArea.setText("");
            tvToArea.setVisibility(View.GONE);
            tvDistance.setText("");
        }
        tvOrderno.setText("运单编号："+mViolationBean.getWaybillNo());
        tvViolationType.setText("服务异常类型："+mViolationBean.getViolationType());
        // Both type labels get the same prefixed text.
        tvViolationTypeOther.setText("服务异常类型："+mViolationBean.getViolationType());
        tvPunishWay.setText("处罚内容："+mViolationBean.getPunishWay());
        tvViolationDesc.setText("服务异常描述："+mViolationBean.getViolationDesc());

        tvPlatformRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback runs before dismiss, so the host handles the click while the sheet
                // is still showing.
                mClickCallBack.onPlatformRules();
                dismiss();
            }
        });

        tvViolationCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mClickCallBack.onViolationCenter();
                dismiss();
            }
        });


    }



    @Override
    protected int getImplLayoutId() {
        // BottomPopupView inflates this layout as the sheet's content before onCreate runs.
        return R.layout.popup_violation_dj;
    }


    /**
     * Implemented by the host to react to the platform-rules and violation-center links.
     */
    public interface ClickCallBack{
        void onPlatformRules();

        void onViolationCenter();
    }
}
