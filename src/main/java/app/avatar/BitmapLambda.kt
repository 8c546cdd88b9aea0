package app.avatar

import android.graphics.Bitmap

/**
 * Lambdas over a captured bitmap, merged into one class; [kind] picks the body. Kind 20 (the avatar
 * upload, PhotoPickerCallback's AvatarUploader): whatever the upload gave, the chain goes on with the
 * uploaded bitmap.
 */
class BitmapLambda(private val kind: Int, private val bitmap: Bitmap) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> bitmap
    }
}
