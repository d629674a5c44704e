package oracle.retail.xstore.countrypack.it.rt20.validations;

import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.pos.order.OrderHelper;
import dtv.pos.order.OrderMgr;
import dtv.util.NumberUtils;
import dtv.xst.dao.trl.ISaleReturnLineItem;
import dtv.xst.dao.xom.IOrder;
import dtv.xst.dao.xom.IOrderLineDetail;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * {@code ValidateOrderTaxGroupsRule} attempts to prevent customer order deposits and payments if all
 * detail line items are not belonging to same Tax Group
 */
public class ValidateOrderTaxGroupsRule
    extends AbstractValidationRule
{
    @Inject
    private OrderMgr _orderMgr;
    @Inject
    private OrderHelper _orderHelper;
    
    private String validationErrorMessageKey_ = "_countrypack.it.validateDepositDifferentTaxation";
    /**
     * True by default. When set to false, the check also runs when no amount was entered, for
     * payments as well as deposits.
     */
    private boolean checkEnteredAmount_ = true;

    /**
     * Returns whether the rule is skipped when no deposit amount has been entered
     */
    public boolean getCheckEnteredAmount() {
        return checkEnteredAmount_;
    }

    /**
     * @return Returns the key for the error message that is displayed to the Cashier when this validation fails
     */
    public String getValidationErrorMessageKey()
    {
        return validationErrorMessageKey_;
    }

    /**
     * Sets whether the rule is skipped when no deposit amount has been entered
     *
     * @param argCheckEnteredAmount whether to check the entered amount
     */
    public void setCheckEnteredAmount(boolean argCheckEnteredAmount) {
        checkEnteredAmount_ = argCheckEnteredAmount;
    }

    /**
     * Sets the key for the error message that should be displayed to the Cashier when this validation fails
     *
     * @param argValidationErrorMessageKey The key for the error message
     */
    public void setValidationErrorMessageKey(String argValidationErrorMessageKey)
    {
        validationErrorMessageKey_ = argValidationErrorMessageKey;
    }


    /**
     * Returns a failed validation result if the non-voided lines of the current order
     * do not have a uniform tax group
     */
    @Override
    public IValidationResult validate()
    {               
        if (getCheckEnteredAmount()) {
            // Check if we are entering deposit or a payment
            // If deposit amount is zero, it means we are entering a payment - don't validate this rule
            BigDecimal depositAmt = getScopedValue(ValueKeys.ENTERED_ITEM_PRICE);
            if (NumberUtils.isZeroOrNull(depositAmt)) { return IValidationResult.SUCCESS; }
        }

        IOrder currentOrder = _orderMgr.getCurrentOrder();

        String taxGroupId = null;
        // Lines whose shadowed sale item is missing, voided or has no tax group are skipped. The
        // first remaining line sets the reference group.
        for (IOrderLineDetail orderLine : _orderHelper.getNonVoidedLines(currentOrder)) {
            ISaleReturnLineItem shadowedItem = orderLine.getShadowedSaleItem();
            if (shadowedItem != null && !shadowedItem.getVoid() && shadowedItem.getTaxGroupId() != null) {
                if (taxGroupId != null)
                {
                    // Fails at the first line whose group differs, ignoring case, from the
                    // reference. A single taxed line, or none, passes.
                    if (!taxGroupId.equalsIgnoreCase(shadowedItem.getTaxGroupId()))
                    {
                        return SimpleValidationResult.getFailed(getValidationErrorMessageKey());
                    }
                }
                else {
                    taxGroupId = shadowedItem.getTaxGroupId();
                }
            }
        }

        return IValidationResult.SUCCESS;
    }

}
