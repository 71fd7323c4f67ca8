/*
 * Checks the server for a newer driver build, decides whether and how to offer it, and installs a
 * downloaded APK. checkApp fetches a VersionBean, works out isUpdate and ifMust, and either opens
 * MyUpDialog through showPop or calls the caller's OnNoticeListener, so every path ends in one of
 * the two. The popupView field is shared state that keeps a second dialog from opening. Daily
 * throttling stores a version-plus-day number in SpUtil, and installApk launches the system
 * installer through a FileProvider URI. The download, network and APK-name helpers are standalone
 * and are not called from checkApp.
 */
package com.prirovik.driver.update;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalriza.common.CommonApp;
import com.dalriza.common.bean.ResponseBean;
import com.dalriza.common.http.JsonCallback;
import com.dalriza.common.http.OkUtil;
import com.dalriza.common.implement.FileCacheModel;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppUtil;
import com.dalriza.common.utils.SpUtil;
import com.dalriza.common.utils.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.prirovik.driver.App;

import dev.utils.common.FileUtils;

import java.io.File;
import java.util.Calendar;

/**
 * App更新   下载 + 安装
 */
public class UpDataUtil {

    /**
     * Created lazily by getInstance and kept for the life of the process, so popupView persists
     * across checks.
     */
    private static UpDataUtil sInstance;
    /**
     * The most recent update dialog; checkApp and showPop read isShow on it to avoid stacking
     * popups.
     */
    BasePopupView popupView;

    public static UpDataUtil getInstance() {
        if (sInstance == null) {
            synchronized (UpDataUtil.class) {
                if (sInstance == null) {
                    sInstance = new UpDataUtil();
                }
            }
        }
        return sInstance;
    }

    private UpDataUtil() {
    }

