// Stand-in for XUpdate (not served): the text an update prompt shows.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.xuexiang.xupdate.entity.UpdateEntity;

public class UpdateUtils {
    /** "新版本大小：…" (when the size is known), then the update notes. */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity entity) {
        StringBuilder info = new StringBuilder();
        if (entity.getSize() > 0) {
            info.append("新版本大小：").append(Formatter.formatShortFileSize(context, entity.getSize() * 1024)).append("\n\n");
        }
        if (!TextUtils.isEmpty(entity.getUpdateContent())) {
            info.append(entity.getUpdateContent());
        }
        return info.toString();
    }
}
