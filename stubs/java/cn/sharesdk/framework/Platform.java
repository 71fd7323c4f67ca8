// Stand-in for MobTech ShareSDK (not served): a share/sign-in platform. No platform client (WeChat)
// is reachable from here, so share and showUser end in onError, posted to the main looper, and no
// account is ever authorised.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private PlatformActionListener listener;
    private boolean authorised;
    private boolean ssoDisabled;

    public abstract String getName();

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean isAuthValid() {
        return authorised;
    }

    public void removeAccount(boolean removeCookie) {
        // removeCookie is ignored; only the local flag is cleared.
        authorised = false;
    }

    /** true turns single sign-on through the client app off. */
    public void SSOSetting(boolean disable) {
        // The flag is stored but nothing reads it, so it changes nothing here.
        ssoDisabled = disable;
    }

    public void share(ShareParams params) {
        // Always ends in onError for ACTION_SHARE and never reads params, whereas ShareSDK hands
        // them to the platform client and reports onComplete, onError or onCancel.
        fail(ACTION_SHARE);
    }

    /** Authorises (if needed) and fetches the user's profile; account null means the current one. */
    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    private void fail(final int action) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, new IllegalStateException(getName() + " client is not available"));
            }
        });
    }

    /** What to share; kept as named values, as the platforms read them. */
    public static class ShareParams {
        private final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setFilePath(String filePath) {
            values.put("filePath", filePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setWxUserName(String wxUserName) {
            values.put("wxUserName", wxUserName);
        }

        public void setWxPath(String wxPath) {
            values.put("wxPath", wxPath);
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            values.put("wxMiniProgramType", wxMiniProgramType);
        }
    }
}
