/*
 * Callback that receives a list of URL strings together with a list of files.
 */
package com.dalriza.common.utils;

import java.io.File;
import java.util.List;

public interface OnUpdateImgMaxListener {
    void onSuccess(List<String> urls, List<File>list);
}
