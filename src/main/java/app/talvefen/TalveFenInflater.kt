/*
 * Supplies the binding factory that TalveFenFragment.createBinding returns, passing its three
 * arguments straight to FragmentTalveFenBinding.inflate.
 */
package app.talvefen

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.FragmentTalveFenBinding

object TalveFenInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTalveFenBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentTalveFenBinding
            = FragmentTalveFenBinding.inflate(inflater, parent, attachToParent)
}
