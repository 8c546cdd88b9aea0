/*
 * Logs one analytics event for the outcome of applying a stamp card effect to an award, always
 * tagged with the award's id as item_id. The kind fixed at construction picks both the handler
 * that invoke runs and the event name: 0 logs redeem success, 1 redeem error, 2 earn success and
 * any other value earn error. The error events also carry the throwable's message.
 */
package app.handlers

import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse

import app.checkin2.EventTracker as Analytics

// Logs analytics events for physical stamp award results
class PhysicalStampAnalyticsCallback(@JvmField val award: Award, @JvmField val kind: Int) :
    kotlin.jvm.internal.Lambda<Any?>(1), Function1<Any?, Any?> {
    fun onSuccess(response: ApplyStampCardEffectResponse) {
        when (kind) {
            0 -> {
                Analytics.logEvent("Physical_Stamp_Award_Redeem_Success", Pair("item_id", award.getId()))
                return
            }
            else -> Analytics.logEvent("Physical_Stamp_Award_Earn_Success", Pair("item_id", award.getId()))
        }
    }

    fun onError(e: Throwable) {
        when (kind) {
            1 -> {
                Analytics.logEvent("Physical_Stamp_Award_Redeem_Error", Pair("item_id", award.getId()), Pair("Error", e.message))
                return
            }
            else -> Analytics.logEvent("Physical_Stamp_Award_Earn_Error", Pair("item_id", award.getId()), Pair("Error", e.message))
        }
    }

    /**
     * The argument must match the kind, a response for kinds 0 and 2 and a Throwable otherwise, or
     * the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                onSuccess(p1 as ApplyStampCardEffectResponse)
                return Unit
            }
            1 -> {
                onError(p1 as Throwable)
                return Unit
            }
            2 -> {
                onSuccess(p1 as ApplyStampCardEffectResponse)
                return Unit
            }
            else -> {
                onError(p1 as Throwable)
                return Unit
            }
        }
    }
}
