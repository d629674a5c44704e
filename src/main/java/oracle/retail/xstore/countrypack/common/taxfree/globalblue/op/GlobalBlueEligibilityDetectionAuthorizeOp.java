package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.pos.iframework.ILocationFactory;
import dtv.pos.iframework.op.IOpResponse;
import dtv.tenderauth.IAuthRequest;
import dtv.tenderauth.event.IAuthResponse;
import dtv.tenderauth.impl.AbstractAuthRequest;
import dtv.util.crypto.EncString;
import dtv.xst.dao.loc.IRetailLocation;
import dtv.xst.dao.trl.IRetailTransaction;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.GlobalBlueProvider;
import oracle.retail.xstore.countrypack.common.taxfree.globalblue.auth.GlobalBlueEligibilityDetectionAuthResponse;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeCardMetadata;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData.EligibilityStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityHelper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Authorizes the transaction for eligibility detection on Global Blue Instant Cash.
 *
 * This operation can be configured to check the customer, including the cards (for the minimum amount and customer
 * country) or just the tender card (for minimum amount and BIN check)
 *
 */
public class GlobalBlueEligibilityDetectionAuthorizeOp extends AbstractGlobalBlueIC2AuthorizeOp
{
    private static final Logger LOG = LogManager.getLogger();

    @Inject
    protected ILocationFactory _locationFactory;

    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    @Inject
    protected TaxFreeEligibilityHelper eligibilityHelper_;

    /**
     * Object for storing information needed while processing the data, including initial inputs and response
     */
    protected TaxFreeEligibilityData eligibilityData_;

    /**
     * These are set by the "target" parameter (customer, tender_cards or current_card). Several
     * may be true at once, since nothing clears them.
     */
    protected boolean checkCustomer_;
    protected boolean checkCards_;
    protected boolean validateCard_;

    @Override
    public boolean isOperationApplicable()
    {
        if (!super.isOperationApplicable())
        {
            return false;
        }

        // handleSuccess casts the provider to GlobalBlueProvider, so any other provider disables
        // the operation.
        if (!(taxFreeProvider_ instanceof GlobalBlueProvider))
        {
            LOG.error("GlobalBlueEligibilityDetectionAuthorizeOp - this class expects a Global Blue provider");
            return false;
        }

        // This needs a retail transaction with a customer whose country differs from the store's.
        // The comparison is exact and case-sensitive.
        if (checkCustomer_)
        {
            // check that the customer is valid and is not from the same country

            if (!(_transactionScope.getTransaction() instanceof IRetailTransaction))
            {
                return false;
            }

            IRetailTransaction curTrans = (IRetailTransaction)_transactionScope.getTransaction();
            if (curTrans.getCustomerParty() == null)
            {
                return false;
            }
            if (curTrans.getCustomerParty().getCountry() == null)
            {
                return false;
            }
            // ok we have the customer
            String customerCountry = curTrans.getCustomerParty().getCountry();

            IRetailLocation myStore = _locationFactory.getStoreById(_stationState.getRetailLocationId());
            if (customerCountry.equals(myStore.getCountry()))
            {
                // customer is from the same country
                return false;
            }
        }

        return true;
    }

    @Override
    public void setParameter(String argName, String argValue)
    {
        // Name and value are matched case-insensitively. An unknown target is only logged and
        // leaves all flags unchanged.
        if ("target".equalsIgnoreCase(argName))
        {
            if ("customer".equalsIgnoreCase(argValue))
            {
                checkCustomer_ = true;
            }
            else if ("tender_cards".equalsIgnoreCase(argValue))
            {
                checkCards_ = true;
            }
            else if ("current_card".equalsIgnoreCase(argValue))
            {
                validateCard_ = true;
            }
            else
            {
                LOG.error("Unknown target for eligibility: {}", argValue);
            }
        }
        else
        {
            super.setParameter(argName, argValue);
        }
    }

