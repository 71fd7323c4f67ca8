/*
 * Builds a looping frame-by-frame animation from a fixed sequence of 75 mipmap images and plays it
 * on a given ImageView. The single static method loads every frame eagerly and gives each an equal
 * 100 ms slot. It then attaches the result to the view and starts it, so the caller only supplies
 * a Context for resource lookup and the target view.
 */
package com.prirovik.driver.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.prirovik.driver.R;

/**
 * Holds no state; every call to setDrawable builds a fresh AnimationDrawable, so nothing is shared
 * between views or between calls.
 */
public class AnimationDrawableUtils {

    /**
     * Touches the ImageView, so it must run on the UI thread. Calling it again on the same view
     * replaces the drawable shown there with a new one, so the earlier animation is no longer
     * displayed and all 75 resource loads are repeated.
     */
    public static void setDrawable(Context context, ImageView imageView) {
        // AnimationDrawable starts with oneShot false, so after the last frame playback wraps to
        // the first and repeats until stop() is called.
        AnimationDrawable animationDrawable = new AnimationDrawable();
        // Frames play in the order they are added, so these calls must stay in ascending suffix
        // order. Each frame is held for 100 ms, which is 10 frames per second. With 75 frames
        // (suffixes 00000 to 00074), one full cycle lasts 75 × 100 = 7500 ms.
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00000), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00001), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00002), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00003), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00004), 100);

        // Changing the 100 on one frame only alters how long that frame stays on screen. The cycle
        // length is the sum of all durations, so dropping one frame shortens a cycle by 100 ms.
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00005), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00006), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00007), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00008), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00009), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00010), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00011), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00012), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00013), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00014), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00015), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00016), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00017), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00018), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00019), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00020), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00021), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00022), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00023), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00024), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00025), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00026), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00027), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00028), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00029), 100);

        // Every frame Drawable is resolved up front rather than lazily, so all 75 images are
        // loaded before the first one appears and are held by the AnimationDrawable for as long as
        // it lives.
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00030), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00031), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00032), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00033), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00034), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00035), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00036), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00037), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00038), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00039), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00040), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00041), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00042), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00043), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00044), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00045), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00046), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00047), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00048), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00049), 100);

        // The last frame, 00074, is followed directly by 00000 when the loop wraps around.
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00050), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00051), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00052), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00053), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00054), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00055), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00056), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00057), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00058), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00059), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00060), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00061), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00062), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00063), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00064), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00065), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00066), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00067), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00068), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00069), 100);

        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00070), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00071), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00072), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00073), 100);
        animationDrawable.addFrame(context.getResources().getDrawable(R.mipmap.a1_00074), 100);

        // The drawable is set on the view before start(). Setting it registers the view as the
        // drawable's callback, which is how the scheduled frame changes reach the view and make it
        // redraw.
        imageView.setImageDrawable(animationDrawable);
        // start() shows the first frame at once and schedules the next after its 100 ms duration.
        // Nothing here stops it, so the loop keeps running until the caller stops the drawable or
        // replaces it on the view.
        animationDrawable.start();
    }
}
