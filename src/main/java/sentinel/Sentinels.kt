package sentinel

/**
 * Marker values of the flow operators merged into the app's collectors (kotlinx-coroutines keeps its
 * own internal): [NULL_VALUE] stands for "no value yet", e.g. the key a distinct-until-changed
 * collector starts from, so that a real null key still counts as a value.
 */
object Sentinels {
    @JvmField
    val NULL_VALUE: Any = Any()
}
