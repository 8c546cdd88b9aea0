/*
 * Inflates the boot screen layout without a parent and builds its view binding; the companion
 * holds one shared instance of this function object. Four required children are looked up in a
 * fixed order, and the binding is returned only when all of them are found. Otherwise the lookup
 * stops at the first missing child and an exception names it.
 */
package app.boot.ui

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.base.ui.custom_views.PepperButton
import app.checkout4.ActivityBootBinding

class BootBindingInflater : Function1<LayoutInflater, ActivityBootBinding> {
    companion object {
        val instance = BootBindingInflater()
    }

    /**
     * inflate with a null parent and attachToRoot false returns the unattached root view, and that
     * root is the receiver of run, so the lookups and resources below refer to it.
     */
    override fun invoke(p1: LayoutInflater): ActivityBootBinding =
        p1.inflate(R.layout.activity_boot, null, false).run {
            // Id of the required view currently being looked up, reported if it is missing
            var missingId = R.id.errorPrompt
            val id1 = ViewBindings.findChildViewById<DefaultFontTextView>(this, R.id.errorPrompt)
            if (id1 != null) {
                missingId = R.id.progressBar
                val id2 = ViewBindings.findChildViewById<ProgressBar>(this, R.id.progressBar)
                if (id2 != null) {
                    missingId = R.id.retryBtn
                    val id3 = ViewBindings.findChildViewById<PepperButton>(this, R.id.retryBtn)
                    if (id3 != null) {
                        // The root itself is cast to LinearLayout and fills a second slot of the
                        // binding; a layout whose root is another view type fails here with a
                        // ClassCastException rather than the missing-view error.
                        val id4 = this as LinearLayout
                        missingId = R.id.skipBtn
                        val id5 = ViewBindings.findChildViewById<PepperButton>(this, R.id.skipBtn)
                        if (id5 != null) {
                            return@run ActivityBootBinding(
                                this as LinearLayout,
                                id1,
                                id2,
                                id3,
                                id4,
                                id5
                            )
                        }
                    }
                }
            }
            // missingId is set just before each lookup, so if progressBar is absent the message
            // gives progressBar's full package:type/entry name, not errorPrompt's.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

}
