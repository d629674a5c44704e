/*
 * Decides whether a sale or return line prints as tax exempt: true when the tax helper marks the
 * line exempt, or when it has at least one non-void tax modifier and every non-void modifier has a
 * null or zero percentage.
 */
package oracle.retail.xstore.countrypack.pt.docbuilding.conditions;

import dtv.docbuilding.conditions.AbstractInvertableCondition;
import dtv.pos.framework.tax.ITaxHelper;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trl.ISaleTaxModifier;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class PtTaxExemptionCondition extends AbstractInvertableCondition {

    @Inject
    protected ITaxHelper taxHelper_;

    @Override
    protected boolean conditionMetImpl(Object argSource) {

        if (argSource instanceof ISaleReturnLineItem) {
            if (taxHelper_.isLineItemTaxExempt((ISaleReturnLineItem)argSource)) {
                return true;
            }

            List<ISaleTaxModifier> taxMods = ((ISaleReturnLineItem)argSource).getTaxModifiers();
            // Stays false when the list is empty or every modifier is void, so such lines are not
            // treated as exempt.
            boolean hasZeroTax = false;
            if (taxMods != null) {
                for (ISaleTaxModifier mod : taxMods) {
                    if (!mod.getVoid()) {
                        // One non-zero rate settles the result as false; for example, rates 0 and
                        // 23 give false, while 0 and null give true.
                        if (mod.getTaxPercentage() != null && mod.getTaxPercentage().compareTo(BigDecimal.ZERO) != 0) {
                            return false;
                        } else {
                            hasZeroTax = true;
                        }
                    }
                }
                return hasZeroTax;
            }
        }

        return false;
    }

}
