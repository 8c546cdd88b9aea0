// Stand-in for the session-recording SDK's WindowCallbackWrapper (the SDK is not served by any
// registry): a window callback that hands everything on to the callback it wraps.
package com.cyvazo.sdk.common.utils.window

import android.view.Window

open class WindowCallbackWrapper(val callback: Window.Callback) : Window.Callback by callback
