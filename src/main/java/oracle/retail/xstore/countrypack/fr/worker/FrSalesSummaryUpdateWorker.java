package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.scope.TransactionScope;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Definition of the France Totaling Day updates on sale transaction.
 */
public class FrSalesSummaryUpdateWorker extends AbstractFrSummaryUpdateWorker
{
    @Inject
    private TransactionScope _transactionScope;

    /** {@inheritDoc} */
    @Override
    protected void performWorkImpl() throws Exception
    {
        handleTransaction(_transactionScope.getTransaction());
    }

    /**
     * Doesn't do anything in this case
     */
    @Override
    protected BigDecimal updateTrnTotalValue(BigDecimal argCurrentValue)
    {
        // A sale keeps the transaction total as is. The void worker negates it instead.
        return argCurrentValue;
    }

    /**
     * Adds the argument to argCurrentValue
     */
    @Override
    protected BigDecimal updateValue(BigDecimal argCurrentValue, BigDecimal argTransactionTotal)
    {
        // A null current value is replaced before adding, so the running total never starts from
        // null.
        return NumberUtils.nonNull(argCurrentValue).add(argTransactionTotal);
    }
}
