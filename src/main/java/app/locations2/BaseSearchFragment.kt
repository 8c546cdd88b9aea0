package app.locations2

import androidx.viewbinding.ViewBinding
import app.sheet.ActionDetailsHost
import app.sheet.ScopedViewModel

/**
 * The location search screen's base under the names the screen uses: its Hilt base fragment, with
 * [screenHost] the screen contract (the base's viewModel), [screenTitle] the title, [emptyMessage]
 * the text of an empty result list and [initView] the view set-up.
 */
abstract class BaseSearchFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : ViewBinding> : HiltBaseFragment<V, T, VB>() {

    abstract val screenHost: V

    abstract val screenTitle: String

    abstract val emptyMessage: String

    abstract fun initView()

    override val viewModel: V
        get() = screenHost

    override val screenName: String
        get() = javaClass.simpleName

    override val title: String?
        get() = screenTitle

    override fun initViews() {
        initView()
    }
}
