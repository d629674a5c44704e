/*
 * Sends a Fintrax BRT search request for a tax free card's BIN and records the answer in one of
 * two modes, chosen by the CardValidation parameter. In validation mode, the BIN comes from the
 * card metadata of the current tax free data. On success, the tax free and extended refund
 * validity flags are written back onto that metadata. Otherwise, the BIN is the card reference
 * that FintraxBrtSearchIteratingOp puts in scope before each call. An eligible answer then sets
 * the card tender present flag, which makes that iterating op skip its remaining cards.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.config.ConfigUtils;
import dtv.util.crypto.EncString;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.auth.op.AbstractTaxFreeAuthorizeOp;
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.IFintraxBrtSearchResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * This is a service operation that determines the eligibility of a tax free card.
 */
public class FintraxBrtSearchAuthorizeOp extends AbstractTaxFreeAuthorizeOp {

    private static final Logger LOG = LogManager.getLogger();

    /**
     * Set only through the CardValidation parameter; it defaults to false, which selects the
     * tendering mode.
     */
    protected boolean isValidation_;

    @Override
    public boolean isOperationApplicable() {
        if (!super.isOperationApplicable()) {
            return false;
        }
        if (isValidation_) {
            // Validation mode needs card metadata to read the BIN from and to update, so without
            // it the op is skipped. setAuthRequestData and handleSuccess rely on this check and
            // dereference both values with no further null tests.
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            return taxfreeData != null && taxfreeData.getCardMetadata() != null;
        } else {
            return true;
        }
    }

    @Override
    public void setParameter(String argName, String argValue) {
        if ("CardValidation".equalsIgnoreCase(argName)) {
            // Any other parameter name goes to the superclass unchanged.
            isValidation_ = ConfigUtils.toBoolean(argValue);
        } else {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getAuthRequestType() {
        return "FINTRAX_BRT_SEARCH";
    }

    @Override
    protected String getInstructionString() {
        return "_countrypack.taxfree.auth.retry";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse) {
        // The cast requires that the response for this request type implements
        // IFintraxBrtSearchResponse.
        IFintraxBrtSearchResponse brtResponse = (IFintraxBrtSearchResponse)argResponse;
        if (isValidation_) {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            TaxFreeCardMetadata cardData = (TaxFreeCardMetadata)taxfreeData.getCardMetadata();
            boolean isEligible = brtResponse.isCardEligible();
            boolean isImmediateEligible = brtResponse.isImmediateEligible();
            // The card counts as valid when either flag is true; for example, not eligible but
            // immediately eligible gives valid true and extended refund valid true. Extended
            // refund follows only the immediate flag.
            cardData.setTaxFreeValid(isEligible | isImmediateEligible);
            cardData.setExtendedRefundValid(isImmediateEligible);
        } else {
            if (brtResponse.isCardEligible()) {
                // Only a positive answer is recorded; a card that is not eligible leaves the flag
                // untouched, so the iterating op still tries its next card.
                setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
            }
        }
        return super.handleSuccess(argResponse);
    }

    @Override
    protected Logger logger() {
        return LOG;
    }

    @Override
    protected void setAuthRequestData(IAuthRequest authRequest) {
        if (isValidation_) {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            ITaxFreeCardMetadata cardData = taxfreeData.getCardMetadata();
            ((AbstractAuthRequest)authRequest).setParameter("TAXFREE_CARD_BIN", EncString.valueOf(cardData.getBin()));
        } else {
            ((AbstractAuthRequest)authRequest).setParameter("TAXFREE_CARD_BIN", getScopedValue(CountryValueKeys.TAXFREE_CARD_ELIGIBLE_CHECK));
        }
        super.setAuthRequestData(authRequest);
    }
}
