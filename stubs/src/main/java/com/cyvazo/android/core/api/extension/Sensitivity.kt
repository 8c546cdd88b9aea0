// Stand-in for the session-recording SDK's sensitivity extension (the SDK is not served by any
// registry): classes marked sensitive are kept out of recordings; the marks are kept here.
package com.cyvazo.android.core.api.extension

import java.util.Collections

private val sensitiveClasses: MutableSet<Class<*>> = Collections.synchronizedSet(LinkedHashSet())

fun Class<*>.setSensitive(isSensitive: Boolean) {
    if (isSensitive) sensitiveClasses.add(this) else sensitiveClasses.remove(this)
}

