// Stand-in for the absent host: a voucher sale line.
package dtv.xst.dao.trl;

public interface IVoucherSaleLineItem extends IVoucherSaleLineItemModel {
}
