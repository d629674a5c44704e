package oracle.retail.xstore.countrypack.pt.condition;

import dtv.data2.ITrainingModeHelper;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Used to indicate if the transaction is for Full Invoice Customer OR Partial Invoice Customer for
 * Tax Free.
 * The Full Invoice Customer condition for Tax Free evaluates to true when all the following
 * conditions are satisfied:
 * <OL>
 * <LI>Training mode is off and Tax Free invoicing is enabled</LI>
 * <LI>The Tax Free provider requires a full invoice</LI>
 * <LI>Tax Free invoice is Requested and</LI>
 * <LI>The transaction document type is SIMPLE_INVOICE</LI>
 * </OL>
 */
public class RequestFullInvoiceCustomerForTaxFree extends AbstractRunCondition {

    @Inject
    private ITaxFreeProvider _taxFreeProvider;

    // Transaction Scope
    @Inject
    private TransactionScope _transactionScope;

    /** Provides PT information */
    @Inject
    private CountryHelperPT _countryHelper;
    
    @Inject
    private ITrainingModeHelper _trainingModeHelper;
    
    @Inject
    private SysConfigAccessor _sysConfig;

    /**
     * {@inheritDoc}
     *
     */
    @Override
    protected boolean shouldRunImpl() {
        // If we are in training mode, no reporting should be done
        if (_trainingModeHelper.isTrainingMode() || !(_sysConfig.isTaxFreeInvoicingEnabled())) {
            // Training mode or disabled tax-free invoicing ends the check before the provider or
            // scope is consulted.
            return false;
        }
                
        // Only providers that require a full invoice need the customer request.
        if(!_taxFreeProvider.getCountryRequirements().getTaxFreeRequiresFullInvoice()) {
            return false;
        }
                
        // Class.cast passes a missing value through as null, and throws if the stored value is
        // another type.
        TaxFreeRequestStatus currentStatus =
            TaxFreeRequestStatus.class.cast(_transactionScope.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE));
        if (!TaxFreeRequestStatus.isRequested(currentStatus)) {
            // Tax Free invoice was not requested
            return false;
        }
        
        // This fires for SIMPLE_INVOICE transactions, whereas the revert condition fires only for
        // INVOICE.
        return _countryHelper.isSameDocumentType(_transactionScope.getTransaction(), "SIMPLE_INVOICE");         
    }
}
