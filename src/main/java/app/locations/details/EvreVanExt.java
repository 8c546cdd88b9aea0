package app.locations.details;

import app.checkin2.SessionLogoutHandler;

import io.reactivex.functions.Action;

/**
 * Completion actions, picked by kind. Kind 2 runs once the server has logged the user out: the
 * session is torn down on the device too (SessionLogoutHandler.logout, no reason given), with an app
 * restart when flag is set.
 */
public final class EvreVanExt implements Action {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public EvreVanExt(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                ((SessionLogoutHandler) this.target).logout(this.flag, null);
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
