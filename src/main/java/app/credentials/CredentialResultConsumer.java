package app.credentials;

import app.userdetails.UserDetailsViewModel;

import io.reactivex.functions.Action;

/**
 * What runs once a credential step has finished, picked by kind. Kind 6: the secondary credential
 * sheet opened from the user details screen completed (the credential was added), so the user
 * details are fetched again to show it.
 */
public final class CredentialResultConsumer implements Action {
    public final int kind;
    public final Object target;

    public CredentialResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6:
                ((UserDetailsViewModel) this.target).fetchUserDetails();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}
