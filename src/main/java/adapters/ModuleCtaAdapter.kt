package adapters

import android.view.ViewGroup
import app.awards2.AwardsAdapterContract
import app.ui.ModuleViewFactory
import carousel.ViewType
import com.dorvono.peppersdk.model.view.Module

/**
 * The pages of a call-to-action carousel module: one CTA tile (check-in, tab, pre-order, ...) per
 * module item, as many side by side as the module's display asks for.
 */
class ModuleCtaAdapter(
    private val module: Module,
    private val moduleItemFactory: ModuleViewFactory
) : AwardsAdapterContract {

    override fun getViewType(): Int = module.moduleDisplay.itemsOnScreen ?: ViewType.SINGLE.id

    override fun getCount(): Int = module.items?.size ?: 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any =
        moduleItemFactory.createCtaItem(module.items!![position], collection).also {
            // The pager expects the page attached before it is returned.
            collection.addView(it)
        }
}
