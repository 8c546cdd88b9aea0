package providers

import okhttp3.internal.platform.ConscryptPlatform

/** Whether the Conscrypt TLS provider is on the class path (as OkHttp checks it). */
object ConscryptSupport {
    @JvmStatic
    val isSupported: Boolean
        get() = ConscryptPlatform.isSupported
}
