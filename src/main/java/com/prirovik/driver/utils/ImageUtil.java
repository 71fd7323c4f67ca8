/*
 * Decodes a base64 string and writes the bytes to a file, reporting the outcome as a boolean
 * instead of throwing.
 */
package com.prirovik.driver.utils;

import com.baidu.idl.face.platform.utils.Base64Utils;
import com.dalriza.common.utils.LogUtil;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class ImageUtil {

    /**
     * base64字符串转化成图片
     *
     * @param imgStr   base64字符串
     * @param filePath 图片保存路径
     * @return 是否保存成功
     */
    public static boolean base64ToFile(String imgStr, String filePath) {
        // 对字节数组字符串进行Base64解码并生成图片
        try {
            // Base64解码
            byte[] b = Base64Utils.decode(imgStr, 0);
            for (int i = 0; i < b.length; ++i) {
                if (b[i] < 0) {
                    b[i] += 256;
                }
            }
            // FileOutputStream creates the file or truncates an existing one. If the parent
            // directory does not exist, the constructor throws and the method returns false.
            OutputStream out = new FileOutputStream(filePath);
            out.write(b);
            out.flush();
            out.close();
            return true;
        } catch (Exception e) {
            // Every failure ends here: the message is logged and false is returned, so callers
            // must check the result.
            LogUtil.e(e.getMessage());
            return false;
        }
    }
}
