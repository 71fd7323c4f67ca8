/*
 * Crops without an interactive screen. It decodes the picked image, cuts the largest centred
 * square, writes it as JPEG to the destination Uri and calls the fragment's onActivityResult
 * itself with the extras the picker reads. All of this runs synchronously on the calling thread.
 */
package com.dalriza.common.utils.pictureselector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * PictureSelector crop step: cuts the largest centred square out of the picked image (avatars) and
 * answers the picker as a crop screen would.
 */
public class ImageFileCropEngine implements CropFileEngine {

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent result = new Intent();
        int resultCode;
        try (InputStream in = context.getContentResolver().openInputStream(srcUri);
             OutputStream out = context.getContentResolver().openOutputStream(destinationUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // A 4000 by 3000 image gives a size of 3000 and offsets of 500 and 0, so the middle
            // 3000 by 3000 square is kept.
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            // Writes at quality 90; try-with-resources closes both streams before the result is
            // delivered.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
            result.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
            result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size);
            result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            // Any failure lands here and goes back as a crop error carrying the exception.
            // Undecodable data is one case: decodeStream returns null, and getWidth then throws.
            result.putExtra(Crop.EXTRA_ERROR, e);
            resultCode = Crop.RESULT_CROP_ERROR;
        }
        fragment.onActivityResult(requestCode, resultCode, result);
    }
}
