package adapters

import android.view.ViewGroup
import app.awards2.AwardsAdapterContract
import app.checkout.handlers.SessionStore
import app.ui.ModuleViewFactory
import carousel.ViewType
import com.dorvono.peppersdk.model.view.Module

/**
 * The pages of a static carousel module: one static tile (background image or colour, caption) per
 * module item, as many side by side as the module's display asks for.
 */
class ModuleStaticAdapter(
    private val module: Module,
    private val moduleItemFactory: ModuleViewFactory,
    private val storageHelper: SessionStore
) : AwardsAdapterContract {

    override fun getViewType(): Int = module.moduleDisplay.itemsOnScreen ?: ViewType.SINGLE.id

    override fun getCount(): Int = module.items?.size ?: 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any =
        moduleItemFactory.createStaticItem(module, module.items!![position], collection).also {
            // The pager expects the page attached before it is returned.
            collection.addView(it)
        }
}
