/*
 * Shows the support phone number and hours, first from values cached in SpUtil and then from the
 * /api/service/serviceInfo response, which replaces them. initData fills the two TextViews from
 * the cache and seeds serviceBean's number so a call can be placed before the request returns,
 * then calls getData. Tapping tv_ok1 dials the digital number if the server sent one, else the
 * plain number. Tapping tv_ok2 opens a WeChat customer-service chat when the installed WeChat
 * reports a high enough API level.
 */
package com.prirovik.driver.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalriza.common.base.BaseActivity;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.PhoneUtil;
import com.dalriza.common.utils.SpUtil;
import com.prirovik.driver.R;
import com.prirovik.driver.bean.ServiceBean;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * 在线客服
 *
 */
public class ServiceActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * Starts as an empty bean so onClick can read it before getData succeeds; getData later swaps
     * in the server's bean.
     */
    ServiceBean serviceBean = new ServiceBean();


    @Override
    protected void initView(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected void initData() {
        // The same label prefix is added here and again in getData, so the cached and the fresh
        // number display alike.
        tv_phone.setText("客服电话：" + SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE"));
        tv_time.setText(SpUtil.getInstance().getStringValue("KEY_SERVICE_TIME"));
        // Seeding the number lets tv_ok1 dial the cached phone even if the request has not come
        // back yet or fails.
        serviceBean.setNumber(SpUtil.getInstance().getStringValue("KEY_SERVICE_PHONE"));
        getData();
    }

    @OnClick({R.id.tv_ok1, R.id.tv_ok2})
    public void onClick(View view) {

        switch (view.getId()) {

            // Prefers number_digital; if it is empty or null the plain number is dialled, which
            // before the response is the cached value.
            case R.id.tv_ok1:
                //拨打电话
                PhoneUtil.call(mContext, TextUtils.isEmpty(serviceBean.getNumber_digital())
                        ? serviceBean.getNumber() : serviceBean.getNumber_digital());
                break;
            case R.id.tv_ok2:
                //在线客服
                //打开微信
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID");
                //微信版本需支持企业微信客服
                if (api.getWXAppSupportAPI() >= 671090490) {
                    // The request is built and sent only when the API-level check passes;
                    // otherwise the tap does nothing.
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service;
    }

    private void getData() {
        OkUtil.get("/api/service/serviceInfo", new HashMap<>(), new JsonCallback<ResponseBean<ServiceBean>>() {

            @Override
            public void onSuccess(ResponseBean<ServiceBean> bean) {

                // Replaces the seeded bean, so later taps dial the server's numbers.
                serviceBean = bean.getData();
                tv_phone.setText("客服电话：" + serviceBean.getNumber());
                tv_time.setText(serviceBean.getTime());
                // Writing back to SpUtil lets the next launch show these values before its own
                // request returns.
                SpUtil.getInstance().setStringValue("KEY_SERVICE_PHONE", serviceBean.getNumber());
                SpUtil.getInstance().setStringValue("KEY_SERVICE_TIME", serviceBean.getTime());
            }

            @Override
            public Context showLoadingDialog() {
                return mContext;
            }
        });
    }
}
