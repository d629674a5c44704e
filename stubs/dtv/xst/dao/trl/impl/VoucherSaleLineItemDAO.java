// Stand-in for the absent host: the stored fields of a voucher sale line.
package dtv.xst.dao.trl.impl;

public class VoucherSaleLineItemDAO extends RetailTransactionLineItemDAO {
}
