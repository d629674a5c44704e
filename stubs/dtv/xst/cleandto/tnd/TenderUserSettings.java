// Stand-in for the absent host: what a security group may do with a tender for one usage (sale, return...).
package dtv.xst.cleandto.tnd;

import java.math.BigDecimal;

public class TenderUserSettings {
    private BigDecimal _overTenderLimit;

    /** How much more than the amount due the group may tender (null: no limit set). */
    public BigDecimal getOverTenderLimit() {
        return _overTenderLimit;
    }

    public void setOverTenderLimit(BigDecimal argOverTenderLimit) {
        _overTenderLimit = argOverTenderLimit;
    }
}
