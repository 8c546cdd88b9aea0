/*
 * Shows and clears the app's notifications. On Android 8 and later, construction registers every
 * NotificationChannels entry whose resolved id is not registered yet. showNotification builds a
 * notification on the named channel, with a shortened line of text and the full text as expanded
 * content. The flag and the channel's importance set how it behaves. It is posted only when the
 * POST_NOTIFICATIONS permission is granted.
 */
package app.checkin2

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat.checkSelfPermission
import com.gourmetburgerkitchen.app.R
import app.tenant.AppResources

class NotificationHelper(private val context: Context, private val stringProvider: AppResources) {
    private val notificationManagerCompat: NotificationManagerCompat

    /**
     * The system manager is used only for channel setup; posting and cancelling go through the
     * compat wrapper.
     */
    init {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManagerCompat = NotificationManagerCompat.from(context)
        // Channel ids are compared after resolving the string resource. An existing channel with
        // the same id is left as it is, so a changed name or importance is not applied to it, and
        // creating the helper again adds no duplicates.
        if (Build.VERSION.SDK_INT >= 26) { // initialize notification channels
            val channels = notificationManager.notificationChannels
            for (details in NotificationChannels.all) {
                var found = false
                for (channel in channels) {
                    if (TextUtils.equals(
                            channel.id,
                            stringProvider.getString(details.id)
                        )
                    ) {
                        found = true
                        break
                    }
                }

                if (!found) {
                    notificationManager.createNotificationChannel(
                        NotificationChannel(
                            stringProvider.getString(details.id),
                            stringProvider.getString(details.name),
                            details.importance
                        )
                    )
                }
            }
        }
    }

    /** Removes every notification the app has shown (at logout). */
    fun cancelAll() = notificationManagerCompat.cancelAll()

    fun showNotification(
        id: Int,
        title: String, text: String, pendingIntent: PendingIntent?,
        isHighPriority: Boolean, channel: NotificationChannels
    ) {
        // strip text for subject header
        val lineBreakIndex = text.indexOf("\n")
        // The content line stops at the first line break or at 45 characters, whichever comes
        // first. For "Order ready\nCollect at counter" the index is 11, giving "Order ready…". A
        // 60-character single line is cut to 45 characters plus the ellipsis. A break at index 0
        // is treated as no break.
        val stripIndex = if (lineBreakIndex > 0)
            Math.min(45, Math.min(text.length, lineBreakIndex))
        else
            Math.min(45, text.length)
        // The ellipsis is added only when characters were actually cut. A text of 45 characters or
        // fewer with no break is shown whole.
        val stripped = text.length != stripIndex
        @SuppressLint("InlinedApi")

        val notificationBuilder =
            NotificationCompat.Builder(context, stringProvider.getString(channel.id))
        notificationBuilder
            .setContentTitle(title)
            .setContentText("${text.substring(0, stripIndex)}${if (stripped) "…" else ""}")
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setSmallIcon(R.drawable.ic_notification)
        // High-priority notifications close when tapped and can be swiped away. All others stay
        // ongoing and are made silent below.
        notificationBuilder
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.icon
                )
            )
            .setAutoCancel(isHighPriority)
            .setOngoing(!isHighPriority)
            .setPriority(
                when (channel.importance) {
                    NotificationManager.IMPORTANCE_DEFAULT -> NotificationCompat.PRIORITY_DEFAULT
                    NotificationManager.IMPORTANCE_HIGH -> NotificationCompat.PRIORITY_HIGH
                    NotificationManager.IMPORTANCE_MAX -> NotificationCompat.PRIORITY_MAX
                    NotificationManager.IMPORTANCE_MIN -> NotificationCompat.PRIORITY_MIN
                    NotificationManager.IMPORTANCE_LOW -> NotificationCompat.PRIORITY_LOW
                    else -> NotificationCompat.PRIORITY_DEFAULT
                }
            )
        if (!isHighPriority) {
            notificationBuilder.setSilent(true)
        }

        // Without the grant, nothing is posted and no error is raised. With it, a null tag means a
        // later call with the same id replaces this notification.
        if (checkSelfPermission(
                context, Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val notification = notificationBuilder.build()
            notificationManagerCompat.notify(null, id, notification)
        }
    }
}
