/*
 * Extends workstation close transaction creation for TSE. When TSE is enabled for the current
 * business date, a close transaction is always created, and it is stamped with the next value of
 * the session number sequence. That value is peeked rather than drawn from the sequence.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.systemcycle.workstation.CreateCloseTransactionOp;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeCreateCloseTransactionOp
        extends CreateCloseTransactionOp {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Override
    protected void handleTransaction(IPosTransaction argTransaction) {
        super.handleTransaction(argTransaction);

        // The sequence name has to match the one used by the session number worker and the open
        // op.
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            argTransaction.setFiscalSessionNumber(String.valueOf(SequenceFactory
                    .peekNextLongValue("COUNTRYPACK.DE.SESSION_NUMBER_SEQ")));
        }
    }


    @Override
    protected boolean needCreateWSCloseTransaction() {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            // Always make workstation closed transaction when TSE is enabled
            return true;
        }
        else {
            return super.needCreateWSCloseTransaction();
        }
    }
}