    /**
     * @param isFrom 2=主动升级，1=被动升级
     */
    public void checkApp(String isFrom, String msg, OnNoticeListener onNoticeListener) {
        // While a dialog is showing, the check is skipped without calling onNoticeListener.
        if (popupView != null && popupView.isShow()) {
            return;
        }
        String url = "/api/update/updateInfoV2";
        // The token is sent as a query parameter only when one is set.
        if (!TextUtils.isEmpty(CommonApp.token)) {
            url += "?token=" + CommonApp.token;
        }
        OkUtil.get(url, null, new JsonCallback<ResponseBean<VersionBean>>() {
            @Override
            protected void onError(Exception exception) {
                if (onNoticeListener != null)
                    onNoticeListener.setListener();
            }

            @Override
            public void onSuccess(ResponseBean<VersionBean> responseBean) {
                if (responseBean != null && responseBean.getData() != null) {
                    VersionBean mResult = responseBean.getData();
                    // Saved before any update decision, so it is refreshed even when no dialog
                    // appears.
                    App.CustomerAPKURL = mResult.getCustomerAndroidDownload();
                    boolean isUpdate = false;
                    // With the same-version flag "1", an equal version number counts as an update.
                    // For example, server 120 and installed 120 gives true here, while the final
                    // else needs server 121 or more.
                    if ("1".equals(mResult.getIsDriverReplaceSameVersion())) {
                        isUpdate = Integer.parseInt(mResult.getDriverAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else if ("1".equals(mResult.getIsDriverReplaceSameVersion()) && CommonApp.isAppOrDriver) {
                        isUpdate = Integer.parseInt(mResult.getDriverAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else if ("1".equals(mResult.getIsDriverReplaceSameVersion()) && !CommonApp.isAppOrDriver) {
                        isUpdate = Integer.parseInt(mResult.getDriverAndroidVersionNum()) >= AppUtil.getVersionCode(CommonApp.mInstance);
                    } else {
                        isUpdate = Integer.parseInt(mResult.getDriverAndroidVersionNum()) > AppUtil.getVersionCode(CommonApp.mInstance);
                    }

                    if (!isUpdate) {
                        //是否需要更新
                        isUpdate = AppUtil.getVersionCode(CommonApp.mInstance) < mResult.getBaseAndroidDriver();
                    }
                    if (!isUpdate) {
                        //灰度升级
                        isUpdate = "1".equals(mResult.getIsUpdateWhiteUser());
                    }

                    // Decides whether the cancel button is hidden and whether the once-per-day
                    // limit is bypassed; it uses the same test as MyUpDialog.
                    boolean ifMust = "1".equals(mResult.getDriverAndroidIsForceupdate()) || AppUtil.getVersionCode(CommonApp.mInstance) < mResult.getBaseAndroidDriver()
                            || "1".equals(mResult.getIsUpdateWhiteUser());

                    // Explicit checks ("2", then "1") always show the dialog when there is an
                    // update, differing only in button wording; any other isFrom value goes
                    // through the daily limit.
                    if ("2".equals(isFrom) && isUpdate) {
                        //用户主动升级，弹框
                        showPop(mResult, false, onNoticeListener);
                    } else if ("1".equals(isFrom) && isUpdate) {
                        //被动升级
                        showPop(mResult, true, onNoticeListener);
                    } else {
                        // Because of short-circuiting, isDayShow runs only when ifMust is false,
                        // so forced updates always show and never record the day.
                        if (isUpdate && (ifMust || !isDayShow(mResult))) {
                            showPop(mResult, false, onNoticeListener);
                        } else {
                            // msg is shown only for explicit checks that found nothing new.
                            if ("2".equals(isFrom) || "1".equals(isFrom)) {
                                ToastUtil.show(msg);
                            }

                            // Every path that shows no dialog notifies the caller here or in
                            // onError, so a caller waiting on the check always continues.
                            if (onNoticeListener != null)
                                onNoticeListener.setListener();
                        }
                    }

                } else {
                    // An empty response or missing data is treated like "no update".
                    if (onNoticeListener != null)
                        onNoticeListener.setListener();
                }
            }
        });
    }


    /**
     * 显示更新窗口
     */
    private void showPop(VersionBean result, boolean isFromHttp, OnNoticeListener onNoticeListener) {
        if (popupView != null && popupView.isShow()) {
            return;
        }
        // The popup is attached to the current foreground activity and cannot be closed by an
        // outside touch, the back key or a drag, so only its buttons end it.
        popupView = new XPopup.Builder(AppManager.getAppManager().currentActivity())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .enableDrag(false)
                .asCustom(new MyUpDialog(AppManager.getAppManager().currentActivity(), result, isFromHttp, new OnNoticeListener() {
                    @Override
                    public void setListener() {
                        if (onNoticeListener != null)
                            onNoticeListener.setListener();
                    }
                })).show();
    }

    /**
     * 当日只显示一次
     */
    private boolean isDayShow(VersionBean result) {
        // The number is formed by joining the two values as text, for example version "105" on day
        // 42 becomes "10542". The first call of the day stores it and returns false (show); later
        // calls that day return true (skip).
        long taget = Long.parseLong(result.getDriverAndroidVersionNum() + Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
        if (SpUtil.getInstance().getLongValue("KEY_NEW_VERSION_UPDATE") == taget) {
            return true;
        } else {
            SpUtil.getInstance().setLongValue("KEY_NEW_VERSION_UPDATE", taget);
            return false;
        }
    }

    /**
     * 保存用户忽略的版本
     *
     * @param newVersionName 版本号
     */
    public void saveIgnoreVersion(String newVersionName) {
        // Stores the name as a string under "KEY_NEW_VERSION_UPDATE".
        SpUtil.getInstance().setStringValue("KEY_NEW_VERSION_UPDATE", newVersionName);
    }

    /**
     * 用户是否忽略某个版本提示
     *
     * @param newVersionName 版本号
     */
    public boolean isIgnoreVersion(String newVersionName) {
        String ignoreVersionName = SpUtil.getInstance().getStringValue("KEY_NEW_VERSION_UPDATE");
        // Exact string comparison with the stored value.
        return ignoreVersionName.equals(newVersionName);
    }

    /**
     * @return 通过apk下载url得到apk的名称
     */
    public String getApkNameByDownloadUrl(String apkPath) {
        // A missing URL gets a unique name from the current time in milliseconds.
        if (TextUtils.isEmpty(apkPath)) {
            return "temp_" + System.currentTimeMillis() + ".apk";
        }

        // Takes the text after the last slash, so "files/app.apk" gives "app.apk", while
        // "files/app" falls through to a temp name.
        String apkName = apkPath.substring(apkPath.lastIndexOf("/") + 1);
        if (!apkName.endsWith(".apk")) {
            apkName = "temp_" + System.currentTimeMillis() + ".apk";
        }
        return apkName;
    }

    /**
     * 网络是否可用
     */
    public boolean checkNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) CommonApp.mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // A missing active network counts as offline.
            return info != null && info.isConnected();
        }
    }

    /**
     * 是否是wifi连接
     */
    public boolean checkWifi() {
        ConnectivityManager connectivity = (ConnectivityManager) CommonApp.mInstance.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Requires a connected network whose type is Wi-Fi; mobile data returns false.
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    /**
     * @param downloadUrl apk下载地址
     * @param listener     下载进度回调
     */
    public void download(String downloadUrl, final OnDownloadListener listener) {
        // An empty URL, or a cache folder that cannot be created, returns without calling any
        // listener method.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }

        //新建APK文件存放的文件夹
        if (!FileUtils.createOrExistsDir(FileCacheModel.INSTANCE.getFolderPath())) {
            return;
        }

        if (FileCacheModel.INSTANCE.fileIsExitByUrl(downloadUrl)) {
            // A cached file is reported as success right away, with no onStart or progress calls.
            listener.onDownloadSuccess(new File(FileCacheModel.INSTANCE.getFilePath(downloadUrl)));
        } else {
            //先停掉之前的下载
            OkGo.getInstance().cancelTag(downloadUrl);
            // The FileCallback writes into the cache folder under the name url2FileName gives this
            // URL; a "passLog" header is attached.
            OkGo.<File>get(downloadUrl)
                    .tag(this)
                    .headers("passLog", "true")
                    .execute(new FileCallback(FileCacheModel.INSTANCE.getFolderPath(), FileCacheModel.INSTANCE.url2FileName(downloadUrl)) {
                        @Override
                        public void onStart(Request<File, ? extends Request> request) {
                            super.onStart(request);
                            listener.onStart();
                        }

                        @Override
                        public void onSuccess(Response<File> response) {
                            listener.onDownloadSuccess(response.body());
                        }

                        @Override
                        public void onError(Response<File> response) {
                            super.onError(response);
                            listener.onDownloadFailed();
                        }

                        @Override
                        public void downloadProgress(Progress progress) {
                            super.downloadProgress(progress);
                            // The fraction from 0 to 1 is scaled and truncated, so 0.456 is
                            // reported as 45.
                            listener.onDownloading((int) (progress.fraction * 100));
                        }
                    });
        }
    }


    public void installCheckApk(File apk) {
        installApk(apk);
    }

    /**
     * 安装过程跳转页面
     */
    private void installApk(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must match a FileProvider declared under packageName + ".fileprovider";
        // otherwise getUriForFile throws.
        Uri fileUri = FileProvider.getUriForFile(CommonApp.mInstance, CommonApp.mInstance.getPackageName() + ".fileprovider", apk);
        // Lets the installer app read the content URI of the private cache file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        // Starts from the current foreground activity, as the popup does.
        AppManager.getAppManager().currentActivity().startActivity(intent);
    }


    /**
     * 服务器不一定有更新  也要回调
     */
    public interface OnNoticeListener {
        /**
         * Called whenever a check ends without an update dialog, or when the user cancels that
         * dialog.
         */
        void setListener();
    }

    /**
     * Callbacks for download; onStart and onDownloading fire only for a real network download, not
     * for a cached file.
     */
    public interface OnDownloadListener {
        void onStart();

        void onDownloadSuccess(File file);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

}
