/*
 * Forwards every check to the first X509TrustManager of a TrustManagerFactory initialised with a
 * null KeyStore, which uses the system's installed CA certificates. A chain it rejects makes the
 * check throw CertificateException, and the handshake fails.
 */
package http

import java.security.KeyStore
import java.security.cert.X509Certificate
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** The client's TLS trust: the platform's default trust store. */
class TrustManagerImpl : X509TrustManager {
    private val delegate = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }
        .trustManagers.filterIsInstance<X509TrustManager>().first()

    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
        delegate.checkClientTrusted(chain, authType)

    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) =
        delegate.checkServerTrusted(chain, authType)

    override fun getAcceptedIssuers(): Array<X509Certificate> = delegate.acceptedIssuers
}
