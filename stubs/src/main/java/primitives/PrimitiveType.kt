// Stand-in for kotlin-reflect's JvmPrimitiveType under the name app/login/LoginEventHandler.kt gives
// it: the JVM primitive types with their descriptors.
package primitives

enum class PrimitiveType(@JvmField val descriptor: String) {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D"),
}