    @Override
    protected String getAuthRequestType()
    {
        return "GB_ELIGIBILITY_DETECT";
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    protected IOpResponse handleInitialState()
    {
        // tender_cards takes precedence over the other targets and works on the item the iterating
        // operation put in scope.
        if (checkCards_)
        {
            // take the current card from the scope
            eligibilityData_ = getScopedValue(CountryValueKeys.CURRENT_TAXFREE_ELIGIBILITY_DATA);
            // assure amount eligibility
            eligibilityHelper_.checkAmountEligible(eligibilityData_);

            if (eligibilityData_.getAmountEligibility() == EligibilityStatus.NOT_ELIGIBLE)
            {
                // not eligible, exit
                return HELPER.completeResponse();
            }
        }
        else
        {
            SelectedTransactionInfo curTrans = new SelectedTransactionInfo(null);

            // customer and current_card check the current sale alone. With neither set, the
            // related sales from the scope are checked together.
            if (checkCustomer_ || validateCard_)
            {
                // prepare core sale to check
                eligibilityData_ = new TaxFreeEligibilityData(taxFreeProvider_.getTransactionWrapper(curTrans.getCurrentSaleTransaction(), true, null));
            }
            else
            {
                // prepare to check the related sales
                eligibilityData_ = new TaxFreeEligibilityData((List)_transactionScope.getValue(CountryValueKeys.CURRENT_TRANSACTIONS_FOR_TAXFREE));
            }

            // check the amount
            eligibilityHelper_.checkAmountEligible(eligibilityData_);

            EligibilityStatus amountEligibility = eligibilityData_.getAmountEligibility();
            // NOT_ELIGIBLE ends without a request, and ELIGIBLE ends only for the plain tender
            // detection case. UNCHECKED always goes on, since the minimum amount arrives with the
            // response.
            if (amountEligibility == EligibilityStatus.NOT_ELIGIBLE
                    || (amountEligibility == EligibilityStatus.ELIGIBLE && !checkCustomer_ && !validateCard_))
            {
                // for the tender detection case we know if we have at least amount eligible, we can enable
                return HELPER.completeResponse();
            }

            if (checkCustomer_)
            {
                // add customer now
                eligibilityData_.setCountryIso3Num(curTrans.getCurrentSaleTransaction().getCustomerParty());
                // check eligibility
                eligibilityHelper_.checkCountryEligible(eligibilityData_);

                // if the customer was eligible, then we know that the transaction is eligible. Otherwise we need to check the cards
                if (eligibilityData_.getCountry().getEligibilityStatus() == EligibilityStatus.ELIGIBLE)
                {
                    // set sale transaction as eligible
                    setScopedValue(CountryValueKeys.TAXFREE_ELIGIBLE_CUSTOMER, Boolean.TRUE);
                }

                // A cached country result, eligible or not, ends the operation before any card is
                // checked.
                if (eligibilityData_.getCountry().isChecked())
                {
                    // country already checked, exit
                    return HELPER.completeResponse();
                }

                List<EncString> cardsList = eligibilityHelper_.getCardsBinList(curTrans.getCurrentSaleTransaction());

                // Only the first card BIN is checked here, and its result does not end the
                // operation.
                if (!cardsList.isEmpty())
                {
                    // add first bin, we will try again for the other tenders later
                    eligibilityData_.getCardBin().setValue(cardsList.get(0));
                    eligibilityHelper_.checkCardBinEligible(eligibilityData_);
                }
            }
            if (validateCard_)
            {
                // get the current card from the scope
                TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
                // Without tax free data or card metadata, the BIN is left unset.
                if (taxfreeData != null && taxfreeData.getCardMetadata() != null)
                {
                    TaxFreeCardMetadata cardData = (TaxFreeCardMetadata)taxfreeData.getCardMetadata();
                    // encrypt the card bin
                    eligibilityData_.getCardBin().setValue(EncString.valueOf(cardData.getBin()));
                }
            }
        }

        // A cached card result ends the operation; an eligible one is applied first.
        if (checkCards_ || validateCard_)
        {
            eligibilityHelper_.checkCardBinEligible(eligibilityData_);

            if (eligibilityData_.getCardBin().getEligibilityStatus() == EligibilityStatus.ELIGIBLE)
            {
                if (checkCards_)
                {
                    // found one eligible tender
                    setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
                }
                else
                {
                    // mark as eligible
                    setCurrentCardEligible();
                }
            }

            if (eligibilityData_.getCardBin().isChecked())
            {
                // card already checked, exit
                return HELPER.completeResponse();
            }
        }

        // proceed with the authorization
        return super.handleInitialState();
    }

    @Override
    protected IOpResponse handleSuccess(IAuthResponse argResponse)
    {
        GlobalBlueEligibilityDetectionAuthResponse eligibilityResponse = (GlobalBlueEligibilityDetectionAuthResponse)argResponse;

        // The provider threshold is set from the response's minimum amount before the amount check
        // runs again.
        if (eligibilityData_.getAmountEligibility() == EligibilityStatus.UNCHECKED)
        {
            // this was unchecked, so do the threshold check now
            ((GlobalBlueProvider)taxFreeProvider_).setTaxFreeInvoiceMinAmountThreshold(eligibilityResponse.getMinimumAmount());
            eligibilityHelper_.checkAmountEligible(eligibilityData_);
        }
        // Only parts still unchecked take the response values, so cached results are kept.
        if (eligibilityData_.getCountry().getEligibilityStatus() == EligibilityStatus.UNCHECKED)
        {
            // save country eligibility
            eligibilityData_.getCountry().setEligible(eligibilityResponse.isCustomerEligible());
        }
        if (eligibilityData_.getCardBin().getEligibilityStatus() == EligibilityStatus.UNCHECKED)
        {
            // save card eligibility
            eligibilityData_.getCardBin().setEligible(eligibilityResponse.isCardEligible());
        }

        // save the combined results
        eligibilityHelper_.cacheCurrentEligibility(eligibilityData_);

        // if country and card, apply to transaction
        if (eligibilityData_.getAmountEligibility() == EligibilityStatus.ELIGIBLE)
        {
            // Results apply only when the amount is eligible. Customer eligibility is flagged only
            // for the customer target.
            if (checkCustomer_ && eligibilityData_.getCountry().getEligibilityStatus() == EligibilityStatus.ELIGIBLE)
            {
                setScopedValue(CountryValueKeys.TAXFREE_ELIGIBLE_CUSTOMER, Boolean.TRUE);
            }
            if (eligibilityData_.getCardBin().getEligibilityStatus() == EligibilityStatus.ELIGIBLE)
            {
                // A tender-card result sets the scope flag; any other target marks the current
                // card's metadata instead.
                if (checkCards_)
                {
                    // found one eligible tender
                    setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
                }
                else
                {
                    setCurrentCardEligible();
                }
            }
        }

        return HELPER.completeResponse();
    }

    @Override
    protected Logger logger()
    {
        return LOG;
    }

    @Override
    protected void setAuthRequestData(IAuthRequest authRequest)
    {
        AbstractAuthRequest request = (AbstractAuthRequest)authRequest;
        // The whole eligibility data object is the request payload, so handleInitialState must
        // prepare eligibilityData_ first.
        request.setParameter("TAXFREE_ELIGIBILITY_DATA", eligibilityData_);

        super.setAuthRequestData(authRequest);
    }

    /**
     * Finds and mark the current tax free data as eligible
     */
    protected void setCurrentCardEligible()
    {
        // get the current card from the scope
        TaxFreeData taxfreeData = _transactionScope.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        // This does nothing when there is no tax free data or no card metadata.
        if (taxfreeData != null && taxfreeData.getCardMetadata() != null)
        {
            TaxFreeCardMetadata cardData = (TaxFreeCardMetadata)taxfreeData.getCardMetadata();
            cardData.setTaxFreeValid(true);
        }
    }
}
