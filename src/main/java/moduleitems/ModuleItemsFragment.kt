package moduleitems

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.base.DefaultViewModel
import app.checkout.handlers.SessionStore
import app.factory.FragmentComponentImpl
import app.images.loadImage
import app.layoutcache.LayoutCache
import app.navigation.Navigator
import app.navigation2.Section
import app.screens.ModuleRepository
import app.sheet.BaseFragment3
import app.tenant.AppResources
import app.tenant.TenantConfig
import app.theme.ThemeManager
import app.ui.ModuleViewFactory
import com.dorvono.peppersdk.model.view.Module
import com.dorvono.peppersdk.model.view.ModuleItem
import dagger.hilt.android.internal.managers.FragmentComponentManager
import org.greenrobot.eventbus.EventBus

/**
 * A home module's full list of items ("see all" on the module's header): the module of the type the
 * header names, each item a card as the home's carousel shows it, whose tap runs the item's action
 * as on the home (PreOrderController.bindItem).
 */
class ModuleItemsFragment : BaseFragment3<Any?, DefaultViewModel, ViewBinding>() {

    lateinit var moduleItemFactory: ModuleViewFactory
    lateinit var moduleRepository: ModuleRepository

    /** The module whose items are listed: the cached module of the "moduleType" argument. */
    val module: Module? by lazy {
        val type = arguments?.getSerializable("moduleType") as? Section
        val store = moduleRepository.moduleStore
        store.prefs.getStringSet("modules_master", null).orEmpty()
            .mapNotNull { store.getModule(it.removePrefix(LayoutCache.moduleKey(""))) }
            .firstOrNull { it.moduleType == type }
    }

    override val viewModel: Any? get() = null
    override val screenName: String get() = "moduleItems"
    override val title: String? get() = module?.title

    override fun onAttach(context: Context) {
        // The fragment's bindings, as the home's injector reads them from its component.
        val component = FragmentComponentManager(this).generatedComponent() as FragmentComponentImpl
        navigationCallback = component.activityComponent.navigatorProvider.get() as Navigator
        uiDecorator = component.singletonComponent.themeManagerProvider.get() as ThemeManager
        eventBus = component.singletonComponent.eventBusProvider.get() as EventBus
        storageHelper = component.singletonComponent.sessionStoreProvider.get() as SessionStore
        resourceManager = component.singletonComponent.appResourcesProvider.get() as AppResources
        configDataManager = component.singletonComponent.tenantConfigProvider.get() as TenantConfig
        presenter = component.defaultViewModelProvider.get() as DefaultViewModel
        moduleItemFactory = component.moduleViewFactoryProvider.get() as ModuleViewFactory
        moduleRepository = component.singletonComponent.moduleRepository.get() as ModuleRepository
        super.onAttach(context)
    }

    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding = { inflater, _, _ ->
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        ViewBinding { list }
    }

    override fun initViews() {
        (binding.root as RecyclerView).adapter = ItemsAdapter(module?.items.orEmpty())
    }

    inner class ItemsAdapter(private val items: List<ModuleItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val item = moduleItemFactory.createItem(parent, null)
            // One card a row, spaced as the home's carousel spaces its pages.
            val margin = parent.resources.getDimensionPixelSize(com.gourmetburgerkitchen.app.R.dimen.default_margin_small)
            (item.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(margin, margin, margin, 0)
            item.setContentPadding(margin, margin, margin, margin)
            item.minimumHeight = 6 * margin
            return object : RecyclerView.ViewHolder(item) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemView = holder.itemView as com.elnono.tenants.tenantname.ui.customViews.v4.ItemView
            val item = items[position]
            itemView.title?.text = item.title
            itemView.image?.loadImage(item.properties?.imageUrl)
            moduleItemFactory.clickHandler.bindItem(itemView, item)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(moduleType: Section?) = ModuleItemsFragment().apply { arguments = bundleOf("moduleType" to moduleType) }
    }
}
