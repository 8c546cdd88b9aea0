package app.media

import android.content.Context
import java.io.File

/**
 * The image file [name].png in the app's cache, created empty if missing; the camera writes the
 * photo into it (AvatarPicker.clearCachedFiles deletes it again).
 */
fun Context.createTempImageFile(name: String): File {
    val file = File(cacheDir, "$name.png")
    file.createNewFile()
    return file
}
