package app.caldatec

import android.os.Bundle
import app.navigation.Navigator
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment
import app.sheet.ScopedViewModel
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.theme.ThemeManager

/**
 * Base of the bill's custom-amount sheet: the presenter sheet under the names that screen uses.
 * The Hilt base sets the injected fields; they are handed to the sheet base before it is created.
 */
abstract class BillSheetBaseFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : t1.a_2> : BaseFragment<V, T, VB>() {

    lateinit var themeManager: ThemeManager
    lateinit var appResources: AppResources
    lateinit var navigator: Navigator

    /** The view the presenter talks to. */
    abstract val mvpView: V

    override val viewContract: V
        get() = mvpView

    /** The tenant's configuration (the injected [configDataManager]). */
    val tenantConfig: TenantConfig
        get() = configDataManager

    override fun onCreate(savedInstanceState: Bundle?) {
        uiDecorator = themeManager
        resourceManager = appResources
        navigationCallback = navigator
        super.onCreate(savedInstanceState)
    }
}
