/*
 * Rotates a bitmap by a number of degrees and returns the rotated copy. The source bitmap is
 * recycled unless no rotation is needed.
 */
package com.cyvazo.sdk.commmon.encoder;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import m7.n_2;

public final class BitmapExtKt {

    public static final Bitmap rotate(Bitmap bitmap, int orientation) {
        n_2.o(bitmap, "<this>");

        // Any multiple of 360, such as 0, 720 or -360, returns the same bitmap untouched and does
        // not recycle it.
        if (orientation % 360 == 0) return bitmap;

        Matrix matrix = new Matrix();

        matrix.postRotate(orientation);

        Bitmap rotatedBitmap = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.getWidth(),
            bitmap.getHeight(),
            matrix,
            true
        );

        // The source is recycled once the copy exists. Callers must stop using the bitmap they
        // passed in whenever a different one comes back.
        bitmap.recycle();

        return rotatedBitmap;
    }

}
