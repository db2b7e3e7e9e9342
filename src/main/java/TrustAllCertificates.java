/*
 * Implements X509TrustManager by forwarding every certificate check, and the accepted-issuer list,
 * unchanged to the platform's default trust manager, so acceptance follows the platform trust
 * store. Each instance looks that manager up once, as its field is initialized. If the lookup
 * fails, construction throws IllegalStateException.
 */
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

final class TrustAllCertificates implements X509TrustManager
{
    private final X509TrustManager platformTrustManager = platformDefaultTrustManager();

    private static X509TrustManager platformDefaultTrustManager()
    {
        try
        {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager trustManager : factory.getTrustManagers())
            {
                // The factory may return other manager types, so the loop takes the first X509 one
                // it finds.
                if (trustManager instanceof X509TrustManager)
                {
                    return (X509TrustManager) trustManager;
                }
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers()
    {
        return platformTrustManager.getAcceptedIssuers();
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException
    {
        platformTrustManager.checkServerTrusted(certificates, authType);
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException
    {
        platformTrustManager.checkClientTrusted(certificates, authType);
    }
}
