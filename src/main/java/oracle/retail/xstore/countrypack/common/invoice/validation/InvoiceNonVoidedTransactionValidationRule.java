/*
 * Fails with the cannot-issue message when TransactionHelper reports the scoped selected
 * transaction as voided, and passes otherwise.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.pos.common.TransactionHelper;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This class checks that the selected transaction is not voided.
 */
public class InvoiceNonVoidedTransactionValidationRule extends AbstractValidationRule {

    @Override
    public IValidationResult validate() {
        IPosTransaction trans = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        // The void decision is left entirely to TransactionHelper; no other transaction state is
        // read here.
        if (TransactionHelper.isTransactionVoid(trans)) {
            return SimpleValidationResult.getFailed(FF.getSimpleFormattable("_countrypack.invoice.ValidationCannotIssue"));
        }
        return IValidationResult.SUCCESS;
    }
}
