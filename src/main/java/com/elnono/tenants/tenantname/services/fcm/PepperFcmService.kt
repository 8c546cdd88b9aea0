/*
 * Receives Firebase Cloud Messaging pushes and token changes. A push that carries a "message"
 * entry goes one of two ways. When the app is in the foreground, it is published through the
 * injected EventBus. Otherwise, it is shown as a system notification that reopens BootActivity.
 * onCreate injects the dependencies by hand through the Hilt service component, which
 * generatedComponent builds lazily, so the injected fields can be used only after onCreate has
 * run.
 */
package com.elnono.tenants.tenantname.services.fcm

import android.app.PendingIntent
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.checkin2.NotificationChannels as NotificationCategory
import app.checkin2.NotificationHelper
import app.checkin2.NotificationTopicManager
import dagger.hilt.internal.GeneratedComponentManager
import org.greenrobot.eventbus.EventBus
import app.factory.ServiceInjector
import app.model2.CardType
import app.tenant.TenantConfig
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity
import dagger.hilt.android.internal.managers.ServiceComponentManager
import java.util.UUID
import javax.inject.Inject

class PepperFcmService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    /**
     * Guards injectDependencies so the component injects this service at most once.
     */
    private var injected = false

    @Inject
    lateinit var settings: EventBus

    @Inject
    lateinit var notificationsManager: NotificationHelper

    @Inject
    lateinit var fcmTokenManager: NotificationTopicManager

    @Inject
    lateinit var configDataManager: TenantConfig

    override fun generatedComponent(): Any {
        // Volatile together with the lock gives double-checked creation, so concurrent callers end
        // up sharing a single ServiceComponentManager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A push without a "message" entry is dropped, with no event and no notification.
        val body = remoteMessage.data.getOrDefault("message", null) ?: return
        val pepperDataTypeRaw = remoteMessage.data.getOrDefault("pepper-type", null)
        // Whenever fromValue yields null, the card type defaults to MESSAGE.
        val pepperDataType = CardType.fromValue(pepperDataTypeRaw) ?: CardType.MESSAGE
        // Only the RESUMED process state counts as foreground, so a started but paused app still
        // gets a system notification.
        val isInForeground =
            ProcessLifecycleOwner.get()
                .lifecycle
                .currentState
                .isAtLeast(Lifecycle.State.RESUMED)
        if (isInForeground) {
            val handler = Handler(Looper.getMainLooper())
            // onMessageReceived runs off the main thread, so the publish is posted to the main
            // looper.
            handler.post { settings.publishEvent(body, pepperDataType) }
        } else {
            val intent = Intent(this, BootActivity::class.java).apply {
                // NEW_TASK is required to start an activity from a service context, and CLEAR_TOP
                // drops any activities above an existing BootActivity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("notificationMessage", body)
                // The cast makes putExtra store the type as a Parcelable extra.
                putExtra("pepper-type", pepperDataType as Parcelable)
            }
            // A random id per message keeps each notification separate instead of replacing the
            // previous one; as the request code it gives each its own intent with its own message.
            val identifier = UUID.randomUUID().hashCode()
            // The title is the app display name and the text is the message. The pending intent is
            // immutable, and UPDATE_CURRENT refreshes the extras if an intent with the same
            // request code already exists.
            notificationsManager.showNotification(
                identifier,
                configDataManager.getAppDisplayName(),
                body,
                PendingIntent.getActivity(
                    this,
                    identifier,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ),
                true,
                NotificationCategory.DEFAULT
            )
        }
    }

    override fun onNewToken(token: String) {
        // Each refreshed token is handed straight to the topic manager's updateUserDetails.
        fcmTokenManager.updateUserDetails(token)
    }

    private fun injectDependencies() {
        if (!injected) {
            injected = true;
            (this.generatedComponent() as ServiceInjector).injectService(this)
        }

        // super.onCreate runs only after injection, so the base class's setup already sees the
        // injected fields.
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()
    }
}
