package app.checkout4;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

import androidx.viewbinding.ViewBinding;

/**
 * Wraps one of two cta item layouts; variant decides which root type getRoot exposes, and the
 * title view is shared by both.
 */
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
    switch (variant) {
      case 0:
        return getLinearRoot();
      case 1:
        // Only variant 1 returns the CTAItemView root; every other value goes through the
        // LinearLayout cast.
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
        // Throws ClassCastException if called on a variant 1 binding, whose root is a CTAItemView.
        return (LinearLayout) rootView;
      default:
        return (LinearLayout) rootView;
    }
  }
}
