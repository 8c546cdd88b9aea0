package app.customviews

import app.navigation2.Section

/**
 * How a home module lays out its content: FLOW (one view in the page flow: map, Secret DJ, loyalty
 * balance) or CAROUSEL (a pager of items: actions, marketing, locations, favourites, awards, CTA and
 * static tiles).
 */
enum class ModuleDisplayType {
    FLOW,
    CAROUSEL;

    companion object {
        @JvmStatic
        fun fromModuleType(moduleType: Section?): ModuleDisplayType = when (moduleType) {
            Section.MAP, Section.SECRET_DJ, Section.LOYALTY_BALANCE -> FLOW
            else -> CAROUSEL
        }
    }
}
