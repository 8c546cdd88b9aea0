package ui.preorder

import android.view.View
import app.basket.PreorderPresenter

/**
 * Clicks of the menu search screen; [kind] names the view: 0 the dimmed overlay and 4 the apply
 * button close the filters panel, 1 the back button goes back, 2 the basket bar opens the basket,
 * 3 the filter button opens the filters panel.
 */
class SearchClickListener(private val fragment: PreOrderMenuSearchFragment, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 4 -> fragment.searchEnabledSubject.onNext(false)
            1 -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            2 -> (fragment.presenter as PreorderPresenter).parentPresenter.onCheckoutRequested()
            else -> fragment.searchEnabledSubject.onNext(true)
        }
    }
}
