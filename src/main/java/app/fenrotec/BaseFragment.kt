package app.fenrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.sheet.ActionDetailsHost
import app.sheet.BaseFragment3
import app.sheet.ScopedViewModel

/**
 * Base of the split-by-item screen: the presenter screen under the names that screen uses (its
 * tag, itself as the view, its layout and the setup of its views).
 */
abstract class BaseFragment<V, T : ScopedViewModel, VB : ViewBinding> : BaseFragment3<ActionDetailsHost, T, VB>() {

    abstract val fragmentTag: String

    /** The view the presenter talks to. */
    abstract val self: ActionDetailsHost

    /** The layout of the screen. */
    abstract val analyticsScreen: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding>?

    /** Fills the bound views. */
    abstract fun setupViews()

    override val viewModel: ActionDetailsHost
        get() = self

    override val title: String?
        get() = null

    override fun initViews() = setupViews()

    @Suppress("UNCHECKED_CAST")
    override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB =
        { inflater, parent, attach -> analyticsScreen!!.invoke(inflater, parent, attach) as VB }
}
