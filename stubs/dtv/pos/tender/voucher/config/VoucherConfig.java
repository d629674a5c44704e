// Stand-in for the absent host: the configuration of one voucher type.
package dtv.pos.tender.voucher.config;

import dtv.pos.iframework.type.VoucherActivityCodeType;

public class VoucherConfig {
    private final String _typeCode;

    public VoucherConfig(String argTypeCode) {
        _typeCode = argTypeCode;
    }

    public ActivityConfig getActivityConfig(VoucherActivityCodeType argActivity) {
        return new ActivityConfig(_typeCode, argActivity.getName());
    }
}
