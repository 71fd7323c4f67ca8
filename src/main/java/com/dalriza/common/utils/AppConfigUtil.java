/*
 * Holds the app's remote configuration in one process-wide instance, keeps a JSON copy of it
 * through SpUtil under APP_CONFIG, and turns its entries into typed answers. initAppConfigUtil
 * restores the saved copy at startup. getConfig starts a network fetch when nothing is loaded, and
 * a successful fetch calls setConfig, which replaces the in-memory copy and rewrites the saved
 * one. The feature accessors read an entry's configValue string: flags count as on only for "1",
 * isCanReportPosition is off only for "0", and counts parse as integers with 0 as the fallback.
 * Every accessor gives its default while no config is loaded.
 */
package com.dalriza.common.utils;

import android.text.TextUtils;

import com.dalriza.common.bean.AppConfigBean;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.citypicker.model.HotCity;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppConfigUtil {

    private static AppConfigUtil sInstance;
    /**
     * Null until it is restored from the saved JSON or fetched. Each accessor below checks
     * isConfigOk before touching it and falls back to its default while it is null.
     */
    private AppConfigBean mConfig;

    String onlineVersion="817";
    String devVersion="817_2";

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from creating two instances.
     */
    public static AppConfigUtil getInstance() {
        if (sInstance == null) {
            synchronized (AppConfigUtil.class) {
                if (sInstance == null) {
                    sInstance = new AppConfigUtil();
                }
            }
        }
        return sInstance;
    }

    private AppConfigUtil() {

    }

    /**
     * Call this early, so accessors can answer from the last saved config before any fetch
     * succeeds. An empty or missing saved string leaves mConfig as it was.
     */
    public void initAppConfigUtil(){
        String string = SpUtil.getInstance().getStringValue(CommonConst.APP_CONFIG);
        if (!TextUtils.isEmpty(string)){
            mConfig = new Gson().fromJson(string, AppConfigBean.class);
        }
    }

    /**
     * Returns mConfig as it is at that moment, which is null on a first run. The GET is
     * asynchronous and its result arrives later through setConfig, so a caller that needs the
     * values must check isConfigOk again afterwards.
     */
    public AppConfigBean getConfig() {
        if (!isConfigOk()){
            HashMap<String, String> params = new HashMap<>();
            OkUtil.get("https://api.example/api/appConfig/list", params, new JsonCallback<ResponseBean<AppConfigBean>>() {

                @Override
                public void onSuccess(ResponseBean<AppConfigBean> response) {
                    // Handed straight to setConfig. A null data field is stored as well, which
                    // leaves isConfigOk false.
                    AppConfigBean dataBean = response.getData();
                    setConfig(dataBean);
                }
            });
        }
        return mConfig;
    }


    public boolean isConfigOk(){
        if (mConfig == null){
            return false;
        }
        return true;
    }

    /**
     * Replaces the in-memory config and saves its Gson JSON under APP_CONFIG, so the next
     * initAppConfigUtil restores the same values.
     */
    public void setConfig(AppConfigBean config) {
        mConfig = config;
        SpUtil.getInstance().setStringValue(CommonConst.APP_CONFIG, new Gson().toJson(mConfig));
    }

    /**
     * Kept through SpUtil under APP_isBackground rather than in this object, and read back by
     * isBackground.
     */
    public void setIsBackground(boolean isBackground){
        SpUtil.getInstance().setBooleanValue(CommonConst.APP_isBackground, isBackground);
    }
    public boolean isBackground(){

        return SpUtil.getInstance().getBooleanValue(CommonConst.APP_isBackground);
    }

    //腾讯聊天是否开启
    public boolean enableTencentIM(){
        // This flag pattern repeats in the accessors below. The answer is false unless a config is
        // loaded, the entry exists and its configValue equals exactly "1". The values "true", " 1"
        // and null all give false.
        Boolean enable=false;
        if (isConfigOk() && null!=mConfig.getEnableTencentIM()){
            String configValue = mConfig.getEnableTencentIM().getConfigValue();
            if ("1".equals(configValue)){
                enable=true;
            }
        }
        return enable;
    }


    public boolean getEnableNTOCC(){
        Boolean enable=false;
        if (isConfigOk() && null!=mConfig.getEnableNTOCC()){
            String configValue = mConfig.getEnableNTOCC().getConfigValue();
            if ("1".equals(configValue)){
                enable=true;
            }
        }
        return enable;
    }

    //司机提现 支付宝提现是否可用
    public boolean getDriver_alipay_withdraw_state(){
        Boolean enable=false;
        if (isConfigOk() && null!=mConfig.getDriver_alipay_withdraw_state()){
            String configValue = mConfig.getDriver_alipay_withdraw_state().getConfigValue();
            if ("1".equals(configValue)){
                enable=true;
            }
        }
        return enable;
    }

    //顾客提现 支付宝提现是否可用
    public boolean getCustomer_alipay_withdraw_state(){
        Boolean enable=false;
        if (isConfigOk() && null!=mConfig.getCustomer_alipay_withdraw_state()){
            String configValue = mConfig.getCustomer_alipay_withdraw_state().getConfigValue();
            if ("1".equals(configValue)){
                enable=true;
            }
        }
        return enable;
    }

    public boolean freightCollectRealman(){
        Boolean enable=false;
        if (isConfigOk() && null!=mConfig.getFreightCollectRealman()){
            String configValue = mConfig.getFreightCollectRealman().getConfigValue();
            if ("1".equals(configValue)){
                enable=true;
            }
        }
        return enable;
    }

    /** configValue of a loaded setting, null when the config or the setting is missing. */
    private static String valueOf(AppConfigBean.EnableAutomaticOrderReceivingBean setting) {
        return setting == null ? null : setting.getConfigValue();
    }

    /**
     * Parses the trimmed configValue as an int, so " 3 " gives 3. A missing entry (trim on null
     * throws), empty text or non-integer text such as "3.5" all reach the catch and give 0.
     */
    private static int intOf(AppConfigBean.EnableAutomaticOrderReceivingBean setting) {
        try {
            return Integer.parseInt(valueOf(setting).trim());
        } catch (Exception e) {
            return 0;
        }
    }

    //司机端首页每隔几单插一条广告（0不插）
    public int getDriverHomeAdOrderCount() {
        // Gives 0 both when no config is loaded and when the entry is absent or unreadable. Per
        // the note above, 0 means no ads are inserted.
        return isConfigOk() ? intOf(mConfig.getDriverHomeAdOrderCount()) : 0;
    }

    //代驾首页每隔几单插一条广告（0不插）
    public int getValetDriverHomeAdOrderCount() {
        return isConfigOk() ? intOf(mConfig.getValetDriverHomeAdOrderCount()) : 0;
    }

    //司机定位不可用时是否阻断订单流程
    public boolean getBlock_order_process_when_driver_location_unavailable() {
        return isConfigOk() && "1".equals(valueOf(mConfig.getBlock_order_process_when_driver_location_unavailable()));
    }

    //司机端开屏广告倒计时秒数
    public int getDriverOpenScreenAdvertisingTime() {
        return isConfigOk() ? intOf(mConfig.getDriverOpenScreenAdvertisingTime()) : 0;
    }

    //银行卡提现最低金额，未配置为空
    public String getDriver_BankCard_WithdrawalAmount() {
        // Never returns null: a missing config or entry becomes the empty string, so callers test
        // for emptiness rather than null.
        String value = isConfigOk() ? valueOf(mConfig.getDriver_BankCard_WithdrawalAmount()) : null;
        return value == null ? "" : value;
    }

    //人脸认证是否走公开（支付宝）方式
    public boolean getFaceVerificationPublic() {
        return isConfigOk() && "1".equals(valueOf(mConfig.getFaceVerificationPublic()));
    }

    //司机提现 微信提现是否可用
    public boolean getDriver_WeChatPay_withdraw_state() {
        return isConfigOk() && "1".equals(valueOf(mConfig.getDriver_WeChatPay_withdraw_state()));
    }

    //司机提现 银行卡提现是否可用
    public boolean getDriver_BankCard_withdraw_state() {
        return isConfigOk() && "1".equals(valueOf(mConfig.getDriver_BankCard_withdraw_state()));
    }

    //是否上报司机位置：只有配置为"0"时不上报
    public boolean isCanReportPosition() {
        // Defaults to reporting. With no config, a missing entry, a null value or any text other
        // than "0", the answer is true; only an explicit "0" turns reporting off.
        return !isConfigOk() || !"0".equals(valueOf(mConfig.getCanReportPosition()));
    }

    //顾客端热门城市列表
    public List<HotCity> customerAppPopularCity(){
        // Always returns a list, which is empty when nothing is configured.
        List<HotCity> cityList = new ArrayList<>();
        if (isConfigOk() && null!=mConfig.getCustomer_app_popular_city()){
            try {
                String configValue = mConfig.getCustomer_app_popular_city().getConfigValue();
                // configValue must be a JSON array of objects, each with a "name" string. For
                // example, [{"name":"A"},{"name":"B"}] yields two HotCity entries named A and B. A
                // parse error or a missing name stops the loop, and the cities added before it are
                // kept.
                JSONArray jSONArray = new JSONArray(configValue) ;
                int size=jSONArray.length();
                for(int i =0 ;i<size; i++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i);
                    HotCity city = new HotCity(jSONObject.getString("name"), true);
                    cityList.add(city);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cityList;
    }



}
