// Stand-in for the absent host: a rate of a tax group rule, a percentage or a fixed amount.
package dtv.xst.cleandto.tax;

import java.math.BigDecimal;

public class TaxRateRule {
    private BigDecimal _percent;
    private BigDecimal _amount;

    public BigDecimal getPercent() {
        return _percent;
    }

    public void setPercent(BigDecimal argPercent) {
        _percent = argPercent;
    }

    public BigDecimal getAmount() {
        return _amount;
    }

    public void setAmount(BigDecimal argAmount) {
        _amount = argAmount;
    }
}
