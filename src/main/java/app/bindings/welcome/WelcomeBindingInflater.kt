/*
 * Builds the welcome screen's view binding. It inflates the activity_welcome layout without a
 * parent, looks up each required child view by ID under the root, and passes the root and the
 * found views to the ActivityWelcomeBinding constructor. Lookups run in a fixed order, and the
 * first missing ID stops inflation with a NullPointerException, so a partly filled binding is
 * never returned.
 */
package app.bindings.welcome

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.checkout4.ActivityWelcomeBinding
import app.views.ViewFinder
import com.google.android.material.appbar.AppBarLayout
import com.gourmetburgerkitchen.app.R
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView

object WelcomeBindingInflater : Function1<LayoutInflater, ActivityWelcomeBinding> {
  override fun invoke(p1: LayoutInflater): ActivityWelcomeBinding {
    // A null parent with attachToRoot false leaves the root detached, so whoever receives the
    // binding must attach it.
    val rootView = p1.inflate(R.layout.activity_welcome, null, false)
    // The nullable cast lets a missing view fall through to the null check, but a view of another
    // type under this ID throws ClassCastException here.
    val appBarLayout = ViewFinder.findChildView(rootView, R.id.appBarLayout) as AppBarLayout?
    if (appBarLayout == null) {
      // getResourceName gives the full package:id/name form, so the message reads like "Missing
      // required view with ID: <package>:id/appBarLayout".
      val missingId = rootView.resources.getResourceName(R.id.appBarLayout)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val backgroundImage = ViewFinder.findChildView(rootView, R.id.backgroundImage) as ImageView?
    if (backgroundImage == null) {
      val missingId = rootView.resources.getResourceName(R.id.backgroundImage)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val contentBackground = ViewFinder.findChildView(rootView, R.id.contentBackground)
    if (contentBackground == null) {
      val missingId = rootView.resources.getResourceName(R.id.contentBackground)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val contentFrame = ViewFinder.findChildView(rootView, R.id.contentFrame) as FrameLayout?
    if (contentFrame == null) {
      val missingId = rootView.resources.getResourceName(R.id.contentFrame)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val titleTv = ViewFinder.findChildView(rootView, R.id.titleTv) as CustomFontTextView?
    if (titleTv == null) {
      val missingId = rootView.resources.getResourceName(R.id.titleTv)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    val toolbar = ViewFinder.findChildView(rootView, R.id.toolbar) as Toolbar?
    if (toolbar == null) {
      val missingId = rootView.resources.getResourceName(R.id.toolbar)
      throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    return ActivityWelcomeBinding(
        rootView as CoordinatorLayout,
        appBarLayout,
        contentBackground,
        contentFrame,
        titleTv,
        toolbar
    )
  }
}
