/*
 * Stores the sequence value passed in by the base operation as the fiscal number of the current
 * scope's transaction. The value may arrive as a long or as text.
 */
package oracle.retail.xstore.countrypack.se.register.op;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.op.AbstractAssignSequenceOp;

public class AssignSequenceOp extends AbstractAssignSequenceOp
{
    @Override
    protected void handleLongSequenceValue(long argValue)
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        // A long is stored as its decimal text; for example, 1024 becomes "1024".
        tran.setFiscalNumber(String.valueOf(argValue));
    }

    @Override
    protected void handleStringSequenceValue(String argValue)
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        tran.setFiscalNumber(argValue);

    }
}
