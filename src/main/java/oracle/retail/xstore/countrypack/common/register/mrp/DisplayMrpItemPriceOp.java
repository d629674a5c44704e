/*
 * List prompt that offers the current item's MRP prices and stores the chosen one in scope under
 * the entered MRP key. getPromptList builds the list, but when the item has exactly one MRP it
 * stores that price directly and returns no list. handlePromptResponse records the price the
 * cashier picked with the ADD action. Other responses complete without changing scope.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.action.type.XstDataActionKey;
import dtv.pos.framework.op.AbstractListPromptOp;
import dtv.pos.iframework.action.IXstActionKey;
import dtv.pos.iframework.action.IXstDataAction;
import dtv.pos.iframework.action.IXstDataActionKey;
import dtv.pos.iframework.event.IXstEvent;
import dtv.pos.iframework.op.IOpResponse;
import dtv.pos.item.priceinquiry.PriceInquiryItemWrapper;
import dtv.pos.pricing.PricingHelper;
import dtv.xst.cleandto.itm.ItemPrices;
import dtv.xst.dao.itm.IItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This class displays the MRP price and sets the selected value in the scope variable when the Cashier clicks on the ADD button
 */
public class DisplayMrpItemPriceOp extends AbstractListPromptOp
{
    private static final String                      MRP_PRICE_PROMPT = "MRP_PRICE_PROMPT";

    /**
     * Public action key that the prompt's ADD button must send for handlePromptResponse to store a
     * price.
     */
    public static final IXstDataActionKey            ADD              = XstDataActionKey.valueOf("ADD");

    @Inject
    private PricingHelper                            _pricingHelper;

    @Override
    public String getDefaultPromptKey()
    {
        return MRP_PRICE_PROMPT;
    }

    @Override
    public IOpResponse handlePromptResponse(IXstEvent argEvent)
    {
        if (argEvent instanceof IXstDataAction)
        {
            IXstActionKey actionKey = ((IXstDataAction)argEvent).getActionKey();
            // Only an ADD action carrying a PriceInquiryItemWrapper sets the price; any other
            // action or data falls through to completion and leaves the scoped price as it was.
            if (ADD.equals(actionKey) && (argEvent.getData() instanceof PriceInquiryItemWrapper))
            {
                PriceInquiryItemWrapper selectedMrpPrice = (PriceInquiryItemWrapper)argEvent.getData();
                BigDecimal price = selectedMrpPrice.getPrice();
                setScopedValue(CountryValueKeys.ENTERED_MRP_PRICE, price);
            }
        }
        return HELPER.completeResponse();
    }

    @Override
    protected String getEmptyListPromptKey()
    {
        return null;
    }

    @Override
    protected Object[] getPromptList(IXstEvent argEvent)
    {
        IItem item = getScopedValue(ValueKeys.CURRENT_ITEM);
        if (item == null)
        {
            return null;
        }

        Collection<ItemPrices> itemMRPPrices = _pricingHelper.getAllMaximumRetailPriceFor(item.getItemId());
        // With exactly one MRP, its price goes into scope and null is returned instead of a list,
        // e.g. a single MRP of 120.00 is stored without showing anything.
        if (!itemMRPPrices.isEmpty() && itemMRPPrices.size() == 1)
        {
            BigDecimal price = itemMRPPrices.stream().findFirst().get().getPrice();
            setScopedValue(CountryValueKeys.ENTERED_MRP_PRICE, price);
            return null;
        }
        else
        {
            // Zero or several MRPs reach this branch; with zero, an empty array is returned.
            String desc = item.getDescription();
            String itemId = item.getItemId();
            String unitOfMeasureCode = item.getOptions().getUnitOfMeasureCode();

            List<PriceInquiryItemWrapper> result = new ArrayList<>();
            itemMRPPrices.stream()
                    .forEach(mrpPrice -> result.add(new PriceInquiryItemWrapper(desc, itemId, unitOfMeasureCode, mrpPrice.getPrice(), false)));

            // Sorted ascending by price, so MRPs of 150, 99 and 120 display as 99, 120, 150.
            result.sort(Comparator.comparing(PriceInquiryItemWrapper::getPrice));
            return result.toArray(new PriceInquiryItemWrapper[result.size()]);
        }
    }
}
