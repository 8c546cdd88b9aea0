package app.checkin2

import android.app.NotificationManager
import com.gourmetburgerkitchen.app.R

/**
 * The app's notification channels: the string resources of each channel's id and name, and its
 * importance. [NotificationHelper] registers [all] of them.
 */
class NotificationChannels private constructor(val id: Int, val name: Int, val importance: Int) {
    companion object {
        /** Push messages and the app's other notifications. */
        @JvmField
        val DEFAULT = NotificationChannels(
            R.string.notification_channel_default_id,
            R.string.notification_channel_default_name,
            NotificationManager.IMPORTANCE_DEFAULT
        )

        val all: List<NotificationChannels> = listOf(DEFAULT)
    }
}
