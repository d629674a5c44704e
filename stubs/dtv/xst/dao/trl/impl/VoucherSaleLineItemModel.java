// Stand-in for the absent host: the model of a voucher sale line.
package dtv.xst.dao.trl.impl;

import java.math.BigDecimal;

import dtv.xst.dao.trl.IVoucherSaleLineItem;

public class VoucherSaleLineItemModel extends SaleReturnLineItemModel<IVoucherSaleLineItem>
        implements IVoucherSaleLineItem {
    private static final long serialVersionUID = 1L;

    public VoucherSaleLineItemModel() {
        super(IVoucherSaleLineItem.class);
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
    public String getEntryMethodCode() {
        return _bag.getEntryMethodCode();
    }

    @Override
    public BigDecimal getAmount() {
        return _bag.getAmount();
    }

    @Override
    public void setSerialNumber(String argSerialNumber) {
        _bag.setSerialNumber(argSerialNumber);
    }
}
