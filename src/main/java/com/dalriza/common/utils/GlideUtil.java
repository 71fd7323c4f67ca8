/*
 * Wraps Glide image loading into ImageViews in a few fixed styles. Each load method first calls
 * isValidContextForGlide, and does nothing for a null context or for an activity that is finishing
 * or destroyed. Otherwise it builds one Glide request and varies only the placeholders, error
 * images, cropping and caching. Most requests also use high priority, no animation, a thumbnail
 * pass at 30% size and full disk caching. pauseShowImg and resumeShowImg pause and restart the
 * requests tied to a context.
 */
package com.dalriza.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dalriza.common.R;
import com.dalriza.common.widget.GlideCornerTransform;
import com.dalriza.common.widget.placeholder.CorpDrawableBuilder;

public class GlideUtil {

    /**
     * The placeholder and error images are the placeholder and error mipmaps, each passed through
     * CorpDrawableBuilder together with the #F5F5F5 colour.
     */
    public static void showImg(Context context, Object url, ImageView view) {

        if (!isValidContextForGlide(context)) {
            return;
        }
        // On failure Glide runs the error request, which loads the same url a second time. The
        // error drawable appears only if that attempt fails too, so a failed load gets one retry.
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder),
                        Color.parseColor("#F5F5F5")))
                .error(Glide.with(context).load(url)
                        .error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error),
                                Color.parseColor("#F5F5F5"))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    /**
     * Simpler variant: the same empty-load mipmap serves as both placeholder and error image, and
     * a failed load is not retried.
     */
    public static void showImg2(Context context, Object url, ImageView view) {

        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(R.mipmap.ic_emprty_load)
                .error(R.mipmap.ic_emprty_load)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    /**
     * Skips both the memory cache and the disk cache, so every call fetches the source again and a
     * changed image behind the same url is picked up. It keeps the same retry-once error chain as
     * showImg.
     */
    public static void showImgNoCache(Context context, Object url, ImageView view) {

        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder),
                        Color.parseColor("#F5F5F5")))
                .error(Glide.with(context).load(url)
                        .error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error),
                                Color.parseColor("#F5F5F5"))))
                .thumbnail(0.3f)
                .into(view);
    }

    /**
     * The caller supplies the placeholder and error resource ids, and a failed load is not
     * retried.
     */
    public static void showImg(Context context, Object url, ImageView view, int defaultId, int defaultErrorId) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .placeholder(defaultId)
                .error(defaultErrorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    /**
     * circleCropTransform crops the image to a circle. The placeholder, the error image and the
     * single retry work as in showImg.
     */
    public static void showImgCircle(Context context, Object url, ImageView view) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_placeholder),
                        Color.parseColor("#F5F5F5")))
                .error(Glide.with(context).load(url)
                        .error(CorpDrawableBuilder.build(ActivityCompat.getDrawable(context, R.mipmap.image_error),
                                Color.parseColor("#F5F5F5"))))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    /**
     * 加载圆角或不规则图片
     * @param radius 圆角弧度
     */

    public static void showImgCorners(Context context, Object url, ImageView view, int defaultId, int defaultErrorId, int radius, boolean leftTop,boolean rightTop,boolean leftBottom,boolean rightBottom) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        // radius goes to GlideCornerTransform, and the four flags go to setNeedCorner in leftTop,
        // rightTop, leftBottom, rightBottom order. For example, true, true, false, false selects
        // only the top two corners.
        GlideCornerTransform cornerTransform=new GlideCornerTransform(context,radius);
        cornerTransform.setNeedCorner(leftTop,rightTop,leftBottom,rightBottom);
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .transform(cornerTransform)
                .placeholder(defaultId)
                .error(defaultErrorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    public static void showImgCircle(Context context, Object url, ImageView view, int defaultId, int defaultErrorId) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .priority(Priority.HIGH)
                .dontAnimate()
                .apply(RequestOptions.circleCropTransform())
                .placeholder(defaultId)
                .error(defaultErrorId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.3f)
                .into(view);
    }

    /** Circle-cropped image that falls back to errorId (also while loading). */
    public static void showImgCircleWithError(Context context, Object url, ImageView view, int errorId) {
        showImgCircle(context, url, view, errorId, errorId);
    }

    /** A dialog's picture: the whole image, no placeholder or thumbnail, kept in the disk cache. */
    public static void showImgDialog(Context context, Object url, ImageView view) {
        if (!isValidContextForGlide(context)) {
            return;
        }
        Glide.with(context).load(url)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * This method and pauseShowImg skip the context check that the load methods make, so they must
     * be given a live context.
     */
    public static void resumeShowImg(Context context) {
        Glide.with(context).resumeRequests();
    }

    public static void pauseShowImg(Context context) {
        Glide.with(context).pauseRequests();
    }

    /**
     * Public so callers can run the same check themselves. A context that is not an Activity, such
     * as the application context, always passes; an Activity passes only until it starts
     * finishing.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

}
