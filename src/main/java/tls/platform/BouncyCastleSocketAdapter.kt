/*
 * Handles ALPN for Bouncy Castle JSSE sockets. Availability depends on BouncyCastleSupport, and
 * support means the socket is a BCSSLSocket. The protocol list is written into the socket's
 * parameters, and the negotiated protocol is read back from the socket.
 */
package tls.platform

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import protocols.AlpnNames
import providers.BouncyCastleSupport

internal class BouncyCastleSocketAdapter : TlsSocketAdapter {

    companion object {
        @JvmField
        val factory =
            BouncyCastleAdapterFactory()
    }

    override fun isAvailable(): Boolean {
        return BouncyCastleSupport.isSupported()
    }

    override fun isSupported(socket: SSLSocket): Boolean {
        return socket is BCSSLSocket
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // This is an unchecked cast: a socket that is not Bouncy Castle throws ClassCastException,
        // so callers check isSupported first.
        val aplnSocket = socket as BCSSLSocket

        // An empty negotiated protocol is reported as null.
        return aplnSocket.applicationProtocol.takeIf { it != "" }
    }

    override fun configureProtocols(
        socket: SSLSocket,
        systemDefault: String?,
        protocols: List<Protocol>
    ) {
        // Sockets that are not Bouncy Castle are left unchanged without any error.
        if (isSupported(socket)) {
            val aplnSocket = socket as BCSSLSocket

            // The parameters are read, edited, then set back, so the change reaches the socket.
            val params = aplnSocket.parameters
            params.applicationProtocols = AlpnNames.fromProtocols(protocols).toTypedArray()
            aplnSocket.parameters = params
        }
    }
}
