package tables

import com.dorvono.peppersdk.model.locations.Location

/**
 * The tables of a location, as its zones list them: each zone maps to its tables, and each table
 * is the list of names it can be given (the first is the one the location uses).
 */
object LocationTables {
    /**
     * The table whose names hold [tableNumber] (compared trimmed, ignoring case), or null when the
     * location has no such table or no number is given.
     */
    @JvmStatic
    fun findTable(location: Location, tableNumber: String?): List<String>? {
        val number = tableNumber?.trim()
        if (number.isNullOrEmpty()) return null
        @Suppress("UNCHECKED_CAST")
        val zones = location.zones as Map<String, List<List<String>>?>? ?: return null
        for (tables in zones.values) {
            tables?.firstOrNull { table -> table.any { it.trim().equals(number, ignoreCase = true) } }
                ?.let { return it }
        }
        return null
    }
}
