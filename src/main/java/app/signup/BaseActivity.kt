package app.signup

import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import app.factory.ActivityComponent
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel
import app.theme.ThemeManager
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import dagger.hilt.android.internal.managers.b_2

/**
 * Base of the screens that name their view contract [host] and their binding inflater
 * [errorHandler]: adds the activity component and field injection (as the generated Hilt base
 * does) to [app.sheet.BaseActivity]. The variant names the screen: 2 is the pre-order journey.
 */
abstract class BaseActivity(private val variant: Int) : app.sheet.BaseActivity(), fi.b_2 {

    abstract val logTag: String

    /** Inflates the screen's binding; its root becomes the content view. */
    abstract val errorHandler: (LayoutInflater) -> t1.a_2
    abstract val host: ActionDetailsHost

    /** Called when the user asks to try a failed step again. */
    abstract fun onRetry()

    /** Called when a picker shown over the screen is closed without a choice. */
    abstract fun onPickerDismissed()

    @Volatile
    private var componentManager: b_2? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        // Fields are injected as soon as the context is attached, before onCreate reads them.
        addOnContextAvailableListener { inject() }
    }

    override val viewContract: ActionDetailsHost
        get() = host
    override val layoutResId: Int
        get() = 0
    override val toolbarTitle: String
        get() = logTag
    override val bindingInflater: ((LayoutInflater) -> t1.a_2)?
        get() = errorHandler

    /** Styles the screen's views with the app theme. */
    val navigator: ThemeManager
        get() = uiDecorator

    val viewModel: ScopedViewModel
        get() = presenter

    override fun setupViews() = Unit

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
            2 -> {
                val activity = this as PreOrderOC2Activity
                presenter = component.preorderRepository.get().cast()
                activity.preOrderUseCase = component.preorderModel.get().cast()
                activity.resourceManager = singleton.appResources.get().cast()
            }
            else -> throw IllegalStateException("No injection for variant $variant")
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> Any?.cast(): T = this as T
