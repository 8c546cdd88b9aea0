package app.basket

import app.order.OrderItemUtils
import app.sheet.BaseFragment3
import androidx.viewbinding.ViewBinding
import io.reactivex.x_2
import product.menu.CustomisableProduct

/**
 * Screens that share the preorder presenter and can open the customisable product dialog; the
 * presenter's streams are bound once views are initialised.
 */
abstract class BaseProductFragment<View : PreorderView, Presenter : PreorderPresenter, VB : ViewBinding> : BaseFragment3<View, Presenter, VB>(), PreorderView {

        override fun initViews() {

        presenter.bindStreams()
    }

    /**
     * Returns whatever OrderItemUtils builds, using this fragment's child fragment manager so the
     * dialog belongs to this screen.
     */
    fun openProductDialog(product: CustomisableProduct): x_2<*> {
        return OrderItemUtils.observeProductStatus(product, resourceManager, configDataManager, childFragmentManager)
    }

    /**
     * Whether the product may be added as it is: the same product status check as
     * [openProductDialog] (true once confirmed).
     */
    fun confirmProduct(product: CustomisableProduct): x_2<*> = openProductDialog(product)

}
