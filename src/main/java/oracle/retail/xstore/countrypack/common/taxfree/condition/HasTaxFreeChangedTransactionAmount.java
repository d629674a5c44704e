/*
 * Run condition that passes only when the transaction's current tax-free data holds a refund
 * method whose type reports that it modifies the transaction. The data is read from the injected
 * transaction scope, and missing tax-free data or a missing refund method gives false.
 */
package oracle.retail.xstore.countrypack.common.taxfree.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.taxfree.msgdata.TaxFreeData;

/**
 * Determine if the refund method for TaxFree modifies the transaction
 */
public class HasTaxFreeChangedTransactionAmount extends AbstractRunCondition
{

    @Inject
    protected TransactionScope transactionScope_;

    @Override
    protected boolean shouldRunImpl()
    {
        TaxFreeData taxFreeData = transactionScope_.getValue(CountryValueKeys.CURRENT_TAXFREE_DATA);
        if(taxFreeData != null && taxFreeData.getRefundMethod() != null)
        {
            return taxFreeData.getRefundMethod().getRefundMethodType().isModifyTransaction();
        }
        return false;
    }
}
