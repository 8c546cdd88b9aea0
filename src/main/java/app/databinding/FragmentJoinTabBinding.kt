package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.viewbinding.ViewBindings
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gourmetburgerkitchen.app.R

/**
 * View binding of layout fragment_join_tab (written like the generated binding).
 */
class FragmentJoinTabBinding(
    @JvmField val rootView: ScrollView,
    @JvmField val scrollView: ScrollView,
    @JvmField val doneBtn: FloatingActionButton,
    @JvmField val joinTabCopy1Tv: DefaultFontTextView,
    @JvmField val joinTabCopy2Tv: DefaultFontTextView,
    @JvmField val pinEt: PepperEditText,
) : t1.a_2 {

    override fun a(): View = rootView

    override fun getRoot(): ScrollView = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): FragmentJoinTabBinding = inflate(inflater, null, false)

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentJoinTabBinding {
            val root = inflater.inflate(R.layout.fragment_join_tab, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): FragmentJoinTabBinding {
            var id = R.id.doneBtn
            run {
                val doneBtn = ViewBindings.findChildViewById<FloatingActionButton>(rootView, id) ?: return@run
                id = R.id.joinTabCopy1Tv
                val joinTabCopy1Tv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.joinTabCopy2Tv
                val joinTabCopy2Tv = ViewBindings.findChildViewById<DefaultFontTextView>(rootView, id) ?: return@run
                id = R.id.pinEt
                val pinEt = ViewBindings.findChildViewById<PepperEditText>(rootView, id) ?: return@run
                return FragmentJoinTabBinding(rootView as ScrollView, rootView as ScrollView, doneBtn, joinTabCopy1Tv, joinTabCopy2Tv, pinEt)
            }
            throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
        }
    }
}
