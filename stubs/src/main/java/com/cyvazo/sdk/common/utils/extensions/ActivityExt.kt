// Stand-in for the session-recording SDK's activity extension (the SDK is not served by any
// registry): the root view of an activity's window.
@file:JvmName("ActivityExtKt")
package com.cyvazo.sdk.common.utils.extensions

import android.app.Activity
import android.view.View

val Activity.rootView: View
    get() = window.decorView.rootView
