/*
 * Stores each assigned sequence value on the current transaction as its fiscal number: string
 * values are kept as given and long values are turned into decimal text first.
 */
package oracle.retail.xstore.countrypack.de.register.op;

import dtv.xst.dao.trn.IPosTransaction;

import oracle.retail.xstore.countrypack.common.op.AbstractAssignSequenceOp;

/**
 * Assign a sequence number to the transaction as its fiscal number.
 */
public class AssignSequenceOp extends AbstractAssignSequenceOp
{
    
    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    protected void handleStringSequenceValue(String argValue) 
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        tran.setFiscalNumber(argValue);
    }

    /**
     * 
     * {@inheritDoc}
     *
     */
    @Override
    protected void handleLongSequenceValue(long argValue) 
    {
        IPosTransaction tran = _transactionScope.getTransaction();
        // For example, a long value of 42 is stored as the text "42", with no padding.
        tran.setFiscalNumber(String.valueOf(argValue));
    }
}
