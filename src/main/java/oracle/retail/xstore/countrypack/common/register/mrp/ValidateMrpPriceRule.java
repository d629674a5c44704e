/*
 * Validates an entered MRP against the current sale line, failing when the MRP is missing, zero or
 * negative, or below the line's retail price. The checks run in that order and the first failure
 * decides the message.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This rule validates if the entered MRP price is valid
 */
public class ValidateMrpPriceRule extends AbstractValidationRule
{

    @Override
    public IValidationResult validate()
    {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // abs() compares by magnitude, so a negative base unit price such as -80 is treated as 80.
        BigDecimal retailPrice = lineItem.getBaseUnitPrice().abs();
        BigDecimal newMrpPrice = getScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);
        BigDecimal enteredPrice = getScopedValue(ValueKeys.ENTERED_ITEM_PRICE);

        // For a return with an entered item price, that price replaces the base price as the lower
        // bound and is used as-is, not through abs().
        if (lineItem.getReturn() && enteredPrice != null)
        {
            retailPrice = enteredPrice;
        }

        IValidationResult result = IValidationResult.SUCCESS;

        if (newMrpPrice == null)
        {
            result = SimpleValidationResult.getFailed("_mrpValidateMsg1");
        }
        else if (NumberUtils.isLessThanOrEqual(newMrpPrice, BigDecimal.ZERO))
        {
            result = SimpleValidationResult.getFailed("_mrpValidateMsg2");
        }
        else if (NumberUtils.isLessThan(newMrpPrice, retailPrice))
        {
            // An MRP equal to the retail price passes: with retail 100, an MRP of 100 succeeds and
            // 99.99 fails with _mrpPromptMsg2, which takes the MRP first and the retail price
            // second.
            IFormattable retailItemPrice = FF.getSimpleFormattable(retailPrice, FormatterType.MONEY);
            IFormattable mrpPrice = FF.getSimpleFormattable(newMrpPrice, FormatterType.MONEY);
            IFormattable errorMessage = FF.getTranslatable("_mrpPromptMsg2", mrpPrice, retailItemPrice);
            result = SimpleValidationResult.getFailed(errorMessage);
        }

        return result;
    }
}
