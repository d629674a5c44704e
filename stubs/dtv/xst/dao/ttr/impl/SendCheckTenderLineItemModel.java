// Stand-in for the absent host: the model of a tender line refunded by a mailed check.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.ISendCheckTenderLineItem;

public class SendCheckTenderLineItemModel extends TenderLineItemModel<ISendCheckTenderLineItem>
        implements ISendCheckTenderLineItem {
    private static final long serialVersionUID = 1L;

    public SendCheckTenderLineItemModel() {
        super(ISendCheckTenderLineItem.class);
    }
}
