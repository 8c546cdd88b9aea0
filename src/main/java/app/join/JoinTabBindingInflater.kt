/*
 * Inflates the join-tab layout into a FragmentJoinTabBinding, checking that the done button, both
 * copy text views and the PIN field exist. The root is cast to ScrollView and passed twice, as the
 * binding's root and as its scrollView. missingId holds the id about to be looked up, so the
 * thrown NullPointerException names the first absent view.
 */
package app.join

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gourmetburgerkitchen.app.R
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.ui.customViews.PepperEditText

import app.databinding.FragmentJoinTabBinding

import app.views.ViewFinder

internal object JoinTabBindingInflater :
  Function3<LayoutInflater, ViewGroup?, Boolean, FragmentJoinTabBinding> {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentJoinTabBinding {
    val root = inflater.inflate(R.layout.fragment_join_tab, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    // The cast comes before any lookup, so a layout with another root type fails with
    // ClassCastException.
    val scrollView = root as ScrollView
    // Id of the view being looked up, reported if it is missing
    var missingId = R.id.doneBtn
    val doneBtn = ViewFinder.findChildView(root, R.id.doneBtn) as FloatingActionButton?
    if (doneBtn != null) {
      missingId = R.id.joinTabCopy1Tv
      val joinTabCopy1Tv = ViewFinder.findChildView(root, R.id.joinTabCopy1Tv) as DefaultFontTextView?
      if (joinTabCopy1Tv != null) {
        missingId = R.id.joinTabCopy2Tv
        val joinTabCopy2Tv =
          ViewFinder.findChildView(root, R.id.joinTabCopy2Tv) as DefaultFontTextView?
        if (joinTabCopy2Tv != null) {
          missingId = R.id.pinEt
          val pinEt = ViewFinder.findChildView(root, R.id.pinEt) as PepperEditText?
          if (pinEt != null) {
            return FragmentJoinTabBinding(scrollView, scrollView, doneBtn, joinTabCopy1Tv,
                joinTabCopy2Tv, pinEt)
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
