package functions

import app.filters.TagFilter
import com.dorvono.peppersdk.model.locations.LocationsTag
import kotlin.jvm.internal.Lambda

/**
 * One-argument function that captures [captured]; [kind] picks the work. Kind 5 renders a chosen
 * tag of a multi-choice tag group as "group/tagId" for the locations query.
 */
class CapturingFunction(@JvmField val kind: Int, @JvmField val captured: Any?) : Lambda<CharSequence>(1), (Any?) -> CharSequence {
    override fun invoke(p1: Any?): CharSequence = when (kind) {
        else -> "${(captured as TagFilter).name}/${(p1 as LocationsTag).id}"
    }
}
