/*
 * Overrides the cash override hook to write a CASH_OVERRIDE event to the fiscal event log, with
 * the current transaction's sequence number as its detail, or no detail when there is no
 * transaction.
 */
package oracle.retail.xstore.countrypack.fr.op;

import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.op.ValidateMaxTenderedCashAmountOp;
import oracle.retail.xstore.countrypack.fr.eventlog.FrEventLogWriter;

/**
 * Writes a cash override event to the fiscal event log.
 */
public class FrValidateMaxTenderedCashAmountOp extends ValidateMaxTenderedCashAmountOp {
    @Inject
    protected FrEventLogWriter _logWriter;

    @Override
    protected void handleCashOverride() {
        String info = null;
        IPosTransaction transaction = _transactionScope.getTransaction();
        if (transaction != null) {
            info = Long.toString(transaction.getTransactionSequence());
        }
        _logWriter.writeEvent("CASH_OVERRIDE", info);
    }

}
