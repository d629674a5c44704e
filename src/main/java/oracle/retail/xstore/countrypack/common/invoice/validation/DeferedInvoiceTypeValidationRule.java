/*
 * Passes only when the scoped selected transaction's type code equals the deferred invoice
 * transaction type, ignoring case. Otherwise it fails with a translatable message built from the
 * configurable message key, with the description of the transaction's actual type as its
 * parameter.
 */
package oracle.retail.xstore.countrypack.common.invoice.validation;

import dtv.i18n.IFormattable;
import dtv.pos.common.TransactionType;
import dtv.pos.common.ValueKeys;
import dtv.pos.framework.validation.AbstractValidationRule;
import dtv.pos.iframework.validation.IValidationResult;
import dtv.pos.iframework.validation.SimpleValidationResult;
import dtv.xst.dao.trn.IPosTransaction;

/**
 * This class checks that the selected transaction is DeferedInvoice
 *
 */
public class DeferedInvoiceTypeValidationRule extends AbstractValidationRule {
    /**
     * Default message key for the failure case. A configured value given through the setter
     * replaces it, and it is read on each failed validation.
     */
    private String noMatchMessageKey_ = "_transTypeNotSupported";

    public String getNoMatchMessageKey() {
        return noMatchMessageKey_;
    }

    public void setNoMatchMessageKey(String argNoMatchMessageKey) {
        noMatchMessageKey_ = argNoMatchMessageKey;
    }

    @Override
    public IValidationResult validate() {
        IPosTransaction tran = this.getScopedValue(ValueKeys.SELECTED_TRANSACTION);
        String transactionType = tran.getTransactionTypeCode();
        if (TransactionType.DEFERRED_INVOICE.getName().equalsIgnoreCase(transactionType)) {
            return IValidationResult.SUCCESS;
        } else {
            // An unknown type code can yield no type here, so the message parameter falls back to
            // an empty description rather than failing.
            TransactionType<?> type = TransactionType.forName(transactionType);
            String desc = type == null ? "" : type.getDescription();
            IFormattable messageParam = FF.getLiteral(desc);
            IFormattable message = FF.getTranslatable(noMatchMessageKey_, messageParam);
            return SimpleValidationResult.getFailed(message);
        }
    }
}
