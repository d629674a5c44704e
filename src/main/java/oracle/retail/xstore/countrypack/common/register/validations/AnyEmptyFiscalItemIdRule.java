package oracle.retail.xstore.countrypack.common.register.validations;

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
 * Validation Rule to check the validity of the Fiscal Item Id for items involved in a transaction.
 * This class produces a list of the ids of all items without a valid Fiscal Item Id.
 * No error will be presented if the fiscal item id validation is not enabled.
 */
public class AnyEmptyFiscalItemIdRule extends AbstractValidationRule
{
    @Inject
    private TransactionScope _transactionScope;

    @Inject
    private FiscalItemIdValidationHelper _fiscalItemIdValidationHelper;

    private String _message = "_countrypack.common.validation.fiscalItemIdRequiredList";

    /**
     * @param argMessage the message key to display when this rule is violated
     */
    public void setMessage(String argMessage)
    {
        _message = argMessage;
    }

    /*
     * (non-Javadoc)
     * @see
     * dtv.pos.framework.validation.AbstractValidationRule#validate()
     */
    @Override
    public IValidationResult validate()
    {
        // While the helper is disabled the rule always passes, and the transaction is never read.
        if (!_fiscalItemIdValidationHelper.isEnabled())
        {
            return IValidationResult.SUCCESS;
        }

        IRetailTransaction transaction = getTransaction();

        List<ISaleReturnLineItem> invalidLineItems = _fiscalItemIdValidationHelper.getInvalidLineItems(transaction);

        // A list is used so the ids keep the order in which their lines first appear.
        List<String> itemIdsWithNoFiscalItemId = new ArrayList<String>();

        //filter the invalid line items so that we can list the item by id only once
        for (ISaleReturnLineItem lineItem : invalidLineItems)
        {
            // Several lines can carry the same item. Checking before adding lists each id once, so
            // lines for items A, B, A give "A, B".
            if (!itemIdsWithNoFiscalItemId.contains(lineItem.getItem().getItemId()))
            {
                itemIdsWithNoFiscalItemId.add(lineItem.getItem().getItemId());
            }
        }

        if (!itemIdsWithNoFiscalItemId.isEmpty())
        {
            // The message gets a single argument, the joined id list, for example "A, B".
            return SimpleValidationResult.getFailed(getMessage(), new Object[]
                    { StringUtils.join(itemIdsWithNoFiscalItemId, ", ") });
        }
        else
        {
            return IValidationResult.SUCCESS;
        }

    }

    /**
     * @return the message key to display when this rule is violated
     */
    protected String getMessage()
    {
        return _message;
    }

    /**
     * Returns the current Retail Transaction
     *
     * @return
     */
    protected IRetailTransaction getTransaction()
    {
        // A missing transaction makes the helper return an empty list, so the rule then passes.
        return _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
    }
}
