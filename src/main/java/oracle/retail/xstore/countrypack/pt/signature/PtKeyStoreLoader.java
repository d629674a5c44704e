/*
 * Supplies fiscal signing settings: a UTF-8 charset name, a signature algorithm name, and a JKS
 * keystore, key alias and password, each built by passing embedded bytes through CountryCommon.
 * getKeyStore calls getPassword, and both the alias and the password are built with
 * getCharSetName, so changing the charset alters all three.
 */
package oracle.retail.xstore.countrypack.pt.signature;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalKeyStoreLoader;

/**
 * Provides the keystore embedded in this class for PT, together with its password and key alias.
 */
public class PtKeyStoreLoader extends AbstractFiscalKeyStoreLoader
{
    private static final String CHARSET_NAME = "UTF-8";
    /**
     * This is a JCA signature algorithm name, while the keystore format comes from KEYSTORE_TYPE.
     */
    private static final String KEYSTORE_ALGORITHM = "SHA1withRSA";
    private static final String KEYSTORE_TYPE = "jks";

    @Override
    public String getCharSetName()
    {
        return CHARSET_NAME;
    }

    @Override
    public String getKeyStoreAlgorithm()
    {
        return KEYSTORE_ALGORITHM;
    }

    @Override
    protected String getKeyAlias()
    {
        return CountryCommon.encodeToString(new byte[] {-102,127,121,96,29,79,-86}, getCharSetName());
    }

    @Override
    protected KeyStore getKeyStore() throws GeneralSecurityException, IOException
    {
        // The embedded keystore is kept encoded and passed through CountryCommon.encode before loading
        byte[] keyStoreRaw = new byte[] { /* ENCODED_KEYSTORE_PLACEHOLDER */ };
        // getInstance throws KeyStoreException, a GeneralSecurityException, if no installed
        // provider supports JKS.
        final KeyStore kstore = KeyStore.getInstance(KEYSTORE_TYPE);

        // load checks the keystore's integrity with the password and throws IOException when it
        // does not match.
        kstore.load(new ByteArrayInputStream(CountryCommon.encode(keyStoreRaw)), getPassword());

        return kstore;
    }

    @Override
    protected char[] getPassword()
    {
        byte[] rawPswrd = new byte[] { /* ENCODED_PASSWORD_PLACEHOLDER */ };
        return(CountryCommon.encodeToString(rawPswrd, getCharSetName()).toCharArray());
    }
}
