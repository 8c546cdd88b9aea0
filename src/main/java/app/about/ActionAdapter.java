/*
 * Routes many small callbacks through one class that stores an integer kind and a target object.
 * Each interface method casts the target to the type that its case expects, then acts on it.
 * Completion-style actions in run() and quantity changes in onValue() choose a branch by kind.
 * apply, onFailure, formatDate and both subscribe methods ignore kind. The caller must pair each
 * kind with a target of the matching type, because a mismatch only fails with a ClassCastException
 * when the callback fires.
 */
package app.about;

import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.Identity;
import app.util.ViewUtils;

import app.checkout.PreOrderActions;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.lambdas.SignUpViewModel;

import app.preorder.main.PreorderPresenterImpl;

import com.google.firebase.perf.metrics.Trace;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderJourney;
import com.elnono.tenants.tenantname.features.preorder_oc2.productdetails.ProductDetailsOC2Presenter;
import com.elnono.tenants.tenantname.ui.customViews.v4.CarouselLayout;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.settings.GoogleSignInSettings;
import com.dorvono.peppersdk.model.settings.TenantSettings;


import org.greenrobot.eventbus.EventBus;
import events.SectionSelectedEvent;

import app.preorder.categories.PreOrderPresenter;

import app.customviews.ModuleContainer;

import fe.ResultHolder;

import app.checkin.HomeFragment;

import app.order.RxSingleAdapter;

import app.checkin2.BrightnessController;
import app.checkin2.CheckInTrackingManager;
import app.checkin2.EventTracker;
import app.checkin2.GoogleSignInHandler;
import app.checkin2.LoginBanManager;
import app.checkin2.RequestTracker;

import java.util.concurrent.Executor;

import app.navigation2.Section;

import io.reactivex.l_2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import app.sheet.BaseFragment3;

import app.preorder.productdetails.ProductDetailsOC2Fragment;

import com.google.gson.stream.JsonWriter;

import app.handlers.PointsViewModel;


import app.elmelin.ElmeLinPresenter;

import app.base.fragment.SimpleProductDialog;


import r9.ValueListener;

import kotlin.text.StringsKt;

import app.images.ImageViews;

import app.actions2.SignUpEvent;

import app.awards2.AwardsCallback;

import app.userdetails.UserDetailsViewModel;


import app.evrevan.CancelAction;

import app.payment2.PreorderOc2QuantityDialog;


import wm.ValueConverter;

import xf.DateQueryConverter;

