package app.checkin2

import android.graphics.Bitmap
import org.greenrobot.eventbus.EventBus

/**
 * The avatar picker's steps, [kind] picks one: 0 the storage permission's result (opens the
 * gallery), 1 the camera permission's result (opens the camera), 2 uploads the cropped bitmap,
 * 3 the upload is done, 4 shows the new avatar, 5 reports the upload's error.
 */
class AvatarPickerAction(private val picker: AvatarPicker, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> GalleryPickerCallback(picker)(value as AppState)
        1 -> PhotoPickerCallback(picker)(value as AppState)
        2 -> AvatarUploader(picker)(value as Bitmap)
        3 -> AvatarUpdatedCallback(picker)(value as Bitmap)
        4 -> AvatarLoadedCallback(picker)(value as Bitmap)
        else -> AvatarErrorCallback(picker)(value as Throwable)
    }
}

/** Posts the event on the bus (the avatar picker's events). */
fun EventBus.emit(event: Any) = post(event)
