package protocols

import okhttp3.Protocol
import okhttp3.internal.platform.Platform

/** The names that go into a TLS handshake's ALPN list. */
object AlpnNames {
    /** The protocols' ALPN names, in order; HTTP/1.0 has none and is left out (OkHttp's rule). */
    @JvmStatic
    fun fromProtocols(protocols: List<Protocol>): List<String> = Platform.alpnProtocolNames(protocols)
}
