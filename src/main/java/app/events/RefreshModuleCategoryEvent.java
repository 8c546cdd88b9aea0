package app.events;

import app.navigation2.Section;

/**
 * Asks the screens showing modules of this type to load them again, bypassing the cache. The app
 * posts it under the name SectionSelectedEvent (a section whose content changed, e.g. the awards
 * after a credit).
 */
public class RefreshModuleCategoryEvent {
    public final Section moduleType;

    public RefreshModuleCategoryEvent(Section moduleType) {
        this.moduleType = moduleType;
    }
}
