/*
 * Shows a full-screen barcode dialog. The title and description come from the fragment arguments,
 * the barcode image is drawn by the injected BarcodeRenderer, and screen brightness is raised
 * while the dialog is open. The add-to-wallet button is first shown whenever the wallet config is
 * enabled. An availability check through the pay client then hands its Boolean to CheckoutState
 * variant 1, which can hide the button again. Every Rx subscription made in setupViews goes into
 * one CompositeDisposable, which onDestroyView disposes.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.support.BarcodeRenderer
import app.checkin2.BrightnessController
import extensions.setVisible
import app.extensions.subscribeForResult
import app.extensions.subscribeLogged
import app.rx.addDisposable
import app.tasks.toSingle
import app.evrevan.GoogleWalletManager
import com.google.android.gms.pay.PayApiAvailabilityStatus
import com.google.zxing.WriterException
import app.checkout4.BarcodeDialogBinding
import app.payment2.DialogBarcodeBindingInflater as BarcodeDialogBindingInflater
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BarcodeDialogFragment : HiltActivityBindingFragment<BarcodeDialogBinding>() {
    private val tag = "BarcodeDialog"
    @JvmField val disposables = CompositeDisposable()

    @Inject
    lateinit var screenBrightnessManager: BrightnessController

    @Inject
    lateinit var offlineCheckInHelper: BarcodeRenderer

    @Inject
    lateinit var googleWalletManager: GoogleWalletManager

    override fun fragmentTag() = tag

    override fun onDestroyView() {
        // Disposes the brightness and availability subscriptions together with the view. In
        // RxJava, a disposed CompositeDisposable also disposes at once anything added to it
        // afterwards.
        disposables.dispose()
        super.onDestroyView()
    }

    override val bindingInflater: Function3<LayoutInflater, ViewGroup?, Boolean, BarcodeDialogBinding>
        get() = BarcodeDialogBindingInflater

    override val isFullscreen: Boolean
        get() = true

    override fun setupViews() {
        insets().applyTopInset(binding.titleTv)
        insets().applyBottomInset(binding.descriptionTv)
        insets().applySideInsets(binding.closeBtn)

        binding.titleTv.text = requireArguments().getString("title")
        binding.descriptionTv.text = requireArguments().getString("description")
        // A WriterException from the renderer hides the image view instead of failing setup. On
        // success the bitmap is set first and the view is then made visible.
        try {
            (binding.incBarcode.codeImage as ImageView).setImageBitmap(
                offlineCheckInHelper.createBarcodeBitmap()
            )
            val barcodeImageView = binding.incBarcode.codeImage as ImageView
            barcodeImageView.setVisible(true)
        } catch (e: WriterException) {
            val barcodeImageView = binding.incBarcode.codeImage as ImageView
            barcodeImageView.setVisible(false)
        }
        binding.closeBtn.setOnClickListener(WalletButtonClickListener(this, 0))

        disposables.addDisposable(
            screenBrightnessManager.maximizeBrightness().subscribeLogged()
        )

        // The button is shown from the config alone here; the availability result below may hide
        // it again once it arrives.
        binding.incAddToWalletButton.setVisible(
            googleWalletManager.config.isEnabled()
        )

        // With the config disabled, no pay client call is made and the result is just false.
        // Errors print their stack trace and, through onErrorReturnItem, still end as false, so
        // the button is hidden rather than left showing.
        val walletAvailability: Single<Boolean> = if (googleWalletManager.config.isEnabled()) {
            googleWalletManager.payClient.getPayApiAvailabilityStatus(3)
                .toSingle(googleWalletManager.executor)
                .map { status -> status == PayApiAvailabilityStatus.AVAILABLE }
                .doOnError { it.printStackTrace() }
        } else {
            Single.just(false)
        }
        disposables.addDisposable(
            walletAvailability.onErrorReturnItem(false).subscribeForResult(CheckoutState(this, 1))
        )

        binding.incAddToWalletButton.setOnClickListener(WalletButtonClickListener(this, 1))
    }

    companion object {
        /** Read by the dialog's Java listeners when they reach the companion; no meaning of its own. */
        const val COMPANION_ID = 0
    }
}
