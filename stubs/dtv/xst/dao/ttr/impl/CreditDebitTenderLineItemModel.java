// Stand-in for the absent host: the model of a credit or debit card tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.ICreditDebitTenderLineItem;

public class CreditDebitTenderLineItemModel extends TenderLineItemModel<ICreditDebitTenderLineItem>
        implements ICreditDebitTenderLineItem {
    private static final long serialVersionUID = 1L;

    public CreditDebitTenderLineItemModel() {
        super(ICreditDebitTenderLineItem.class);
    }

    @Override
    public String getBinNumber() {
        return _bag.getBinNumber();
    }

    @Override
    public String getAuthorizationCode() {
        return _bag.getAuthorizationCode();
    }

    @Override
    public void setAuthorizationCode(String argAuthorizationCode) {
        _bag.setAuthorizationCode(argAuthorizationCode);
    }
}
