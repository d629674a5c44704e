package oracle.retail.xstore.countrypack.in.validations;

import dtv.util.StringUtils;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.trn.IPosTransaction;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.FiscalHelper;

/**
 * Helper class for performing validation of Item and AttachedItem FiscalItemId.
 * <br>
 * If the validateOnlyFiscalItems property is set to true:
 * <dl>
 * <li><code>getInvalidLineItems</code> will not validate the line items if the transaction
 *       is not a fiscal transaction;
 * <li><code>isValidItem</code> will not validate the Item if the Item's Selling Group
 *       is non-fiscal.
 * </dl>
 */
public class InFiscalItemIdValidationHelper {
    /** FiscalHelper for checking Fiscal currentstate. */
    @Inject
    protected FiscalHelper _fiscalHelper;

    /**
     * When this is set to true we will do the following:<br>
     * <UL>
     * <li>If the current transaction is non-fiscal, pass validation (LineItems)
     * <li>If the line item is non-fiscal, pass validation (LineItems)
     * <li>If the Item has a non-fiscal Selling Group, pass validation (Items)
     * </UL>
     * <BR>
     * Value defaults to false, i.e. the above behaviors are disabled.
     */
    protected boolean _validateOnlyFiscalItems = false;

    /**
     * Returns any lines with an unspecified fiscalItemId for the given transaction
     *
     * @param argTransaction Retail transaction
     * @return a list of {@link ISaleReturnLineItem} objects
     */
    public List<ISaleReturnLineItem> getInvalidLineItems(IPosTransaction argTransaction) {

        // Always non-null; empty for a null transaction.
        List<ISaleReturnLineItem> retval = new ArrayList<>();
        if (argTransaction != null) {

            // Check to see if this is a fiscal transaction?
            if (_validateOnlyFiscalItems && !_fiscalHelper.isTransactionFiscal(argTransaction)) {
                // When only fiscal items are validated, a non-fiscal transaction has no invalid
                // lines at all.
                return retval;
            }

            List<ISaleReturnLineItem> saleReturnLineItems = argTransaction.getLineItems(ISaleReturnLineItem.class);

            for (ISaleReturnLineItem item : saleReturnLineItems) {
                // Ignore voided line items
                if (!item.getVoid() && !isValidLineItem(item)) {
                	// A voided line never counts, even without a fiscal item id.
                	retval.add(item);
                }
            }
            
        }
        return retval;
    }

    /**
     * Check the passed item to be sure there is a fiscal item id defined.
     *
     * @param argItem Item
     * @return true if the item's FiscalItemId is valid or the item needs no validation
     */
    public boolean isValidItem(IItem argItem) {
        // A null item or null options counts as valid, so callers can pass unchecked values.
        boolean retval = true;
        if (argItem != null && argItem.getOptions() != null) {
            // Check to see if this non-fiscal? If so, no need to validate it.
            if (!_validateOnlyFiscalItems ||
            		!_fiscalHelper.isSellingGroupNonFiscal(argItem.getOptions().getSellingGroupId())) {
            	// Only an empty fiscal item id fails; the selling group is consulted only when
            	// _validateOnlyFiscalItems is true.
            	retval = !(StringUtils.isEmpty(argItem.getOptions().getFiscalItemId()));
            }

        }
        return retval;
    }

    /**
     * Check the passed line item to be sure there is a FiscalItemId.
     *
     * @param argLineItem Sale Line
     * @return true if the item's FiscalItemId is valid or the line needs no validation
     */
    public boolean isValidLineItem(ISaleReturnLineItem argLineItem) {
        // A null line, item or options counts as valid.
        boolean retval = true;
        if (argLineItem != null && argLineItem.getItem() != null && argLineItem.getItem().getOptions() != null) {
            // Check to see if this non-fiscal? If so, no need to validate it.
            if (!_validateOnlyFiscalItems || _fiscalHelper.itemIsFiscal(argLineItem)) {
        	    retval = !(StringUtils.isEmpty(argLineItem.getItem().getOptions().getFiscalItemId()));
        	}

        }
        return retval;
    }

    /**
     * Sets the Validate Only Fiscal Items property.
     *
     * @param argValidateOnlyFiscalItems New value for property
     */
    public void setValidateOnlyFiscalItems(boolean argValidateOnlyFiscalItems) {
        _validateOnlyFiscalItems = argValidateOnlyFiscalItems;
    }
}
