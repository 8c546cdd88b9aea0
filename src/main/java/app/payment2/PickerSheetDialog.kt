package app.payment2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.sheet.BaseBindingFragment

/**
 * Base of the payment pickers' bottom sheets: the sheet base with the system bars' [insets]
 * applied to the sheet's views, and [bindViews] to fill them.
 */
abstract class PickerSheetDialog<VB : ViewBinding> : BaseBindingFragment<VB>() {

    val insets by lazy { Insets() }

    fun insets(): Insets = insets

    /** The tag the dialog is shown under. */
    fun getDialogTag(): String = fragmentTag()

    /** Fills the bound views; called from onViewCreated. */
    open fun bindViews() {
    }

    override fun initViews() {
        bindViews()
    }

    /** Pads (or moves) views by the system bars' insets, keeping their own padding and margins. */
    class Insets {
        private fun apply(view: View, left: Boolean, top: Boolean, right: Boolean, bottom: Boolean, consume: Boolean = false) {
            val start = view.paddingLeft
            val end = view.paddingRight
            val topPadding = view.paddingTop
            val bottomPadding = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = if (left) start + bars.left else start,
                    top = if (top) topPadding + bars.top else topPadding,
                    right = if (right) end + bars.right else end,
                    bottom = if (bottom) bottomPadding + bars.bottom else bottomPadding
                )
                if (consume) WindowInsetsCompat.CONSUMED else windowInsets
            }
            ViewCompat.requestApplyInsets(view)
        }

        fun applyTopInset(view: View) = apply(view, left = false, top = true, right = false, bottom = false)

        fun applyBottomInset(view: View) = apply(view, left = false, top = false, right = false, bottom = true)

        fun applySideInsets(view: View) = apply(view, left = true, top = false, right = true, bottom = false)

        fun paddingTop(view: View) = applyTopInset(view)

        /** [consume]: the insets are not passed on to the view's children. */
        fun paddingBottom(view: View, consume: Boolean = false) =
            apply(view, left = false, top = false, right = false, bottom = true, consume = consume)

        fun paddingLeft(view: View) = apply(view, left = true, top = false, right = false, bottom = false)

        fun paddingRight(view: View) = apply(view, left = false, top = false, right = true, bottom = false)

        fun padding(view: View) = apply(view, left = true, top = true, right = true, bottom = true)

        fun marginBottom(view: View) {
            val bottomMargin = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> { this.bottomMargin = bottomMargin + bars.bottom }
                windowInsets
            }
            ViewCompat.requestApplyInsets(view)
        }
    }
}
