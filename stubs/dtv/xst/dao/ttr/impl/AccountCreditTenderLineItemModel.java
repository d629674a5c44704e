// Stand-in for the absent host: the model of a tender line paid from a customer account credit.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.IAccountCreditTenderLineItem;

public class AccountCreditTenderLineItemModel extends TenderLineItemModel<IAccountCreditTenderLineItem>
        implements IAccountCreditTenderLineItem {
    private static final long serialVersionUID = 1L;

    public AccountCreditTenderLineItemModel() {
        super(IAccountCreditTenderLineItem.class);
    }

    @Override
    public String getCustAccountCode() {
        return _bag.getCustAccountCode();
    }

    @Override
    public String getCustAccountId() {
        return _bag.getCustAccountId();
    }
}
