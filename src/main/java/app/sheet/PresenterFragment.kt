package app.sheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * The presenter screen base ([BaseFragment3]) under the name the Hilt bases of the preference
 * screens extend; those screens hand over their binding inflater as [getCreateBindingArg].
 */
abstract class PresenterFragment<V : ActionDetailsHost, T : ScopedViewModel, VB : ViewBinding> : BaseFragment3<V, T, VB>() {

    abstract fun getCreateBindingArg(): Function3<LayoutInflater, ViewGroup?, Boolean, VB>

    final override fun createBinding(): (LayoutInflater, ViewGroup?, Boolean) -> VB = getCreateBindingArg()
}
