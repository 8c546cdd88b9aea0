package app.events;

import com.dorvono.peppersdk.model.checkin.CheckIn;

/** Posted when the user's check-in changes; checkIn is the new one, or null after checking out. */
public final class UserCheckedOutEvent {
    public final CheckIn checkIn;

    public UserCheckedOutEvent(CheckIn checkIn) {
        this.checkIn = checkIn;
    }
}
