// Stand-in for DevUtils (DevAppX, not served): file helpers.
package dev.utils.common;

import java.io.File;

public final class FileUtils {
    public static File getFile(String path) {
        return path == null ? null : new File(path);
    }

    /** True when the file is gone afterwards. */
    public static boolean deleteFile(String path) {
        File file = getFile(path);
        return file == null || !file.exists() || (file.isFile() && file.delete());
    }

    public static boolean createOrExistsDir(String path) {
        File dir = getFile(path);
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
