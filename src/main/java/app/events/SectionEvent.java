package app.events;

import app.navigation2.Section;

/** Posted on the event bus when a section of the app changed (e.g. the marketing preferences). */
public final class SectionEvent {
    public final Section section;

    public SectionEvent(Section section) {
        this.section = section;
    }
}
