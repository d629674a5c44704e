// Stand-in for the absent host: the data of a voucher sale line.
package dtv.xst.dao.trl;

public interface IVoucherSaleLineItemModel extends ISaleReturnLineItem, IVoucherLineItem {
}
