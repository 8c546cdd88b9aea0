package events;

import app.navigation2.Section;

/**
 * Posted when a section's content changed (a credit reached the awards, a check-in changed the
 * actions): the section's modules load again (RefreshModuleCategoryEvent's subscribers).
 */
public final class SectionSelectedEvent extends app.events.RefreshModuleCategoryEvent {
    public final Section section;

    public SectionSelectedEvent(Section section) {
        super(section);
        this.section = section;
    }
}
