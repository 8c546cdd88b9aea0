/*
 * Runs one presenter action, chosen by kind, each time it is invoked with a single argument. Kinds
 * 0 and 2 both hand a recommendation entry to PreorderPresenter.handleResult. Kind 1 unpacks a
 * postponed recommendation into buildRecommendationFlow and returns that flow. Kind 3 opens the
 * focused product. Any other kind shows a notice dialog on the passed view, depending on the use
 * case's current status. Every branch except kind 1 ends by returning Unit.
 */
package app.basket

import app.dialog.CustomDialogFragment
import app.dialog.DialogType
import app.order.PostponedProductRecommendation
import app.order.ProductToFocus
import app.recommendation.RecommendationEntry
import com.gourmetburgerkitchen.app.R

class ProductActionHandler(val presenter: PreorderPresenter, val kind: Int) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when(kind) {

            0 -> { PreorderPresenter.handleResult(presenter, p1 as RecommendationEntry) }
            1 -> {
                val (triggerProduct, recommendation, basketProduct) = (p1 as PostponedProductRecommendation)
                return presenter.buildRecommendationFlow(triggerProduct, recommendation, basketProduct, 1)
            }
            2 -> { PreorderPresenter.handleResult(presenter, p1 as RecommendationEntry) }
            3 -> {
                 val p = p1 as ProductToFocus
                 presenter.onProductClick(p.product,p.showVariantsIfAvailable,null,null)
            }
            else -> {
                val view: PreorderView = p1 as PreorderView
                // Only two of the status values come with a notice dialog
                val dialog: CustomDialogFragment? = when (presenter.useCase.currentStatus().ordinal) {
                        3 ->
                                CustomDialogFragment.createDialog(DialogType.ORDERING_UNAVAILABLE, null, null)
                        5 ->
                                CustomDialogFragment.createDialog(DialogType.ORDERING_RESTRICTED, null, null)
                        else -> null
                }

                // Status ordinals other than 3 or 5 show nothing. The view must be a
                // BaseProductFragment, or the cast throws a ClassCastException.
                dialog?.apply {
                    primaryButtonText = (view as BaseProductFragment<*,*,*>).resourceManager.getString(R.string.button_ok)
                    secondaryEnabled = true
                    view.navigationCallback.navigationManager.showDialog(this)
                }
            }
        }

        return Unit
    }


}
