/*
 * Adapts Global Blue tax free to Portuguese document types through the injected Portugal country
 * helper. When tax free requires a full invoice, a simplified-invoice transaction can be enabled
 * only if an invoice needs no customer. Requesting tax free then marks the scope for a full
 * invoice, and also sets both rollback step flags for a simplified invoice.
 */
package oracle.retail.xstore.countrypack.common.taxfree.globalblue.country;

import dtv.pos.framework.scope.TransactionScope;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.pt.CountryHelperPT;

/**
 * Global Blue tax free country requirements for Portugal (PT).
 *
 */
@SuppressWarnings("serial")
public class GlobalBlueCountryRequirementsPt extends GlobalBlueCountryRequirements
{
    @Inject
    private CountryHelperPT _countryHelper;

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.country.GlobalBlueCountryRequirements#canTaxFreeBeEnabledForTransaction(dtv.xst.dao.trn.IPosTransaction) */
    @Override
    public boolean canTaxFreeBeEnabledForTransaction(IPosTransaction argTrans)
    {
        // Example: with a full invoice required and a SIMPLE_INVOICE document, this returns false
        // if INVOICE needs a customer and true otherwise; every other combination returns true.
        if (getTaxFreeRequiresFullInvoice()
                && _countryHelper.isSameDocumentType(argTrans, "SIMPLE_INVOICE"))
        {
            return !_countryHelper.isCustomerNeededForDocumentType(argTrans, "INVOICE");
        }
        return true;
    }

    /* (non-Javadoc)
     * @see oracle.retail.xstore.countrypack.common.taxfree.globalblue.country.GlobalBlueCountryRequirements#handleTaxFreeRequested(dtv.pos.framework.scope.TransactionScope) */
    @Override
    public void handleTaxFreeRequested(TransactionScope argTransactionScope)
    {
        if (getTaxFreeRequiresFullInvoice())
        {
            argTransactionScope.setValue(CountryValueKeys.FULL_INVOICE, Boolean.TRUE);
            // FULL_INVOICE is set for any document type, but the two rollback flags are set only
            // while the document is still a simplified invoice.
            if (_countryHelper.isSameDocumentType(argTransactionScope.getTransaction(), "SIMPLE_INVOICE"))
            {
                argTransactionScope.setValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP1, Boolean.TRUE);
                argTransactionScope.setValue(CountryValueKeys.TAXFREE_ROLLBACK_DOCUMENT_TYPE_STEP2, Boolean.TRUE);
            }
        }
    }
}
