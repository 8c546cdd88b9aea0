package app.debug.localization

import androidx.viewbinding.ViewBinding
import app.sheet.BaseFragment2

/**
 * The sheet dialog base under the names the debug dialogs give it: the tag and request code the
 * dialog is shown with, [setUpViews] to fill the bound views, and the typed binding.
 */
abstract class DebugDialogBase<VB : ViewBinding> : BaseFragment2<VB>() {

    /** The tag the dialog is shown under. */
    abstract val dialogTag: String

    /** The request code of the dialog's result (-1 for none). */
    abstract val requestCode: Int

    /** Fills the bound views; called from onViewCreated. */
    abstract fun setUpViews()

    final override fun setupViews() = setUpViews()

    override fun getFragmentTag(): String = dialogTag

    /** The binding; only valid while the view exists. */
    fun getTypedBinding(): VB = binding
}
