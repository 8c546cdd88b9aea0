package app.join

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.sheet.ActionDetailsHost
import app.theme.ThemeManager

/**
 * Base of the tab screens that bind a view and are their own screen contract ([presenter]): the
 * component sets [uiDecorator]; subclasses give the binding, names and fill the views in [initViews].
 */
abstract class BaseFragment3<VB : ViewBinding> : Fragment(), ActionDetailsHost {

    /** Set on attach: the hosting screen's theme styling. */
    lateinit var uiDecorator: ThemeManager

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        uiDecorator = (requireActivity() as app.sheet.BaseActivity).uiDecorator
    }

    /** The screen contract the screen's actions report to. */
    abstract val presenter: ActionDetailsHost

    abstract val screenName: String

    abstract val title: String?

    abstract fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB

    /** Fills the bound views; called from onViewCreated. */
    abstract fun initViews()

    private var _binding: VB? = null

    /** Only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("$screenName: binding read outside the view's lifetime")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = createBinding()(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
