package app.ui.fenrotec

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.navigation.Navigator
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment
import app.sheet.ScopedViewModel
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.theme.ThemeManager

/**
 * Base of the split-by-percent sheet: the presenter sheet under the names that screen uses. The
 * Hilt base sets the injected fields; they are handed to the sheet base before it is created.
 */
abstract class FenroTecBaseFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : t1.a_2> : BaseFragment<V, T, VB>() {

    lateinit var themeManager: ThemeManager
    lateinit var appResources: AppResources
    lateinit var navigator: Navigator
    lateinit var tenantConfig: TenantConfig

    /** The layout of the sheet. */
    abstract fun inflateMethod(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** The view the presenter talks to. */
    abstract fun actionDetailsHost(): ActionDetailsHost

    /** The name the sheet is tracked by. */
    abstract fun screenName(): String

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
        get() = inflateMethod()

    @Suppress("UNCHECKED_CAST")
    override val viewContract: V
        get() = actionDetailsHost() as V

    override val screenName: String
        get() = screenName()

    /** The theme styling of the sheet. */
    fun styler(): ThemeManager = themeManager

    fun viewBinding(): VB = binding

    fun presenter(): T = presenter

    fun tenantConfig(): TenantConfig = tenantConfig

    fun appResources(): AppResources = appResources

    override fun onCreate(savedInstanceState: Bundle?) {
        uiDecorator = themeManager
        resourceManager = appResources
        configDataManager = tenantConfig
        navigationCallback = navigator
        super.onCreate(savedInstanceState)
    }
}
