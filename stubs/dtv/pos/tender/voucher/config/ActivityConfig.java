// Stand-in for the absent host: the configuration of one activity of a voucher type (config Voucher.<type>.<activity>.<setting>).
package dtv.pos.tender.voucher.config;

import standin.HostConfig;

public class ActivityConfig {
    private final String _prefix;

    public ActivityConfig(String argTypeCode, String argActivity) {
        _prefix = "Voucher." + argTypeCode + "." + argActivity + ".";
    }

    /** The items offered for a redeemed voucher whose sale is not found (setting MissingVoucherRedeemItemIds, comma-separated). */
    public String[] getMissingVoucherRedeemItemIds() {
        String ids = HostConfig.get(_prefix + "MissingVoucherRedeemItemIds", "");
        return ids.isEmpty() ? new String[0] : ids.split(",");
    }

    /** The category of the voucher item (setting ItemCategory). */
    public String getVoucherItemCategory() {
        return HostConfig.get(_prefix + "ItemCategory");
    }
}
