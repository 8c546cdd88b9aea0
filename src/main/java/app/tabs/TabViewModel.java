/*
 * Drives OpenOrJoinTabFragment's tab actions: fetching the user, joining a tab by PIN, and opening
 * a new tab at locationId. Join and open build the same chain in the same order: show a progress
 * dialog, call OrderApi, pass the result through ViewUtils.wrapWithAuth and
 * ApiTransformers.API_CALL, then a CheckoutResultHandler step, dialog dismissal, an
 * ErrorTransformer, and finally success and error hooks from OrderFlowActions. Every subscription
 * is added to the inherited disposables. While locationId is null neither action sends anything.
 */
package app.tabs;

import app.sdk.PepperSdk;
import app.api.ApiClientCallback;
import app.network.OperationResultMapper;
import app.api.OrderApi;
import app.checkout.PreOrderActions;
import app.base.fragment.OrderFlowActions;
import app.checkout.handlers.CallbackAdapter;
import app.util.ViewUtils;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.CheckoutResultHandler;
import app.rx2.ErrorHandler;
import app.checkout.handlers.SessionStore;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.rx.ApiTransformers;
import app.sheet.ScopedViewModel;
import app.text.StringChecks;
import app.ui.progress.ProgressDialog;
import app.rx2.ErrorTransformer;
import runtime.IndexedFunction;
import app.runtime.NullChecks;

import com.gourmetburgerkitchen.app.R;
import com.elnono.tenants.tenantname.features.tabs.start_tab.TabNavigationActions;
import com.dorvono.peppersdk.model.common.OperationResult;
import com.dorvono.peppersdk.model.order.JoinOrderRequest;
import com.dorvono.peppersdk.model.order.OpenTabRequest;
import com.dorvono.peppersdk.utils.NonceHeaderProvider;

import io.reactivex.x_2;

public final class TabViewModel extends ScopedViewModel {

    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    /**
     * Null until assigned from outside this class; joinTab, startJoinTab and openTab all return
     * early while it is null, and openTab also returns when StringChecks.isBlank accepts it.
     */
    public String locationId;

    public TabViewModel(PepperRepository sdkHelper, ProgressDialogs loadingManager,
                           AppResources resourceManager, SessionStore storageHelper) {
        NullChecks.checkNotNullParameter((Object)sdkHelper, "sdkHelper");
        NullChecks.checkNotNullParameter((Object)loadingManager, "loadingManager");
        NullChecks.checkNotNullParameter((Object)resourceManager, "resourceManager");
        NullChecks.checkNotNullParameter((Object)storageHelper, "storageHelper");
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.storageHelper = storageHelper;
    }

    public final void observeTabs() {
        // fetchUser results go to OrderResultHandler 0 and errors go to OrderResultHandler 1, each
        // wrapped in a CallbackAdapter.
        io.reactivex.disposables.Disposable disposable = this.sdkHelper.fetchUser().subscribe(new CallbackAdapter(26, new OrderResultHandler(this, 0)), new CallbackAdapter(27, new OrderResultHandler(this, 1)));
        NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        disposables.add(disposable);
    }

    public final void joinTab(String pin) {
        NullChecks.checkNotNullParameter(pin, "pin");
        String locationId = this.locationId;
        // The location is checked before the PIN; either check failing returns quietly, before any
        // dialog is shown. Example: with a location set, "123" has length 3 and returns below,
        // while "1234" goes on to the request.
        if (locationId == null) {
            return;
        }
        // a tab PIN has exactly four characters
        if (pin.length() != 4) {
            return;
        }
        // The dialog appears before anything is subscribed; ErrorHandler.dismissSingle(dialog) is
        // composed into the chain after the CheckoutResultHandler step.
        ProgressDialog dialog = ProgressDialogs.showProgress(loadingManager, R.string.progress_joining_tab, 10);
        PepperRepository sdkHelper = this.sdkHelper;
        PepperSdk apiClient = sdkHelper.pepperSdk;
        // Unlike openTab, the join call also receives a NonceHeaderProvider next to the request
        // built from the PIN and location.
        x_2<OperationResult> request = ((OrderApi) apiClient.createService(OrderApi.class))
                .joinOrder(new NonceHeaderProvider(new IndexedFunction(29)), JoinOrderRequest.fromPin(pin, locationId));
        // Join uses ApiClientCallback indices 10 and 11 and CheckoutResultHandler 12; openTab uses
        // 6, 7 and 14 but otherwise builds the chain identically.
        ApiClientCallback responseCallback = new ApiClientCallback(apiClient, 10);
        ApiClientCallback errorCallback = new ApiClientCallback(apiClient, 11);
        x_2 response = ViewUtils.wrapWithAuth(responseCallback, new OperationResultMapper(errorCallback), request).b(ApiTransformers.API_CALL);
        CheckoutResultHandler repositoryCallback = new CheckoutResultHandler(sdkHelper, 12);
        x_2 handled = new io.reactivex.internal.operators.single.h_2(response, new CallbackAdapter(21, repositoryCallback), 3);
        ErrorHandler loadingTransformers = sdkHelper.rxUtils;
        x_2 withLoading = handled.b(ErrorHandler.dismissSingle(dialog)).b(new ErrorTransformer(loadingTransformers, false));
        // The success hook is attached with mode 3 and the error hook with mode 1, the same modes
        // openTab uses.
        io.reactivex.internal.operators.single.h_2 checked = new io.reactivex.internal.operators.single.h_2(withLoading, new CallbackAdapter(28, OrderFlowActions.JOIN_TAB_SUCCESS), 3);
        x_2 result = new io.reactivex.internal.operators.single.h_2(checked, new CallbackAdapter(29, OrderFlowActions.JOIN_TAB_ERROR), 1);
        Function1Consumer onSuccess = new Function1Consumer(0, new OrderResultHandler(this, 2));
        // The failure handler receives this view model and the PIN; both Function1Consumer indices
        // used here fall to its default branch.
        PreOrderActions onFailure = new PreOrderActions(this, 16, pin);
        io.reactivex.disposables.Disposable disposable = result.subscribe(onSuccess, new Function1Consumer(1, onFailure));
        NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        disposables.add(disposable);
    }

