/*
 * Builds an RvItemProductModifierBinding from the rv_item_product_modifier layout, as a
 * three-argument function object that can be passed wherever such an inflate function is expected.
 * invoke inflates the row without attaching it, attaches it to the parent only when asked, then
 * looks up six required child views. The lookups run in a fixed order: chevronIv, headerContainer,
 * optionsRv, selectedLabelTv, selectedOptionsTv, title. The first one that is missing stops the
 * build with an exception. When all six are found, the binding wraps them together with the root,
 * which must be a LinearLayout.
 */
package modifiers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewFinder as ViewLookup
import app.checkout4.RvItemProductModifierBinding
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.reflect.FunctionReferenceImpl

object ModifierItemInflater : FunctionReferenceImpl(
    3,
    RvItemProductModifierBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/RvItemProductModifierBinding;",
    0
), Function3<LayoutInflater, ViewGroup?, Boolean, RvItemProductModifierBinding> {
    /** The inflater under the name the Java view holders read it by. */
    @JvmField
    val instance: ModifierItemInflater = this

    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): RvItemProductModifierBinding {
        // Inflating with attachToRoot false still uses p2 for layout params; the separate p3 check
        // then decides whether to add the view, so p3 true requires a non-null p2.
        val root = p1.inflate(R.layout.rv_item_product_modifier, p2, false)
        if (p3) {
            p2!!.addView(root)
        }
        // Each lookup is cast to its expected view type, so a view found with a different type
        // throws ClassCastException instead of reaching the missing-view branch.
        val chevronIv = ViewLookup.findChildView(root, R.id.chevronIv) as ImageView?
        if (chevronIv != null) {
            val headerContainer = ViewLookup.findChildView(root, R.id.headerContainer) as LinearLayout?
            if (headerContainer != null) {
                val optionsRv = ViewLookup.findChildView(root, R.id.optionsRv) as RecyclerView?
                if (optionsRv != null) {
                    val selectedLabelTv = ViewLookup.findChildView(root, R.id.selectedLabelTv) as DefaultFontTextView?
                    if (selectedLabelTv != null) {
                        val selectedOptionsTv = ViewLookup.findChildView(root, R.id.selectedOptionsTv) as DefaultFontTextView?
                        if (selectedOptionsTv != null) {
                            val title = ViewLookup.findChildView(root, R.id.title) as DefaultFontTextView?
                            if (title != null) {
                                return RvItemProductModifierBinding(root as LinearLayout, chevronIv, headerContainer, optionsRv, selectedLabelTv, selectedOptionsTv, title)
                            }
                            val id = R.id.title
                            // getResourceName gives the full "package:type/name" form, so the
                            // message identifies which required view the layout lacks.
                            val missingId = root.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        } else {
                            val id = R.id.selectedOptionsTv
                            val missingId = root.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                        }
                    } else {
                        val id = R.id.selectedLabelTv
                        val missingId = root.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: ".plus(missingId))
                    }
                } else {
                    val id = R.id.optionsRv
                    val missingId = root.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: ".plus(missingId))
                }
            } else {
                val id = R.id.headerContainer
                val missingId = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val id = R.id.chevronIv
            val missingId = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }
}
