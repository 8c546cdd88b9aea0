// Stand-in for the type-constructor equality callback of kotlin-reflect's descriptor equivalence under
// its obfuscated name: it holds the two declarations being compared, and whether copies of the same
// declaration count as equal.
package e1

class b_2(@JvmField val a: tj.l_2, @JvmField val b: tj.l_2, @JvmField val allowCopies: Boolean) {
    /** Two containers are equal when they are the same, or are the two declarations compared. */
    fun equal(first: tj.l_2?, second: tj.l_2?): Boolean =
        first == second || (first == a && second == b) || (first == b && second == a)
}
