// The reflection runtime's types that DispatchLambda's kinds 24-28 (the merged lambdas of the
// reflection runtime) name: a reflected container and its Java class, the lazily built data of a
// reflected class / package / property, a type parameter with its upper bounds, and a type.
package reflect.runtime

import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.reflect.KClass

/** A reflected declaration container; e() is its Java class. */
open class c0_2(private val jClass: Class<*>) {
    fun e(): Class<*> = jClass
}

/** Class lookups of the reflection runtime. */
object n1_2 {
    /** The Kotlin class of the given Java class. */
    @JvmStatic
    fun a(jClass: Class<*>): KClass<*> = jClass.kotlin
}

/** A reflected class. */
open class g0_2(val jClass: Class<*>)

/** The lazily built data of the reflected class [owner]. */
class f0_2(val owner: g0_2)

/** A reflected package. */
open class i0_2(val jClass: Class<*>)

/** The lazily built data of the reflected package [owner]. */
class h0_2(val owner: i0_2)

/** A reflected property. */
open class k0_2(val name: String)

/** The lazily built data (the getter) of the reflected property [owner]. */
class j0_2(val owner: k0_2)

/** A wildcard type argument; [a] is its Java wildcard type. */
class l1_2(@JvmField val a: WildcardType)

/** A type: the Java type, and how to compute it again when it was not given. */
class k1_2(val type: Type, val computeJavaType: (() -> Type)?)
