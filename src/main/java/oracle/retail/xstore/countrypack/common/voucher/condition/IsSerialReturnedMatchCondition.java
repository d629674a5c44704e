/*
 * Passes only when the current historical voucher record was issued on the current original
 * transaction, matched by organization, store, workstation, transaction sequence and business
 * date.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.xst.dao.trl.IRetailTransaction;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

/**
 * Checks that the current historical voucher was issued on the current original transaction.
 * 
 */
public class IsSerialReturnedMatchCondition extends AbstractRunCondition
{
    @Override
    protected boolean shouldRunImpl()
    {
        VoucherSaleLineQueryResult foundedVoucherInfo =
                this
                        .getScopedValue(CountryValueKeys.CURRENT_HISTORICAL_VOUCHER_LINE_ITEM);

        // The original transaction is read from scope and cast, so the scoped value must be a
        // retail transaction.
        IRetailTransaction originalTrans =
                (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);

        //@formatter:off
        if (foundedVoucherInfo == null 
            || originalTrans.getOrganizationId() != foundedVoucherInfo.getOrganizationId() 
            || originalTrans.getRetailLocationId() != foundedVoucherInfo.getRetailLocId()
            || originalTrans.getWorkstationId() != foundedVoucherInfo.getWorkstationId() 
            || originalTrans.getTransactionSequence() != foundedVoucherInfo.getTransactionSequence()
        
            || !originalTrans.getBusinessDate().equals(foundedVoucherInfo.getBusinessDate()))
            {
            // A missing voucher record fails as well, and any single differing key field is enough
            // to reject; for example, the same sequence on another workstation does not match.
            return false;
            }
        //@formatter:on

        return true;
    }
}
