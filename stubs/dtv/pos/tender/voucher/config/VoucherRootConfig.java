// Stand-in for the absent host: the voucher configuration; read from the config values Voucher.<type>.<activity>.<setting>.
package dtv.pos.tender.voucher.config;

import standin.HostConfig;

public class VoucherRootConfig {
    /** The configuration of a voucher type. */
    public VoucherConfig getVoucherConfig(String argVoucherTypeCode) {
        return new VoucherConfig(argVoucherTypeCode);
    }

    /** The activity whose ItemIds setting names the item, or null. */
    public ActivityConfig getActivityConfigForItemId(String argItemId) {
        for (String key : HostConfig.keys("Voucher.")) {
            String[] parts = key.split("\\.");
            if (parts.length == 4 && parts[3].equals("ItemIds")
                    && java.util.Arrays.asList(HostConfig.get(key).split(",")).contains(argItemId)) {
                return new ActivityConfig(parts[1], parts[2]);
            }
        }
        return null;
    }
}
