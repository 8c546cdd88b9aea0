package awards

import com.dorvono.peppersdk.model.awards.Award

/** The numbers a stamp-card effect sends for an award. */
object AwardExtensions {
    /** What a REDEEM effect uses up: one redemption's worth of stamps (a full card). */
    @JvmStatic
    fun redeemValue(award: Award): Int = award.redemptionRate
}

/** The stamps one REWARD effect adds: one, as the physical stamp flow sends for EARN. */
val Award.rewardCount: Int
    get() = 1
