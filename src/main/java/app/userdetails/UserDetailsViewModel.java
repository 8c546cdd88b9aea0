/*
 * Holds the state of the user details screen: the loaded user and the edited first name, last name
 * and birthdate sit in flows created by h3_2.a, and derived flows compare or map them for the
 * fragment. hasChanges combines the user state with the three edit flows through
 * CombineUserStateFunction, and namesState joins the two name flows. The constructor launches
 * LoadUserCoroutine in the view model scope. fetchUserDetails publishes the stored user or
 * requests it from the SDK, and saveUserDetails runs a Single chain from the current user; both
 * keep their subscriptions in disposables.
 */
package app.userdetails;

import com.google.android.gms.internal.measurement.h3_2;
import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.users.User;

import kotlinx.coroutines.flow.r1_2;

import app.checkin2.SessionLogoutHandler;
import app.awards.LambdaConsumer;
import app.checkout.flow.CombineLambda;
import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;
import app.checkout3.IndexedFlow;
import app.async.CoroutineHelper;
import org.greenrobot.eventbus.EventBus;
import app.flows.CombinedFlow;
import app.lambdas.IndexedCallable;
import app.locations2.SwitchFlow;
import app.navigation.Navigator;
import app.sheet.ScopedViewModel;
import app.signup.FunctionAdapter;
import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;
import app.ui.progress.ProgressDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;

public final class UserDetailsViewModel extends ScopedViewModel {
    public final SessionStore storageHelper;
    public final PepperRepository sdkHelper;
    public final ProgressDialogs loadingManager;
    public final AppResources resourceManager;
    public final TenantConfig configDataManager;
    public final Navigator navigationCallback;
    public final EventBus eventBus;
    public final SessionLogoutHandler logoutManager;
    /**
     * Starts null and is set through i by fetchUserDetails; userState and everything built on it
     * read from here.
     */
    public final r1_2 userFlow;
    public final IndexedFlow userState;
    /**
     * The names start as empty strings and the birthdate as null, and hasChanges compares all
     * three with the user.
     */
    public final r1_2 firstNameFlow;
    public final r1_2 lastNameFlow;
    public final r1_2 birthdateFlow;
    /**
     * true when any edited value differs from the user, as computed by CombineUserStateFunction.
     */
    public final CombinedFlow hasChanges;
    /**
     * Built from both name flows through CombineLambda 4.
     */
    public final SwitchFlow namesState;
    public final r1_2 secondaryCredentialsEnabled;
    public final IndexedFlow primaryUserMapping;
    public final IndexedFlow secondaryUserMapping;

    public UserDetailsViewModel(SessionStore storageHelper, PepperRepository sdkHelper, ProgressDialogs loadingManager, AppResources resourceManager, TenantConfig configDataManager, Navigator navigationCallback, EventBus eventBus, SessionLogoutHandler logoutManager) {
        Intrinsics.checkNotNullParameter(storageHelper, "storageHelper");
        Intrinsics.checkNotNullParameter(sdkHelper, "sdkHelper");
        Intrinsics.checkNotNullParameter(loadingManager, "loadingManager");
        Intrinsics.checkNotNullParameter(resourceManager, "resourceManager");
        Intrinsics.checkNotNullParameter(configDataManager, "configDataManager");
        Intrinsics.checkNotNullParameter(navigationCallback, "navigationCallback");
        Intrinsics.checkNotNullParameter(eventBus, "eventBus");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        this.storageHelper = storageHelper;
        this.sdkHelper = sdkHelper;
        this.loadingManager = loadingManager;
        this.resourceManager = resourceManager;
        this.configDataManager = configDataManager;
        this.navigationCallback = navigationCallback;
        this.eventBus = eventBus;
        this.logoutManager = logoutManager;
        // Assignment order matters: userFlow must exist before userState wraps it with index 16,
        // and userState before hasChanges and both mappings use it.
        this.userFlow = h3_2.a(null);
        this.userState = new IndexedFlow(userFlow, 16);
        this.firstNameFlow = h3_2.a("");
        this.lastNameFlow = h3_2.a("");
        this.birthdateFlow = h3_2.a(null);

        this.hasChanges = new CombinedFlow(FlowKt.combine(userState, firstNameFlow, lastNameFlow, birthdateFlow, new CombineUserStateFunction(null)));

        this.namesState = new SwitchFlow(firstNameFlow, lastNameFlow, new CombineLambda(4, null), 1);

        CoroutineHelper.launch(this.scope, null, 0, new LoadUserCoroutine(this, null), 3);

        // The tenant setting is read once here, so later config changes do not update this flow.
        this.secondaryCredentialsEnabled = h3_2.a(configDataManager.isSecondaryCredentialsEnabled());

        // Indexes 8 and 9 choose two different mappings of the same user state.
        this.primaryUserMapping = new IndexedFlow(userState, 8);

        this.secondaryUserMapping = new IndexedFlow(userState, 9);
    }

    /**
     * Uses the stored user when there is one; only without one does it request the profile from
     * the SDK.
     */
    public final void fetchUserDetails() {
        User user = this.storageHelper.getUser();
        if (user != null) {
            this.userFlow.i(user);
        } else {
            user = null;
        }

        if (user == null) {
            // The dialog with progress_fetching_user_details goes to fetchUserProfile; success
            // reaches UserResultHandler 1 and errors UserResultHandler 2.
            ProgressDialog progressDialog = ProgressDialogs.showAsync(this.loadingManager, Integer.valueOf(R.string.progress_fetching_user_details));
            io.reactivex.disposables.Disposable d = this.sdkHelper.fetchUserProfile(progressDialog).subscribe(new LambdaConsumer(25, new UserResultHandler(this, 1)), new LambdaConsumer(26, new UserResultHandler(this, 2)));

            Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
            // Kept in disposables so the request is tracked by the view model.
            disposables.add(d);
        }
    }

    public final void saveUserDetails() {
        User user = (User) userFlow.getValue();
        io.reactivex.internal.operators.single.k_2 source;
        // With no user loaded, the source is built from a RuntimeException rather than the save
        // callable, so IndexedCallable 3 never runs.
        if (user == null) {
            source = io.reactivex.x_2.d(new RuntimeException("No  user data found"));
        } else {
            // IndexedCallable 3 receives the user read at this moment, so later userFlow changes
            // do not alter this save.
            io.reactivex.internal.operators.single.k_2 fromCallable = new io.reactivex.internal.operators.single.k_2(new IndexedCallable(this, 3, user), 1);
            source = fromCallable;
        }
        // Two steps run in order, UserResultHandler 3 through FunctionAdapter 23, then
        // UserResultHandler 4 through FunctionAdapter 24.
        io.reactivex.internal.operators.single.m_2 firstStep = new io.reactivex.internal.operators.single.m_2(source, new FunctionAdapter(23, new UserResultHandler(this, 3)), 0);
        io.reactivex.x_2 single = new io.reactivex.internal.operators.single.m_2(firstStep, new FunctionAdapter(24, new UserResultHandler(this, 4)), 0);
        // Success goes to UserResultHandler 5 and errors, including the missing-user error, to
        // UserResultHandler 6.
        io.reactivex.disposables.Disposable d = single.subscribe(new LambdaConsumer(23, new UserResultHandler(this, 5)), new LambdaConsumer(24, new UserResultHandler(this, 6)));

        Intrinsics.checkNotNullExpressionValue(d, "subscribe(...)");
        disposables.add(d);
    }
}
