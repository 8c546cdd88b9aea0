// Stand-in for kotlin-reflect's KotlinReflectionInternalError under the name app/rx3/ButtonClickAction.kt gives it.
package base

class ResolutionException(message: String, @JvmField val kind: Int) : RuntimeException(message)
