// Stand-in for the absent host: what voucher sale and voucher tender lines share.
package dtv.xst.dao.trl;

import java.math.BigDecimal;

public interface IVoucherLineItem extends IRetailTransactionLineItem {
    String getVoucherTypeCode();

    String getActivityCode();

    String getSerialNumber();

    String getEntryMethodCode();

    BigDecimal getAmount();

    void setSerialNumber(String argSerialNumber);
}
