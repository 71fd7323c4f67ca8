// Stand-in for the Baidu face-liveness SDK's Base64 helper (not served).
package com.baidu.idl.face.platform.utils;

import android.util.Base64;

public class Base64Utils {
    /** flags as in android.util.Base64 (0 = DEFAULT). */
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
