/*
 * Drives changing the profile photo. The gallery and camera callbacks react to a permission
 * result: they raise host.awaitingResult and start a chooser with request code 102 or 101.
 * AvatarUploader builds the upload chain for a chosen bitmap, and the other callbacks pass the
 * outcome on to the host. Each class holds only the AvatarPicker host and reads or writes its
 * shared state. The private extension properties at the end supply the uploader's names for the
 * host's repository members.
 */
package app.checkin2

import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.f_2
import app.avatar.BitmapLambda
import app.checkout.handlers.CheckoutResultHandler
import app.checkout.handlers.FunctionAdapter
import app.events.AvatarChangedEvent as AvatarLoaded
import app.lambdas.DispatchLambda
import app.media.createTempImageFile
import app.order.RxSingleAdapter
import app.parcel.MessageEvent
import app.rx2.ErrorHandler
import app.rx2.ErrorTransformer
import app.rx.RxTransformers
import com.gourmetburgerkitchen.app.R
import io.reactivex.Single
import io.reactivex.internal.operators.single.h_2
import io.reactivex.internal.operators.single.k_2
import io.reactivex.internal.operators.single.m_2
import app.checkin2.AppState as AvatarSource
import app.checkin2.AppState.Granted as Request

class GalleryPickerCallback(private val host: AvatarPicker) : Function1<AvatarSource, Unit> {
    override fun invoke(result: AvatarSource) {
        // Only a Granted result launches the picker; any other result is just logged.
        when (result) {
            is Request -> {
                EventTracker.logEvent("Profile_Photo_Prompt_Photos_Launch")
                val galleryIntent = Intent(Intent.ACTION_GET_CONTENT).apply {
                    type = "image/*"
                    // EXTRA_LOCAL_ONLY asks for content that is already on the device.
                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                }
                val intentChooser = Intent.createChooser(galleryIntent, null)
                // The flag is raised before the launch, so it is already set when the activity
                // result arrives.
                host.awaitingResult.set(true)
                host.activity.startActivityForResult(intentChooser, 102)
            }
            else -> {
                EventTracker.logEvent("Profile_Photo_Photo_Permission_Required")
            }
        }
    }
}

class PhotoPickerCallback(private val host: AvatarPicker) : Function1<AvatarSource, Unit> {
    override fun invoke(result: AvatarSource) {
        when (result) {
            is Request -> {
                EventTracker.logEvent("Profile_Photo_Prompt_Camera_Launch")
                val context = host.context
                // The camera app writes into this temp file, which it reaches through a
                // FileProvider content URI rather than a raw file path.
                val file = context.createTempImageFile("temp_avatar")
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                val sharedUri = FileProvider.getUriForFile(
                    context, "com.gourmetburgerkitchen.app.fileprovider", file
                )
                // The URI is kept so the captured image can be found once the camera returns.
                host.pendingUri = sharedUri
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, sharedUri)
                val intentChooser = Intent.createChooser(cameraIntent, null)
                host.awaitingResult.set(true)
                host.activity.startActivityForResult(intentChooser, 101)
            }
            else -> {
                EventTracker.logEvent("Profile_Photo_Camera_Permission_Required")
            }
        }
    }
}

class AvatarUploader(private val host: AvatarPicker) : Function1<Bitmap, Single<*>> {
    override fun invoke(bitmap: Bitmap): Single<*> {
        val repository = host.avatarRepository
        // The progress dialog is created up front and tied to the chain through
        // ErrorHandler.withProgress below.
        val progress = host.loadingManager.createLoadingDialog(R.string.progress_uploading_avatar)
        // userId may be null; it is passed on as is.
        val userId = repository.userSession.userId()
        val api = repository.api
        // Upload for the current user, shown with a progress indicator and the repository's error handling
        val upload = m_2(k_2(DispatchLambda(10, bitmap), 1), f_2(api, 21, userId), 0)
            .compose(RxTransformers.APPLY_SCHEDULERS)
        val errorHandler = repository.errorHandler
        // The result handler wraps the upload before the progress and error transformers are
        // composed, so both apply to the handled stream.
        val handled = h_2(upload, FunctionAdapter(0, CheckoutResultHandler(repository, 20)), 3)
            .compose(ErrorHandler.withProgress(progress))
            .compose(ErrorTransformer(errorHandler, false))
        return m_2(handled, RxSingleAdapter(1, BitmapLambda(20, bitmap)), 1)
    }
}

class AvatarUpdatedCallback(private val host: AvatarPicker) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        host.onAvatarUpdated()
    }
}

class AvatarLoadedCallback(private val host: AvatarPicker) : Function1<Bitmap, Unit> {
    override fun invoke(bitmap: Bitmap) {
        // Subscribers to host.avatarEvents receive the bitmap wrapped as an AvatarChangedEvent.
        host.avatarEvents.emit(AvatarLoaded(bitmap))
    }
}

class AvatarErrorCallback(private val host: AvatarPicker) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // The error's message may be null and is passed on unchanged.
        host.avatarEvents.emit(MessageEvent(error.message, 3))
    }
}

// The avatar upload's names for the repository it uploads through (AvatarUploader).
private val AvatarPicker.avatarRepository get() = sdkHelper
/**
 * These are plain renames with no logic: userSession is storage, api is pepperSdk and errorHandler
 * is rxUtils.
 */
private val app.checkout.handlers.PepperRepository.userSession get() = storage
private fun app.checkout.handlers.SessionStore.userId(): String? = getUserId()
private val app.checkout.handlers.PepperRepository.api get() = pepperSdk
private val app.checkout.handlers.PepperRepository.errorHandler get() = rxUtils
