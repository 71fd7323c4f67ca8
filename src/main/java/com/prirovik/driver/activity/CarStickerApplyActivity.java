/*
 * Drives the car-sticker request screen, where a driver either books a store installation or asks
 * for a sticker to be mailed to the name, phone and address they type. Base info comes from the
 * launch bundle or, if it is missing, from the getBaseInfo endpoint. Both sources fill the same
 * labels, and for a repeat applicant with receive status "4" they also load the earlier request
 * through getInfo. A button click sets storeInstallFlag before applylogApply posts the request,
 * and the response handling reads that flag again. The response either opens payment, or switches
 * to the store layout or closes the screen; code 326 in onEventComing gets the same branch.
 */
package com.prirovik.driver.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ApplylogApplyBean;
import com.prirovik.driver.bean.ApplylogGetInfoBean;
import com.prirovik.driver.bean.DriverGetBaseInfoBean;
import com.prirovik.driver.utils.PriceUtil;
import com.prirovik.driver.widget.XTipCenterPopup;
import com.prirovik.driver.widget.XpoCsInstallAddressPopup;

import java.util.HashMap;
import java.util.Map;

public class CarStickerApplyActivity extends BaseActivity {

    @BindView(R.id.llEdit)
    LinearLayout llEdit;
    @BindView(R.id.tvEditStr)
    TextView tvEditStr;
    @BindView(R.id.tvBtn1)
    TextView tvBtn1;
    @BindView(R.id.tvBtn2)
    TextView tvBtn2;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll5)
    LinearLayout ll5;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etAddress)
    EditText etAddress;
    DriverGetBaseInfoBean driverGetBaseInfoBean;
    ApplylogGetInfoBean applylogGetInfoBean;
    @BindView(R.id.ivNextReceiveFreeFlag)
    ImageView ivNextReceiveFreeFlag;
    @BindView(R.id.tvCost)
    TextView tvCost;
    @BindView(R.id.tvPostage)
    TextView tvPostage;
    @BindView(R.id.tvInstallPhone)
    TextView tvInstallPhone;
    @BindView(R.id.tvInstallAddress)
    TextView tvInstallAddress;

    /**
     * Read from the bundle with a default of true; it picks the badge visibility and blocks the
     * earlier-request lookup for first-time applicants.
     */
    boolean isFirst = true;//是否第一次申领
    String btnStr1 = "", btnStr2 = "";
    /**
     * Empty until a click path assigns it, and each later click overwrites it, so the request and
     * its response always see the most recent choice.
     */
    String storeInstallFlag = ""; //是否为到店安装 1到店安装 2申领

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_sticker_apply;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

        // The bean is optional here; when it is absent the else branch fetches it from the server
        // and fills the same views once the fetch returns.
        driverGetBaseInfoBean = (DriverGetBaseInfoBean) bundle.getSerializable("driverGetBaseInfoBean");
        isFirst = bundle.getBoolean("isFirst", true);
        if (driverGetBaseInfoBean != null) {
            // A free flag of "1" prefixes both buttons with the zero-price wording; any other
            // value shows the plain labels.
            if (driverGetBaseInfoBean.getNextReceiveFreeFlag().equals("1")) {
                btnStr1 = "0元到店安装";
                btnStr2 = "0元申领";
                tvBtn1.setText(btnStr1);
                tvBtn2.setText(btnStr2);
            } else {
                tvBtn1.setText("到店安装");
                tvBtn2.setText("申领");
            }
            // The cost and postage amounts go through PriceUtil.getPrice, and the yuan sign is
            // appended here.
            tvCost.setText(PriceUtil.getPrice(driverGetBaseInfoBean.getCost()) + "元");
            tvPostage.setText(PriceUtil.getPrice(driverGetBaseInfoBean.getPostage()) + "元");
            tvInstallPhone.setText(driverGetBaseInfoBean.getInstallPhone());
            tvInstallAddress.setText(driverGetBaseInfoBean.getInstallAddress());
            // The earlier request is fetched only for a repeat applicant whose receive status is
            // exactly "4"; driverGetBaseInfo repeats this check, so keep both copies in step.
            if (!isFirst) {
                if (driverGetBaseInfoBean.getReceiveStatus().equals("4")) {
                    applylogGetInfo();
                }
            }
        } else {
            driverGetBaseInfo();
        }

        // This sets the first visibility; applylogGetInfo may later replace it with the server's
        // firstApplyFlag.
        if (isFirst) {
            ivNextReceiveFreeFlag.setVisibility(View.VISIBLE);
        } else {
            ivNextReceiveFreeFlag.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvBtn1, R.id.tvBtn2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvBtn1:
                // Each branch acts only when ClickUtils.isFastClick() returns true.
                if (ClickUtils.isFastClick()) {
                    // A store install needs two steps: the address popup must report type 1, and
                    // then the driver must confirm the second popup. Only then is the flag set to
                    // "1" and the request sent; any other type or a cancel changes nothing.
                    new XPopup.Builder(mContext)
                            .asCustom(new XpoCsInstallAddressPopup(mContext, new XpoCsInstallAddressPopup.SelectListener() {
                                @Override
                                public void selectOK(int type) {
                                    if (type == 1) {
                                        new XPopup.Builder(mContext)
                                                .asCustom(new XTipCenterPopup(mContext, "确认是否到店", "", "取消", "确认", new XTipCenterPopup.SelectListener() {
                                                    @Override
                                                    public void selectOK() {
                                                        storeInstallFlag = "1";
                                                        applylogApply();
                                                    }

                                                    @Override
                                                    public void cancel() {

                                                    }
                                                }))
                                                .show();

                                    }
                                }
                            }))
                            .show();
                }
                break;
            case R.id.tvBtn2:
                if (ClickUtils.isFastClick()) {
                    // The flag is set before validation, so a rejected attempt still leaves "2" in
                    // place.
                    storeInstallFlag = "2";
                    // The fields are checked in order: name, phone, address. The first one that is
                    // empty after trimming gets a toast and the focus, and the request is not
                    // sent.
                    if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                        ToastUtil.show("请输入姓名");
                        etName.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                        ToastUtil.show("请输入手机号");
                        etPhone.requestFocus();
                        return;
                    }
                    if (TextUtils.isEmpty(etAddress.getText().toString().trim())) {
                        ToastUtil.show("请输入邮寄地址");
                        etAddress.requestFocus();
                        return;
                    }
                    applylogApply();
                }
                break;
        }
    }

    /**
     * Store layout: hides the edit area and ll1, ll2 and ll5, and shows tvEditStr, ll3 and ll4. It
     * is the exact inverse of the layout applylogGetInfo sets.
     */
    void intoStore() {
        llEdit.setVisibility(View.GONE);
        tvEditStr.setVisibility(View.VISIBLE);
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.VISIBLE);
        ll4.setVisibility(View.VISIBLE);
        ll5.setVisibility(View.GONE);
    }

    /**
     * Locks the mailed-request form: the inputs and the claim button are disabled, the button is
     * greyed with the claimed label, and the store button is hidden.
     */
    void carStickerApply() {
        etName.setEnabled(false);
        etPhone.setEnabled(false);
        etAddress.setEnabled(false);
        tvBtn2.setEnabled(false);
        tvBtn2.setText("已申领");
        tvBtn2.setTextColor(Color.parseColor("#898989"));
        tvBtn2.setBackgroundResource(R.drawable.bg_r10_e8e8e8);

        tvBtn1.setVisibility(View.GONE);
    }

    void applylogApply() {
        // The request cannot be built without the free flag, so this only starts the fetch and
        // returns; the driver has to click again once it loads.
        if (driverGetBaseInfoBean == null) {
            driverGetBaseInfo();
            return;
        }
        // For a store install the name, phone and address are still sent as typed, even when they
        // are empty.
        Map param = new HashMap();
        param.put("freeApplyFlag", driverGetBaseInfoBean.getNextReceiveFreeFlag());
        param.put("storeInstallFlag", storeInstallFlag);
        param.put("applyAddress", etAddress.getText().toString().trim());
        param.put("applyName", etName.getText().toString().trim());
        param.put("applyPhone", etPhone.getText().toString().trim());
        OkUtil.post("/active/carsticker/applylog/apply", param, new JsonCallback<ResponseBean<ApplylogApplyBean>>() {
            @Override
            public void onSuccess(ResponseBean<ApplylogApplyBean> result) {

                // A non-empty order number means payment is due, so PayActivity opens and this
                // screen stays open; with no order number, the request is treated as done.
                if (result.getData() != null && !TextUtils.isEmpty(result.getData().getOrderno())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orderno", result.getData().getOrderno());
                    ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
                } else {
                    // For "1" the screen only switches to the store layout. Otherwise it locks the
                    // form, shows the server message, returns RESULT_OK and finishes; both paths
                    // post event 326.
                    if (storeInstallFlag.equals("1")) {
                        intoStore();
                    } else {
                        carStickerApply();
                        ToastUtil.show(result.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    }
                    postEvent(new MessageEvent(326));
                }
            }
        });
    }

    void applylogGetInfo() {
        OkUtil.get("/active/carsticker/applylog/getInfo", null, new JsonCallback<ResponseBean<ApplylogGetInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<ApplylogGetInfoBean> result) {
                if (result.getData() != null) {
                    applylogGetInfoBean = result.getData();
                    // The server's firstApplyFlag overrides the badge choice made from isFirst in
                    // initView; 1 shows the badge.
                    if (applylogGetInfoBean.getFirstApplyFlag() == 1) {
                        ivNextReceiveFreeFlag.setVisibility(View.VISIBLE);
                    } else {
                        ivNextReceiveFreeFlag.setVisibility(View.GONE);
                    }

                    // Shows the edit layout, the inverse of intoStore, so a repeat applicant can
                    // see and change the earlier request.
                    llEdit.setVisibility(View.VISIBLE);
                    tvEditStr.setVisibility(View.GONE);
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.VISIBLE);
                    ll3.setVisibility(View.GONE);
                    ll4.setVisibility(View.GONE);
                    ll5.setVisibility(View.VISIBLE);

                    // The fields are prefilled from the earlier request unless it was a store
                    // install (flag 1); in that case they keep whatever they already hold.
                    if (applylogGetInfoBean.getStoreInstallFlag() != 1) {
                        etName.setText(applylogGetInfoBean.getApplyName());
                        etPhone.setText(applylogGetInfoBean.getApplyPhone());
                        etAddress.setText(applylogGetInfoBean.getApplyAddress());
                    }
                }
            }
        });

    }

    @Override
    protected void onEventComing(MessageEvent event) {
        super.onEventComing(event);
        // Code 326 gets the same store-or-finish branch as the apply response, but on the mailed
        // path it only sets RESULT_OK and finishes, with no form lock or toast.
        if (event.getCode() == 326) {

            if (storeInstallFlag.equals("1")) {
                intoStore();
            } else {
                setResult(RESULT_OK);
                finish();

            }
        }
    }

    /**
     * Fills the same views as initView from the server copy of the base info, and stores it so
     * that a later applylogApply can build its request.
     */
    void driverGetBaseInfo() {
        OkUtil.get("/active/carsticker/driver/getBaseInfo", null, new JsonCallback<ResponseBean<DriverGetBaseInfoBean>>() {
            @Override
            public void onSuccess(ResponseBean<DriverGetBaseInfoBean> result) {
                if (result.getData() != null) {
                    driverGetBaseInfoBean = result.getData();
                    if (driverGetBaseInfoBean.getNextReceiveFreeFlag().equals("1")) {
                        btnStr1 = "0元到店安装";
                        btnStr2 = "0元申领";
                        tvBtn1.setText(btnStr1);
                        tvBtn2.setText(btnStr2);
                    } else {
                        tvBtn1.setText("到店安装");
                        tvBtn2.setText("申领");
                    }
                    tvCost.setText(PriceUtil.getPrice(driverGetBaseInfoBean.getCost()) + "元");
                    tvPostage.setText(PriceUtil.getPrice(driverGetBaseInfoBean.getPostage()) + "元");
                    tvInstallPhone.setText(driverGetBaseInfoBean.getInstallPhone());
                    tvInstallAddress.setText(driverGetBaseInfoBean.getInstallAddress());

                    if (!isFirst) {
                        if (driverGetBaseInfoBean.getReceiveStatus().equals("4")) {
                            applylogGetInfo();
                        }
                    }

                }
            }

            // Nothing beyond the base handling happens here, so driverGetBaseInfoBean stays null
            // and the next apply click starts the fetch again.
            @Override
            protected void onError(Exception ex) {
                super.onError(ex);

            }
        });
    }
}
