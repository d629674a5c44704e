/*
 * Verifies this workstation's fiscal signature chain since its last closure and stores the outcome
 * in scope as a failure flag, where true means a problem was found. The country helper supplies
 * the last closure, the transaction the chain starts from and the signed transactions after the
 * closure; the loop walks them in the returned order, carrying the previous signature and running
 * turnover from one to the next. When every link holds, the newest signature and turnover are
 * compared with the stored file and workstation values. Any exception ends the check as a failure.
 */
package oracle.retail.xstore.countrypack.at.op;

import dtv.pos.common.ConfigurationMgr;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.NumberUtils;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.at.AtValueKeys;
import oracle.retail.xstore.countrypack.at.CountryHelperAT;
import oracle.retail.xstore.countrypack.at.signature.result.AtTransactionSignatureResult;
import oracle.retail.xstore.countrypack.common.WorkstationParameterMgr;
import oracle.retail.xstore.countrypack.common.signature.writer.FiscalSignatureWriter;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operation to check signature integrity Verification is done by:
 * <ul>
 * <li>checking last signature from DB against signature from file
 * <li>iterating over all transactions since last closing
 * <li>checking the turn over of each transaction against the turn over calculated from the payload
 * <li>checking the previous receipt signature value in the payload against the one rebuilt from the
 * previous signature
 * </ul>
 */
@SuppressWarnings("serial")
public class SignatureSanityCheckOp extends Operation {

    private static final Logger LOG = LogManager.getLogger(SignatureSanityCheckOp.class);

    protected static final String LOCAL_PMTYPE = "RESERVED_LOCAL";
    protected static final String PRIMARY_PMTYPE = "RESERVED_STORE";

    @Inject
    private CountryHelperAT _countryHelper;
    @Inject
    private WorkstationParameterMgr _wpm;
    @Inject
    private FiscalSignatureWriter _fiscalSignatureWriter;

    public SignatureSanityCheckOp() {
        super();
    }

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        List<AtTransactionSignatureResult> transactions = null;
        AtTransactionSignatureResult lastClosureTransaction = null;
        AtTransactionSignatureResult prevTransaction = null;
        boolean isSignatureCorrect = true;
        boolean isTurnOverCorrect = true;
        boolean checkFailureProp = false;
        boolean isPrevTransPostVoid = false;
        String prevSignature = null;
        String payload = null;
        String currentSignature = null;
        String signatureValuePreviousReceipt = null;
        String prevPayload = null;
        String aesKey = null;
        BigDecimal turnOver = BigDecimal.ZERO;
        BigDecimal prevTurnOver = BigDecimal.ZERO;
        BigDecimal turnOverTransaction = BigDecimal.ZERO;
        BigDecimal turnOverCalculated = BigDecimal.ZERO;

