package oracle.retail.xstore.countrypack.common.register.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

/**
 * Validation rule used to validate for the presence of a FiscalItemId on the current sale line item.
 * 
 *
 */
public class ValidateSaleLineItemFiscalItemIdRule extends AbstractValidationRule
{
    @Inject
    private FiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    private String _message = "_countrypack.common.validation.fiscalItemIdRequired";

    /**
     * Getter for the message that is used to identify the error.
     */
    public String getMessage()
    {
        return _message;
    }

    /**
     * Setter for the message that is used to identify the error.
     * 
     * @param argMessage
     */
    public void setMessage(String argMessage)
    {
        _message = argMessage;
    }

    /**
     * Checks if the LineItem FiscalItemId is valid. Else, returns a Failed validation.
     * 
     */
    @Override
    public IValidationResult validate()
    {
        if (!_fiscalItemIdValidationHelper.isEnabled())
        {
            return IValidationResult.SUCCESS;
        }

        // This is never reassigned, so the rule returns SUCCESS unless the check below fails.
        IValidationResult result = IValidationResult.SUCCESS;
        // isValidLineItem passes a null line or a line without an item. A failure therefore means
        // getCurrentItem() returns a non-null item here.
        if (!_fiscalItemIdValidationHelper.isValidLineItem(getScopedValue(ValueKeys.CURRENT_SALE_LINE)))
        {
            return SimpleValidationResult.getFailed(_message, new Object[]
                    { getCurrentItem().getItemId() });
        }

        return result;
    }

    /**
     * Returns the item associated with the current lineItem. This is used to construct the
     * failed validation message.
     * @return
     */
    protected IItem getCurrentItem()
    {
        // This reads the same scoped value as validate(). It returns null when there is no current
        // sale line.
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);

        if (lineItem == null)
        {
            return null;
        }

        return lineItem.getItem();
    }
}
