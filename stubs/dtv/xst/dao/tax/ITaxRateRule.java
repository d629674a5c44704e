// Stand-in for the absent host: a rate rule of a tax group rule.
package dtv.xst.dao.tax;

import java.math.BigDecimal;

public interface ITaxRateRule {
    /** The group rule this rate belongs to. */
    ITaxGroupRule getParentRule();

    BigDecimal getPercent();
}
