// Stand-in for the absent host: the stored fields of a sale or return line.
package dtv.xst.dao.trl.impl;

public class SaleReturnLineItemDAO extends RetailTransactionLineItemDAO {
    private static final long serialVersionUID = 1L;
}