/* Shared callback that dispatches on kind to the captured target. */
public final /* synthetic */ class ActionAdapter implements io.reactivex.functions.a_2, ValueListener, l_2, OnFailureListener, io.reactivex.d_2, ValueConverter, io.reactivex.functions.Function {
    /**
     * Selects the branch in onValue and run. Any value not listed there falls to that switch's
     * default branch.
     */
    public final /* synthetic */ int kind;
    /**
     * The object that every callback acts on. Its required type depends on which method is called
     * and, for onValue and run, on kind.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ ActionAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Pushes a chosen quantity to its owner. Kinds 13 and 14 are handled explicitly, and every
     * other kind is treated as a PreorderOc2QuantityDialog.
     */
    @Override
    public final void onValue(final int n) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 13: {
                // The cast to ProductDetailsOC2Fragment checks the concrete type, while the
                // BaseFragment3 view is what gives access to getPresenter.
                final BaseFragment3 fragment = (ProductDetailsOC2Fragment) target;
                EventTracker.logEvent("Preorder_Prod_Det_Quantity_Changed");
                final ProductDetailsOC2Presenter presenter = (ProductDetailsOC2Presenter) fragment.getPresenter();
                // The quantity is logged first and then emitted to the presenter's subject, so
                // subscribers see each change in the order it arrives.
                presenter.quantitySubject.onNext(n);
                return;
            }
            case 14: {
                final SimpleProductDialog dialog = (SimpleProductDialog) target;
                dialog.quantitySubject.onNext(n);
                return;
            }
            default: {
                final PreorderOc2QuantityDialog dialog = (PreorderOc2QuantityDialog) target;
                dialog.onQuantityChanged(n);
                return;
            }
        }
    }

    /** As a mapping (kind 6, the check-in tracking): the captured Kotlin function applied to the value. */
    @Override
    public final Object apply(final Object value) {
        return ((kotlin.jvm.functions.Function1) this.target).invoke(value);
    }

    @Override
    public final void onFailure(final Exception ex) {
        // The sign-in flow below registers an instance of kind 21 with the emitter as its target.
        // A failed sign-in task therefore hands its exception straight to that emitter.
        final Object target = this.target;
        ((io.reactivex.internal.operators.maybe.c_2) target).c(ex);
    }

    /**
     * Serialises the date with the converter's delegate TypeAdapter into a string. It then drops
     * surrounding whitespace and all double-quote characters, so a value written as a quoted JSON
     * string comes back as its bare text.
     */
    @Override
    public final Object formatDate(final Object o) {
        final json.adapter.JsonConverterFactory converter = (json.adapter.JsonConverterFactory) this.target;
        final Date date = (Date) o;
        final TypeAdapter adapter = (TypeAdapter) converter.delegate;
        final StringWriter out = new StringWriter();
        try {

            if (false) {
                throw new IOException();
            }

            adapter.write(new JsonWriter(out), date);

        } catch (IOException ex) {
            // Wraps the checked IOException in an unchecked JsonIOException, because this method
            // cannot throw checked exceptions.
            throw new JsonIOException(ex);
        }
        // replace strips every quote character, including any inside the written text, not just
        // the outer pair.
        return out.toString().trim().replace("\"", "");
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            case 0: {
                final TimerViewModel viewModel = (TimerViewModel) target;
                // Sets the view model's counter back to zero. This is the only write to
                // pendingCount in this document apart from its creation.
                viewModel.pendingCount.set(0);
                return;
            }
            case 1: {
                ((SignUpViewModel) target).onEvent(SignUpEvent.VERIFICATION_COMPLETE);
                return;
            }
            case 2: {
                final HomeFragment fragment = (HomeFragment) target;
                // Both views are null-checked because the fragment may no longer have them. In
                // that case the missing view is skipped and the other is still updated.
                final Button button = fragment.getRetryButton();
                if (button != null) {
                    ViewUtils.setVisible(button, true);
                }
                final ProgressBar bar = fragment.getLoadingIndicator();
                if (bar != null) {
                    ViewUtils.setVisible(bar, false);
                }
                return;
            }
            case 3: {
                final SwipeRefreshLayout layout = (SwipeRefreshLayout) target;
                layout.setRefreshing(false);
                return;
            }
            case 4: {
                final PointsViewModel viewModel = (PointsViewModel) target;
                viewModel.isLoading.onNext(Boolean.FALSE);
                return;
            }
            case 5: {
                final ElmeLinPresenter presenter = (ElmeLinPresenter) target;
                presenter.progressState.setValue(null);
                return;
            }
            case 6: {
                final UserDetailsViewModel viewModel = (UserDetailsViewModel) target;
                // MARKETING is posted before AWARDS, and both are posted before logout starts, so
                // subscribers receive the two section changes in that order.
                final SectionSelectedEvent marketingEvent = new SectionSelectedEvent(Section.MARKETING);
                final EventBus eventBus = viewModel.eventBus;
                eventBus.post(marketingEvent);
                eventBus.post(new SectionSelectedEvent(Section.AWARDS));
                viewModel.logoutManager.logout(true, app.model2.SuccessResult.INSTANCE);
                return;
            }
            case 9: {
                final PreorderPresenterImpl presenter = (PreorderPresenterImpl) target;
                presenter.loadingSubject.onNext(Boolean.FALSE);
                return;
            }
            case 10: {
                final PreOrderPresenter presenter = (PreOrderPresenter) target;
                presenter.loadingSubject.onNext(Boolean.FALSE);
                return;
            }
            case 11: {
                final PreOrderJourney journey = (PreOrderJourney) target;
                final io.reactivex.subjects.b_2 progressStep = journey.progressStep;
                // A subject with no value yet is treated as 0. Math.max stops at zero: a current
                // value of 3 gives 2, and 0 gives max(0, -1) = 0.
                final Integer current = (Integer) progressStep.C();
                progressStep.onNext(Math.max(0, (current == null ? Integer.valueOf(0) : current).intValue() - 1));
                return;
            }
            case 15: {
                final ModuleContainer container = (ModuleContainer) target;
                container.setLoading(false);
                return;
            }
            case 16: {
                final ResultHolder holder = (ResultHolder) target;
                holder.doneSubject.onComplete();
                return;
            }
            case 17: {
                final LoginBanManager manager = (LoginBanManager) target;
                final Date banExpiry = manager.getBanExpiry();
                // Still banned while the expiry lies in the future
                if (banExpiry != null && banExpiry.after(new Date())) {
                    // An expiry that is absent or already past falls through and returns normally.
                    // An active ban aborts the caller with the manager's ban message.
                    throw new PepperError(manager.getBanMessage());
                }
                return;
            }
            case 18: {
                final AtomicBoolean awaitingResult = (AtomicBoolean) target;
                // Clears the flag so the holder no longer counts as waiting for a result.
                awaitingResult.set(false);
                return;
            }
            case 19: {
                final CheckInTrackingManager manager = (CheckInTrackingManager) target;
                // Dropping the reference lets the manager see that no tracking subscription is
                // held.
                manager.trackingDisposable = null;
                return;
            }
            case 22: {
                final Trace trace = (Trace) target;
                trace.stop();
                return;
            }
            case 24: {
                final RequestTracker tracker = (RequestTracker) target;
                tracker.pendingRequest = null;
                return;
            }
            // Catches every kind not listed above, such as 7, 8, 12 and 20. Each of these
            // refreshes an AwardsCallback, so a new kind meant for run needs its own case.
            default: {
                final AwardsCallback callback = (AwardsCallback) target;
                callback.refresh();
                return;
            }
        }
    }

    @Override
    public final void subscribe(final io.reactivex.b_2 emitter) {
        // Sets full brightness (1.0) as soon as a subscriber arrives. It then hands the emitter a
        // CancelAction of kind 7 that wraps the controller, tying undo work to the subscription.
        final BrightnessController controller = (BrightnessController) this.target;
        controller.setScreenBrightness(1.0f);
        final CancelAction cancelAction = new CancelAction(7, controller);
        io.reactivex.internal.disposables.c_2.g((io.reactivex.internal.operators.completable.h_2) emitter,
                new io.reactivex.internal.disposables.a_2(cancelAction));
    }

    /**
     * Starts a Google sign-in intent request and reports into the given emitter. A missing or
     * blank web client id fails the emitter at once and makes no request.
     */
    @Override
    public final void subscribe(final io.reactivex.j_2 emitter) {
        final GoogleSignInHandler googleSignInHandler = (GoogleSignInHandler) this.target;
        // Null-safe lookup: missing tenant settings or a missing Google sign-in section both leave
        // webClientId null.
        final TenantSettings settings = googleSignInHandler.configDataManager.getTenantSettings();
        GoogleSignInSettings signInSettings;
        if (settings != null) {
            signInSettings = settings.getGoogleSignIn();
        }
        else {
            signInSettings = null;
        }
        String webClientId;
        if (signInSettings != null) {
            webClientId = signInSettings.getWebClientId();
        }
        else {
            webClientId = null;
        }
        // n is 1 only for a non-blank id. For example, "abc" gives isBlank false, then 0 ^ 1 = 1
        // and n3 = 0, so the request proceeds. An id of "  " gives 1 ^ 1 = 0 and n3 = 1, so the
        // error is reported.
        final int n = (webClientId == null || StringsKt.isBlank(webClientId) ? 1 : 0) ^ 1;
        final int n2 = 0;
        int n3;
        if (n != 0) {
            n3 = 0;
        }
        else {
            n3 = 1;
        }
        if (n3 != 0) {
            final IllegalArgumentException error = new IllegalArgumentException("webClientId is null or blank");
            ((io.reactivex.internal.operators.maybe.c_2) emitter).c(error);
        }
        else {
            // The handler holds the emitter only weakly, so this reference does not keep the
            // emitter alive.
            googleSignInHandler.callback = new WeakReference<>(emitter);
            // A CancelAction of kind 5 over the handler is attached to the emitter before the
            // request is sent.
            final CancelAction cancelAction = new CancelAction(5, googleSignInHandler);
            io.reactivex.internal.disposables.c_2.g((io.reactivex.internal.operators.maybe.c_2) emitter,
                    new io.reactivex.internal.disposables.a_2(cancelAction));
            ImageViews.checkNotNull(webClientId);
            // Each request carries a fresh random UUID as its nonce and the web client id as the
            // server client id.
            final GetSignInIntentRequest request = GetSignInIntentRequest.builder()
                    .setServerClientId(webClientId)
                    .setNonce(UUID.randomUUID().toString())
                    .build();
            final androidx.appcompat.app.AppCompatActivity activity = googleSignInHandler.activity;
            ImageViews.checkNotNull(activity);
            final Task task = Identity.getSignInClient(activity).getSignInIntent(request);
            // A successful result goes through RxSingleAdapter kind 12, which wraps
            // PreOrderActions kind 24 built with the handler and emitter.
            final PreOrderActions actions = new PreOrderActions(googleSignInHandler, 24, emitter);
            final RxSingleAdapter rxSingleAdapter = new RxSingleAdapter(12, actions);
            // Both listeners run on the main thread executor, so success and failure are delivered
            // there.
            final Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, rxSingleAdapter);
            task.addOnFailureListener(executor, new ActionAdapter(21, emitter));
        }
    }
}
