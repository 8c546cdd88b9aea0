package app.geo

import app.tenant.TenantConfig

/**
 * Distances in the tenant region's unit (its distance unit: miles when it names miles, else
 * kilometres).
 */
object DistanceUtils {

    private const val KILOMETRES_PER_MILE = 1.609344

    /** [kilometres] in the region's unit. */
    @JvmStatic
    fun toUnit(config: TenantConfig, kilometres: Double): Double =
        if (config.regionName.startsWith("MI", ignoreCase = true)) kilometres / KILOMETRES_PER_MILE else kilometres

    /** A distance in metres (none counts as 0) in the region's unit. */
    @JvmStatic
    fun convertDistance(config: TenantConfig, metres: Double?): Double = toUnit(config, (metres ?: 0.0) / 1_000)

    /** Same as [convertDistance] (the locations list's name). */
    @JvmStatic
    fun distanceIn(config: TenantConfig, metres: Double?): Double = convertDistance(config, metres)
}
