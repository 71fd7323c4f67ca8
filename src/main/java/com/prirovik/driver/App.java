/*
 * onCreate runs its steps in a fixed order. The shared base goes first, then the static instance,
 * then host and version so that later requests can use them. The picture folder and main-screen
 * choice follow, and only after those come the saved login and the lifecycle hooks. The
 * update-failure listener is registered once here and lasts for the whole process.
 */
package com.prirovik.driver;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.dalriza.common.CommonApp;
import com.dalriza.common.bean.MessageEvent;
import com.dalriza.common.helper.AppLifecycleHelper;
import com.dalriza.common.utils.AppManager;
import com.dalriza.common.utils.AppSwitchUtil;
import com.prirovik.driver.activity.MainActivity;
import com.prirovik.driver.driving.DjMainActivity;
import com.prirovik.driver.jpush.JPushUtil;
import com.prirovik.driver.utils.Constants;
import com.prirovik.driver.utils.HttpConst;
import com.prirovik.driver.utils.OneKeyLoginUtil;
import com.prirovik.driver.utils.UserUtil;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;

import dev.DevUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * The driver app's Application. It fills the shared state of CommonApp (host, device and version
 * headers, image dir, saved login, main screen of the current mode) before any screen starts;
 * third-party SDKs wait for the user's consent (AppStart calls initThreeSdK).
 */
public class App extends CommonApp {

    public static App instance;
    /** Customer-app APK offered by the update check (UpDataUtil, CustomUpdateParser). */
    public static String CustomerAPKURL;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else, so code reached later in this method can already use
        // App.instance.
        instance = this;
        DevUtils.init(this);
        isAppOrDriver = false;
        HOST = HttpConst.HOST;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
            // versionCode is an int on PackageInfo and is stored as its decimal text, so 112
            // becomes "112"; if the lookup throws, neither field is set here.
            versionCode = String.valueOf(info.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, and the app's
        // private files folder is used instead.
        if (dir == null) {
            dir = new File(getFilesDir(), "image");
        }
        // The mkdirs result is ignored; it is false both when the folder already exists and when
        // it cannot be created.
        dir.mkdirs();
        ImageDir = dir.getAbsolutePath();
        // Towing mode opens MainActivity, designated-driving mode DjMainActivity.
        mainActivity = AppSwitchUtil.getAppTypeIsTuoChe() ? MainActivity.class : DjMainActivity.class;
        // Runs after HOST and the version fields are set.
        UserUtil.getInstance().initLogin();
        // Tells the app-life listeners (permission tracking, pending trip-audio upload).
        AppLifecycleHelper.init(this);
        // A check that finds no new version lets the order hall start its start-up chain.
        XUpdate.get().setOnUpdateFailureListener(error -> {
            // Every other update error is ignored here.
            if (error.getCode() == UpdateError.ERROR.CHECK_NO_NEW_VERSION) {
                EventBus.getDefault().post(new MessageEvent(Constants.CHECK_NO_NEW_VERSION));
            }
        });
    }

    /**
     * Runs once the user has agreed to the service agreement and privacy policy: push (with the
     * notification channels), then the signed-in user's push alias. IM starts
     * with the login.
     */
    public void initThreeSdK() {
        JPushUtil.getInstance().init(this);
        UserUtil.getInstance().initSDKUser();
    }

    /** The session was rejected (401): sign out locally and open sign-in on the current screen. */
    @Override
    public void reLogin() {
        // Logs out only when a session exists, so a repeated 401 does not run logout again.
        if (UserUtil.getInstance().isLogin()) {
            UserUtil.getInstance().logout();
        }
        OneKeyLoginUtil.getInstance(AppManager.getAppManager().currentActivity()).init();
    }
}
