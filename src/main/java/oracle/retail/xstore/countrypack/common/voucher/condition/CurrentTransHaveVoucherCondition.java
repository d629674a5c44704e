/*
 * Lets the operation run only when the transaction scope holds a non-empty list of historical
 * voucher records waiting to be processed.
 */
package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;
import oracle.retail.xstore.countrypack.common.voucher.query.result.VoucherSaleLineQueryResult;

public class CurrentTransHaveVoucherCondition extends AbstractRunCondition
{
    @Inject
    private TransactionScope _transactionScope;

    @Override
    protected boolean shouldRunImpl()
    {
        List<VoucherSaleLineQueryResult> vouchersToProcess = 
            _transactionScope.getValue(CountryValueKeys.HISTORICAL_VOUCHER_LINE_ITEMS);
        
        // A missing list and an empty list are treated alike; both stop the operation.
        if(vouchersToProcess == null || vouchersToProcess.size() == 0)
        {
          return false;
        }
        return true;
    }
}
