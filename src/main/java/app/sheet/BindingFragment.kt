package app.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.theme.ThemeManager

/**
 * Base for the dialogs built from a view binding: the Hilt base sets [uiDecorator], subclasses give
 * the binding inflater and the tag, say how the window is sized ([isWrapHeight], [isFullHeight]) and
 * fill the views in [setupViews].
 */
abstract class BindingFragment<VB : ViewBinding> : DialogFragment() {

    /** Set by the Hilt base on attach. */
    lateinit var uiDecorator: ThemeManager

    /** The theme styling of the dialog (the injected [uiDecorator]). */
    val themeManager: ThemeManager
        get() = uiDecorator

    /** The tag the dialog is shown under. */
    abstract val fragmentTag: String

    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Whether the window wraps its content's height. */
    open fun isWrapHeight(): Boolean = true

    /** Whether the window takes the full height of the screen. */
    open fun isFullHeight(): Boolean = false

    /** Fills the bound views; called from onViewCreated. */
    abstract fun setupViews()

    private var _binding: VB? = null

    /** Only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("$fragmentTag: binding read outside the view's lifetime")

    /** The binding, under the name the scroll helpers use. */
    val typedBinding: VB
        get() = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = getBindingInflater()(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        val height = when {
            isFullHeight() -> ViewGroup.LayoutParams.MATCH_PARENT
            isWrapHeight() -> ViewGroup.LayoutParams.WRAP_CONTENT
            else -> null
        }
        if (height != null) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
