// Stand-in for the absent host: a voucher tender line (a gift card's is authorized at its host).
package dtv.xst.dao.ttr;

import dtv.xst.dao.trl.IVoucherLineItem;

public interface IVoucherTenderLineItem extends IAuthorizableTenderLineItem, IVoucherLineItem {
}
