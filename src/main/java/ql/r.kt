package ql

/** Function reference to [Sequence.iterator]. */
object r : (Sequence<*>) -> Iterator<*> {
	/**
	 * Stateless, so one shared instance can serve every caller.
	 */
	override fun invoke(sequence: Sequence<*>): Iterator<*> {
		return sequence.iterator()
	}
}
