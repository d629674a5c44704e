package oracle.retail.xstore.countrypack.common.op;

import dtv.xst.dao.trn.IPosTransaction;

/**
 * This Op will generate a {@link dtv.util.sequence.SequenceConfig} with name sequenceName provided and
 * assign it to the current Fiscal transaction
 */
public class AssignSequenceFiscalOp extends AbstractAssignSequenceOp {

    /** {@inheritDoc} **/
    @Override
    protected void handleLongSequenceValue(long argValue) {
        IPosTransaction tran = _transactionScope.getTransaction();
        // The long is stored as its decimal text, e.g. 1042 becomes "1042", because the fiscal
        // number is a string.
        tran.setFiscalNumber(String.valueOf(argValue));
    }

    /** {@inheritDoc} **/
    @Override
    protected void handleStringSequenceValue(String argValue) {
        IPosTransaction tran = _transactionScope.getTransaction();
        tran.setFiscalNumber(argValue);
    }
}
