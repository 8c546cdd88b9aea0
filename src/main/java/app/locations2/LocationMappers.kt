package app.locations2

import app.filters.TagFilter
import rx.adapters.ClearSessionEvent
import taggroups.TagGroup

/**
 * The mappings the locations view model runs its search inputs through before they are combined
 * into a search request (BuildLocationResult): the query, the tag filters and the search location.
 */
object LocationMappers {
    /** The search text as the request carries it, without leading and trailing blanks. */
    @JvmField
    val QUERY_MAPPER: suspend (Any?) -> Any? = { query -> (query as String).trim() }

    /**
     * The tag groups trimmed to their selected tags (GroupItemsByKey) as the search's tag filters:
     * the group id, whether every tag must match, and the tags.
     */
    @JvmField
    val LOCATIONS_MAPPER: suspend (Any?) -> Any? = { groups ->
        (groups as List<*>).map { (it as TagGroup).let { group -> TagFilter(group.id, group.isActive, group.tags) } }
    }

    /** The search location as the optional value the request unwraps (empty when there is none). */
    @JvmField
    val FILTER_MAPPER: suspend (Any?) -> Any? = { location -> ClearSessionEvent(location) }

    /** The selected tag filters as the list GroupItemsByKey takes (an empty list when none is set). */
    @JvmField
    val SELECTED_FILTERS_MAPPER: suspend (Any?) -> Any? = { filters -> (filters as List<*>?) ?: emptyList<Any?>() }
}
