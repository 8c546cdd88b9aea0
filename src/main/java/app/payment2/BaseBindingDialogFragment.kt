package app.payment2

import android.content.pm.ActivityInfo
import androidx.viewbinding.ViewBinding
import app.sheet.BaseFragment2
import app.theme.ThemeManager

/**
 * Base of the payment dialogs built from a view binding: adds the screen's name, the styling
 * helper and the choice whether the screen may rotate while the dialog shows.
 */
abstract class BaseBindingDialogFragment<VB : ViewBinding> : BaseFragment2<VB>() {

    /** The name the dialog is tracked by. */
    abstract val screenName: String

    /** When false, the orientation is held while the dialog shows. */
    open val allowScreenRotation: Boolean = false

    /** The theme styling (the injected theme manager). */
    val styleHelper: ThemeManager
        get() = themeManager

    private var savedOrientation: Int? = null

    override fun getFragmentTag(): String = screenName

    override fun onStart() {
        super.onStart()
        if (!allowScreenRotation) {
            activity?.let {
                savedOrientation = it.requestedOrientation
                it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
            }
        }
    }

    override fun onStop() {
        savedOrientation?.let { orientation ->
            activity?.requestedOrientation = orientation
        }
        savedOrientation = null
        super.onStop()
    }
}
