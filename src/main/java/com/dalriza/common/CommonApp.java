/*
 * Keeps process-wide settings in static fields that the rest of the library reads directly rather
 * than through the instance. onCreate publishes the instance, while token and HOST are plain
 * mutable statics, so any later assignment changes what every later request uses. reLogin is the
 * one hook for an expired session and by default only empties the token.
 */
package com.dalriza.common;

import android.app.Application;
import android.os.Build;

/**
 * Application base of the apps built on this library. Holds the process-wide state the library
 * reads: the instance, login token, api host, device/version headers and the image folder. The
 * app's Application fills them in onCreate and overrides reLogin() with its own login screen.
 */
public class CommonApp extends Application {

    /**
     * Assigned in onCreate, so it stays null until the Application has been created.
     */
    public static CommonApp mInstance;
    /** Login token sent as Authorization; empty when logged out. */
    public static String token = "";
    /** Base url that relative api paths are prefixed with. */
    public static String HOST = "https://api.app-backend.example";
    public static boolean isRealMan;
    /** Home screen started after the splash. */
    public static Class<?> mainActivity;
    /** true in the customer app, false in the driver app. */
    public static boolean isAppOrDriver;
    public static String versionName = "";
    public static String versionCode = "";
    /**
     * Captured once from the platform Build constants when the class is first loaded.
     */
    public static String phoneModel = Build.MODEL;
    public static String phoneBrand = Build.BRAND;
    public static String systemVersion = Build.VERSION.RELEASE;
    /** Folder for saved images. */
    public static String ImageDir = "";

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public boolean isAppOrDriver() {
        return isAppOrDriver;
    }

    /**
     * Called when the server answers 401: the token is no longer valid. The library only drops it;
     * the app overrides this to clear its user and open its login.
     */
    public void reLogin() {
        // Only the token is cleared; a subclass that overrides without calling super keeps it.
        token = "";
    }
}
