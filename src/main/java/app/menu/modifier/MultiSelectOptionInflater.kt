/*
 * Builds the binding for a multi-select option row; its single enum instance serves as the
 * inflater function that list item code expects.
 */
package app.menu.modifier

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import app.checkout4.RvItemMultiSelectOptionBinding

enum class MultiSelectOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemMultiSelectOptionBinding{
	INSTANCE;

	override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemMultiSelectOptionBinding {
		val view = layoutInflater.inflate(R.layout.rv_item_multi_select_option, parent, false)
		// A true flag with a null parent throws here; otherwise the row is attached by hand after
		// an unattached inflate.
		if (attachToParent) parent!!.addView(view)
		return RvItemMultiSelectOptionBinding.bind(view)
	}
}
