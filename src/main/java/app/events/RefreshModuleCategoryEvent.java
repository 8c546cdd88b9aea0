package app.events;

import app.navigation2.Section;

/** Asks the screens showing modules of this type to load them again, bypassing the cache. */
public final class RefreshModuleCategoryEvent {
    public final Section moduleType;

    public RefreshModuleCategoryEvent(Section moduleType) {
        this.moduleType = moduleType;
    }
}
