// Stand-in for the absent host: the model of a voucher tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.IVoucherTenderLineItem;

public class VoucherTenderLineItemModel extends TenderLineItemModel<IVoucherTenderLineItem>
        implements IVoucherTenderLineItem {
    private static final long serialVersionUID = 1L;

    public VoucherTenderLineItemModel() {
        super(IVoucherTenderLineItem.class);
    }
}
