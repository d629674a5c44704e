package oracle.retail.xstore.countrypack.common.register.validations;

import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Common class which is used by all the rules related with fiscal item id.
 * 
 * 
 */
public class FiscalItemIdValidationHelper
{

    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * This defaults to false, so every item is checked unless it is configured otherwise. _enabled
     * also defaults to false, which makes all three rules pass until setEnabled(true) is called.
     */
    protected boolean _validateOnlyFiscalItems = false;
    protected boolean _enabled;

    /**
     * Returns all the sale line items which are not valid.
     * 
     * @param argTransaction
     * @return List
     */
    public List<ISaleReturnLineItem> getInvalidLineItems(IPosTransaction argTransaction)
    {
        List<ISaleReturnLineItem> retval = new ArrayList<>();

        // A null transaction yields an empty list, which the callers treat as success. The same
        // happens for a non-fiscal transaction when only fiscal items are checked.
        if (argTransaction == null || (_validateOnlyFiscalItems && !_fiscalHelper.isTransactionFiscal(argTransaction)))
        {
            return retval;
        }

        List<ISaleReturnLineItem> saleReturnLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);

        for (ISaleReturnLineItem item : saleReturnLineItems)
        {
            // Voided lines are never reported, whatever their fiscal item id.
            if (!item.getVoid() && !isValidLineItem(item))
            {
                retval.add(item);
            }
        }
        return retval;
    }

    public boolean isEnabled()
    {
        return _enabled;
    }

    /**
     * Return false if the item has to be validated and its FiscalItemId is empty, true otherwise.
     * 
     * @param argItem
     * @return boolean
     */
    public boolean isValidItem(IItem argItem)
    {
        //if there is nothing to validate, don't
        if (argItem == null || argItem.getOptions() == null)
        {
            // A missing item or missing options counts as valid, not as a failure.
            return true;
        }
        //if we should only validate for fiscal items AND the item is non-fiscal, don't
        if (_validateOnlyFiscalItems
                && _fiscalHelper.isSellingGroupNonFiscal(argItem.getOptions().getSellingGroupId()))
        {
            return true;
        }

        // An empty fiscal item id makes the item invalid.
        return !StringUtils.isEmpty(argItem.getOptions().getFiscalItemId());
    }

    /**
     * Return false if the line item's item has to be validated and its FiscalItemId is empty, true otherwise.
     * 
     * @param argLineItem
     * @return boolean
     */
    public boolean isValidLineItem(ISaleReturnLineItem argLineItem)
    {
        //if there is nothing to validate, don't
        if (argLineItem == null || argLineItem.getItem() == null || argLineItem.getItem().getOptions() == null)
        {
            return true;
        }
        //if we should only validate for fiscal items AND the item is non-fiscal, don't
        if (_validateOnlyFiscalItems 
                && !_fiscalHelper.itemIsFiscal(argLineItem))
        {
            return true;
        }

        return !StringUtils.isEmpty(argLineItem.getItem().getOptions().getFiscalItemId());
    }

    /**
     * Sets whether the feature is enabled or not.
     * 
     * @param argEnabled
     */
    public void setEnabled(boolean argEnabled)
    {
        _enabled = argEnabled;
    }

    /**
     * @param argValidateOnlyFiscalItems the _validateOnlyFiscalItems to set
     */
    public void setValidateOnlyFiscalItems(boolean argValidateOnlyFiscalItems)
    {
        _validateOnlyFiscalItems = argValidateOnlyFiscalItems;
    }
}
