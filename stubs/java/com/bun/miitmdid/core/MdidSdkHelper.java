// Stand-in for the MSA OAID SDK (not served): this host has no MSA identifier service, so a call
// with a valid-looking certificate reports "device not supported" (1008612), and one without a
// certificate reports "cert not init or check not pass" (1008616). Neither calls the listener.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20230516;
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;
    public static final int INIT_ERROR_CERT_ERROR = 1008616;
    private static boolean certOk;
    private static long globalTimeout = 5000;

    /** Accepts only text holding a PEM certificate block. */
    public static boolean InitCert(Context context, String pem) {
        certOk = pem != null && pem.contains("-----BEGIN CERTIFICATE-----") && pem.contains("-----END CERTIFICATE-----");
        return certOk;
    }

    public static void setGlobalTimeout(long timeoutMillis) {
        // The timeout is stored but never read in this stub, since InitSdk returns at once,
        // whereas the SDK uses it to bound its wait for identifiers.
        globalTimeout = timeoutMillis;
    }

    public static int InitSdk(Context context, boolean isLogOn, boolean needOAID, boolean needVAID, boolean needAAID,
                              IIdentifierListener listener) {
        return certOk ? INIT_ERROR_DEVICE_NOSUPPORT : INIT_ERROR_CERT_ERROR;
    }
}
