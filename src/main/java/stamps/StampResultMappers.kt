package stamps

import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.stamps.ApplyStampCardEffectResponse

/** Turn the answer to a stamp-card effect into the award as the effect left it. */
object StampResultMappers {
    /** After a REDEEM effect. */
    @JvmField
    val redeem: (ApplyStampCardEffectResponse) -> Award? = { response -> response.award }

    /** After a REWARD effect. */
    @JvmField
    val reward: (ApplyStampCardEffectResponse) -> Award? = { response -> response.award }
}
