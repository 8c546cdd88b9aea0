/*
 * Turns the single-select option row layout into its binding through one enum instance that acts
 * as a function from inflater, parent and attach flag.
 */
package app.menu.modifier

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import app.checkout4.RvItemSingleSelectOptionBinding

enum class SingleSelectOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemSingleSelectOptionBinding{
	INSTANCE;

	override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemSingleSelectOptionBinding {
		val view = layoutInflater.inflate(R.layout.rv_item_single_select_option, parent, false)
		// Attaching happens after inflating with false, so bind gets the row view; attach with no
		// parent throws.
		if (attachToParent) parent!!.addView(view)
		return RvItemSingleSelectOptionBinding.bind(view)
	}
}
