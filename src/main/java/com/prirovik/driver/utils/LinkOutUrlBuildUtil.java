/*
 * Builds outgoing page URLs by appending app, device, location, version and login query parameters
 * read from SpUtil and CommonApp. It starts one-key login when a page needs login and nobody is
 * logged in.
 */
package com.prirovik.driver.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.ChannelUtil;
import com.dalriza.common.utils.SpUtil;

public class LinkOutUrlBuildUtil {
    static String app = "1";
    static String usertype = "driver";

    /**
     * Returns true, after starting one-key login, only when need_login is 1 and no user is logged
     * in. Every other case returns false without side effects.
     */
    public static boolean judgmentLogin(Activity mActivity, int need_login) {
        boolean result = false;
        if (need_login == 1) {
            if (!UserUtil.getInstance().isLogin()) {
                result = true;
                OneKeyLoginUtil.getInstance(mActivity).init();
            }
        }
        return result;
    }

    public static String reBuildUrl(Activity activity, String url, int need_login, String activeId) {
        String mergeUrl = "";
        if (TextUtils.isEmpty(url)) {
            return mergeUrl;
        }
        // Picks the separator so the suffix joins an existing query. For example, "page?id=3"
        // becomes "page?id=3&app=1&usertype=driver&platform=android..." while "page" gets "?"
        // first.
        if (url.contains("?")) {
            mergeUrl = url + "&";
        } else {
            mergeUrl = url + "?";
        }
        String urlSuffixParams = "app=" + app + "&usertype=" + usertype + "&platform=android";
        // "0" is treated the same as no activity id.
        if (!TextUtils.isEmpty(activeId) && !"0".equals(activeId)) {
            urlSuffixParams = urlSuffixParams + "&activeId=" + activeId;
        }
        // Only lon is checked. lat is appended after a comma as stored, giving lola=lon,lat from
        // the values LoactionSpUtis saves.
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("lon"))) {
            urlSuffixParams = urlSuffixParams + "&lola=" + SpUtil.getInstance().getStringValue("lon") + "," + SpUtil.getInstance().getStringValue("lat");
        }
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("areaCode"))) {
            urlSuffixParams = urlSuffixParams + "&areaCode=" + SpUtil.getInstance().getStringValue("areaCode");
        }

        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("oaid"))) {
            urlSuffixParams = urlSuffixParams + "&deviceCode=" + SpUtil.getInstance().getStringValue("oaid");
        }

        if (!TextUtils.isEmpty(CommonApp.versionCode)) {
            urlSuffixParams = urlSuffixParams + "&version-num=" + CommonApp.versionCode;
        }
        if (!TextUtils.isEmpty(CommonApp.versionName)) {
            urlSuffixParams = urlSuffixParams + "&version-name=" + CommonApp.versionName;
        }
        //channel
        if (!TextUtils.isEmpty(ChannelUtil.INSTANCE.getChannel())) {
            urlSuffixParams = urlSuffixParams + "&appMarketSource=" + ChannelUtil.INSTANCE.getChannel();
        }
        // appEntitySource is 101 when CommonApp.mInstance.isAppOrDriver() is true and 102
        // otherwise. channelSource is always 101.
        urlSuffixParams = urlSuffixParams + "&appEntitySource=" + (CommonApp.mInstance.isAppOrDriver() ? 101:102);
        urlSuffixParams = urlSuffixParams+ "&channelSource=101";

        //拼接城市
        if (!TextUtils.isEmpty(SpUtil.getInstance().getStringValue("city"))) {
            urlSuffixParams = urlSuffixParams + "&city=" + SpUtil.getInstance().getStringValue("city");
        }

        urlSuffixParams =urlSuffixParams+"&appType="+(AppSwitchUtil.getAppTypeIsTuoChe()?"1":"2");
        // Token and userId are appended only for a logged-in user. When need_login is 1 and nobody
        // is logged in, login starts and the URL is still returned without them.
        if (need_login == 1) {
            if (!UserUtil.getInstance().isLogin()) {
                OneKeyLoginUtil.getInstance(activity).init();
            } else {
                urlSuffixParams = urlSuffixParams + "&token=" + CommonApp.token+"&userId="+UserUtil.getInstance().getUserBean().getUserid();
            }
        } else {
            if (UserUtil.getInstance().isLogin()) {
                urlSuffixParams = urlSuffixParams + "&token=" + CommonApp.token+"&userId="+UserUtil.getInstance().getUserBean().getUserid();
            }
        }
        mergeUrl = mergeUrl + urlSuffixParams;

        return mergeUrl;
    }
}
