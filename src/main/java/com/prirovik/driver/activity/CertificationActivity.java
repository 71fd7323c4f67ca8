/*
 * Shows a driver's certification dashboard: profile and membership tier from the locally held
 * user, plus real-name, vehicle, emergency-contact and insurance rows filled from the server's
 * driver info. initData starts the asynchronous fetch that stores its result in authBean, then
 * renders the cached user at once. Each row's click handler reads authBean to choose which editor
 * screen to open and with which request code. When an editor returns RESULT_OK the info is fetched
 * again, and a return from adding a car (request 1003) also checks the deposit and may create a
 * deposit order and open payment.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ActivityRouter;
import com.dalriza.common.utils.ClickUtils;
import com.dalriza.common.utils.GlideUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.TimeUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.AuthBean;
import com.prirovik.driver.bean.DriverBean;
import com.prirovik.driver.bean.UserBean;
import com.prirovik.driver.bean.YaJinBean;
import com.prirovik.driver.bean.YaJinOrderBean;
import com.prirovik.driver.utils.UserUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;

public class CertificationActivity extends BaseActivity {

    /**
     * Views here are assigned by CertificationActivity_ViewBinding and set to null again by its
     * unbind.
     */
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @BindView(R.id.tv_status)
    TextView tv_status;

    //用户类型
    @BindView(R.id.tv_user_type)
    TextView tv_user_type;
    //实名布局
    @BindView(R.id.ll_real_info)
    LinearLayout ll_real_info;
    //实名信息
    @BindView(R.id.tv_real_code)
    TextView tv_real_code;
    //实名状态
    @BindView(R.id.tv_real_info)
    TextView tv_real_info;
    //车辆布局
    @BindView(R.id.ll_car_info)
    LinearLayout ll_car_info;
    //车辆信息
    @BindView(R.id.tv_car_info)
    TextView tv_car_info;
    /**
     * Arrow on the real-name row; getData shows or hides it together with tv_real_info.
     */
    @BindView(R.id.ivMore)
    ImageView ivMore;
    /**
     * Action labels for the car, emergency-contact and insurance rows; getData sets each to an
     * upload label or an edit label depending on whether data exists.
     */
    @BindView(R.id.tvCarEdit)
    TextView tvCarEdit;
    @BindView(R.id.tvJinjiEdit)
    TextView tvJinjiEdit;
    @BindView(R.id.tvBaoXinEdit)
    TextView tvBaoXinEdit;
    //紧急联系人布局
    @BindView(R.id.ll_jinji_info)
    LinearLayout ll_jinji_info;
    //紧急联系人电话
    @BindView(R.id.tv_jinji_phone)
    TextView tv_jinji_phone;
    //保险布局
    @BindView(R.id.ll_baoxian_info)
    LinearLayout ll_baoxian_info;
    //保险信息
    @BindView(R.id.tv_baoxian_info)
    TextView tv_baoxian_info;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification;
    }

    @Override
    protected void initView(Bundle savedInstanceState, Bundle extras) {

    }

    @Override
    protected void initData() {
        // getData returns before its response arrives, so showUserInfo renders first from the
        // stored UserBean, and authBean stays null until the callback runs.
        getData();
        showUserInfo();
    }

    private void showUserInfo() {
        UserBean userBean = UserUtil.getInstance().getUserBean();
        String pic = userBean.getPic();
        // A null or empty pic leaves the avatar as the layout set it.
        if (pic != null && !pic.equals("")) {
            GlideUtil.showImgCircle(mContext, pic, iv_avatar);
        }
        tv_name.setText(userBean.getName());
        tv_phone.setText(userBean.getPhone());
        // The tier depends on msg_type, and type is read only when msg_type is 2. For example,
        // msg_type 2 with type 3 gives silver, msg_type 2 with type 1 keeps the default ordinary
        // label, and any msg_type other than 1, 2 or 3 also keeps the default.
        String userType = "普通会员";
        if (userBean.getMsg_type() == 1) {
            userType = "钻石会员";
        } else if (userBean.getMsg_type() == 2) {
            if (userBean.getType() == 3) {
                userType = "白银会员";
            }
        } else if (userBean.getMsg_type() == 3) {
            userType = "黄金会员";
        }
        tv_user_type.setText(userType);
    }


    /**
     * Latest driver info from getData; null until the first response, and replaced on each refresh
     * after an editor returns.
     */
    AuthBean authBean;

    /**
     * Each branch continues only when ClickUtils.isFastClick() returns true. Adding and editing
     * use different request codes so that onActivityResult can single out 1003.
     */
    @OnClick({R.id.ll_real_info, R.id.ll_car_info, R.id.ll_jinji_info, R.id.ll_baoxian_info})
    public void onClick(View view) {
        switch (view.getId()) {
            //实名
            case R.id.ll_real_info:
                // Unlike the other rows, this one does not check authBean, so it is put in the
                // bundle even if getData has not returned yet.
                if (ClickUtils.isFastClick()) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("authBean", authBean);
                    ActivityRouter.startActivityForResult(this, CertUserActivity.class, 1001, bundle);
                }
                break;
            //车辆
            case R.id.ll_car_info:
                if (ClickUtils.isFastClick()) {
                    if (authBean == null) {
                        return;
                    }
                    // auth_status 1 is the not-certified state. Adding a car then needs
                    // realman_status other than 1 and an emergency-contact name, and opens the
                    // editor under 1003 with no bundle. Any other status opens the editor with
                    // authBean under 1002.
                    if (authBean.getAuth_status() == 1) {
                        if (authBean.getRealman_status() == 1) {
                            ToastUtil.show("请先添加个人信息");
                            return;
                        }
                        if (authBean.getEmergencyContact() == null || TextUtils.isEmpty(authBean.getEmergencyContact().getEmergencyContact())) {
                            ToastUtil.show("请先添加紧急联系人信息");
                            return;
                        }
                        ActivityRouter.startActivityForResult(this, CertCarActivity.class, 1003);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("authBean", authBean);
                        ActivityRouter.startActivityForResult(this, CertCarActivity.class, 1002, bundle);
                    }
                }
                break;
            //紧急联系人
            case R.id.ll_jinji_info:
                if (ClickUtils.isFastClick()) {
                    if (authBean == null) {
                        return;
                    }
                    // An existing contact name opens the editor with authBean under 1007;
                    // otherwise an empty editor opens under 1008.
                    if (authBean.getEmergencyContact() != null && !TextUtils.isEmpty(authBean.getEmergencyContact().getEmergencyContact())) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("authBean", authBean);
                        ActivityRouter.startActivityForResult(this, CertJinjiActivity.class, 1007, bundle);
                    } else {
                        ActivityRouter.startActivityForResult(this, CertJinjiActivity.class, 1008);
                    }
                }
                break;
            //保险
            case R.id.ll_baoxian_info:
                if (ClickUtils.isFastClick()) {
                    if (authBean == null) {
                        return;
                    }
                    // Insurance counts as present when any of the three expiry times is non-zero.
                    // Both paths require auth_status 3: existing data opens under 1005 with
                    // authBean, and new data under 1006.
                    if (authBean.getDetails() != null
                            && (authBean.getDetails().getJqExpiresTime() != 0
                            || authBean.getDetails().getSyExpiresTime() != 0
                            || authBean.getDetails().getZrExpiresTime() != 0)) {
                        if (authBean.getAuth_status() != 3) {
                            ToastUtil.show("请先添加车辆信息");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("authBean", authBean);
                        ActivityRouter.startActivityForResult(this, BaoDanActivity.class, 1005, bundle);
                    } else {
                        if (authBean.getAuth_status() != 3) {
                            ToastUtil.show("请先添加车辆信息");
                            return;
                        }
                        ActivityRouter.startActivityForResult(this, BaoDanActivity.class, 1006);
                    }
                }
                break;
        }
    }


    private void getData() {
        // Sends no query parameters. showLoadingDialog supplies this activity as the dialog's
        // context, and onSuccess redraws all four rows from the response.
        OkUtil.get("/api/auth/driverInfo", new HashMap<>(), new JsonCallback<ResponseBean<AuthBean>>() {
            @Override
            public void onSuccess(ResponseBean<AuthBean> response) {
                authBean = response.getData();
                DriverBean details = authBean.getDetails();

                // With realman_status 2 the row is disabled, its hint and arrow are hidden and the
                // id number is shown. A non-zero realmanExpireState undoes this so the row can be
                // tapped to update the ID. Any other status leaves the row tappable.
                if (authBean.getRealman_status() == 2) {
                    ll_real_info.setEnabled(false);
                    tv_real_info.setVisibility(View.GONE);
                    ivMore.setVisibility(View.GONE);
                    tv_real_code.setText(authBean.getNumber());
                    //过期了显示
                    if (authBean.getRealmanExpireState() != 0) {
                        ll_real_info.setEnabled(true);
                        tv_real_info.setVisibility(View.VISIBLE);
                        ivMore.setVisibility(View.VISIBLE);
                        tv_real_info.setText("身份证更新");
                    }
                } else {
                    ll_real_info.setEnabled(true);
                    tv_real_info.setVisibility(View.VISIBLE);
                    ivMore.setVisibility(View.VISIBLE);
                }
                //紧急联系人
                if (authBean.getEmergencyContact() == null || TextUtils.isEmpty(authBean.getEmergencyContact().getEmergencyContact())) {
                    tvJinjiEdit.setText("去上传");
                } else {
                    tvJinjiEdit.setText("编辑");
                    tv_jinji_phone.setText(PhoneUtil.phoneEncrypt(authBean.getEmergencyContact().getEmergencyContactPhone()));
                }
                // auth_status 1 to 4 each map to a label, and any other value leaves it empty.
                // Status 1 together with realman_status 2 is then replaced by the real-name-done
                // label.
                int auth_status = authBean.getAuth_status();
                String status = "";
                if (auth_status == 1) {
                    status = "未认证";
                } else if (auth_status == 2) {
                    status = "审核中";
                } else if (auth_status == 3) {
                    status = "已认证";
                } else if (auth_status == 4) {
                    status = "认证失败";
                }
                //实名认证
                if (auth_status == 1 && authBean.getRealman_status() == 2) {
                    status = "已实名";
                }
                tv_status.setText(status);
                //车辆认证
                if (auth_status == 1) {
                    tvCarEdit.setText("去上传");
                } else {
                    tvCarEdit.setText("编辑");
                    // Each part is appended only when non-null, and every part after licensePlate
                    // gets a leading space. So with plate number "A12345" and vehicle "Van" but no
                    // licensePlate, the text becomes " A12345 Van".
                    if (details != null) {
                        String typeName = "";
                        if (details.getLicensePlate() != null) {
                            typeName += details.getLicensePlate().getName();
                        }
                        if (details.getPlateNumber() != null) {
                            typeName += " " + details.getPlateNumber();
                        }
                        if (details.getVehicle() != null) {
                            typeName += " " + details.getVehicle().getName();
                        }
                        if (details.getVehicleType() != null) {
                            typeName += " " + details.getVehicleType().getName();
                        }
                        tv_car_info.setText(typeName);
                    } else {
                        tv_car_info.setText("点击上传车辆信息");
                    }
                    //证件信息更新
                    if (authBean.getDrivingLicenseExpireState() != 0
                            || authBean.getDrivingPermitLicenseExpireState() != 0) {
                        tv_real_info.setText("证件更新");
                    }
                }
                //保险
                if (details != null && (details.getJqExpiresTime() != 0
                        || details.getSyExpiresTime() != 0
                        || details.getZrExpiresTime() != 0)) {
                    tvBaoXinEdit.setText("编辑");
                    String baoxianMsg = "";
                    // The expiry fields are multiplied by 1000L, so they hold seconds. For
                    // example, 86400 becomes 86400000 ms before it is formatted as year-month-day,
                    // and the long literal keeps the product in long arithmetic.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    if (details.getJqExpiresTime() != 0) {
                        baoxianMsg += "交强险 " + TimeUtil.millis2String(details.getJqExpiresTime() * 1000L, format) + "到期\n";
                    }
                    // Lines appear in the order compulsory, cargo, commercial, and each ends with
                    // a newline except the commercial one. The cargo line also shows
                    // getZrInsurance with a unit suffix.
                    if (details.getZrExpiresTime() != 0) {
                        baoxianMsg += "货物险 ";
                        baoxianMsg += details.getZrInsurance() + "万  ";
                        baoxianMsg += TimeUtil.millis2String(details.getZrExpiresTime() * 1000L, format) + "到期\n";
                    }
                    if (details.getSyExpiresTime() != 0) {
                        baoxianMsg += "商业险 ";
                        baoxianMsg += TimeUtil.millis2String(details.getSyExpiresTime() * 1000L, format) + "到期";
                    }
                    tv_baoxian_info.setText(baoxianMsg);
                } else {
                    tvBaoXinEdit.setText("去上传(非必传)");
                }
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Any editor returning RESULT_OK triggers a refresh, whatever its request code; a
        // cancelled editor changes nothing.
        if (resultCode == RESULT_OK) {
            getData();

            //新增车辆后检查保证金
            if (requestCode == 1003) {
                getDataYJ();
            }
        }
    }


    /**
     * Fetches deposit info with null parameters and, unlike the other two requests, no
     * showLoadingDialog override.
     */
    public void getDataYJ() {
        OkUtil.get("/withdraw/depositInfo", null, new JsonCallback<ResponseBean<YaJinBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinBean> response) {
                YaJinBean data = response.getData();
                // The prompt shows only when isDepositPaid is not 2 and the balance, parsed from a
                // string, is not above zero. isDepositPaid 1 with balance "0.00" prompts, while
                // balance "50" or isDepositPaid 2 does not. A string Double.parseDouble cannot
                // parse throws NumberFormatException.
                if (data.getIsDepositPaid() != 2 && !(Double.parseDouble(data.getDeposit_balance()) > 0)) {
                    new XPopup.Builder(mContext)
                            .asConfirm("提示", "认证成功，缴纳保证金即可开始接单。", "再想想", "开始接单", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming creates the deposit order; cancelling does
                                    // nothing.
                                    submit();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, false)
                            .show();
                }
            }
        });
    }

    /**
     * Requests a new deposit order and opens PayActivity with its number under the key
     * "depositno"; the loading dialog uses this activity's context.
     */
    private void submit() {
        OkUtil.get("/withdraw/depositSave", null, new JsonCallback<ResponseBean<YaJinOrderBean>>() {
            @Override
            public void onSuccess(ResponseBean<YaJinOrderBean> response) {
                Bundle bundle = new Bundle();
                bundle.putString("depositno",response.getData().getDepositno());
                ActivityRouter.startActivity(mContext, PayActivity.class, bundle);
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
