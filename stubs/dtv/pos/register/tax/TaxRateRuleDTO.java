// Stand-in for the absent host: a tax rate rule wrapped for the tax helper's callers.
package dtv.pos.register.tax;

import java.math.BigDecimal;

import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.xst.cleandto.tax.TaxRateRule;

public class TaxRateRuleDTO implements ITaxRuleDTO {
    private final TaxRateRule _rule;

    public TaxRateRuleDTO(TaxRateRule argRule) {
        _rule = argRule;
    }

    @Override
    public String getBreakPointTypeCode() {
        return (_rule == null) ? null : _rule.getBreakPointTypeCode();
    }

    @Override
    public BigDecimal getPercent() {
        return (_rule == null) ? null : _rule.getPercent();
    }
}
