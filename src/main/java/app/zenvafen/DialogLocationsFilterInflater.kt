/*
 * Inflates the locations filter dialog layout and wraps it in its view binding, in the (inflater,
 * parent, attach) function shape that the dialog's base fragment asks for.
 */
package app.zenvafen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.checkout4.DialogLocationsFilterBinding
import com.gourmetburgerkitchen.app.R

object DialogLocationsFilterInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsFilterBinding {
    override fun invoke(
        inflater: LayoutInflater,
        group: ViewGroup?,
        attachToParent: Boolean
    ): DialogLocationsFilterBinding {
        // The view is never attached during inflation. When attachToParent is true, it is added by
        // hand, and a null group then fails at the !! assertion.
        val view = inflater.inflate(R.layout.dialog_locations_filter, group, false)

        if (attachToParent) {
            group!!.addView(view)
        }
        return DialogLocationsFilterBinding.bind(view)
    }

}
