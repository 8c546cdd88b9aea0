// Stand-in for the session-recording SDK's view extension (the SDK is not served by any
// registry): the activity a view belongs to, found through its context wrappers.
@file:JvmName("ViewExtKt")
package com.cyvazo.sdk.common.utils.extensions

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

val View.activity: Activity?
    get() {
        var context = context
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }
