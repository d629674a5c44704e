package oracle.retail.xstore.countrypack.common.signature;

import dtv.data2.IPersistenceDefaults;
import dtv.util.Base64;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.Signature;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalDatasourceHelper;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureStoreWriter;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Abstract class for signature generation.<br>
 * This class holds the dependencies that are going to be used on signature generation, builds the
 * signature payload, generates the signature and converts it to base64.<br>
 * <br>
 * The signature used to generate the <b>current</b> object signature is retrieved from the <b>previous</b> object;
 * the concrete classes implement how this previous signature is found.
 * 
 */
public abstract class AbstractFiscalSignatureHandler<T> implements IFiscalSignatureHandler<T> {

	/**
	 * Property name to inform if there is remote signing.
	 */
	public static final String REMOTE_SIGN_PROP_NAME = "SIGN_WORKSTATION";

	/**
	 * Signature encoded with standard base64
	 */
	public static final int ENCODE_BASE64 = 0;

	/**
	 * Signature encoder with base64url url and filename safe
	 */
	public static final int ENCODE_BASE64URL = 1;

	/**
	 * Signature encoded with base64url without padding
	 */
	public static final int ENCODE_BASE64URL_NO_PADDING = 2;

	private static final Logger _logger = LogManager.getLogger(AbstractFiscalSignatureHandler.class);

	/**
	 * Hash control used on signature data.
	 */
	private static final String DEFAULT_HASH_CONTROL = "1";

	/**
	 * Selected encoding mode
	 */
	private final int encodingMode_;

	/**
	 * Helper class to access store database.
	 */
	@Inject
	protected FiscalDatasourceHelper _fiscalDatasourceHelper;

	/**
	 * Object keystore loader.
	 */
	@Inject
	private IFiscalKeyStoreLoader _fiscalKeyStoreLoader;

	/**
	 * Writer for the signature entries.
	 */
	@Inject
	protected FiscalSignatureWriter _fiscalSignatureWriter;

	/**
	 * Store writer for signed objects.
	 */

	@Inject
	protected FiscalSignatureStoreWriter _fiscalSignatureStoreWriter;

	/**
	 * {@link IPersistenceDefaults} persistence strategy.
	 */
	@Inject
	protected IPersistenceDefaults _persistenceDefaults;

	/**
	 * Build interface object implementation
	 *
	 * @param argEncodingMode
	 *            define encoding mode to use
	 */
	public AbstractFiscalSignatureHandler(int argEncodingMode) {
		// Values outside 0 to 2 are not rejected. They behave like ENCODE_BASE64.
		encodingMode_ = argEncodingMode;
	}

