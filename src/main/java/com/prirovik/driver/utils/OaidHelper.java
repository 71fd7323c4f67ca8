/*
 * Gets device advertising identifiers through the MSA mdid SDK. The constructor loads the native
 * library unless the CPU ABI string contains x86, and records whether it did. getDeviceIds then
 * sets up the certificate once per instance, sets a 5-second global timeout, and starts the SDK
 * with this object as listener. It maps the result code to an action: for failure codes it calls
 * onSupport directly with a new IdSupplierImpl, and for unknown codes it calls onError. onSupport
 * hands the supplier to the AppIdsUpdater. The start and end timestamps are static, so all
 * instances share them.
 */
package com.prirovik.driver.utils;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;
import com.dalriza.common.utils.Base64Utils;
import com.dalriza.common.utils.LogUtils;
import com.dalriza.common.utils.SpUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;

/**
 * 描述:OAID工具类
 */
public class OaidHelper implements IIdentifierListener {
    /**
     * Compared with the SDK's version code only to log a warning when they differ.
     */
    public static final int HELPER_VERSION_CODE = 20230516;
    public static final String TAG = "OaidHelper";
    public static final String ASSET_FILE_NAME_CERT = "com.prirovik.driver.cert.pem";
    /**
     * Set only when InitCert succeeds, so a failed setup is tried again on the next getDeviceIds
     * call.
     */
    private boolean isCertInit = false;
    private boolean isArchSupport = false;
    private final AppIdsUpdater appIdsUpdater;
    public boolean isSDKLogOn = true;
    public static long startTimeMillis;
    public static long endTimeMillis;

    public OaidHelper(AppIdsUpdater callbackListener, String libName) {
        // 增加是否支持当前架构的检测
        loadLibrary(libName);
        if (isArchSupport && MdidSdkHelper.SDK_VERSION_CODE != HELPER_VERSION_CODE) {
            LogUtils.w(TAG, "SDK version not match.");
        }
        this.appIdsUpdater = callbackListener;
    }

    /**
     * 获取设备ID
     *
     * @param context
     */
    public void getDeviceIds(Context context) {
        getDeviceIds(context, true,
                true, true);

        // Both timestamps come from System.nanoTime, so differences between them are in
        // nanoseconds. This line overwrites any value that onSupport set during the call.
        endTimeMillis = System.nanoTime();
    }

    /**
     * 获取设备ID
     *
     * @param context
     * @param needOAID 是否需要获取OAID
     * @param needVAID 是否需要获取VAID
     * @param needAAID 是否需要获取AAID
     */
    public void getDeviceIds(Context context, boolean needOAID, boolean needVAID, boolean needAAID) {
        if (!this.isCertInit) {
            try {
                startTimeMillis = System.nanoTime();
                // The certificate text comes from a Base64 value stored under "oaidConfig". The
                // asset file is read only if the UTF-8 charset is missing.
                byte[] certBytes = Base64Utils.decode(SpUtil.getInstance().getStringValue("oaidConfig"), 0);
                try {
                    this.isCertInit = MdidSdkHelper.InitCert(context, new String(certBytes, "utf-8"));
                } catch (UnsupportedEncodingException encodingException) {
                    encodingException.printStackTrace();
                    this.isCertInit = MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context, "com.prirovik.driver.cert.pem"));
                }
            } catch (Error error) {
                error.printStackTrace();
            }

