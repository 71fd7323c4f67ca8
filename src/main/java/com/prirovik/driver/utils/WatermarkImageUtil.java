package com.prirovik.driver.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stamps photos (vehicle checks, uploads, abnormal reports) with text lines at the bottom left and
 * saves them as JPEG files in the cache dir; also renders views to bitmaps for sharing.
 */
public class WatermarkImageUtil {

    /** One line (place and time) on a photo file; returns the stamped file's path. */
    public static String setWatermarkImage(Context context, String imagePath, String text) {
        return setWatermarkImage(context, BitmapFactory.decodeFile(imagePath), text);
    }

    public static String setWatermarkImage(Context context, Bitmap bitmap, String text) {
        return bitmapSaveToImage(context, drawLines(bitmap, text));
    }

    /** Designated-driving car check: time/place line plus the order line. */
    public static String setWatermarkImageValet(Context context, Bitmap bitmap, String text, String orderNo) {
        return bitmapSaveToImage(context, drawLines(bitmap, text, orderNo));
    }

    /** Abnormal report photo: place line plus time line. */
    public static String setWatermarkImageValetReport(Context context, String imagePath, String location, String time) {
        return bitmapSaveToImage(context, drawLines(BitmapFactory.decodeFile(imagePath), location, time));
    }

    private static Bitmap drawLines(Bitmap source, String... lines) {
        if (source == null) {
            return null;
        }
        Bitmap bitmap = source.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(Math.max(16, bitmap.getWidth() / 30f));
        paint.setShadowLayer(2, 1, 1, Color.BLACK);
        float lineHeight = paint.getTextSize() * 1.3f;
        float margin = paint.getTextSize() / 2;
        float y = bitmap.getHeight() - margin - lineHeight * (lines.length - 1);
        for (String line : lines) {
            if (line != null) {
                canvas.drawText(line, margin, y, paint);
            }
            y += lineHeight;
        }
        return bitmap;
    }

    /** Saves a JPEG to cache/watermark and returns its path (null with no bitmap or when writing fails). */
    public static String bitmapSaveToImage(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "watermark");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Draws a laid-out view (a share poster) into a bitmap of its size. */
    public static Bitmap loadBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }
}
