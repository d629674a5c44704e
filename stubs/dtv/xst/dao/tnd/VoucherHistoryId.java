// Stand-in for the absent host: the key of a voucher history entry (the voucher, and the transaction line that acted on it).
package dtv.xst.dao.tnd;

import standin.HostObjectId;

public class VoucherHistoryId extends HostObjectId {
    private static final long serialVersionUID = 1L;

    private String _serialNumber;
    private String _voucherTypeCode;
    private String _lineItemObjectId;

    public void setSerialNumber(String argSerialNumber) {
        _serialNumber = argSerialNumber;
    }

    public void setVoucherTypeCode(String argVoucherTypeCode) {
        _voucherTypeCode = argVoucherTypeCode;
    }

    public void setLineItemObjectId(String argLineItemObjectId) {
        _lineItemObjectId = argLineItemObjectId;
    }

    @Override
    protected Object[] getKeys() {
        return new Object[] {_serialNumber, _voucherTypeCode, _lineItemObjectId};
    }

    @Override
    protected void setKeys(String[] argParts) {
        _serialNumber = argParts[0];
        _voucherTypeCode = argParts[1];
        _lineItemObjectId = argParts[2];
    }
}
