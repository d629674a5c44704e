// Stand-in for the absent host: the model of a voucher sale line.
package dtv.xst.dao.trl.impl;

import dtv.xst.dao.trl.IVoucherSaleLineItem;

public class VoucherSaleLineItemModel extends SaleReturnLineItemModel<IVoucherSaleLineItem>
        implements IVoucherSaleLineItem {
    private static final long serialVersionUID = 1L;

    public VoucherSaleLineItemModel() {
        super(IVoucherSaleLineItem.class);
    }
}
