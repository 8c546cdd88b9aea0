package adapters

import android.view.ViewGroup
import app.awards2.AwardsAdapterContract
import app.checkout.handlers.SessionStore
import app.images.loadImage
import app.ui.ModuleViewFactory
import carousel.ViewType
import com.dorvono.peppersdk.model.view.Module

/**
 * The pages of any other carousel module (marketing, primary actions, ...): one image tile per
 * module item, titled with the item's title, whose click runs the item's action.
 */
class ModuleListAdapter(
    private val module: Module,
    private val moduleItemFactory: ModuleViewFactory,
    private val storageHelper: SessionStore
) : AwardsAdapterContract {

    override fun getViewType(): Int = module.moduleDisplay.itemsOnScreen ?: ViewType.SINGLE.id

    override fun getCount(): Int = module.items?.size ?: 0

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val item = module.items!![position]
        val itemView = moduleItemFactory.createItem(collection, null)
        itemView.title?.text = item.title
        itemView.image?.loadImage(item.properties?.imageUrl)
        // The item's own action replaces the generic click that createItem sets.
        moduleItemFactory.clickHandler.bindItem(itemView, item)
        // The pager expects the page attached before it is returned.
        collection.addView(itemView)
        return itemView
    }
}
