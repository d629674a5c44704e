// Stand-in for the absent host: a discount definition: when it applies against tax (PRE_TAX, POST_TAX) and its percent (a fraction).
package dtv.xst.cleandto.dsc;

import java.math.BigDecimal;

public class Discount {
    private final String _taxabilityCode;
    private final BigDecimal _percent;

    public Discount(String argTaxabilityCode, BigDecimal argPercent) {
        _taxabilityCode = argTaxabilityCode;
        _percent = argPercent;
    }

    public String getTaxabilityCode() {
        return _taxabilityCode;
    }

    public BigDecimal getPercent() {
        return _percent;
    }
}
