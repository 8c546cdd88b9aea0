package app.preorder.main

import android.view.View
import androidx.viewbinding.ViewBindings

/** The binding inflaters' child-view lookup (ViewBindings.findChildViewById), typed by the caller. */
object ViewLookup {
    @JvmStatic
    fun <T : View> h(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)
}
