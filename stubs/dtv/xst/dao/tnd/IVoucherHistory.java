// Stand-in for the absent host: one entry of a voucher's history (what was done with it, by which transaction line).
package dtv.xst.dao.tnd;

import java.math.BigDecimal;

import dtv.data2.access.IDataModel;

public interface IVoucherHistory extends IDataModel {
    void setSerialNumber(String argSerialNumber);

    void setVoucherTypeCode(String argVoucherTypeCode);

    void setActivityCode(String argActivityCode);

    void setAmount(BigDecimal argAmount);

    void setLineItemObjectId(String argLineItemObjectId);

    void setVoid(boolean argVoid);
}
