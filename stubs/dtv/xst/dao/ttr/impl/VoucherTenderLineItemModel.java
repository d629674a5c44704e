// Stand-in for the absent host: the model of a voucher tender line.
package dtv.xst.dao.ttr.impl;

import dtv.xst.dao.ttr.IVoucherTenderLineItem;

public class VoucherTenderLineItemModel extends TenderLineItemModel<IVoucherTenderLineItem>
        implements IVoucherTenderLineItem {
    private static final long serialVersionUID = 1L;

    public VoucherTenderLineItemModel() {
        super(IVoucherTenderLineItem.class);
    }

    @Override
    public String getVoucherTypeCode() {
        return _bag.getVoucherTypeCode();
    }

    @Override
    public String getActivityCode() {
        return _bag.getActivityCode();
    }

    @Override
    public String getSerialNumber() {
        return _bag.getSerialNumber();
    }

    @Override
    public String getEntryMethodCode() {
        return _bag.getEntryMethodCode();
    }

    @Override
    public void setSerialNumber(String argSerialNumber) {
        _bag.setSerialNumber(argSerialNumber);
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
