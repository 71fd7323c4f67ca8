/*
 * Passes straight through to android.util.Base64.decode, which throws IllegalArgumentException on
 * malformed input.
 */
package com.dalriza.common.utils;

import android.util.Base64;

/**
 * Base64 decoding (flags as in android.util.Base64).
 */
public class Base64Utils {

    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
