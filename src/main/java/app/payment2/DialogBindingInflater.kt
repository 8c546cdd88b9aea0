/*
 * Inflates the basket quantity dialog layout and binds its OK button and quantity counter into one
 * binding object, failing at once if either view is absent. It has the same shape as an inflate
 * function, so it can be passed wherever one is expected.
 */
package app.payment2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.base.ui.custom_views.PlusMinusCounter
import app.checkout4.ButtonCounterBinding as DialogPreorderOc2BasketQuantityBinding
import android.widget.LinearLayout

object DialogBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogPreorderOc2BasketQuantityBinding {
    override operator fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attach: Boolean
    ): DialogPreorderOc2BasketQuantityBinding {
        // The layout is always inflated unattached, and attaching is done by hand below. A null
        // parent with attach set to true throws here.
        val root = inflater.inflate(
            R.layout.dialog_preorder_oc2_basket_quantity, parent, false)

        if(attach){
            parent!!.addView(root)
        }

        // Id of the first required view that could not be found
        var missingId = R.id.button
        val buttonOkView: PepperButton? = ViewBindings.findChildViewById(root, R.id.button)

        if (buttonOkView != null) {
            missingId = R.id.quantityCounter
            val quantityCounter: PlusMinusCounter? =
                ViewBindings.findChildViewById(root, R.id.quantityCounter)

            if (quantityCounter != null) {
                return DialogPreorderOc2BasketQuantityBinding(root as LinearLayout, buttonOkView, quantityCounter)
            }
        }

        // If both lookups fail, missingId still names the button, because the counter is looked up
        // only after the button is found.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
