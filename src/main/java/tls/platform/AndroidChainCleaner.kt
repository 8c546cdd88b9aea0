/*
 * Checks a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain that call gives back. Any CertificateException is turned into an
 * SSLPeerUnverifiedException. Equality and hashing depend only on the identity of the trust
 * manager.
 */
package tls.platform

import android.net.http.X509TrustManagerExtensions
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager
import security.Preconditions

internal class AndroidChainCleaner(
    val trustManager: X509TrustManager,
    val trustManagerExtensions: X509TrustManagerExtensions,
) : Preconditions() {
    @Suppress("UNCHECKED_CAST")
    override fun cleanChain(
        hostname: String,
        chain: List<Certificate>,
    ): List<Certificate> {
        val certsArray = (chain as List<X509Certificate>).toTypedArray()
        try {
            // The auth type passed is always "RSA", whatever the chain holds.
            return trustManagerExtensions.checkServerTrusted(certsArray, "RSA", hostname)
        } catch (ce: CertificateException) {
            // initCause keeps the original exception, so its detail stays in the stack trace.
            val ssle = SSLPeerUnverifiedException(ce.message)
            ssle.initCause(ce)
            throw ssle
        }
    }

    /**
     * Compares trustManager by reference and ignores trustManagerExtensions. hashCode uses
     * identityHashCode, which matches this rule.
     */
    override fun equals(other: Any?): Boolean {
        return other is AndroidChainCleaner &&
            other.trustManager === this.trustManager
    }

    override fun hashCode(): Int {
        return System.identityHashCode(trustManager)
    }
}
