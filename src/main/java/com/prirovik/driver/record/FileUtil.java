/*
 * Builds absolute paths for PCM and WAV audio files under fixed subfolders of external storage,
 * creating each folder when needed, and lists what those folders contain. The two path getters
 * throw IllegalStateException when external storage is not mounted. The two list methods only
 * check whether the folder exists. All state is static and shared by every caller.
 */
package com.prirovik.driver.record;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FileUtil {
    /**
     * Read once, when the class initializes the two base-path constants below; assigning it
     * afterwards leaves those paths unchanged.
     */
    private static String rootPath = "ctcPauseRecord";
    private static void setRootPath(String rootPathStr) {
       rootPath = rootPathStr;
    }
    /**
     * Relative to the external storage root, so a name "take1" resolves to <external
     * root>/ctcPauseRecord/pcm/take1.pcm.
     */
    private static final String AUDIO_PCM_BASEPATH = "/" + rootPath + "/pcm/";
    private static final String AUDIO_WAV_BASEPATH = "/" + rootPath + "/wav/";

    /**
     * 获取PCM文件地址
     * @param  fileName	文件名称
     * @return PCM文件完整地址
     */
    public static String getPcmFileAbsolutePath(String fileName) {
        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        // A null or empty name is replaced by one built from the digits of the current date and
        // time.
        if (TextUtils.isEmpty(fileName)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddhhmmss");
            Date date = new Date();
            fileName = dateFormat.format(date);
        }
        String mAudioRawPath = "";
        if (isSdcardExit()) {
            // The extension is appended only when missing, so "a" and "a.pcm" map to the same
            // path.
            if (!fileName.endsWith(".pcm")) {
                fileName = fileName + ".pcm";
            }
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH;
            // The directory is created if absent before the path is returned, so a caller can open
            // the file for writing at once.
            File file = new File(fileBasePath);
            //创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioRawPath = fileBasePath  + fileName;
        }
        return mAudioRawPath;
    }

    /**
     * 获取WAV文件路径
     * @param fileName	文件名称
     */
    public static String getWavFileAbsolutePath(String fileName) {
        // Unlike the PCM getter, a null name is rejected instead of being replaced by a timestamp.
        if (fileName == null) {
            throw new NullPointerException("fileName can't be null");
        }

        if (!isSdcardExit()) {
            throw new IllegalStateException("sd card no found");
        }
        String mAudioWavPath = "";
        if (isSdcardExit()) {
            if (!fileName.endsWith(".wav")) {
                fileName = fileName + ".wav";
            }
            String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
            File file = new File(fileBasePath);
            //创建目录
            if (!file.exists()) {
                file.mkdirs();
            }
            mAudioWavPath = fileBasePath + fileName;
        }
        return mAudioWavPath;
    }


    /**
     * 功能描述 sd卡是否存在
     */
    public static boolean isSdcardExit() {
        // True only for the MEDIA_MOUNTED state; a read-only mount and every other state count as
        // absent.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public static List<File>  getPcmFiles() {
        List<File> list = new ArrayList<>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_PCM_BASEPATH;
        File file = new File(fileBasePath);
        // Returns an empty list rather than null when the folder was never created, or when
        // listFiles gives null because the path is not a readable directory.
        if (!file.exists()) {
            return  list;
        }

        File[] files = file.listFiles();
        if(files == null){
            return  list;
        }
        // Entries are copied in listFiles order, which is unspecified, with no extension filter,
        // so subfolders and other files are included too.
        for(File f : files){
            list.add(f);
        }
        return  list;
    }

    public static List<File>  getWavFiles() {
        List<File> list = new ArrayList<>();
        String fileBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + AUDIO_WAV_BASEPATH;
        File file = new File(fileBasePath);
        if (!file.exists()) {
            return  list;
        }

        File[] files = file.listFiles();
        if(files == null){
            return  list;
        }
        for(File f : files){
            list.add(f);
        }
        return  list;
    }


}
