/*
 * Starts an endless scale pulse on a view.
 */
package com.dalriza.common.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Attention animations.
 */
public class ScaleAnimationUtils {

    /** Grows and shrinks the view around its centre, without end. */
    public static void pulse(View view) {
        // Scales from 1 to 1.08 on both axes, with the pivot at half the view's own width and
        // height.
        ScaleAnimation animation = new ScaleAnimation(1f, 1.08f, 1f, 1.08f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(600);
        animation.setRepeatCount(Animation.INFINITE);
        // REVERSE plays every other repeat backwards: 600 ms growing, then 600 ms shrinking, until
        // the view's animation is cleared or replaced.
        animation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(animation);
    }
}
