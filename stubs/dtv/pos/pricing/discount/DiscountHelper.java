// Stand-in for the absent host: discount helpers; a modifier shows as its deal id, else its reason code.
package dtv.pos.pricing.discount;

import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.xst.dao.trl.IRetailPriceModifier;

public class DiscountHelper implements IDiscountHelper {
    @Override
    public String getDisplayDescription(IRetailPriceModifier argModifier) {
        return (argModifier.getDealId() != null) ? argModifier.getDealId() : argModifier.getRetailPriceModifierReasonCode();
    }

    /**
     * The discount of the modifier's discount code (its value "discountCode"): config keys
     * Discount.&lt;code&gt;.TaxabilityCode and .Percent (a fraction); null without a code.
     */
    @Override
    public dtv.xst.cleandto.dsc.Discount getDiscount(IRetailPriceModifier argModifier) {
        Object code = argModifier.getValue("discountCode");
        if (code == null) {
            return null;
        }
        String percent = standin.HostConfig.get("Discount." + code + ".Percent");
        return new dtv.xst.cleandto.dsc.Discount(standin.HostConfig.get("Discount." + code + ".TaxabilityCode"),
            (percent == null) ? null : new java.math.BigDecimal(percent));
    }
}
