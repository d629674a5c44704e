// Stand-in for the absent host: the model of a tender line charged to a house account.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.IAccountReceivableTenderLineItem;

public class AccountReceivableTenderLineItemModel extends TenderLineItemModel<IAccountReceivableTenderLineItem>
        implements IAccountReceivableTenderLineItem {
    private static final long serialVersionUID = 1L;

    public AccountReceivableTenderLineItemModel() {
        super(IAccountReceivableTenderLineItem.class);
    }
}
