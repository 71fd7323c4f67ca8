/*
 * Layers the icon over a colour drawable that fills the bounds, centred at its intrinsic size; a
 * null icon yields the colour alone.
 */
package com.dalriza.common.widget.placeholder;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

/**
 * Builds image placeholders: the icon kept at its own size, centred on a plain background colour,
 * so it is not stretched over the whole image view.
 */
public class CorpDrawableBuilder {

    public static Drawable build(Drawable icon, int bgColor) {
        if (icon == null) {
            return new ColorDrawable(bgColor);
        }
        LayerDrawable drawable = new LayerDrawable(new Drawable[]{new ColorDrawable(bgColor), icon});
        // Layer 1 is the icon. setLayerGravity and setLayerSize need API level 23.
        drawable.setLayerGravity(1, Gravity.CENTER);
        drawable.setLayerSize(1, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        return drawable;
    }
}
