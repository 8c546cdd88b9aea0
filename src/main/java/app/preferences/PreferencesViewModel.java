/*
 * Holds the preferences screen's user state. loadUser publishes the user to userSubject, taking it
 * from the session store when one is cached and otherwise from a profile fetch shown behind a
 * progress dialog. The constructor subscribes UserHandler kind 0 to userSubject, so every user
 * published afterwards reaches it, and errors go to ActionHandler.errorLogger. isTipUnconfigured
 * tells whether tipping is enabled while none of the four tenant tipping flags is set.
 */
package app.preferences;

import com.gourmetburgerkitchen.app.R;
import com.dorvono.peppersdk.model.settings.TenantSettings;
import com.dorvono.peppersdk.model.users.User;

import app.checkin2.TipManager;

import app.checkout.handlers.PepperRepository;
import app.checkout.handlers.SessionStore;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import app.sheet.ScopedViewModel;

import app.handlers.ActionHandler;

import kotlin.Unit;

import app.ui.progress.ProgressDialog;

import app.runtime.NullChecks;

import app.awards.LambdaConsumer;

import app.tenant.AppResources;
import app.tenant.ProgressDialogs;
import app.tenant.TenantConfig;

public final class PreferencesViewModel extends ScopedViewModel {
    public final ProgressDialogs loadingManager;
    public final BehaviorSubject loadingStateSubject;
    public final AppResources resourceManager;
    public final BehaviorSubject refreshSubject;
    public final PepperRepository sdkHelper;
    public final SessionStore storageHelper;
    public final TipManager tipManager;
    /**
     * Starts empty, so subscribers and getValue see nothing until a user is published.
     */
    public final BehaviorSubject userSubject;
    // The session store under the name the screen uses for it (its current user)
    public final SessionStore userManager;

    public PreferencesViewModel(SessionStore sessionStore, PepperRepository pepperRepository, ProgressDialogs progressDialogs, AppResources appResources, TipManager tipManager2) {
        super();
        NullChecks.checkNotNullParameter(sessionStore, "storageHelper");
        NullChecks.checkNotNullParameter(pepperRepository, "sdkHelper");
        NullChecks.checkNotNullParameter(progressDialogs, "loadingManager");
        NullChecks.checkNotNullParameter(appResources, "resourceManager");
        NullChecks.checkNotNullParameter(tipManager2, "tipManager");
        this.storageHelper = sessionStore;
        this.userManager = sessionStore;
        this.sdkHelper = pepperRepository;
        this.loadingManager = progressDialogs;
        this.resourceManager = appResources;
        this.tipManager = tipManager2;
        this.userSubject = BehaviorSubject.create();
        this.refreshSubject = BehaviorSubject.create();
        // Unlike the other two subjects, this one starts with a value, false.
        this.loadingStateSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        // Subscribed once at construction, so the handler sees every user published later.
        Disposable subscribe = this.userSubject.subscribe(new LambdaConsumer(14, new UserHandler(this, 0)), new LambdaConsumer(15, ActionHandler.errorLogger));
        NullChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        addDisposable(subscribe);
    }

    public final boolean isTipUnconfigured() {
        TipManager tipManager2 = this.tipManager;
        boolean unconfigured = false;
        // With tipping disabled the result is false at once. Otherwise only null counts as unset,
        // so an explicit false flag still makes tipping configured. Example: with tipping enabled
        // and no current settings, all four reads are null and the result is true; with tipping
        // enabled and getTippingTabEnabled returning false, the result is false.
        if (tipManager2.isTippingEnabled()) {
            TenantConfig configDataManager = tipManager2.configDataManager;
            // Settings are read again before each flag, and a null settings object counts as an
            // unset flag.
            TenantSettings settings = configDataManager.getCurrentSettings();
            boolean configured;
            if ((settings != null ? settings.getTippingPreOrderEnabled() : null) == null) {
                TenantSettings settings1 = configDataManager.getCurrentSettings();
                if ((settings1 != null ? settings1.getTippingOTTEnabled() : null) == null) {
                    TenantSettings settings2 = configDataManager.getCurrentSettings();
                    if ((settings2 != null ? settings2.getTippingPATEnabled() : null) == null) {
                        TenantSettings settings3 = configDataManager.getCurrentSettings();
                        configured = (settings3 != null ? settings3.getTippingTabEnabled() : null) != null;
                    } else {
                        configured = true;
                    }
                } else {
                    configured = true;
                }
            } else {
                configured = true;
            }
            if (!configured) {
                unconfigured = true;
            }
        }
        return unconfigured;
    }

    public final void loadUser() {
        Unit unit;
        User user = this.storageHelper.getUser();
        if (user != null) {
            this.userSubject.onNext(user);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is non-null only when a cached user was published, so the fetch runs only when the
        // session store has no user.
        if (unit == null) {
            ProgressDialog showAsync = ProgressDialogs.showAsync(this.loadingManager, Integer.valueOf(R.string.progress_fetching_user_details));
            // The progress dialog is created first and handed to fetchUserProfile. UserHandler
            // kind 1 takes the fetched user and kind 2 the error, and the subscription is added to
            // disposables.
            Disposable subscribe = this.sdkHelper.fetchUserProfile(showAsync).subscribe(new LambdaConsumer(18, new UserHandler(this, 1)), new LambdaConsumer(19, new UserHandler(this, 2)));
            NullChecks.checkNotNullExpressionValue(subscribe, "subscribe(...)");
            this.disposables.add(subscribe);
        }
    }
}
