// Stand-in for the absent host: a voucher tender line.
package dtv.xst.dao.ttr;

import dtv.xst.dao.trl.IVoucherLineItem;

public interface IVoucherTenderLineItem extends ITenderLineItem, IVoucherLineItem {
}
