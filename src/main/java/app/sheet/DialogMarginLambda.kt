/*
 * Returns one of two sizes, chosen by kind, for a BaseDialogFragment owner. Kind 0 gives
 * dialog_height in pixels as an Int; every other kind gives 16dp as a Float.
 */
package app.sheet

import android.util.TypedValue
import com.gourmetburgerkitchen.app.R

internal class DialogMarginLambda(
    private val owner: BaseDialogFragment<*, *, *>,
    private val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> owner.resources.getDimensionPixelSize(R.dimen.dialog_height)
            else -> TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 16f,
                owner.resources.displayMetrics
            )
        }
    }
}
