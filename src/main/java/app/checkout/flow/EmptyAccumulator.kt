package app.checkout.flow

/**
 * Marker held by a fold's accumulator before the first value arrives, so that a null value can be
 * told apart from no value yet.
 */
object EmptyAccumulator {
    @JvmField
    val VALUE: Any = Any()
}
