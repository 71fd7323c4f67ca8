/*
 * Compresses one image synchronously with Luban into a subfolder of the app cache, using
 * CommonApp.mInstance as the context.
 */
package com.dalriza.common.utils;

import android.content.Context;

import com.dalriza.common.CommonApp;

import java.io.File;
import java.io.IOException;

import top.zibin.luban.Luban;

/**
 * Image compression (Luban), on the calling thread.
 */
public class LuBanUtils {

    /** The compressed copy of the image in the cache folder "luban" (the image itself when under 100 KB). */
    public static File compress(String path) throws IOException {
        Context context = CommonApp.mInstance;
        File dir = new File(context.getCacheDir(), "luban");
        // Luban writes into this folder, so it must exist first; mkdirs just returns false when it
        // already does.
        dir.mkdirs();
        return Luban.with(context).ignoreBy(100).setTargetDir(dir.getPath()).get(path);
    }
}
