package tls.platform

import javax.net.ssl.SSLSocket

/** The protocols a TLS connection may negotiate (ALPN): OkHttp's own. */
typealias Protocol = okhttp3.Protocol

/**
 * One way of driving a TLS socket's extensions (the platform's, BouncyCastle's or Conscrypt's
 * sockets): whether the provider is there at all, whether it handles a socket, the protocol the
 * handshake chose and the ALPN protocols to offer.
 */
internal interface TlsSocketAdapter {
    /** Whether the provider this adapter drives is present. */
    fun isAvailable(): Boolean

    /** Whether [socket] is one of this provider's sockets. */
    fun isSupported(socket: SSLSocket): Boolean

    /** The protocol the handshake chose, or null when none was negotiated. */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /** Offers [protocols] through ALPN on [socket] before its handshake. */
    fun configureProtocols(socket: SSLSocket, systemDefault: String?, protocols: List<Protocol>)
}
