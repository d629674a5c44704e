package oracle.retail.xstore.countrypack.common.signature;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;

/**
 * Provides means to load the private key and charset used by a digital signer.
 * 
 *
 */
public interface IFiscalKeyStoreLoader {

	/**
	 * Retrieves the correct Charset for signatures.
	 * 
	 * @return String name of the charset.
	 */
	public String getCharSetName();

	/**
	 * Retrieves the algorithm to use for signing with the private key
	 * 
	 * @return The name of the algorithm
	 */
	public String getKeyStoreAlgorithm();

	/**
	 * Retrieves the hash for the Key Store. The default implementation returns null.
	 * 
	 * @return an hexa String representation of the Hash
	 */
	public default String getKeyStoreDataHash() {
		// Loaders that do not supply a hash return null, so callers must accept null.
		return null;
	}

	/**
	 * Retrieves the private key from the key store.
	 * 
	 * @return Private Key to use for signature execution.
	 * @throws IOException
	 * @throws GeneralSecurityException
	 */
	public PrivateKey getPrivateKey() throws IOException, GeneralSecurityException;
}
