/*
 * Wraps the eligibility detection reply. The constructor keeps the typed data and checks it for
 * error properties, and any other response object yields errorCode_ "EMPTY_RESPONSE". Each
 * accessor returns false or null when no typed data was received.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth;

import dtv.tenderauth.IAuthRequest;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.json.GlobalBlueEligibilityDetectionResponseData;

/**
 * Eligibility detection response for GlobalBlue.
 *
 */
public class GlobalBlueEligibilityDetectionAuthResponse extends AbstractGlobalBlueAuthResponse {

    /**
     * Null when the response was not eligibility detection data.
     */
    private GlobalBlueEligibilityDetectionResponseData responseMsg_;

    public GlobalBlueEligibilityDetectionAuthResponse(Object argResponse, IAuthRequest argRequest) {
        super(argResponse, argRequest);
        if (argResponse instanceof GlobalBlueEligibilityDetectionResponseData) {
            responseMsg_ = (GlobalBlueEligibilityDetectionResponseData) argResponse;
            checkForErrorProperties(responseMsg_.getAdditionalProperties());
        } else {
            errorCode_ = "EMPTY_RESPONSE";
        }
    }

    /**
     * Requires the amount eligibility result to be present whenever typed data exists, because it
     * is dereferenced without a check.
     */
    public BigDecimal getMaximumAmount() {
        if (responseMsg_ != null) {
            return responseMsg_.getAmountEligibilityResult().getMaxAmount();
        }
        return null;
    }

    public BigDecimal getMinimumAmount() {
        if (responseMsg_ != null) {
            return responseMsg_.getAmountEligibilityResult().getMinAmount();
        }
        return null;
    }

    /**
     * Boolean.TRUE.equals treats a missing flag as not eligible, as the other eligibility
     * accessors do.
     */
    public boolean isAmountEligible() {
        if (responseMsg_ != null) {
            return Boolean.TRUE.equals(responseMsg_.getGrossAmountEligibility());
        }
        return false;
    }

    public boolean isCardEligible() {
        if (responseMsg_ != null) {
            return Boolean.TRUE.equals(responseMsg_.getCreditCardEligibility());
        }
        return false;
    }

    public boolean isCustomerEligible() {
        if (responseMsg_ != null) {
            return Boolean.TRUE.equals(responseMsg_.getCountryEligibility());
        }
        return false;
    }

    /**
     * Reflects the overall response status flag, not a combination of the amount, card and country
     * flags.
     */
    public boolean isEligible() {
        if (responseMsg_ != null) {
            return Boolean.TRUE.equals(responseMsg_.getResponseStatus());
        }
        return false;
    }
}
