// Stand-in for MobTech OnekeyShare (not served): the share sheet. No share platform is available
// here, so show() lists only the custom entries (for example "copy link") in a dialog when given
// an activity, and otherwise says that sharing is unavailable.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    /**
     * These values are only stored; show() reads none of them, so no title, text or link reaches
     * the sheet.
     */
    private final HashMap<String, Object> values = new HashMap<>();
    private final List<String> customLabels = new ArrayList<>();
    private final List<View.OnClickListener> customActions = new ArrayList<>();

    public void setTitle(String title) {
        values.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        values.put("titleUrl", titleUrl);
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

    public void setImageData(Bitmap imageData) {
        values.put("imageData", imageData);
    }

    public void setDisappearShareToast(boolean disappear) {
        values.put("disappearShareToast", disappear);
    }

    /** Adds an own entry to the sheet; the listener runs when it is picked. */
    public void setCustomerLogo(Bitmap logo, String label, View.OnClickListener onClick) {
        // The logo is dropped, so entries show only their label.
        customLabels.add(label);
        customActions.add(onClick);
    }

    public void show(final Context context) {
        if (!(context instanceof Activity) || customLabels.isEmpty()) {
            Toast.makeText(context, "暂无可用的分享平台", Toast.LENGTH_SHORT).show();
            return;
        }
        new AlertDialog.Builder(context)
                .setItems(customLabels.toArray(new String[0]), (dialog, which) -> customActions.get(which).onClick(null))
                .show();
    }
}
