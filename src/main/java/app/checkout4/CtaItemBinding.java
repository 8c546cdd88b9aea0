/*
 * Wraps a call-to-action item layout that comes in two root types, told apart by variant. bind
 * finds the image and title children and wraps them with variant 1, throwing a
 * NullPointerException that names the first missing ID. getRoot returns the root as a CTAItemView
 * for variant 1, and cast to LinearLayout for any other value.
 */
package app.checkout4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gourmetburgerkitchen.app.R;

import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CtaItemBinding implements ViewBinding {

  // Picks the layout this binding wraps: 1 has a CTAItemView root, other values a LinearLayout root
  public final int variant;
  public final ViewGroup rootView;
  public final View anchorView;
  public final TextView titleView;

  public CtaItemBinding(ViewGroup rootView, View anchorView, TextView titleView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.titleView = titleView;
  }

  @Override
  public View getRoot() {
    // Variant 0 and unknown values share the LinearLayout path, so a root of another type stored
    // with those variants fails here with ClassCastException.
    switch (variant) {
      case 0:
        return getLinearRoot();
      case 1:
        return (CTAItemView) rootView;
      default:
        return getLinearRoot();
    }
  }

  public final LinearLayout getLinearRoot() {
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }

  /** The CTA card's image (the anchor view of a variant 1 binding). */
  public final ImageView getImageView() {
    // The cast holds for bindings made by bind, which always stores an ImageView as the anchor.
    return (ImageView) anchorView;
  }

  /** The title. */
  public final TextView getTitleTv() {
    return titleView;
  }

  /** Binds a CTA card (v4_inc_module_cta_item): its image and its title. */
  public static CtaItemBinding bind(View rootView) {
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView != null) {
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv != null) {
        // Variant 1 marks the root as the CTAItemView form that getRoot returns directly.
        return new CtaItemBinding((ViewGroup) rootView, imageView, titleTv, 1);
      }
    }
    // id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
