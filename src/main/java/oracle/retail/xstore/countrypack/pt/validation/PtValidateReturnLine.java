/*
 * Checks that a returned line belongs to the customer and tax number of the original sale, and
 * records accepted original transactions in ReturnHelper. It compares the original transaction's
 * "PT_FISCAL_CODE" property with the current customer's personal tax id, after removing the "PT"
 * prefix from both. It passes without checks when no retail sale or no original transaction is in
 * scope.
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

import oracle.retail.xstore.countrypack.common.FiscalHelper;
import oracle.retail.xstore.countrypack.common.ReturnHelper;

public class PtValidateReturnLine extends AbstractValidationRule {

    @Inject
    protected TransactionScope _transactionScope;

    @Inject
    private FiscalHelper _fiscalHelper;

    @Inject
    private ReturnHelper returnHelper_;

    public PtValidateReturnLine() {
        super();
    }

    @Override
    public IValidationResult validate() {

        IRetailTransaction curTrans = _transactionScope.getTransaction(TransactionType.RETAIL_SALE);
        IRetailTransaction originalTransaction = (IRetailTransaction) getScopedValue(ValueKeys.CURRENT_ORIGINAL_TRANSACTION);

        if (curTrans == null || originalTransaction == null)
            return IValidationResult.SUCCESS;

        String originalFiscalCode = _fiscalHelper.
                getTaxCodeWithOutPrefix("PT", originalTransaction.getStringProperty("PT_FISCAL_CODE"));

        // An original sale without a customer always passes. It is registered only if a fiscal
        // code was recorded on it, and then with a null customer.
        if (originalTransaction.getCustomerParty() == null) {
            if (originalFiscalCode != null)
                returnHelper_.addTransaction(originalTransaction.getObjectIdAsString(),
                        originalTransaction.getCustomerParty(), originalFiscalCode);
            return IValidationResult.SUCCESS;
        }

        IParty currentCustomer = null;
        String currentFiscalCode = null;

        if (curTrans.getCustomerParty() != null) {
            currentCustomer = curTrans.getCustomerParty();
            currentFiscalCode = _fiscalHelper.
                    getTaxCodeWithOutPrefix("PT", currentCustomer.getPersonalTaxId());
        }

        // The customers must be the same party. If the original sale recorded a fiscal code, the
        // current customer's code must equal it ignoring case, so a current customer with no tax
        // id fails. A match registers the original transaction and passes.
        if (currentCustomer != null && originalTransaction.getCustomerParty().getPartyId() == currentCustomer.getPartyId()) {
            if (originalFiscalCode != null && !originalFiscalCode.equalsIgnoreCase(currentFiscalCode))
                return SimpleValidationResult.getFailed("_countrypack.pt.returnDifferentNIFError");
            returnHelper_.addTransaction(originalTransaction.getObjectIdAsString(),
                    originalTransaction.getCustomerParty(), originalFiscalCode);
            return IValidationResult.SUCCESS;
        }

        // Reached when no customer is attached to the current sale or when it is a different party
        // from the original.
        return SimpleValidationResult.getFailed("_countrypack.pt.returnDifferentCustomerError");
    }
}
