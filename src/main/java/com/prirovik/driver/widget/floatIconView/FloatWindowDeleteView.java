/*
 * Inflates a delete-target layout and shows it as an app-level window at the bottom centre of the
 * screen, for a floating icon to be dropped on. The constructor reads the target's declared size
 * and the screen size once, and builds fixed window params from them. showDeleteWindow adds the
 * view and hide removes it, so hide belongs after a matching show. isInDeleteArea uses the same
 * sizes to test whether a raw touch point lies over the target.
 */
package com.prirovik.driver.widget.floatIconView;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FloatWindowDeleteView extends LinearLayout {
    private final View view;
    private final WindowManager wm;
    private final WindowManager.LayoutParams deleteWindowParams;
    private final TextView textView;
    public int viewWidth;
    public int viewHeight;
    private final int screenWidth;
    private final int screenHeight;

    public FloatWindowDeleteView(Context context) {
        super(context);
        int id = getResources().getIdentifier("float_window_delete", "layout", context.getPackageName());
        view = LayoutInflater.from(context).inflate(id, this);
        textView = findViewById(getResources().getIdentifier("delete_textview", "id", context.getPackageName()));
        // These are the sizes declared in the layout, so they are real pixels only when the layout
        // gives fixed values; MATCH_PARENT or WRAP_CONTENT would come through as negative
        // constants.
        viewWidth = textView.getLayoutParams().width;
        viewHeight = textView.getLayoutParams().height;
        wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        deleteWindowParams = new WindowManager.LayoutParams();
        deleteWindowParams.x = 0;
        // With CENTER gravity, y is an offset from the screen centre, so the target's bottom edge
        // sits on the screen bottom: screenHeight 2000 and viewHeight 200 give y 900, a centre at
        // 1900 and a span of 1800 to 2000.
        deleteWindowParams.y = (screenHeight - viewHeight) / 2;
        deleteWindowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        deleteWindowParams.format = 1;
        deleteWindowParams.gravity = Gravity.CENTER;
        deleteWindowParams.width = viewWidth;
        deleteWindowParams.height = viewHeight;
    }

    public void showDeleteWindow(){
        wm.addView(view, deleteWindowParams);
    }

    public void hide(){
        wm.removeView(view);
    }

    public TextView getTextView() {
        return textView;
    }

    /**
     * @desc: 判断是否在删除区域内
     * @param: [x, y]
     * @return: boolean
     */
    public boolean isInDeleteArea(float x, float y) {
        boolean result = false;
        if (y > screenHeight - viewHeight) {
            // Both bounds are strict and centred: screenWidth 1080 and viewWidth 300 accept only
            // 390 < x < 690, and y must be above 1800 in the example above.
            if (x > (screenWidth - viewWidth) / 2.0 && x < screenWidth / 2.0 + viewWidth / 2.0) {
                result = true;
            }
        }
        return result;
    }
}
