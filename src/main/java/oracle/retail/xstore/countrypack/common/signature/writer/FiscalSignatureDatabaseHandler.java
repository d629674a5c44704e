package oracle.retail.xstore.countrypack.common.signature.writer;

import dtv.data2.IPersistenceDefaults;
import dtv.data2.ITrainingModeHelper;
import dtv.data2.access.DataFactory;
import dtv.pos.common.ConfigurationMgr;
import dtv.xst.dao.com.DigitalSignatureId;
import dtv.xst.dao.com.IDigitalSignature;

import java.util.Date;

import javax.inject.Inject;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Class to read/write the value of a signature in/from the database;
 * it does not care if the currently running instance is the primary
 * or not and will perform the action accordingly.
 *
 */
public class FiscalSignatureDatabaseHandler implements IFiscalSignatureSaveHandler,IFiscalSignatureSaveRemoteHandler{

	/**
	 * Maximum length of the signature source kept; longer sources are truncated.
	 */
	private static final int MAX_SOURCE_SIZE = 4000;
	private static final Logger logger_ = LogManager
			.getLogger(FiscalSignatureDatabaseHandler.class);

	/**
	 * Persistence manager types passed to DataFactory. The local copy and the copy on the primary
	 * are read separately and then compared in getLatestSignature.
	 */
	protected final static String LOCAL_PMTYPE = "RESERVED_LOCAL";
	protected final static String PRIMARY_PMTYPE = "RESERVED_STORE";

	@Inject
	protected ITrainingModeHelper _trainingModeHelper;
	@Inject
	protected IPersistenceDefaults _persistenceDefaults;

