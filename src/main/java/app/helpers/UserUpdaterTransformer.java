package app.helpers;

import app.checkout.handlers.PepperRepository;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

/**
 * Refreshes the stored user after a call that changed it. Kind 0: once the call succeeds, the
 * user's profile is fetched again (the repository stores it) and the call's own result is handed on.
 */
public final class UserUpdaterTransformer implements SingleTransformer<Object, Object> {
    public final PepperRepository userUpdater;
    public final int kind;

    public UserUpdaterTransformer(PepperRepository userUpdater, int kind) {
        this.userUpdater = userUpdater;
        this.kind = kind;
    }

    @Override
    public final SingleSource<Object> apply(Single<Object> upstream) {
        PepperRepository repository = this.userUpdater;
        return upstream.flatMap(result -> repository.fetchUserProfile(null).map(user -> result));
    }
}
