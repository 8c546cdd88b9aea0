package app.modulelayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.factory.SingletonComponentImpl
import app.factory.TenantAppBase
import app.screens.ModuleRepository
import app.screens.ViewFactory
import app.theme.ColorSchemeProvider
import app.ui.ModuleViewFactory

/**
 * The module-based home layout's view factory: the v4 home screen layout (header, balance, top-up,
 * loading and retry), followed by one module container per module of the screen's layout config,
 * as the mixed layout builds them (app.mixedlayout.ModuleViewFactory). HomeFragment builds this one
 * without arguments, so the module repository comes from the application's component.
 */
class ModuleViewFactory2 : ViewFactory {
    override fun inflate2(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        colorSchemeProvider: ColorSchemeProvider,
        moduleViewFactory: ModuleViewFactory
    ): View {
        val component = (layoutInflater.context.applicationContext as TenantAppBase).b() as SingletonComponentImpl
        return app.mixedlayout.ModuleViewFactory(
            moduleViewFactory.pepperSdk,
            component.moduleRepository.get() as ModuleRepository,
            moduleViewFactory.uiSettings,
            moduleViewFactory.storageHelper,
            moduleViewFactory.actionHandler,
            moduleViewFactory.eventDispatcher,
            moduleViewFactory.configDataManager
        ).inflate2(layoutInflater, viewGroup, colorSchemeProvider, moduleViewFactory)
    }
}
