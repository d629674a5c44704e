/*
 * Marks the transaction's customer as eligible for tax free, based on their residence country and
 * postal code. isOperationApplicable runs the op only for a retail transaction that has a customer
 * party and an amount the provider accepts for tax free, which is what lets handleOpExec read the
 * party without null checks. handleOpExec sets the eligible customer flag in scope only when all
 * three country and zip checks pass, and never clears it. It always completes, so the chain
 * continues either way.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.util.StringUtils;
import dtv.xst.dao.countrypack.civc.ITaxFreeCountry;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeHelper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeZipCountryHelper;
import oracle.retail.xstore.countrypack.common.taxfree.country.TaxFreeCountryUseEnum;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

/**
 * Checks if customers country is eligible.
 */
public class FintraxCheckCountryEligibleOp
    extends Operation {

    /** Training mode helper */
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    /** Taxfree service provider */
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    /** Tax free helper */
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    /** Tax free zip/country helper. */
    @Inject
    private TaxFreeZipCountryHelper _taxFreeZipCountryHelper;

    /**
     * Default constructor for Op.
     */
    public FintraxCheckCountryEligibleOp() {
    }

    /**
     * Method will check if customer country code is eligible
     */
    public IOpResponse handleOpExec(IXstEvent argEvent) {
        IParty trnParty = ((IRetailTransaction)_transactionScope.getTransaction()).getCustomerParty();
        String customerCountry = trnParty.getCountry();
        String postalCode = trnParty.getPrimaryLocaleInformation().getPostalCode();

        // An empty or missing country leaves the flag unset without consulting the provider.
        if (!StringUtils.isEmpty(customerCountry)) {
            ITaxFreeCountry country = taxFreeHelper_.getTaxFreeCountryCustomer(customerCountry,
                _stationState.getRetailLocationId(), _stationState.getWorkstationId());
            // All three must hold: the provider accepts the country for residence use, the zip
            // helper lists the country as applicable, and the postal code is not an applicable zip
            // code. A customer whose postal code matches therefore stays ineligible.
            if (taxFreeProvider_.isCountryAvailable(country, TaxFreeCountryUseEnum.RESIDENCE)
                && _taxFreeZipCountryHelper.isApplicableCountry(customerCountry)
                && !_taxFreeZipCountryHelper.isApplicableZipCode(postalCode)) {

                setScopedValue(CountryValueKeys.TAXFREE_ELIGIBLE_CUSTOMER, Boolean.TRUE);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable() {
        if (_transactionScope.getTransaction() instanceof IRetailTransaction) {
            IRetailTransaction curTrans = (IRetailTransaction)_transactionScope.getTransaction();
            if (curTrans.getCustomerParty() != null) {
                // The wrapper is built with true as its second argument, the same as for the
                // amount check in FintraxBrtSearchIteratingOp.
                ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans, true, null);
                return taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData(txfWrp));
            }
        }
        return false;
    }
}
