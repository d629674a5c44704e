/*
 * Mirrors the close transaction op for workstation open. With TSE enabled for the current business
 * date, an open transaction is always created and carries the peeked next session number as its
 * fiscal session number. Open and close therefore share a number until the session sequence is
 * advanced.
 */
package oracle.retail.xstore.countrypack.de.register.sequence;

import dtv.pos.systemcycle.workstation.CreateWorkstationOpenOp;
import dtv.util.sequence.SequenceFactory;
import dtv.xst.dao.trn.IPosTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.de.tse.config.DeTseConfigHelper;

public class DeCreateWorkstationOpenOp
        extends CreateWorkstationOpenOp {

    @Inject
    private DeTseConfigHelper _tseConfigHelper;

    @Override
    protected void handleTransaction(IPosTransaction argTransaction) {
        // The parent handling runs first, and the session number is then set on the same
        // transaction.
        super.handleTransaction(argTransaction);

        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            argTransaction.setFiscalSessionNumber(String.valueOf(SequenceFactory
                    .peekNextLongValue("COUNTRYPACK.DE.SESSION_NUMBER_SEQ")));
        }
    }

    @Override
    protected boolean needCreateWSOpenTransaction() {
        if (_tseConfigHelper.isTseEnabled(_stationState.getCurrentBusinessDate())) {
            // Always make workstation open transaction when TSE is enabled
            return true;
        }
        else {
            return super.needCreateWSOpenTransaction();
        }
    }

}
