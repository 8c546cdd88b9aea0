package app.payment2

import androidx.viewbinding.ViewBinding
import app.sheet.BaseBindingFragment
import app.theme.ThemeManager

/**
 * Base of the payment bottom sheets built from a view binding: adds the screen's name and the
 * styling helper to the sheet base.
 */
abstract class BaseBottomSheetDialog<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /** The name the sheet is tracked by. */
    abstract val screenName: String

    /** The theme styling (the injected theme manager). */
    val styleHelper: ThemeManager
        get() = themeManager

    override fun fragmentTag(): String = screenName
}
