/*
 * Marks the sale's customer as tax-free eligible when their country is a known tax-free country
 * that is neither voided nor blocked. It runs only for a retail transaction that has a customer
 * and whose amount the provider finds applicable for tax free. Execution relies on those checks to
 * cast the transaction and read the party without null checks. It only ever sets
 * TAXFREE_ELIGIBLE_CUSTOMER to true and never clears it.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.op;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.framework.op.Operation;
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
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeEligibilityData;

/**
 * {@link Operation} responsible to determine whether or not the customer country is eligible for TaxFree processing
 */
@SuppressWarnings("javadoc")
public class PlanetCheckCountryEligibleOp extends Operation
{

    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected TaxFreeHelper taxFreeHelper_;

    @Override
    public IOpResponse handleOpExec(IXstEvent argEvent)
    {
        IParty trnParty = ((IRetailTransaction) _transactionScope.getTransaction()).getCustomerParty();
        String customerCountry = trnParty.getCountry();
        // The customer is only marked eligible when their country is a known, active and unblocked tax free country
        if (!StringUtils.isEmpty(customerCountry))
        {
            // The lookup is limited to this store location and workstation; a null result leaves
            // the customer unmarked.
            ITaxFreeCountry country = taxFreeHelper_.getTaxFreeCountryCustomer(customerCountry, _stationState.getRetailLocationId(), _stationState.getWorkstationId());
            if (country != null && !country.getVoidFlag() && !country.getBlockedFlag())
            {
                setScopedValue(CountryValueKeys.TAXFREE_ELIGIBLE_CUSTOMER, Boolean.TRUE);
            }
        }

        // Completes the same way whether or not the customer was marked.
        return HELPER.completeResponse();
    }

    @Override
    public boolean isOperationApplicable()
    {
        if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            IRetailTransaction curTrans = (IRetailTransaction) _transactionScope.getTransaction();
            if (curTrans.getCustomerParty() != null)
            {
                // The wrapper is built with the same true and null arguments that
                // PlanetBinEligibilityIteratingOp uses for its amount check.
                ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans,true,null);
                return this.taxFreeProvider_.isAmountApplicable(new TaxFreeEligibilityData(txfWrp));
            }
        }
        return false;
    }
}
