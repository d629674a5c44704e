// Stand-in for the absent host: the stored fields of a voucher sale line (the voucher's serial number, type, activity and entry method).
package dtv.xst.dao.trl.impl;

public class VoucherSaleLineItemDAO extends SaleReturnLineItemDAO {
    private static final long serialVersionUID = 1L;

    private String _serialNumber;
    private String _voucherTypeCode;
    private String _activityCode;
    private String _entryMethodCode;
}
