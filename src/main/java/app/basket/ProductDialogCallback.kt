package app.basket

import android.view.View

/**
 * The answer to a product screen's confirm dialog; kind 1 (the product can't be ordered now) leaves
 * the product screen.
 */
class ProductDialogCallback(private val fragment: BaseProductFragment<*, *, *>, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            else -> fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }
}
