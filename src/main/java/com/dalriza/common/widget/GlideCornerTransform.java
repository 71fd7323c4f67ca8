/*
 * Rounds bitmap corners inside Glide's transformation pipeline. transform centre-crops to the
 * requested size, paints the crop through a shader into a round rectangle, then repaints the
 * corners meant to stay square. The pixel radius and the four corner flags form the key used for
 * the disk cache, equals and hashCode, so transforms with equal settings share cached results and
 * differing ones do not.
 */
package com.dalriza.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation that center-crops to the target size and rounds the chosen corners.
 * radius is in dp; by default all four corners are rounded.
 */
public class GlideCornerTransform extends BitmapTransformation {
    private final float radius;
    private boolean leftTop = true, rightTop = true, leftBottom = true, rightBottom = true;

    public GlideCornerTransform(Context context, float radius) {
        // Converted to pixels once. For example, radius 8 on a density-3 screen gives 24 px, and
        // that pixel value enters the key.
        this.radius = radius * context.getResources().getDisplayMetrics().density;
    }

    /** Only the corners passed as true are rounded. */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth(), height = source.getHeight();
        // The output bitmap comes from Glide's pool. It is marked as having alpha because the
        // cut-away corners must stay transparent.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader starts at the origin and both bitmaps share the cropped size, so source
        // pixels map one to one onto the result.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // square off the corners that stay sharp
        if (!leftTop) canvas.drawRect(0, 0, radius, radius, paint);
        // Each square is radius by radius, the area a round corner cuts into. Drawn with the same
        // shader, it refills those pixels from the source. For example, radius 24 on a 200 px wide
        // image refills x 176 to 200.
        if (!rightTop) canvas.drawRect(width - radius, 0, width, radius, paint);
        if (!leftBottom) canvas.drawRect(0, height - radius, radius, height, paint);
        if (!rightBottom) canvas.drawRect(width - radius, height - radius, width, height, paint);
        return result;
    }

    private String key() {
        // Concatenates the class name, the float radius and the four flags. For example, radius 24
        // with only the top corners rounded ends in "24.0truetruefalsefalse".
        return "GlideCornerTransform" + radius + leftTop + rightTop + leftBottom + rightBottom;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Glide mixes these UTF-8 bytes into its disk cache key. It is the same string that equals
        // and hashCode use.
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCornerTransform && ((GlideCornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }
}
