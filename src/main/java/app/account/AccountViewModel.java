/*
 * Holds the account screen's session store, section provider and lazy logout handler. On
 * construction it starts two deferred computations in the inherited scope: the section list on the
 * default dispatcher and the stored user on the IO dispatcher. Click handlers read these fields
 * directly.
 */
package app.account;

import app.actions2.ActionLambda;
import app.coroutines.CoroutineHelper;
import app.checkin2.EventTracker;
import app.checkout.handlers.SessionStore;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import dagger.Lazy;
import app.layoutcache.AccountSectionsProvider;
import kotlin.jvm.internal.Intrinsics;
import app.sheet.ScopedViewModel;
import validation.OrderValidator;

public final class AccountViewModel extends ScopedViewModel {
    public final AccountSectionsProvider accountSectionsProvider;
    public final Deferred sectionsState;
    public final SessionStore storageHelper;
    public final Deferred loginState;
    /**
     * Resolved only when logout is confirmed, through a Provider cast in AccountClickListener.
     */
    public final Lazy logoutManager;

    public AccountViewModel(
            SessionStore sessionRepo,
            AccountSectionsProvider sectionsProvider,
            Lazy logoutManager
    ) {
        Intrinsics.checkNotNullParameter(sessionRepo, "storageHelper");
        Intrinsics.checkNotNullParameter(sectionsProvider, "accountSectionsProvider");
        Intrinsics.checkNotNullParameter(logoutManager, "logoutManager");
        this.storageHelper = sessionRepo;
        this.accountSectionsProvider = sectionsProvider;
        this.logoutManager = logoutManager;
        // Both jobs start inside the constructor. The storageHelper and accountSectionsProvider
        // fields they read are already assigned above.
        this.sectionsState = CoroutineHelper.async(scope, Dispatchers.getDefault(),
                new BuildSectionsCoroutine(this, null));
        this.loginState = CoroutineHelper.async(scope, Dispatchers.getIO(),
                new LoadAccountCoroutine(this, null));
    }

    public final void confirmLogout() {
        EventTracker.logEvent("User_Logout_Click");
        // When OrderValidator matches the current order against the user id, the info dialog is
        // shown; otherwise the default dialog is shown.
        if (OrderValidator.matches(storageHelper.getCurrentOrder(), storageHelper.getUserId())) {
            whenReady(ActionLambda.showInfoDialog);
        } else {
            whenReady(ActionLambda.showDefaultDialog);
        }
    }
}
