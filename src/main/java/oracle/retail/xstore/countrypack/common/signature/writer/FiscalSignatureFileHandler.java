package oracle.retail.xstore.countrypack.common.signature.writer;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.ConfigurationMgr;
import dtv.util.FileUtils;
import dtv.util.StringUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class to read/write the value of a signature in/from a file.
 * <p>
 * The signature entry is created in the configured path for the signature
 * mode (active/training) with a filename with the lower-cased signature type as
 * a name and a ".sig" extension.
 *
 * The files contains a corresponding value at the first row as a plain
 * readable string.
 * <p>
 * Any source of difference at this level has thus to be managed up-front.
 *
 */
public class FiscalSignatureFileHandler implements IFiscalSignatureSaveHandler{

	private static final Logger logger_ = LogManager.getLogger(FiscalSignatureFileHandler.class);

	/**
	 * Changing this renames every signature file read or written.
	 */
	protected static String FILE_SUFFIX = ".sig";

	@Inject
	protected ITrainingModeHelper _trainingModeHelper;
	@Inject
	private IPersistenceDefaults _persistenceDefaults;




	/**
	 * Determine if a signature entry file exists.
	 * The file lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 *
	 * @param argSignatureName the name of the signature to check exists properly
	 * @return true if the signature file exists in the signature mode
	 *  (training or not).
	 */
	@Override
	public boolean checkSignatureEntry(String argSignatureName) {
		// The file existing counts as the entry existing, even when the file is empty.
		File signatureFile = getCurrentFile(argSignatureName);
		return signatureFile.exists();
	}




	/**
	 * Create a signature entry file in the configured path for the signature
	 * mode (active/training) with a filename with the signature type as
	 * a name and a ".sig" extension.
	 *
	 * @param argSignatureName the name of the signature type to create
	 */
	@Override
	public void createSignatureEntry(String argSignatureName) {
		File signatureFile = getCurrentFile(argSignatureName);
		try {
			// An IOException is only logged. Callers get no error, and a later read or write may
			// then find no file.
			FileUtils.ensureFileExists(signatureFile);
		} catch (IOException e) {
			logger_.error("Caught exception creating a signature file:",e);
		}
	}




	/**
	 * Read the last inserted or updated value of a signature.
	 * The file lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 * <p>
	 * If the current signature mode is training, the signature file is created
	 * if absent.
	 * <p>
	 * Does not do any file formatting validation and returns as readable string
	 * using <code>readLine</code> method.
	 *
	 * @param argSignatureName the name of the signature to read
	 * @return the last value of that signature type in regards to the signature mode
	 * (training or not).
	 */
	@Override
	public String getSignatureValue(String argSignatureName) {
		RandomAccessFile accessFile = null;
		String res = null;
		try {
			File signatureFile = getCurrentFile(argSignatureName);
			// In training a missing file is created, so the read returns null instead of warning.
			// Outside training a missing file is never created here.
			if(_trainingModeHelper.isTrainingMode()) {
				FileUtils.ensureFileExists(signatureFile);
			}
			accessFile = getFileAccess(signatureFile);

			if(accessFile != null) {
				// Only the first line is returned, without its line terminator. An empty file
				// gives null.
				res = accessFile.readLine();
			}
			else {
				logger_.warn("Tried to read a non existent signature file: {}",argSignatureName);
			}

		} catch (IOException e) {
			logger_.error("Caught exception reading a signature file:",e);
		}
		finally {
			if(accessFile != null) {
				try {
					// A close failure is ignored because the value has already been read.
					accessFile.close();
				} catch (IOException e) {
					//do nothing
				}
			}
		}
		return res;
	}




	/**
	 * Deletes and recreate a signature entry file. The signature entry file
	 * is created in the configured path for the signature
	 * mode (active/training) with a filename with the signature type as
	 * a name and a ".sig" extension.
	 *
	 * @param argSignatureName the name of the signature to reset
	 */
	@Override
	public void resetSignatureEntry(String argSignatureName) {
		File signatureFile = getCurrentFile(argSignatureName);
		try {
			// Deleting then recreating leaves an empty file, so the next read returns null.
			signatureFile.delete();
			FileUtils.ensureFileExists(signatureFile);
		} catch (IOException e) {
			logger_.error("Caught exception resetting a signature file:",e);
		}
	}




	/**
	 * Set the signature value in the appropriate file, depending
	 * on the signature mode, and set as readable plain string as first row.
	 *
	 * @param argSignatureName the name of the signature to set
	 * @param argValue the value to store in the signature
	 * @param argSource unused for a file implementation.
	 */
	@Override
	public void setSignatureValue(String argSignatureName, String argValue, String argSource) {
		RandomAccessFile accessFile = null;

		try {
			File signatureFile = getCurrentFile(argSignatureName);
			if(_trainingModeHelper.isTrainingMode()) {
				FileUtils.ensureFileExists(signatureFile);
			}
			accessFile = getFileAccess(signatureFile);
			if(accessFile != null) {
				// Truncating first keeps no tail of a longer earlier value. E.g. old value
				// ABCDEFGH then new value XY would otherwise leave XY\r\nEFGH\r\n in the file.
				accessFile.setLength(0);
				// writeBytes keeps the low eight bits of each char. The argSource parameter is
				// never stored.
				accessFile.writeBytes(argValue + "\r\n");
			}
			else {
				logger_.warn("Tried to write to a non existent signature file: {}",argSignatureName);
			}
		} catch (IOException e) {
			logger_.error("Caught exception writing a signature file:",e);
		}
		finally {
			if(accessFile != null) {
				try {
					accessFile.close();
				} catch (IOException e) {
					//do nothing
				}
			}
		}

	}



	/**
	 * Helper to compute and retrieve the appropriate file depending on
	 * whether running in training mode or not.
	 *
	 * @param argSignatureType
	 */
	protected File getCurrentFile(String argSignatureType) {

		// Training and active modes use separate configured paths, so the same name maps to two
		// different files.
		String basePath = (_trainingModeHelper.isTrainingMode()) ?
				replacePath(ConfigurationMgr.getTrainingSignatureFilePath()) :
					replacePath(ConfigurationMgr.getActiveSignatureFilePath());
		// E.g. name Receipt gives file receipt.sig. Names differing only by case share one file.
		String fileName = argSignatureType.toLowerCase() + FILE_SUFFIX;

		Path filePath = Paths.get(basePath, fileName);
		return FileUtils.toXstoredataFile(filePath.toFile());
	}



	/**
	 * Opens read/write random access to the specified signature file.
	 *
	 * @param argSignatureFile
	 * @return the file access, or null if the file does not exist
	 * @throws IOException
	 */
	protected RandomAccessFile getFileAccess(File argSignatureFile) throws IOException {
		// The exists check is needed because mode rw would create a missing file, and callers rely
		// on null to skip reading or writing.
		if(argSignatureFile.exists()) {
			return new RandomAccessFile(argSignatureFile, "rw");
		}
		else {
			return null;
		}
	}



	/**
	 * Helper method to replace relevant information (path wise) into the freeform
	 * configured path.
	 * @param argPath
	 * @return the path with the workstation id variable replaced
	 */
	protected String replacePath(String argPath) {
		Map<String, String> map = new HashMap<String,String>();
		// The workstation always comes from the persistence defaults, never from a caller's
		// argWkstnId.
		map.put("workstationId", String.valueOf(_persistenceDefaults.getWorkstationId()));
		return StringUtils.replaceVariables(argPath, map);
	}



}
