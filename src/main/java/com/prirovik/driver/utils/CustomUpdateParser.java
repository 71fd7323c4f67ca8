/*
 * Turns the server's version response into an update decision for the XUpdate library. parseJson
 * reads the body as ResponseBean<VersionBean>. It then decides whether the user may be prompted
 * now: always on the settings screen, elsewhere once per version per day through a stored marker.
 * It also decides whether the update is forced and builds an UpdateEntity, returning null when the
 * body carries no data. As a side effect it records the customer APK link on App.
 */
package com.prirovik.driver.utils;

import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.SpUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prirovik.driver.App;
import com.prirovik.driver.activity.SettingActivity;
import com.prirovik.driver.update.VersionBean;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.listener.IUpdateParseCallback;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Calendar;

/**
 * 版本更新
 */
public class CustomUpdateParser implements IUpdateParser {

    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        ResponseBean<VersionBean> data = new Gson().fromJson(json, new TypeToken<ResponseBean<VersionBean>>() {
        }.getType());
        VersionBean bean = data.getData();

        if (null != bean) {
            boolean hasCheckedVersion = false;
            // A foreground SettingActivity counts as a user-started check, which bypasses the
            // daily limit.
            if (AppManager.getAppManager().currentActivity().getComponentName().getClassName().equals(SettingActivity.class.getName())) {
                hasCheckedVersion = true;
            } else {
                // 非设置页每个版本每天只提示一次
                int dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
                // String concatenation, not addition: version "105" on day 42 gives "10542", so
                // the marker changes when either the version or the day does.
                long check = Long.parseLong(bean.getDriverAndroidVersionNum() + dayOfYear);
                long hasCheck = SpUtil.getInstance().getLongValue(Constants.KEY_NEW_VERSION_UPDATE);
                if (hasCheck == check) {
                    hasCheckedVersion = false;
                } else {
                    // The marker is written on the first check of the day whether or not the
                    // remote version is newer.
                    SpUtil.getInstance().setLongValue(Constants.KEY_NEW_VERSION_UPDATE, check);
                    hasCheckedVersion = true;
                }
            }

            boolean isForceUpdate = false;
            // Forced when the server flag is "1" or the installed code is below
            // getBaseAndroidDriver, e.g. installed 98 against 100.
            if ("1".equals(bean.getDriverAndroidIsForceupdate()) || AppUtil.getVersionCode(App.mInstance) < bean.getBaseAndroidDriver()) {
                isForceUpdate = true;
            }
            App.CustomerAPKURL = bean.getCustomerAndroidDownload();
            // hasUpdate needs a newer remote version plus either permission or force. For example,
            // remote 105 and installed 103, already prompted today and not forced, gives false.
            return new UpdateEntity()
                    .setHasUpdate(Integer.parseInt(bean.getDriverAndroidVersionNum()) > AppUtil.getVersionCode(App.mInstance) && (hasCheckedVersion || isForceUpdate))
                    .setIsIgnorable(false)
                    .setForce(isForceUpdate)
                    .setVersionCode(Integer.parseInt(bean.getDriverAndroidVersionNum()))
                    .setVersionName(bean.getDriverAndroidVersionName())
                    .setUpdateContent(bean.getDriverAndroidLog())
                    .setDownloadUrl(bean.getDriverAndroidDownload())
                    .setWebUpgradeState(bean.getDriverAndroidWebUpgradeState())
                    .setWebUpgradeLink(bean.getDriverAndroidWebUpgradeLink())
                    .setSize(0);
        }

        return null;
    }

    @Override
    public void parseJson(String json, IUpdateParseCallback callback) throws Exception {

    }

    @Override
    public boolean isAsyncParser() {
        // False makes the library call the synchronous parseJson above.
        return false;
    }

}
