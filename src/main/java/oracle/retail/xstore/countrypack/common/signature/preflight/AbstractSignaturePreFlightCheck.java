/*
 * Checks that the signature kept by the FiscalSignatureWriter under a given name agrees with the
 * newest signature in the database. isSignatureCorrect queries the primary and then the local data
 * source through a handler from the subclass. It lets getDatabaseSignature pick the more recent
 * result, then creates, reloads or rejects the written entry. The injected _stationState and
 * _fiscalSignatureWriter must be set before it runs.
 */
package oracle.retail.xstore.countrypack.common.signature.preflight;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.pos.framework.appmanagement.preflight.check.AbstractPreFlightCheck;
import dtv.pos.iframework.security.StationState;
import dtv.util.StringUtils;
import dtv.util.TypeSafeMapKey;

import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class AbstractSignaturePreFlightCheck extends AbstractPreFlightCheck {
	private static final Logger logger_ = LogManager.getLogger(AbstractSignaturePreFlightCheck.class);

	protected static final String LOCAL_PMTYPE = "RESERVED_LOCAL";
	protected static final String PRIMARY_PMTYPE = "RESERVED_STORE";

	@Inject
	protected StationState _stationState;

	@Inject
	protected FiscalSignatureWriter _fiscalSignatureWriter;

	/**
	 * Return the Fiscal Signature data from the database that is more up to date
	 *
	 * @param argPrimaryResult
	 *            the {@link IFiscalSignatureResult} result from database
	 * @param argLocalResult
	 *            the {@link IFiscalSignatureResult} result from database
	 * @return {@link IFiscalSignatureResult} from database
	 */

	protected IFiscalSignatureResult getDatabaseSignature(IFiscalSignatureResult argPrimaryResult,
			IFiscalSignatureResult argLocalResult) {
		// Either side may be null when its query found nothing or, for the local side, when its
		// data source was unavailable.
		if (argPrimaryResult == null && argLocalResult == null) {
			logger_.debug("No signature found on database");
			return null;
		} else if (argPrimaryResult != null && argLocalResult == null) {
			// Only primary data
			logger_.debug("Only primary signature available");
			return argPrimaryResult;
		} else if (argPrimaryResult == null && argLocalResult != null) {
			// Only local data
			logger_.debug("Only local signature available");
			return argLocalResult;
		} else {
			// A tie goes to the primary result, because compareTo returning 0 takes this branch.
			if (argPrimaryResult.compareTo(argLocalResult) >= 0) {
				logger_.debug("Signature on primary is equal or more recent");
				return argPrimaryResult;
			} else {
				logger_.debug("Signature on local is more recent");
				return argLocalResult;
			}
		}
	}

	/**
	 * Returns datasource signature handler
	 *
	 * @return IFiscalSignaturePreFlightHandler build with datasource information
	 */
	protected abstract IFiscalSignaturePreFlightHandler getSignatureHandler();

	/**
	 * Returns false when there is no handler, or when the entry holds a signature the database
	 * lacks. It also returns false when the two differ and the database may not override.
	 * Otherwise it may write the entry and returns true.
	 */
	protected boolean isSignatureCorrect(String argSignatureFile, Map<TypeSafeMapKey<?>, ?> argQueryParameters) {
		int rtlLocId = _stationState.getRetailLocationId();
		int workstationId = _stationState.getWorkstationId();
		// Read before any query because it alone decides the result when the primary data source
		// is down.
		boolean isFilePresent = _fiscalSignatureWriter.checkSignatureEntry(argSignatureFile);
		IFiscalSignaturePreFlightHandler signatureHandler = getSignatureHandler();
		IFiscalSignatureResult primarySignature = null;
		IFiscalSignatureResult localSignature = null;

		logger_.info("Checking signature for {}", argSignatureFile);

		if (signatureHandler == null) {
			logger_.error("No signature handler defined");
			return false;
		} else {
			try {
				primarySignature = signatureHandler
						.getLastSignatureFromDB(rtlLocId, workstationId, PRIMARY_PMTYPE, argQueryParameters);
			} catch (DataSourceUnavailableException ex) {
				// The local data source is not queried in this case.
				logger_.warn("Primary datasource is not available. Local file exists: {}", isFilePresent);
				return isFilePresent;
			}

			try {
				localSignature = signatureHandler.getLastSignatureFromDB(rtlLocId, workstationId, LOCAL_PMTYPE, argQueryParameters);
			} catch (DataSourceUnavailableException ex) {
				// localSignature stays null, so the primary result alone is used.
				logger_.warn("Local datasource is not available.");
			}

			// Retrieving the most up-to-date data from DB (either from Primary or Local)
			IFiscalSignatureResult dbReference = getDatabaseSignature(primarySignature, localSignature);

			String dbSignature = dbReference != null ? dbReference.getSignature() : null;

			String signatureFromFile = _fiscalSignatureWriter.getSignatureValue(argSignatureFile);

			// Database (primary and local) does not have a signature.
			if (StringUtils.isEmpty(dbSignature)) {
				// Example: an empty database with a non-empty entry gives false, while both empty
				// creates the first entry and returns true.
				if (!StringUtils.isEmpty(signatureFromFile)) {
					logger_.error("DB signature is empty while local signature has a value for {} [{}]",
							argSignatureFile, signatureFromFile);
					return false;
				} else {
					// Signature doesn't exist locally.
					// Create first signature
					_fiscalSignatureWriter.createSignatureEntry(argSignatureFile);
				}
			} else {
				// Database has an signature.
				boolean dbCanOverride = !_fiscalSignatureWriter.isDbStrategy()
												&& dbReference.getSignWorkstation() != null;
				// Compare local signature with database signature.
				if (StringUtils.isEmpty(signatureFromFile) || dbCanOverride) {
					// Load of signature from Database
					_fiscalSignatureWriter.writeSignatureValue(argSignatureFile, dbSignature, dbReference.getSignatureSource());
				} else if (!signatureFromFile.equals(dbSignature)) {
					// Reached only when the entry has a signature and the database may not
					// override it. For entry A and database B, a DB strategy or a null sign
					// workstation makes the check fail. With a sign workstation and no DB
					// strategy, the entry would already have been rewritten to B.
					logger_.error("DB signature [{}] is different from local signature for {} [{}]", dbSignature,
							argSignatureFile, signatureFromFile);
					return false;
				}
			}
		}
		// Reached after a first entry was created, the entry was loaded from the database, or both
		// signatures matched.
		return true;
	}
}
