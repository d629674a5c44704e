// Stand-in for the absent host: a tax rate rule wrapped for the tax helper's callers.
package dtv.pos.register.tax;

import java.math.BigDecimal;

import dtv.pos.framework.tax.ITaxRuleDTO;
import dtv.xst.cleandto.tax.TaxGroupRule;
import dtv.xst.cleandto.tax.TaxRateRule;
import dtv.xst.dao.tax.ITaxGroupRule;
import dtv.xst.dao.tax.ITaxRateRule;

public class TaxRateRuleDTO implements ITaxRuleDTO, ITaxRateRule {
    private final TaxRateRule _rule;
    private final TaxGroupRule _parent;

    public TaxRateRuleDTO(TaxRateRule argRule) {
        this(argRule, null);
    }

    /** A rate rule of that group rule. */
    public TaxRateRuleDTO(TaxRateRule argRule, TaxGroupRule argParent) {
        _rule = argRule;
        _parent = argParent;
    }

    @Override
    public ITaxGroupRule getParentRule() {
        return _parent;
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
