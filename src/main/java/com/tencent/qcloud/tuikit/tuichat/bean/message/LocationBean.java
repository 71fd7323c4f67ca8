/*
 * Message bean for a location sent as a custom message. onProcessMessage turns the message's
 * custom data from JSON into a LocationIMBean and sets the extra text to the parsed title, or to a
 * "not supported" string when parsing yields nothing. The getters return the parsed fields and
 * fall back to that extra text, or to 0.0 for coordinates, when there is no parsed bean.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.LocationIMBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class LocationBean extends TUIMessageBean {

    /**
     * Stays null when the data is empty or the JSON fails to parse; every getter checks it.
     */
    private LocationIMBean customHelloMessage; // 用来hold自定义消息

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {

        // The byte payload is decoded with the platform default charset.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // 根据v2TIMMessage的getCustomElem接口获取自定义消息内容，组装成自己想要展示的数据
        if (!TextUtils.isEmpty(data)) {
            try {
                customHelloMessage = new Gson().fromJson(data, LocationIMBean.class);
            } catch (Exception e) {
                // A parse failure is only logged and the field is left as it was, so the fallback
                // branch below decides the extra text.
                TUIChatLog.e("CustomLinkMessageBean", "exception e = " + e);
            }
        }
        if (customHelloMessage != null) {
            setExtra(customHelloMessage.getTitle());
        } else {
            // With no parsed bean, getTitle and getAddress both return this same "not supported"
            // text.
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getTitle() {
        if (customHelloMessage != null) {
            return customHelloMessage.getTitle();
        }
        return getExtra();
    }

    public String getAddress() {
        if (customHelloMessage != null) {
            return customHelloMessage.getAddress();
        }
        return getExtra();
    }

    public double getLatitude() {
        if (customHelloMessage != null) {
            return customHelloMessage.getLatitude();
        }
        // 0.0 is returned when there is no parsed location, so callers cannot tell it apart from a
        // real zero coordinate.
        return 0.0;
    }

    public double getLongitude() {
        if (customHelloMessage != null) {
            return customHelloMessage.getLongitude();
        }
        return 0.0;
    }

    @Override
    public String onGetDisplayString() {
        // A fixed label is used whatever was parsed.
        return "[位置消息]";
    }
}
