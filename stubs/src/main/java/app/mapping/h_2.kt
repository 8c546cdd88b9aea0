// Stand-in for kotlin-reflect's Annotations (the annotations of a descriptor) under the obfuscated
// name the app's merged class app/helpers/SharedUtils.kt uses.
package app.mapping

interface h_2 : Iterable<Any?>
