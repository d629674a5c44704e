// Stand-in for the absent host: one step of the host's tax calculation, run on a transaction's lines each time they
// change (taxable amounts, then modifier taxes, then the transaction's tax lines).
package dtv.pos.register.tax;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public interface ITaxCalculator {
    /** Computes its part on the lines (changed in place) and hands them on. */
    IRetailTransactionLineItem[] handleLineItemEvent(IRetailTransactionLineItem[] argLineItems);
}
