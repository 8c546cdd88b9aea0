@file:JvmName("LocationTablesKt")

package locations

import com.dorvono.peppersdk.model.locations.Location
import tables.LocationTables

/**
 * The name the location gives the table [tableName] stands for. A location without zones takes
 * the name as it is; otherwise the matching table's first name, or null when no table matches or
 * no name is given.
 */
fun Location.resolveTableName(tableName: String?): String? {
    if (tableName.isNullOrBlank()) return null
    if (zones.isNullOrEmpty()) return tableName
    return LocationTables.findTable(this, tableName)?.firstOrNull()
}
