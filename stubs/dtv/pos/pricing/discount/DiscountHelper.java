// Stand-in for the absent host: discount helpers; a modifier shows as its deal id, else its reason code.
package dtv.pos.pricing.discount;

import dtv.pos.framework.pricing.discount.IDiscountHelper;
import dtv.xst.dao.trl.IRetailPriceModifier;

public class DiscountHelper implements IDiscountHelper {
    @Override
    public String getDisplayDescription(IRetailPriceModifier argModifier) {
        return (argModifier.getDealId() != null) ? argModifier.getDealId() : argModifier.getRetailPriceModifierReasonCode();
    }
}
