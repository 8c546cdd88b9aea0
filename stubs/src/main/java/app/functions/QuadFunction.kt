// kotlin.jvm.functions.Function4 under the invented name app/signup/ui/CombineCollector.java
// implements (a suspend lambda of three values plus its continuation).
package app.functions

interface QuadFunction : Function4<Any?, Any?, Any?, Any?, Any?>
