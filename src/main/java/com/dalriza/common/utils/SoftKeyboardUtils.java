/*
 * Hides or shows the soft keyboard through InputMethodManager, either for an activity's window
 * decor view or for one given view's window.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftKeyboardUtils {

    /**
     * 隐藏软键盘
     */
    public static void closeInoutDecorView(Activity activity) {
        // peekDecorView does not create the decor view, so call this only after the activity's
        // content exists.
        View decorView = activity.getWindow().peekDecorView();
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    }

    public static void showInoutDecorView(Activity activity) {
        View decorView = activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, not merely when focus
        // moves.
        imm.showSoftInput(decorView, InputMethodManager.SHOW_FORCED);

    }

    /** Hides the soft keyboard opened for this view. */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With a null view or no input service, nothing happens.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
