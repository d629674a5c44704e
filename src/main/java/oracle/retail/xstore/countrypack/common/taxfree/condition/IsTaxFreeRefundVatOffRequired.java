/*
 * Run condition that decides whether VAT-off handling applies to a tax-free refund. It requires a
 * confirmed issue status in the transaction scope. After that, the provider's
 * forced-VAT-off-with-deposit requirement passes on its own; otherwise the stored refund method
 * must be a refund as exemption.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.ITaxFreeProvider;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethodType;

public class IsTaxFreeRefundVatOffRequired extends AbstractRunCondition
{

    @Inject
    protected TransactionScope transactionScope_;
    @Inject
    protected ITaxFreeProvider taxFreeProvider_;

    protected boolean shouldRunImpl()
    {
        if (!TaxFreeRequestStatus.isConfirmed(transactionScope_.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
        {
            return false;
        }

        // When this requirement is set, the refund method is never examined, so the result is true
        // even if no tax-free data is stored.
        if(taxFreeProvider_.getCountryRequirements().getForcedVatOffWithDeposit())
        {
            return true;
        } 
        else
        {
            TaxFreeData taxfreeData = transactionScope_.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
	        if(taxfreeData != null && taxfreeData.getRefundMethod() != null)
	        {
	            TaxFreeRefundMethodType rmt = taxfreeData.getRefundMethod().getRefundMethodType();
	            return rmt.isRefundAsExemption();
	        }
	        else
	        {
	            return false;
	        }
        }
    }
}
