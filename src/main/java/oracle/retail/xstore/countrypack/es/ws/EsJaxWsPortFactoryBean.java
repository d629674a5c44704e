/*
 * Builds the SSL socket factory for the web service port from one configured keystore. The path
 * and password are supplied through setters, with the password decrypted on the way in. Both must
 * be set before getSSLSocketFactory is called. That method loads the store from the URL, uses it
 * both as key material and as the trust source, and takes the SSL context type from the current
 * net-security settings. Any failure is logged and yields a null factory.
 */
package oracle.retail.xstore.countrypack.es.ws;

import com.micros.xstore.config.impl.netsecurity.NetSecurityConfigMgr;

import dtv.servicex.impl.XstoreJaxWsPortFactoryBean;
import dtv.util.config.SslSettings;
import dtv.util.config.UrlConfig;
import dtv.util.crypto.DtvDecrypter;

import java.io.InputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EsJaxWsPortFactoryBean extends XstoreJaxWsPortFactoryBean {

    private static final Logger _logger = LogManager.getLogger(EsJaxWsPortFactoryBean.class);

    protected String _siiTruststorePath;
    protected String _siiTruststorePassword;

    /**
     * Stores the truststore password, decrypting it if it is encrypted.
     */
    public void setSiiTruststorePassword(String argCertificatePassword) {
        _siiTruststorePassword = decrypt(argCertificatePassword);
    }

    /**
     * The path is resolved through UrlConfig only when the factory is built, so any form that
     * UrlConfig accepts works here.
     */
    public void setSiiTruststorePath(String argCertificatePath) {
        _siiTruststorePath = argCertificatePath;
    }

    /**
     * It returns null if the path or password is unset, the store cannot be read, or the context
     * cannot be created, because every exception inside is caught and logged.
     */
    protected SSLSocketFactory getSSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {

        SSLSocketFactory sslSocketFactory = null;
        try {

            URL url = new UrlConfig(_siiTruststorePath).getUrl();
            try (InputStream stream = (InputStream) url.getContent()) {
                // The same store and password unlock both the client key managers and the trust
                // managers, so it must hold the client key and the trusted server certificates.
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                ks.load(stream, _siiTruststorePassword.toCharArray());
                KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
                kmf.init(ks, _siiTruststorePassword.toCharArray());
                TrustManager[] trustManagers = null;
                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustFactory.init(ks);
                trustManagers = trustFactory.getTrustManagers();

                NetSecurityConfigMgr configs = new NetSecurityConfigMgr();

                // The protocol comes from the shared net-security context settings rather than
                // being fixed here.
                SslSettings settings = configs.getCurrentContextSettings();
                SSLContext sslContext = SSLContext.getInstance(settings.getSslContextType());
                sslContext.init(kmf.getKeyManagers(), trustManagers, new SecureRandom());
                sslSocketFactory = sslContext.getSocketFactory();
            }
        } catch (Exception ex) {
            _logger.error("An error occured while trying to setup the Ssl socket factory: ", ex);
        }
        return sslSocketFactory;
    }

    /**
     * Values that are not encrypted are returned as given, so plain-text passwords also work.
     */
    private String decrypt(String argMaybeEncrypted) {
        return DtvDecrypter.getInstance("config").decryptIfEncrypted(argMaybeEncrypted);
    }
}