    /**
     * Shows the PIN entry for joining a tab at this location; while the location is unknown it
     * does nothing, as joining would.
     */
    public final void startJoinTab() {
        if (this.locationId == null) {
            return;
        }
        runOnView(TabNavigationActions.JOIN_TAB);
    }

    public final void openTab() {
        String locationId = this.locationId;
        // Stricter than joinTab: a blank location also stops the request.
        if (locationId == null || StringChecks.isBlank(locationId)) {
            return;
        }
        // With no current user in storageHelper, the view gets REQUIRE_ACCOUNT and no dialog or
        // request follows.
        if (storageHelper.getCurrentUser() == null) {
            runOnView(TabNavigationActions.REQUIRE_ACCOUNT);
            return;
        }
        ProgressDialog dialog = ProgressDialogs.showProgress(loadingManager, R.string.progress_opening_new_tab, 10);
        PepperRepository sdkHelper = this.sdkHelper;
        NullChecks.checkNotNullParameter(locationId, "locationId");
        PepperSdk apiClient = sdkHelper.pepperSdk;
        // The open request carries only the location; its second argument is null.
        x_2<OperationResult> request = ((OrderApi) apiClient.createService(OrderApi.class)).openTab(new OpenTabRequest(locationId, null));
        ApiClientCallback responseCallback = new ApiClientCallback(apiClient, 6);
        ApiClientCallback errorCallback = new ApiClientCallback(apiClient, 7);
        x_2 response = ViewUtils.wrapWithAuth(responseCallback, new OperationResultMapper(errorCallback), request).b(ApiTransformers.API_CALL);
        CheckoutResultHandler repositoryCallback = new CheckoutResultHandler(sdkHelper, 14);
        x_2 handled = new io.reactivex.internal.operators.single.h_2(response, new CallbackAdapter(19, repositoryCallback), 3);
        ErrorHandler loadingTransformers = sdkHelper.rxUtils;
        x_2 withLoading = handled.b(ErrorHandler.dismissSingle(dialog)).b(new ErrorTransformer(loadingTransformers, false));
        io.reactivex.internal.operators.single.h_2 checked = new io.reactivex.internal.operators.single.h_2(withLoading, new CallbackAdapter(22, OrderFlowActions.OPEN_TAB_SUCCESS), 3);
        x_2 result = new io.reactivex.internal.operators.single.h_2(checked, new CallbackAdapter(23, OrderFlowActions.OPEN_TAB_ERROR), 1);
        // Results go through CallbackAdapter 24 and 25 to OrderResultHandler 3 and 4, not through
        // Function1Consumer as in joinTab.
        OrderResultHandler successHandler = new OrderResultHandler(this, 3);
        CallbackAdapter onSuccess = new CallbackAdapter(24, successHandler);
        OrderResultHandler errorHandler = new OrderResultHandler(this, 4);
        io.reactivex.disposables.Disposable disposable = result.subscribe(onSuccess, new CallbackAdapter(25, errorHandler));
        NullChecks.checkNotNullExpressionValue(disposable, "subscribe(...)");
        disposables.add(disposable);
    }

}
