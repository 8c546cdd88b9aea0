package awards

import com.dorvono.peppersdk.model.awards.Award

/** The full cards the user can burn (the stamp dialog's name for [pointsOf]). */
fun Award.getStampCount(): Int = pointsOf()
