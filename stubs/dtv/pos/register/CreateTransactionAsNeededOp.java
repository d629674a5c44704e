// Stand-in for the absent host: the configured op that makes the transaction of a type current when the scope holds none.
package dtv.pos.register;

import dtv.xst.dao.trn.IPosTransaction;

public class CreateTransactionAsNeededOp<T extends IPosTransaction> extends AbstractCreateTransactionAsNeededOp<T> {
}
