/*
 * Maps a fixed kind number to one value produced on demand. For factory kinds, invoke builds an
 * object; for click kinds, it logs an analytics event and returns Unit; otherwise it returns null.
 * The companion holds one shared instance per kind, plus Java-facing aliases. The number-format
 * kinds and the event kinds are handled by createNumberFormat and trackEvent, which branch on the
 * same kind again, so invoke must stay in step with both.
 */
package app.checkout.flow

import android.os.Build
import androidx.recyclerview.widget.v0_2
import app.checkin2.AutofillCallbackListener
import app.checkin2.EventTracker
import app.checkin2.UserPlaceholder as PlaceholderKey
import app.checkin2.UserPlaceholderResolver
import app.debugconfig.DebugConfigAdapter
import app.crash.CrashReporter as InstanceFactory
import io.reactivex.subjects.h_2
import app.debug.localization.LocalizationAdapter
import search.SearchBinding
import search.SearchBindingHolder
import text.TextMappers
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class LazyProvider(private val kind: Int) : () -> Any? {
    companion object {
        /**
         * Each constant only carries its kind, and nothing is built until invoke runs; a kind
         * without its own branch in invoke falls to the last case and yields null.
         */
        val DEFAULT_PERCENT_FORMAT = LazyProvider(0)
        @JvmField val NUMBER_FORMAT = LazyProvider(1)
        val THREE_DS_SUBJECT = LazyProvider(2)
        val RESPONSE_SUBJECT = LazyProvider(3)
        val ORDER_SHARE_SPLIT_DISMISSED = LazyProvider(4)
        val DEBUG_CONFIG_ADAPTER = LazyProvider(5)
        val LOCALIZATION_ADAPTER = LazyProvider(6)
        val SEARCH_BINDING_HOLDER = LazyProvider(7)
        val BOGOF_PLUS_TAPPED = LazyProvider(8)
        val BOGOF_MINUS_TAPPED = LazyProvider(9)
        val SIMPLE_ITEMS = LazyProvider(10)
        val BUNDLE_SIZE_SECTIONS = LazyProvider(11)
        val DEFAULT_INSTANCE = LazyProvider(12)
        val AUTOFILL_CALLBACK_LISTENER = LazyProvider(13)
        val PERCENT_FORMAT = LazyProvider(14)
        val PLACEHOLDER_KEYS_PATTERN = LazyProvider(15)
        val MARKETING_WIDGET_OPEN_WEBVIEW = LazyProvider(16)
        val ADD_ANOTHER_LOCATION = LazyProvider(17)
        val LOCATION_MAP_CLICK = LazyProvider(18)
        val LOCATION_MAP_CLICK_FALLBACK = LazyProvider(19)
        val OBJECT_CLASS = LazyProvider(20)
        val NONE = LazyProvider(21)

        // The names the Java callers use for the same kinds.
        @JvmField val PROVIDER_12 = PERCENT_FORMAT
        @JvmField val CRASH_REPORTER = DEFAULT_INSTANCE
        @JvmField val INITIALIZER = AUTOFILL_CALLBACK_LISTENER
        @JvmField val RETRY_TRIGGER = THREE_DS_SUBJECT
        @JvmField val PROGRESS_SUBJECT = RESPONSE_SUBJECT
        @JvmField val PLACEHOLDER_PATTERN = PLACEHOLDER_KEYS_PATTERN
        /**
         * ARRAY_FACTORY, CACHED_EVENT and PROVIDER_21 are the same kind-21 object, so invoking any
         * of them yields null.
         */
        @JvmField val ARRAY_FACTORY = NONE
        @JvmField val CACHED_EVENT = NONE
        @JvmField val PROVIDER_21 = NONE
    }
    /**
     * Only kinds 4, 8, 9 and 16 to 18 have their own event name; kind 19 and any other kind reach
     * the else branch and log the same Location_Map_Click event as kind 18.
     */
    fun trackEvent() {
        when (kind) {
            4 -> EventTracker.logEvent("Order_Share_Split_Dismissed")
            8 -> EventTracker.logEvent("Related_Product_BOGOF_Plus_Tapped")
            9 -> EventTracker.logEvent("Related_Product_BOGOF_Minus_Tapped")
            16 -> EventTracker.logEvent("Markething_Widget_Open_WebView")
            17 -> EventTracker.logEvent("Location_Widget_Add_Another_Location")
            18 -> EventTracker.logEvent("Location_Map_Click")
            else -> EventTracker.logEvent("Location_Map_Click")
        }
    }
    /**
     * Factory kinds build a new object on every call instead of caching one; event kinds run
     * trackEvent for its side effect and return Unit.
     */
    override fun invoke(): Any? {
        val u = Unit
        return when (kind) {
            0, 1 -> createNumberFormat()
            2 -> h_2()
            3 -> h_2()
            4 -> {
                trackEvent()
                u
            }
            5 -> DebugConfigAdapter()
            6 -> LocalizationAdapter()
            7 -> SearchBindingHolder(SearchBinding())
            8 -> {
                trackEvent()
                u
            }
            9 -> {
                trackEvent()
                u
            }
            10 -> v0_2()
            11 -> v0_2()
            12 -> InstanceFactory.getInstance()
            // Below API 26 (Android O) this kind yields null, so callers get no listener there.
            13 -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) AutofillCallbackListener() else null
            14 -> createNumberFormat()
            15 -> {
                val pattern = UserPlaceholderResolver.placeholderPattern
                // Maps each placeholder key through quoteMapper and joins the results with pipes,
                // so keys a and b give quoteMapper(a)|quoteMapper(b).
                PlaceholderKey.keys.joinToString("|", transform = TextMappers.quoteMapper)
            }
            16 -> {
                trackEvent()
                u
            }
            17 -> {
                trackEvent()
                u
            }
            18 -> {
                trackEvent()
                u
            }
            19 -> {
                trackEvent()
                u
            }
            20 -> Any::class.java
            else -> null
        }
    }
    /**
     * Kind 1 gets the default locale's plain number format; kinds 0, 14 and any other get a
     * percent format with 0 to 2 fraction digits and half-even rounding, so in an English locale
     * 0.123456 prints as 12.35% and 0.5 as 50%. Each call returns a new NumberFormat.
     */
    fun createNumberFormat(): NumberFormat = when (kind) {
        1 -> NumberFormat.getNumberInstance()
        0 -> NumberFormat.getPercentInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            roundingMode = RoundingMode.HALF_EVEN
        }
        else -> NumberFormat.getPercentInstance(Locale.getDefault()).apply {
            minimumFractionDigits = 0
            maximumFractionDigits = 2
            roundingMode = RoundingMode.HALF_EVEN
        }
    }
}
