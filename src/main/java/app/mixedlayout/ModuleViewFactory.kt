package app.mixedlayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.checkout.handlers.PepperRepository
import app.checkout.handlers.SessionStore
import app.customviews.ModuleContainer
import app.screens.ModuleRepository
import app.screens.ViewFactory
import app.tenant.TenantConfig
import app.theme.BaseColorScheme
import app.theme.ColorSchemeProvider
import app.theme.DefaultColorSchemeProvider
import app.ui.PreOrderController
import com.dorvono.peppersdk.model.view.Module
import com.gourmetburgerkitchen.app.R
import org.greenrobot.eventbus.EventBus
import app.ui.ModuleViewFactory as ModuleItemFactory

/**
 * The mixed home layout's view factory: the v4 home screen layout (header, balance, top-up, loading
 * and retry), followed in its scrolling list by one module container per module of the screen's layout config. Each
 * container loads and shows its own module (ModuleRepository.getLayout) and reloads it when its
 * category is refreshed.
 */
class ModuleViewFactory(
    private val pepperRepository: PepperRepository,
    private val moduleViews: ModuleRepository,
    private val layoutConfigs: BaseColorScheme,
    private val dataHandler: SessionStore,
    private val pageHelper: PreOrderController,
    private val eventDispatcher: EventBus,
    private val configDataManager: TenantConfig
) : ViewFactory {

    override fun inflate2(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        colorSchemeProvider: ColorSchemeProvider,
        moduleViewFactory: ModuleItemFactory
    ): View {
        val root = layoutInflater.inflate(R.layout.fragment_main_v4, viewGroup, false)
        val moduleList = root.findViewById<LinearLayout>(R.id.moduleList)
        val modules = (colorSchemeProvider as? DefaultColorSchemeProvider)?.items.orEmpty()
        // The modules come sorted (ModuleRepository.registerModules); the containers keep that order.
        for (module in modules) {
            val moduleId = (module as? Module)?.id ?: continue
            val container = ModuleContainer(
                moduleId,
                moduleViews,
                layoutConfigs,
                pageHelper,
                moduleViewFactory,
                dataHandler,
                pepperRepository,
                eventDispatcher,
                configDataManager,
                root.context
            )
            moduleList.addView(
                container,
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            )
        }
        return root
    }
}
