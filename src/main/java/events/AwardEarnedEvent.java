package events;

import com.dorvono.peppersdk.model.awards.Award;

/** Posted when a stamp card effect changed an award; carries the award as it is now. */
public final class AwardEarnedEvent {
    public final Award award;

    public AwardEarnedEvent(Award award) {
        this.award = award;
    }
}
