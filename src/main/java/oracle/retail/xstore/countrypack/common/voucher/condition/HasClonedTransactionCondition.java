package oracle.retail.xstore.countrypack.common.voucher.condition;

import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.framework.scope.TransactionScope;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * Runs when the transaction scope holds any non-null value under CLONED_ORIGINAL_TRANSACTION.
 */
public class HasClonedTransactionCondition extends AbstractRunCondition
{

    @Inject
    private TransactionScope _transactionScope;

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean shouldRunImpl()
    {
        // If there is a original transaction set then we cloned the original transaction
        return _transactionScope.getValue(CountryValueKeys.CLONED_ORIGINAL_TRANSACTION) != null;
    }
}
