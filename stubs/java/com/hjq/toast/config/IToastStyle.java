// Stand-in for ToastUtils (not served): the look of a toast. createView returns the toast's view:
// a TextView, or a layout holding a TextView with the id android.R.id.message.
package com.hjq.toast.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public interface IToastStyle {
    View createView(Context context);

    default int getGravity() {
        return Gravity.CENTER;
    }

    default int getXOffset() {
        return 0;
    }

    default int getYOffset() {
        return 0;
    }
}
