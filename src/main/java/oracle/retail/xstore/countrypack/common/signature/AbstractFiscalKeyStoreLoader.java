package oracle.retail.xstore.countrypack.common.signature;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;

/**
 * This is a Generic/Abstract {@link IFiscalKeyStoreLoader}.<br>
 * <br>
 * It retrieves the private key from the key store, using the key alias and password supplied by the concrete
 * implementation.
 * 
 */
public abstract class AbstractFiscalKeyStoreLoader implements IFiscalKeyStoreLoader {


	@Override
	public PrivateKey getPrivateKey() throws IOException, GeneralSecurityException {
		KeyStore keyStore = this.getKeyStore();
		char[] password = getPassword();

		// KeyStore.getKey returns null when the alias is absent, so a missing alias gives a null
		// key here rather than an exception. An alias that names a non-private key fails the cast
		// instead.
		return (PrivateKey) keyStore.getKey(getKeyAlias(), password);
	}

	/**
	 * Returns the key alias in the key store.
	 * 
	 * @return the key alias
	 */
	protected abstract String getKeyAlias();

	/**
	 * Returns the key store.
	 * 
	 * @return {@link KeyStore}
	 * @throws GeneralSecurityException
	 * @throws IOException
	 */
	protected abstract KeyStore getKeyStore() throws GeneralSecurityException, IOException;

	/**
	 * Returns the password.
	 * 
	 * @return char[]
	 */
	protected abstract char[] getPassword();

}