            if (!this.isCertInit) {
                LogUtils.w("OaidHelper", "getDeviceIds: cert init failed");
            }
        }

        try {
            // 设置5秒超时(如果有超时设置，以最后的设置为准)
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error err) {
            err.printStackTrace();
        }
        // Stays 0 if InitSdk throws an Error, which lands in the unknown-code branch and calls
        // onError.
        int errCode = 0;
        try {
            errCode = MdidSdkHelper.InitSdk(context, this.isSDKLogOn, needOAID, needVAID, needAAID, this);
        } catch (Error err) {
            err.printStackTrace();
        } finally {
            LogUtils.d("OaidHelper","Time Consume:" + (endTimeMillis - startTimeMillis));
        }

        // For the failure codes, a new supplier is passed so the updater still gets a callback.
        // For 1008614 and 1008610 no direct call is made, and the updater hears only through the
        // SDK calling onSupport on this listener.
        IdSupplier supplier = new IdSupplierImpl();
        if (errCode == 1008616) {
            LogUtils.w(TAG, "cert not init or check not pass");
            onSupport(supplier);
        } else if (errCode == 1008612) {
            LogUtils.w(TAG, "device not supported");
            onSupport(supplier);
        } else if (errCode == 1008613) {
            LogUtils.w(TAG, "failed to load config file");
            onSupport(supplier);
        } else if (errCode == 1008611) {
            LogUtils.w(TAG, "manufacturer not supported");
            onSupport(supplier);
        } else if (errCode == 1008614) {
            LogUtils.i(TAG, "result delay (async)");
        } else if (errCode == 1008615) {
            LogUtils.w(TAG, "sdk call error");
            onSupport(supplier);
        } else if (errCode == 1008610) {
            LogUtils.i(TAG, "result ok (sync)");
        } else {
            LogUtils.w(TAG, "getDeviceIds: unknown code: " + errCode);
            // Only this branch reports onError, and it covers every code not listed above,
            // including 0.
            appIdsUpdater.onError();
        }

    }

    @Override
    public void onSupport(final IdSupplier idSupplier) {
        // A null supplier or a null updater ends the call with no callback at all.
        if (idSupplier == null) {
            LogUtils.w(TAG, "onSupport: supplier is null");
            return;
        }
        if (this.appIdsUpdater == null) {
            LogUtils.w(TAG, "onSupport: callbackListener is null");
            return;
        }
        String oaid = null;
        String vaid = null;
        String aaid = null;
        boolean isSupport = false;
        boolean isLimited = false;
        // When the architecture is unsupported, the supplier is not queried and the log shows
        // false and null. The updater still receives the supplier.
        if (this.isArchSupport) {
            isSupport = idSupplier.isSupported();
            isLimited = idSupplier.isLimited();
            oaid = idSupplier.getOAID();
            vaid = idSupplier.getVAID();
            aaid = idSupplier.getAAID();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("onSupport: ids: \n" + "support: " + (isSupport ? "true" : "false"))
                .append("\nlimit: " + (isLimited ? "true" : "false"))
                .append("\nIs arch Support: " + (this.isArchSupport ? "true" : "false"))
                .append("\nOAID: " + oaid)
                .append("\nVAID: " + vaid)
                .append("\nAAID: " + aaid)
                .append("\n");
        final String idsInfo = builder.toString();
        LogUtils.d(TAG, idsInfo);
        this.appIdsUpdater.onSupport(idSupplier);
        endTimeMillis = System.nanoTime();
    }


    /**
     * 加载assets下的证书信息
     *
     * @param context  上下文对象
     * @param filename 文件路径名
     * @return 返回文件内容
     */
    public static String loadPemFromAssetFile(Context context, String filename) {
        // Appends a newline after every line, including the last, and reads with the platform
        // default charset. It returns an empty string if the asset cannot be opened or read.
        try {
            InputStream is = context.getAssets().open(filename);
            BufferedReader in = new BufferedReader(new InputStreamReader(is));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = in.readLine()) != null) {
                builder.append(line).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            LogUtils.e(TAG, "loadPemFromAssetFile failed");
        }
        return "";
    }

    public long getTimeConsume() {
        return endTimeMillis - startTimeMillis;
    }

    public String loadLibrary(String libName) {
        String loadLibraryInfo = null;
        try {
            // Reads the ro.product.cpu.abi system property through reflection, with an empty
            // default. Any value containing "x86", such as x86_64, counts as unsupported.
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method methodGet = cls.getMethod("get", new Class[]{String.class, String.class});
            String propValue = (String) methodGet.invoke(cls, new Object[]{"ro.product.cpu.abi", ""});

            if (propValue.contains("x86")) {
                isArchSupport = false;
            } else {
                isArchSupport = true;
                System.loadLibrary(libName);
            }
        } catch (Throwable e) {
        }
        // Built from the flag alone, so a failed reflection also reports "Arch: x86".
        loadLibraryInfo = !isArchSupport ? "Arch: x86\n" : "Arch: Not x86";
        return loadLibraryInfo;
    }

    public boolean isArchSupport() {
        return isArchSupport;
    }

    /**
     * onError is reached only for result codes that getDeviceIds does not recognize.
     */
    public interface AppIdsUpdater {
        /**
         * 获取到OAID/VAID/AAID时回调
         *
         * @param _supplier
         */
        void onSupport(IdSupplier _supplier);

        void onError();
    }
}
