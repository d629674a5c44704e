/*
 * Run condition that is true only when a current item is in scope and the pricing helper finds no
 * maximum retail prices for its item ID.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.op.AbstractRunCondition;
import dtv.pos.pricing.PricingHelper;
import dtv.xst.cleandto.itm.ItemPrices;
import dtv.xst.dao.itm.IItem;

import java.util.Collection;

import javax.inject.Inject;

/**
 * This Class control the prompt for the MRP price on the scanning of the item.
 */
public class CheckForMrpPrice extends AbstractRunCondition
{

    @Inject
    private PricingHelper _pricingHelper;

    @Override
    protected boolean shouldRunImpl()
    {
        IItem item = getScopedValue(ValueKeys.CURRENT_ITEM);
        if (item != null)
        {
            // With no current item the condition is false, as it is when one or more MRPs exist
            // for the item.
            Collection<ItemPrices> itemMRPPrices = _pricingHelper.getAllMaximumRetailPriceFor(item.getItemId());
            if (itemMRPPrices.isEmpty())
            {
                return true;
            }
        }
        return false;
    }
}
