// Stand-in for the absent host: the stored fields of a voucher tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.trl.impl.RetailTransactionLineItemDAO;

public class VoucherTenderLineItemDAO extends RetailTransactionLineItemDAO {
}
