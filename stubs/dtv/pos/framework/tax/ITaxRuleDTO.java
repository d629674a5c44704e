// Stand-in for the absent host: a tax rate rule as the tax helper hands it out.
package dtv.pos.framework.tax;

import java.math.BigDecimal;

public interface ITaxRuleDTO {
    BigDecimal getPercent();

    String getBreakPointTypeCode();
}
