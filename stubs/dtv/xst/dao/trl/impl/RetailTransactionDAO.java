// Stand-in for the absent host: the stored fields of a retail transaction.
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trn.impl.PosTransactionDAO;

public class RetailTransactionDAO extends PosTransactionDAO {
    private static final long serialVersionUID = 1L;
}
