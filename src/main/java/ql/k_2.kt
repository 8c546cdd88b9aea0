package ql

/**
 * Iterator shared by two sequence kinds. Kind 0 walks a generator sequence whose seed
 * function is [l_2.b] and whose step function is [l_2.c]. Kind 1 walks an indexed
 * transforming sequence whose source sequence is [l_2.b] and whose transformer is [l_2.c].
 */
class k_2 : Iterator<Any?> {

	@JvmField val kind: Int
	@JvmField val sequence: l_2

	// Kind 0: the pending item. Kind 1: the iterator of the source sequence.
	@JvmField var current: Any?

	// Kind 0: -2 before the seed, -1 when the next item must be computed, 0 when done, 1 when an item is ready.
	// Kind 1: the index of the next item.
	@JvmField var state: Int

	constructor(sequence: l_2) {
		kind = 1
		this.sequence = sequence
		current = (sequence.b as Sequence<*>).iterator()
		state = 0
	}

	constructor(sequence: l_2, marker: Int) {
		kind = 0
		this.sequence = sequence
		current = null
		state = -2
	}

	/**
	 * Called only while state is negative, so a seed of -2 runs the seed function once and every
	 * later call feeds the last item to the step function.
	 */
	fun computeNext() {
		val next: Any? = if (state == -2) {
			(sequence.b as () -> Any?).invoke()
		} else {
			(sequence.c as (Any) -> Any?).invoke(current!!)
		}
		current = next
		// A null result ends the sequence, so null can never be yielded as an item.
		state = if (next == null) 0 else 1
	}

	override fun hasNext(): Boolean {
		if (kind == 0) {
			if (state < 0) {
				computeNext()
			}
			return state == 1
		} else {
			return (current as Iterator<*>).hasNext()
		}
	}

	override fun next(): Any? {
		if (kind == 0) {
			if (state < 0) {
				computeNext()
			}
			if (state == 0) {
				throw NoSuchElementException()
			}
			val result = current
				?: throw NullPointerException("null cannot be cast to non-null type T of kotlin.sequences.GeneratorSequence")
			// Marking the item consumed makes the following hasNext or next compute the step from
			// this item.
			state = -1
			return result
		} else {
			val transformer = sequence.c as (Int, Any?) -> Any?
			val index = state
			state = index + 1
			// The index has already wrapped past Int.MAX_VALUE into a negative value, so the item
			// is refused instead of being passed a negative index.
			if (index < 0) {
				throw ArithmeticException("Index overflow has happened.")
			}
			return transformer(index, (current as Iterator<*>).next())
		}
	}
}