        try {
            // The closure lookup may return null; then no starting transaction is fetched and the
            // signature list is requested with a null closure.
            lastClosureTransaction = _countryHelper.getLastClosureTransaction(_stationState.getWorkstationId(),
                    _stationState.getRetailLocationId());

            if (lastClosureTransaction != null) {
                prevTransaction = _countryHelper.getPreviousTransClosure(_stationState.getWorkstationId(),
                        _stationState.getRetailLocationId(), lastClosureTransaction);
            }
            transactions = _countryHelper.getLastSignaturesClosure(_stationState.getWorkstationId(),
                    _stationState.getRetailLocationId(), lastClosureTransaction);

            // if there are no previous signatures return false
            if (lastClosureTransaction == null && prevTransaction == null
                    && (transactions == null || transactions.size() == 0)) {
                // checkFailureProp is still false here, so a workstation with no history is
                // reported as passing.
                setScopedValue(AtValueKeys.AT_SIGNATURE_CHECK_FAILURE, checkFailureProp);
                return HELPER.completeResponse();
            }

            aesKey = _wpm.getWorkstationStringProperty("AT_AES_KEY_BASE64");
            if (prevTransaction != null) {
                prevSignature = prevTransaction.getSignature();
                prevPayload = _countryHelper.getPayloadFromSignature(prevSignature);

                // A post-void starting transaction contributes no turnover, so prevTurnOver stays
                // zero and the post-void flag is carried into the loop.
                isPrevTransPostVoid = _countryHelper.isPostVoidSignature(prevPayload);

                if (!isPrevTransPostVoid) {
                    prevTurnOver = _countryHelper.getTurnOverFromPayLoad(prevPayload, aesKey);
                }

                // With no later transactions the starting one is the newest, so it alone is
                // compared with the file, and its turnover is not compared when it was a
                // post-void.
                if (transactions.isEmpty()) {
                    checkFailureProp = validateSignatureAgainstFile(prevSignature, prevTurnOver, false,
                            !isPrevTransPostVoid);
                }
            }

            // prevSignature starts as the starting transaction's signature, or null when there is
            // none, and each pass checks one link against it.
            for (AtTransactionSignatureResult transaction : transactions) {
                currentSignature = transaction.getSignature();

                // Calculate new turn over
                payload = _countryHelper.getPayloadFromSignature(currentSignature);
                turnOverTransaction = _countryHelper.calcTurnOverFromPayload(payload);
                turnOverCalculated = _countryHelper.calcNewTurnOver(prevTurnOver, turnOverTransaction);

                // Only compare turn over value for normal signature
                if (!_countryHelper.isPostVoidSignature(payload)) {
                    turnOver = _countryHelper.getTurnOverFromPayLoad(payload, aesKey);

                    // Example: the starting transaction was a post-void, so prevTurnOver is zero
                    // and the computed value cannot be trusted; the first normal transaction's own
                    // payload turnover becomes the base, and the flag is cleared so later normal
                    // transactions are compared strictly.
                    if (isPrevTransPostVoid) {
                        turnOverCalculated = turnOver;
                        isPrevTransPostVoid = false;
                    }

                    // For a post-void transaction isTurnOverCorrect keeps its earlier value, which
                    // is always true at that point because any false value breaks out of the loop.
                    isTurnOverCorrect = NumberUtils.equivalent(turnOverCalculated, turnOver);
                }

                signatureValuePreviousReceipt = _countryHelper.getSignatureValuePreviousReceipt(payload);
                // The previous-receipt value is rebuilt from the prior signature and this
                // workstation's unique id and must equal the one stored in the current payload.
                String prevSignatureValuePreviousReceipt = _countryHelper.createSignatureValuePreviousReceipt(
                        prevSignature, _countryHelper.uniqueWorkstationId(_wpm));

                // compare the rebuilt signature with the one in the payload
                isSignatureCorrect = StringUtils.equals(signatureValuePreviousReceipt, prevSignatureValuePreviousReceipt);

                // Set current last signature and payload
                prevPayload = payload;
                prevSignature = currentSignature;
                // The computed turnover, post-void transactions included, becomes the base for the
                // next pass.
                prevTurnOver = turnOverCalculated;

                // If any mismatch happens, set check failure prop to "true".
                if (!isSignatureCorrect || !isTurnOverCorrect) {
                    checkFailureProp = true;

                    StringBuilder tranId = new StringBuilder();
                    // The transaction is identified in the log as organization::location::business
                    // date::workstation::sequence.
                    tranId.append(String.valueOf(ConfigurationMgr.getOrganizationId())).append("::")
                            .append(String.valueOf(_stationState.getRetailLocationId())).append("::")
                            .append(transaction.getBusinessDate()).append("::")
                            .append(String.valueOf(_stationState.getWorkstationId())).append("::")
                            .append(transaction.getTransactionSequence());

                    if (!isSignatureCorrect) {
                        LOG.warn("The signature chain is not consistent in transaction: [" + tranId + "]");
                    }
                    if (!isTurnOverCorrect) {
                        LOG.warn("The turn over value is not consistent in transaction: [" + tranId + "]");
                    }
                    // Stopping here leaves later transactions unchecked and, since the flag is now
                    // true, also skips the final file comparison.
                    break;
                }
            }

            // isPrevTransPostVoid is still true only if no normal transaction followed a post-void
            // start; then the file turnover is not compared.
            if (!transactions.isEmpty() && !checkFailureProp) {
                // No error in transaction, do final check against signature file
                checkFailureProp = validateSignatureAgainstFile(currentSignature, turnOverCalculated, true, !isPrevTransPostVoid);
            }
        } catch (Exception e) {
            // Errors from lookups or payload handling are reported as a failed check rather than
            // passed on to the caller.
            checkFailureProp = true;
        }

        setScopedValue(AtValueKeys.AT_SIGNATURE_CHECK_FAILURE, checkFailureProp);
        return HELPER.completeResponse();
    }

    /**
     * Compares the given signature with the one read from the signature file and, when
     * argValidateTurnOver is set, the given turnover with the last turnover value read through the
     * country helper; returns true if either differs, logging each mismatch separately.
     */
    private boolean validateSignatureAgainstFile(String argSignatureFromDB, BigDecimal argTurnOverFromDB,
            boolean argRebuildSignature, boolean argValidateTurnOver) {
        boolean isSignatureCorrect = true;
        boolean isTurnOverCorrect = true;
        boolean checkFailureProp = false;

        String signatureFileName = _countryHelper.getSignatureFileName(_wpm);
        String signatureFromFile = _fiscalSignatureWriter.getSignatureValue(signatureFileName);
        BigDecimal turnOverFromFile = _countryHelper.getLastTurnOverValue(_wpm);

        isSignatureCorrect = StringUtils.equals(argSignatureFromDB, signatureFromFile);
        if (argValidateTurnOver) {
            isTurnOverCorrect = NumberUtils.equivalent(turnOverFromFile, argTurnOverFromDB);
        }

        if (!isSignatureCorrect) {
            LOG.warn("The last signature chain in DB is not consistent with the signature from file");
            checkFailureProp = true;
        }

        if (!isTurnOverCorrect) {
            LOG.warn("The last turn over value in DB is not consistent with the value from file");
            checkFailureProp = true;
        }

        return checkFailureProp;
    }
}
