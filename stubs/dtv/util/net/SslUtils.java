// Stand-in for the absent host: the SSL socket factory of outgoing connections (the JDK's default context).
package dtv.util.net;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import dtv.util.crypto.DtvKeyStoreException;

public final class SslUtils {
    private SslUtils() {
    }

    public static SSLSocketFactory getSSLSocketFactory()
            throws KeyManagementException, NoSuchAlgorithmException, DtvKeyStoreException {
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, null, null);
        return ctx.getSocketFactory();
    }

    /** The JVM's default SSL context. */
    public static SSLContext getDefaultSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getDefault();
    }
}
