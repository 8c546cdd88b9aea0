package app.locations.details

import androidx.viewbinding.ViewBinding
import app.checkout.handlers.SessionStore
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import app.sheet.ScopedViewModel
import app.tenant.TenantConfig

/**
 * Base of the location details screen under the names it uses: [screen] is the screen contract
 * (the base's viewModel), viewModel() the view model (the base's presenter), appConfig() the tenant
 * config, userState() the session, and [bindViews] the view set-up.
 */
abstract class BaseFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : ViewBinding> : BaseFragment3<V, T, VB>() {

    abstract val screen: ActionDetailsHost

    @Suppress("UNCHECKED_CAST")
    override val viewModel: V
        get() = screen as V

    fun viewModel(): T = presenter

    fun appConfig(): TenantConfig = configDataManager

    fun userState(): SessionStore = storageHelper

    fun requireBinding(): VB = binding

    /** Shows the current [title] in the activity. */
    fun refreshTitle() = refreshActivityTitle()

    /** Fills the bound views; called once the view is created. */
    abstract fun bindViews()

    override fun initViews() {
        bindViews()
    }
}
