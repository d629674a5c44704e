/*
 * Run condition that passes when the transaction's tax-free issue status is confirmed and the
 * stored refund method pays the refund directly, either as a tender or as an exemption. Both
 * values are read from the injected transaction scope, in that order.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.TaxFreeRequestStatus;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;
import oracle.retail.xstore.countrypack.common.taxfree.refundmethod.TaxFreeRefundMethodType;

/**
 * Determine If the transaction has TaxFree Direct Refund
 */
public class HasTaxFreeDirectRefund extends AbstractRunCondition
{

    @Inject
    protected TransactionScope transactionScope_;

    protected boolean shouldRunImpl()
    {
        // The status check comes first, so without a confirmed status the refund method is never
        // read and the result is false.
        if (!TaxFreeRequestStatus.isConfirmed(transactionScope_.getValue(CountryValueKeys.ISSUE_TAXFREE_INVOICE)))
        {
            return false;
        }

        TaxFreeData taxfreeData = transactionScope_.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);

        if (taxfreeData != null && taxfreeData.getRefundMethod() != null)
        {
            TaxFreeRefundMethodType rmt = taxfreeData.getRefundMethod().getRefundMethodType();
            return rmt.isRefundAsTender() || rmt.isRefundAsExemption();
        }
        return false;
    }

}
