/*
 * A DialogFragment base that puts the subclass's binding inside a MaterialCardView styled by the
 * ThemeManager, on a transparent window with no title. On every resume it sizes the window. The
 * height is wrap-content for LocationsDialogFragment and the dialog_height dimension otherwise.
 * The width is the screen width minus 16dp on each side, except for DebugLocalizationDialog.
 * uiDecorator must be injected before onCreateView runs. Disposables are cleared when the view is
 * destroyed.
 */
package app.sheet

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.checkin2.EventTracker
import app.debug.localization.DebugLocalizationDialog
import app.locations.LocationsDialogFragment
import app.theme.ThemeManager
import com.google.android.material.card.MaterialCardView
import com.gourmetburgerkitchen.app.R

/**
 * Shared logic across Fragments and DialogFragments
 * */
abstract class BaseDialog<VB : t1.a_2> : DialogFragment() {

    private var _binding: t1.a_2? = null
    val binding: VB
        get() = _binding as VB
    protected abstract val screenName: String
    protected val disposables = io.reactivex.disposables.CompositeDisposable()

    lateinit var uiDecorator: ThemeManager

    /** The theme styling, under the name the payment dialogs use. */
    val styleHelper: ThemeManager get() = uiDecorator

    /** Whether the subclass allows the screen to rotate while it shows. */
    open val allowScreenRotation: Boolean = false



    abstract fun setupViews()
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /**
     * Resolved lazily on first use, which needs the fragment to be attached so that resources is
     * available.
     */
    @get:JvmName("dialogHeightValue")
    private val dialogHeight: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dialog_height)
    }

    open fun getDialogHeight(): Int = dialogHeight


    /**
     * Subclasses can override this; by default only LocationsDialogFragment wraps its content.
     */
    open fun isWrapContentHeight(): Boolean = this is LocationsDialogFragment

    open fun hasHorizontalMargin(): Boolean = this !is DebugLocalizationDialog

    /**
     * 16dp in pixels; for example, at density 2.0 it is 32f.
     */
    private val horizontalMargin: Float by lazy {
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            resources.displayMetrics
        )
    }



    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.apply {
            // Requested before any content is added to the window, as Window feature requests
            // require.
            requestFeature(STYLE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Tapping outside closes the dialog only when the fragment is cancelable.
        dialog?.setCanceledOnTouchOutside(isCancelable)

        val card = MaterialCardView(requireContext(), null).apply {
            uiDecorator.applyCardColors(this, true)
            setPreventCornerOverlap(false)
        }

        // Inflated straight into the card, and attached to it, so the card becomes the visible
        // frame.
        val inflated = bindingInflater(inflater, card, true)
        _binding = inflated
        // The inflated root's own background is removed so the card's themed colors show.
        inflated.a().background = null

        container?.addView(card)
        return card
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        if (activity != null){
            EventTracker.trackScreen(screenName)
        }
        dialog?.window?.let { window ->
            val height = if (isWrapContentHeight())
                ViewGroup.LayoutParams.WRAP_CONTENT
            else
                getDialogHeight()

            // The margin is truncated before it is doubled: on a 1080px screen at density 2.0 the
            // width is 1080 - 32*2 = 1016.
            val widthPx = resources.displayMetrics.widthPixels - if (hasHorizontalMargin()) horizontalMargin.toInt()*2 else 0

            window.setLayout(widthPx, height)
        }
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }




}
