package awardviews

import com.dorvono.peppersdk.model.awards.Award
import io.reactivex.functions.Function

/** The steps that turn the awards response into the carousel's list. */
object AwardListMappers {

    /** Drops the empty entries a response list may hold. */
    @JvmField
    val mapResponse = Function<List<Award?>, List<Award>> { awards -> awards.filterNotNull() }

    /** A list of the carousel's own, which it can clear and refill. */
    @JvmField
    val mapAwards = Function<List<Award>, List<Award>> { awards -> ArrayList(awards) }
}
