// Stand-in for DevUtils (DevAppX, not served): layout-parameter setters; a view without layout params is
// left unchanged.
package dev.utils.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class ViewUtils {
    public static View setWidth(View view, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = width;
            view.setLayoutParams(lp);
        }
        return view;
    }

    public static View setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
        return view;
    }

    public static View setWeight(View view, float weight) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) view.getLayoutParams()).weight = weight;
            view.setLayoutParams(view.getLayoutParams());
        }
        return view;
    }

    public static View setMarginTop(View view, int top) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = top;
            view.setLayoutParams(view.getLayoutParams());
        }
        return view;
    }
}
