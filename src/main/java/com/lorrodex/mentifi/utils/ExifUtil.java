package com.lorrodex.mentifi.utils;

import android.graphics.Bitmap;

/**
 * Photo helpers for the profile picture, which UCrop has already cropped.
 */
public class ExifUtil {

    /**
     * Scales the bitmap, keeping its aspect ratio, to the largest size that fits in maxWidth x
     * maxHeight: 600 x 400 into 300 x 300 gives 300 x 200.
     */
    public static Bitmap resizeWithAspectRatio(Bitmap bitmap, int maxWidth, int maxHeight) {
        float ratio = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        int width = Math.max(1, Math.round(bitmap.getWidth() * ratio));
        int height = Math.max(1, Math.round(bitmap.getHeight() * ratio));
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Returns the bitmap upright. A bitmap decoded from UCrop's output is already upright: UCrop
     * applies the photo's EXIF orientation while cropping, and a decoded Bitmap keeps no EXIF
     * data, so there is nothing left to turn and the bitmap is returned as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
