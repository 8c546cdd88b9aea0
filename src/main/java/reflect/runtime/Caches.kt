/*
 * Provides two class caches, one for PredefinedType.JAVA and one for PredefinedType.KOTLIN, and
 * registers boolean, char and int classes as preloaded. getOrCreateKotlinClass goes through the
 * Java cache and casts the result to KClassImpl.
 */
package reflect.runtime

import reflect.types.PredefinedType

val javaClassCache: ClassCache = ClassCache(PredefinedType.JAVA)
val kotlinClassCache: ClassCache = ClassCache(PredefinedType.KOTLIN)

private val booleanCache = PreloadedClasses.register(PredefinedType.BOOLEAN)
private val charCache = PreloadedClasses.register(PredefinedType.CHAR)
private val intCache = PreloadedClasses.register(PredefinedType.INT)

fun <T : Any> getOrCreateKotlinClass(jClass: Class<T>): KClassImpl<T> {
    return javaClassCache.getOrCreate(jClass) as KClassImpl<T>
}
