/*
 * Runs one of several unrelated callbacks, chosen by a numeric kind fixed at construction: error
 * reporting, push-token refresh, check-in, resolvable API error handling, time-slot loading, the
 * stamp award celebration, map camera moves and user logout. Each call to invoke casts both the
 * untyped target and the incoming value to the types its kind expects, so pairing a kind with the
 * wrong target or value fails with a ClassCastException. The meaning of flag changes per kind: for
 * example, whether to show a progress dialog, zoom in closer, or force an update. Some kinds act
 * at once and return Unit, while others return a Single or Completable that the caller must
 * subscribe to.
 */
package app.locations.details

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.location.Location
import android.os.RemoteException
import android.view.animation.LinearInterpolator
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.gourmetburgerkitchen.app.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.animation.AnimatorUpdateCallback
import com.google.android.gms.maps.CameraUpdateFactory as ItemCallbackBase
import app.checkin2.CheckInManager
import app.checkin2.LocationHelper
import app.checkin2.NotificationTopicManager
import app.checkin2.SessionLogoutHandler
import app.particles.Cleanable
import app.particles.ConfettiView
import app.modifiers.FadeAnimation
import app.confetti.modules.ConfettiSizeModule
import app.confetti.modules.ConfettiVelocityModule
import app.databinding.LayoutAwardBurnBinding as StampAwardBinding
import app.inject.LazyDependency as LazyValue
import app.locations.details.ShellViewModel as BaseDialog
import rx.adapters.ClearSessionEvent
import app.handlers.BurnAnimationStartListener
import app.handlers.BurnHideListener
import app.handlers.BurnView
import app.handlers.PhysicalStampAwardDialog
import app.handlers.StampMode
import app.checkout.handlers.PepperRepository
import app.listeners.AnimatorEndCallback
import com.google.android.gms.maps.GoogleMap as MapController
import p3.a_2 as MapDelegate
import v3.d_2 as ParcelCodec
import app.quota.QuotaCounterParser
import app.tenant.ProgressDialogs
import app.tenant.TenantConfig
import app.api.TimeSlotApi
import app.api.UserApi
import app.rx2.ErrorHandler
import app.rx2.ErrorTransformer
import app.elmelin.ElmeLinPresenter
import app.elmelin.ErrorDisplayAction
import schedulers.SchedulerTransformers as ResponseTransformers
import app.util.ViewUtils
import app.functions.ResponseMapper as TimeSlotMapper
import app.util.AnimUtils as ViewAnimations
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney
import java.util.Date