	/**
	 * Generates signature for a file
	 * 
	 * @param argFileName
	 * @return calculated and encoded string for a file signature
	 */
	public String generateFileSignature(String argFileName) {
		String result = ""; // default case if something goes
							// wrong during signing
		FileInputStream fis = null;
		BufferedInputStream bufin = null;
		// Any failure, such as a missing file, an unknown algorithm or a key error, is logged and
		// swallowed, and the caller gets "".
		try {
			// The algorithm and key are looked up on every call, so each signature uses whatever
			// the loader supplies at that moment.
			Signature signer = Signature.getInstance(_fiscalKeyStoreLoader.getKeyStoreAlgorithm());
			signer.initSign(_fiscalKeyStoreLoader.getPrivateKey());

			// read the file
			fis = new FileInputStream(argFileName);
			bufin = new BufferedInputStream(fis);
			byte[] buffer = new byte[1024];
			int len;
			// read returns -1 only at end of stream. Feeding the file in 1 KB chunks gives the
			// same signature as signing the whole file at once.
			while ((len = bufin.read(buffer)) >= 0) {
				signer.update(buffer, 0, len);
			}
			result = encodeSignature(signer.sign());
		} catch (Exception exception) {
			_logger.error(exception);
		} finally {
			// safely close the input file
			if (bufin != null) {
				// Closing the buffered stream also closes fis, so the second close below has
				// nothing left to do. Close errors are ignored because the result is already
				// computed.
				try {
					bufin.close();
				} catch (IOException e) {
				}
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}

	/**
	 * Gets the hash control.
	 *
	 * @return the hash control
	 */
	public final String getHashControl() {
		// This is always "1", whatever the encoding mode. The method is final, so subclasses
		// cannot change it.
		return DEFAULT_HASH_CONTROL;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String signObject(T argObj) {
		// Retrieve the last object signature and build a new FiscalSignatureData with that info.
		FiscalSignatureData signatureData = buildSignatureInput(argObj, getLastSignature(argObj));
		// Generate the signature.
		signatureData.setSignature(generateSignature(signatureData.getSignatureSource()));
		// Save signature
		saveSignatureData(signatureData, argObj);

		// Return signature
		return signatureData.getSignature();
	}

	/**
	 * Add first parameter not null to StringBuilder
	 *
	 * @param argSb
	 *            StringBuilder
	 * @param argParams
	 *            String elements
	 */
	protected void addFirstNonNull(StringBuilder argSb, String... argParams) {
		// Only the first entry that is neither null nor empty is appended. For example, (null, "",
		// "A", "B") appends "A". If every entry is null or empty, nothing is appended.
		for (int i = 0; i < argParams.length; i++) {
			if (argParams[i] != null && !argParams[i].isEmpty()) {
				argSb.append(argParams[i]);
				break;
			}
		}
	}

	/**
	 * Builds a new FiscalSignatureData with all parameters and signature payload.
	 *
	 * @param argObj
	 *            Object to be signed
	 * @param lastSignatureId
	 *            previous signature to be used
	 * @return FiscalSignatureData with all information and payload
	 */
	protected abstract FiscalSignatureData buildSignatureInput(T argObj, String lastSignatureId);

	/**
	 * Encodes the input byteArray.<br>
	 * Encode with Base64 or Base64Url depending on the selected encoding mode.
	 *
	 * @param argSignatureBytes
	 *            byte array to encode.
	 * @return the encoded signature.
	 */
	protected String encodeSignature(byte[] argSignatureBytes) {

		// Any mode other than 1 or 2 keeps standard Base64. For example, "ab+/cd==" becomes
		// "ab-_cd==" in mode 1 and "ab-_cd" in mode 2. Padding "=" only ever appears at the end,
		// so split keeps the whole body.
		String result = Base64.byteArrayToBase64(argSignatureBytes);
		if (encodingMode_ == ENCODE_BASE64URL || encodingMode_ == ENCODE_BASE64URL_NO_PADDING) {
			result = result.replace('+', '-');
			result = result.replace('/', '_');
			if (encodingMode_ == ENCODE_BASE64URL_NO_PADDING) {
				result = result.split("=")[0];
			}
		}
		return result;
	}

	/**
	 * Generate the signature for this signature input.
	 *
	 * @param argSignInput
	 *            Data to be signed.
	 * @return a signature generated or an empty string in case of errors.
	 */
	protected final String generateSignature(String argSignInput) {
		// Stays "" if anything fails, including a null input or an unsupported charset name.
		// signObject then stores and returns "".
		String result = "";

		// The full payload is written to the debug log.
		_logger.debug("signature input {}", argSignInput);

		try {
			Signature signer = Signature.getInstance(_fiscalKeyStoreLoader.getKeyStoreAlgorithm());
			signer.initSign(_fiscalKeyStoreLoader.getPrivateKey());

			// Bytes come from the loader's charset, so anyone re-checking the signature must
			// encode the same text with the same charset.
			signer.update(argSignInput.getBytes(_fiscalKeyStoreLoader.getCharSetName()));

			result = encodeSignature(signer.sign());
		} catch (Exception exception) {
			_logger.error(exception);
		}
		_logger.debug("generated signature {}", result);
		return result;
	}

	/**
	 * Get last signature for this Object signing type
	 *
	 * @param argObj
	 *            entity Object
	 * @return last Signature
	 */
	protected abstract String getLastSignature(T argObj);

	/**
	 * Save SignatureData
	 *
	 * @param argSignatureData
	 *            SignatureData holding the signature
	 * @param argObj
	 *            Object to sign and be saved
	 */
	protected abstract void saveSignatureData(FiscalSignatureData argSignatureData, T argObj);

}
