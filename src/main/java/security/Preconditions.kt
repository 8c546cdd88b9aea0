package security

import java.security.cert.Certificate
import okhttp3.internal.tls.CertificateChainCleaner

/**
 * Cleans a server's certificate chain down to the one that was verified, so certificate pinning
 * checks the trusted chain: OkHttp's chain cleaner, with the host name given first.
 */
abstract class Preconditions : CertificateChainCleaner() {
    /** The chain of [chain] that the trust manager verified for [hostname]. */
    abstract fun cleanChain(hostname: String, chain: List<Certificate>): List<Certificate>

    override fun clean(chain: List<Certificate>, hostname: String): List<Certificate> = cleanChain(hostname, chain)
}
