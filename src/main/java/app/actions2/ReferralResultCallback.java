package app.actions2;

import com.dorvono.peppersdk.model.users.User;

import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.sheet.BaseActivity;

/**
 * Results of the start's requests, by kind: 0 a referral code was redeemed (the loggers around the
 * call already record it), 1 the redemption failed (its message is shown on the start screen),
 * 2 the user profile arrived (the push topic subscription follows the user's marketing consent).
 */
public final class ReferralResultCallback implements Consumer<Object>, Function1<Object, Unit> {
    public final int kind;
    public final StartupPresenter presenter;

    public ReferralResultCallback(StartupPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        invoke(value);
    }

    @Override
    public final Unit invoke(Object value) {
        switch (kind) {
            case 0:
                break;
            case 1: {
                final Throwable error = (Throwable) value;
                presenter.whenReady(view -> {
                    if (view instanceof BaseActivity && error.getMessage() != null) {
                        ((BaseActivity) view).showMessage(error.getMessage());
                    }
                    return Unit.INSTANCE;
                });
                break;
            }
            default:
                presenter.fcmTokenManager.syncTopicSubscription(((User) value).isAgreedToReceiveMarketing());
                break;
        }
        return Unit.INSTANCE;
    }
}
