/*
 * Sends each named event, with optional key/value parameters, to both Firebase Analytics and
 * Smartlook, dropping any parameter whose value is null. The helper methods fix an event name and
 * its parameters, and every one of them routes through the vararg logEvent. trackScreen also sets
 * a Crashlytics key and a Smartlook navigation entry, but only when the screen differs from the
 * last one tracked. The shared state is the analytics instance and currentScreen, and analytics
 * must be assigned before any logging call.
 */
package app.checkin2

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cyvazo.android.core.api.Smartlook
import com.cyvazo.android.core.api.model.Properties

object EventTracker {
    /** A tap on the accept button of a related-product sheet (its dismissal is "Related_Product_ADD_Dismiss_Tapped"). */
    const val EVENT_RELATED_PRODUCT_ADD_TAPPED = "Related_Product_ADD_Tapped"
    /** A tap on the accept button of a buy-one-get-one sheet. */
    const val EVENT_RELATED_PRODUCT_BOGOF_ADD_TAPPED = "Related_Product_BOGOF_ADD_Tapped"

    /**
     * Assigned from outside; a logging or identifyUser call made before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analytics: FirebaseAnalytics
    /**
     * The last name passed to trackScreen, or null before the first call; it lets repeated reports
     * of the same screen be skipped.
     */
    var currentScreen: String? = null

    @JvmStatic
    fun logEvent(event: String, vararg params: Pair<String, Any?>) {
        // Shadows the vararg. For example, ("a" to 1, "b" to null) keeps only a, so Firebase gets
        // a bundle with a=1 and Smartlook gets a property a="1".
        val params = params.filter { it.second != null }
        val bundle = params.toTypedArray().let {
            // With no parameters left, Firebase receives a null bundle rather than an empty one.
            if (it.isEmpty()) null else bundleOf(*it)
        }
        analytics.logEvent(event, bundle)
        // Smartlook
        Smartlook.instance.trackEvent(event, if (params.isEmpty()) null else Properties().apply {
            // Smartlook properties are strings, so every value is sent as its toString().
            params.forEach { param ->
                param.second?.let { value ->
                    putString(param.first, value.toString())
                }
            }
        })
    }

    /** An event without parameters. */
    @JvmStatic
    fun trackEvent(event: String) = logEvent(event)

    /** An event with its parameters given as a map (null values are dropped, as for the pairs). */
    @JvmStatic
    fun logEvent(event: String, params: Map<String, Any?>) = logEvent(event, *params.toList().toTypedArray())

    /** Tags analytics and crash reports with the signed-in user's id. */
    @JvmStatic
    fun identifyUser(userId: String) {
        analytics.setUserId(userId)
        FirebaseCrashlytics.getInstance().setUserId(userId)
    }

    fun logFavouriteLocationSwitch(locationId: String) {
        logEvent("Favourite_Location_Switch_Tapped",
                FirebaseAnalytics.Param.ITEM_ID to locationId,
                "value" to true)
    }

    fun logPreOrderBuyNow(productId: String, basketIsEmpty: Boolean) {
        logEvent("PreOrder_BuyNow_Button_Tapped",
                FirebaseAnalytics.Param.ITEM_ID to productId,
                "hasItemsInBasket" to !basketIsEmpty)
    }

    fun logLoginError(logInMethod: String, error: String?) {
        logEvent("User_Log_In_Error",
                FirebaseAnalytics.Param.METHOD to logInMethod,
                "Error" to error)
    }

    @JvmStatic
    fun logError(error: String?) {
        logEvent("Checkin_Error",
                "Error" to error)
    }

    fun logReferralError(error: String?) {
        logEvent("Referral_Code_Failed",
                "Error" to error)
    }

    @JvmStatic
    fun trackScreen(screenName: String) {
        // A repeat call with the same name as the last one reports nothing.
        if (screenName != currentScreen) {
            currentScreen = screenName
            logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW,
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenName
            )
            FirebaseCrashlytics.getInstance()
                .setCustomKey("Current_Screen", screenName)
            Smartlook.instance.trackNavigationEnter(screenName)
        }
    }
}
