package oracle.retail.xstore.countrypack.in.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.register.sale.ValidateSaleLineItemSellingGroupRule;
import dtv.xst.dao.itm.IItem;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import javax.inject.Inject;

/**
 * Validate SaleReturnLineItem Selling Group and then Check If fiscal item Id is neither Null nor empty for
 * actual Item
 */
public class InValidateSaleLineItemSellingGroupRule extends ValidateSaleLineItemSellingGroupRule {
    /**
     * Helper class for validating item's, attached item's, fiscalItemId's.
     */
    @Inject
    private InFiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    /** This property configures whether the base selling group validation is performed. */
    protected boolean _validateSellingGroup = true;

    /**
     * Gets the ValidateSellingGroup property.
     *
     * @return Gets the value of _validateSellingGroup
     */
    public boolean isValidateSellingGroup() {
        return _validateSellingGroup;
    }

    /**
     * Sets the ValidateSellingGroup property.
     *
     * @param argValidateSellingGroup the _validateSellingGroup to set
     */
    public void setValidateSellingGroup(boolean argValidateSellingGroup) {
        this._validateSellingGroup = argValidateSellingGroup;
    }

    /**
     * This method overrides the super to add the sale line's fiscalItemId validation.
     *
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate() {
        IValidationResult result;

        // Should we skip validation in the base class?
        if (isValidateSellingGroup()) {
            // With the base check turned off, the fiscal item id check below still runs.
            result = super.validate();
        }
        else {
            result = IValidationResult.SUCCESS;
        }

        // If we pass validation in the base, check to see if the fiscal item Id is missing.
        if (result.isValid()) {
            // Check if the fiscal item Id is valid
            if (!_fiscalItemIdValidationHelper.isValidLineItem(getScopedValue(ValueKeys.CURRENT_SALE_LINE))) {
                // isValidLineItem passes a null line or null item, so getCurrentItem() is non-null
                // whenever this failure is built.
                return SimpleValidationResult.getFailed("_countrypack.in.validation.fiscalItemIdRequired", new Object[] { getCurrentItem().getItemId() });
            }
        }
        // A base failure is returned as is, without the fiscal item id check.
        return result;
    }

    /**
     * Gets the current item from sale line
     *
     * @return the current item
     */
    protected IItem getCurrentItem() {
        ISaleReturnLineItem lineItem = getScopedValue(ValueKeys.CURRENT_SALE_LINE);
        // Null when no sale line is in scope.
        if (lineItem == null) {
            return null;
        }
        return lineItem.getItem();
    }

}
