/*
 * Handles a push that asks the driver to switch between the app's two modes. The push payload
 * arrives as a JSON string under the "pushDate" extra. Its appType is compared with the mode
 * stored in AppSwitchUtil, and only a mismatch leads to switchDriver. That method first asks the
 * server whether a switch is possible and shows its answer in a SwitchTipDialog that cannot be
 * dismissed. If the driver confirms, a second request performs the switch, stores the new mode
 * locally and relaunches the matching main screen in a fresh task, passing the payload on. Every
 * other outcome finishes the activity.
 */
package com.prirovik.driver.jpush;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.JsonUtil;
import com.dalriza.common.utils.SpUtil;
import com.lxj.xpopup.XPopup;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.bean.MessageExtraBean;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.driving.bean.SwitchDriverBean;
import com.prirovik.driver.driving.widget.SwitchTipDialog;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.UserUtil;

//用于推送时提示切换司机类型的Activity
public class PushDialogSwitchActivity extends Activity {

    private TextView mTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTextView = new TextView(this);
        setContentView(mTextView);
        handleOpenClick();


    }

    @Override
    public void onBackPressed() {
        // Back does nothing here, so the driver can only leave through the dialog's buttons.
        return;
    }

    private void handleOpenClick() {
        Bundle bundle = getIntent().getExtras();
        String pushDate = bundle.getString("pushDate");

        // The payload is parsed only to read appType; the raw string is kept so it can be
        // forwarded unchanged.
        MessageExtraBean curruntExtraBeanValet = JsonUtil.toBean(pushDate, MessageExtraBean.class);


        if(!UserUtil.getInstance().isLogin()){
            finish();
            return;
        }

        // A switch is requested only when the push's appType differs from the current mode.
        // appType 2 while in TuoChe mode requests "2", and appType 1 while not in TuoChe mode
        // requests "1". A push whose appType already matches the mode just closes the activity.
        if (curruntExtraBeanValet.getAppType()==2&&AppSwitchUtil.getAppTypeIsTuoChe()){//代驾切公里推送
            switchDriver("2", pushDate);
        }else if (curruntExtraBeanValet.getAppType()==1&&!AppSwitchUtil.getAppTypeIsTuoChe()){//公里切代驾推送
            switchDriver("1", pushDate);
        }else {
            finish();
        }

    }

    private void switchDriver(String appType, String pushDate) {
        String finalDriver;
        // The fallback id "0" is used only if the user is logged out, and handleOpenClick already
        // returns before this point in that case.
        if (UserUtil.getInstance().isLogin()) {
            finalDriver = UserUtil.getInstance().getUserBean().getUserid();
        } else {
            finalDriver = "0";
        }

        // The check URL takes the form switchDriverCheck/userId/appType, for example .../42/1 for
        // user 42 switching to type "1".
        OkUtil.get(HttpConst.switchDriverCheck + "/" + finalDriver + "/" + appType
                , null
                , new JsonCallback<ResponseBean<SwitchDriverBean>>() {

                    @Override
                    public void onSuccess(ResponseBean<SwitchDriverBean> bean) {
                        if(bean.getData()!=null){
                            SwitchDriverBean data = bean.getData();
                            // The dialog cannot be dismissed by back or by an outside touch, so it
                            // ends only through selectOK or cancel. It receives the check result's
                            // autoAcceptOrder and unfinishedOrder values.
                            new XPopup.Builder(PushDialogSwitchActivity.this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(new SwitchTipDialog(PushDialogSwitchActivity.this, data.getAutoAcceptOrder(), data.getUnfinishedOrder(), new SwitchTipDialog.SelectListener() {
                                @Override
                                public void selectOK() {

                                    // The switch URL adds the locally stored "oaid" value in front
                                    // of the same user id and appType used by the check.
                                    OkUtil.get(HttpConst.switchDriver + "/" + SpUtil.getInstance().getStringValue("oaid") + "/" + finalDriver + "/" + appType
                                            , null
                                            , new JsonCallback<ResponseBean<SwitchDriverBean>>() {

                                                @Override
                                                public void onSuccess(ResponseBean<SwitchDriverBean> bean) {

                                                    if(bean.getData()!=null){
                                                        Bundle bundle = new Bundle();
                                                        bundle.putString("pushDate", pushDate);
                                                        // For appType "1" the mode is set to TuoChe and
                                                        // MainActivity starts; any other type sets DaiJia
                                                        // and starts DjMainActivity. The mode is stored
                                                        // before the new screen is launched. NEW_TASK with
                                                        // CLEAR_TASK removes the existing task, so no
                                                        // screens from the old mode remain underneath.
                                                        if (appType.equals("1")) {
                                                            AppSwitchUtil.setAppTypeIsTuoChe();

                                                            Intent intent = new Intent(PushDialogSwitchActivity.this, MainActivity.class);
                                                            intent.putExtras(bundle);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();
                                                        } else {
                                                            AppSwitchUtil.setAppTypeIsDaiJia();

                                                            Intent intent = new Intent(PushDialogSwitchActivity.this, DjMainActivity.class);
                                                            intent.putExtras(bundle);
                                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                            startActivity(intent);
                                                            finish();
                                                        }

                                                    }else {
                                                        // If the switch response carries no data, the stored
                                                        // mode is left as it was and the activity just
                                                        // closes.
                                                        finish();
                                                    }
                                                }

                                                @Override
                                                protected void onError(Exception e) {
                                                  super.onError(e);
                                                    // A failed switch request also leaves the mode
                                                    // unchanged.
                                                    finish();
                                                }
                                            });
                                }

                                @Override
                                public void cancel() {
                                    // Cancelling closes the activity without calling the switch
                                    // endpoint.
                                    finish();
                                }
                            })).show();
                        }else {
                            finish();
                        }
                    }

                    @Override
                    protected void onError(Exception e) {
                        finish();
                    }
                });
    }
}
