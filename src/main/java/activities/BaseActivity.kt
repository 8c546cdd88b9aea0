package activities

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.boot.ui.BootRedirectController
import app.factory.ActivityComponent
import app.forgotpassword.BaseView
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel
import dagger.hilt.android.internal.managers.b_2

/**
 * Base of the screens that bind a view model of type [VM] and a binding of type [VB]: adds the
 * activity component and field injection (as the generated Hilt base does) to
 * [app.sheet.BaseActivity]. The variant names the screen: 3 is the boot screen, 5 the sign-up screen.
 */
abstract class BaseActivity<VB : t1.a_2, VM : ScopedViewModel>(private val variant: Int) : app.sheet.BaseActivity(),
    fi.b_2 {

    abstract val logTag: String
    abstract val layoutId: Int

    /** Inflates the screen's binding; its root becomes the content view. */
    abstract val navigator: (LayoutInflater) -> VB
    abstract val self: BaseView

    lateinit var bootRedirectController: BootRedirectController

    @Volatile
    private var componentManager: b_2? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        // Fields are injected as soon as the context is attached, before onCreate reads them.
        addOnContextAvailableListener { inject() }
    }

    override val viewContract: ActionDetailsHost
        get() = self
    override val layoutResId: Int
        get() = layoutId
    override val containerId: Int
        get() = android.R.id.content
    override val toolbarTitle: String
        get() = logTag
    override val bindingInflater: ((LayoutInflater) -> t1.a_2)?
        get() = navigator

    @Suppress("UNCHECKED_CAST")
    override val binding: VB
        get() = super.binding as VB

    val themeManager
        get() = uiDecorator

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = presenter as VM

    fun viewModel(): VM = viewModel

    /** Shows the dialog; one that can't be shown once the state is saved is dropped. */
    fun showDialog(dialog: DialogFragment) {
        try {
            dialog.show(supportFragmentManager, "dialog")
        } catch (e: IllegalStateException) {
            // the dialog is dropped if it cannot be shown
        }
    }

    final override fun b(): Any {
        // Double-checked, so one component manager serves every caller.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = b_2(this)
                }
            }
        }
        return componentManager!!.b()
    }

    private fun inject() {
        if (injected) return
        injected = true
        val component = b() as ActivityComponent
        val singleton = component.singletonComponent
        uiDecorator = singleton.themeManagerProvider.get().cast()
        eventBus = singleton.eventBusProvider.get().cast()
        globalEventHandler = component.lifecycleObserver.get().cast()
        logoutManager = component.viewModelProvider.get().cast()
        navigationCallback = component.wrapperWithDependency.get().cast()
        configDataManager = singleton.tenantConfigProvider.get().cast()
        uiState = singleton.sessionStoreProvider.get().cast()
        when (variant) {
            3 -> {
                presenter = component.uiController.get().cast()
                bootRedirectController = BootRedirectController(navigationCallback)
            }
            5 -> presenter = component.paymentService.get().cast()
            else -> throw IllegalStateException("No injection for variant $variant")
        }
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.cast(): T = this as T
