// Stand-in for the absent host: a voucher tender line.
package dtv.xst.dao.ttr;

public interface IVoucherTenderLineItem extends ITenderLineItem {
}
