/*
 * Builds the JAX-WS port for the shipping service and adds two things to the base factory: an
 * optional WSDL location override and an SSL socket factory built from a configured keystore.
 * prepare reads the countrypack.pt.shipWsdlEndpoint system property. When it is non-empty, prepare
 * writes it as the WsdlLocation parameter of this service's config before the base class prepares.
 * This relies on the config helper and service id setters having been called first, and those
 * setters keep local copies for it. The keystore password is decrypted when it is set.
 */
package oracle.retail.xstore.countrypack.pt.shipping.services;

import com.micros.xstore.config.impl.netsecurity.NetSecurityConfigMgr;

import dtv.servicex.impl.XstoreJaxWsPortFactoryBean;
import dtv.servicex.impl.config.req.ConfigHelper;
import dtv.servicex.impl.config.req.ServiceConfig;
import dtv.servicex.impl.config.req.ServicesConfig;
import dtv.util.config.SslSettings;
import dtv.util.config.UrlConfig;
import dtv.util.crypto.DtvDecrypter;

import java.io.InputStream;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Shipping service factory bean. Extends XstoreJaxWsPortFactoryBean to provide Ssl support.
 */
public class PtJaxWsPortFactoryBean extends XstoreJaxWsPortFactoryBean
{

    /** Shipping WSDL endpoint property. */
    private static final String WSDL_ENDPOINT_PROPERTY = "countrypack.pt.shipWsdlEndpoint";

    /** Shipping logger. */
    private static final Logger _logger = LogManager.getLogger(PtJaxWsPortFactoryBean.class);

    /**
     * Local copy kept so prepare can look up this service's config; filled by
     * setServiceConfigHelper.
     */
    private ConfigHelper _serviceConfigHelper;
    private String _serviceId;
    /**
     * Resolved through UrlConfig in getSSLSocketFactory.
     */
    protected String _shipTruststorePath;
    /**
     * Holds the decrypted password, used both to load the keystore and to initialise the key
     * manager.
     */
    protected String _shipTruststorePassword;

    /**
     * Overrides the WSDL location when the endpoint system property is set.
     */
    @Override
    public void prepare()
    {
        String cfgWsdlEndpoint = System.getProperty(WSDL_ENDPOINT_PROPERTY);
        // An unset or empty property leaves the configured WSDL location unchanged.
        if (cfgWsdlEndpoint != null && cfgWsdlEndpoint.length() > 0)
        {
            ServiceConfig serviceConfig = ((ServicesConfig) _serviceConfigHelper.getRootConfig()).getServiceConfig(_serviceId);
            Map<String, Object> params = serviceConfig.getParameters();
            params.put("WsdlLocation", cfgWsdlEndpoint);
        }

        super.prepare();
    }

    @Override
    public void setServiceConfigHelper(ConfigHelper argServiceConfigHelper)
    {
        _serviceConfigHelper = argServiceConfigHelper;
        // Kept locally for prepare as well as passed to the base class.
        super.setServiceConfigHelper(argServiceConfigHelper);
    }

    @Override
    public void setServiceId(String argServiceId)
    {
        _serviceId = argServiceId;
        super.setServiceId(argServiceId);
    }

    public void setShipTruststorePassword(String argCertificatePassword)
    {
        // Takes either a plain or an encrypted value, decrypted with the "config" decrypter.
        _shipTruststorePassword = decrypt(argCertificatePassword);
    }

    public void setShipTruststorePath(String argCertificatePath)
    {
        _shipTruststorePath = argCertificatePath;
    }

    protected SSLSocketFactory getSSLSocketFactory() throws KeyManagementException, NoSuchAlgorithmException
    {
        try
        {
            // The path is resolved as a URL, not as a plain file path.
            URL url = new UrlConfig(_shipTruststorePath).getUrl();

            // Try-with-resources closes the stream once the keystore is loaded or loading fails; a
            // content type other than InputStream fails the cast and is caught below.
            try (InputStream stream = (InputStream) url.getContent();)
            {
                KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
                // If no password was set, toCharArray throws NullPointerException here, which the
                // outer catch turns into a null result.
                ks.load(stream, _shipTruststorePassword.toCharArray());

                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(ks, _shipTruststorePassword.toCharArray());

                TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // The same keystore provides both the client key material and the trusted
                // certificates.
                trustFactory.init(ks);

                NetSecurityConfigMgr configs = new NetSecurityConfigMgr();
                SslSettings settings = configs.getCurrentContextSettings();

                // Only the SSL context type comes from the network security settings; keys and
                // trust come from the keystore above.
                SSLContext sslContext = SSLContext.getInstance(settings.getSslContextType());
                sslContext.init(kmf.getKeyManagers(), trustFactory.getTrustManagers(), new SecureRandom());
                return sslContext.getSocketFactory();
            }
        }
        catch (Exception ex)
        {
            // Every failure, such as a missing keystore, a wrong password or an unknown algorithm,
            // is logged and yields a null factory instead of an exception.
            _logger.error("An error occured while trying to setup the Ssl socket factory: ", ex);
            return null;
        }
    }

    private String decrypt(String argMaybeEncrypted)
    {
        return DtvDecrypter.getInstance("config").decryptIfEncrypted(argMaybeEncrypted);
    }

}
