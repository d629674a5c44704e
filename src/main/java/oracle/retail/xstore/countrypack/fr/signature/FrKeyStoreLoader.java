/*
 * Supplies the French settings to the shared fiscal keystore loader: UTF-8 charset, SHA256withRSA
 * algorithm and a JKS keystore built in memory from embedded bytes. Alias and password come from
 * fixed byte arrays passed through CountryCommon.encodeToString.
 */
package oracle.retail.xstore.countrypack.fr.signature;

import dtv.util.ByteUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import oracle.retail.xstore.countrypack.common.CountryCommon;
import oracle.retail.xstore.countrypack.common.signature.AbstractFiscalKeyStoreLoader;

public class FrKeyStoreLoader extends AbstractFiscalKeyStoreLoader
{
    private static final String CHARSET_NAME = "UTF-8";
    private static final String KEYSTORE_ALGORITHM = "SHA256withRSA";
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
    public String getKeyStoreDataHash()
    {
        // Stays null when SHA-256 is unavailable, since the exception is swallowed.
        String result = null;

        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Hashes the stored bytes as returned by getKeystoreData, not the bytes produced by
            // CountryCommon.encode that getKeyStore loads.
            byte[] hash256 = digest.digest(getKeystoreData());
            result = ByteUtils.asHex(hash256);
        }
        catch (NoSuchAlgorithmException e)
        {
            // ignored
        }

        return result;
    }

    @Override
    protected String getKeyAlias()
    {
        // The charset comes from getCharSetName, so overriding it changes the resulting alias.
        return CountryCommon.encodeToString(new byte[] {-113, 108, 124, 113, 27, 75, -70, 33, 94, -96, -128, 112}, getCharSetName());
    }

    @Override
    protected KeyStore getKeyStore() throws GeneralSecurityException, IOException
    {
        // The embedded data must be in JKS format for load to succeed.
        KeyStore kstore = KeyStore.getInstance(KEYSTORE_TYPE);
        // the embedded keystore bytes are stored encoded and decoded before loading
        kstore.load(new ByteArrayInputStream(CountryCommon.encode(getKeystoreData())), getPassword());
        return kstore;
    }

    protected byte[] getKeystoreData()
    {
        return new byte[] {/* encoded keystore data */};
    }

    @Override
    protected char[] getPassword()
    {
        // Built the same way as the key alias, then copied into a char array for KeyStore.load.
        return CountryCommon.encodeToString(new byte[] {/* encoded keystore password */}, getCharSetName()).toCharArray();
    }
}
