/*
 * Validation rule that fails when the entered item price is above the item's MRP, reusing the
 * _mrpPromptMsg1 message. The check runs only when MRP is enabled, the line's item is not flagged
 * EXCLUDE_FROM_MRP and the current item is not a not-on-file item. The MRP comes from the scoped
 * entered MRP if present, otherwise from the MRP property that AddMrpPriceToLineItemOp writes on
 * the line.
 */
package oracle.retail.xstore.countrypack.common.register.mrp;

import dtv.i18n.FormatterType;
import dtv.i18n.IFormattable;
import dtv.pos.common.SysConfigAccessor;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.type.ItemType;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.NumberUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.math.BigDecimal;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.CountryValueKeys;

/**
 * This class is a custom rule to validate that the item price is not greater than the MRP price of the item
 */
public class ValidateItemPriceAgainstMRPRule extends AbstractValidationRule
{
    private static final String MRP            = "MRP";
    @Inject
    private SysConfigAccessor               _sysConfig;

    @Override
    public IValidationResult validate()
    {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        IItem item = getScopedValue(ValueKeys.CURRENT_ITEM);
        // CURRENT_ITEM must be in scope whether or not MRP is enabled, since its type is read
        // before the config check.
        Boolean isNotOnFileItem = ItemType.NOT_ON_FILE.matches(item.getItemTypeCode());

        // The exclusion flag is read from the line's own item, while the not-on-file test uses the
        // scoped current item.
        if (_sysConfig.isMRPEnabled() && !lineItem.getItem().getBooleanProperty("EXCLUDE_FROM_MRP") && !isNotOnFileItem)
        {
            BigDecimal newPrice = NumberUtils.nonNull(getScopedValue(ValueKeys.ENTERED_ITEM_PRICE));
            BigDecimal mrpPrice = getScopedValue(CountryValueKeys.ENTERED_MRP_PRICE);
            if (mrpPrice == null)
            {
                // A scoped MRP takes priority, so a freshly entered MRP is checked before the one
                // already stored on the line.
                mrpPrice = lineItem.getDecimalProperty(MRP);
            }

            // Only a strictly greater price fails: 105 against an MRP of 100 fails, 100 against
            // 100 passes.
            if (NumberUtils.isGreaterThan(newPrice, mrpPrice))
            {
                IFormattable price = FF.getSimpleFormattable(newPrice, FormatterType.MONEY);
                IFormattable mrp = FF.getSimpleFormattable(mrpPrice, FormatterType.MONEY);
                IFormattable formattableMessage = FF.getTranslatable("_mrpPromptMsg1", price, mrp);
                return SimpleValidationResult.getFailed(formattableMessage);
            }
        }
        return IValidationResult.SUCCESS;
    }
}
