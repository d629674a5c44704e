/*
 * Validation rule that lets a return go ahead only when a customer is selected and that customer
 * matches the original sale's customer. It passes when no retail sale is open, and it fails with
 * the different-customer message otherwise.
 */
package oracle.retail.xstore.countrypack.pt.validation;

import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.scope.TransactionScope;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.crm.IParty;
import dtv.xst.dao.trl.IRetailTransaction;

import javax.inject.Inject;

import oracle.retail.xstore.countrypack.common.ReturnHelper;

public class PtValidateAttachedCustomerRule extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    protected ReturnHelper returnHelper_;

    public PtValidateAttachedCustomerRule() {
        super();
    }

    @Override
    public IValidationResult validate() {

        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);

        if (curTrans == null)
            return IValidationResult.SUCCESS;

        IParty selectedCustomer = getScopedValue(ValueKeys.SELECTED_CUSTOMER);
        IParty originalCustomer = returnHelper_.getOriginalCustomer(curTrans);
        // The selected customer must exist. It passes if the original sale has no customer, or if
        // the party ids are equal; no selected customer always fails.
        if (selectedCustomer != null && (originalCustomer == null || originalCustomer.getPartyId() == selectedCustomer.getPartyId()))
            return IValidationResult.SUCCESS;

        return SimpleValidationResult.getFailed("_countrypack.pt.returnDifferentCustomerError");
    }

}
