package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import app.theme.ThemeManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base for the bottom-sheet dialogs built from a view binding: the Hilt bases set [themeManager],
 * subclasses give [bindingInflater] and fill the views in [setupViews]. A [isFullscreen] sheet
 * opens expanded to the full height.
 */
abstract class BaseFragment2<VB : ViewBinding> : BottomSheetDialogFragment() {

    /** Set by the Hilt base on attach. */
    lateinit var themeManager: ThemeManager

    fun themeManager(): ThemeManager = themeManager

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Whether the sheet fills the screen. */
    open val isFullscreen: Boolean
        get() = false

    /** The tag the dialog is known by. */
    open fun getFragmentTag(): String = javaClass.simpleName

    open fun fragmentTag(): String = getFragmentTag()

    /** Fills the bound views; called from onViewCreated. */
    abstract fun setupViews()

    private var _binding: VB? = null

    /** Only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("${fragmentTag()}: binding read outside the view's lifetime")

    fun requireBinding(): VB = binding

    private val insets by lazy { Insets() }

    fun insets(): Insets = insets

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        if (isFullscreen) {
            (dialog as? BottomSheetDialog)?.let { sheet ->
                sheet.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let { bottomSheet ->
                    bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.requestLayout()
                }
                sheet.behavior.skipCollapsed = true
                sheet.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** Pads views by the system bars' insets, keeping their own padding. */
    class Insets {
        private fun apply(view: View, top: Boolean, bottom: Boolean, sides: Boolean) {
            val start = view.paddingLeft
            val end = view.paddingRight
            val topPadding = view.paddingTop
            val bottomPadding = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
                val bars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    left = if (sides) start + bars.left else start,
                    top = if (top) topPadding + bars.top else topPadding,
                    right = if (sides) end + bars.right else end,
                    bottom = if (bottom) bottomPadding + bars.bottom else bottomPadding
                )
                windowInsets
            }
            ViewCompat.requestApplyInsets(view)
        }

        fun applyTopInset(view: View) = apply(view, top = true, bottom = false, sides = false)

        fun applyBottomInset(view: View) = apply(view, top = false, bottom = true, sides = false)

        fun applySideInsets(view: View) = apply(view, top = false, bottom = false, sides = true)
    }
}
