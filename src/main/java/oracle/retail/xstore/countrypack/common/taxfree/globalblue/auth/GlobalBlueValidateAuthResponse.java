package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeUtils;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueIneligibilityReasonData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueValidationErrorData;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueValidationResponseData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeFailedValidationResult;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This class represents the response to a validation authorization request to Global Blue.
 */
public class GlobalBlueValidateAuthResponse extends AbstractGlobalBlueAuthResponse {
    /** The Constant logger. */
    private static final Logger logger_ = LogManager.getLogger(GlobalBlueValidateAuthResponse.class);

    /** Eligibility status value indicating an eligible traveller. */
    private static final String TRAVEL_ELIGIBLE_RESPONSE = "Eligible";

    /** Validation status value indicating valid data. */
    private static final String DATA_VALID_RESPONSE = "Valid";

    /** The response wrapper. */
    private GlobalBlueValidationResponseData responseMsg_;

    /**
     * Generic Constructor using the body object to pass values into this object definition.
     *
     * @param argResponse The body object that contains data.
     * @param argRequest The original authorization request for this response.
     */
    public GlobalBlueValidateAuthResponse(Object argResponse, IAuthRequest argRequest) {
        // The superclass constructor runs first. The fields below are then set from the response
        // body.
        super(argResponse, argRequest);

        // Any other body type, including null, records EMPTY_RESPONSE. The success flag is not
        // touched on that path.
        if (argResponse instanceof GlobalBlueValidationResponseData) {
            this.responseMsg_ = (GlobalBlueValidationResponseData)argResponse;

            // Data validity and traveller eligibility must both pass. A missing status counts as
            // passing for either one.
            if (!isEligible()) {
                errorCode_ = "FAILED_VALIDATION";
                setSuccess(false);
            }
            else {
                setSuccess(true);
            }
        }
        else {
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    /**
     * Gets the list of validation errors and/or ineligibility reasons.
     *
     * @return the validation errors
     */
    public List<TaxFreeFailedValidationResult> getValidationErrors() {
        // The result is never null. It is empty when there is no response body or when both checks
        // pass.
        List<TaxFreeFailedValidationResult> errors = new ArrayList<TaxFreeFailedValidationResult>();

        if (responseMsg_ != null) {
            // Reaching this loop means the eligibility block and its status are present, and the
            // status is not "Eligible".
            if (!isTravellerEligible()) {
                for (GlobalBlueIneligibilityReasonData travelErr : responseMsg_.getTravelerEligibility()
                    .getIneligibilityReasons()) {
                    TaxFreeFailedValidationResult error = new TaxFreeFailedValidationResult();
                    error.setError(travelErr.getReasonMessage());
                    errors.add(error);
                }
            }

            // Data errors are added after traveller reasons, so traveller reasons always come
            // first in the list.
            if (!isDataEligible()) {
                for (GlobalBlueValidationErrorData dataErr : responseMsg_.getDataValidation().getValidationErrors()) {
                    errors.add(getValidationError(dataErr));
                }
            }
        }

        return errors;
    }

    /**
     * Checks if the data submitted to Global Blue was valid, or if there were any problems.
     *
     * @return <code>true</code> if data is eligible, <code>false</code> if the data was invalid
     */
    public boolean isDataEligible() {
        if (responseMsg_ == null) {
            return false;
        }

        // An absent block or status counts as valid, not invalid.
        if (responseMsg_.getDataValidation() == null || responseMsg_.getDataValidation().getValidationStatus() == null) {
            // No validation status returned, treated as valid
            return true;
        }

        // The comparison ignores case, so "VALID" and "valid" both pass.
        return DATA_VALID_RESPONSE.equalsIgnoreCase(responseMsg_.getDataValidation().getValidationStatus());
    }

    /**
     * Checks if this response overall represents an eligible context, combining data validity and traveller
     * eligibility.
     *
     * @return <code>true</code> if eligible, <code>false</code> otherwise
     */
    public boolean isEligible() {
        return isDataEligible() && isTravellerEligible();
    }

    /**
     * Checks if the traveller was reported as eligible by Global Blue.
     *
     * @return <code>true</code> if the traveller is eligible, <code>false</code> otherwise
     */
    public boolean isTravellerEligible() {
        if (responseMsg_ == null) {
            return false;
        }

        if (responseMsg_.getTravelerEligibility() == null
            || responseMsg_.getTravelerEligibility().getEligibilityStatus() == null) {
            // No eligibility status returned, treated as eligible
            return true;
        }

        // The comparison ignores case, so "ELIGIBLE" is accepted too.
        return TRAVEL_ELIGIBLE_RESPONSE.equalsIgnoreCase(responseMsg_.getTravelerEligibility().getEligibilityStatus());
    }

    /**
     * Gets a validation error from the specified Global Blue definition.
     *
     * @param argErrorData the error data
     *
     * @return the validation error
     */
    protected TaxFreeFailedValidationResult getValidationError(GlobalBlueValidationErrorData argErrorData) {
        TaxFreeFailedValidationResult result = new TaxFreeFailedValidationResult();
        result.setError(argErrorData.getErrorMessage());

        // Transaction and item ids are filled in only for a validate request. Other requests get
        // the message alone.
        if (getRequest() instanceof GlobalBlueValidateAuthRequest) {
            GlobalBlueValidateAuthRequest request = (GlobalBlueValidateAuthRequest)getRequest();

            // The whole invalid-object path must match. It contains a Receipts index, optionally
            // followed by PurchaseItems indexes.
            String errorEx = ".*Receipts\\[(\\d+)\\](\\.PurchaseItems\\[(\\d+)\\].*)*";
            String posEx = "\\d+";
            int rcptPos = -1;
            int itmPos = -1;

            Pattern pattern = Pattern.compile(errorEx);
            Matcher matcher = pattern.matcher(argErrorData.getInvalidObject());

            if (matcher.matches()) {
                int pos = 0;
                // The full matched path is rescanned, so every digit run in it counts, including
                // digits inside field names.
                String check = matcher.group();
                pattern = Pattern.compile(posEx);
                matcher = pattern.matcher(check);

                // The first digit run is skipped. The second becomes the receipt index and the
                // third the item index. For "X[0].Receipts[1].PurchaseItems[3].Amount" the runs
                // are 0, 1 and 3, giving receipt 1 and item 3.
                while (matcher.find()) {
                    Integer errPos = TaxFreeUtils.getInteger(matcher.group());

                    if (errPos != null) {
                        if (pos == 1) {
                            rcptPos = errPos;
                        }
                        else if (pos == 2) {
                            itmPos = errPos;
                        }
                    }
                    // The position advances even when a run fails to parse.
                    pos++;
                }
            }

            // -1 means no receipt index was found, so the result keeps only the message.
            if (rcptPos != -1) {
                // An index out of range or a line of another type is logged here. It does not fail
                // the whole result.
                try {
                    List<ITaxFreeRetailTransactionWrapper> transList = request.getTransactions();
                    result.setTransactionId(
                        transList.get(rcptPos).getTransaction().getTransactionSequence());

                    if (itmPos != -1) {
                        result.setItemId(transList.get(rcptPos).getTaxFreeLines().get(
                            itmPos).getSaleLine().getItemId());
                    }
                }
                catch (Exception ex) {
                    logger_.error("Error retrieving validation information", ex);
                }
            }
        }

        return result;
    }

}
