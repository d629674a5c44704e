// Stand-in for the absent host: the stored fields of a tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;

public class TenderLineItemDAO extends RetailTransactionLineItemDAO {
    private static final long serialVersionUID = 1L;
}
