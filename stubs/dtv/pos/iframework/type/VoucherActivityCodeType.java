// Stand-in for the absent host: what is done with a voucher.
package dtv.pos.iframework.type;

import java.util.LinkedHashMap;
import java.util.Map;

public final class VoucherActivityCodeType extends AbstractCodeEnum<VoucherActivityCodeType> {
    private static final Map<String, VoucherActivityCodeType> VALUES = new LinkedHashMap<>();

    public static final VoucherActivityCodeType ISSUED = new VoucherActivityCodeType("ISSUED");
    public static final VoucherActivityCodeType RELOAD = new VoucherActivityCodeType("RELOAD");
    public static final VoucherActivityCodeType REDEEMED = new VoucherActivityCodeType("REDEEMED");
    public static final VoucherActivityCodeType CASHOUT = new VoucherActivityCodeType("CASHOUT");

    private VoucherActivityCodeType(String argName) {
        super(VoucherActivityCodeType.class, argName);
        VALUES.put(argName.toUpperCase(), this);
    }

    /** The value of a code (any case), or null. */
    public static VoucherActivityCodeType valueOf(String argCode) {
        return (argCode == null) ? null : VALUES.get(argCode.toUpperCase());
    }
}
