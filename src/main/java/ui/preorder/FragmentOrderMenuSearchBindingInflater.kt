/*
 * Builds the view binding for the menu search screen. It inflates the layout, attaches it to the
 * parent if asked, then looks up each required child by ID and passes them all to the binding's
 * constructor. Each lookup fails fast with a NullPointerException that names the missing resource,
 * so a layout that lost a view breaks at inflation rather than later at first use. The two
 * included layouts are wrapped in their own bindings, built from their root views. Lookups run in
 * source order, so the first missing ID is the one reported.
 */
package ui.preorder

import android.widget.ProgressBar
import com.gourmetburgerkitchen.app.R
import app.checkout4.BasketBarBinding
import app.checkout4.DialogConfirmDebugBinding
import app.checkout4.FragmentOrderMenuSearchBinding

/**
 * Written as a function object so it can be returned directly as the binding factory. Its three
 * parameters mirror LayoutInflater.inflate's inflater, parent and attach flag.
 */
public object FragmentOrderMenuSearchBindingInflater :
    (android.view.LayoutInflater, android.view.ViewGroup?, kotlin.Boolean) -> app.checkout4.FragmentOrderMenuSearchBinding {

  public override operator fun invoke(inflater: android.view.LayoutInflater, parent: android.view.ViewGroup?, attachToParent: kotlin.Boolean): app.checkout4.FragmentOrderMenuSearchBinding {
    // Passing the parent with attach set to false lets the root take its layout params from the
    // parent; attaching is done separately below.
    val root: android.view.View = inflater.inflate(R.layout.fragment_order_menu_search, parent, false)
    if (attachToParent) {
      // A true attach flag with a null parent throws here through the non-null assertion.
      parent!!.addView(root)
    }
    // findChildViewById searches the root's descendants. A null result means the layout lacks the
    // ID, which is reported by its full resource name in the package:type/entry form.
    val actionToolbarBtn: com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.actionToolbarBtn)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.actionToolbarBtn)))
    val backBtn: android.widget.ImageButton = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.backBtn) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.backBtn)))
    val clearBtn: android.widget.ImageButton = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.clearBtn) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.clearBtn)))
    val contentContainer: com.google.android.material.card.MaterialCardView = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.contentContainer) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.contentContainer)))
    val contentOverlay: android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.contentOverlay) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.contentOverlay)))
    val incPreOrderFilters: android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.incPreOrderFilters) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.incPreOrderFilters)))
    // The included layout gets its own binding built from its root view, and the outer binding
    // keeps that object rather than the raw view.
    val incPreOrderFiltersBinding: app.checkout4.DialogConfirmDebugBinding = DialogConfirmDebugBinding.bind(incPreOrderFilters)
    val incViewBasketButton: android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.incViewBasketButton) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.incViewBasketButton)))
    // The basket bar include follows the same pattern, and the fragment reaches its card, icon and
    // texts through this nested binding.
    val incViewBasketButtonBinding: app.checkout4.BasketBarBinding = BasketBarBinding.bind(incViewBasketButton)
    val menuItemsRv: androidx.recyclerview.widget.RecyclerView = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.menuItemsRv) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.menuItemsRv)))
    val placeholderContainer: android.widget.LinearLayout = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.placeholderContainer) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.placeholderContainer)))
    val placeholderTv: com.elnono.base.ui.custom_views.DefaultFontTextView = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.placeholderTv) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.placeholderTv)))
    val progressBar: ProgressBar = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.progressBar) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.progressBar)))
    val searchCardContainer: com.google.android.material.card.MaterialCardView = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.searchCardContainer) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.searchCardContainer)))
    // The search container is required in the layout but not kept in the binding.
    androidx.viewbinding.ViewBindings.findChildViewById<android.widget.FrameLayout>(root,
        R.id.searchContainer) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.searchContainer)))
    // Kept as the custom edit text type, so the fragment can pass it straight to the text-change
    // and editor-action helpers.
    val searchEt: com.elnono.tenants.tenantname.ui.customViews.PepperEditText = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.searchEt) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.searchEt)))
    val searchIv: android.widget.ImageView = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.searchIv) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.searchIv)))
    val searchIvPlaceholder: android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.searchIvPlaceholder) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.searchIvPlaceholder)))
    val touchInterceptor: android.view.View = androidx.viewbinding.ViewBindings.findChildViewById(root,
        R.id.touchInterceptor) ?:
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.touchInterceptor)))
    // The cast requires the layout's root to be a CoordinatorLayout, and any other root type
    // throws ClassCastException here. Argument order must match the binding constructor's
    // parameter order.
    return FragmentOrderMenuSearchBinding(root as androidx.coordinatorlayout.widget.CoordinatorLayout,
        actionToolbarBtn, backBtn, clearBtn, contentContainer, contentOverlay,
        incPreOrderFiltersBinding, incViewBasketButtonBinding, menuItemsRv, placeholderContainer,
        placeholderTv, progressBar, searchCardContainer, searchEt,
        searchIv, searchIvPlaceholder, touchInterceptor)
  }
}
