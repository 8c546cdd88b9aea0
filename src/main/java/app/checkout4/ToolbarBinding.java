/*
 * Binds the toolbar header layout. bind looks up eight required children of a LinearLayout root in
 * a fixed order and, at the first absent one, throws a NullPointerException naming that ID. The
 * constructor stores each view and then fills alias fields from the same objects, so several final
 * fields reach one view. Changing the layout's IDs or view types means changing both the lookups
 * and the casts in bind.
 */
package app.checkout4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;

import com.gourmetburgerkitchen.app.R;
import com.elnono.base.ui.custom_views.DefaultFontTextView;
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton;
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView;

import app.views.ViewFinder;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {

  public final LinearLayout rootView;
  public final BadgeIconButton favourites;
  public final AppCompatImageButton toolbarBack;
  public final LinearLayout additionalInfoContainer;
  public final CustomFontTextView locationNameTv;
  public final DefaultFontTextView pickupTimeTv;
  public final DefaultFontTextView tableNumberTv;
  public final CustomFontTextView title;
  public final Toolbar toolbar;
  public final BadgeIconButton actionToolbarBtn;
  public final AppCompatImageButton actionToolbarSecondaryBtn;
  // The names the pre-order screens use for the header's parts: the toolbar and the info row behind
  // it, the title and the whole header (whose elevation they set)
  public final View headerBackground;
  public final View subheaderBackground;
  public final CustomFontTextView titleTv;
  public final CustomFontTextView titleText;
  public final LinearLayout appBar;

  public ToolbarBinding(LinearLayout rootView, BadgeIconButton favourites,
      AppCompatImageButton toolbarBack, LinearLayout additionalInfoContainer,
      CustomFontTextView locationNameTv, DefaultFontTextView pickupTimeTv,
      DefaultFontTextView tableNumberTv, CustomFontTextView title, Toolbar toolbar) {
    this.rootView = rootView;
    this.favourites = favourites;
    this.toolbarBack = toolbarBack;
    this.additionalInfoContainer = additionalInfoContainer;
    this.locationNameTv = locationNameTv;
    this.pickupTimeTv = pickupTimeTv;
    this.tableNumberTv = tableNumberTv;
    this.title = title;
    this.toolbar = toolbar;
    // actionToolbarBtn and actionToolbarSecondaryBtn are the same objects as favourites and
    // toolbarBack, matching the IDs bind found them by.
    this.actionToolbarBtn = favourites;
    this.actionToolbarSecondaryBtn = toolbarBack;
    // The header aliases are typed as plain View, so code using them sees only View methods even
    // though they reference the Toolbar and the info container.
    this.headerBackground = toolbar;
    this.subheaderBackground = additionalInfoContainer;
    this.titleTv = title;
    this.titleText = title;
    // appBar and rootView are one object.
    this.appBar = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before its lookup, so when a lookup returns null the block is left with id
   * holding exactly the missing view's ID.
   */
  public static ToolbarBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.actionToolbarBtn;
      BadgeIconButton favourites = (BadgeIconButton) ViewFinder.findChildById(rootView, id);
      // break missingId skips the remaining lookups and the constructor, going straight to the
      // error.
      if (favourites == null) break missingId;

      id = R.id.actionToolbarSecondaryBtn;
      AppCompatImageButton toolbarBack = (AppCompatImageButton) ViewFinder.findChildById(rootView, id);
      if (toolbarBack == null) break missingId;

      id = R.id.additionalInfoContainer;
      LinearLayout additionalInfoContainer = (LinearLayout) ViewFinder.findChildById(rootView, id);
      if (additionalInfoContainer == null) break missingId;

      // The cast runs after three children are found. A root that is not a LinearLayout therefore
      // fails with ClassCastException here, unless one of those first three lookups already
      // failed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.locationNameTv;
      CustomFontTextView locationNameTv = (CustomFontTextView) ViewFinder.findChildById(rootView, id);
      if (locationNameTv == null) break missingId;

      id = R.id.pickupTimeTv;
      DefaultFontTextView pickupTimeTv = (DefaultFontTextView) ViewFinder.findChildById(rootView, id);
      if (pickupTimeTv == null) break missingId;

      id = R.id.tableNumberTv;
      DefaultFontTextView tableNumberTv = (DefaultFontTextView) ViewFinder.findChildById(rootView, id);
      if (tableNumberTv == null) break missingId;

      id = R.id.title;
      CustomFontTextView title = (CustomFontTextView) ViewFinder.findChildById(rootView, id);
      if (title == null) break missingId;

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildById(rootView, id);
      if (toolbar == null) break missingId;

      return new ToolbarBinding(rootView2, favourites, toolbarBack,
          additionalInfoContainer, locationNameTv, pickupTimeTv, tableNumberTv, title, toolbar);
    }
    // getResourceName turns the failing int ID into its resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
