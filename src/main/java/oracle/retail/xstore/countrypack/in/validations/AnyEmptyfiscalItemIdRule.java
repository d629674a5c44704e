package oracle.retail.xstore.countrypack.in.validations;

import dtv.pos.common.TransactionType;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.util.StringUtils;
import dtv.xst.dao.trl.IRetailTransaction;
import dtv.xst.dao.trl.ISaleReturnLineItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * This rule looks for any non-voided line items of the current retail transaction
 * whose item has an empty Item Fiscal ID, and fails listing their item ids.
 */
public class AnyEmptyfiscalItemIdRule extends AbstractValidationRule {
    /** TransactionScope. */
    @Inject private TransactionScope _transactionScope;

    /**
     * Helper class for validating item's, attached item's, fiscalItemId's.
     */
    @Inject
    private InFiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    /** Failure Message. */
    private String _message = "_countrypack.in.validation.fiscalItemIdRequiredList";
    
    /**
     * Sets the Failure Message property.
     * 
     * @param argMessage Failure message
     */
    public void setMessage(String argMessage) {
        this._message = argMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IValidationResult validate() {
        // If this is null, the helper returns no lines and the rule passes.
        IRetailTransaction transaction = getTransaction();
        
        // Get all lines for the transaction that do not have a Fiscal Item ID.
        List<ISaleReturnLineItem> invalidLineItems = _fiscalItemIdValidationHelper.getInvalidLineItems(transaction);
        
        // There may be multiple lines for a single itemId.  We only need one though.
        List<String> itemIdsWithNoFiscalItemId = new ArrayList<>(); 
        
        for (ISaleReturnLineItem lineItem : invalidLineItems) {
            // contains keeps each id once in first-seen order, e.g. lines for A, B, A report "A,
            // B".
            if (!itemIdsWithNoFiscalItemId.contains(lineItem.getItem().getItemId())) {
                itemIdsWithNoFiscalItemId.add(lineItem.getItem().getItemId());
            }
        }
        
        if (!itemIdsWithNoFiscalItemId.isEmpty()) {
            // The joined ids are the single argument of the failure message.
            return SimpleValidationResult.getFailed(getMessage(), new Object[]{StringUtils.join(itemIdsWithNoFiscalItemId, ", ")});
        }
        
        return IValidationResult.SUCCESS;
    }

    /**
     * Gets Failure Message property.
     * 
     * @return Failure message
     */
    protected String getMessage() {
        return _message;
    }

    /**
     * Gets the current transaction.
     * 
     * @return current transaction
     */
    protected IRetailTransaction getTransaction() {
        return _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    }
}
