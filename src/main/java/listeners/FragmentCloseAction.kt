package listeners

import android.view.View
import androidx.fragment.app.Fragment

/**
 * Click listener of a message dialog's button that closes the screen behind it ([fragment]) by
 * going back, when [close] is set.
 */
class FragmentCloseAction(
    private val close: Boolean,
    private val fragment: Fragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (close) {
            fragment.activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
