/*
 * Share request holding content text, a picture string with an int width and height, and an int
 * shareType, all read-only. Unset dimensions read as 0.
 */
package com.prirovik.driver.bean;

public class SharePushBean {
    private String shareContent;
    private String sharePic;
    private int sharePicHeight;
    private int sharePicWidth;
    private int shareType;

    public int getSharePicHeight() {
        return sharePicHeight;
    }

    public int getSharePicWidth() {
        return sharePicWidth;
    }

    public String getSharePic() {
        return sharePic;
    }

    public int getShareType() {
        return shareType;
    }

    public String getShareContent() {
        return shareContent;
    }
}
