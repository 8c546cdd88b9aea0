/*
 * Inflates the reward details layout and wraps it in its view binding; the fragment returns this
 * function object as its binding factory.
 */
package app.awards

import android.view.LayoutInflater
import android.view.ViewGroup
import com.gourmetburgerkitchen.app.R
import app.checkout4.FragmentRewadDetailsBinding

object RewardDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewadDetailsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentRewadDetailsBinding {
        // Inflation is never attached directly, so a true attachToParent needs a non-null
        // container for the manual addView.
        val root = inflater.inflate(R.layout.fragment_rewad_details, container, false)
        if (attachToParent) {
            container!!.addView(root)
        }
        return FragmentRewadDetailsBinding.bind(root)
    }
}
