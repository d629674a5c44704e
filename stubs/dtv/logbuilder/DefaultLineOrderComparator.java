// Stand-in for the absent host: the order of the lines of a transaction in its log: by line sequence.
package dtv.logbuilder;

import java.util.Comparator;

import dtv.xst.dao.trl.IRetailTransactionLineItem;

public class DefaultLineOrderComparator implements Comparator<IRetailTransactionLineItem> {
    @Override
    public int compare(IRetailTransactionLineItem argLine1, IRetailTransactionLineItem argLine2) {
        return Integer.compare(argLine1.getRetailTransactionLineItemSequence(), argLine2.getRetailTransactionLineItemSequence());
    }
}