/** Callback shared by several screens; [kind] selects which behaviour runs. */
class ActionCallback(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
) : Function1<Any?, Any?> {
    /**
     * Fixes kind to 6, the push-token branch of invoke, with the topic manager as target.
     */
    constructor(flag: Boolean, target: NotificationTopicManager) : this(6, target, flag)
    /**
     * Handles errors for kinds 0 and 3, which reach it through invoke. Kind 0 pushes flag into the
     * owner's state stream and then queues an error message on the view. Every other kind hands
     * the error and flag to the presenter as a display action.
     */
    fun handleError(error: Throwable) {
        when (kind) {
            0 -> {
                val owner = target as BaseDialog
                // Emitted first, so state observers receive flag before the error message action
                // is handed to the view.
                owner.stateSubject.onNext(flag)
                owner.runOnView(ErrorToastAction(error, owner, 1))
            }
            else -> {
                (target as ElmeLinPresenter).dispatch(ErrorDisplayAction(error, flag))
            }
        }
    }
    /**
     * The result type depends on kind: kinds 4 and 7 and the fallback branch return Rx sources,
     * kind 5 returns the check-in call's result, and the rest return Unit, so callers must know
     * which kind they built.
     */
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                handleError(value as Throwable)
            }
            // Kind 3 reaches the presenter branch of handleError, because that method singles out
            // only kind 0.
            3 -> {
                handleError(value as Throwable)
            }
            6 -> {
                val token = value as String
                val manager = target as NotificationTopicManager
                // Sends the token when flag forces it or when it differs from the one stored under
                // gcmToken. A missing stored value counts as different, so a first token is always
                // sent.
                if (flag || token != manager.storageHelper.prefs.getString("gcmToken", null)) manager.updateUserDetails(token)
                Unit
            }
            5 -> {
                val location = value as com.dorvono.peppersdk.model.locations.Location
                CheckInManager.`checkInAtLocation$default`(target as CheckInManager, location, flag, 12)
            }
            7 -> {
                val error = value as Throwable
                val helper = target as LocationHelper
                // Only a ResolvableApiException with status code 6 becomes a resolution attempt
                // through ResolutionCallable. Any other error is re-emitted unchanged as a failed
                // Single, so the caller's error path still runs.
                if (error is ResolvableApiException && error.statusCode == 6) {
                    val callable = ResolutionCallable(helper, 6, error)
                    Single.create(callable)
                } else {
                    Single.error<Any>(error)
                }
            }
            4 -> {
                val locationId = value as String
                val builder = target as PreOrderJourney
                // When time slots are off for the tenant, no request is made and an empty list is
                // emitted.
                if (builder.tenantConfig.isTimeslotsEnabled) {
                    val tenantId = builder.tenantConfig.tenantId
                    val date = Date()
                    // A loading dialog is shown only when flag is set; otherwise null is passed on
                    // to dismissSingle.
                    val show = if (flag) {
                        ProgressDialogs.show(builder.progressDialogs, R.string.progress_loading_timeslots, 10)
                    } else {
                        null
                    }
                    // The response is mapped, passed through the default transformers and the
                    // shared error handler, and the dialog is dismissed. Any remaining failure is
                    // then replaced with an empty list, so subscribers never see an error from
                    // this branch.
                    val repository = builder.repository
                    (repository.pepperSdk.getService(TimeSlotApi::class.java) as TimeSlotApi)
                        .getTimeSlots(tenantId, locationId, date)
                        .map(TimeSlotMapper(24))
                        .compose(ResponseTransformers.DEFAULT)
                        .compose(
                            ErrorHandler.createSingleTransformer(
                                repository.rxUtils
                            )
                        )
                        .compose(ErrorHandler.dismissSingle(show))
                        .onErrorResumeNext(Single.just(emptyList<Any>()))
                } else {
                    Single.just(emptyList<Any>())
                }
            }
            2 -> {
                val burnView = value as BurnView
                val stampMode = target as StampMode
                val dialog = burnView as PhysicalStampAwardDialog
                // The binding comes from the incoming view cast to PhysicalStampAwardDialog, so
                // the value must be that dialog.
                val holder = dialog.binding as StampAwardBinding
                // Confetti burst starting from the stamp view
                val cleanable = Cleanable(
                    holder.confettiContainer,
                    500,
                    dialog.createStarDrawable(),
                    1200L,
                )
                run {
                    val sizeModules = cleanable.modules
                    val scale = cleanable.scale
                    // The size range scales with the confetti's scale factor, while the velocities
                    // below are fixed values.
                    cleanable.modules.add(ConfettiSizeModule(0.0f * scale, 0.3f * scale, 360, 1))
                    sizeModules.add(ConfettiVelocityModule(144.0f, 144.0f, 0))
                    sizeModules.add(ConfettiVelocityModule(2.0f, 3.0f, 1))
                    val linearInterpolator = LinearInterpolator()
                    // Particles fade from opacity 255 to 0 over the last 1000 ms; with a 1200 ms
                    // duration, the fade runs from 200 ms to 1200 ms.
                    cleanable.animators.add(FadeAnimation(255, 0, (cleanable.duration - 1000L), cleanable.duration, linearInterpolator))
                    val linearInterpolator1 = LinearInterpolator()
                    val location = IntArray(2)
                    val confettiView = holder.stampImageView
                    // The stamp's and the container's window positions are subtracted below, so
                    // the emission bounds are relative to the container.
                    confettiView.getLocationInWindow(location)
                    val containerLocation = cleanable.containerLocation
                    // One branch emits from the stamp's left edge, one from its right edge and one
                    // from its centre; if none applies, particles spread across the stamp's full
                    // width. For example, with the stamp at x 300, width 100, and the container at
                    // x 20, the centre gives startX = 300 + 50 - 20 = 330.
                    if (Cleanable.hasGravity(3)) {
                        cleanable.startX = location[0] - containerLocation[0]
                        cleanable.endX = cleanable.startX
                    } else if (Cleanable.hasGravity(5)) {
                        cleanable.startX = location[0] + confettiView.width - containerLocation[0]
                        cleanable.endX = cleanable.startX
                    } else if (Cleanable.hasGravity(1)) {
                        cleanable.startX = location[0] + confettiView.width / 2 - containerLocation[0]
                        cleanable.endX = cleanable.startX
                    } else {
                        cleanable.startX = location[0] - containerLocation[0]
                        cleanable.endX = location[0] + confettiView.width - containerLocation[0]
                    }
                    // Vertical placement follows the same pattern: top edge, bottom edge or
                    // middle, otherwise a span over the stamp's full height.
                    if (Cleanable.hasGravity(48)) {
                        cleanable.startY = location[1] - containerLocation[1]
                        cleanable.endY = cleanable.startY
                    } else if (Cleanable.hasGravity(80)) {
                        cleanable.startY = location[1] + confettiView.height - containerLocation[1]
                        cleanable.endY = cleanable.startY
                    } else if (Cleanable.hasGravity(16)) {
                        cleanable.startY = location[1] + confettiView.height / 2 - containerLocation[1]
                        cleanable.endY = cleanable.startY
                    } else {
                        cleanable.startY = location[1] - containerLocation[1]
                        cleanable.endY = location[1] + confettiView.height - containerLocation[1]
                    }
                    // Resets the run so the animator below counts from zero up to endTime.
                    cleanable.elapsed = 0
                    cleanable.endTime = cleanable.duration
                    run {
                        var index = 0
                        // Seeds at most 50 particles up front, or fewer when particleCount is
                        // smaller.
                        while (index < 50 && index < cleanable.particleCount) {
                            cleanable.addParticle(0L)
                            index += 1
                        }
                    }
                    // Each burst attaches a fresh ConfettiView to the container, whose shape comes
                    // from the drawable given to Cleanable.
                    cleanable.confettiView = ConfettiView(cleanable.container.context)
                    cleanable.container.addView(cleanable.confettiView)
                    cleanable.confettiView.shape = cleanable.shape
                    // The int value runs from 0 to endTime over endTime milliseconds with a linear
                    // interpolator, so each update value tracks elapsed milliseconds. The update
                    // and end callbacks are attached before start.
                    cleanable.animator = ValueAnimator.ofInt(0, cleanable.endTime.toInt())
                    cleanable.animator.duration = cleanable.endTime
                    cleanable.animator.addUpdateListener(AnimatorUpdateCallback(1, cleanable))
                    cleanable.animator.addListener(AnimatorEndCallback(1, cleanable))
                    cleanable.animator.interpolator = linearInterpolator1
                    cleanable.animator.start()
                }
                // The stamp pulses to 1.2x and back over 500 ms alongside the confetti.
                ViewAnimations.pulse(holder.stampImageView, 500L, 1.2f, 1.0f).start()
                // The points ticker pulses only when flag is set and the counter container has
                // been laid out.
                if (flag && ViewUtils.isLaidOut(holder.cardsCounterContainer)) {
                    ViewAnimations.pulse(holder.pointsTicker, 500L, 1.2f, 1.0f).start()
                }
                // Burn mode also swaps the content for the success layout; this is skipped if the
                // dialog has no view.
                if (stampMode == StampMode.BURN) {
                    val view = dialog.view
                    if (view != null) {
                        // The content collapses circularly around its own centre, then the success
                        // layout expands from the centre of the dialog's view.
                        val hideAnimator = ViewAnimations.circularHide(
                            holder.contentContainer,
                            holder.contentContainer.width / 2,
                            holder.contentContainer.height / 2,
                        )
                        hideAnimator.addListener(BurnHideListener(dialog, 1))
                        val animator2 = ViewAnimations.circularShow(
                            holder.burnSuccessLayout,
                            view.width / 2,
                            view.height / 2,
                        )
                        animator2.addListener(BurnAnimationStartListener(dialog, 2))
                        animator2.addListener(BurnAnimationStartListener(dialog, 1))
                        val animatorSet = AnimatorSet()
                        // The two animations play one after the other, and the set's 450 ms
                        // duration applies to each child, so the swap takes about 900 ms in total.
                        animatorSet.playSequentially(hideAnimator, animator2)
                        animatorSet.duration = 450L
                        animatorSet.start()
                    }
                }
                Unit
            }
            1 -> {
                val map = value as MapController
                val location = LatLng(
                    (target as Location).latitude,
                    target.longitude,
                )
                // Zoom is 17 when flag is set and 13 otherwise.
                val cameraUpdate = ItemCallbackBase.newLatLngZoom(location, if (flag) 17f else 13f)
                try {
                    // Animate the camera to the location over 500 ms through the remote map delegate
                    val updateWrapper = cameraUpdate.update
                    val delegate: MapDelegate = map.delegate
                    // The parcel carries the update, the 500 ms duration and a null value, in that
                    // order, before transaction 7 is sent to the delegate.
                    val obtain = delegate.obtainParcel()
                    ParcelCodec.write(obtain, updateWrapper)
                    obtain.writeInt(500)
                    ParcelCodec.write(obtain, null)
                    delegate.transact(obtain, 7)
                    return Unit
                } catch (remoteException: RemoteException) {
                    // Remote failures surface as the unchecked RuntimeRemoteException.
                    throw RuntimeRemoteException(remoteException)
                }
            }
            else -> {
                // Fallback for any other kind: logs the user out. The event's value is sent as the
                // second logout argument only when the tenant's isDeviceUniqueness is true, and
                // null otherwise.
                val userId = (value as ClearSessionEvent).value
                val eventBusHelper = target as SessionLogoutHandler
                // Dependencies are resolved from their lazy holders at call time.
                val repository = (eventBusHelper.sdkHelper as LazyValue<*>).get() as PepperRepository
                val isDeviceUniqueness = ((eventBusHelper.configDataManager as LazyValue<*>).get() as TenantConfig).isDeviceUniqueness
                val str = userId as String?
                val show = if (flag) {
                    ProgressDialogs.show(
                        (eventBusHelper.loadingManager as LazyValue<*>).get() as ProgressDialogs,
                        R.string.progress_logout,
                        14,
                    )
                } else {
                    null
                }
                // The stored user id falls back to the literal unknown when absent. The request
                // runs on the io scheduler and delivers on the main thread.
                val completable =
                    (
                        repository.pepperSdk.getService(UserApi::class.java) as UserApi
                    ).logoutUser(
                        repository.storage.userId ?: "unknown",
                        if (isDeviceUniqueness) str else null,
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                // Errors accepted by QuotaCounterParser(3) complete instead of failing. The dialog
                // is then dismissed, and any remaining errors go through the shared
                // ErrorTransformer.
                return completable
                    .onErrorComplete(QuotaCounterParser(3))
                    .compose(ErrorHandler.dismissCompletable(show))
                    .compose(ErrorTransformer(repository.rxUtils, false))
            }
        }
    }
}
