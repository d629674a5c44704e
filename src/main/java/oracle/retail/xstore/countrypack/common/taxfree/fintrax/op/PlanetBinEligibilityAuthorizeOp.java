/*
 * Sends a Planet BIN eligibility request in one of two modes, chosen by the CardValidation
 * parameter. In validation mode the BIN comes from the card metadata in the current tax-free data,
 * and the answer marks that card as tax-free valid or not. Otherwise the BIN comes from the
 * TAXFREE_CARD_ELIGIBLE_CHECK scope value that PlanetBinEligibilityIteratingOp sets for each card.
 * In that mode a refund-eligible answer sets TAXFREE_CARD_TENDER_PRESENT, which stops that loop
 * from checking more cards.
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
import oracle.retail.xstore.countrypack.common.taxfree.fintrax.auth.PlanetBinEligibilityAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.ITaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Provides the web service level operation for validate the BIN and ensure
 * that it is tax free eligible.
 */
@SuppressWarnings("javadoc")
public class PlanetBinEligibilityAuthorizeOp extends AbstractTaxFreeAuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    /**
     * False unless CardValidation is configured true; it decides both where the BIN is read from
     * and how a success is recorded.
     */
    protected boolean isValidation_;

    @Override
    public boolean isOperationApplicable()
    {
        if (!super.isOperationApplicable())
        {
            return false;
        }

        // In validation mode the op is skipped when there is no current tax-free data or card
        // metadata, because setAuthRequestData and handleSuccess read both without null checks.
        if (isValidation_)
        {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            return ((taxfreeData != null) && (taxfreeData.getCardMetadata() != null));
        }

        return true;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        if ("CardValidation".equalsIgnoreCase(argName))
        {
            isValidation_ = ConfigUtils.toBoolean(argValue);
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getAuthRequestType()
    {
        return "PLANET_BIN_ELIGIBILITY";
    }

    @Override
    protected String getInstructionString()
    {
        return "_countrypack.taxfree.auth.retry";
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        PlanetBinEligibilityAuthResponse binResponse = (PlanetBinEligibilityAuthResponse) argResponse;
        if (isValidation_)
        {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            TaxFreeCardMetadata cardData = (TaxFreeCardMetadata) taxfreeData.getCardMetadata();

            // The card counts as valid if either kind of eligibility is reported; for example,
            // refund false with immediate true still gives a valid card.
            boolean isEligible = binResponse.isRefundEligible();
            boolean isImmediateEligible = binResponse.isImmediateEligible();

            cardData.setTaxFreeValid((isEligible || isImmediateEligible) ? true : false);
        }
        else if (binResponse.isRefundEligible())
        {
            setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
        }
        return super.handleSuccess(argResponse);
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }

    @Override
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        if (isValidation_)
        {
            TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
            ITaxFreeCardMetadata cardData = taxfreeData.getCardMetadata();
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_CARD_BIN",
                    EncString.valueOf(cardData.getBin()));
        }
        else
        {
            ((AbstractAuthRequest) authRequest).setParameter("TAXFREE_CARD_BIN",
                    getScopedValue(CountryValueKeys.TAXFREE_CARD_ELIGIBLE_CHECK));
        }

        // This op's own BIN parameter is set before the base class adds its request data.
        super.setAuthRequestData(authRequest);
    }

}
