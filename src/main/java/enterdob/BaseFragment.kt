package enterdob

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import app.sheet.ScopedViewModel

/**
 * Base of the date-of-birth screen under the names it uses: [screenHandler] is the screen contract
 * (the base's viewModel), [screenTitle] its title, [bindingInflater] and [setupViews] the base's
 * binding and view set-up.
 */
abstract class BaseFragment<V, T : ScopedViewModel, VB : ViewBinding> : BaseFragment3<ActionDetailsHost, T, VB>() {

    abstract val screenHandler: ActionDetailsHost

    abstract val screenTitle: String

    abstract override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Fills the bound views; called once the view is created. */
    abstract fun setupViews()

    override val viewModel: ActionDetailsHost
        get() = screenHandler

    override val title: String?
        get() = screenTitle

    override fun initViews() {
        setupViews()
    }
}
