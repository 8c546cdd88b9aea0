package base

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import activities.cast
import app.bindings.welcome.WelcomeBindingInflater
import app.factory.ActivityComponent
import app.navigation.Navigator
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel
import dagger.hilt.android.internal.managers.b_2
import mvp.ViewState

/**
 * Base of the screens whose view model comes from a state provider of type [SP] (the screen's
 * states are of type [S]) and whose binding is of type [VB]: adds the activity component and field
 * injection (as the generated Hilt base does) to [app.sheet.BaseActivity]. The variant names the
 * screen: 4 is the welcome screen.
 */
abstract class BaseActivity<VB : t1.a_2, SP : () -> ScopedViewModel, S : ViewState>(private val variant: Int) :
    app.sheet.BaseActivity(), fi.b_2 {

    /** Builds the screen's view model. */
    abstract val stateProvider: SP
    abstract val activity: AppCompatActivity

    /** Id of the view that holds the screen's fragments. */
    abstract val contentContainerId: Int
    abstract val screenName: String

    abstract fun onActionDetailsClosed()

    /** Shows [title] in the screen's toolbar; an empty title hides it. */
    abstract fun updateTitle(title: String?)

    override fun setTitle(title: String?) = updateTitle(title)

    @Volatile
    private var componentManager: b_2? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        // Fields are injected as soon as the context is attached, before onCreate reads them.
        addOnContextAvailableListener { inject() }
    }

    override val viewContract: ActionDetailsHost
        get() = this as ActionDetailsHost
    override val layoutResId: Int
        get() = 0
    override val containerId: Int
        get() = contentContainerId
    override val toolbarTitle: String
        get() = screenName
    override val bindingInflater: ((LayoutInflater) -> t1.a_2)?
        get() = when (variant) {
            4 -> WelcomeBindingInflater
            else -> null
        }

    @Suppress("UNCHECKED_CAST")
    override val binding: VB
        get() = super.binding as VB

    val themeManager
        get() = uiDecorator

    val navigator: Navigator
        get() = navigationCallback

    /** The screen's view model. */
    val controller: ScopedViewModel
        get() = presenter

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
        presenter = stateProvider()
    }
}
