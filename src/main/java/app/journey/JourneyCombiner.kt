package app.journey

import app.torbetix.CombineLatestMapper
import app.torbetix.DefaultFormatter

/**
 * Combines the bill's location, order id and table number into the Triple (location id, order id,
 * table number) that the bill's add-items journey opens the menu with.
 */
@JvmField
val JourneyCombiner: CombineLatestMapper = CombineLatestMapper(DefaultFormatter.orderLocationMapper, 3)
