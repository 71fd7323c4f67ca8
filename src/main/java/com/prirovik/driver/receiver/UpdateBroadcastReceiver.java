/*
 * Receives broadcasts and dispatches them on the "tag" extra. Several tags only post a
 * MessageEvent with a numeric code to EventBus and leave the handling to its subscribers. Other
 * tags start a payment screen or a vehicle-curb-weight dialog from the receiver's context, each
 * with FLAG_ACTIVITY_NEW_TASK. One tag reports a finished payment and closes the uni mini-program.
 * The curb-weight case first asks the server and opens its dialog only if data comes back.
 */
package com.prirovik.driver.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.ToastUtil;
import com.prirovik.driver.activity.DetailTipZhengbeiDialogActivity;
import com.prirovik.driver.activity.PayActivity;
import com.prirovik.driver.activity.PayMyActivity;
import com.prirovik.driver.bean.VehicleCurbWeightCheckBean;
import com.prirovik.driver.utils.UserUtil;
import com.prirovik.driver.wgt.WgtLaunchUtils;

import org.greenrobot.eventbus.EventBus;

public class UpdateBroadcastReceiver extends BroadcastReceiver {
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        switch (intent.getStringExtra("tag")) {
            case "pay"://uniapp支付成功
                // The success event is posted before the toast and before WgtLaunchUtils closes
                // the mini-program.
                EventBus.getDefault().post(new MessageEvent(308));
                ToastUtil.show("支付成功");
                WgtLaunchUtils.getAppUtils().closeUniMp();
                break;
            case "gotoUniPay"://跳转支付
                String guarantyNo = intent.getStringExtra("guarantyNo");
                String flag = intent.getStringExtra("flag");
                // PayActivity receives guarantyNo and flag as given, plus isFromUni set to true.
                Intent it1 = new Intent(context, PayActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("guarantyNo", guarantyNo);
                bundle1.putString("flag", flag);
                bundle1.putBoolean("isFromUni", true);
                it1.putExtras(bundle1);
                // Android requires NEW_TASK when an activity is started from a context that is not
                // an activity, as a receiver's context may be.
                it1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it1);

                break;
            case "gotoEquity"://跳转到会员说明
                // This case, like the agreement and contract cases below, only posts its code;
                // nothing else happens in the receiver.
                EventBus.getDefault().post(new MessageEvent(4006));
                break;
            case "gotoWgtModule"://跳转uni不同页面
                String wgtModule = intent.getStringExtra("wgtModule");
                // The wgtModule extra travels as the event's payload along with code 4007.
                EventBus.getDefault().post(new MessageEvent(4007, wgtModule));
                break;
            case "gotoPayVipGps"://跳转支付会员
                String svipid = intent.getStringExtra("svipid");
                // Both checks apply only when svipid is non-empty. For example, msg_type 1 with
                // svipid "5" shows a toast and stops, while an empty svipid skips both checks. An
                // auth_status other than 3 is rejected the same way.
                if (UserUtil.getInstance().getUserBean().getMsg_type() == 1 && !TextUtils.isEmpty(svipid)) {
                    ToastUtil.show("钻石会员无法购买黄金会员");
                    return;
                }
                if (UserUtil.getInstance().getUserBean().getAuth_status() != 3 && !TextUtils.isEmpty(svipid)) {
                    ToastUtil.show("请先进行司机认证再升级黄金会员");
                    return;
                }
                String price = intent.getStringExtra("price");
                String jsonArray = intent.getStringExtra("jsonArray");
                String address_id = intent.getStringExtra("address_id");
                String goods = intent.getStringExtra("goods");
                String offlineStoreId = intent.getStringExtra("offlineStoreId");
                String orderType = intent.getStringExtra("orderType");
                Intent it = new Intent(context, PayMyActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("svipid", svipid);
                bundle.putString("price", price);
                // jsonArray is forwarded under the key "even" and only when it is non-empty; the
                // other extras are copied even if they are null.
                if (!TextUtils.isEmpty(jsonArray)) {
                    bundle.putString("even", jsonArray);
                }
                bundle.putString("address_id", address_id);
                bundle.putString("goods", goods);
                bundle.putString("offlineStoreId", offlineStoreId);
                bundle.putString("orderType", orderType);
                intent.putExtras(bundle);
                it.putExtras(bundle);
                // CLEAR_TOP brings an existing PayMyActivity in the task forward and removes the
                // screens above it, instead of stacking a second copy.
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(it);
                break;
            case "gotoSvipAgreement"://跳转到会员协议
                EventBus.getDefault().post(new MessageEvent(4005));
                break;
            case "gotoSvipContract"://跳转到会员合同
                EventBus.getDefault().post(new MessageEvent(4004));
                break;
                case "curbWeightPop"://跳转司机整备质量页面
                    // The request is asynchronous, so its callback runs after onReceive has
                    // returned and uses the context captured at that time.
                    OkUtil.get("/api/auth/driver/vehicleCurbWeight/check", null, new JsonCallback<ResponseBean<VehicleCurbWeightCheckBean>>(){

                        @Override
                        public void onSuccess(ResponseBean<VehicleCurbWeightCheckBean> bean) {
                            // Null data opens nothing, and the error handler below shows nothing
                            // either, so a failed check leaves no visible trace.
                            if(bean.getData()!=null){
                                VehicleCurbWeightCheckBean bean1 = bean.getData();
                                Intent it=new Intent(context, DetailTipZhengbeiDialogActivity.class);
                                Bundle bundle1=new Bundle();
                                // The dialog receives drivingPermitSecond and vehicleCurbWeight as
                                // strings, as returned by the check.
                                bundle1.putString("drivingPermitSecond",bean1.getDrivingPermitSecond());
                                bundle1.putString("vehicleCurbWeight",bean1.getVehicleCurbWeight());
                                it.putExtras(bundle1);
                                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(it);
                            }
                        }

                        @Override
                        protected void onError(Exception e) {
                            super.onError(e);

                        }
                    });
                break;
        }


    }
}
