package events;

import app.navigation2.Section;

/** Posted to switch the home screen to a section. */
public final class SectionSelectedEvent {
    public final Section section;

    public SectionSelectedEvent(Section section) {
        this.section = section;
    }
}
