/*
 * Sets a scoped flag when a non-voided credit or debit tender has a BIN for which the card-range
 * query returns no rows, but only once the transaction's tax-free threshold amount reaches the
 * provider's minimum. isOperationApplicable turns the op off in training mode, when tax-free
 * invoicing is disabled, when a fiscal invoice print is flagged, when a tax-free invoice issue
 * value is already set, or when card eligibility checking is inactive. handleOpExec gets the
 * transaction through getTransaction, runs one query per BIN and stops at the first tender that
 * sets the flag.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.op;

import dtv.data2.access.DataFactory;
import dtv.data2.access.IGenericQueryResult;
import dtv.data2.access.IQueryKey;
import dtv.data2.access.IQueryResultList;
import dtv.data2.access.QueryKey;
import dtv.pos.framework.op.Operation;
import dtv.pos.iframework.assistance.ITrainingModeHelper;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.iframework.security.StationState;
import dtv.pos.spring.ValueKeys;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.IRetailTransactionLineItem;
import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeRetailTransactionWrapper;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeConfigurationMgr;

/**
 * Operation checks the BIN of any credit card tenders against the database tax free card ranges.
 */
public class GlobalBlueCheckCardForTaxFreeOp extends Operation
{
    /**
     * Query parameters argRtlLocId, argWorkstationId and argCardNumber are filled for each tender
     * in handleOpExec; the only thing read from the result is whether it is empty.
     */
    protected static final IQueryKey<IGenericQueryResult> CARD_CHECK = new QueryKey<>("COUNTRYPACK.TAXFREE.CHECK_CARD",
            IGenericQueryResult.class);
    
    @Inject
    protected ITrainingModeHelper trainingModeHelper_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;
    @Inject
    protected StationState stationState_;
    
	public IOpResponse handleOpExec(IXstEvent argEvent) {
		IRetailTransaction curTrans = getTransaction();
		
		BigDecimal taxFreeMinAmount = taxFreeProvider_.getTaxFreeInvoiceMinAmountThreshold();
		ITaxFreeRetailTransactionWrapper txfWrp = taxFreeProvider_.getTransactionWrapper(curTrans, true, null);
        // Equal amounts pass: a threshold of 100.00 against a minimum of 100.00 checks the
        // tenders, while 99.99 skips them and the op completes without setting anything.
        if (NumberUtils.isGreaterThanOrEqual(txfWrp.getTaxFreeThresholdAmount(), taxFreeMinAmount)) {
            for (IRetailTransactionLineItem tender : curTrans.getTenderLineItems()) {
                // A card tender that was voided is skipped, so it cannot set the flag.
                if (tender instanceof ICreditDebitTenderLineItem && tender.getVoid() == false) {
                    ICreditDebitTenderLineItem tenderLineItem = (ICreditDebitTenderLineItem) tender;
                    String bin = tenderLineItem.getBinNumber();
                    // A tender with no BIN is not queried and cannot set the flag.
                    if (bin != null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("argRtlLocId", stationState_.getRetailLocationId());
                        params.put("argWorkstationId", stationState_.getWorkstationId());
                        params.put("argCardNumber", bin);

                        IQueryResultList<IGenericQueryResult> res = DataFactory.getObjectByQueryNoThrow(CARD_CHECK,
                                params);
                        if (res.isEmpty()) {
                            // No card range row matched the card's BIN
                            setScopedValue(CountryValueKeys.TAXFREE_CARD_TENDER_PRESENT, Boolean.TRUE);
                            // The flag is only ever set to TRUE, so once one tender sets it the
                            // remaining tenders are not queried.
                            break;
                        }
                    }
                }
            }
        }
		
		// Completes either way; the op never clears a flag that was set earlier.
		return HELPER.completeResponse();
	}

	@Override
	public boolean isOperationApplicable() {
		 if (trainingModeHelper_.isTrainingMode() || !TaxFreeConfigurationMgr.isTaxFreeInvoicingEnabled() ||
	                Boolean.TRUE.equals(getScopedValue(CountryValueKeys.PRINT_FISCAL_INVOICE)) ||
	                _transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE) != null)
	        {
	            return false;
	        }
		 
		 // The provider's configuration node decides whether card eligibility checking runs at
		 // all.
		 if (!TaxFreeConfigurationMgr.isCheckCreditCardEligibilityActive(taxFreeProvider_.getProviderConfigurationNode())) {
		     return false;
		 }
		 
		 // Proceed with other checks, if defined
		 return super.isOperationApplicable();
	}
	
    /**
     * Utility method for returning the current transaction object.
     */
    protected IRetailTransaction getTransaction()
    {
        // The selected transaction comes before the scope's transaction; a value that is not a
        // retail transaction falls through, and the method returns null if neither qualifies.
        if (getScopedValue(ValueKeys.SELECTED_TRANSACTION) instanceof IRetailTransaction)
        {
            return (IRetailTransaction) getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        }
        if (_transactionScope.getTransaction() instanceof IRetailTransaction)
        {
            return (IRetailTransaction) _transactionScope.getTransaction();
        }
        return null;
    }
}
