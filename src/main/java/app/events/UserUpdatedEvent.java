package app.events;

import com.dorvono.peppersdk.model.users.User;

/** Posted after the stored user is saved. */
public final class UserUpdatedEvent {
    public final User user;

    public UserUpdatedEvent(User user) {
        this.user = user;
    }
}
