// Stand-in for the absent host: the model of a check tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.ICheckTenderLineItem;

public class CheckTenderLineItemModel extends TenderLineItemModel<ICheckTenderLineItem>
        implements ICheckTenderLineItem {
    private static final long serialVersionUID = 1L;

    public CheckTenderLineItemModel() {
        super(ICheckTenderLineItem.class);
    }
}
