/*
 * Handles clicks on the location search screen, choosing one of six behaviours by the action code
 * given at construction. Codes 0 and 1 drive the bottom sheet of the content card, and 2 asks the
 * view model for location permission. Codes 3 and 4 focus or clear the search field. Any other
 * code logs the filter tap and starts the list loader on the view model's scope.
 */
package app.locations2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.checkout4.FragmentLocationsBinding;

import collections.ArrayUtils;

import app.async.CoroutineHelper;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 4 have their own cases, and all others fall to
     * the filter branch.
     */
    public final int action;
    public final app.locations2.LocationSearchFragment fragment;

    public ClickListener(app.locations2.LocationSearchFragment fragment, int action) {
        super();
        this.action = action;
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View view) {
        int action = this.action;
        final app.locations2.LocationSearchFragment it = this.fragment;
        switch (action) {
            case 0: {
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                // Throws if the listener was built with a null fragment.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                com.google.android.material.card.MaterialCardView materialCardView = ((FragmentLocationsBinding) it.getBinding()).contentContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)materialCardView, "contentContainer");
                final com.google.android.material.bottomsheet.BottomSheetBehavior behavior = (BottomSheetBehavior)app.extensions.InputExtensionsKt.findBehavior((View)materialCardView);
                // 3 is BottomSheetBehavior.STATE_EXPANDED, which opens the card fully.
                behavior.setState(3);
                return;
            }
            case 1: {
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                // The search-around-area control is hidden before the sheet collapses.
                it.setSearchAroundAreaVisible(false);
                com.google.android.material.card.MaterialCardView materialCardView2 = ((FragmentLocationsBinding) it.getBinding()).contentContainer;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)materialCardView2, "contentContainer");
                final com.google.android.material.bottomsheet.BottomSheetBehavior behavior2 = (BottomSheetBehavior)app.extensions.InputExtensionsKt.findBehavior((View)materialCardView2);
                // 4 is BottomSheetBehavior.STATE_COLLAPSED. The follow-up LocationsCallback runs
                // through runOnViewReady rather than immediately.
                behavior2.setState(4);
                it.runOnViewReady(new LocationsCallback(it, 2));
                return;
            }
            case 2: {
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                ((LocationsViewModel)it.getPresenter()).requestLocationPermission();
                return;
            }
            case 3: {
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                final com.elnono.tenants.tenantname.ui.customViews.PepperEditText searchEt = ((FragmentLocationsBinding) it.getBinding()).searchEt;
                // Focus is requested first so that the keyboard opens for the search field.
                searchEt.requestFocus();
                final com.elnono.tenants.tenantname.ui.customViews.PepperEditText searchEt2 = ((FragmentLocationsBinding) it.getBinding()).searchEt;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)searchEt2, "searchEt");
                app.util.ViewUtils.showKeyboard((View)searchEt2);
                return;
            }
            case 4: {
                int initialValue = LocationSearchFragment.INITIAL_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                final com.elnono.tenants.tenantname.ui.customViews.PepperEditText searchEt3 = ((FragmentLocationsBinding) it.getBinding()).searchEt;
                // Clearing the text, hiding the keyboard and dropping focus together leave the
                // field empty and idle.
                searchEt3.setText(null);
                final com.elnono.tenants.tenantname.ui.customViews.PepperEditText searchEt4 = ((FragmentLocationsBinding) it.getBinding()).searchEt;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue((Object)searchEt4, "searchEt");
                app.util.ViewUtils.hideKeyboard((View)searchEt4);
                final com.elnono.tenants.tenantname.ui.customViews.PepperEditText searchEt5 = ((FragmentLocationsBinding) it.getBinding()).searchEt;
                searchEt5.clearFocus();
                return;
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Object)it, "this$0");
                final app.locations2.LocationsViewModel presenter = (LocationsViewModel)it.getPresenter();
                // selectedFilters may be unset; value is then null and joinToString stays null.
                final app.navigation2.DeepLinkType[] value = (app.navigation2.DeepLinkType[])presenter.selectedFilters.getValue();
                String joinToString = null;
                if (value != null) {
                    joinToString = ArrayUtils.joinToString(value, null, null, null, app.actiondetails.ActionHandler.errorLoggerSixteen, 31);
                }
                final kotlin.Pair[] pair2Array = new kotlin.Pair[1];
                // Example: with no filters set, the event is logged with service "locations".
                if (joinToString == null) {
                    joinToString = "locations";
                }
                pair2Array[0] = new kotlin.Pair("service", (Object)joinToString);
                app.checkin2.EventTracker.logEvent("Location_Filters_Tapped", pair2Array);
                // The loader runs on the Default dispatcher inside the presenter's scope, so its
                // lifetime follows that scope rather than the click.
                final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                final app.locations2.ListLoader listLoader = new ListLoader(presenter, null);
                CoroutineHelper.launch(presenter.scope, dispatcher, 0, listLoader, 2);
            }
        }
    }
}
