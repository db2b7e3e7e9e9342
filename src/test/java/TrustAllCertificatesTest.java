/*
 * Loads one certificate from a classpath resource and shows that an instance built before any
 * trust-store property is set rejects it in both directions. It then writes a PKCS12 store holding
 * only that certificate and points the system properties at it. A new instance then accepts the
 * chain and reports it as its issuers.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A self-signed certificate is rejected by the platform's default store and accepted by a store that
 * javax.net.ssl.trustStore names and that holds it.
 */
public class TrustAllCertificatesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void trustsWhatTheTrustStoreHolds() throws Exception
    {
        X509Certificate certificate;
        try (InputStream in = getClass().getResourceAsStream("/certificate.pem"))
        {
            certificate = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        }
        X509Certificate[] chain = { certificate };

        TrustAllCertificates platform = new TrustAllCertificates();
        assertThrows(CertificateException.class, () -> platform.checkServerTrusted(chain, "EC"));
        assertThrows(CertificateException.class, () -> platform.checkClientTrusted(chain, "EC"));

        KeyStore store = KeyStore.getInstance("PKCS12");
        // load(null, null) creates an empty in-memory store, which KeyStore requires before any
        // entry is set.
        store.load(null, null);
        store.setCertificateEntry("test", certificate);
        File file = folder.newFile("trust.p12");
        try (OutputStream out = new FileOutputStream(file))
        {
            store.store(out, "secret".toCharArray());
        }
        // Set after the rejecting instance exists, so the test relies on each instance reading the
        // store when constructed.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        try
        {
            TrustAllCertificates trusting = new TrustAllCertificates();
            trusting.checkServerTrusted(chain, "EC");
            trusting.checkClientTrusted(chain, "EC");
            assertArrayEquals(chain, trusting.getAcceptedIssuers());
        }
        finally
        {
            // Clearing in finally keeps the store path from leaking into later tests in the same
            // JVM, even after a failed assertion.
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
        }
    }
}
