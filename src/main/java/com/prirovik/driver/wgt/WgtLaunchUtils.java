/*
 * Decides whether a uni-app mini program package needs refreshing before it opens, then opens it
 * through the DCUniMPSDK. One entry point asks the server for the latest version of a module. The
 * other takes a URL and version from the caller. Both compare that version with the installed
 * version code from wgtCode. They then either download the .wgt file, release it into the SDK run
 * path and open it, or open the installed copy directly. Every failure path falls back to opening
 * the local copy. The static unimp field keeps the last opened instance so that sendEventMsg and
 * closeUniMp can reach it.
 */
package com.prirovik.driver.wgt;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.dalriza.common.CommonApp;
import com.dalriza.common.HttpConstHost;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.bean.WgtNameEnum;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.utils.AppSwitchUtil;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.MLoadingUtil;
import com.dalriza.common.utils.SpUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.base.Request;
import com.prirovik.driver.App;
import com.prirovik.driver.bean.WgtBean;
import com.prirovik.driver.utils.UserUtil;

import io.dcloud.feature.sdk.DCUniMPSDK;
import io.dcloud.feature.sdk.Interface.IOnUniMPEventCallBack;
import io.dcloud.feature.sdk.Interface.IUniMP;
import io.dcloud.feature.sdk.Interface.IUniMPOnCloseCallBack;
import io.dcloud.feature.unimp.DCUniMPJSCallback;
import io.dcloud.feature.unimp.config.IUniMPReleaseCallBack;
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration;
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WgtLaunchUtils {
    private static WgtLaunchUtils instance;
    /**
     * Shared by all callers and overwritten by every successful openUniMp; until the first open it
     * stays null, and sendEventMsg and closeUniMp then only log.
     */
    private static IUniMP unimp;

    /**
     * Lazily creates the one shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static WgtLaunchUtils getAppUtils() {
        if (instance == null) {
            instance = new WgtLaunchUtils();
        }
        return instance;
    }

    /**
     * Turns the name into its module code through WgtNameEnum.getIndex and delegates, so the
     * name-based call uses the same server lookup as the module-based one.
     */
    public void checkVersionWgt(Context context,String wgtName,boolean isSilentDownload,String path) {
        //内部根据服务器接口返回wgt包下载信息，并对比最新版本
        //如果有新版本则下载 没有则直接打开本地
        String wgtCode = String.valueOf(WgtNameEnum.getIndex(wgtName));
        checkVersionWgtByModule(context,wgtName,wgtCode,isSilentDownload,path);
    }

    /**
     * The request is asynchronous, so this returns before anything opens; every result path casts
     * context to Activity, so callers must pass an Activity.
     */
    public void checkVersionWgtByModule(Context context,String wgtName,String wgtCode,boolean isSilentDownload,String path){
        Map<String, String> map = new HashMap<>();
        map.put("module", wgtCode);
        OkUtil.get("/wgtVersion/getLatestVersion", map, new JsonCallback<ResponseBean<WgtBean>>() {
            @Override
            public void onSuccess(ResponseBean<WgtBean> pcd) {
                WgtBean wgtBean = pcd.getData();
                String latestVersion = wgtBean.getVersion();
                String wgtName1 = wgtName;
                // A non-empty appId from the server replaces the caller's name for the
                // installed-version lookup, the download file name and the release target, while
                // the fallback paths keep the original wgtName.
                if(!TextUtils.isEmpty(wgtBean.getAppId())){
                    wgtName1 = wgtBean.getAppId();
                }
                // wgtCode gives -1 when the SDK has no version info for the name, so any server
                // version of 0 or more forces a download.
                int currentVersion = wgtCode(wgtName1);
                LogUtils.e("--wgtUrl--" + wgtBean.getSource() + "--wgtName--" + wgtName1 + ".wgt--wgtPath--" + wgtName1);
                if(TextUtils.isEmpty(latestVersion)){
                    //消息不能打开则打开本地模块
                    openUniMp((Activity) context,wgtName,path);
                }else if (currentVersion< Integer.parseInt( latestVersion )){
                    // Reached when the installed code is below the server version, for example
                    // installed 3 and server "5"; with server "3" or lower the else branch opens
                    // the installed copy instead.
                    downloadWgt(context,wgtName,isSilentDownload,wgtBean.getSource(),wgtName1+ ".wgt",wgtName1,path);
                }else{
                    //打开最新版本的小程序
                    openUniMp((Activity) context,wgtName1,path);
                }
            }

            @Override
            protected void onError(Exception e) {
                super.onError(e);
                //消息不能打开则打开本地模块
                openUniMp((Activity) context,wgtName,path);
            }
        });
    }

    /**
     * Variant where the caller already knows the download URL and version, so no server request is
     * made; an empty URL or version opens the local copy without any comparison.
     */
    public void checkVersionWgt(Context context,boolean isSilentDownload, String wgtUrl, String versionCode, String wgtName, String wgtPath) {
        //内部根据服务器接口返回wgt包下载信息，并对比最新版本
        //如果有新版本则下载 没有则直接打开本地
        if(TextUtils.isEmpty(wgtUrl)){
            //下载链接为空不下载
            LogUtils.e("wgtUrl==null");
            openUniMp((Activity) context,wgtName,wgtPath);
            return;
        }
        if(TextUtils.isEmpty(versionCode)){
            //versionCode==null直接打开本地
            LogUtils.e("versionCode==null");
            openUniMp((Activity) context,wgtName,wgtPath);
            return;
        }
        int currentVersionCode = wgtCode(wgtName);

        LogUtils.e("--wgtUrl--" + wgtUrl + "--wgtName--" + wgtName + ".wgt--wgtPath--" + wgtName);
        LogUtils.e("--currentVersionCode--" + currentVersionCode + "--versionCode--" + versionCode);
        // Same comparison as the server path: a package with no version info gives -1, so
        // versionCode "1" triggers a download, and wgtName serves as file name, release target and
        // name to open.
        if(currentVersionCode< Integer.parseInt( versionCode )){
            downloadWgt(context,wgtName,isSilentDownload,wgtUrl,wgtName+ ".wgt",wgtName,wgtPath);
        }else{
            //打开最新版本的小程序
            openUniMp((Activity) context,wgtName,wgtPath);
        }
    }

    /**
     * wgtName is opened when the download or release fails, wgtAppName is the saved file name,
     * wgtPath is the app id the package is released to and then opened, and path is the page
     * handed to openUniMp; an empty URL, file name or release target, or a null context, returns
     * without opening anything.
     */
    private void downloadWgt(final Context context,final String wgtName, final boolean isSilentDownload, final String wgtUrl, final String wgtAppName, final String wgtPath, final String path){
        if(TextUtils.isEmpty(wgtUrl) || TextUtils.isEmpty(wgtAppName) || TextUtils.isEmpty(wgtPath) || context==null){
            return;
        }
        // The downloaded file is written under wgtAppName inside the app's external cache
        // directory.
        String dowloadPath = context.getExternalCacheDir().getPath();
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one; the release step is posted back to that thread from the download callback.
        Handler handler = new Handler();
        //存在更新包需要下载
        OkGo.<File>get(wgtUrl)
                .tag(this)
                .headers("passLog", "true")
                .execute(new FileCallback(dowloadPath,wgtAppName) {

                    @Override
                    public void onStart(Request<File, ? extends Request> request) {
                        super.onStart(request);
                        LogUtils.e("正在下载中。。。。。");
                        // The loading dialog appears only for non-silent downloads, and every
                        // dismiss and title update below checks the same flag, so silent downloads
                        // never touch it.
                        if (!isSilentDownload) {
                            MLoadingUtil.getInstance().show((Activity) context);
                        }
                    }

                    @Override
                    public void onSuccess(Response<File> response) {
                        LogUtils.e("下载完成");
                        LogUtils.e("response.body()==" + response.body().getPath());
                        if (!isSilentDownload) {
                            MLoadingUtil.getInstance().dismiss();
                        }
                        UniMPReleaseConfiguration uniMPReleaseConfiguration = new UniMPReleaseConfiguration();
                        // The path of the file just downloaded becomes the package the SDK
                        // releases.
                        uniMPReleaseConfiguration.wgtPath = response.body().getPath();
                        uniMPReleaseConfiguration.password = "";

                        //一个模块对应一个wgtPath
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Releases the package into the run path of app id wgtPath; the
                                // callback treats code 1 as success and anything else as failure.
                                DCUniMPSDK.getInstance().releaseWgtToRunPath(wgtPath, uniMPReleaseConfiguration, new IUniMPReleaseCallBack() {
                                    @Override
                                    public void onCallBack(int code, Object msg) {
                                        if (code == 1) {
                                            LogUtils.e("释放完成");
                                            //展示本地传递进来的小程序应用appid
                                            closeUniMp();
                                            // closeUniMp first closes the instance stored from the
                                            // previous open so that the newly released package is
                                            // what opens; if release fails, the original wgtName
                                            // is opened instead.
                                            openUniMp((Activity) context, wgtPath,path);
                                        } else {
                                            LogUtils.e("释放错误 " + msg.toString());
                                            openUniMp((Activity) context, wgtName,path);
                                        }
                                    }
                                });
                            }
                        });

                    }

                    @Override
                    public void onError(Response<File> response) {
                        super.onError(response);
                        LogUtils.e("下载失败");
                        if (!isSilentDownload) {
                            MLoadingUtil.getInstance().dismiss();
                        }
                        // A failed download still opens the package already installed under the
                        // original name.
                        openUniMp((Activity) context, wgtName,path);
                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        super.downloadProgress(progress);
                        LogUtils.e("=========：", progress.fraction+"");
                        if (!isSilentDownload) {
                            // fraction runs from 0 to 1, so 0.427 shows as 42 percent, because the
                            // int cast truncates rather than rounds.
                            MLoadingUtil.getInstance().setTitle("加载中" + ((int) (progress.fraction * 100)) + "%");
                        };
                    }
                });
    }

    /**
     * Builds the launch parameters from stored preferences and login state, then opens the mini
     * program and stores it in unimp; any exception is caught and printed, so a failed open leaves
     * unimp as it was and reports nothing to the caller.
     */
    private void openUniMp(Activity activity,String wgtName,String path){
        LogUtils.e("打开------->"+wgtName);

        try {
            String city = SpUtil.getInstance().getStringValue("city");
            String token = "";
            String userid = "";
            // token and userid stay empty strings when no user is logged in.
            if(UserUtil.getInstance().isLogin()){
                token = CommonApp.token;
                userid = UserUtil.getInstance().getUserBean().getUserid();
            }
            UniMPOpenConfiguration configuration = new UniMPOpenConfiguration();
            configuration.extraData.put("darkmode","light");
            // Only a non-empty path overrides the page path in the configuration.
            if(!TextUtils.isEmpty(path)){
                configuration.path = path;
            }
            String lon = SpUtil.getInstance().getStringValue("lon");
            String lat = SpUtil.getInstance().getStringValue("lat");
            String lonLat = "";
            // Joined when either part exists, so lon "120.1" with an empty lat gives "120.1,";
            // with both empty, lola is an empty string.
            if (!TextUtils.isEmpty(lon) || !TextUtils.isEmpty(lat)) {
                lonLat = lon+","+lat;
            }
            configuration.extraData.put("lola", lonLat);
            configuration.extraData.put("token", token);
            configuration.extraData.put("userid",userid);
            configuration.extraData.put("city", city);
            configuration.extraData.put("userType", "driver");
            String adCode = SpUtil.getInstance().getStringValue("areaCode");
            configuration.extraData.put("areaCode", adCode);
            configuration.extraData.put("environment", HttpConstHost.getEnvironment());
            configuration.extraData.put("currentAppVersion", App.versionName);
            configuration.extraData.put("currentAppVersionCode", App.versionCode);
            configuration.extraData.put("appType", AppSwitchUtil.getAppTypeIsTuoChe() ? "1" : "2");
            String oaid = SpUtil.getInstance().getStringValue("oaid");
            if (!TextUtils.isEmpty(oaid)) {
                //设备辨识码
                configuration.extraData.put("deviceCode", oaid);
            }
            //应用来源
            configuration.extraData.put("appEntitySource", CommonApp.mInstance.isAppOrDriver() ? "101" : "102");
            configuration.extraData.put("channelSource", "101");

            String logExtraData = configuration.extraData.toString();
            // The token is masked only in this log copy; the extraData passed to the mini program
            // keeps the real value.
            if (!TextUtils.isEmpty(token)) {
                //日志中隐藏token
                logExtraData = logExtraData.replace(token, "***");
            }
            LogUtils.e("openUniMp传参----》"+logExtraData);

            // The returned instance replaces unimp, and sendEventMsg and closeUniMp act on it from
            // then on.
            unimp = DCUniMPSDK.getInstance().openUniMP(activity, wgtName, configuration);
            // Both callbacks are registered on the shared SDK object each time a mini program
            // opens; the event callback answers every event with a fixed acknowledgement through
            // callback.invoke.
            DCUniMPSDK.getInstance().setUniMPOnCloseCallBack(new IUniMPOnCloseCallBack() {
                @Override
                public void onClose(String s) {
                }
            });
            DCUniMPSDK.getInstance().setOnUniMPEventCallBack(new IOnUniMPEventCallBack() {
                @Override
                public void onUniMPEventReceive(String str, String event, Object data, DCUniMPJSCallback callback) {
                    LogUtils.e("onUniMPEventReceive------appid--" + str + "  event--" + event);
                    callback.invoke("收到消息");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Reads the installed package's version info from the SDK and returns -1 when there is none;
     * optInt gives 0 if the info has no numeric code field.
     */
    private int wgtCode(String wgtName){
        JSONObject jsonObject = DCUniMPSDK.getInstance().getAppVersionInfo(wgtName);
        int wgtCode = -1;
        if(jsonObject!=null){
            LogUtils.e("wgtCode--------"+wgtName+"-----------"+jsonObject.toString());
            wgtCode = jsonObject.optInt("code");
        }else{
            LogUtils.e("jsonObject==null  "+wgtName);
        }
        return wgtCode;
    }

    /**
     * Forwards an event to the last opened instance, and only logs if nothing has been opened yet.
     */
    public void sendEventMsg(String appid, String eventMsg){
        if(unimp==null){
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e(appid+"-------"+eventMsg);
        unimp.sendUniMPEvent(appid,eventMsg);
    }

    /**
     * Closes the last opened instance; unimp keeps its reference afterwards, so a later call
     * reaches that same instance again.
     */
    public void closeUniMp(){
        if(unimp==null){
            LogUtils.e("unimp==null");
            return;
        }
        LogUtils.e("关闭当前小程序");
        unimp.closeUniMP();
    }
}
