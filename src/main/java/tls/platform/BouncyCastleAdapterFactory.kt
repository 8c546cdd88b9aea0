package tls.platform

import org.bouncycastle.jsse.BCSSLSocket
import javax.net.ssl.SSLSocket
import providers.BouncyCastleSupport

/** Makes the BouncyCastle adapter for the sockets it handles (BouncyCastle present, a BCSSLSocket). */
internal class BouncyCastleAdapterFactory {
    fun matchesSocket(socket: SSLSocket): Boolean = BouncyCastleSupport.isSupported() && socket is BCSSLSocket

    fun create(socket: SSLSocket): TlsSocketAdapter = BouncyCastleSocketAdapter()
}
