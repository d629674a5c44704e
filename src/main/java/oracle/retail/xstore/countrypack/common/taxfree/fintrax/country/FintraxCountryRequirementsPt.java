/*
 * Portuguese tax-free rules for Fintrax that depend on document types when tax free needs a full
 * invoice. They decide whether a simple invoice may still get tax free, and they mark the
 * transaction scope for a full invoice when tax free is requested.
 */
package oracle.retail.xstore.countrypack.common.taxfree.fintrax.country;

import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Provides Portuguese specific behavior that is not required in all implementations
 */
@SuppressWarnings("javadoc")
public class FintraxCountryRequirementsPt extends FintraxCountryRequirements
{

    @Inject
    private CountryHelperPT _countryHelper;

    @Override
    public boolean canTaxFreeBeEnabledForTransaction(IPosTransaction argTrans)
    {
        if (getTaxFreeRequiresFullInvoice() && _countryHelper.isSameDocumentType(argTrans, "SIMPLE_INVOICE"))
        {
            // A simple invoice can switch to tax free only when the INVOICE document type does not
            // need a customer; otherwise tax free is refused.
            return !_countryHelper.isCustomerNeededForDocumentType(argTrans, "INVOICE");
        }
        return true;
    }

    @Override
    public void handleTaxFreeRequested(TransactionScope argTransactionScope)
    {
        if (getTaxFreeRequiresFullInvoice())
        {
            argTransactionScope.setValue(CountryValueKeys.FULL_INVOICE, Boolean.TRUE);
            // Both rollback flags are set only when the transaction is still a simple invoice.
            if (_countryHelper.isSameDocumentType(argTransactionScope.getTransaction(), "SIMPLE_INVOICE"))
            {
                argTransactionScope.setValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1, Boolean.TRUE);
                argTransactionScope.setValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2, Boolean.TRUE);
            }
        }
    }

}
