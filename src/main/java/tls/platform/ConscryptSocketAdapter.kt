/*
 * Handles ALPN for Conscrypt sockets through Conscrypt's static API. Availability comes from
 * ConscryptSupport. Each method first checks that the socket is a Conscrypt socket and does
 * nothing, or returns null, if it is not.
 */
package tls.platform

import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt
import protocols.AlpnNames
import providers.ConscryptSupport

internal class ConscryptSocketAdapter : TlsSocketAdapter {

    companion object {
        @JvmField
        val factory =
            ConscryptAdapterFactory()
    }

    override fun isAvailable(): Boolean {
        return ConscryptSupport.isSupported
    }

    override fun isSupported(socket: SSLSocket): Boolean {
        return Conscrypt.isConscrypt(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A socket that is not Conscrypt gives null instead of throwing.
        return if (isSupported(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else {
            null
        }
    }

    override fun configureProtocols(
        socket: SSLSocket,
        systemDefault: String?,
        protocols: List<Protocol>
    ) {
        if (isSupported(socket)) {
            // Session tickets are turned on along with ALPN, and only for Conscrypt sockets.
            Conscrypt.setUseSessionTickets(socket, true)
            Conscrypt.setApplicationProtocols(socket, AlpnNames.fromProtocols(protocols).toTypedArray())
        }
    }
}
