/*
 * Inflates the refer layout and builds its binding, and fails at once if any of the five required
 * child views is missing. invoke inflates without attaching, attaches to the parent only when
 * asked, and then looks up each view in a fixed order. It keeps track of the id being checked, so
 * the exception names the first view that was not found.
 */
package app.loading

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import com.elnono.tenants.tenantname.databinding.FragmentReferBinding
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import app.reflect.FunctionReferenceImpl

/**
 * Reference to [FragmentReferBinding.inflate]: inflates fragment_refer and binds its child views.
 */
object ReferBindingInflater : FunctionReferenceImpl(
    3,
    FragmentReferBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/elnono/tenants/tenantname/databinding/FragmentReferBinding;",
    0,
), (LayoutInflater, ViewGroup?, Boolean) -> FragmentReferBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentReferBinding {
        // Passing the parent with false gives the root the parent's layout params without
        // attaching it; attaching is left to the flag below.
        val rootView = inflater.inflate(R.layout.fragment_refer, parent, false)

        if (attachToParent) {
            // If the flag is true and the parent is null, this throws NullPointerException.
            parent!!.addView(rootView)
        }

        // id always holds the view currently being looked up. For example, if advisoryTv and
        // banner exist but copyTitleTv does not, the chain stops with id set to copyTitleTv.
        var id = R.id.advisoryTv
        val advisoryTv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.advisoryTv)
        if (advisoryTv != null) {
            id = R.id.banner
            val banner = ViewBindings.findChildViewById<ImageView>(rootView, R.id.banner)
            if (banner != null) {
                id = R.id.copyTitleTv
                val copyTitleTv = ViewBindings.findChildViewById<CustomFontTextView>(rootView, R.id.copyTitleTv)
                if (copyTitleTv != null) {
                    id = R.id.referButton
                    val referButton = ViewBindings.findChildViewById<PepperButton>(rootView, R.id.referButton)
                    if (referButton != null) {
                        id = R.id.referText
                        val referText = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, R.id.referText)
                        if (referText != null) {
                            // The root view must be a LinearLayout, or this cast throws
                            // ClassCastException.
                            return FragmentReferBinding(rootView as LinearLayout, advisoryTv, banner, copyTitleTv, referButton, referText)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its package:type/name form for the error
        // message.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
