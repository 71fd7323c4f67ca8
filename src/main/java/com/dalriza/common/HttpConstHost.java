/*
 * Holds server-environment settings as mutable statics. getMiniprogramType reads environment at
 * each call, so changing environment takes effect on the next call. The mini program ids are fixed
 * constants exposed through getters.
 */
package com.dalriza.common;

/**
 * Hosts and ids that depend on the server environment ("prd" production, "pre" pre-release, else
 * test).
 */
public class HttpConstHost {

    /**
     * Defaults to production; any value other than "prd" makes getMiniprogramType answer 2.
     */
    public static String environment = "prd";
    /** Base url of the event (analytics) server. */
    public static String EvenHost = "https://event.app-backend.example";
    /** Tencent IM SDK app id: the system property im.sdkAppID (0 when unset: no IM sign-in). */
    public static int sdkImAppID = Integer.getInteger("im.sdkAppID", 0);

    private static final String DRIVER_WXMINIPROGRAM_APPID = "gh_driver_mini_example";
    private static final String APP_WXMINIPROGRAM_APPID = "gh_customer_mini_example";

    public static String getEnvironment() {
        return environment;
    }

    /** WeChat mini program type: 0 release on production, 2 preview elsewhere. */
    public static int getMiniprogramType() {
        // E.g. environment "pre" gives 2, "prd" gives 0.
        return "prd".equals(environment) ? 0 : 2;
    }

    public static String getDRIVER_WXMINIPROGRAM_APPID() {
        return DRIVER_WXMINIPROGRAM_APPID;
    }

    public static String getAPP_WXMINIPROGRAM_APPID() {
        return APP_WXMINIPROGRAM_APPID;
    }
}
