/*
 * Handles ALPN on SSLSocket through Android's SSLSockets API. Availability comes from the shared
 * factory, and support is checked per socket. The negotiated protocol is read back from the
 * socket. The protocol list is written into the socket's SSLParameters.
 */
package tls.platform

import android.net.ssl.SSLSockets
import androidx.appcompat.widget.k1_2
import app.perf.log.LogSink
import java.io.IOException
import javax.net.ssl.SSLSocket
import protocols.AlpnNames

internal class AndroidSocketAdapter : TlsSocketAdapter {

    override fun isAvailable(): Boolean {
        return factory.isPlatformSupported()
    }

    override fun isSupported(socket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(socket)
    }

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Both a null protocol and an empty string mean that nothing was negotiated, and both
        // return null.
        val validProtocol = socket.applicationProtocol?.takeIf { it != "" } ?: return null
        return validProtocol
    }

    override fun configureProtocols(
        socket: SSLSocket,
        systemDefault: String?,
        protocols: List<Protocol>
    ) {
        try {
            k1_2.p(socket)
            // getSSLParameters returns a copy, so the edited parameters only take effect once they
            // are set back on the socket.
            val sslParameters = socket.sslParameters
            sslParameters.applicationProtocols =
                AlpnNames.fromProtocols(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // IllegalArgumentException from the platform is rethrown as IOException, with the
            // original as cause.
            throw IOException("Android internal error", iae)
        }
    }

    companion object {
        @JvmField
        val factory = LogSink(15, 0)
    }
}
