// Stand-in for the session-recording SDK's reflection extensions (the SDK is not served by any
// registry): read and write a declared field by name, searching the class and its superclasses.
@file:JvmName("AnyExtKt")
package com.cyvazo.sdk.common.utils.extensions

import java.lang.reflect.Field

private fun Any.findField(name: String): Field? {
    var type: Class<*>? = javaClass
    while (type != null) {
        runCatching { return type!!.getDeclaredField(name).apply { isAccessible = true } }
        type = type.superclass
    }
    return null
}

fun Any.get(fieldName: String): Any? = findField(fieldName)?.get(this)

fun Any.get(field: Field): Any? = field.apply { isAccessible = true }.get(this)

fun Any.set(fieldName: String, value: Any?) {
    findField(fieldName)?.set(this, value)
}
