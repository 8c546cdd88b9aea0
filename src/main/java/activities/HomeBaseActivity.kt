package activities

import android.view.LayoutInflater
import app.factory.ActivityComponent
import app.navigation.Navigator
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel
import dagger.hilt.android.internal.managers.b_2

/**
 * Base of the main (home) screen: adds the activity component and field injection (as the
 * generated Hilt base does) to [app.sheet.BaseActivity], and gives the screen its collaborators
 * through accessors.
 */
abstract class HomeBaseActivity : app.sheet.BaseActivity(), fi.b_2 {

    abstract val self: ActionDetailsHost
    abstract val tag: String

    /** Id of the view that holds the screen's fragments. */
    abstract val fragmentContainerId: Int

    abstract fun refresh()

    /** Inflates the screen's binding; its root becomes the content view. */
    abstract fun getErrorMapper(): (LayoutInflater) -> t1.a_2

    abstract fun setToolbarTitle(title: String?)

    override fun setTitle(title: String?) = setToolbarTitle(title)

    /** Hands the swipe-to-refresh to a screen, or turns it off for null. */
    abstract fun setRefreshListener(listener: base.BaseFragment<*>?)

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
        get() = 0
    override val containerId: Int
        get() = fragmentContainerId
    override val toolbarTitle: String
        get() = tag
    override val bindingInflater: ((LayoutInflater) -> t1.a_2)?
        get() = getErrorMapper()

    val storageHelper
        get() = uiState!!

    fun viewBinding(): t1.a_2 = binding

    fun themeManager() = uiDecorator

    fun navigator(): Navigator = navigationCallback

    fun getPresenter(): ScopedViewModel = presenter

    fun eventBus() = eventBus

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
        presenter = component.cartService.get().cast()
    }
}
