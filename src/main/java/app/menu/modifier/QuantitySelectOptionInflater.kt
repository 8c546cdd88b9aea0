/*
 * Inflates a quantity-select option row and binds it, exposed as one enum instance usable wherever
 * a three-argument binding factory is required.
 */
package app.menu.modifier

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import app.checkout4.RvItemQuantitySelectOptionBinding

enum class QuantitySelectOptionInflater : (LayoutInflater, ViewGroup?, Boolean) -> RvItemQuantitySelectOptionBinding{
	INSTANCE;

	override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RvItemQuantitySelectOptionBinding {
		val view = layoutInflater.inflate(R.layout.rv_item_quantity_select_option, parent, false)
		// The view is added manually so that bind always receives the row itself; a null parent
		// with attach set fails.
		if (attachToParent) parent!!.addView(view)
		return RvItemQuantitySelectOptionBinding.bind(view)
	}
}
