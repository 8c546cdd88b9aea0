package app.sheet

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The binding dialog base ([BaseBindingFragment]) under the name the custom tip dialog's Hilt base
 * extends: the Hilt base injects [themeManager], [eventBus] and [appResources].
 */
abstract class BaseBindingDialog<VB : ViewBinding> : BaseBindingFragment<VB>() {

    /** The tag the dialog is shown under. */
    open val dialogTag: String get() = fragmentTag()

    /** Fills the bound views; called from onViewCreated, as [setupViews] is. */
    open fun setup() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }
}
