package app.fenrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.checkout4.FenroTecByItemBinding

/** The layout of the split-by-item screen, as that screen names its inflater. */
object ModuleScope {
    @JvmField
    val instance: Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding> =
        { inflater, parent, attach -> FenroTecByItemBinding.inflate(inflater, parent, attach) }
}
