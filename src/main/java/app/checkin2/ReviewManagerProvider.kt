/*
 * Supplies the Play in-app review manager and the private "app_review_manager" preferences,
 * building both from the holder's context on each call.
 */
package app.checkin2

import android.content.Context
import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ReviewManagerProvider(private val provider: AppConfigHolder) : Function0<ReviewManager?> {
    override fun invoke(): ReviewManager? {
        return try {
            val context = provider.context
            // Falls back to the context itself when it has no application context.
            ReviewManagerFactory.create(context.applicationContext ?: context)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }
}

class ReviewPreferencesProvider(private val provider: AppConfigHolder) : Function0<SharedPreferences> {
    override fun invoke(): SharedPreferences =
        provider.context.getSharedPreferences("app_review_manager", Context.MODE_PRIVATE)
}
