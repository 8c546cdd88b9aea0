package tls.platform

import javax.net.ssl.SSLSocket
import providers.ConscryptSupport

/** Makes the Conscrypt adapter for the sockets it handles (Conscrypt present, a Conscrypt socket). */
internal class ConscryptAdapterFactory {
    fun matchesSocket(socket: SSLSocket): Boolean = ConscryptSupport.isSupported && ConscryptSocketAdapter().isSupported(socket)

    fun create(socket: SSLSocket): TlsSocketAdapter = ConscryptSocketAdapter()
}
