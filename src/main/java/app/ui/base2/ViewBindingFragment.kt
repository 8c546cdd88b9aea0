package app.ui.base2

import app.sheet.BaseFragment3
import app.sheet.ActionDetailsHost

/**
 * Binds the generic base to FenroTecArgs and to this class as its own type argument.
 */
abstract class ViewBindingFragment<VB : t1.a_2>:
    BaseFragment3<ViewBindingFragment<VB>, FenroTecArgs, VB>(), ActionDetailsHost {
}
