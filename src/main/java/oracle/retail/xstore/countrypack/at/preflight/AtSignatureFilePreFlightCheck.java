/*
 * Decides at startup whether the fiscal signature file is usable, and sets up or rebuilds the
 * turnover file next to it. runCheck first checks the signature file with the inherited
 * isSignatureCorrect. It then probes the primary database through the signature handler. If the
 * database cannot be reached, only the file check decides the result. getDatabaseSignature picks
 * the newer of the primary and local database signatures and records the winner in
 * _singnatureSource. runCheck reads that field later: while it is still null, no turnover rebuild
 * is attempted.
 */
package oracle.retail.xstore.countrypack.at.preflight;

import dtv.data2.access.DataSourceUnavailableException;
import dtv.pos.framework.appmanagement.preflight.result.IPreFlightCheckResult;
import dtv.pos.framework.appmanagement.preflight.result.PreFlightCheckResult;
import dtv.util.StringUtils;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.signature.handler.AtTransactionSignatureHandler;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignaturePreFlightHandler;
import oracle.retail.xstore.countrypack.common.signature.IFiscalSignatureResult;
import oracle.retail.xstore.countrypack.common.signature.preflight.AbstractSignaturePreFlightCheck;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AtSignatureFilePreFlightCheck extends AbstractSignaturePreFlightCheck {
    private static final Logger logger_ = LogManager.getLogger(AtSignatureFilePreFlightCheck.class);

    @Inject
    private CountryHelperAT _countryHelper;

    @Inject
    private AtTransactionSignatureHandler _transSigHandler;

    /**
     * Source in database used for the signature
     */
    private String _singnatureSource;

    @Inject
    protected WorkstationParameterMgr _wpm;

    /**
     * Turnover handling runs only when the primary database answers. A fresh store with an empty
     * signature passes once its turnover entry exists and is empty. A missing turnover entry in an
     * initialized store is rebuilt from the database source chosen earlier.
     */
    @Override
    public IPreFlightCheckResult runCheck() {
        String signatureFileName = _countryHelper.getSignatureFileName(_wpm);
        String turnOverFileName = _countryHelper.getTurnoverFileName(_wpm);
        boolean isSignatureCorrect=false;

        // The file check runs before the database probe, so the offline branch can still report
        // it.
        isSignatureCorrect = isSignatureCorrect(signatureFileName, null);

        // the primary database not reachable => only check the signature file
        if (!isPrimaryDataBaseAvailable()) {
            return getResult(isSignatureCorrect);
        }

        // An empty value here means the signature chain has not started yet.
        String signature = _fiscalSignatureWriter.getSignatureValue(signatureFileName);

        // store are converted and fresh => signature file and turn over file are not initialized
        if (StringUtils.isEmpty(signature) && isSignatureCorrect) {
            // create turn over entry == last signature qrCode
            if (_fiscalSignatureWriter.checkSignatureEntry(turnOverFileName)) {
                // The signature is empty but the turnover entry holds a value, so the two
                // disagree. The entry is reset and the check fails, which means a later run sees
                // an empty entry and can pass.
                String turnOverFromFile = _fiscalSignatureWriter.getSignatureValue(turnOverFileName);
                if (!StringUtils.isEmpty(turnOverFromFile)) {
                    _fiscalSignatureWriter.resetSignatureEntry(turnOverFileName);
                    logger_.warn("Turn over value and signature chain are not consistent");
                    return getFailed();
                }
            } else {
                // A missing turnover entry is created and the check passes. Nothing is written
                // into the entry here.
                _fiscalSignatureWriter.createSignatureEntry(turnOverFileName);
            }
            return PreFlightCheckResult.getPassed(this);
        }

        // file seems corrupt
        if (_singnatureSource != null && ! _fiscalSignatureWriter.checkSignatureEntry(turnOverFileName)) {
            // The key is read from the workstation property AT_AES_KEY_BASE64 and passed to the
            // rebuild as is.
            String aesKey  = _wpm.getWorkstationStringProperty("AT_AES_KEY_BASE64");
            String lastTurnOverInformation =_countryHelper.rebuildLastTurnOverInformation(_stationState.getWorkstationId(), _stationState.getRetailLocationId(), _singnatureSource, aesKey);
            if(!StringUtils.isEmpty(lastTurnOverInformation)) {
                _fiscalSignatureWriter.writeSignatureValue(turnOverFileName, lastTurnOverInformation);
            } else {
                // If the rebuild yields nothing, the check fails even when the file check passed.
                isSignatureCorrect = false;
            }
        }

        return getResult(isSignatureCorrect);
    }

    /**
     * Returns null when neither database has a signature. Otherwise it returns the single one
     * present, or the newer one. Each non-null outcome also sets _singnatureSource to
     * RESERVED_STORE or RESERVED_LOCAL.
     */
    @Override
    protected IFiscalSignatureResult getDatabaseSignature(IFiscalSignatureResult argPrimaryResult, IFiscalSignatureResult argLocalResult) {
        if (argPrimaryResult == null && argLocalResult == null) {
            logger_.debug("No signature found on database");
            return null;
        }

        if (argPrimaryResult != null && argLocalResult == null) {
            _singnatureSource = "RESERVED_STORE";
            logger_.debug("Only primary signature available");
            return argPrimaryResult;
        }

        if (argPrimaryResult == null && argLocalResult != null) {
            _singnatureSource = "RESERVED_LOCAL";
            logger_.debug("Only local signature available");
            return argLocalResult;
        }

        // Ties go to the primary. If compareTo returns 0, the primary result and RESERVED_STORE
        // are chosen.
        if (argPrimaryResult.compareTo(argLocalResult) >= 0) {
            _singnatureSource = "RESERVED_STORE";
            logger_.debug("Signature on primary is equal or more recent");
            return argPrimaryResult;
        } else {
            _singnatureSource = "RESERVED_LOCAL";
            logger_.debug("Signature on local is more recent");
            return argLocalResult;
        }
    }

    @Override
    protected IFiscalSignaturePreFlightHandler getSignatureHandler() {
        return _transSigHandler;
    }

    /**
     * Maps the boolean to a failed or passed result for this check.
     */
    private IPreFlightCheckResult getResult(boolean argIsSignatureCorrect) {
        if (! argIsSignatureCorrect) {
            return getFailed();
        }
        return PreFlightCheckResult.getPassed(this);
    }

    /**
     * The store's last signature is queried only to see whether the call succeeds, and the result
     * is discarded. Only DataSourceUnavailableException counts as unavailable; any other exception
     * propagates out of runCheck. A null handler also counts as unavailable.
     */
    private boolean isPrimaryDataBaseAvailable() {
        IFiscalSignaturePreFlightHandler signatureHandler = getSignatureHandler();
        if (signatureHandler == null) {
            logger_.error("No signature handler defined");
            return false;
        }

        try {
            signatureHandler.getLastSignatureFromDB(this._stationState.getRetailLocationId(), this._stationState.getWorkstationId(), "RESERVED_STORE", null);
        } catch (DataSourceUnavailableException ex) {
            return false;
        }

        return true;
    }
}
