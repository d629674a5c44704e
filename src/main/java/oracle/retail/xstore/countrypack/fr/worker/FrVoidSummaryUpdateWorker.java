package oracle.retail.xstore.countrypack.fr.worker;

import dtv.pos.framework.scope.TransactionScope;
import dtv.util.NumberUtils;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Definition of the France Totaling Day updates on void transaction.
 */
public class FrVoidSummaryUpdateWorker extends AbstractFrSummaryUpdateWorker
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
     * Negates the argument and returns it.
     */
    @Override
    protected BigDecimal updateTrnTotalValue(BigDecimal argCurrentValue)
    {
        // A null total stays null. Otherwise the sign flips, for example 12.50 becomes -12.50.
        return argCurrentValue != null ? argCurrentValue.negate() : argCurrentValue;
    }

    /**
     * Subtracts the argument from argCurrentValue
     */
    @Override
    protected BigDecimal updateValue(BigDecimal argCurrentValue, BigDecimal argTransactionTotal)
    {
        // Subtracting reverses the sale worker's addition, for example 100.00 minus 12.50 gives
        // 87.50.
        return NumberUtils.nonNull(argCurrentValue).subtract(argTransactionTotal);
    }
}
