package awards

import com.dorvono.peppersdk.model.awards.Award

/** The stamps on one card of a stamp-card award: the points one redemption needs. */
fun Award.stampCountOf(): Int = redemptionRate

/** The same as [stampCountOf], under the name the stamp dialog uses. */
fun Award.getStampsPerCard(): Int = stampCountOf()

/** The full cards the user holds: the available points in whole redemptions (0 when the rate is 0). */
fun Award.pointsOf(): Int = if (redemptionRate > 0) availablePoints / redemptionRate else 0
