// Stand-in for the absent host: discount helpers.
package dtv.pos.framework.pricing.discount;

import dtv.xst.dao.trl.IRetailPriceModifier;

public interface IDiscountHelper {
    /** The text that shows a price modifier. */
    String getDisplayDescription(IRetailPriceModifier argModifier);

    /** The discount definition the modifier applies, null when it applies none. */
    dtv.xst.cleandto.dsc.Discount getDiscount(IRetailPriceModifier argModifier);
}
