package providers

import okhttp3.internal.platform.BouncyCastlePlatform

/** Whether the BouncyCastle TLS provider is on the class path (as OkHttp checks it). */
object BouncyCastleSupport {
    @JvmStatic
    fun isSupported(): Boolean = BouncyCastlePlatform.isSupported
}
