// Stand-in for the session-recording SDK's collection extension (the SDK is not served by any
// registry): adds an element that is not null.
@file:JvmName("MutableCollectionExtKt")
package com.cyvazo.sdk.common.utils.extensions

operator fun <T> MutableCollection<T>.plusAssign(element: T?) {
    if (element != null) {
        add(element)
    }
}
