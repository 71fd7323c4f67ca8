package com.dalriza.common.utils;

import android.view.View;

public class VisibleUtils {


    /**
     * 是否是可视的
     * @param view view
     * @return true--可视状态
     */
    public static boolean isVisible(View view){
        // INVISIBLE and GONE both count as not visible; the parents' visibility is not considered.
        return view.getVisibility() == View.VISIBLE;
    }
}
