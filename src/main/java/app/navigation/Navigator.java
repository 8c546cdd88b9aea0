/*
 * Gathers the navigation actions for one host activity. Screens inside the activity go through the
 * NavigationManager, which adds fragments to the activity's container, mostly with a back stack
 * entry; other screens are reached by starting activities with the host as context. Arguments
 * travel as Bundle or Intent extras under fixed string keys. Dialogs are shown on the activity's
 * support fragment manager under the tag "dialog", and a show that throws IllegalStateException is
 * dropped. The two CustomDialogFragment flows wire their buttons to NavigationClickListener and
 * DialogClickListener instances, which call back into this navigator.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.order.basket.ActiveOrderFragment;

import alerts.AlertHelper;

import app.awards.RewardDetailsDialogFragment;

import app.sheet.BaseActivity;
import app.sheet.BaseFragment3;

import app.bindings.ViewBindings;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.tabs.start_tab.OpenOrJoinTabFragment;
import com.dorvono.peppersdk.model.awards.Award;
import com.dorvono.peppersdk.model.order.OrderV4;

import app.checkin2.MarkdownScreen;

import app.navigation2.DeepLinkType;

import app.dialog.CustomDialogFragment;
import app.dialog.DialogType;

import kotlin.jvm.functions.Function1;

import app.checkin.HomeFragment;

import app.locations.details.LocationDetailsFragment;

import app.locations2.LocationSearchFragment;

import app.markdown.MarkdownFragment;

import delivery.DeliveryOption;

import app.elmelin.RegisteredPaymentMethodFragment;

import app.order.OrderingUIFocusAction;

import kotlin.Pair;

import app.format.PriceFormatUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import m7.n_2;

public final class Navigator {

    /**
     * The host activity: it is the context of every Intent, the source of the support fragment
     * manager for dialogs, and the target of showMessage.
     */
    public final BaseActivity context;
    public final NavigationManager navigationManager;
    // The names the screens use for the host activity and the navigation manager
    public final BaseActivity activity;
    public final NavigationManager fragmentNavigator;
    public final NavigationManager fragmentRouter;
    public final NavigationManager sheetManager;
    public final NavigationManager router;
    public final NavigationManager screenHost;

    /**
     * Every NavigationManager field holds the one manager passed in, and activity holds the same
     * object as context, so each name reaches the same back stack.
     */
    public Navigator(BaseActivity context, NavigationManager navigationManager) {
        n_2.o(navigationManager, "navigationManager");
        this.context = context;
        this.navigationManager = navigationManager;
        this.activity = context;
        this.fragmentNavigator = navigationManager;
        this.fragmentRouter = navigationManager;
        this.sheetManager = navigationManager;
        this.router = navigationManager;
        this.screenHost = navigationManager;
    }

    // Starts the activity as the root of a new task
    public void startActivityWithClass(Bundle bundle, Class activityClass) {
        Intent intent = new Intent(this.context, activityClass);
        intent.addFlags(268468224);
        // With a null bundle the intent carries no extras.
        if (bundle != null) {
            intent.putExtras(bundle);
        }

        this.context.startActivity(intent);
    }

    public void showMessage(String text) {
        this.context.showMessage(text);
    }

    public void showAlert(String message, String title) {
        FragmentManager fragmentManager = this.context.getSupportFragmentManager();
        n_2.m(fragmentManager, "getSupportFragmentManager(...)");
        // Callers pass the title first: it shows as the dialog's title, over the text.
        AlertHelper.showAlert(message, title, fragmentManager);
    }

    /**
     * Both openBoot and openMain go through startActivityWithClass, so the bundle, if given,
     * becomes the started activity's extras.
     */
    public void openBoot(Bundle bundle) {

        this.startActivityWithClass(bundle, BootActivity.class);
    }

    public void openMain(Bundle bundle) {
        this.startActivityWithClass(bundle, MainActivity.class);
    }

    public void openAssetPrivacy() {
        int defaultValue = MarkdownFragment.DEFAULT_FLAG;
        // The markdown screen is built for ASSET_PRIVACY and added with a back stack entry, so
        // back returns to the current screen.
        MarkdownFragment fragment = PriceFormatUtils.createMarkdownFragment(MarkdownScreen.ASSET_PRIVACY);
        this.navigationManager.addFragment(fragment, true);
    }

    public void openStartTab(String locationID) {
        OpenOrJoinTabFragment fragment = new OpenOrJoinTabFragment();
        // The location id is stored under "location_id"; a null id is stored as null.
        fragment.setArguments(ViewBindings.bundleOf(new Pair("location_id", locationID)));
        this.navigationManager.addFragment(fragment, true);
    }

    // Each set bit of defaultsMask replaces one optional argument with its default value
    public static void showLocationSearch(Navigator navigator, DeepLinkType[] itemType, List preSelectedFilters, boolean limitLocationsRange, boolean dontAskForPermissions, Function1 locationPicked, kotlin.jvm.functions.Function0 dismissCallback, int defaultsMask) {
        ArrayList noFilters = null;
        // Example: defaultsMask 0x14 sets bits 4 and 0x10, so limitRange becomes false and
        // onPicked null. The filters, the permission flag and the dismiss callback stay as passed.
        // The value 1 is never tested, so itemType is always taken as passed.
        if ((defaultsMask & 2) != 0) {
            preSelectedFilters = null;
        }
        boolean limitRange = (defaultsMask & 4) != 0 ? false : limitLocationsRange;
        boolean skipPermissions = (defaultsMask & 8) != 0 ? false : dontAskForPermissions;
        Function1 onPicked = (defaultsMask & 0x10) != 0 ? null : locationPicked;
        kotlin.jvm.functions.Function0 onDismiss = (defaultsMask & 0x20) != 0 ? null : dismissCallback;
        n_2.o(itemType, "itemType");
        int initialValue = LocationSearchFragment.INITIAL_VALUE;
        // Arrays.copyOf gives the bundle its own array, so later writes to the caller's array do
        // not reach the arguments.
        DeepLinkType[] itemTypes = Arrays.copyOf(itemType, itemType.length);

        n_2.o(itemTypes, "itemType");
        Bundle bundle = new Bundle(3);
        bundle.putSerializable("argItemTypes", itemTypes);

        Bundle args = bundle;

        ArrayList filters;
        // Non-null filters are copied into a new ArrayList, the type putParcelableArrayList takes.
        // Null filters store null under the key.
        if (preSelectedFilters != null) {
            filters = new ArrayList((Collection) preSelectedFilters);
        } else {
            filters = noFilters;
        }

        args.putParcelableArrayList("argPreSelectedFilters", filters);
        args.putBoolean("limitLocationsRange", limitRange);
        args.putBoolean("dontAskForPermissions", skipPermissions);

        LocationSearchFragment fragment = new LocationSearchFragment();
        fragment.setArguments(args);
        fragment.setOnLocationPicked(onPicked);
        fragment.setOnDismissCallback(onDismiss);
        NavigationManager manager = navigator.navigationManager;
        while (manager.fragmentManager.popBackStackImmediate());
        manager.addFragment(fragment, true);
    }

    /**
     * No intent flags are added here, unlike startActivityWithClass, and the bill screen gets only
     * the order id under "order_id".
     */
    public void openBillById(String orderId) {
        BillMainActivity.COMPANION.getClass();
        Context context = this.context;
        n_2.o(context, "context");
        context.startActivity(new Intent(context, BillMainActivity.class).putExtra("order_id", orderId));
    }

    /**
     * Passes the whole order under "order" instead of its id, again without intent flags.
     */
    public void openBill(OrderV4 order) {
        n_2.o(order, "order");
        BillMainActivity.COMPANION.getClass();
        Context context = this.context;
        n_2.o(context, "context");
        context.startActivity(new Intent(context, BillMainActivity.class).putExtra("order", order));
    }

    public void showAwardDialog(Award award) {
        RewardDetailsDialogFragment.Companion.getClass();
        Bundle bundle = new Bundle(1);
        // The award travels as a Serializable argument under "award".
        bundle.putSerializable("award", award);
        RewardDetailsDialogFragment dialog = new RewardDetailsDialogFragment();

        dialog.setArguments(bundle);
        // The dialog is shown directly on the activity's fragment manager, not through
        // NavigationManager. It uses the same "dialog" tag and the same drop on
        // IllegalStateException.
        FragmentManager fragmentManager = this.context.getSupportFragmentManager();
        n_2.m(fragmentManager, "getSupportFragmentManager(...)");

        try {
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
            // The dialog is skipped when the state was already saved
        }

    }

    /**
     * Opens the active order inside this activity with a back stack entry. The openOrder(String)
     * overload instead opens the bill activity by id.
     */
    public void openOrder(OrderV4 order) {
        ActiveOrderFragment fragment = new ActiveOrderFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("order", order);
        fragment.setArguments(bundle);
        this.navigationManager.addFragment(fragment, true);
    }

    public void openOrderToTable(String locationId, String tableId, String tableName, OrderingUIFocusAction focusAction) {
        int noFlags = PreOrderOC2Activity.NO_FLAGS;
        BaseActivity context = this.context;
        n_2.o(context, "context");
        // The intent from preOrderIntent gets focusAction added as one more extra. Table id and
        // name are passed, and the order id is null.
        context.startActivity(fk.UiHelpers.preOrderIntent(context, DeliveryOption.ORDER_TO_TABLE, locationId, tableId, tableName, null).putExtra("focusAction", focusAction));
    }

    /** As openOrderToTable, for the table's order (orderId) that the journey adds to. */
    public void openOrderToTable(String locationId, String tableId, String tableName, String orderId, OrderingUIFocusAction focusAction) {
        // Same as the four-argument form, but with the order id filled in; it reads the context
        // field directly.
        context.startActivity(fk.UiHelpers.preOrderIntent(context, DeliveryOption.ORDER_TO_TABLE, locationId, tableId, tableName, orderId).putExtra("focusAction", focusAction));
    }

    public void openPreOrder(String locationId, OrderingUIFocusAction focusAction) {
        int noFlags = PreOrderOC2Activity.NO_FLAGS;
        BaseActivity context = this.context;
        n_2.o(context, "context");
        // A pre-order carries only a location: table id, table name and order id are all null.
        context.startActivity(fk.UiHelpers.preOrderIntent(context, DeliveryOption.PREORDER, locationId, null, null, null).putExtra("focusAction", focusAction));
    }

    // The home balance's tap with no card stored (ActionHandler 3, showPaymentDialog): the dialog that leads to adding a payment method
    public void openMenu() {
        showSimpleDialog();
    }

    public void openFirstTab() {
        int defaultIndex = HomeFragment.DEFAULT_INDEX;
        HomeFragment fragment = new HomeFragment();
        // clearAndNavigateTo pops every back stack entry and adds the home screen without one, so
        // back does not return to the screens that were open.
        this.navigationManager.clearAndNavigateTo(fragment);
    }

    public void openLocationDetail(String locationId) {
        LocationDetailsFragment fragment = new LocationDetailsFragment();
        Bundle bundle = new Bundle();
        // The location id goes under "location", not "location_id" as in openStartTab.
        bundle.putString("location", locationId);
        fragment.setArguments(bundle);
        this.navigationManager.addFragment(fragment, true);
    }

    public static void openBrowser(Navigator navigator, String url) {
        int defaultValue = BrowserActivity.DEFAULT_VALUE;
        Context context = navigator.context;
        n_2.o(context, "context");
        // The explicit Bundle cast picks the putExtra(String, Bundle) overload; a bare null would
        // match several overloads and not compile.
        Intent intent = new Intent(context, BrowserActivity.class)
                .putExtra("EXTRA_URL", url)
                .putExtra("EXTRA_HEADERS", (Bundle)null);
        context.startActivity(intent);
    }

    public void showSimpleDialog() {
        ArrayList openDialogs = CustomDialogFragment.openDialogs;
        // Only the primary button is set here. It opens the payment methods screen through
        // NavigationClickListener kind 0.
        CustomDialogFragment fragment = PriceFormatUtils.createDialog(DialogType.ADD_PAYMENT_METHOD, null, null);
        fragment.primaryClickListener = new NavigationClickListener(this, 0);
        FragmentManager fragmentManager = this.context.getSupportFragmentManager();
        n_2.m(fragmentManager, "getSupportFragmentManager(...)");

        // IllegalStateException here comes from showing after the state was saved; the dialog is
        // then not shown.
        try {
            fragment.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }

    }

    // The payment methods screen, as showClosableFragment opens it
    public static void showSimpleDialog(Navigator navigator) {
        // Unlike the instance showSimpleDialog(), this overload shows no dialog and opens the
        // screen at once.
        showClosableFragment(navigator);
    }

    public static void showClosableFragment(Navigator navigator) {
        int defaultValue = RegisteredPaymentMethodFragment.DEFAULT_VALUE;
        Bundle bundle = new Bundle(1);
        // close_after_add is always false on this path.
        bundle.putBoolean("close_after_add", false);
        RegisteredPaymentMethodFragment fragment = new RegisteredPaymentMethodFragment();
        fragment.setArguments(bundle);
        navigator.navigationManager.addFragment(fragment, true);
    }

    public void showDialogWithListeners() {
        ArrayList openDialogs = CustomDialogFragment.openDialogs;
        CustomDialogFragment dialog = PriceFormatUtils.createDialog(DialogType.SIGN_IN, null, null);
        // Primary starts the welcome screen as a new task root (NavigationClickListener kind 1).
        // Secondary uses DialogClickListener kind 0, which only dismisses the dialog.
        dialog.primaryClickListener = new NavigationClickListener(this, 1);
        dialog.secondaryClickListener = new DialogClickListener(dialog, 0);

        FragmentManager fragmentManager = this.context.getSupportFragmentManager();
        n_2.m(fragmentManager, "getSupportFragmentManager(...)");

        try {
            dialog.show(fragmentManager, "dialog");
        } catch (IllegalStateException e) {
        }
    }

    /**
     * Runs synchronously and returns once popBackStackImmediate reports nothing left to pop, that
     * is, when the back stack is empty.
     */
    public void popBackStack() {
        while (navigationManager.fragmentManager.popBackStackImmediate());
    }

    /**
     * A screen's child fragment came to the front: the screen's title is shown again.
     */
    public void onFragmentResumed(androidx.fragment.app.Fragment fragment) {
        // Only BaseFragment3 instances get refreshActivityTitle called; other fragments are
        // ignored.
        if (fragment instanceof BaseFragment3) {
            ((BaseFragment3) fragment).refreshActivityTitle();
        }
    }

    // The user must sign in again: the sign-in dialog, whose primary button opens the welcome screen
    public void handleLoginExpired() {
        showDialogWithListeners();
    }

    // No usable payment method is stored: the dialog that leads to adding one
    public void handleInvalidPaymentMethod() {
        showSimpleDialog();
    }

    public void showDialog(androidx.fragment.app.DialogFragment dialog) {
        // Delegates to NavigationManager.showDialog(DialogFragment), which uses the tag "dialog"
        // and drops the dialog when show throws IllegalStateException.
        this.navigationManager.showDialog(dialog);
    }

    // The name the error callbacks use (the navigation manager queues what cannot be shown yet)
    public void showOrQueueDialog(androidx.fragment.app.DialogFragment dialog) {
        showDialog(dialog);
    }

    // Adds the fragment to the container, tagged with its class name, without a back stack entry
    public void addFragment(androidx.fragment.app.Fragment fragment) {
        // Two fragments of the same class get the same tag, so a lookup by tag finds only one of
        // them.
        String tag = fragment.getClass().getSimpleName();
        // commitAllowingStateLoss commits even after the state was saved. The change is then lost
        // if the activity is restored from that state.
        this.navigationManager.fragmentManager.beginTransaction()
                .add(this.navigationManager.containerId, fragment, tag)
                .commitAllowingStateLoss();
    }

    // Replaces the container's fragment, tagged with its class name
    public void replaceFragment(androidx.fragment.app.Fragment fragment, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        androidx.fragment.app.FragmentTransaction transaction = this.navigationManager.fragmentManager.beginTransaction()
                .replace(this.navigationManager.containerId, fragment, tag);
        if (addToBackStack) {
            // The back stack entry is named with the same class-name tag.
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    // The login screen, sliding in from below like the onboarding's "log in" (gravity 80 = bottom, 8388611 = start)
    public void openLogin() {
        app.login.LoginFragment fragment = new app.login.LoginFragment();
        fragment.setEnterTransition(new android.transition.Slide(80));
        fragment.setExitTransition(new android.transition.Slide(8388611));
        // Added with a back stack entry, so back returns to the previous screen.
        this.navigationManager.addFragment(fragment, true);
    }

    // Back one screen: the top back stack entry is popped
    public void navigateBack() {
        // popBackStack queues the pop and returns at once. By contrast, popBackStack() on this
        // class pops every entry synchronously.
        this.navigationManager.fragmentManager.popBackStack();
    }

    // Back to the root screen: every back stack entry is popped
    public void reset() {
        popBackStack();
    }

    // An order known by its id (a tab's order): the bill screen loads it by id
    public void openOrder(String orderId) {
        openBillById(orderId);
    }
}
