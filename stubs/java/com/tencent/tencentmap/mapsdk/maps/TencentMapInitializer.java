// Stand-in for the privacy switch of later Tencent map SDKs (not in the served 4.3.9.9, which has
// no such gate): records the user's consent before a MapView is created.
package com.tencent.tencentmap.mapsdk.maps;

public class TencentMapInitializer {
    private static volatile boolean agreePrivacy;

    public static void setAgreePrivacy(boolean agree) {
        // Only stores the flag, which nothing here reads.
        agreePrivacy = agree;
    }
}