	/**
	 * Determine if a signature entry exists in the database.
	 * The signature entry lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 * In training mode the entry is always considered present.
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to check exists properly
	 * @return true if the signature entry object exist in the signature mode
	 *  (training or not).
	 */
	@Override
	public boolean checkSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Training always reports an entry, which matches setSignatureValue creating a missing
		// entry in training mode.
		if (_trainingModeHelper.isTrainingMode()) {
			return true;
		}
		IDigitalSignature curSignature = getLatestSignature(getSignatureId(argLocId, argWkstnId, argSignatureName));
		return (curSignature != null);
	}



	/**
	 * Determine if a signature entry exists in the database.
	 * The signature entry lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 * <p>
	 * This method calls the other method with the <code>argLocId</code> and
	 * <code>argWkstnId</code> values provided by the
	 * {@link IPersistenceDefaults} instance.
	 *
	 * @param argSignatureName the name of the signature to check exists properly
	 * @return true if the signature entry object exist in the signature mode
	 *  (training or not).
	 */
	@Override
	public boolean checkSignatureEntry(String argSignatureName) {
		return checkSignatureEntry(_persistenceDefaults.getRetailLocationId(),
							_persistenceDefaults.getWorkstationId(),
							argSignatureName);
	}



	/**
	 * Create a signature entry in the database, for the current signature mode
	 * (training or not), only if no entry exists yet.
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to create
	 */
	@Override
	public void createSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Insert-only: a new entry with null value and source is persisted when none exists. An
		// existing entry, local or primary, is left as is.
		saveSignature(argLocId, argWkstnId, argSignatureName, null, null, false, true);
	}



	/**
	 * Create a signature entry in the database, for the current signature mode
	 * (training or not), only if no entry exists yet.
	 * <p>
	 * This method calls the other method with the <code>argLocId</code> and
	 * <code>argWkstnId</code> values provided by the
	 * {@link IPersistenceDefaults} instance.
	 *
	 * @param argSignatureName the name of the signature to create
	 */
	@Override
	public void createSignatureEntry(String argSignatureName) {
		createSignatureEntry(_persistenceDefaults.getRetailLocationId(),
				_persistenceDefaults.getWorkstationId(),
				argSignatureName);
	}



	/**
	 * Read the last inserted or updated value of a signature.
	 * The signature value lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to check exists properly
	 * @return the last value of that signature type in regards to the signature mode
	 * (training or not).
	 */
	@Override
	public String getSignatureValue(long argLocId, long argWkstnId, String argSignatureName) {
		IDigitalSignature curSignature = getLatestSignature(getSignatureId(argLocId, argWkstnId, argSignatureName));
		return (curSignature != null) ? curSignature.getSignatureString() : null;
	}



	/**
	 * Read the last inserted or updated value of a signature.
	 * The signature lookup is performed according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 *
	 * @param argSignatureName the name of the signature to check exists properly
	 * @return the last value of that signature type in regards to the signature mode
	 * (training or not).
	 */
	@Override
	public String getSignatureValue(String argSignatureName) {
		return getSignatureValue(_persistenceDefaults.getRetailLocationId(),
				_persistenceDefaults.getWorkstationId(),
				argSignatureName);
	}



	/**
	 * Clears a signature entry in the database, or creates an empty one if absent.
	 * The signature entry is looked up according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to reset
	 */
	@Override
	public void resetSignatureEntry(long argLocId, long argWkstnId, String argSignatureName) {
		// Always-create without insert-only: the latest entry, or a new one if none exists, is
		// persisted with a null value and a null source.
		saveSignature(argLocId, argWkstnId, argSignatureName, null, null, true, false);
	}



	/**
	 * Clears a signature entry in the database, or creates an empty one if absent.
	 * The signature entry is looked up according to the <code>argSignatureName</code>
	 * of signature along with the appropriate signature mode (training or not).
	 * <p>
	 * This method calls the other method with the <code>argLocId</code> and
	 * <code>argWkstnId</code> values provided by the
	 * {@link IPersistenceDefaults} instance.
	 *
	 * @param argSignatureName the name of the signature to reset
	 */
	@Override
	public void resetSignatureEntry(String argSignatureName) {
		resetSignatureEntry(_persistenceDefaults.getRetailLocationId(),
				_persistenceDefaults.getWorkstationId(),
				argSignatureName);
	}



	/**
	 * Set the value of a signature in the database . The signature value set is performed
	 * according to the <code>argSignatureName</code> of signature along with the appropriate
	 * signature mode (training or not).
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to set
	 * @param argValue the value to store in the signature
	 * @param argSource the signature source description
	 */
	@Override
	public void setSignatureValue(long argLocId, long argWkstnId, String argSignatureName, String argValue, String argSource) {
		// argAlwaysCreate follows training mode. In training a missing entry is created. In active
		// mode a missing entry means nothing is written and no error is raised, so callers must
		// create the entry first.
		saveSignature(argLocId, argWkstnId, argSignatureName, argValue, argSource, _trainingModeHelper.isTrainingMode(), false);
	}



	/**
	 * Set the value of a signature in the database . The signature value set is performed
	 * according to the <code>argSignatureName</code> of signature along with the appropriate
	 * signature mode (training or not).
	 * <p>
	 * This method uses the <code>argLocId</code> and
	 * <code>argWkstnId</code> values provided by the
	 * {@link IPersistenceDefaults} instance.
	 *
	 * @param argSignatureName the name of the signature to set
	 * @param argValue the value to store in the signature
	 * @param argSource the signature source description
	 */
	@Override
	public void setSignatureValue(String argSignatureName, String argValue, String argSource) {
		saveSignature(_persistenceDefaults.getRetailLocationId(),
				_persistenceDefaults.getWorkstationId(),
				argSignatureName, argValue, argSource, _trainingModeHelper.isTrainingMode(), false);
	}




	/**
	 * Retrieve the last signature on the appropriate retail location / object Id; only the local
	 * version is used if a training signature is requested.
	 *
	 * If both local and primary signatures are found, the one that was created or updated the most
	 * recently wins. On equal dates, the local signature is honored.
	 *
	 * @param argSignatureId signature ID
	 * @return signature found
	 */
	protected IDigitalSignature getLatestSignature(DigitalSignatureId argSignatureId) {
		// The local copy is always read first. In training mode only it is consulted, and the
		// primary is never queried.
		final IDigitalSignature localSig = (IDigitalSignature) DataFactory.getObjectByIdNoThrow(argSignatureId, LOCAL_PMTYPE);
		IDigitalSignature primSig;
		if(_trainingModeHelper.isTrainingMode()) {
			return localSig;
		}
		else {
			primSig = (IDigitalSignature) DataFactory.getObjectByIdNoThrow(argSignatureId, PRIMARY_PMTYPE);
		}

		if(primSig == null && localSig == null) {
			logger_.trace("No signature found");
			return null;
		}

		if(primSig != null && localSig == null) {
			logger_.trace("Only primary signature available");
			return primSig;
		}

		if(primSig == null) {
			logger_.trace("Only local signature available");
			return localSig;
		}

		// The update date is preferred over the create date, so an entry changed after creation is
		// compared by its last change.
		Date primSigDate = (primSig.getUpdateDate() != null) ? primSig.getUpdateDate() : primSig.getCreateDate();
		Date localSigDate = (localSig.getUpdateDate() != null) ? localSig.getUpdateDate() : localSig.getCreateDate();
		// after is strict, so equal dates fall to the local copy. E.g. both at 10:00:00.000
		// returns local; primary at 10:00:00.001 and local at 10:00:00.000 returns primary.
		if(primSigDate.after(localSigDate)) {
			logger_.trace("Signature on primary is more recent");
			return primSig;
		}
		else {
			logger_.trace("Signature on local is equal  more recent");
			return localSig;
		}

	}


	/**
	 * Helper to create the Digital Signature ID.
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature
	 * @return DigitalSignature Id
	 */
	protected DigitalSignatureId getSignatureId(long argLocId, long argWkstnId, String argSignatureName) {
		DigitalSignatureId id = new DigitalSignatureId();
		// The organization always comes from configuration, never from the caller.
		id.setOrganizationId(ConfigurationMgr.getOrganizationId());
		id.setRetailLocationId(argLocId);
		id.setWorkstationId(argWkstnId);
		// The mode is part of the key, so training and active entries for the same name, location
		// and workstation never overwrite each other.
		id.setSignatureMode((_trainingModeHelper.isTrainingMode()) ? "TRAINING" : "ACTIVE");
		id.setSignatureId(argSignatureName);
		return id;
	}


	/**
	 * Helper to save the Digital Signature in the database.
	 *
	 * @param argLocId the retail location id
	 * @param argWkstnId the workstation id
	 * @param argSignatureName the name of the signature to create
	 * @param argValue  the value to store in the signature
	 * @param argSource String descriptor of the source device for the signature.
	 * @param argAlwaysCreate whether a new entry has to be created when none exists
	 * @param argInsertOnly whether an entry has to be created only if it does not already exist.
	 */
	protected void saveSignature(long argLocId, long argWkstnId,
			String argSignatureName, String argValue, String argSource,
			boolean argAlwaysCreate, boolean argInsertOnly) {


		DigitalSignatureId id = getSignatureId(argLocId, argWkstnId, argSignatureName);

		// When the primary copy is the more recent, it is the object that gets updated and
		// persisted below.
		IDigitalSignature lastSig = getLatestSignature(id);
		if (lastSig == null) {
			// Flag pairs used by callers: reset passes (true, false), create passes (false, true),
			// and set passes (training mode, false).
			if (argAlwaysCreate || argInsertOnly) {
				lastSig = DataFactory.createObject(id, IDigitalSignature.class);
			}
		} else if (argInsertOnly) {
			// Insert-only with an existing entry: dropping the reference skips the write, so
			// createSignatureEntry never changes a stored value.
			lastSig = null;
		}

		if (lastSig != null) {
			lastSig.setSignatureString(argValue);
			// E.g. a 4500-character source is stored as its first 4000 characters. A null or
			// shorter source is stored unchanged, and the value itself is never cut.
			if (argSource != null && (argSource.length() > MAX_SOURCE_SIZE)) {
				logger_.info("Signature source is larger than database field ({}) and will be truncated", argSource.length());
				lastSig.setSignatureSource(argSource.substring(0, MAX_SOURCE_SIZE));
			} else {
				lastSig.setSignatureSource(argSource);
			}
			DataFactory.makePersistent(lastSig);
		}

	}


}
