/*
 * Runs one of several actions on a click, chosen by the index fixed at construction, using the
 * shared owner controller's navigator, session store, tenant config, repository and order fetcher.
 * Most branches open a screen or dialog. Several first check login and otherwise fall back to the
 * navigator's showDialogWithListeners. The order-fetch branches subscribe to an Rx stream from
 * owner.fetchOrders and pass results and errors to ModuleActionHandler instances identified by
 * codes. The longest branch chains an optional card-activation step, a progress dialog and a
 * loyalty enrolment request into one completable.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.e1_2;

import com.google.android.gms.internal.measurement.n3_2;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.users.User;

import io.reactivex.functions.Action;

import app.activation2.TaskRequestCode;
import app.api.UserApi;
import app.awards.LambdaConsumer;
import app.checkin2.FunctionAdapter;
import app.checkin2.FunctionPredicateAdapter;
import app.checkout.handlers.ActionRunner;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.CheckoutResultHandler;
import app.checkout.handlers.SessionStore;
import app.customviews.ErrorAndResultMapper;
import app.loading.ReferFragment;
import app.navigation.Navigator;
import app.navigation2.DeepLinkType;
import app.order.RxSingleAdapter;
import app.preferences.PreferencesFragment;
import app.rx2.ErrorHandler;
import app.sheet.BaseActivity;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.ui.progress.ProgressDialog;
import app.userdetails.UserDetailsFragment;
import app.voucher.VouchersFragment;

import kotlin.jvm.internal.Intrinsics;

import app.rx.ApiTransformers;

import text.StringExtensions;

import app.util.ViewUtils;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Supplies every collaborator the branches use, and is also passed to the handlers built for
     * the Rx callbacks.
     */
    public final PreOrderController owner;
    /**
     * Selects the branch in onClick; any value outside 0 to 10 reaches the default, which opens
     * the refer screen.
     */
    public final int index;

    public ActionClickListener(PreOrderController owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (index) {
            case 0:
                owner.navigator.showDialogWithListeners();
                break;
            case 1:
                if (owner.sessionStore.isLoggedIn()) {
                    final BaseActivity host = owner.navigator.context;
                    // For logged-in users the offline check-in dialog's title and text are
                    // resolved from resources at click time.
                    owner.navigator.showDialog(app.checkin2.OfflineCheckInDialog.newInstance(
                            owner.resources.getString(R.string.dialog_offline_checkin_title),
                            owner.resources.getString(R.string.dialog_offline_checkin_text)
                    ));
                } else {
                    owner.navigator.showDialogWithListeners();
                }
                break;
            case 2:
                if (owner.sessionStore.isLoggedIn()) {
                    final ReferFragment referFragment = new ReferFragment();
                    owner.navigator.fragmentNavigator.openFragment(referFragment, true);
                } else {
                    owner.navigator.showDialogWithListeners();
                }
                break;
            case 3:
                Navigator.showLocationSearch(owner.navigator, new DeepLinkType[0], null, false, false, null, null, 62);
                break;
            case 4:
                // Orders are fetched with no deep-link filter. ModuleActionHandler 4 receives the
                // result and handler 5 the error, each wrapped in a FunctionPredicateAdapter with
                // codes 22 and 23.
                final io.reactivex.n_2 orders = owner.fetchOrders(new DeepLinkType[0], null, false);
                final ModuleActionHandler onSuccess = new ModuleActionHandler(owner, 4);
                final FunctionPredicateAdapter successConsumer = new FunctionPredicateAdapter(22, onSuccess);
                final ModuleActionHandler onError = new ModuleActionHandler(owner, 5);
                orders.subscribe(successConsumer, new FunctionPredicateAdapter(23, onError));
                break;
            case 5:
                final UserDetailsFragment userDetailsFragment = new UserDetailsFragment();
                owner.navigator.fragmentNavigator.openFragment(userDetailsFragment, true);
                break;
            case 6:
                final VouchersFragment vouchersFragment = new VouchersFragment();
                owner.navigator.fragmentNavigator.openFragment(vouchersFragment, true);
                break;
            case 7:
                if (owner.sessionStore.isLoggedIn()) {
                    final PreferencesFragment preferencesFragment = new PreferencesFragment();
                    owner.navigator.fragmentNavigator.openFragment(preferencesFragment, true);
                } else {
                    owner.navigator.showDialogWithListeners();
                }
                break;
            case 8:
                final TenantConfig tenantConfig = owner.tenantConfig;
                // When pay-at-table is disabled the click does nothing, not even the logged-out
                // dialog.
                if (tenantConfig.isPatEnabled()) {
                    final SessionStore sessionStore = owner.sessionStore;
                    if (sessionStore.isLoggedIn()) {
                        final OrderV4 currentOrder = sessionStore.getCurrentOrder();
                        // An order already held in the session opens its bill directly, without
                        // fetching.
                        if (currentOrder != null) {
                            final String id = currentOrder.getId();
                            owner.navigator.openBillById(id);
                        } else {
                            // Otherwise orders are fetched for PAY_AT_TABLE, with location
                            // validation following the tenant setting. The result passes through
                            // handler 13 via the mixed operator. Handler 14 then receives the
                            // final value and handler 15 the error through subscribeSafely.
                            final io.reactivex.n_2 fetchOrders = owner.fetchOrders(new DeepLinkType[]{DeepLinkType.PAY_AT_TABLE}, null, tenantConfig.isPatLocationValidationEnabled());
                            final ModuleActionHandler zipper = new ModuleActionHandler(owner, 13);
                            final RxSingleAdapter zipper2 = new RxSingleAdapter(29, zipper);
                            final io.reactivex.internal.operators.mixed.h_2 mixed = new io.reactivex.internal.operators.mixed.h_2(fetchOrders, zipper2, false, 0);
                            final ModuleActionHandler onSuccess2 = new ModuleActionHandler(owner, 14);
                            final ModuleActionHandler onError2 = new ModuleActionHandler(owner, 15);
                            ViewUtils.subscribeSafely(mixed, onSuccess2, onError2);
                        }
                    } else {
                        owner.navigator.showDialogWithListeners();
                    }
                }
                break;
            case 9:
                owner.navigator.showDialogWithListeners();
                break;
            case 10:
                // A logged-out session or a missing user ends the click without any feedback.
                final User user = owner.sessionStore.isLoggedIn() ? owner.sessionStore.getUser() : null;
                if (user == null) {
                    break;
                }
                final String externalLoyaltyId = user.getExternalLoyaltyId();
                // Enrolment runs only when the external loyalty id is null or blank; a user who
                // already has one sees nothing happen.
                if (externalLoyaltyId == null || StringExtensions.isBlank(externalLoyaltyId)) {
                    io.reactivex.a_2 credentialStep;
                    if (!user.hasMobileCredential()) {
                        // the card activation screen has to finish before the account is created
                        final Navigator navigator = owner.navigator;
                        final Bundle bundle = new Bundle(1);
                        bundle.putInt("mode", 1);
                        final TaskRequestCode requestCode = new TaskRequestCode();
                        requestCode.setArguments(bundle);
                        navigator.fragmentNavigator.showDialog(requestCode);
                        final LambdaConsumer resultMapper = new LambdaConsumer(0, ErrorAndResultMapper.credentialErrorMapper);
                        // The credential step completes from the activation dialog's dismiss
                        // signal, mapped through credentialErrorMapper, so a failed activation can
                        // stop the chain.
                        final io.reactivex.subjects.d_2 subject = requestCode.getDismissSignal();
                        credentialStep = new io.reactivex.internal.operators.completable.c_2(subject, 3, resultMapper);
                    } else {
                        // Users who already hold a mobile credential get an already-completed step
                        // and go straight on.
                        credentialStep = io.reactivex.internal.operators.completable.j_2.a;
                    }
                    // The progress dialog is shown at once, while the activation dialog may still
                    // be open.
                    final ProgressDialog progressDialog = ProgressDialogs.show$default(owner.progressDialogs, R.string.progress_create_external_loyalty_acc, 14);
                    final PepperRepository repository = owner.repository;
                    final String userId = repository.storage.getUserId();
                    // checkNotNull throws if no user id is stored, so the click fails before any
                    // request is built.
                    Intrinsics.checkNotNull(userId);
                    // Only a cold request is built here; enrolment runs when the final completable
                    // is subscribed.
                    final io.reactivex.x_2 accountRequest = ((UserApi) repository.pepperSdk.create(UserApi.class)).enrollLoyalty(userId).b(ApiTransformers.API_CALL);
                    final CheckoutResultHandler onSuccess4 = new CheckoutResultHandler(repository, 7);
                    final FunctionAdapter successMapper = new FunctionAdapter(4, onSuccess4);
                    final io.reactivex.internal.operators.single.m_2 mapper = new io.reactivex.internal.operators.single.m_2(accountRequest, successMapper, 0);
                    final CheckoutResultHandler onError3 = new CheckoutResultHandler(repository, 8);
                    final FunctionAdapter errorFunction = new FunctionAdapter(16, onError3);
                    // Repository handler 7 maps a successful response and handler 8 maps a
                    // failure. The result is then reduced to a completable, with ActionRunner 5
                    // attached.
                    final io.reactivex.internal.operators.completable.r onErrorResumeNext = new io.reactivex.internal.operators.single.h_2(mapper, errorFunction, 3).e().e(new ActionRunner(repository, 5));
                    final io.reactivex.a_2 completableItem = io.reactivex.a_2.o(ErrorHandler.createCompletableTransformer(repository.rxUtils).b(onErrorResumeNext));
                    // The order is fixed: the credential step first, then the enrolment wrapped so
                    // that the progress dialog is dismissed. Enrolment therefore starts only after
                    // the activation dialog completes.
                    final io.reactivex.a_2 fullCompletable = credentialStep.c(io.reactivex.a_2.o(ErrorHandler.dismissCompletable(progressDialog).b(completableItem)));
                    final Action onComplete2 = n3_2.d;
                    final ModuleActionHandler errorMapper2 = new ModuleActionHandler(owner, 6);
                    // Any error from the chain reaches ModuleActionHandler 6.
                    fullCompletable.subscribe(onComplete2, new FunctionPredicateAdapter(21, errorMapper2));
                }
                break;
            default:
                final ReferFragment defaultReferFragment = new ReferFragment();
                owner.navigator.fragmentNavigator.openFragment(defaultReferFragment, true);
                break;
        }
    }
}
