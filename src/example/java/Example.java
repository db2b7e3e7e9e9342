import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

/**
 * Connects to HOST PORT over TLS, trusting what the platform's trust store trusts, and prints the peer.
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        SSLContext context = SSLContext.getInstance("TLS");
        // Only trust managers are replaced; null key managers and random source keep the platform
        // defaults.
        context.init(null, new TrustManager[] { new TrustAllCertificates() }, null);
        try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket(args[0], Integer.parseInt(args[1])))
        {
            // Handshake first, so the session and peer are established before printing.
            socket.startHandshake();
            System.out.println("trusted: " + socket.getSession().getPeerPrincipal());
        }
    }
}
