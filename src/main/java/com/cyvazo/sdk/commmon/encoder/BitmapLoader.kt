/*
 * Decodes an image file into a bitmap of exactly the requested size. A bounds-only decode reads
 * the dimensions, calculateInSampleSize picks a power-of-two downsampling factor, and the real
 * decode uses RGB_565. Any size still off after that is corrected by a filtered scale.
 */
package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvazo.sdk.common.logger.Logger

object BitmapLoader {

    fun loadBitmap2(file: String, desiredWidth: Int, desiredHeight: Int): Bitmap {
        //First decode with inJustDecodeBounds=true to check dimensions
        val options: BitmapFactory.Options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file, options)

        //Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, desiredWidth, desiredHeight)
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.RGB_565
        options.inDither = true

        // If the file cannot be decoded, the result is a blank RGB_565 bitmap of the requested
        // size, not an error.
        val bitmap: Bitmap = BitmapFactory.decodeFile(file, options)
            ?: return Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.RGB_565)

        Logger.privateD(64L, "BitmapLoader", { "loadBitmap() width: $desiredWidth, height: $desiredHeight, bitmapWidth: ${bitmap.width}, bitmapHeight: ${bitmap.height}" })

        if (bitmap.width != desiredWidth || bitmap.height != desiredHeight) {
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight, true)
            bitmap.recycle() // Recycle the original bitmap
            return scaledBitmap
        } else {
            return bitmap
        }
    }

    /**
     * Example: for a 4000x3000 image and a 1000x750 target, the halves are 2000x1500. At 1, both
     * exceed the target, so the factor doubles to 2. At 2, 1500/2 = 750 is not above 750, so it
     * stops at 2 and decodes 2000x1500.
     */
    private fun calculateInSampleSize(width: Int, height: Int, desiredWidth: Int, desiredHeight: Int): Int {
        var inSampleSize = 1

        if (height > desiredHeight || width > desiredWidth) {
            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while (halfHeight / inSampleSize > desiredHeight
                && halfWidth / inSampleSize > desiredWidth
            ) {
                inSampleSize *= 2
            }
        }

        return inSampleSize
    }
}
