/*
 * A receipt condition that holds for a sale or return line item whose discount from BrCalculations
 * is nonzero. The inverted form comes from the parent class.
 */
package oracle.retail.xstore.countrypack.br.pos.hardware.rcptbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.br.BrCalculations;

public class LineItemTotalDiscountCondition extends AbstractInvertableCondition {

    protected boolean conditionMetImpl(Object argSource) {
        ISaleReturnLineItem item = (ISaleReturnLineItem) argSource;

        BigDecimal discount = BrCalculations.getLineItemDiscountAmount(item, true, true);

        // compareTo ignores scale, so 0.00 and 0 both count as no discount. A negative amount
        // still meets the condition.
        if (discount.compareTo(BigDecimal.ZERO) == 0) {
            return false;
        }

        return true;
    }
}
